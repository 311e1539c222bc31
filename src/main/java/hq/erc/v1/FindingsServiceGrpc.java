/*
 * Defines the gRPC contract for a findings service with two unary calls, GetFindings and
 * ClearFindings, and the client and server glue around it. Each call's MethodDescriptor is built
 * lazily on first use and cached in a volatile field under the class lock, and every stub and the
 * server binding read descriptors through those getters. Clients pick an async, blocking or future
 * stub over a Channel. Servers implement AsyncService, usually by extending
 * FindingsServiceImplBase, and bindService routes incoming calls through MethodHandlers by integer
 * id. getServiceDescriptor bundles both method descriptors with suppliers that find the protobuf
 * schema in Erc by name.
 */
package hq.erc.v1;

@io.grpc.stub.annotations.GrpcGenerated
public final class FindingsServiceGrpc {

  /**
   * The private constructor blocks instantiation, since every member reached from outside is
   * static or a nested type.
   */
  private FindingsServiceGrpc() {}

  /**
   * Every full method name is built from this prefix, e.g.
   * "hq.erc.v1.FindingsService/GetFindings", and clients and servers must agree on that exact
   * string for a call to be routed.
   */
  public static final java.lang.String SERVICE_NAME = "hq.erc.v1.FindingsService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<hq.erc.v1.Erc.GetFindingsRequest,
      hq.erc.v1.Erc.GetFindingsResponse> getGetFindingsMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetFindings",
      requestType = hq.erc.v1.Erc.GetFindingsRequest.class,
      responseType = hq.erc.v1.Erc.GetFindingsResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<hq.erc.v1.Erc.GetFindingsRequest,
      hq.erc.v1.Erc.GetFindingsResponse> getGetFindingsMethod() {
    // Copying the volatile field into a local means the fast path reads it only once and returns
    // the same instance it tested.
    io.grpc.MethodDescriptor<hq.erc.v1.Erc.GetFindingsRequest, hq.erc.v1.Erc.GetFindingsResponse> getGetFindingsMethod;
    // Once the descriptor exists, callers skip the lock entirely; only the first callers contend
    // for it.
    if ((getGetFindingsMethod = FindingsServiceGrpc.getGetFindingsMethod) == null) {
      synchronized (FindingsServiceGrpc.class) {
        // The second check inside the lock is needed because another thread may have built and
        // published the descriptor between the first check and acquiring the lock; without it, two
        // distinct descriptors could be created.
        if ((getGetFindingsMethod = FindingsServiceGrpc.getGetFindingsMethod) == null) {
          // Assigning both the field and the local publishes the built descriptor and also returns
          // exactly the instance this thread stored. The marshallers use the default message
          // instances to parse and serialize protobuf bytes, and the schema supplier resolves the
          // proto method by the name "GetFindings".
          FindingsServiceGrpc.getGetFindingsMethod = getGetFindingsMethod =
              io.grpc.MethodDescriptor.<hq.erc.v1.Erc.GetFindingsRequest, hq.erc.v1.Erc.GetFindingsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetFindings"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  hq.erc.v1.Erc.GetFindingsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  hq.erc.v1.Erc.GetFindingsResponse.getDefaultInstance()))
              .setSchemaDescriptor(new FindingsServiceMethodDescriptorSupplier("GetFindings"))
              .build();
        }
      }
    }
    return getGetFindingsMethod;
  }

