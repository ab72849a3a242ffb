/*
 * Stand-in for the forest game server: one room's state and the rules the server plays by.
 * Seats 1..N (6 in mode 1, 10 in modes 2 and 3, 11 in mode 4); whoever joins while the room waits takes the lowest free
 * seat, later comers watch. Non-owners get ready; the owner's ready starts the game once every seat is taken and
 * ready. A game: roles (race and attribute) and health 10 each, a hand of target cards (seat numbers, never one's
 * own), a swap of targetCount cards in the first round, then per round: discuss (trades, skills, ready to end early),
 * attacks (seat order; a card with seat k attacks seat k; race Human > Elephant > Lion > Mice > Human, else attribute
 * Water > Fire > Grass > Water, else the defender holds; the loser pays the round number in health), then an
 * auction of two skills paid in health. Mode 1 plays 4 rounds, the others 6; the last ranks everyone by health.
 * Each change goes to the joined players' streams as the ClientAction the app reads.
 */
package standin.game;

import com.alrorix.forest.Common;
import com.alrorix.forest.Room;
import com.google.gson.JsonObject;

import io.grpc.stub.ServerCallStreamObserver;
import io.grpc.stub.StreamObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public final class GameRoom {
    static final int START_HP = 10;

    /** A skill the auction sells: what it asks for and what it does (see useSkill). */
    enum SkillDef {
        HEAL("回春", Room.SkillParamType.NoParam),
        PEEK("洞察", Room.SkillParamType.PlayerIdx),
        DRAW("补给", Room.SkillParamType.NoParam),
        SHIELD("庇护", Room.SkillParamType.NoParam);

        final String title;
        final Room.SkillParamType param;

        SkillDef(String title, Room.SkillParamType param) {
            this.title = title;
            this.param = param;
        }

        String image() {
            return "skill/" + name().toLowerCase() + ".png";
        }

        String backImage() {
            return "skill/" + name().toLowerCase() + "_back.png";
        }
    }

    static final class Skill {
        final String id;
        final SkillDef def;
        boolean used;
        String usedMessage = "";
        final List<String> usedParams = new ArrayList<>();

        Skill(String id, SkillDef def) {
            this.id = id;
            this.def = def;
        }
    }

    /** A seated player. */
    public static final class Seat {
        public final String uid;
        public final String nickname;
        public final String avatar;
        final int gender;
        final int level;
        public int idx;
        public boolean ready;
        public boolean dead;
        public int channelId;
        public boolean online = true;
        public int hp;
        public Room.RoleInfo role;
        public final List<Integer> cards = new ArrayList<>();
        final List<Integer> swapPicks = new ArrayList<>();
        final List<Skill> skills = new ArrayList<>();
        boolean protection;

        Seat(JsonObject user, int idx) {
            this.uid = str(user, "user_id");
            this.nickname = str(user, "nickname");
            this.avatar = str(user, "avatar");
            this.gender = user.has("gender") ? user.get("gender").getAsInt() : 0;
            this.level = user.has("level") ? user.get("level").getAsInt() : 1;
            this.idx = idx;
        }
    }

    /** A trade between two seats during discussion. */
    static final class Trade {
        final int id;
        final Seat initiator;
        final Seat acceptor;
        Room.ExchangeType status = Room.ExchangeType.Initiation;
        final int[] hp = new int[2];
        final List<List<Integer>> cards = List.of(new ArrayList<>(), new ArrayList<>());
        final boolean[] lock = new boolean[2];
        final boolean[] confirm = new boolean[2];

        Trade(int id, Seat initiator, Seat acceptor) {
            this.id = id;
            this.initiator = initiator;
            this.acceptor = acceptor;
        }

        int side(Seat s) {
            return s == initiator ? 0 : s == acceptor ? 1 : -1;
        }

        boolean open() {
            return status == Room.ExchangeType.Initiation || status == Room.ExchangeType.Exchanging;
        }
    }

    private final GameServer server;
    public final String roomId;
    public final int mode;
    public final int seatCount;
    final boolean multiAttr;
    final boolean factionMode;
    final int channelCount;
    public String ownerUid;
    public Room.RoomStatus status = Room.RoomStatus.Init;
    public int round;
    final int lastRound;
    private final Random random;
    public final Map<Integer, Seat> seats = new LinkedHashMap<>();
    final Map<String, JsonObject> watchers = new LinkedHashMap<>();
    private final Map<String, StreamObserver<Room.ClientAction>> streams = new LinkedHashMap<>();
    private final Map<String, Map<Integer, Room.RoleInfo>> marks = new LinkedHashMap<>();
    public final List<Room.RecordItem> records = new ArrayList<>();
    public final List<String> messages = new ArrayList<>();
    public final Map<Integer, List<String>> likes = new LinkedHashMap<>();
    private final Map<Integer, Trade> trades = new LinkedHashMap<>();
    private int nextTradeId = 1;
    private int nextSkillId = 1;
    /** Bumped by every phase change, so a timer of an earlier phase does nothing. */
    private int phase;
    private long phaseEnds;
    public int attackIdx;
    private int attackStart;
    private final List<Integer> attacked = new ArrayList<>();
    private final List<Integer> lostHp = new ArrayList<>();
    private final List<SkillDef> lots = new ArrayList<>();
    private int lot;
    public int maxBid;
    public int bidIdx;
    public Room.CAFinalResult finalResult;

    GameRoom(GameServer server, JsonObject record) {
        this.server = server;
        this.roomId = str(record, "room_id");
        this.mode = record.has("mode") ? record.get("mode").getAsInt() : 1;
        this.seatCount = mode == 1 ? 6 : mode == 4 ? 11 : 10;
        this.multiAttr = mode == 3;
        this.factionMode = mode == 4;
        this.channelCount = mode == 1 ? 2 : 3;
        this.lastRound = mode == 1 ? 4 : 6;
        this.ownerUid = str(record, "owner_id");
        this.random = new Random(roomId.hashCode());
    }

    // ------------------------------------------------------------------ joining and seats

    synchronized void join(JsonObject user, String password, StreamObserver<Room.ClientAction> out) {
        String uid = str(user, "user_id");
        boolean inRoom = seatOf(uid) != null || watchers.containsKey(uid);
        String required = roomPassword();
        if (!inRoom && !uid.equals(ownerUid) && !required.isEmpty() && !required.equals(password)) {
            throw GameServer.refuse("房间密码错误");
        }
        if (!inRoom) {
            int free = freeSeat();
            if (status == Room.RoomStatus.Init && free > 0) {
                seats.put(free, new Seat(user, free));
            } else {
                watchers.put(uid, user);
            }
        }
        Seat seat = seatOf(uid);
        if (seat != null) seat.online = true;
        // the maker owns the room; one left without an owner goes to whoever comes
        if (ownerUid.isEmpty()) ownerUid = uid;
        StreamObserver<Room.ClientAction> old = streams.put(uid, out);
        if (old != null && old != out) {
            try {
                old.onCompleted();
            } catch (RuntimeException ignored) {
            }
        }
        if (out instanceof ServerCallStreamObserver) {
            ((ServerCallStreamObserver<Room.ClientAction>) out).setOnCancelHandler(() -> left(uid, out));
        }
        broadcastRoom();
    }

    /** The stream of a user ended without a quit: the seat stays, shown offline. */
    private synchronized void left(String uid, StreamObserver<Room.ClientAction> out) {
        if (streams.get(uid) != out) return;
        streams.remove(uid);
        Seat seat = seatOf(uid);
        if (seat != null) {
            seat.online = false;
            broadcastRoom();
        }
    }

    synchronized Common.GeneralResponse quit(JsonObject user) {
        String uid = str(user, "user_id");
        Seat seat = seatOf(uid);
        if (seat != null) {
            if (status == Room.RoomStatus.Init) {
                seats.remove(seat.idx);
            } else {
                seat.online = false;
                seat.dead = true;
            }
        }
        watchers.remove(uid);
        StreamObserver<Room.ClientAction> out = streams.remove(uid);
        if (out != null) {
            try {
                out.onCompleted();
            } catch (RuntimeException ignored) {
            }
        }
        if (uid.equals(ownerUid)) {
            ownerUid = seats.isEmpty() ? "" : seats.values().iterator().next().uid;
        }
        broadcastRoom();
        return GameServer.ok();
    }

    synchronized Common.GeneralResponse sit(JsonObject user, int idx) {
        String uid = str(user, "user_id");
        if (status != Room.RoomStatus.Init) throw GameServer.refuse("游戏进行中，无法上座");
        if (seatOf(uid) != null) throw GameServer.refuse("你已在座位上");
        int at = idx <= 0 ? freeSeat() : idx;
        if (at <= 0 || at > seatCount || seats.containsKey(at)) throw GameServer.refuse("座位已满");
        watchers.remove(uid);
        seats.put(at, new Seat(user, at));
        send(uid, Room.ClientAction.newBuilder().setMicUp(Room.CAMicUp.newBuilder().setUserId(uid)).build());
        broadcastRoom();
        return GameServer.ok();
    }

    synchronized Common.GeneralResponse stand(JsonObject user) {
        String uid = str(user, "user_id");
        Seat seat = seatOf(uid);
        if (seat == null) throw GameServer.refuse("你不在座位上");
        if (status != Room.RoomStatus.Init) throw GameServer.refuse("游戏进行中，无法下座");
        seats.remove(seat.idx);
        watchers.put(uid, user);
        send(uid, Room.ClientAction.newBuilder().setMicDown(Room.CAMicDown.newBuilder().setUserId(uid)).build());
        broadcastRoom();
        return GameServer.ok();
    }

    synchronized Common.GeneralResponse kick(JsonObject user, int idx) {
        requireOwner(user);
        if (status != Room.RoomStatus.Init) throw GameServer.refuse("游戏进行中，无法踢人");
        Seat seat = seats.get(idx);
        if (seat == null) throw GameServer.invalid("座位上没有玩家");
        if (seat.uid.equals(ownerUid)) throw GameServer.invalid("不能踢出自己");
        seats.remove(idx);
        send(seat.uid, Room.ClientAction.newBuilder().setKicked(Room.CAKicked.newBuilder().setMsg("你被房主踢出了房间")).build());
        StreamObserver<Room.ClientAction> out = streams.remove(seat.uid);
        if (out != null) {
            try {
                out.onCompleted();
            } catch (RuntimeException ignored) {
            }
        }
        broadcastRoom();
        return GameServer.ok();
    }

    synchronized Common.GeneralResponse transferOwner(JsonObject user, int idx) {
        requireOwner(user);
        Seat seat = seats.get(idx);
        if (seat == null) throw GameServer.invalid("座位上没有玩家");
        ownerUid = seat.uid;
        broadcastRoom();
        return GameServer.ok();
    }

    synchronized Common.GeneralResponse setting(JsonObject user, boolean updatePassword, String password) {
        requireOwner(user);
        if (updatePassword) {
            synchronized (server.rest) {
                JsonObject record = server.rest.find("game_rooms", "room_id", roomId);
                if (record != null) record.addProperty("password", password);
            }
        }
        return GameServer.ok();
    }

    synchronized Room.GetRoomWatchersResponse watchers(int limit) {
        Room.GetRoomWatchersResponse.Builder b = Room.GetRoomWatchersResponse.newBuilder();
        for (JsonObject w : watchers.values()) {
            if (limit > 0 && b.getWatchersCount() >= limit) break;
            b.addWatchers(Room.RoomPlayer.newBuilder().setId(str(w, "user_id")).setNickname(str(w, "nickname")).setAvatar(str(w, "avatar")));
        }
        return b.build();
    }

    synchronized Room.GetRoomBroadcastersResponse broadcasters() {
        Room.GetRoomBroadcastersResponse.Builder b = Room.GetRoomBroadcastersResponse.newBuilder();
        for (Seat s : seats.values()) b.addBroadcasters(player(s));
        return b.build();
    }

    synchronized boolean heartbeat(JsonObject user) {
        String uid = str(user, "user_id");
        return seatOf(uid) != null || watchers.containsKey(uid);
    }

    synchronized Room.GetRtcConfigResponse rtcConfig(JsonObject user, String channelId) {
        String uid = str(user, "user_id");
        if (seatOf(uid) == null && !watchers.containsKey(uid)) throw GameServer.refuse("你不在房间中");
        String channel = channelId == null || channelId.isEmpty() ? "0" : channelId;
        return Room.GetRtcConfigResponse.newBuilder().setAppId("forest-standin")
                .setChannelName("forest_" + roomId + "_" + channel)
                .setToken(Integer.toHexString((roomId + channel + uid).hashCode()))
                .setUid(Long.parseLong(uid)).build();
    }

    synchronized Common.GeneralResponse changeChannel(JsonObject user, int channelId) {
        Seat seat = requireSeat(user);
        if (channelId < 0 || channelId > channelCount) throw GameServer.invalid("频道不存在");
        seat.channelId = channelId;
        broadcastRoom();
        return GameServer.ok();
    }

    synchronized Room.ChannelUserResponse channelUsers(JsonObject user, int channelId) {
        requireSeat(user);
        Room.ChannelUserResponse.Builder b = Room.ChannelUserResponse.newBuilder();
        for (Seat s : seats.values()) {
            if (s.channelId == channelId && !s.dead) {
                b.addList(Room.ChannelUserItem.newBuilder().setIdx(s.idx).setNickname(s.nickname).setAvatar(s.avatar));
            }
        }
        return b.build();
    }

    synchronized Common.GeneralResponse message(JsonObject user, String content) {
        String uid = str(user, "user_id");
        if (seatOf(uid) == null && !watchers.containsKey(uid)) throw GameServer.refuse("你不在房间中");
        if (content == null || content.trim().isEmpty()) throw GameServer.invalid("消息不能为空");
        messages.add(uid + ":" + content);
        // what is said reaches the room over the websocket stand-in (room joker://id, room signal 1200); in a
        // channel other than the public one (0) only the players of that channel see it
        standin.WsServer ws = standin.WsServer.of(server.rest);
        if (ws != null) {
            Seat seat = seatOf(uid);
            int channel = seat == null ? 0 : seat.channelId;
            JsonObject extra = new JsonObject();
            extra.addProperty("user_id", uid);
            extra.addProperty("nickname", str(user, "nickname"));
            extra.addProperty("avatar", str(user, "avatar"));
            extra.addProperty("channel", String.valueOf(channel));
            com.google.gson.JsonArray visible = new com.google.gson.JsonArray();
            if (channel > 0) for (Seat s : seats.values()) if (s.channelId == channel) visible.add(s.uid);
            extra.add("visibleTo", visible);
            JsonObject param = new JsonObject();
            param.addProperty("cate", 1);
            param.addProperty("data", content);
            param.add("extra", extra);
            JsonObject body = new JsonObject();
            body.addProperty("action", 1200);
            body.addProperty("param", param.toString());
            ws.push("joker://" + roomId, standin.WsServer.OP_ROOM_SIGNAL, body.toString());
        }
        return GameServer.ok();
    }

    synchronized Common.GeneralResponse like(JsonObject user, int idx) {
        Seat seat = seats.get(idx);
        if (seat == null) throw GameServer.invalid("座位上没有玩家");
        String uid = str(user, "user_id");
        if (seat.uid.equals(uid)) throw GameServer.invalid("不能给自己点赞");
        List<String> by = likes.computeIfAbsent(idx, k -> new ArrayList<>());
        // a second like takes the first back
        if (!by.remove(uid)) by.add(uid);
        return GameServer.ok();
    }

    /**
     * A gift from the game's gift panel, paid as the voice rooms' gifts are (LiveApi's "gift_items", "gift_bag",
     * "gifts"): from the sender's bag, or gold ("cent", price_type 1) or diamonds; to one seated player or to every
     * other one (all 1). Each receiver's gift reaches the room as CAGift; the answer is what the sender has left.
     */
    synchronized Room.SendGiftResult gift(JsonObject user, Room.SendGiftRequest r) {
        String uid = str(user, "user_id");
        if (seatOf(uid) == null && !watchers.containsKey(uid)) throw GameServer.refuse("你不在房间中");
        List<Seat> to = new ArrayList<>();
        for (Seat s : seats.values()) if (r.getAll() == 1 ? !s.uid.equals(uid) : s.uid.equals(r.getUserId())) to.add(s);
        if (to.isEmpty()) throw GameServer.invalid("请选择送礼对象");
        if (r.getCount() <= 0) throw GameServer.invalid("数量不正确");
        int pieces = r.getCount() * to.size();
        String giftId = String.valueOf(r.getGiftId());
        JsonObject gift;
        JsonObject bag = null;
        synchronized (server.rest) {
            gift = server.rest.find("gift_items", "id", giftId);
            if (gift == null) throw io.grpc.Status.NOT_FOUND.withDescription("礼物不存在").asRuntimeException();
            for (com.google.gson.JsonElement e : server.rest.collection("gift_bag")) {
                JsonObject b = e.getAsJsonObject();
                if (str(b, "user_id").equals(uid) && str(b, "gift_id").equals(giftId)) bag = b;
            }
            if (r.getBagOnly()) {
                if (bag == null || bag.get("count").getAsInt() < pieces) throw GameServer.refuse("背包礼物数量不足");
                bag.addProperty("count", bag.get("count").getAsInt() - pieces);
            } else {
                String wallet = "1".equals(str(gift, "price_type")) ? "cent" : "diamond";
                int cost = gift.get("gift_price").getAsInt() * pieces;
                int has = user.has(wallet) ? user.get(wallet).getAsInt() : 0;
                if (has < cost) throw GameServer.refuse("余额不足");
                user.addProperty(wallet, has - cost);
            }
            for (Seat s : to) {
                JsonObject record = new JsonObject();
                record.addProperty("gift_id", giftId);
                record.add("name", gift.get("name"));
                record.add("image", gift.get("image"));
                record.addProperty("count", r.getCount());
                record.addProperty("from", uid);
                record.addProperty("to", s.uid);
                record.addProperty("room_id", roomId);
                record.addProperty("date", java.time.LocalDate.now().toString());
                server.rest.collection("gifts").add(record);
            }
        }
        for (Seat s : to) {
            broadcast(Room.ClientAction.newBuilder().setCaGift(Room.CAGift.newBuilder().setFromUid(uid)
                    .setFromName(str(user, "nickname")).setToUid(s.uid).setToName(s.nickname).setGiftName(str(gift, "name"))
                    .setGiftImage(str(gift, "image")).setGiftAnim(str(gift, "animation")).setGiftCount(r.getCount())).build());
        }
        return Room.SendGiftResult.newBuilder().setRemainCent(user.has("cent") ? user.get("cent").getAsInt() : 0)
                .setRemainCoin(user.has("diamond") ? user.get("diamond").getAsInt() : 0).setRemainGiftCount(bag == null ? 0 : bag.get("count").getAsInt()).build();
    }

    // ------------------------------------------------------------------ ready, start

    synchronized Common.GeneralResponse ready(JsonObject user, boolean isReady) {
        Seat seat = requireSeat(user);
        switch (status) {
            case Init:
                if (seat.uid.equals(ownerUid)) {
                    if (!isReady) return GameServer.ok();
                    if (seats.size() < seatCount) throw GameServer.refuse("人数不足" + seatCount + "人，无法开局");
                    for (Seat s : seats.values()) {
                        if (!s.uid.equals(ownerUid) && !s.ready) throw GameServer.refuse(s.idx + "号玩家还未准备");
                    }
                    seat.ready = true;
                    startGame();
                } else {
                    seat.ready = isReady;
                    broadcastRoom();
                }
                return GameServer.ok();
            case Discuss:
            case PreAuction:
                if (seat.dead) throw GameServer.refuse("你已出局");
                seat.ready = isReady;
                broadcastRoom();
                if (allAliveReady()) {
                    if (status == Room.RoomStatus.Discuss) endDiscuss(); else endPreAuction();
                }
                return GameServer.ok();
            default:
                throw GameServer.refuse("当前阶段不能准备");
        }
    }

    private void startGame() {
        round = 1;
        records.clear();
        marks.clear();
        likes.clear();
        trades.clear();
        finalResult = null;
        List<Room.RoleInfo> roles = roles();
        int i = 0;
        for (Seat s : seats.values()) {
            s.dead = false;
            s.ready = false;
            s.hp = START_HP;
            s.role = roles.get(i++);
            s.cards.clear();
            s.skills.clear();
            s.swapPicks.clear();
            s.protection = false;
            for (int k = 0; k < handSize(); k++) s.cards.add(randomTarget(s));
            Collections.sort(s.cards);
        }
        enter(Room.RoomStatus.Starting, server.timing.role + server.timing.deal);
        broadcastRoom();
        for (Seat s : seats.values()) {
            send(s.uid, Room.ClientAction.newBuilder().setRoleInfo(Room.CARoleInfo.newBuilder().setRoleInfo(s.role)).build());
            send(s.uid, Room.ClientAction.newBuilder().setUpdateHealthPoint(Room.CAUpdateHealthPoint.newBuilder().setHealthPoint(s.hp)).build());
        }
        // the cards come once the role cards have been read (the app's role dialog closes by itself)
        later(server.timing.role, this::deal);
    }

    private void deal() {
        for (Seat s : seats.values()) {
            send(s.uid, Room.ClientAction.newBuilder().setTargetInfo(Room.CATargetInfo.newBuilder()
                    .setCountDown(server.timing.deal).addAllTargetIndexArr(s.cards)).build());
        }
        phaseEnds = System.currentTimeMillis() + server.timing.deal * 1000L;
        int at = phase;
        server.timers.schedule(() -> {
            synchronized (GameRoom.this) {
                if (phase == at) startSwap();
            }
        }, server.timing.deal, TimeUnit.SECONDS);
    }

    /** Races in turn (and attributes in turn), shuffled over the seats. */
    private List<Room.RoleInfo> roles() {
        List<Room.RoleInfo> roles = new ArrayList<>();
        for (int i = 0; i < seats.size(); i++) {
            roles.add(Room.RoleInfo.newBuilder().setRaceValue(1 + i % 4).setAttrValue(1 + (i / 4 + i) % 3).build());
        }
        Collections.shuffle(roles, random);
        return roles;
    }

    int swapCount() {
        return mode == 1 ? 3 : 5;
    }

    int handSize() {
        return swapCount() + 2;
    }

    private int randomTarget(Seat holder) {
        while (true) {
            int t = 1 + random.nextInt(seatCount);
            if (t != holder.idx) return t;
        }
    }

    // ------------------------------------------------------------------ swap

    private void startSwap() {
        enter(Room.RoomStatus.Swap, server.timing.swap);
        for (Seat s : seats.values()) s.swapPicks.clear();
        broadcastRoom();
        for (Seat s : seats.values()) {
            send(s.uid, Room.ClientAction.newBuilder().setStartSwap(Room.CAStartSwap.newBuilder()
                    .setCountDown(server.timing.swap).setTargetCount(swapCount())).build());
        }
        later(server.timing.swap, this::endSwap);
    }

    synchronized Common.GeneralResponse swap(JsonObject user, int targetIdx, boolean cancel) {
        Seat seat = requireSeat(user);
        if (status != Room.RoomStatus.Swap) throw GameServer.refuse("现在不能换牌");
        if (cancel) {
            seat.swapPicks.remove(Integer.valueOf(targetIdx));
            return GameServer.ok();
        }
        if (seat.swapPicks.size() >= swapCount()) throw GameServer.refuse("最多选" + swapCount() + "张");
        if (Collections.frequency(seat.cards, targetIdx) <= Collections.frequency(seat.swapPicks, targetIdx)) {
            throw GameServer.invalid("你没有这张牌");
        }
        seat.swapPicks.add(targetIdx);
        boolean all = true;
        for (Seat s : seats.values()) all &= s.swapPicks.size() == swapCount();
        if (all) endSwap();
        return GameServer.ok();
    }

    private void endSwap() {
        if (status != Room.RoomStatus.Swap) return;
        for (Seat s : seats.values()) {
            List<Integer> fresh = new ArrayList<>();
            for (Integer pick : s.swapPicks) {
                s.cards.remove(pick);
                fresh.add(randomTarget(s));
            }
            s.cards.addAll(fresh);
            Collections.sort(s.cards);
            send(s.uid, Room.ClientAction.newBuilder().setSwapResult(Room.CASwapResult.newBuilder()
                    .setCountDown(server.timing.discuss).addAllDiscardIndexArr(s.swapPicks).addAllTargetIndexArr(fresh)).build());
            s.swapPicks.clear();
        }
        startDiscuss();
    }

    // ------------------------------------------------------------------ discuss, trades, skills

    private void startDiscuss() {
        enter(Room.RoomStatus.Discuss, server.timing.discuss);
        for (Seat s : seats.values()) s.ready = false;
        broadcastRoom();
        for (Seat s : seats.values()) {
            if (round > 1 && !s.dead) {
                int card = randomTarget(s);
                s.cards.add(card);
                Collections.sort(s.cards);
                send(s.uid, Room.ClientAction.newBuilder().setGainTargetIndex(Room.CAGainTargetIndex.newBuilder().addTargetIndex(card)).build());
            }
            send(s.uid, Room.ClientAction.newBuilder().setStartDiscuss(Room.CAStartDiscuss.newBuilder().setCountDown(server.timing.discuss)).build());
        }
        later(server.timing.discuss, this::endDiscuss);
    }

    private void endDiscuss() {
        if (status != Room.RoomStatus.Discuss) return;
        for (Trade t : trades.values()) {
            if (t.open()) {
                t.status = Room.ExchangeType.Cancel;
                tradeChanged(t, null);
            }
        }
        broadcast(Room.ClientAction.newBuilder().setDiscussEnd(Room.CADiscussEnd.getDefaultInstance()).build());
        startAttacks();
    }

    synchronized Room.ExchangeInfo createExchange(JsonObject user, int idx) {
        Seat seat = requireAlive(user);
        if (status != Room.RoomStatus.Discuss) throw GameServer.refuse("讨论阶段才能交易");
        Seat other = seats.get(idx);
        if (other == null || other.dead || other == seat) throw GameServer.invalid("不能和该玩家交易");
        for (Trade t : trades.values()) {
            if (t.open() && (t.side(seat) >= 0 && t.side(other) >= 0)) throw GameServer.refuse("已在和该玩家交易");
        }
        Trade trade = new Trade(nextTradeId++, seat, other);
        trades.put(trade.id, trade);
        send(other.uid, Room.ClientAction.newBuilder().setExchangeInfo(Room.CAExchangeInfo.newBuilder().setInfo(info(trade))).build());
        return info(trade);
    }

    synchronized Room.ExchangeInfo exchangeStatus(JsonObject user, int id, Room.ExchangeType to) {
        Trade trade = requireTrade(user, id);
        Seat seat = seatOf(str(user, "user_id"));
        if (!trade.open()) throw GameServer.refuse("交易已结束");
        if (to == Room.ExchangeType.Exchanging || to == Room.ExchangeType.Refuse) {
            if (seat != trade.acceptor || trade.status != Room.ExchangeType.Initiation) throw GameServer.refuse("不能操作该交易");
        } else if (to != Room.ExchangeType.Cancel) {
            throw GameServer.invalid("不能设为该状态");
        }
        trade.status = to;
        tradeChanged(trade, seat);
        return info(trade);
    }

    synchronized Room.ExchangeInfo exchangeOffer(JsonObject user, int id, int hp, List<Integer> cards) {
        Trade trade = requireTrade(user, id);
        Seat seat = seatOf(str(user, "user_id"));
        int side = trade.side(seat);
        if (trade.status != Room.ExchangeType.Exchanging) throw GameServer.refuse("对方还未接受交易");
        if (trade.lock[side]) throw GameServer.refuse("已锁定，先解锁再修改");
        if (hp < 0 || hp >= seat.hp) throw GameServer.invalid("血量不足");
        List<Integer> rest = new ArrayList<>(seat.cards);
        for (Integer c : cards) {
            if (!rest.remove(c)) throw GameServer.invalid("你没有" + c + "号牌");
        }
        trade.hp[side] = hp;
        trade.cards.get(side).clear();
        trade.cards.get(side).addAll(cards);
        tradeChanged(trade, seat);
        return info(trade);
    }

    synchronized Room.ExchangeInfo exchangeLock(JsonObject user, int id, boolean lock) {
        Trade trade = requireTrade(user, id);
        Seat seat = seatOf(str(user, "user_id"));
        if (trade.status != Room.ExchangeType.Exchanging) throw GameServer.refuse("交易未在进行中");
        trade.lock[trade.side(seat)] = lock;
        if (!lock) {
            trade.confirm[0] = false;
            trade.confirm[1] = false;
        }
        tradeChanged(trade, seat);
        return info(trade);
    }

    synchronized Room.ExchangeInfo exchangeConfirm(JsonObject user, int id) {
        Trade trade = requireTrade(user, id);
        Seat seat = seatOf(str(user, "user_id"));
        if (trade.status != Room.ExchangeType.Exchanging) throw GameServer.refuse("交易未在进行中");
        if (!trade.lock[0] || !trade.lock[1]) throw GameServer.refuse("双方锁定后才能确认");
        trade.confirm[trade.side(seat)] = true;
        if (trade.confirm[0] && trade.confirm[1]) {
            settle(trade);
        } else {
            tradeChanged(trade, seat);
        }
        return info(trade);
    }

    /** Both sides hand over what they offered: health and cards. */
    private void settle(Trade t) {
        Seat[] side = {t.initiator, t.acceptor};
        for (int i = 0; i < 2; i++) {
            Seat from = side[i];
            Seat to = side[1 - i];
            from.hp -= t.hp[i];
            to.hp += t.hp[i];
            for (Integer c : t.cards.get(i)) from.cards.remove(c);
            to.cards.addAll(t.cards.get(i));
        }
        t.status = Room.ExchangeType.Success;
        for (int i = 0; i < 2; i++) {
            Collections.sort(side[i].cards);
            send(side[i].uid, Room.ClientAction.newBuilder().setExchangeResult(Room.CAExchangeResult.newBuilder().setSuccess(true)
                    .addAllDiscardIndexArr(t.cards.get(i)).addAllTargetIndexArr(t.cards.get(1 - i))).build());
            send(side[i].uid, Room.ClientAction.newBuilder().setUpdateHealthPoint(Room.CAUpdateHealthPoint.newBuilder().setHealthPoint(side[i].hp)).build());
        }
        tradeChanged(t, null);
        records.add(Room.RecordItem.newBuilder().setType(2).setRound(round).setMaster(t.initiator.idx).setSlave(t.acceptor.idx)
                .setExchange(Room.ExchangeRecordDetail.newBuilder()
                        .setInitiator(Room.ExchangeRecordUser.newBuilder().setHp(t.hp[0]).addAllTargetIdx(t.cards.get(0)))
                        .setAcceptor(Room.ExchangeRecordUser.newBuilder().setHp(t.hp[1]).addAllTargetIdx(t.cards.get(1)))).build());
    }

    /** Tells both sides but the one who made the change (it has the answer). */
    private void tradeChanged(Trade t, Seat by) {
        Room.ClientAction action = Room.ClientAction.newBuilder().setExchangeInfo(Room.CAExchangeInfo.newBuilder().setInfo(info(t))).build();
        if (by != t.initiator) send(t.initiator.uid, action);
        if (by != t.acceptor) send(t.acceptor.uid, action);
    }

    private Room.ExchangeInfo info(Trade t) {
        return Room.ExchangeInfo.newBuilder().setId(t.id).setStatus(t.status)
                .setInitiator(tradeUser(t, 0)).setAcceptor(tradeUser(t, 1)).build();
    }

    private Room.ExchangeUserInfo tradeUser(Trade t, int side) {
        Seat s = side == 0 ? t.initiator : t.acceptor;
        return Room.ExchangeUserInfo.newBuilder().setUserId(s.uid).setIdx(s.idx).setNickname(s.nickname).setAvatar(s.avatar)
                .setHp(t.hp[side]).setMaxHp(s.hp).setLock(t.lock[side]).setConfirm(t.confirm[side])
                .addAllTargetIdx(t.cards.get(side)).build();
    }

    private Trade requireTrade(JsonObject user, int id) {
        Seat seat = requireSeat(user);
        Trade trade = trades.get(id);
        if (trade == null || trade.side(seat) < 0) throw GameServer.invalid("交易不存在");
        return trade;
    }

    synchronized Room.UserSkillResponse useSkill(JsonObject user, Room.UserSkillRequest request) {
        Seat seat = requireAlive(user);
        if (status != Room.RoomStatus.Discuss) throw GameServer.refuse("讨论阶段才能使用技能");
        Skill skill = null;
        for (Skill k : seat.skills) if (k.id.equals(request.getSkillId())) skill = k;
        if (skill == null) throw GameServer.invalid("你没有这个技能");
        if (skill.used) throw GameServer.refuse("技能已使用");
        String message;
        List<String> params = new ArrayList<>();
        switch (skill.def) {
            case HEAL:
                seat.hp += 3;
                send(seat.uid, Room.ClientAction.newBuilder().setUpdateHealthPoint(Room.CAUpdateHealthPoint.newBuilder().setHealthPoint(seat.hp)).build());
                message = "恢复了3点血量";
                break;
            case PEEK: {
                Seat target = parseSeat(request.getParam1());
                if (target == null || target == seat) throw GameServer.invalid("请选择一名其他玩家");
                params.add(String.valueOf(target.idx));
                message = target.idx + "号玩家是" + raceName(target.role.getRace()) + (mode == 1 ? "" : "(" + attrName(target.role.getAttr()) + ")");
                break;
            }
            case DRAW: {
                Room.CAGainTargetIndex.Builder gain = Room.CAGainTargetIndex.newBuilder();
                for (int i = 0; i < 2; i++) {
                    int card = randomTarget(seat);
                    seat.cards.add(card);
                    gain.addTargetIndex(card);
                }
                Collections.sort(seat.cards);
                send(seat.uid, Room.ClientAction.newBuilder().setGainTargetIndex(gain).build());
                message = "获得了2张数字牌";
                break;
            }
            default:
                seat.protection = true;
                message = "本轮受到攻击时必胜";
                broadcastRoom();
                break;
        }
        skill.used = true;
        skill.usedMessage = message;
        skill.usedParams.addAll(params);
        broadcast(Room.ClientAction.newBuilder().setUseSkill(Room.CAUseSkill.newBuilder().setName(skill.def.title)
                .setContent(seat.idx + "号玩家使用了技能「" + skill.def.title + "」").addAllParams(params)).build());
        send(seat.uid, Room.ClientAction.newBuilder().setUpdateSkillList(Room.CAUpdateSkillList.newBuilder().addSort(skill.id)).build());
        records.add(Room.RecordItem.newBuilder().setType(3).setRound(round).setMaster(seat.idx)
                .setSkill(Room.SkillRecordDetail.newBuilder().setSkillName(skill.def.title).setSkillImage(skill.def.image())
                        .setSkillBackImage(skill.def.backImage()).setSkillInfo(message).setParamType1(skill.def.param)).build());
        return Room.UserSkillResponse.newBuilder().setMessage(message).setSkillName(skill.def.title).addAllParams(params).build();
    }

    // ------------------------------------------------------------------ attacks

    private void startAttacks() {
        attacked.clear();
        lostHp.clear();
        List<Seat> alive = alive();
        attackStart = alive.get((round - 1) % alive.size()).idx;
        enter(Room.RoomStatus.Attacking, server.timing.attackTurn);
        attackIdx = attackStart;
        broadcastRoom();
        broadcast(Room.ClientAction.newBuilder().setPrepareAttack(Room.CAPrepareAttack.newBuilder()
                .setRound(round).setHp(round).setIdx(attackStart)).build());
        startTurn(attackStart);
    }

    private void startTurn(int idx) {
        attackIdx = idx;
        enter(Room.RoomStatus.Attacking, server.timing.attackTurn);
        Seat s = seats.get(idx);
        boolean noTarget = true;
        for (Integer c : s.cards) {
            Seat t = seats.get(c);
            if (t != null && !t.dead) noTarget = false;
        }
        broadcast(Room.ClientAction.newBuilder().setStartAttack(Room.CAStartAttack.newBuilder()
                .setIdx(idx).setCountDown(server.timing.attackTurn).setNeedTips(noTarget)).build());
        int turn = phase;
        later(server.timing.attackTurn, () -> {
            if (phase == turn) resolveAttack(seats.get(idx), 0);
        });
    }

    synchronized Common.GeneralResponse attack(JsonObject user, int targetIdx) {
        Seat seat = requireAlive(user);
        if (status != Room.RoomStatus.Attacking || seat.idx != attackIdx) throw GameServer.refuse("还没轮到你攻击");
        if (targetIdx != 0) {
            Seat target = seats.get(targetIdx);
            if (!seat.cards.contains(targetIdx)) throw GameServer.invalid("你没有" + targetIdx + "号牌");
            if (target == null || target == seat) throw GameServer.invalid("不能攻击该玩家");
            if (target.dead) throw GameServer.refuse(targetIdx + "号玩家已出局");
        }
        resolveAttack(seat, targetIdx);
        return GameServer.ok();
    }

    private void resolveAttack(Seat attacker, int targetIdx) {
        attacked.add(attacker.idx);
        Room.CAAttackResult.Builder result = Room.CAAttackResult.newBuilder().setAttacker(attacker.idx).setAttacked(targetIdx)
                .setCountDown(server.timing.attackTurn);
        if (targetIdx != 0) {
            Seat target = seats.get(targetIdx);
            attacker.cards.remove(Integer.valueOf(targetIdx));
            boolean win = !target.protection && beats(attacker.role, target.role);
            Seat loser = win ? target : attacker;
            loser.hp = Math.max(0, loser.hp - round);
            if (loser.hp == 0) loser.dead = true;
            if (!lostHp.contains(loser.idx)) lostHp.add(loser.idx);
            result.setIsWin(win).setAttackerHp(attacker.hp).setAttackedHp(target.hp);
            records.add(Room.RecordItem.newBuilder().setType(0).setRound(round).setMaster(attacker.idx).setSlave(targetIdx)
                    .setAttack(Room.AttackRecordDetail.newBuilder().setAttackerAvatar(attacker.avatar).setAttackedAvatar(target.avatar)
                            .setAttackerHp(attacker.hp).setAttackedHp(target.hp).setIsWin(win)
                            .setKillInfo(loser.dead ? loser.idx + "号玩家出局" : "")).build());
            broadcast(Room.ClientAction.newBuilder().setAttackResult(result).build());
            send(loser.uid, Room.ClientAction.newBuilder().setUpdateHealthPoint(Room.CAUpdateHealthPoint.newBuilder().setHealthPoint(loser.hp)).build());
            if (loser.dead) broadcastRoom();
        } else {
            result.setAttackerHp(attacker.hp);
            broadcast(Room.ClientAction.newBuilder().setAttackResult(result).build());
        }
        Integer next = null;
        List<Seat> alive = alive();
        for (int k = 1; k <= seatCount && next == null; k++) {
            int idx = (attacker.idx - 1 + k) % seatCount + 1;
            Seat s = seats.get(idx);
            if (s != null && !s.dead && !attacked.contains(idx)) next = idx;
        }
        if (next != null && alive.size() > 1) {
            startTurn(next);
            return;
        }
        for (Seat s : seats.values()) s.protection = false;
        broadcast(Room.ClientAction.newBuilder().setAttackEnd(Room.CAAttackEnd.newBuilder().addAllSubHpIdx(lostHp).setSubHp(round)).build());
        if (round >= lastRound || alive.size() <= 1) {
            finish();
        } else {
            startPreAuction();
        }
    }

    /** Race first (Human > Elephant > Lion > Mice > Human), then attribute (Water > Fire > Grass > Water). */
    static boolean beats(Room.RoleInfo a, Room.RoleInfo b) {
        int ra = a.getRaceValue();
        int rb = b.getRaceValue();
        if (rb == ra % 4 + 1) return true;
        if (ra == rb % 4 + 1) return false;
        int aa = a.getAttrValue();
        int ab = b.getAttrValue();
        return ab == aa % 3 + 1;
    }

    // ------------------------------------------------------------------ auction

    private void startPreAuction() {
        lots.clear();
        List<SkillDef> pool = new ArrayList<>(List.of(SkillDef.values()));
        Collections.shuffle(pool, random);
        lots.addAll(pool.subList(0, 2));
        lot = 0;
        enter(Room.RoomStatus.PreAuction, server.timing.preAuction);
        for (Seat s : seats.values()) s.ready = false;
        broadcastRoom();
        broadcast(Room.ClientAction.newBuilder().setPrepareAuction(Room.CAPrepareAuction.newBuilder()
                .setCountDown(server.timing.preAuction).addAllList(prepareList())).build());
        later(server.timing.preAuction, this::endPreAuction);
    }

    private List<Room.PrepareAuctionList> prepareList() {
        List<Room.PrepareAuctionList> list = new ArrayList<>();
        for (SkillDef d : lots) {
            list.add(Room.PrepareAuctionList.newBuilder().setName(d.title).setImage(d.image()).setBackImage(d.backImage()).build());
        }
        return list;
    }

    private void endPreAuction() {
        if (status != Room.RoomStatus.PreAuction) return;
        broadcast(Room.ClientAction.newBuilder().setEndPrepareAuction(Room.CAEndPrepareAuction.getDefaultInstance()).build());
        startLot();
    }

    private Room.AuctionInfo auctionInfo() {
        SkillDef d = lots.get(lot);
        Room.AuctionInfo.Builder b = Room.AuctionInfo.newBuilder().setId(lot + 1).setName(d.title).setImage(d.image()).setBackImage(d.backImage());
        for (int i = 0; i < lots.size(); i++) {
            b.addList(Room.AuctionList.newBuilder().setId(i + 1).setImage(i <= lot ? lots.get(i).image() : lots.get(i).backImage()));
        }
        return b.build();
    }

    private void startLot() {
        maxBid = 0;
        bidIdx = 0;
        enter(Room.RoomStatus.Auction, server.timing.auction);
        broadcastRoom();
        Room.AuctionInfo info = auctionInfo();
        broadcast(Room.ClientAction.newBuilder().setStartAuction(Room.CAStartAuction.newBuilder().setId(info.getId()).setName(info.getName())
                .setImage(info.getImage()).setBackImage(info.getBackImage()).setCountDown(server.timing.auction).addAllList(info.getListList())).build());
        scheduleLotEnd(server.timing.auction);
    }

    private void scheduleLotEnd(int seconds) {
        int at = phase;
        later(seconds, () -> {
            if (phase == at) endLot();
        });
    }

    synchronized Common.GeneralResponse bid(JsonObject user, int bid) {
        Seat seat = requireAlive(user);
        if (status != Room.RoomStatus.Auction) throw GameServer.refuse("现在不能出价");
        if (bid <= maxBid) throw GameServer.invalid("出价必须高于" + maxBid);
        if (bid > seat.hp) throw GameServer.invalid("出价不能高于血量");
        maxBid = bid;
        bidIdx = seat.idx;
        int left = (int) Math.max(server.timing.bidExtra, TimeUnit.MILLISECONDS.toSeconds(phaseEnds - System.currentTimeMillis()));
        enter(Room.RoomStatus.Auction, left);
        broadcast(Room.ClientAction.newBuilder().setUserBid(Room.CAUserBid.newBuilder().setIdx(seat.idx).setBid(bid).setCountDown(left)).build());
        scheduleLotEnd(left);
        return GameServer.ok();
    }

    private void endLot() {
        if (status != Room.RoomStatus.Auction) return;
        SkillDef d = lots.get(lot);
        Room.CAAuctionResult.Builder result = Room.CAAuctionResult.newBuilder().setIdx(bidIdx).setBid(maxBid).setName(d.title);
        Seat winner = seats.get(bidIdx);
        if (winner != null) {
            winner.hp -= maxBid;
            if (winner.hp <= 0) {
                winner.hp = 0;
                winner.dead = true;
            }
            Skill skill = new Skill("s" + nextSkillId++, d);
            winner.skills.add(skill);
            result.setNickname(winner.nickname).setAvatar(winner.avatar);
            send(winner.uid, Room.ClientAction.newBuilder().setUpdateHealthPoint(Room.CAUpdateHealthPoint.newBuilder().setHealthPoint(winner.hp)).build());
            send(winner.uid, Room.ClientAction.newBuilder().setGainSkill(Room.CAGainSkill.newBuilder().setInfo(skillInfo(skill, false))).build());
            records.add(Room.RecordItem.newBuilder().setType(1).setRound(round).setMaster(winner.idx)
                    .setAuction(Room.AuctionRecordDetail.newBuilder().setBid(maxBid).setSkillName(d.title).setSkillImage(d.image())
                            .setSkillBackImage(d.backImage())).build());
        }
        broadcast(Room.ClientAction.newBuilder().setAuctionResult(result).build());
        lot++;
        if (lot < lots.size()) {
            startLot();
            return;
        }
        broadcast(Room.ClientAction.newBuilder().setAuctionEnd(Room.CAAuctionEnd.getDefaultInstance()).build());
        if (alive().size() <= 1) {
            finish();
            return;
        }
        round++;
        startDiscuss();
    }

    private Room.SkillInfo skillInfo(Skill k, boolean canUse) {
        return Room.SkillInfo.newBuilder().setId(k.id).setName(k.def.title).setImage(k.def.image()).setBackImage(k.def.backImage())
                .setCanUse(canUse && !k.used).setHasUsed(k.used).setUsedMessage(k.usedMessage).addAllUsedParams(k.usedParams)
                .setParam(Room.SkillParam.newBuilder().setParam1(k.def.param)).build();
    }

    // ------------------------------------------------------------------ the end

    private void finish() {
        enter(Room.RoomStatus.Init, server.timing.finalResult);
        List<Seat> ranked = new ArrayList<>(seats.values());
        ranked.sort(Comparator.comparingInt((Seat s) -> -s.hp).thenComparingInt(s -> s.idx));
        Room.CAFinalResult.Builder result = Room.CAFinalResult.newBuilder().setCountDown(server.timing.finalResult);
        int rank = 0;
        int lastHp = Integer.MIN_VALUE;
        for (int i = 0; i < ranked.size(); i++) {
            Seat s = ranked.get(i);
            if (s.hp != lastHp) rank = i + 1;
            lastHp = s.hp;
            Room.FinalResultUser.Builder u = Room.FinalResultUser.newBuilder().setUserId(s.uid).setIdx(s.idx).setNickname(s.nickname)
                    .setAvatar(s.avatar).setHp(s.hp).setRank(rank).setRoleInfo(s.role);
            if (rank == 1) u.addAchieveList("森林之王");
            if (!s.dead) u.addAchieveList("幸存者");
            result.addResultList(u);
            server.addExperience(s.uid, rank == 1 ? 20 : 10);
            server.useRound(s.uid);
        }
        if (factionMode) {
            Map<Room.RoleRace, Integer> total = new LinkedHashMap<>();
            for (Seat s : seats.values()) total.merge(s.role.getRace(), s.hp, Integer::sum);
            List<Map.Entry<Room.RoleRace, Integer>> order = new ArrayList<>(total.entrySet());
            order.sort((a, b) -> b.getValue() - a.getValue());
            for (int i = 0; i < order.size(); i++) {
                result.addFactionInfoList(Room.FactionInfo.newBuilder().setRoleRace(order.get(i).getKey()).setRank(i + 1).setTotalHp(order.get(i).getValue()));
            }
        }
        for (Seat s : seats.values()) {
            s.ready = false;
            s.dead = false;
            s.protection = false;
        }
        status = Room.RoomStatus.Init;
        round = 0;
        finalResult = result.build();
        for (Map.Entry<String, StreamObserver<Room.ClientAction>> e : new ArrayList<>(streams.entrySet())) {
            Room.CAFinalResult.Builder own = finalResult.toBuilder();
            Seat best = null;
            for (Seat s : ranked) if (!s.uid.equals(e.getKey()) && best == null) best = s;
            if (best != null) own.setRecommendFollow(Room.FollowUserInfo.newBuilder().setUserId(best.uid).setNickname(best.nickname).setAvatar(best.avatar));
            send(e.getKey(), Room.ClientAction.newBuilder().setFinalResult(own).build());
        }
        broadcastRoom();
        int at = phase;
        later(server.timing.finalResult, () -> {
            if (phase == at) broadcast(Room.ClientAction.newBuilder().setReStart(Room.CAReStart.getDefaultInstance()).build());
        });
    }

    // ------------------------------------------------------------------ marks, records, info

    synchronized Common.GeneralResponse mark(JsonObject user, int targetIdx, Room.RoleInfo role) {
        requireSeat(user);
        marks.computeIfAbsent(str(user, "user_id"), k -> new LinkedHashMap<>()).put(targetIdx, role);
        return GameServer.ok();
    }

    synchronized Room.MarkInfoResponse marks(JsonObject user) {
        Room.MarkInfoResponse.Builder b = Room.MarkInfoResponse.newBuilder();
        Map<Integer, Room.RoleInfo> own = marks.get(str(user, "user_id"));
        if (own != null) {
            for (Map.Entry<Integer, Room.RoleInfo> e : own.entrySet()) {
                b.addList(Room.MarkInfo.newBuilder().setTargetIdx(e.getKey()).setRoleInfo(e.getValue()));
            }
        }
        return b.build();
    }

    /** The records a seat took part in (idx 0: all of them). */
    synchronized Room.RecordListResponse records(JsonObject user, int idx) {
        Room.RecordListResponse.Builder b = Room.RecordListResponse.newBuilder();
        for (Room.RecordItem r : records) {
            if (idx == 0 || r.getMaster() == idx || r.getSlave() == idx) b.addList(r);
        }
        return b.build();
    }

    synchronized Room.GetRoomInfoResponse info(JsonObject user) {
        String uid = str(user, "user_id");
        Room.GetRoomInfoResponse.Builder b = Room.GetRoomInfoResponse.newBuilder().setStatus(status)
                .setCountDown(Math.max(0, TimeUnit.MILLISECONDS.toSeconds(phaseEnds - System.currentTimeMillis())))
                .setAttackIdx(attackIdx).setMaxBid(maxBid).setBidIdx(bidIdx).setSwapCount(swapCount());
        if (status == Room.RoomStatus.Auction) b.setAuctionInfo(auctionInfo());
        if (status == Room.RoomStatus.PreAuction) b.addAllAuctionList(prepareList());
        Seat seat = seatOf(uid);
        if (seat != null) {
            b.setChannelId(seat.channelId).setHealthPoint(seat.hp).addAllTargetIndexArr(seat.cards);
            if (seat.role != null && status != Room.RoomStatus.Init) b.setRoleInfo(seat.role);
            for (Skill k : seat.skills) b.addSkillList(skillInfo(k, status == Room.RoomStatus.Discuss));
            List<Integer> picked = new ArrayList<>(seat.swapPicks);
            for (int pos = 0; pos < seat.cards.size(); pos++) {
                if (picked.remove(seat.cards.get(pos))) b.addSwapTargetIdx(pos);
            }
            for (Trade t : trades.values()) if (t.side(seat) >= 0) b.addExchangeList(info(t));
        }
        return b.build();
    }

    // ------------------------------------------------------------------ helpers

    private void enter(Room.RoomStatus to, int seconds) {
        status = to;
        phase++;
        phaseEnds = System.currentTimeMillis() + seconds * 1000L;
    }

    /** Runs the step after the delay unless another phase began meanwhile. */
    private void later(int seconds, Runnable step) {
        int at = phase;
        server.timers.schedule(() -> {
            synchronized (GameRoom.this) {
                if (phase == at) step.run();
            }
        }, seconds, TimeUnit.SECONDS);
    }

    Room.CAUpdateRoomInfo roomInfo() {
        Room.CAUpdateRoomInfo.Builder b = Room.CAUpdateRoomInfo.newBuilder().setRoomId(roomId).setOwnerUid(ownerUid).setStatus(status)
                .setRound(round).setBroadcasterCount(seatCount).setChannelCount(channelCount).setWatchCount(watchers.size())
                .setMultiAttr(multiAttr).setFactionMode(factionMode);
        for (Seat s : seats.values()) b.addPlayers(player(s));
        return b.build();
    }

    private Room.RoomPlayer player(Seat s) {
        return Room.RoomPlayer.newBuilder().setId(s.uid).setIdx(s.idx).setNickname(s.nickname).setAvatar(s.avatar)
                .setGenderValue(s.gender).setLevel(s.level).setIsReady(s.ready).setIsDead(s.dead).setChannelId(s.channelId)
                .setProtectionZone(s.protection)
                .setNetworkStatus(s.online ? Room.PlayerNetworkStatus.Online : Room.PlayerNetworkStatus.Offline).build();
    }

    private void broadcastRoom() {
        broadcast(Room.ClientAction.newBuilder().setUpdateRoomInfo(roomInfo()).build());
    }

    private void broadcast(Room.ClientAction action) {
        for (String uid : new ArrayList<>(streams.keySet())) send(uid, action);
    }

    private void send(String uid, Room.ClientAction action) {
        StreamObserver<Room.ClientAction> out = streams.get(uid);
        if (out == null) return;
        try {
            synchronized (out) {
                out.onNext(action);
            }
        } catch (RuntimeException e) {
            streams.remove(uid);
        }
    }

    public synchronized Seat seatOf(String uid) {
        for (Seat s : seats.values()) if (s.uid.equals(uid)) return s;
        return null;
    }

    private Seat requireSeat(JsonObject user) {
        Seat seat = seatOf(str(user, "user_id"));
        if (seat == null) throw GameServer.refuse("你不在座位上");
        return seat;
    }

    private Seat requireAlive(JsonObject user) {
        Seat seat = requireSeat(user);
        if (seat.dead) throw GameServer.refuse("你已出局");
        return seat;
    }

    private void requireOwner(JsonObject user) {
        if (!str(user, "user_id").equals(ownerUid)) throw GameServer.refuse("只有房主可以操作");
    }

    private Seat parseSeat(String idx) {
        try {
            return seats.get(Integer.parseInt(idx.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private int freeSeat() {
        for (int i = 1; i <= seatCount; i++) if (!seats.containsKey(i)) return i;
        return 0;
    }

    private List<Seat> alive() {
        List<Seat> out = new ArrayList<>();
        for (Seat s : seats.values()) if (!s.dead) out.add(s);
        out.sort(Comparator.comparingInt(s -> s.idx));
        return out;
    }

    private boolean allAliveReady() {
        for (Seat s : seats.values()) if (!s.dead && !s.ready) return false;
        return true;
    }

    private String roomPassword() {
        synchronized (server.rest) {
            JsonObject record = server.rest.find("game_rooms", "room_id", roomId);
            return record == null ? "" : str(record, "password");
        }
    }

    static String raceName(Room.RoleRace race) {
        switch (race) {
            case Human: return "人类";
            case Elephant: return "大象";
            case Lion: return "狮子";
            case Mice: return "老鼠";
            default: return "";
        }
    }

    static String attrName(Room.RoleAttr attr) {
        switch (attr) {
            case Water: return "水";
            case Fire: return "火";
            case Grass: return "草";
            default: return "";
        }
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
