package com.game.forest_game.grpc;

import com.obneno.app.lib_base.utils.AccountManager;

import java.util.concurrent.TimeUnit;

import monopoly.GameServiceGrpc;

public final class GameRoomHolder {
    private static GameRoomHolder instance;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Creates the holder on first use; after setInstance, returns whatever was set.
         */
        public final GameRoomHolder getInstance() {
            if (GameRoomHolder.getInstance() == null) {
                GameRoomHolder.setInstance(new GameRoomHolder());
            }
            GameRoomHolder room = GameRoomHolder.getInstance();
            return room;
        }
    }

    public static final void setInstance(GameRoomHolder gameRoomHolder) {
        instance = gameRoomHolder;
    }

    public static final GameRoomHolder getInstance() {
        return instance;
    }

    public final GameServiceGrpc.GameServiceStub createRoomStub() {
        // The token is read now, so a stub made before a token change keeps the old one. Type 1
        // adds the version headers.
        GameServiceGrpc.GameServiceStub c = GameServiceGrpc.newStub(GrpcChannelManager.getChannel()).withCallCredentials(new HeaderCallCredentials(AccountManager.instance().getToken(), 1));
        // Same 6000 ms as the RpcStubs default. The stub with the deadline is not kept, so the
        // JoinGame stream this stub also opens is not cut off after 6 s.
        c.withDeadlineAfter(6000L, TimeUnit.MILLISECONDS);
        return c;
    }
}