  private static volatile io.grpc.MethodDescriptor<hq.erc.v1.Erc.ClearFindingsRequest,
      hq.erc.v1.Erc.ClearFindingsResponse> getClearFindingsMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ClearFindings",
      requestType = hq.erc.v1.Erc.ClearFindingsRequest.class,
      responseType = hq.erc.v1.Erc.ClearFindingsResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<hq.erc.v1.Erc.ClearFindingsRequest,
      hq.erc.v1.Erc.ClearFindingsResponse> getClearFindingsMethod() {
    // Same double-checked lazy build as GetFindings; the string "ClearFindings" must match the
    // proto method name, or findMethodByName in the schema supplier finds nothing.
    io.grpc.MethodDescriptor<hq.erc.v1.Erc.ClearFindingsRequest, hq.erc.v1.Erc.ClearFindingsResponse> getClearFindingsMethod;
    if ((getClearFindingsMethod = FindingsServiceGrpc.getClearFindingsMethod) == null) {
      synchronized (FindingsServiceGrpc.class) {
        if ((getClearFindingsMethod = FindingsServiceGrpc.getClearFindingsMethod) == null) {
          FindingsServiceGrpc.getClearFindingsMethod = getClearFindingsMethod =
              io.grpc.MethodDescriptor.<hq.erc.v1.Erc.ClearFindingsRequest, hq.erc.v1.Erc.ClearFindingsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ClearFindings"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  hq.erc.v1.Erc.ClearFindingsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  hq.erc.v1.Erc.ClearFindingsResponse.getDefaultInstance()))
              .setSchemaDescriptor(new FindingsServiceMethodDescriptorSupplier("ClearFindings"))
              .build();
        }
      }
    }
    return getClearFindingsMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static FindingsServiceStub newStub(io.grpc.Channel channel) {
    // The anonymous factory is how AbstractStub.newStub constructs the concrete stub type with the
    // channel and default call options; the private stub constructors are reachable only through
    // this path and build().
    io.grpc.stub.AbstractStub.StubFactory<FindingsServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<FindingsServiceStub>() {
        @java.lang.Override
        public FindingsServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new FindingsServiceStub(channel, callOptions);
        }
      };
    return FindingsServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static FindingsServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Blocking stubs are made the same way; only the stub class differs.
    io.grpc.stub.AbstractStub.StubFactory<FindingsServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<FindingsServiceBlockingStub>() {
        @java.lang.Override
        public FindingsServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new FindingsServiceBlockingStub(channel, callOptions);
        }
      };
    return FindingsServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static FindingsServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Future stubs follow the same factory pattern, returning a Guava ListenableFuture per call.
    io.grpc.stub.AbstractStub.StubFactory<FindingsServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<FindingsServiceFutureStub>() {
        @java.lang.Override
        public FindingsServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new FindingsServiceFutureStub(channel, callOptions);
        }
      };
    return FindingsServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Each default method answers with an UNIMPLEMENTED status, so a server overriding only one RPC
   * still responds properly to the other.
   */
  public interface AsyncService {

    default void getFindings(hq.erc.v1.Erc.GetFindingsRequest request,
        io.grpc.stub.StreamObserver<hq.erc.v1.Erc.GetFindingsResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetFindingsMethod(), responseObserver);
    }

    default void clearFindings(hq.erc.v1.Erc.ClearFindingsRequest request,
        io.grpc.stub.StreamObserver<hq.erc.v1.Erc.ClearFindingsResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getClearFindingsMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service FindingsService.
   */
  public static abstract class FindingsServiceImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Final, so a subclass cannot change how it is registered; it always goes through the static
     * bindService with this instance.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return FindingsServiceGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service FindingsService.
   */
  public static final class FindingsServiceStub
      extends io.grpc.stub.AbstractAsyncStub<FindingsServiceStub> {
    private FindingsServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build whenever options change, for example through withDeadline,
     * producing a new stub on the same channel while leaving the original unchanged.
     */
    @java.lang.Override
    protected FindingsServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new FindingsServiceStub(channel, callOptions);
    }

    /**
     * Returns at once; the single response or the error is delivered later to responseObserver.
     */
    public void getFindings(hq.erc.v1.Erc.GetFindingsRequest request,
        io.grpc.stub.StreamObserver<hq.erc.v1.Erc.GetFindingsResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetFindingsMethod(), getCallOptions()), request, responseObserver);
    }

    public void clearFindings(hq.erc.v1.Erc.ClearFindingsRequest request,
        io.grpc.stub.StreamObserver<hq.erc.v1.Erc.ClearFindingsResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getClearFindingsMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service FindingsService.
   */
  public static final class FindingsServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<FindingsServiceBlockingStub> {
    private FindingsServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected FindingsServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new FindingsServiceBlockingStub(channel, callOptions);
    }

    /**
     * Waits on the calling thread until the response arrives; a failed call surfaces as a
     * StatusRuntimeException instead of a return value.
     */
    public hq.erc.v1.Erc.GetFindingsResponse getFindings(hq.erc.v1.Erc.GetFindingsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetFindingsMethod(), getCallOptions(), request);
    }

    public hq.erc.v1.Erc.ClearFindingsResponse clearFindings(hq.erc.v1.Erc.ClearFindingsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getClearFindingsMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service FindingsService.
   */
  public static final class FindingsServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<FindingsServiceFutureStub> {
    private FindingsServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected FindingsServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new FindingsServiceFutureStub(channel, callOptions);
    }

    /**
     * The returned future completes with the response or fails with the call's status.
     */
    public com.google.common.util.concurrent.ListenableFuture<hq.erc.v1.Erc.GetFindingsResponse> getFindings(
        hq.erc.v1.Erc.GetFindingsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetFindingsMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<hq.erc.v1.Erc.ClearFindingsResponse> clearFindings(
        hq.erc.v1.Erc.ClearFindingsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getClearFindingsMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids select the branch in MethodHandlers.invoke, so each must be distinct and paired in
   * bindService with the descriptor of the same RPC.
   */
  private static final int METHODID_GET_FINDINGS = 0;
  private static final int METHODID_CLEAR_FINDINGS = 1;

  /**
   * One handler instance exists per registered method, holding the service and its id. All four
   * handler interfaces are implemented, but bindService wires only the unary form.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final AsyncService serviceImpl;
    private final int methodId;

    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The unchecked casts hold only because bindService constructs each handler with the id
      // matching its descriptor's request and response types; a mismatched id would fail with
      // ClassCastException.
      switch (methodId) {
        case METHODID_GET_FINDINGS:
          serviceImpl.getFindings((hq.erc.v1.Erc.GetFindingsRequest) request,
              (io.grpc.stub.StreamObserver<hq.erc.v1.Erc.GetFindingsResponse>) responseObserver);
          break;
        case METHODID_CLEAR_FINDINGS:
          serviceImpl.clearFindings((hq.erc.v1.Erc.ClearFindingsRequest) request,
              (io.grpc.stub.StreamObserver<hq.erc.v1.Erc.ClearFindingsResponse>) responseObserver);
          break;
        default:
          // Reached only if a handler was built with an id outside the two constants.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The service has no streaming methods, so this switch has only a default branch and every
      // id throws.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Each descriptor is registered with an asyncUnaryCall handler wrapping MethodHandlers and its
   * id, so a GetFindings call reaches service.getFindings with the typed request and observer.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getGetFindingsMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              hq.erc.v1.Erc.GetFindingsRequest,
              hq.erc.v1.Erc.GetFindingsResponse>(
                service, METHODID_GET_FINDINGS)))
        .addMethod(
          getClearFindingsMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              hq.erc.v1.Erc.ClearFindingsRequest,
              hq.erc.v1.Erc.ClearFindingsResponse>(
                service, METHODID_CLEAR_FINDINGS)))
        .build();
  }

  /**
   * Both suppliers share this lookup: the file descriptor comes from Erc, and the service is found
   * by the name "FindingsService", for which protobuf's findServiceByName yields null if absent.
   */
  private static abstract class FindingsServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    FindingsServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return hq.erc.v1.Erc.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("FindingsService");
    }
  }

  /**
   * Attached to the service-level descriptor; it adds nothing beyond the base lookups.
   */
  private static final class FindingsServiceFileDescriptorSupplier
      extends FindingsServiceBaseDescriptorSupplier {
    FindingsServiceFileDescriptorSupplier() {}
  }

  private static final class FindingsServiceMethodDescriptorSupplier
      extends FindingsServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    /**
     * Kept only to resolve the protobuf method descriptor lazily when a tool asks for the schema.
     */
    private final String methodName;

    FindingsServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cached under the same double-checked locking as the method descriptors.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (FindingsServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // The getters called here may take the same class monitor again; Java intrinsic locks
          // are reentrant, so this nesting cannot deadlock on itself.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new FindingsServiceFileDescriptorSupplier())
              .addMethod(getGetFindingsMethod())
              .addMethod(getClearFindingsMethod())
              .build();
        }
      }
    }
    return result;
  }
}
