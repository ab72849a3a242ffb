/*
 * Stand-in for the forest card game's server (forest.RoomService and forest.CommonService, not available here).
 * Rooms are the ones the REST stand-in made (collection "game_rooms": room_id, mode, password, owner_id, season) and
 * the players are its users (collection "users": user_id, token, nickname, avatar, gender, level, joker.exp), found by
 * the token in the Authorization header the app sends. Each room keeps its own state (GameRoom): seats, ready flags,
 * owner, channels, roles, health, target cards, skills, auction, trades, marks, records, likes; gifts are paid from
 * the REST stand-in's gift items, bags and wallets. What an action changes is streamed to the players joined through
 * JoinRoom. Point the app here with forest.rpc=127.0.0.1 and
 * forest.rpc.port=port().
 */
package standin.game;

import com.alrorix.forest.Common;
import com.alrorix.forest.CommonServiceGrpc;
import com.alrorix.forest.Room;
import com.alrorix.forest.RoomServiceGrpc;
import com.google.gson.JsonObject;

import io.grpc.Context;
import io.grpc.Contexts;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.ServerInterceptors;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.BiFunction;

import standin.RestServer;

public final class GameServer {
    static final Context.Key<String> TOKEN = Context.key("token");
    private static final Metadata.Key<String> AUTHORIZATION = Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER);
    private static final Map<RestServer, GameServer> ATTACHED = Collections.synchronizedMap(new WeakHashMap<>());

    final RestServer rest;
    final ScheduledExecutorService timers = Executors.newScheduledThreadPool(1, r -> {
        Thread t = new Thread(r, "game-server-timer");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, GameRoom> rooms = new ConcurrentHashMap<>();
    private final H2GrpcServer transport = new H2GrpcServer();
    /** Seconds each timed phase lasts; a run may shorten them. */
    public final Timing timing = new Timing();

    public static final class Timing {
        /** the role cards on show before the deal (the app's role dialog stays about 10 s) */
        public int role = 10;
        /** the deal (the app deals the hand out over 5 s) */
        public int deal = 6;
        public int swap = 20;
        public int discuss = 60;
        public int attackTurn = 15;
        public int preAuction = 15;
        public int auction = 10;
        public int bidExtra = 3;
        public int finalResult = 30;
    }

    public GameServer(RestServer rest) {
        this.rest = rest;
        ATTACHED.put(rest, this);
        transport.addService(ServerInterceptors.intercept(roomService(), new Auth()));
        transport.addService(ServerInterceptors.intercept(commonService(), new Auth()));
    }

    public GameServer start(int port) throws IOException {
        transport.start(port);
        return this;
    }

    public int port() {
        return transport.port();
    }

    public void stop() {
        transport.stop();
        timers.shutdownNow();
        ATTACHED.remove(rest);
    }

    /**
     * The players seated in the game room on the game server started with rest: 0 when none runs or nobody joined the
     * room yet. Read without the room's lock: a REST handler holds rest's, which the room's actions take inside theirs.
     */
    public static int seatedPlayers(RestServer rest, String roomId) {
        GameRoom room = attachedRoom(rest, roomId);
        return room == null ? 0 : room.seats.size();
    }

    /**
     * The users seated in the game room's game on the game server started with rest once it has begun (past the
     * seating, before the next one), else none. Read without the room's lock, as seatedPlayers.
     */
    public static java.util.Set<String> begunGamePlayers(RestServer rest, String roomId) {
        GameRoom room = attachedRoom(rest, roomId);
        java.util.Set<String> uids = new java.util.HashSet<>();
        if (room != null && room.status != Room.RoomStatus.Init) for (GameRoom.Seat s : room.seats.values()) uids.add(s.uid);
        return uids;
    }

    /** The game room's state on the game server started with rest, or null when none runs or nobody joined it. */
    private static GameRoom attachedRoom(RestServer rest, String roomId) {
        GameServer game = ATTACHED.get(rest);
        return game == null ? null : game.room(roomId);
    }

    /** The room's state as the server keeps it, or null before anyone joined it. */
    public GameRoom room(String roomId) {
        return rooms.get(roomId);
    }

    /** The signed-in user the call's token names; UNAUTHENTICATED without one. */
    JsonObject caller() {
        String token = TOKEN.get();
        JsonObject user;
        synchronized (rest) {
            user = token == null || token.isEmpty() ? null : rest.find("users", "token", token);
        }
        if (user == null) throw Status.UNAUTHENTICATED.withDescription("请先登录").asRuntimeException();
        return user;
    }

    /** The room of a request: the REST stand-in must have made it. */
    GameRoom roomOf(String roomId) {
        GameRoom room = rooms.get(roomId);
        if (room != null) return room;
        JsonObject record;
        synchronized (rest) {
            record = rest.find("game_rooms", "room_id", roomId);
        }
        if (record == null) throw Status.NOT_FOUND.withDescription("房间不存在").asRuntimeException();
        return rooms.computeIfAbsent(roomId, id -> new GameRoom(this, record));
    }

    /** Puts the Authorization header in the call's context for the handlers. */
    private static final class Auth implements ServerInterceptor {
        @Override
        public <Q, R> ServerCall.Listener<Q> interceptCall(ServerCall<Q, R> call, Metadata headers, ServerCallHandler<Q, R> next) {
            Context ctx = Context.current().withValue(TOKEN, headers.get(AUTHORIZATION));
            return Contexts.interceptCall(ctx, call, headers, next);
        }
    }

    private <Q, R> void unary(ServerServiceDefinition.Builder b, MethodDescriptor<Q, R> method, BiFunction<JsonObject, Q, R> body) {
        b.addMethod(method, ServerCalls.asyncUnaryCall((Q request, StreamObserver<R> out) -> {
            R response;
            try {
                response = body.apply(caller(), request);
            } catch (StatusRuntimeException e) {
                out.onError(e);
                return;
            }
            out.onNext(response);
            out.onCompleted();
        }));
    }

    private ServerServiceDefinition roomService() {
        ServerServiceDefinition.Builder b = ServerServiceDefinition.builder(RoomServiceGrpc.SERVICE_NAME);
        b.addMethod(RoomServiceGrpc.getJoinRoomMethod(), ServerCalls.asyncServerStreamingCall(
                (Room.JoinRoomRequest request, StreamObserver<Room.ClientAction> out) -> {
                    try {
                        roomOf(request.getRoomId()).join(caller(), request.getPassword(), out);
                    } catch (StatusRuntimeException e) {
                        out.onError(e);
                    }
                }));
        unary(b, RoomServiceGrpc.getQuitRoomMethod(), (u, r) -> roomOf(r.getRoomId()).quit(u));
        unary(b, RoomServiceGrpc.getGetRoomInfoMethod(), (u, r) -> roomOf(r.getRoomId()).info(u));
        unary(b, RoomServiceGrpc.getGetRtcConfigMethod(), (u, r) -> roomOf(r.getRoomId()).rtcConfig(u, r.getChannelId()));
        unary(b, RoomServiceGrpc.getChangeReadyStatusMethod(), (u, r) -> roomOf(r.getRoomId()).ready(u, r.getIsReady()));
        unary(b, RoomServiceGrpc.getAddBroadcasterMethod(), (u, r) -> roomOf(r.getRoomId()).sit(u, r.getIdx()));
        unary(b, RoomServiceGrpc.getDeleteBroadcasterMethod(), (u, r) -> roomOf(r.getRoomId()).stand(u));
        unary(b, RoomServiceGrpc.getAttackUserMethod(), (u, r) -> roomOf(r.getRoomId()).attack(u, r.getTargetIdx()));
        unary(b, RoomServiceGrpc.getAuctionBidMethod(), (u, r) -> roomOf(r.getRoomId()).bid(u, r.getBid()));
        unary(b, RoomServiceGrpc.getSwapTargetMethod(), (u, r) -> roomOf(r.getRoomId()).swap(u, r.getTargetIdx(), r.getCancel()));
        unary(b, RoomServiceGrpc.getMarkUserMethod(), (u, r) -> roomOf(r.getRoomId()).mark(u, r.getTargetIdx(), r.getRoleInfo()));
        unary(b, RoomServiceGrpc.getGetMarkInfoMethod(), (u, r) -> roomOf(r.getRoomId()).marks(u));
        unary(b, RoomServiceGrpc.getChangeChannelMethod(), (u, r) -> roomOf(r.getRoomId()).changeChannel(u, r.getChannelId()));
        unary(b, RoomServiceGrpc.getGetChannelUserMethod(), (u, r) -> roomOf(r.getRoomId()).channelUsers(u, r.getChannelId()));
        unary(b, RoomServiceGrpc.getCreateExchangeMethod(), (u, r) -> roomOf(r.getRoomId()).createExchange(u, r.getIdx()));
        unary(b, RoomServiceGrpc.getSetExchangeStatusMethod(), (u, r) -> roomOf(r.getRoomId()).exchangeStatus(u, r.getId(), r.getStatus()));
        unary(b, RoomServiceGrpc.getSetExchangeInfoMethod(), (u, r) -> roomOf(r.getRoomId()).exchangeOffer(u, r.getId(), r.getHp(), r.getTargetIdxList()));
        unary(b, RoomServiceGrpc.getLockExchangeMethod(), (u, r) -> roomOf(r.getRoomId()).exchangeLock(u, r.getId(), r.getLock()));
        unary(b, RoomServiceGrpc.getConfirmExchangeMethod(), (u, r) -> roomOf(r.getRoomId()).exchangeConfirm(u, r.getId()));
        unary(b, RoomServiceGrpc.getGetRecordListMethod(), (u, r) -> roomOf(r.getRoomId()).records(u, r.getIdx()));
        unary(b, RoomServiceGrpc.getUseSkillMethod(), (u, r) -> roomOf(r.getRoomId()).useSkill(u, r));
        unary(b, RoomServiceGrpc.getSendRoomMsgMethod(), (u, r) -> roomOf(r.getRoomId()).message(u, r.getContent()));
        unary(b, RoomServiceGrpc.getTransOwnerMethod(), (u, r) -> roomOf(r.getRoomId()).transferOwner(u, r.getIdx()));
        unary(b, RoomServiceGrpc.getKickPlayerMethod(), (u, r) -> roomOf(r.getRoomId()).kick(u, r.getIdx()));
        unary(b, RoomServiceGrpc.getUpdateRoomSettingMethod(), (u, r) -> roomOf(r.getRoomId()).setting(u, r.getUpdatePassword(), r.getPassword()));
        unary(b, RoomServiceGrpc.getGetRoomWatchersMethod(), (u, r) -> roomOf(r.getRoomId()).watchers(r.getLimit()));
        unary(b, RoomServiceGrpc.getGetRoomBroadcastersMethod(), (u, r) -> roomOf(r.getRoomId()).broadcasters());
        unary(b, RoomServiceGrpc.getLikePlayerMethod(), (u, r) -> roomOf(r.getRoomId()).like(u, r.getIdx()));
        unary(b, RoomServiceGrpc.getSendGiftMethod(), (u, r) -> roomOf(r.getRoomId()).gift(u, r));
        unary(b, RoomServiceGrpc.getGetExperienceListMethod(), (u, r) -> experience(u));
        return b.build();
    }

    private ServerServiceDefinition commonService() {
        return new CommonServiceGrpc.CommonServiceImplBase() {
            @Override
            public void getConfig(Common.GetConfigRequest request, StreamObserver<Common.Config> out) {
                out.onNext(Common.Config.newBuilder().setHeartbeatIntervalSeconds(10).setMaxHeartbeatFailTimes(3).build());
                out.onCompleted();
            }

            @Override
            public void heartbeat(Common.HeartbeatRequest request, StreamObserver<Common.GeneralResponse> out) {
                try {
                    JsonObject user = caller();
                    GameRoom room = rooms.get(request.getRoomId());
                    // code 1 tells the client to stop: it is in no room here
                    int code = room != null && room.heartbeat(user) ? 0 : 1;
                    out.onNext(Common.GeneralResponse.newBuilder()
                            .setStatus(Common.ResponseStatus.newBuilder().setCode(code)).build());
                    out.onCompleted();
                } catch (StatusRuntimeException e) {
                    out.onError(e);
                }
            }
        }.bindService();
    }

    /**
     * The experience the lobby shows (standin.GameApi.experience: joker.exp against "joker_levels"); a finished game
     * adds to it. The experience cards are the user's (experienceCards).
     */
    Room.GetExperienceResponse experience(JsonObject user) {
        JsonObject exp;
        Room.GetExperienceResponse.Builder out = Room.GetExperienceResponse.newBuilder();
        synchronized (rest) {
            exp = standin.GameApi.experience(user, rest);
            for (com.google.gson.JsonElement e : experienceCards(rest, user)) {
                JsonObject c = e.getAsJsonObject();
                out.addList(Room.ExperienceItem.newBuilder().setProductId(num(c, "productId")).setContent(c.get("content").getAsString())
                        .setImage(c.get("image").getAsString()).setProductPrice(num(c, "productPrice"))
                        .setPriceType(num(c, "priceType")).setUsedCount(num(c, "usedCount")).setLeftCount(num(c, "leftCount")).setCredit(num(c, "credit")));
            }
        }
        return out.setLevel(num(exp, "level")).setBase(num(exp, "base")).setCurrent(num(exp, "current")).setTarget(num(exp, "target")).build();
    }

    /**
     * The REST lobby's "experience_items" as the user has them (the game and the lobby's joker/experience/detail show
     * them so): of a card sold in the store, "leftCount" is the count in the user's bag and "usedCount" the count of
     * the user's uses of it ("prop_uses"; each finished game takes one off, useRound); "image" is "" when it has none.
     */
    public static com.google.gson.JsonArray experienceCards(standin.RestServer rest, JsonObject user) {
        com.google.gson.JsonArray cards = rest.collection("experience_items").deepCopy();
        String uid = user.get("user_id").getAsString();
        for (com.google.gson.JsonElement e : cards) {
            JsonObject c = e.getAsJsonObject();
            int productId = num(c, "productId");
            int left = productId == 0 ? num(c, "leftCount") : 0;
            for (com.google.gson.JsonElement b : rest.collection("bag")) {
                JsonObject owned = b.getAsJsonObject();
                if (owned.get("user_id").getAsString().equals(uid) && num(owned, "id") == productId) left = num(owned, "count");
            }
            int used = 0;
            for (com.google.gson.JsonElement u : rest.collection("prop_uses")) {
                JsonObject use = u.getAsJsonObject();
                if (use.get("user_id").getAsString().equals(uid) && num(use, "id") == productId) used += num(use, "count");
            }
            if (!c.has("image")) c.addProperty("image", "");
            c.addProperty("leftCount", left);
            c.addProperty("usedCount", used);
        }
        return cards;
    }

    private static int num(JsonObject o, String field) {
        return o.has(field) ? o.get(field).getAsInt() : 0;
    }

    void addExperience(String userId, int points) {
        synchronized (rest) {
            JsonObject user = rest.find("users", "user_id", userId);
            if (user == null) return;
            JsonObject joker = standin.GameApi.joker(user);
            joker.addProperty("exp", num(joker, "exp") + points);
        }
    }

    /** A finished game takes one round off each experience card the player has in use ("prop_uses"). */
    void useRound(String userId) {
        synchronized (rest) {
            for (com.google.gson.JsonElement e : rest.collection("experience_items")) {
                for (com.google.gson.JsonElement u : rest.collection("prop_uses")) {
                    JsonObject use = u.getAsJsonObject();
                    if (use.get("user_id").getAsString().equals(userId) && num(use, "id") == num(e.getAsJsonObject(), "productId")
                            && num(use, "count") > 0) {
                        use.addProperty("count", num(use, "count") - 1);
                        break;
                    }
                }
            }
        }
    }

    static Common.GeneralResponse ok() {
        return Common.GeneralResponse.newBuilder().setStatus(Common.ResponseStatus.newBuilder().setCode(0)).build();
    }

    static StatusRuntimeException refuse(String msg) {
        return Status.FAILED_PRECONDITION.withDescription(msg).asRuntimeException();
    }

    static StatusRuntimeException invalid(String msg) {
        return Status.INVALID_ARGUMENT.withDescription(msg).asRuntimeException();
    }
}
