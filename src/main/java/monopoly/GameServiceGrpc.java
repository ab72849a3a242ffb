package monopoly;

import io.grpc.av;
import io.grpc.c.a.b;
import io.grpc.d.e;
import io.grpc.d.g;
import io.grpc.d_2;
import io.grpc.e_2;

public final class GameServiceGrpc {
    /**
     * Volatile so that threads reading outside the lock see a fully built descriptor.
     */
    private static volatile av<GameRpc.JoinGameRequest,GameCa.ClientAction> joinGameMethod;
    private static volatile av<GameRpc.InvokeActionRequest,GameRpc.InvokeActionResponse> invokeActionMethod;

    private GameServiceGrpc() {
    }

    public static av<GameRpc.JoinGameRequest,GameCa.ClientAction> getJoinGameMethod() {
        // Read the field once into a local so the fast path does a single volatile read.
        av joinGameMethod = GameServiceGrpc.joinGameMethod;
        if (joinGameMethod == null) {
            synchronized (GameServiceGrpc.class) {
                // Re-check under the lock, because another thread may have built the descriptor
                // after the first check.
                joinGameMethod = GameServiceGrpc.joinGameMethod;
                if (joinGameMethod == null) {
                    // Server-streaming: one JoinGameRequest, then any number of ClientAction
                    // replies. The service and method names must match the server's.
                    GameServiceGrpc.joinGameMethod = joinGameMethod = av.PI()
                            .a(av.c.SERVER_STREAMING)
                            .gZ(av.as("monopoly.GameService", "JoinGame"))
                            .cr(true)
                            .a(b.a(GameRpc.JoinGameRequest.getDefaultInstance()))
                            .b(b.a(GameCa.ClientAction.getDefaultInstance()))
                            .PJ();
                }
            }
        }
        return joinGameMethod;
    }

    public static av<GameRpc.InvokeActionRequest,GameRpc.InvokeActionResponse> getInvokeActionMethod() {
        av invokeActionMethod = GameServiceGrpc.invokeActionMethod;
        if (invokeActionMethod == null) {
            synchronized (GameServiceGrpc.class) {
                invokeActionMethod = GameServiceGrpc.invokeActionMethod;
                if (invokeActionMethod == null) {
                    // Unary: one InvokeActionRequest yields one InvokeActionResponse.
                    GameServiceGrpc.invokeActionMethod = invokeActionMethod = av.PI()
                            .a(av.c.UNARY)
                            .gZ(av.as("monopoly.GameService", "InvokeAction"))
                            .cr(true)
                            .a(b.a(GameRpc.InvokeActionRequest.getDefaultInstance()))
                            .b(b.a(GameRpc.InvokeActionResponse.getDefaultInstance()))
                            .PJ();
                }
            }
        }
        return invokeActionMethod;
    }

    public static GameServiceStub newStub(e_2 channel) {
        // Stubs are created through this factory, which calls createStub.
        return GameServiceStub.a((new io.grpc.d.b.a_2() {
            public GameServiceStub createStub(e_2 channel, d_2 callOptions) {
                return new GameServiceStub(channel, callOptions);
            }

            @Override
            public io.grpc.d.b b(e_2 channel, d_2 callOptions) {
                return this.createStub(channel, callOptions);
            }
        }), channel);
    }
    public static final class GameServiceStub extends io.grpc.d.a_2 {
        @Override
        protected io.grpc.d.b d(e_2 channel, d_2 callOptions) {
            return createStub(channel, callOptions);
        }

        private GameServiceStub(e_2 channel, d_2 callOptions) {
            super(channel, callOptions);
        }

        protected GameServiceStub createStub(e_2 channel, d_2 callOptions) {
            return new GameServiceStub(channel, callOptions);
        }

        /**
         * Because the descriptor is server-streaming, responseObserver may receive several
         * ClientAction messages.
         */
        public void joinGame(GameRpc.JoinGameRequest request, g<GameCa.ClientAction> responseObserver) {
            e.b(this.Uv().a(GameServiceGrpc.getJoinGameMethod(), this.OX()), request, responseObserver);
        }

        public void invokeAction(GameRpc.InvokeActionRequest request, g<GameRpc.InvokeActionResponse> responseObserver) {
            e.a(this.Uv().a(GameServiceGrpc.getInvokeActionMethod(), this.OX()), request, responseObserver);
        }
    }
}
