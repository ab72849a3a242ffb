package com.game.forest_game;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;

import com.alrorix.forest.AppDriver;
import com.alrorix.forest.Room;
import com.demo.base.utils.PrefsStore;
import com.evroro.basedata.config.Environment2;
import com.evroro.basedata.utils.GameRouter;
import com.game.forest_game.grpc.HeaderCallCredentials;
import com.game.forest_game.services.GameStreamService;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import io.grpc.CallOptions;
import io.grpc.ManagedChannel;
import io.grpc.MethodDescriptor;
import io.grpc.okhttp.OkHttpChannelBuilder;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.StreamObserver;
import standin.RestServer;
import standin.game.GameServer;

/**
 * A forest game room for the tests: the REST stand-in, the game server stand-in on 127.0.0.1 with the app pointed at
 * it (forest.rpc, forest.rpc.port, and the app's test environment, whose game channel is plaintext), the signed-in
 * user 7 who allowed the microphone, and the other players as gRPC clients of their own (Bot).
 */
final class GameRoomDriver {
    /** Users 7 (the app's) to 12, each with a token tok-N. */
    static final String USERS = "\"users\":[" + user(7, "Ann") + "," + user(8, "Ben") + "," + user(9, "Cat") + ","
            + user(10, "Dan") + "," + user(11, "Eve") + "," + user(12, "Fay") + "]";

    final AppDriver app;
    final RestServer server;
    final GameServer game;
    final List<Bot> bots = new ArrayList<>();
    private final ServiceController<GameStreamService> streamService;

