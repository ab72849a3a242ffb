/*
 * Stand-in REST backend: what a voice room offers beyond its basics (LiveApi has rooms, joining, mic seats and gifts):
 * chat, emotions and memes, red packets, the room's music, room settings, managers and the blacklist, the lottery and
 * votes between mic users, the global horn, the contribution ranking and the user's recording effects (the app's
 * DecodeParamsInterceptor sets the fields of "data" at the top, where the voice-room models read them). What the
 * room's members must see is pushed through the websocket stand-in (WsServer.of(server)) as the room signals
 * LiveRoomPresenter reads: 1000 room changed (its settings), 1201 chat message, 1202 emotion, 1006 playing song, 1310
 * lottery result, 2400 / 2401 / 2402 a vote started / voted in / ended (at the end of its time, with its result); 1501
 * (horn) goes to every connected user (BaseMVPActivity shows it on any screen). An emotion sent with room_type 1 is for
 * a game room (GameRoomApi's "game_rooms") and goes, as 1202, to its players' websocket room joker://<id>, as the
 * game's chat does.
 * State: LiveApi's rooms, members and seats ("rooms", "room_members", "room_seats"; a room's "managers" [{id, user_id,
 * change_mode, lock_mic, change_setting, black_user, no_password}], "bgm_id", "bgm_is_playing", "playlist_mode" and the
 * edited fields are kept on the room), "emotions" (id, name, icon, animation, type), "room_msgs" (what was said),
 * "red_packets" (packet_id, room_id, uid, description, total_number, total_value, currency 1 gold / 2 diamonds, cate,
 * open_at in epoch seconds, expired_at; "grabs" [{user_id, value, time}] and "tickets" {user_id: ticket} are added),
 * "songs" (id, room_id, name, url, upload_by, duration, music_type), "backgrounds" (id, url, name), "blacklist"
 * (room_id, user_id, t 0 no entry / 1 no chat, until epoch seconds or 0), "lotteries", "votes" (room_id, vote_type
 * 1 single / 2 multiple choice, ends_at, options, voters), the users' "horn" count, "fan_notices" (for the owner's
 * followers in "follows"), "effects" (id, user_id, name, url, shared_by) and LiveApi's gift records "gifts" (room_id,
 * from, gift_id, count, date), valued at their "gift_items" gift_price, that the contribution ranking sums.
 */
package standin;

import static standin.SquareApi.list;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

final class RoomExtrasApi {
    static final int NOT_FOUND = 404;
    static final int FORBIDDEN = 403;
    static final int BAD_REQUEST = 400;
    /** Room signal actions (LiveRoomPresenter.onReceivedSignalMsg, BaseMVPActivity for the horn). */
    static final int SIG_ROOM_CHANGED = 1000;
    static final int SIG_PLAYING_SONG = 1006;
    static final int SIG_CHAT = 1201;
    static final int SIG_EMOTION = 1202;
    static final int SIG_LOTTERY = 1310;
    static final int SIG_HORN = 1501;
    static final int SIG_VOTE_START = 2400;
    static final int SIG_VOTE_UPDATE = 2401;
    static final int SIG_VOTE_END = 2402;
    /** The room fields LiveUpdateRoomBean edits, each sent with "<field>_modified". */
    private static final String[] EDITABLE = {"name", "rule", "welcome", "tag", "cover_img_url", "background_img_url",
            "is_free_broadcast", "enable_cp"};
    private static final Random RANDOM = new Random();

    private RoomExtrasApi() {
    }

    static void register(RestServer s) {
        registerChat(s);
        registerRedPackets(s);
        registerMusic(s);
        registerSettings(s);
        registerManagers(s);
        registerLotteryAndHorn(s);
        registerRankAndEffects(s);
        registerVotes(s);
    }

    // ---- chat, emotions ----

