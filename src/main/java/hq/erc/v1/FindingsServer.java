package hq.erc.v1;

public final class FindingsServer extends FindingsServiceGrpc.FindingsServiceImplBase {

  private final java.util.List<hq.erc.v1.Erc.Finding> findings;

  private FindingsServer(java.util.List<hq.erc.v1.Erc.Finding> findings) {
    this.findings = new java.util.ArrayList<>(findings);
  }

  // Calls arrive on gRPC's executor threads, so reads and the clear share one lock.
  @java.lang.Override
  public synchronized void getFindings(hq.erc.v1.Erc.GetFindingsRequest request,
      io.grpc.stub.StreamObserver<hq.erc.v1.Erc.GetFindingsResponse> responseObserver) {
    responseObserver.onNext(
        hq.erc.v1.Erc.GetFindingsResponse.newBuilder().addAllFindings(findings).build());
    responseObserver.onCompleted();
  }

  @java.lang.Override
  public synchronized void clearFindings(hq.erc.v1.Erc.ClearFindingsRequest request,
      io.grpc.stub.StreamObserver<hq.erc.v1.Erc.ClearFindingsResponse> responseObserver) {
    findings.clear();
    responseObserver.onNext(hq.erc.v1.Erc.ClearFindingsResponse.getDefaultInstance());
    responseObserver.onCompleted();
  }

  /**
   * The findings file is a GetFindingsResponse in protobuf text format, so TextFormat's own
   * ParseException, with its line and column, is what a malformed file stops the start with.
   */
  static io.grpc.Server start(int port, java.nio.file.Path findingsFile)
      throws java.io.IOException {
    hq.erc.v1.Erc.GetFindingsResponse.Builder file = hq.erc.v1.Erc.GetFindingsResponse.newBuilder();
    com.google.protobuf.TextFormat.merge(
        java.nio.file.Files.readString(findingsFile), file);
    // Reflection is what reads the descriptor suppliers that FindingsServiceGrpc attaches.
    return io.grpc.ServerBuilder.forPort(port)
        .addService(new FindingsServer(file.getFindingsList()))
        .addService(io.grpc.protobuf.services.ProtoReflectionServiceV1.newInstance())
        .build()
        .start();
  }

  public static void main(String[] args) throws java.lang.Exception {
    io.grpc.Server server =
        start(java.lang.Integer.parseInt(args[0]), java.nio.file.Path.of(args[1]));
    System.out.println("FindingsServer listening on port " + server.getPort());
    server.awaitTermination();
  }
}