    GameRoomDriver(String seedJson) throws IOException {
        app = new AppDriver(seedJson);
        server = app.server;
        game = new GameServer(server).start(0);
        System.setProperty("forest.rpc", "127.0.0.1");
        System.setProperty("forest.rpc.port", String.valueOf(game.port()));
        new PrefsStore("CONSTANT").putInt2("URL_ENV", Environment2.TEST.getType());
        app.signIn(7, "tok-7");
        // a signed-in user has agreed to the privacy terms, after which the app starts its SDKs
        AppDriver.agreedToTheTerms();
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Robolectric does not start bound services: hand the app the binder of a started GameStreamService.
        Intent intent = GameStreamService.start(AppDriver.app());
        streamService = Robolectric.buildService(GameStreamService.class, intent).create();
        shadowOf(AppDriver.app()).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(AppDriver.app(), GameStreamService.class), streamService.get().onBind(intent));
    }

    void stop() {
        stopped = true;
        for (Bot b : bots) b.close();
        app.stop();
        streamService.destroy();
        game.stop();
    }

    static String user(int id, String name) {
        return "{\"user_id\":" + id + ",\"token\":\"tok-" + id + "\",\"nickname\":\"" + name + "\",\"avatar\":\"\"}";
    }

    /** The app's way into a room: GameRouter.startGame, the load screen, then the game screen it opens. */
    ForestGameActivity enter(String roomId, int mode, String password) {
        GameRouter.startGame(roomId, mode, password);
        AppDriver.openNext(GameLoadActivity.class);
        return AppDriver.openNext(ForestGameActivity.class);
    }

    /** A room the app's user made, with players 8 to 12 in it and ready (bots), once the app shows them all. */
    ForestGameActivity fullRoom() {
        ForestGameActivity game = enter(null, 1, "");
        fillRoom(game.getRoomId(), 5);
        await(() -> game.getCenterAdapter().getData().stream().allMatch(p -> !p.getId().isEmpty()));
        return game;
    }

    /** Players 8.. join the room and get ready; the app's user, who made it, owns seat 1. */
    private void fillRoom(String roomId, int players) {
        await(() -> game.room(roomId) != null && game.room(roomId).seatOf("7") != null);
        for (int id = 8; id < 8 + players; id++) {
            Bot b = bot(id);
            b.join(roomId, "");
            String uid = String.valueOf(id);
            await(() -> game.room(roomId) != null && game.room(roomId).seatOf(uid) != null);
            b.call(com.alrorix.forest.RoomServiceGrpc.getChangeReadyStatusMethod(),
                    Room.ChangeReadyStatusRequest.newBuilder().setRoomId(roomId).setIsReady(true).build());
        }
    }

    /**
     * Lets time pass until the value is there: the app's looper runs 500 ms a step (its dialogs, deal and countdown
     * timers), the servers' threads 10 ms of real time a step.
     */
    static <T> T await(java.util.function.Supplier<T> value) {
        return AppDriver.await(value, java.time.Duration.ofMillis(500), java.time.Duration.ofSeconds(60));
    }

    /**
     * The other players play on their own until stop(): each attacks with its first card whose player is alive when
     * its turn comes, and gets ready to end each discussion and auction preview.
     */
    void autoPlay(String roomId, List<Bot> players) {
        Thread t = new Thread(() -> {
            standin.game.GameRoom room = game.room(roomId);
            while (!stopped) {
                for (int i = 0; i < players.size(); i++) {
                    String uid = String.valueOf(8 + i);
                    standin.game.GameRoom.Seat seat = room.seatOf(uid);
                    try {
                        if (seat == null || seat.dead) continue;
                        if (room.status == Room.RoomStatus.Attacking && room.attackIdx == seat.idx) {
                            int aim = 0;
                            for (int c : new ArrayList<>(seat.cards)) {
                                standin.game.GameRoom.Seat target = room.seats.get(c);
                                if (aim == 0 && target != null && !target.dead) aim = c;
                            }
                            players.get(i).call(com.alrorix.forest.RoomServiceGrpc.getAttackUserMethod(),
                                    Room.AttackRequest.newBuilder().setRoomId(roomId).setTargetIdx(aim).build());
                        } else if ((room.status == Room.RoomStatus.Discuss || room.status == Room.RoomStatus.PreAuction) && !seat.ready) {
                            players.get(i).call(com.alrorix.forest.RoomServiceGrpc.getChangeReadyStatusMethod(),
                                    Room.ChangeReadyStatusRequest.newBuilder().setRoomId(roomId).setIsReady(true).build());
                        }
                    } catch (RuntimeException e) {
                        // the phase moved on meanwhile
                        if (!(e instanceof io.grpc.StatusRuntimeException)) e.printStackTrace();
                    }
                }
                try {
                    Thread.sleep(30);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "bots");
        t.setDaemon(true);
        t.start();
    }

    private volatile boolean stopped;

    Bot bot(int userId) {
        Bot b = new Bot(game.port(), "tok-" + userId);
        bots.add(b);
        return b;
    }

    /** Another player's client: its own channel, its own stream of the room. */
    static final class Bot {
        final ManagedChannel channel;
        final String token;
        final List<Room.ClientAction> received = new ArrayList<>();

        Bot(int port, String token) {
            this.token = token;
            channel = OkHttpChannelBuilder.forAddress("127.0.0.1", port).usePlaintext().build();
        }

        void join(String roomId, String password) {
            ClientCalls.asyncServerStreamingCall(channel.newCall(com.alrorix.forest.RoomServiceGrpc.getJoinRoomMethod(), options()),
                    Room.JoinRoomRequest.newBuilder().setRoomId(roomId).setPassword(password).build(),
                    new StreamObserver<Room.ClientAction>() {
                        @Override
                        public void onNext(Room.ClientAction value) {
                            synchronized (received) {
                                received.add(value);
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                        }

                        @Override
                        public void onCompleted() {
                        }
                    });
        }

        <Q, R> R call(MethodDescriptor<Q, R> method, Q request) {
            return ClientCalls.blockingUnaryCall(channel, method, options().withDeadlineAfter(5, TimeUnit.SECONDS), request);
        }

        /** The first action so far that matches, waiting on the app's looper meanwhile. */
        Room.ClientAction awaitAction(Predicate<Room.ClientAction> which) {
            return GameRoomDriver.await(() -> {
                synchronized (received) {
                    for (Room.ClientAction a : received) if (which.test(a)) return a;
                }
                return null;
            });
        }

        private CallOptions options() {
            return CallOptions.DEFAULT.withCallCredentials(new HeaderCallCredentials(token, 1));
        }

        void close() {
            channel.shutdownNow();
        }
    }
}