    private static void registerChat(RestServer s) {
        s.route("GET", "interactive/emotions", (call, server) -> list(server.collection("emotions")));
        s.route("POST", "interactive/room/{room_id}/msg", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject room = room(server, call.params.get("room_id"));
            JsonObject q = call.json();
            if (banned(server, room, id(me), 1)) throw new RestServer.Failure(FORBIDDEN, "你已被禁言");
            String content = text(q, "content");
            if (content.trim().isEmpty()) throw new RestServer.Failure(BAD_REQUEST, "请输入内容");
            JsonObject msg = new JsonObject();
            msg.addProperty("content", content);
            msg.addProperty("msg_type", num(q, "msg_type", 1));
            msg.addProperty("ts", now());
            msg.add("user", card(me));
            JsonObject to = text(q, "to_user").isEmpty() ? null : server.find("users", "user_id", text(q, "to_user"));
            if (to != null) msg.add("to_user", card(to));
            // a guess at the draw-and-guess word is scored by the game (shown on the guesser's seat), not said in chat
            if (RoomGameApi.guess(server, roomId(room), id(me), content)) return msg;
            JsonObject stored = msg.deepCopy();
            stored.addProperty("room_id", roomId(room));
            server.collection("room_msgs").add(stored);
            JsonObject param = new JsonObject();
            param.add("msg", msg);
            signal(server, roomId(room), SIG_CHAT, param);
            return msg;
        });
        s.route("POST", "interactive/room/{room_id}/emotion", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject q = call.json();
            // room_type 1: a game room ("game_rooms"), whose players get it as they get the game's chat
            boolean game = num(q, "room_type", 0) == 1;
            String gameRoom = call.params.get("room_id");
            if (game && server.find("game_rooms", "room_id", gameRoom) == null) throw new RestServer.Failure(NOT_FOUND, "房间不存在");
            JsonObject room = game ? null : room(server, gameRoom);
            JsonObject emotion = server.find("emotions", "id", text(q, "emotion_id"));
            if (emotion == null) throw new RestServer.Failure(NOT_FOUND, "表情不存在");
            JsonObject sent = new JsonObject();
            sent.add("emotion_id", emotion.get("id"));
            sent.addProperty("emotion_type", num(q, "emotion_type", num(emotion, "type", 1)));
            sent.addProperty("ts", now());
            sent.add("user", card(me));
            JsonObject param = new JsonObject();
            param.add("emotion", sent);
            WsServer ws = WsServer.of(server);
            if (!game) signal(server, roomId(room), SIG_EMOTION, param);
            else if (ws != null) ws.push("joker://" + gameRoom, WsServer.OP_ROOM_SIGNAL, WsServer.signalBody(SIG_EMOTION, param));
            return sent;
        });
    }

    // ---- red packets ----

    private static void registerRedPackets(RestServer s) {
        s.route("GET", "interactive/room/{room_id}/packet/packet_countdown_list", (call, server) -> {
            UserApi.signedIn(call, server);
            String roomId = roomId(room(server, call.params.get("room_id")));
            JsonArray list = new JsonArray();
            for (JsonElement e : server.collection("red_packets")) {
                JsonObject p = e.getAsJsonObject();
                if (!text(p, "room_id").equals(roomId) || left(p) == 0 || expired(p)) continue;
                JsonObject item = new JsonObject();
                item.addProperty("uid", text(p, "uid"));
                item.addProperty("packet_id", text(p, "packet_id"));
                item.addProperty("count_time", countTime(p));
                list.add(item);
            }
            return list(list);
        });
        s.route("POST", "interactive/room/{room_id}/packet/unpack_packet", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject p = packet(server, call.params.get("room_id"), text(call.json(), "packet_id"));
            JsonObject owner = server.find("users", "user_id", text(p, "uid"));
            JsonObject mine = grabOf(p, id(me));
            JsonObject out = new JsonObject();
            out.addProperty("packet_id", text(p, "packet_id"));
            // status: 0 still counting down, 1 open to grab, 2 nothing left (or expired)
            out.addProperty("status", left(p) == 0 || expired(p) ? 2 : countTime(p) > 0 ? 0 : 1);
            out.addProperty("count_time", countTime(p));
            out.addProperty("avatar", owner == null ? "" : text(owner, "avatar"));
            out.addProperty("nickname", owner == null ? "" : text(owner, "nickname"));
            out.addProperty("description", text(p, "description"));
            out.addProperty("user_share_status", mine == null ? 0 : 1);
            if (!p.has("tickets")) p.add("tickets", new JsonObject());
            JsonObject tickets = p.getAsJsonObject("tickets");
            if (!tickets.has(id(me))) tickets.addProperty(id(me), text(p, "packet_id") + "-" + id(me) + "-" + RANDOM.nextInt(1_000_000));
            out.addProperty("ticket_id", tickets.get(id(me)).getAsString());
            return out;
        });
        s.route("POST", "interactive/room/{room_id}/packet/grab_packet", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            String ticket = text(call.json(), "ticket_id");
            String roomId = roomId(room(server, call.params.get("room_id")));
            JsonObject p = null;
            for (JsonElement e : server.collection("red_packets")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject tickets = c.has("tickets") ? c.getAsJsonObject("tickets") : new JsonObject();
                if (text(c, "room_id").equals(roomId) && tickets.has(id(me)) && tickets.get(id(me)).getAsString().equals(ticket)) p = c;
            }
            if (p == null) throw new RestServer.Failure(NOT_FOUND, "红包不存在");
            if (countTime(p) > 0) throw new RestServer.Failure(BAD_REQUEST, "红包还未开抢");
            JsonObject out = new JsonObject();
            if (grabOf(p, id(me)) != null || left(p) == 0 || expired(p)) {
                out.addProperty("grab_status", 0);
                out.addProperty("grab_money", 0);
                out.addProperty("left_number", left(p));
                return out;
            }
            int value = share(p);
            JsonObject grab = new JsonObject();
            grab.addProperty("user_id", id(me));
            grab.addProperty("value", value);
            grab.addProperty("time", now());
            grabs(p).add(grab);
            String purse = num(p, "currency", 1) == 2 ? "diamond" : "cent";
            me.addProperty(purse, num(me, purse, 0) + value);
            out.addProperty("grab_status", 1);
            out.addProperty("grab_money", value);
            out.addProperty("left_number", left(p));
            return out;
        });
        s.route("GET", "interactive/room/{room_id}/packet/get_packet_received_list", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject p = packet(server, call.params.get("room_id"), text(call.json(), "packet_id"));
            JsonObject owner = server.find("users", "user_id", text(p, "uid"));
            JsonObject mine = grabOf(p, id(me));
            JsonObject dto = new JsonObject();
            dto.addProperty("packet_id", text(p, "packet_id"));
            dto.addProperty("uid", num(p, "uid", 0));
            dto.addProperty("nickname", owner == null ? "" : text(owner, "nickname"));
            dto.addProperty("avatar", owner == null ? "" : text(owner, "avatar"));
            dto.addProperty("description", text(p, "description"));
            dto.addProperty("total_number", num(p, "total_number", 0));
            dto.addProperty("get_number", grabs(p).size());
            dto.addProperty("total_value", num(p, "total_value", 0));
            dto.addProperty("currency", num(p, "currency", 1));
            dto.addProperty("cate", num(p, "cate", 0));
            dto.addProperty("expired_at", num(p, "expired_at", 0));
            dto.addProperty("is_finish", left(p) == 0 ? 1 : 0);
            dto.addProperty("status", left(p) == 0 || expired(p) ? 2 : countTime(p) > 0 ? 0 : 1);
            dto.addProperty("user_share_status", mine == null ? 0 : 1);
            dto.addProperty("user_share_value", mine == null ? 0 : num(mine, "value", 0));
            dto.addProperty("get_duration_time", "");
            int best = -1;
            for (JsonElement g : grabs(p)) best = Math.max(best, num(g.getAsJsonObject(), "value", 0));
            JsonArray items = new JsonArray();
            for (JsonElement e : grabs(p)) {
                JsonObject g = e.getAsJsonObject();
                JsonObject who = server.find("users", "user_id", text(g, "user_id"));
                JsonObject item = new JsonObject();
                item.addProperty("nickname", who == null ? "" : text(who, "nickname"));
                item.addProperty("avatar", who == null ? "" : text(who, "avatar"));
                item.addProperty("user_share_value", num(g, "value", 0));
                item.addProperty("get_time", java.time.Instant.ofEpochSecond(num(g, "time", 0)).atZone(ZoneId.systemDefault())
                        .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                item.addProperty("is_best", left(p) == 0 && num(g, "value", 0) == best ? 1 : 0);
                items.add(item);
            }
            JsonObject out = new JsonObject();
            out.add("packet", dto);
            out.add("items", items);
            return out;
        });
    }

    // ---- music ----

    private static void registerMusic(RestServer s) {
        s.route("GET", "interactive/room/{room_id}/playlist", (call, server) -> {
            UserApi.signedIn(call, server);
            JsonObject room = room(server, call.params.get("room_id"));
            return list(songs(server, roomId(room), num(call.json(), "music_type", 0)));
        });
        s.route("GET", "interactive/room/{room_id}/playing", (call, server) -> {
            UserApi.signedIn(call, server);
            JsonObject room = room(server, call.params.get("room_id"));
            JsonObject song = server.find("songs", "id", String.valueOf(num(room, "bgm_id", 0)));
            return song == null ? new JsonObject() : song;
        });
        s.route("POST", "interactive/room/{room_id}/playing/play", (call, server) -> {
            JsonObject room = admin(call, server);
            JsonObject q = call.json();
            JsonObject song = server.find("songs", "id", text(q, "music_id"));
            if (song == null || !text(song, "room_id").equals(roomId(room))) throw new RestServer.Failure(NOT_FOUND, "歌曲不存在");
            return play(server, room, song, true);
        });
        s.route("POST", "interactive/room/{room_id}/playing/pause", (call, server) -> {
            JsonObject room = admin(call, server);
            JsonObject song = server.find("songs", "id", String.valueOf(num(room, "bgm_id", 0)));
            if (song == null) throw new RestServer.Failure(NOT_FOUND, "没有正在播放的歌曲");
            return play(server, room, song, false);
        });
        s.route("POST", "interactive/room/{room_id}/playing/next", (call, server) -> {
            JsonObject room = admin(call, server);
            JsonObject current = server.find("songs", "id", text(call.json(), "current"));
            int type = current == null ? 0 : num(current, "music_type", 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : songs(server, roomId(room), type)) list.add(e.getAsJsonObject());
            if (list.isEmpty()) throw new RestServer.Failure(NOT_FOUND, "播放列表为空");
            int at = current == null ? -1 : list.indexOf(current);
            int mode = num(room, "playlist_mode", 0);
            JsonObject next = mode == 1 && current != null ? current
                    : mode == 2 ? list.get(RANDOM.nextInt(list.size())) : list.get((at + 1) % list.size());
            return play(server, room, next, true);
        });
        s.route("PATCH", "interactive/room/{room_id}/playlist/mode/{mode}", (call, server) -> {
            JsonObject room = admin(call, server);
            int mode = Integer.parseInt(call.params.get("mode"));
            if (mode < 0 || mode > 2) throw new RestServer.Failure(BAD_REQUEST, "播放模式不存在");
            room.addProperty("playlist_mode", mode);
            return new JsonObject();
        });
        s.route("DELETE", "interactive/room/{room_id}/playlist/{music_id}", (call, server) -> {
            JsonObject room = admin(call, server);
            JsonObject song = server.find("songs", "id", call.params.get("music_id"));
            if (song == null || !text(song, "room_id").equals(roomId(room))) throw new RestServer.Failure(NOT_FOUND, "歌曲不存在");
            server.collection("songs").remove(song);
            if (num(room, "bgm_id", 0) == num(song, "id", -1)) play(server, room, song, false);
            return new JsonObject();
        });
        s.route("POST", "interactive/room/{room_id}/playlist/{music_id}/top", (call, server) -> {
            JsonObject room = admin(call, server);
            JsonObject song = server.find("songs", "id", call.params.get("music_id"));
            if (song == null || !text(song, "room_id").equals(roomId(room))) throw new RestServer.Failure(NOT_FOUND, "歌曲不存在");
            JsonArray all = server.collection("songs");
            all.remove(song);
            JsonArray reordered = new JsonArray();
            reordered.add(song);
            reordered.addAll(all);
            server.db.add("songs", reordered);
            return new JsonObject();
        });
    }

    /** Sets what the room plays and tells the room (the first broadcaster's app mixes it into the voice). */
    private static JsonObject play(RestServer server, JsonObject room, JsonObject song, boolean playing) {
        room.addProperty("bgm_id", num(song, "id", 0));
        room.addProperty("bgm_is_playing", playing);
        JsonObject param = new JsonObject();
        param.addProperty("is_playing", playing);
        param.add("bgm", song);
        signal(server, roomId(room), SIG_PLAYING_SONG, param);
        return new JsonObject();
    }

    // ---- room settings ----

    private static void registerSettings(RestServer s) {
        s.route("PATCH", "interactive/room/{room_id}", (call, server) -> {
            JsonObject room = admin(call, server);
            JsonObject bean = call.json();
            for (String field : EDITABLE) {
                if (bean.has(field + "_modified") && bean.get(field + "_modified").getAsBoolean() && bean.has(field)) {
                    if ("name".equals(field) && text(bean, field).trim().isEmpty()) throw new RestServer.Failure(BAD_REQUEST, "请输入房间名称");
                    room.add(field, bean.get(field));
                }
            }
            // a background picked from the list (interactive/backgrounds) comes as its id alone
            if (bean.has("background_img_url_modified") && bean.get("background_img_url_modified").getAsBoolean()
                    && !bean.has("background_img_url") && bean.has("background_img_id")) {
                JsonObject bg = server.find("backgrounds", "id", text(bean, "background_img_id"));
                if (bg == null) throw new RestServer.Failure(NOT_FOUND, "背景不存在");
                room.addProperty("background_img_url", text(bg, "url"));
            }
            if (bean.has("password_modified") && bean.get("password_modified").getAsBoolean()) {
                String pwd = text(bean, "password");
                room.addProperty("password", pwd);
            }
            JsonObject view = LiveApi.roomView(server, room, UserApi.signedIn(call, server));
            for (String field : EDITABLE) if (!view.has(field) && room.has(field)) view.add(field, room.get(field));
            // the members are told the room changed (1000), as the seat lock tells them; its password stays the host's
            JsonObject changed = new JsonObject();
            changed.add("room", view.deepCopy());
            changed.getAsJsonObject("room").remove("room_password");
            signal(server, roomId(room), SIG_ROOM_CHANGED, changed);
            return view;
        });
        s.route("GET", "interactive/backgrounds", (call, server) -> list(server.collection("backgrounds")));
        s.route("POST", "interactive/room/{room_id}/notice_fans", (call, server) -> {
            JsonObject room = admin(call, server);
            String owner = owner(room);
            for (JsonElement e : server.collection("follows")) {
                JsonObject f = e.getAsJsonObject();
                if (!text(f, "to").equals(owner)) continue;
                JsonObject notice = new JsonObject();
                notice.addProperty("user_id", text(f, "from"));
                notice.addProperty("room_id", roomId(room));
                notice.addProperty("type", num(call.json(), "type", 0));
                notice.addProperty("time", now());
                server.collection("fan_notices").add(notice);
            }
            return new JsonObject();
        });
    }

    // ---- managers, blacklist ----

    private static void registerManagers(RestServer s) {
        s.route("GET", "interactive/room/{room_id}/managers", (call, server) -> {
            UserApi.signedIn(call, server);
            JsonObject room = room(server, call.params.get("room_id"));
            JsonArray list = new JsonArray();
            for (JsonElement e : managers(room)) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                JsonObject user = server.find("users", "user_id", text(m, "user_id"));
                if (user != null) m.add("user", card(user));
                list.add(m);
            }
            return list(list);
        });
        s.route("POST", "interactive/room/{room_id}/managers", (call, server) -> {
            JsonObject room = ownerOnly(call, server);
            String uid = text(call.json(), "uid");
            JsonObject user = server.find("users", "user_id", uid);
            if (user == null) throw new RestServer.Failure(NOT_FOUND, "用户不存在");
            if (uid.equals(owner(room)) || manager(room, uid) != null) throw new RestServer.Failure(BAD_REQUEST, "该用户已是管理员");
            if (managers(room).size() >= 4) throw new RestServer.Failure(BAD_REQUEST, "管理员最多4人");
            int next = 1;
            for (JsonElement e : managers(room)) next = Math.max(next, num(e.getAsJsonObject(), "id", 0) + 1);
            JsonObject m = new JsonObject();
            m.addProperty("id", next);
            m.addProperty("user_id", uid);
            for (String p : new String[]{"change_mode", "lock_mic", "change_setting", "black_user", "no_password"}) m.addProperty(p, 1);
            managers(room).add(m);
            room.addProperty("manager_count", managers(room).size());
            return new JsonObject();
        });
        s.route("PATCH", "interactive/room/{room_id}/managers/{id}", (call, server) -> {
            JsonObject room = ownerOnly(call, server);
            JsonObject m = managerById(room, call.params.get("id"));
            JsonObject bean = call.json();
            for (String p : new String[]{"change_mode", "lock_mic", "change_setting", "black_user", "no_password"}) {
                if (bean.has(p) && !bean.get(p).isJsonNull()) m.add(p, bean.get(p));
            }
            return m;
        });
        s.route("DELETE", "interactive/room/{room_id}/managers/{id}", (call, server) -> {
            JsonObject room = ownerOnly(call, server);
            managers(room).remove(managerById(room, call.params.get("id")));
            room.addProperty("manager_count", managers(room).size());
            return new JsonObject();
        });
        s.route("GET", "interactive/room/{room_id}/blacklist", (call, server) -> {
            UserApi.signedIn(call, server);
            JsonObject room = room(server, call.params.get("room_id"));
            int t = num(call.json(), "t", 0);
            JsonArray list = new JsonArray();
            for (JsonElement e : server.collection("blacklist")) {
                JsonObject b = e.getAsJsonObject();
                if (!text(b, "room_id").equals(roomId(room)) || num(b, "t", 0) != t || !active(b)) continue;
                JsonObject user = server.find("users", "user_id", text(b, "user_id"));
                JsonObject item = new JsonObject();
                item.add("user", user == null ? idOnly(text(b, "user_id")) : card(user));
                list.add(item);
            }
            return list(list);
        });
        s.route("POST", "interactive/room/{room_id}/blacklist", (call, server) -> {
            JsonObject room = blacklister(call, server);
            JsonObject q = call.json();
            String uid = text(q, "uid");
            if (uid.equals(owner(room))) throw new RestServer.Failure(FORBIDDEN, "不能操作房主");
            if (server.find("users", "user_id", uid) == null) throw new RestServer.Failure(NOT_FOUND, "用户不存在");
            removeBlack(server, room, uid, num(q, "t", 0));
            JsonObject b = new JsonObject();
            b.addProperty("room_id", roomId(room));
            b.addProperty("user_id", uid);
            b.addProperty("t", num(q, "t", 0));
            int minutes = num(q, "d", 0);
            b.addProperty("until", minutes > 0 ? now() + minutes * 60L : 0);
            server.collection("blacklist").add(b);
            return new JsonObject();
        });
        s.route("DELETE", "interactive/room/{room_id}/blacklist", (call, server) -> {
            JsonObject room = blacklister(call, server);
            JsonObject q = call.json();
            removeBlack(server, room, text(q, "uid"), num(q, "t", 0));
            return new JsonObject();
        });
        s.route("POST", "interactive/room/{room_id}/blacklist/exists", (call, server) -> {
            UserApi.signedIn(call, server);
            JsonObject room = room(server, call.params.get("room_id"));
            JsonObject q = call.json();
            JsonObject out = new JsonObject();
            out.addProperty("exist", banned(server, room, text(q, "uid"), num(q, "t", 0)));
            out.addProperty("room_id", roomId(room));
            return out;
        });
    }

    // ---- lottery, horn ----

    private static void registerLotteryAndHorn(RestServer s) {
        s.route("POST", "interactive/room/{room_id}/lottery", (call, server) -> {
            JsonObject room = admin(call, server);
            JsonObject q = call.json();
            int scope = num(q, "scope", 1);
            int cnt = num(q, "cnt", 1);
            if (cnt < 1 || cnt > 3) throw new RestServer.Failure(BAD_REQUEST, "奖品数量为1到3个");
            // scope 1: everyone in the room; 0: the users on a mic seat
            List<String> pool = new ArrayList<>(scope == 1 ? LiveApi.members(server, roomId(room)) : onMic(server, room));
            if (pool.isEmpty()) throw new RestServer.Failure(BAD_REQUEST, "没有可以参与抽奖的用户");
            JsonArray users = new JsonArray();
            for (String uid : pool) {
                JsonObject user = server.find("users", "user_id", uid);
                users.add(user == null ? idOnly(uid) : card(user));
            }
            List<String> winners = new ArrayList<>();
            List<String> left = new ArrayList<>(pool);
            while (winners.size() < cnt && !left.isEmpty()) winners.add(left.remove(RANDOM.nextInt(left.size())));
            JsonObject lottery = new JsonObject();
            lottery.addProperty("id", server.collection("lotteries").size() + 1);
            lottery.addProperty("scope", scope);
            lottery.addProperty("cnt", cnt);
            lottery.addProperty("result", String.join(",", winners));
            lottery.addProperty("publish_at", now());
            lottery.addProperty("scope_user_cnt", pool.size());
            lottery.add("scope_users", users);
            JsonObject stored = lottery.deepCopy();
            stored.addProperty("room_id", roomId(room));
            server.collection("lotteries").add(stored);
            signal(server, roomId(room), SIG_LOTTERY, lottery);
            return new JsonObject();
        });
        s.route("GET", "interactive/room/{room_id}/get_mine_horn", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject out = new JsonObject();
            out.addProperty("count", num(me, "horn", 0));
            return out;
        });
        s.route("POST", "interactive/room/{room_id}/send_room_global_broadcast", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            String msg = text(call.json(), "msg").trim();
            if (msg.isEmpty()) throw new RestServer.Failure(BAD_REQUEST, "请输入内容");
            if (num(me, "horn", 0) <= 0) throw new RestServer.Failure(BAD_REQUEST, "喇叭不足");
            me.addProperty("horn", num(me, "horn", 0) - 1);
            JsonObject param = new JsonObject();
            param.addProperty("content", text(me, "nickname") + "：" + msg);
            param.addProperty("duration_ms", 3000);
            JsonObject notice = new JsonObject();
            notice.addProperty("icon", text(me, "avatar"));
            notice.addProperty("from", text(me, "nickname"));
            notice.addProperty("title", "喇叭");
            param.add("gift_notice", notice);
            WsServer ws = WsServer.of(server);
            if (ws != null) {
                for (JsonElement e : server.collection("users")) {
                    long uid = e.getAsJsonObject().get("user_id").getAsLong();
                    if (ws.connected(uid)) ws.signalTo(uid, SIG_HORN, param);
                }
            }
            return new JsonObject();
        });
    }

    // ---- votes between mic users (PK) ----

    private static void registerVotes(RestServer s) {
        s.route("GET", "interactive/vote/{room_id}", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject vote = vote(server, roomId(room(server, call.params.get("room_id"))));
            return vote == null ? new JsonObject() : voteView(vote, id(me));
        });
        s.route("POST", "interactive/vote/{room_id}/start", (call, server) -> {
            JsonObject room = admin(call, server);
            JsonObject q = call.json();
            JsonObject running = vote(server, roomId(room));
            if (running != null && countDown(running) > 0) throw new RestServer.Failure(BAD_REQUEST, "投票进行中");
            JsonArray options = new JsonArray();
            // "user_id_and_idx": ["idx|user_id", ...]
            for (JsonElement e : com.google.gson.JsonParser.parseString(text(q, "user_id_and_idx")).getAsJsonArray()) {
                String[] pair = e.getAsString().split("\\|");
                JsonObject user = pair.length == 2 ? server.find("users", "user_id", pair[1]) : null;
                if (user == null) throw new RestServer.Failure(BAD_REQUEST, "投票用户不存在");
                JsonObject option = new JsonObject();
                option.addProperty("option_id", options.size() + 1);
                option.addProperty("idx", Integer.parseInt(pair[0]));
                option.addProperty("user_id", id(user));
                option.addProperty("nickname", text(user, "nickname"));
                option.addProperty("avatar", text(user, "avatar"));
                option.addProperty("vote_count", 0);
                options.add(option);
            }
            if (options.size() < 2) throw new RestServer.Failure(BAD_REQUEST, "至少选择两个用户进行投票");
            int duration = num(q, "vote_duration", 0);
            if (duration <= 0) throw new RestServer.Failure(BAD_REQUEST, "请选择投票时长");
            JsonObject vote = new JsonObject();
            vote.addProperty("room_id", roomId(room));
            vote.addProperty("vote_type", num(q, "vote_type", 1));
            vote.addProperty("ends_at", now() + duration);
            vote.add("options", options);
            vote.add("voters", new JsonObject());
            server.collection("votes").add(vote);
            signal(server, roomId(room), SIG_VOTE_START, voteView(vote, ""));
            WsServer ws = WsServer.of(server);
            if (ws != null) {
                // the vote closes at its end: the room is told the result
                ws.later(duration * 1000L, () -> {
                    synchronized (server) {
                        if (vote(server, roomId(room)) == vote) signal(server, roomId(room), SIG_VOTE_END, voteView(vote, ""));
                    }
                });
            }
            return new JsonObject();
        });
        s.route("POST", "interactive/vote/{room_id}/commit", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject vote = vote(server, roomId(room(server, call.params.get("room_id"))));
            if (vote == null || countDown(vote) == 0) throw new RestServer.Failure(BAD_REQUEST, "投票已结束");
            JsonObject voters = vote.getAsJsonObject("voters");
            if (voters.has(id(me))) throw new RestServer.Failure(BAD_REQUEST, "你已经投过票了");
            // "option_id": the chosen ids as a list, e.g. "[1, 2]"; a single-choice vote takes one
            JsonArray chosen = com.google.gson.JsonParser.parseString(text(call.json(), "option_id")).getAsJsonArray();
            if (chosen.size() == 0 || num(vote, "vote_type", 1) != 2 && chosen.size() > 1) {
                throw new RestServer.Failure(BAD_REQUEST, "请选择投票对象");
            }
            for (JsonElement c : chosen) {
                JsonObject option = null;
                for (JsonElement o : vote.getAsJsonArray("options")) {
                    if (num(o.getAsJsonObject(), "option_id", -1) == c.getAsInt()) option = o.getAsJsonObject();
                }
                if (option == null) throw new RestServer.Failure(BAD_REQUEST, "请选择投票对象");
                option.addProperty("vote_count", num(option, "vote_count", 0) + 1);
            }
            voters.add(id(me), chosen);
            JsonObject param = new JsonObject();
            param.add("options", voteView(vote, "").get("options"));
            param.add("user", card(me));
            signal(server, text(vote, "room_id"), SIG_VOTE_UPDATE, param);
            return new JsonObject();
        });
    }

    /** The room's latest vote, or null. */
    private static JsonObject vote(RestServer server, String roomId) {
        JsonObject latest = null;
        for (JsonElement e : server.collection("votes")) if (text(e.getAsJsonObject(), "room_id").equals(roomId)) latest = e.getAsJsonObject();
        return latest;
    }

    private static long countDown(JsonObject vote) {
        return Math.max(0, num(vote, "ends_at", 0) - now());
    }

    /** A vote as PKResponse reads it: status 0 running / 1 ended, and what the viewer voted for. */
    private static JsonObject voteView(JsonObject vote, String viewer) {
        JsonArray mine = vote.getAsJsonObject("voters").has(viewer) ? vote.getAsJsonObject("voters").getAsJsonArray(viewer) : new JsonArray();
        JsonArray options = new JsonArray();
        for (JsonElement e : vote.getAsJsonArray("options")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("is_vote", mine.contains(o.get("option_id")) ? 1 : 0);
            options.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("options", options);
        out.addProperty("status", countDown(vote) > 0 ? 0 : 1);
        out.addProperty("vote_type", num(vote, "vote_type", 1));
        out.addProperty("count_down", countDown(vote));
        out.addProperty("is_vote", mine.size() > 0 ? 1 : 0);
        return out;
    }

    // ---- contribution ranking, recording effects ----

    private static void registerRankAndEffects(RestServer s) {
        s.route("GET", "interactive/room/{id}/reward_rank/daily", (call, server) -> rank(call, server, 1));
        s.route("GET", "interactive/room/{id}/reward_rank/weekly", (call, server) -> rank(call, server, 7));
        s.route("GET", "interactive/audio/effect/my", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonArray mine = new JsonArray();
            for (JsonElement e : server.collection("effects")) {
                if (text(e.getAsJsonObject(), "user_id").equals(id(me))) mine.add(e);
            }
            return list(mine);
        });
        s.route("POST", "interactive/audio/effect/top/{id}", (call, server) -> {
            JsonObject effect = myEffect(call, server);
            JsonArray all = server.collection("effects");
            all.remove(effect);
            JsonArray reordered = new JsonArray();
            reordered.add(effect);
            reordered.addAll(all);
            server.db.add("effects", reordered);
            return new JsonObject();
        });
        s.route("DELETE", "interactive/audio/effect/{id}", (call, server) -> {
            server.collection("effects").remove(myEffect(call, server));
            return new JsonObject();
        });
    }

    /** The senders of gifts in the room over the last `days` days (1: today), by what they spent, most first. */
    private static JsonObject rank(RestServer.Call call, RestServer server, int days) {
        UserApi.signedIn(call, server);
        String roomId = roomId(room(server, call.params.get("id")));
        LocalDate from = LocalDate.now().minusDays(days - 1);
        JsonObject spent = new JsonObject();
        for (JsonElement e : server.collection("gifts")) {
            JsonObject g = e.getAsJsonObject();
            if (!text(g, "room_id").equals(roomId) || giftDate(g).isBefore(from)) continue;
            String who = text(g, "from");
            JsonObject item = server.find("gift_items", "id", text(g, "gift_id"));
            int price = g.has("price") ? num(g, "price", 0) : item == null ? 0 : num(item, "gift_price", 0);
            long value = (long) price * Math.max(1, num(g, "count", 1));
            spent.addProperty(who, (spent.has(who) ? spent.get(who).getAsLong() : 0) + value);
        }
        List<String> order = new ArrayList<>(spent.keySet());
        order.sort((a, b) -> Long.compare(spent.get(b).getAsLong(), spent.get(a).getAsLong()));
        int page = Math.max(1, num(call.json(), "page", 1));
        int limit = Math.max(1, num(call.json(), "limit", 20));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(order.size(), page * limit); i++) {
            JsonObject user = server.find("users", "user_id", order.get(i));
            JsonObject row = user == null ? idOnly(order.get(i)) : card(user);
            row.addProperty("total_cost", spent.get(order.get(i)).getAsLong());
            list.add(row);
        }
        return list(list);
    }

    private static LocalDate giftDate(JsonObject g) {
        if (g.has("time")) {
            return java.time.Instant.ofEpochSecond(g.get("time").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate();
        }
        String date = text(g, "date");
        return date.length() >= 10 ? LocalDate.parse(date.substring(0, 10)) : LocalDate.now();
    }

    private static JsonObject myEffect(RestServer.Call call, RestServer server) {
        JsonObject me = UserApi.signedIn(call, server);
        JsonObject effect = server.find("effects", "id", call.params.get("id"));
        if (effect == null || !text(effect, "user_id").equals(id(me))) throw new RestServer.Failure(NOT_FOUND, "音效不存在");
        return effect;
    }

    // ---- rooms and roles ----

    /** The room of LiveApi's store. */
    static JsonObject room(RestServer server, String id) {
        return LiveApi.room(server, id);
    }

    private static String roomId(JsonObject room) {
        return LiveApi.roomId(room);
    }

    private static String owner(JsonObject room) {
        return LiveApi.owner(room);
    }

    private static JsonArray managers(JsonObject room) {
        if (!room.has("managers") || !room.get("managers").isJsonArray()) room.add("managers", new JsonArray());
        return room.getAsJsonArray("managers");
    }

    private static JsonObject manager(JsonObject room, String uid) {
        for (JsonElement e : managers(room)) if (text(e.getAsJsonObject(), "user_id").equals(uid)) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject managerById(JsonObject room, String id) {
        for (JsonElement e : managers(room)) if (text(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        throw new RestServer.Failure(NOT_FOUND, "管理员不存在");
    }

    /** The room, when the signed-in user is its owner or a manager allowed to change settings. */
    private static JsonObject admin(RestServer.Call call, RestServer server) {
        JsonObject me = UserApi.signedIn(call, server);
        JsonObject room = room(server, call.params.get("room_id"));
        JsonObject m = manager(room, id(me));
        if (!id(me).equals(owner(room)) && (m == null || num(m, "change_setting", 1) == 0)) {
            throw new RestServer.Failure(FORBIDDEN, "你好像没有权限哦~");
        }
        return room;
    }

    private static JsonObject ownerOnly(RestServer.Call call, RestServer server) {
        JsonObject me = UserApi.signedIn(call, server);
        JsonObject room = room(server, call.params.get("room_id"));
        if (!id(me).equals(owner(room))) throw new RestServer.Failure(FORBIDDEN, "只有房主可以设置管理员");
        return room;
    }

    private static JsonObject blacklister(RestServer.Call call, RestServer server) {
        JsonObject me = UserApi.signedIn(call, server);
        JsonObject room = room(server, call.params.get("room_id"));
        JsonObject m = manager(room, id(me));
        if (!id(me).equals(owner(room)) && (m == null || num(m, "black_user", 1) == 0)) {
            throw new RestServer.Failure(FORBIDDEN, "你好像没有权限哦~");
        }
        return room;
    }

    /** Whether uid is on the room's list t (0 no entry, 1 no chat) now. */
    static boolean banned(RestServer server, JsonObject room, String uid, int t) {
        for (JsonElement e : server.collection("blacklist")) {
            JsonObject b = e.getAsJsonObject();
            if (text(b, "room_id").equals(roomId(room)) && text(b, "user_id").equals(uid) && num(b, "t", 0) == t && active(b)) return true;
        }
        return false;
    }

    private static boolean active(JsonObject b) {
        return num(b, "until", 0) == 0 || num(b, "until", 0) > now();
    }

    private static void removeBlack(RestServer server, JsonObject room, String uid, int t) {
        JsonArray all = server.collection("blacklist");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject b = all.get(i).getAsJsonObject();
            if (text(b, "room_id").equals(roomId(room)) && text(b, "user_id").equals(uid) && num(b, "t", 0) == t) all.remove(i);
        }
    }

    /** The users on the room's mic seats (LiveApi's "room_seats"). */
    private static List<String> onMic(RestServer server, JsonObject room) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : LiveApi.seats(server, roomId(room))) out.add(text(e.getAsJsonObject().getAsJsonObject("user"), "id"));
        return out;
    }

    // ---- red packet helpers ----

    private static JsonObject packet(RestServer server, String roomIdParam, String packetId) {
        String roomId = roomId(room(server, roomIdParam));
        JsonObject p = server.find("red_packets", "packet_id", packetId);
        if (p == null || !text(p, "room_id").equals(roomId)) throw new RestServer.Failure(NOT_FOUND, "红包不存在");
        return p;
    }

    private static JsonArray grabs(JsonObject p) {
        if (!p.has("grabs")) p.add("grabs", new JsonArray());
        return p.getAsJsonArray("grabs");
    }

    private static JsonObject grabOf(JsonObject p, String uid) {
        for (JsonElement e : grabs(p)) if (text(e.getAsJsonObject(), "user_id").equals(uid)) return e.getAsJsonObject();
        return null;
    }

    private static int left(JsonObject p) {
        return Math.max(0, num(p, "total_number", 0) - grabs(p).size());
    }

    private static long countTime(JsonObject p) {
        return Math.max(0, num(p, "open_at", 0) - now());
    }

    private static boolean expired(JsonObject p) {
        return num(p, "expired_at", 0) > 0 && num(p, "expired_at", 0) <= now();
    }

    /** The next grab's share: a random part of what is left, each share at least 1; the last one takes the rest. */
    private static int share(JsonObject p) {
        int taken = 0;
        for (JsonElement g : grabs(p)) taken += num(g.getAsJsonObject(), "value", 0);
        int rest = num(p, "total_value", 0) - taken;
        int left = left(p);
        if (left <= 1) return rest;
        int max = Math.max(1, 2 * rest / left - 1);
        return Math.min(rest - (left - 1), 1 + RANDOM.nextInt(max));
    }

    // ---- small helpers ----

    private static JsonArray songs(RestServer server, String roomId, int type) {
        JsonArray out = new JsonArray();
        for (JsonElement e : server.collection("songs")) {
            JsonObject song = e.getAsJsonObject();
            if (text(song, "room_id").equals(roomId) && num(song, "music_type", 0) == type) out.add(song);
        }
        return out;
    }

    /** A user as LiveUserResponse reads one. */
    private static JsonObject card(JsonObject user) {
        return LiveApi.userView(user);
    }

    private static JsonObject idOnly(String uid) {
        JsonObject c = new JsonObject();
        c.addProperty("id", uid);
        c.addProperty("user_guid", uid);
        return c;
    }

    private static void signal(RestServer server, String roomId, int action, JsonObject param) {
        WsServer ws = WsServer.of(server);
        if (ws != null) ws.signal(roomId, action, param);
    }

    private static String id(JsonObject user) {
        return user.get("user_id").getAsString();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    private static int num(JsonObject o, String field, int otherwise) {
        if (!o.has(field) || o.get(field).isJsonNull()) return otherwise;
        try {
            return o.get(field).getAsInt();
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
