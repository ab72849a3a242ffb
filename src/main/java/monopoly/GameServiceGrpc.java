/*
 * Builds the client side of a gRPC service with two calls: a server-streaming JoinGame, which
 * sends one JoinGameRequest and receives a stream of ClientAction messages, and a unary
 * InvokeAction. Both method descriptors are built lazily on first use, cached in volatile static
 * fields and shared by every stub. newStub wraps a Channel in an async stub. The stub's calls look
 * up those descriptors and hand the request and the caller's StreamObserver to ClientCalls, so
 * results arrive on the observer rather than as return values. Messages are encoded by
 * protobuf-lite marshallers built from each type's default instance.
 */
package monopoly;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.StreamObserver;

public final class GameServiceGrpc {
    /**
     * Volatile, so a thread that reads a non-null descriptor also sees it fully built.
     */
    private static volatile MethodDescriptor<GameRpc.JoinGameRequest,GameCa.ClientAction> joinGameMethod;
    private static volatile MethodDescriptor<GameRpc.InvokeActionRequest,GameRpc.InvokeActionResponse> invokeActionMethod;

    private GameServiceGrpc() {
    }

    public static MethodDescriptor<GameRpc.JoinGameRequest,GameCa.ClientAction> getJoinGameMethod() {
        MethodDescriptor<GameRpc.JoinGameRequest,GameCa.ClientAction> joinGameMethod = GameServiceGrpc.joinGameMethod;
        if (joinGameMethod == null) {
            // Double-checked locking: the second read under the class lock stops two racing
            // threads from each building a descriptor.
            synchronized (GameServiceGrpc.class) {
                joinGameMethod = GameServiceGrpc.joinGameMethod;
                if (joinGameMethod == null) {
                    // The full name comes out as "monopoly.GameService/JoinGame" and must match
                    // the service and method names the server registers.
                    GameServiceGrpc.joinGameMethod = joinGameMethod = MethodDescriptor.<GameRpc.JoinGameRequest,GameCa.ClientAction>newBuilder()
                            .setType(MethodDescriptor.MethodType.SERVER_STREAMING)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("monopoly.GameService", "JoinGame"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(GameRpc.JoinGameRequest.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(GameCa.ClientAction.getDefaultInstance()))
                            .build();
                }
            }
        }
        return joinGameMethod;
    }

    public static MethodDescriptor<GameRpc.InvokeActionRequest,GameRpc.InvokeActionResponse> getInvokeActionMethod() {
        MethodDescriptor<GameRpc.InvokeActionRequest,GameRpc.InvokeActionResponse> invokeActionMethod = GameServiceGrpc.invokeActionMethod;
        if (invokeActionMethod == null) {
            synchronized (GameServiceGrpc.class) {
                invokeActionMethod = GameServiceGrpc.invokeActionMethod;
                if (invokeActionMethod == null) {
                    // UNARY: one request in, and exactly one InvokeActionResponse or an error
                    // delivered to the observer.
                    GameServiceGrpc.invokeActionMethod = invokeActionMethod = MethodDescriptor.<GameRpc.InvokeActionRequest,GameRpc.InvokeActionResponse>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("monopoly.GameService", "InvokeAction"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(GameRpc.InvokeActionRequest.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(GameRpc.InvokeActionResponse.getDefaultInstance()))
                            .build();
                }
            }
        }
        return invokeActionMethod;
    }

    public static GameServiceStub newStub(Channel channel) {
        // The anonymous factory can reach the stub's private constructor, so stubs can only be
        // obtained through this method.
        return GameServiceStub.newStub((new io.grpc.stub.AbstractStub.StubFactory<GameServiceStub>() {
            public GameServiceStub createStub(Channel channel, CallOptions callOptions) {
                return new GameServiceStub(channel, callOptions);
            }

            @Override
            public GameServiceStub newStub(Channel channel, CallOptions callOptions) {
                return this.createStub(channel, callOptions);
            }
        }), channel);
    }
    public static final class GameServiceStub extends io.grpc.stub.AbstractAsyncStub<GameServiceStub> {
        @Override
        protected GameServiceStub build(Channel channel, CallOptions callOptions) {
            // The base stub calls this when call options change, for example when a deadline is
            // added. It returns a new stub on the same channel instead of changing this one.
            return createStub(channel, callOptions);
        }

        private GameServiceStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        protected GameServiceStub createStub(Channel channel, CallOptions callOptions) {
            return new GameServiceStub(channel, callOptions);
        }

        public void joinGame(GameRpc.JoinGameRequest request, StreamObserver<GameCa.ClientAction> responseObserver) {
            // Returns at once. The server's ClientAction messages, followed by completion or an
            // error, are pushed to responseObserver.
            ClientCalls.asyncServerStreamingCall(this.getChannel().newCall(GameServiceGrpc.getJoinGameMethod(), this.getCallOptions()), request, responseObserver);
        }

        public void invokeAction(GameRpc.InvokeActionRequest request, StreamObserver<GameRpc.InvokeActionResponse> responseObserver) {
            // Sends one request. responseObserver then gets one response followed by onCompleted,
            // or gets onError.
            ClientCalls.asyncUnaryCall(this.getChannel().newCall(GameServiceGrpc.getInvokeActionMethod(), this.getCallOptions()), request, responseObserver);
        }
    }
}
