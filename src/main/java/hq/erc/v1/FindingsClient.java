package hq.erc.v1;

public final class FindingsClient {

  /** Arguments: TARGET get|clear, TARGET such as localhost:50051. */
  public static void main(String[] args) {
    io.grpc.ManagedChannel channel = io.grpc.Grpc.newChannelBuilder(
        args[0], io.grpc.InsecureChannelCredentials.create()).build();
    try {
      FindingsServiceGrpc.FindingsServiceBlockingStub stub =
          FindingsServiceGrpc.newBlockingStub(channel);
      if (args[1].equals("get")) {
        // toString() is protobuf text format, the same as the findings file.
        System.out.print(stub.getFindings(hq.erc.v1.Erc.GetFindingsRequest.getDefaultInstance()));
      } else if (args[1].equals("clear")) {
        stub.clearFindings(hq.erc.v1.Erc.ClearFindingsRequest.getDefaultInstance());
      }
    } finally {
      channel.shutdownNow();
    }
  }
}
