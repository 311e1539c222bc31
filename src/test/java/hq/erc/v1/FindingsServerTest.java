/*
 * Before each test a new FindingsServer is built from findings.txtpb and a plaintext channel is
 * opened to it; after each test both are shut down, so a clear in one test never reaches another.
 * The tests call through blocking, future and async stubs, and Recorder turns async answers into
 * something a test can wait on.
 */
package hq.erc.v1;

public class FindingsServerTest {

  private io.grpc.Server server;
  private io.grpc.ManagedChannel channel;

  @org.junit.Before
  public void startServer() throws java.lang.Exception {
    // Port 0 lets the system pick a free port, which server.getPort() then reports for the channel
    // target; the relative path resolves against the working directory.
    server = FindingsServer.start(0, java.nio.file.Path.of("findings.txtpb"));
    channel = io.grpc.Grpc.newChannelBuilder(
        "localhost:" + server.getPort(), io.grpc.InsecureChannelCredentials.create()).build();
  }

  /** Collects what an async call answers, so a test can wait for its end. */
  private static final class Recorder<T> implements io.grpc.stub.StreamObserver<T> {
    private final java.util.List<T> values = new java.util.ArrayList<>();
    private final java.util.concurrent.CompletableFuture<java.util.List<T>> done =
        new java.util.concurrent.CompletableFuture<>();

    @java.lang.Override
    public void onNext(T value) {
      values.add(value);
    }

    @java.lang.Override
    public void onError(java.lang.Throwable t) {
      // Failing the future here makes first() throw at once instead of waiting out its timeout.
      done.completeExceptionally(t);
    }

    @java.lang.Override
    public void onCompleted() {
      done.complete(values);
    }

    T first() throws java.lang.Exception {
      // Blocks until onCompleted or onError, up to 10 seconds; an error surfaces as an
      // ExecutionException, and a call that completed with no values fails on get(0).
      return done.get(10, java.util.concurrent.TimeUnit.SECONDS).get(0);
    }
  }

  @org.junit.After
  public void stopServer() {
    channel.shutdownNow();
    server.shutdownNow();
  }

  @org.junit.Test
  public void getFindingsAnswersTheFileInOrder() {
    java.util.List<hq.erc.v1.Erc.Finding> findings = FindingsServiceGrpc.newBlockingStub(channel)
        .getFindings(hq.erc.v1.Erc.GetFindingsRequest.getDefaultInstance()).getFindingsList();
    org.junit.Assert.assertEquals(2, findings.size());
    org.junit.Assert.assertEquals("unused-import", findings.get(0).getRule());
    org.junit.Assert.assertEquals(
        "java.util.List is imported but never used", findings.get(0).getMessage());
    org.junit.Assert.assertEquals("missing-override", findings.get(1).getRule());
  }

  @org.junit.Test
  public void clearFindingsLeavesNone() throws java.lang.Exception {
    // Waiting on the future makes the clear finish before the get is sent, so the get cannot
    // overtake it.
    FindingsServiceGrpc.newFutureStub(channel)
        .clearFindings(hq.erc.v1.Erc.ClearFindingsRequest.getDefaultInstance())
        .get(10, java.util.concurrent.TimeUnit.SECONDS);
    Recorder<hq.erc.v1.Erc.GetFindingsResponse> recorder = new Recorder<>();
    FindingsServiceGrpc.newStub(channel)
        .getFindings(hq.erc.v1.Erc.GetFindingsRequest.getDefaultInstance(), recorder);
    org.junit.Assert.assertEquals(0, recorder.first().getFindingsCount());
  }

  @org.junit.Test
  public void reflectionListsTheService() throws java.lang.Exception {
    Recorder<io.grpc.reflection.v1.ServerReflectionResponse> recorder = new Recorder<>();
    io.grpc.stub.StreamObserver<io.grpc.reflection.v1.ServerReflectionRequest> requests =
        io.grpc.reflection.v1.ServerReflectionGrpc.newStub(channel).serverReflectionInfo(recorder);
    requests.onNext(
        io.grpc.reflection.v1.ServerReflectionRequest.newBuilder().setListServices("").build());
    // first() returns only when the response stream completes, which the server does after this
    // half-close.
    requests.onCompleted();
    org.junit.Assert.assertTrue(recorder.first().getListServicesResponse().getServiceList()
        .stream().anyMatch(s -> s.getName().equals(FindingsServiceGrpc.SERVICE_NAME)));
  }

  @org.junit.Test
  public void malformedFindingsFileStopsTheStart() throws java.lang.Exception {
    java.nio.file.Path file = java.nio.file.Files.createTempFile("findings", ".txtpb");
    try {
      // The block is never closed, so TextFormat.merge fails and start throws before any server is
      // built.
      java.nio.file.Files.writeString(file, "findings { rule: \"unclosed\"\n");
      org.junit.Assert.assertThrows(com.google.protobuf.TextFormat.ParseException.class,
          () -> FindingsServer.start(0, file));
    } finally {
      // Deleting in finally removes the temp file whether the assertion passed or not.
      java.nio.file.Files.delete(file);
    }
  }
}
