/* Stand-in REST backend: the voice rooms (com.xj.talkchatroom): the party tab's lists, search and random room, creating
 * and opening a room (password, mode), being in it (join, voice token, heartbeat, quit), the mic seats (take, leave,
 * apply, approve, invite, lock, mute, force down) and gifts sent in a room. Each change a room's members should see is
 * also pushed through the websocket stand-in (WsServer.of(server), when one is started with this server) as the room
 * signal the app's LiveRoomPresenter reads: 1101 user entered, 1001 took a seat, 1002 left a seat, 1003 / 1004 mic
 * request made / withdrawn, 1005 seat changed (mute), 1000 room changed, 1010 mode changed, 1300 / 1303 gift; 5004
 * (an invite to a seat) goes to the invited member only, as an RTM peer message.
 *
 * State (keys of the server's store; ids are compared as text):
 *   "users"          the accounts (UserApi): user_id, token, nickname, avatar, gender, "cent" (gold), "diamond"
 *   "rooms"          one a room: id (or room_id), user_id (the owner), name, mode, tag, password ("" = none),
 *                    is_free_broadcast (anyone may sit without asking), broadcaster_cnt (seats 0..cnt, default 8),
 *                    lock_map (bit i = seat i locked), cover_img_url, background_img_url, welcome, alias_id,
 *                    create_at (the day it was made),
 *                    managers [{id, user_id, ...}] (kept by RoomExtrasApi; they may sit on seat 0, approve requests,
 *                    lock seats and enter without the password)
 *   "room_members"   who is in a room now: {room_id, user_id}
 *   "room_seats"     the occupied seats: {room_id, idx, user_id, is_muted}
 *   "mic_applies"    requests for a seat: {room_id, user_id, idx}
 *   "mic_invites"    seats the owner or a manager offered a member: {invite_id, room_id, user_id, idx, from} (the member
 *                    is told with 5004 by an RTM peer message; taking the seat with "invite" uses the invite up)
 *   "room_tabs"      the party tab's tabs: {content, type}
 *   "room_modes"     what a new room may be: {mode, name, tags: [..]} (a new room gets its mode's first tag)
 *   "gift_items"     the gifts on sale: {id, name, image, gift_price, price_type (1 gold "cent", 2 "diamond"), cate,
 *                    animation (the movie's address, sent on as gift_anim), anim_type (0 SVGA when unset, 1 MP4)}
 *   "gift_bag"       gifts a user holds (the gift panel's bag): {user_id, gift_id, count}
 *   "gifts"          every gift sent (read by MineApi's gift wall): {gift_id, name, image, count, from, to, room_id, date}
 * Helpers for other endpoint classes (rooms2, in-room games): room(server, id), roomId(room), members(server, id),
 * seatOf(server, roomId, userId), isHost(server, room, userId), userView(user), roomView(server, room, viewer),
 * signal(server, roomId, action, param). The room's managers, emotions, chat, settings and the rest are RoomExtrasApi's.
 */
package standin;

import static standin.SquareApi.list;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

final class LiveApi {
    static final int NOT_FOUND = 404;
    static final int FORBIDDEN = 403;
    static final int BAD_REQUEST = 400;
    static final int CONFLICT = 409;
    /** What the gift dialog reads as "not enough money" (ForestExceptionHandle.ERROR.NotEnoughMoneyError). */
    static final int NOT_ENOUGH_MONEY = 700;
    static final int DEFAULT_SEATS = 8;
    private static final Random RANDOM = new Random();

    private LiveApi() {
    }

    static void register(RestServer s) {
        // ---- the party tab ----
        s.route("GET", "interactive/rooms/tab", (call, server) -> {
            UserApi.signedIn(call, server);
            JsonObject out = list(server.collection("room_tabs"));
            out.addProperty("agora_audio_profile", 0);
            out.addProperty("agora_scenario", 0);
            return out;
        });
        s.route("GET", "interactive/rooms/meta", (call, server) -> {
            UserApi.signedIn(call, server);
            JsonObject out = new JsonObject();
            out.add("modes", server.collection("room_modes"));
            return out;
        });
        s.route("GET", "interactive/rooms/by_tag", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            String tag = call.query.get("tag");
            JsonArray rooms = new JsonArray();
            for (JsonObject room : byPopularity(server)) {
                if (tag == null || tag.isEmpty() || tag.equals(text(room, "tag"))) rooms.add(roomView(server, room, me));
            }
            return list(page(rooms, call));
        });
        s.route("GET", "interactive/rooms/recommend", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonArray rooms = new JsonArray();
            for (JsonObject room : byPopularity(server)) {
                if (!roomId(room).equals(call.query.get("room_id"))) rooms.add(roomView(server, room, me));
            }
            return list(page(rooms, call));
        });
        s.route("GET", "interactive/rooms/my", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonArray rooms = new JsonArray();
            for (JsonElement e : server.collection("rooms")) {
                if (owner(e.getAsJsonObject()).equals(uid(me))) rooms.add(roomView(server, e.getAsJsonObject(), me));
            }
            return list(rooms);
        });
        RestServer.Handler search = (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            String q = call.query.getOrDefault("q", "").trim();
            JsonArray rooms = new JsonArray();
            if (q.isEmpty()) return list(rooms);
            for (JsonElement e : server.collection("rooms")) {
                JsonObject room = e.getAsJsonObject();
                if (q.equals(roomId(room)) || q.equals(text(room, "alias_id")) || text(room, "name").contains(q)) {
                    rooms.add(roomView(server, room, me));
                }
            }
            return list(rooms);
        };
        s.route("GET", "interactive/rooms/search", search);
        s.route("POST", "interactive/rooms/search", search);
        s.route("GET", "interactive/rooms/random", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            String mode = call.query.get("mode");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : server.collection("rooms")) {
                JsonObject room = e.getAsJsonObject();
                if (owner(room).equals(uid(me))) continue;
                if ((mode == null || mode.equals(text(room, "mode"))) && text(room, "password").isEmpty()) found.add(room);
            }
            String id = found.isEmpty() ? "0" : roomId(found.get(RANDOM.nextInt(found.size())));
            JsonObject out = new JsonObject();
            out.addProperty("id", Integer.parseInt(id));
            out.addProperty("room_id", id);
            return out;
        });
        s.route("GET", "interactive/rooms/quickstart", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonArray rooms = new JsonArray();
            for (JsonObject room : byPopularity(server)) {
                if (text(room, "mode").equals(call.query.getOrDefault("mode", "0")) && text(room, "password").isEmpty()) {
                    rooms.add(roomView(server, room, me));
                }
            }
            return list(rooms);
        });
        s.route("POST", "interactive/rooms", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject req = call.json();
            String name = text(req, "name").trim();
            if (name.length() < 4) throw new RestServer.Failure(BAD_REQUEST, "房间名称最少四个字哦～");
            JsonObject mode = server.find("room_modes", "mode", text(req, "mode"));
            if (mode == null) throw new RestServer.Failure(BAD_REQUEST, "不支持的房间类型");
            for (JsonElement e : server.collection("rooms")) {
                if (owner(e.getAsJsonObject()).equals(uid(me))) throw new RestServer.Failure(CONFLICT, "您已经有自己的房间了");
            }
            int id = 100000;
            for (JsonElement e : server.collection("rooms")) id = Math.max(id, Integer.parseInt(roomId(e.getAsJsonObject())));
            JsonObject room = new JsonObject();
            room.addProperty("id", id + 1);
            room.addProperty("alias_id", id + 1);
            room.add("user_id", me.get("user_id"));
            room.addProperty("name", name);
            room.addProperty("mode", num(req, "mode"));
            // a new room is listed under the first tag of its mode
            JsonArray tags = mode.has("tags") && mode.get("tags").isJsonArray() ? mode.getAsJsonArray("tags") : new JsonArray();
            room.addProperty("tag", tags.size() > 0 ? tags.get(0).getAsString() : "");
            room.addProperty("password", "");
            room.addProperty("cover_img_url", text(req, "cover_img_url"));
            room.addProperty("background_img_url", "");
            room.addProperty("broadcaster_cnt", DEFAULT_SEATS);
            room.addProperty("lock_map", 0);
            room.addProperty("create_at", LocalDate.now().toString());
            server.collection("rooms").add(room);
            JsonObject out = new JsonObject();
            out.addProperty("id", id + 1);
            out.addProperty("name", name);
            out.add("mode", room.get("mode"));
            out.add("background_img_url", room.get("background_img_url"));
            return out;
        });

        // ---- one room ----
        s.route("GET", "interactive/room/{id}", (call, server) ->
                roomView(server, room(server, call.params.get("id")), UserApi.signedIn(call, server)));
        s.route("PATCH", "interactive/room/{id}/mode", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject room = room(server, call.params.get("id"));
            requireHost(server, room, me);
            room.addProperty("mode", num(call.json(), "mode"));
            JsonObject mode = new JsonObject();
            mode.add("mode", room.get("mode"));
            signal(server, roomId(room), 1010, mode);
            return roomView(server, room, me);
        });
        s.route("POST", "interactive/room/{id}/check_password", (call, server) -> {
            UserApi.signedIn(call, server);
            JsonObject room = room(server, call.params.get("id"));
            if (!text(room, "password").equals(call.query.getOrDefault("password", ""))) {
                throw new RestServer.Failure(FORBIDDEN, "密码错误");
            }
            return new JsonObject();
        });
        s.route("GET", "interactive/room/{id}/token/agora", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject room = room(server, call.params.get("id"));
            JsonObject out = new JsonObject();
            out.addProperty("provider", "agora");
            out.addProperty("channel_name", "room_" + roomId(room));
            // The RTC and RTM tokens are plain strings built from the user and room ids. Tokens
            // from Agora's own token builders are signed with the project's app certificate and
            // carry an expiry, so these stand in only where nothing checks them.
            out.addProperty("token", "rtc-" + uid(me) + "-" + roomId(room));
            out.addProperty("rtm_token", "rtm-" + uid(me));
            out.addProperty("uid", me.get("user_id").getAsInt());
            return out;
        });
        s.route("POST", "interactive/room/{id}/join", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject room = room(server, call.params.get("id"));
            String password = call.query.getOrDefault("password", "");
            if (RoomExtrasApi.banned(server, room, uid(me), 0)) throw new RestServer.Failure(FORBIDDEN, "你已被移出该房间");
            if (!text(room, "password").isEmpty() && !isHost(server, room, uid(me)) && !text(room, "password").equals(password)) {
                throw new RestServer.Failure(FORBIDDEN, "密码错误");
            }
            if (!isMember(server, roomId(room), uid(me))) {
                JsonObject member = new JsonObject();
                member.addProperty("room_id", roomId(room));
                member.addProperty("user_id", uid(me));
                server.collection("room_members").add(member);
                JsonObject enter = new JsonObject();
                enter.add("user", userView(me));
                signal(server, roomId(room), 1101, enter);
            }
            return roomView(server, room, me);
        });
        s.route("POST", "interactive/room/{id}/heartbeat", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            requireMember(server, room(server, call.params.get("id")), me);
            return new JsonObject();
        });
        s.route("POST", "interactive/room/{id}/quit", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject room = room(server, call.params.get("id"));
            leaveSeat(server, roomId(room), uid(me));
            withdraw(server, roomId(room), uid(me));
            remove(server.collection("room_members"), roomId(room), uid(me));
            return new JsonObject();
        });
        s.route("GET", "interactive/room/{id}/users", (call, server) -> {
            UserApi.signedIn(call, server);
            JsonObject room = room(server, call.params.get("id"));
            JsonArray out = new JsonArray();
            for (String member : members(server, roomId(room))) out.add(userView(server.find("users", "user_id", member)));
            return list(out);
        });
        // ---- mic seats ----
        s.route("GET", "interactive/room/{id}/broadcasters", (call, server) -> {
            UserApi.signedIn(call, server);
            return list(seats(server, roomId(room(server, call.params.get("id")))));
        });
        s.route("POST", "interactive/room/{id}/broadcasters", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject room = room(server, call.params.get("id"));
            requireMember(server, room, me);
            boolean host = isHost(server, room, uid(me));
            JsonObject invite = server.find("mic_invites", "invite_id", call.query.getOrDefault("invite", ""));
            if (invite != null && !(text(invite, "room_id").equals(roomId(room)) && text(invite, "user_id").equals(uid(me)))) invite = null;
            if (!host && !bool(room, "is_free_broadcast") && invite == null) {
                throw new RestServer.Failure(FORBIDDEN, "请先申请上麦");
            }
            int idx = Integer.parseInt(call.query.getOrDefault("idx", "-1"));
            JsonObject seat = sit(server, room, uid(me), idx);
            if (invite != null) server.collection("mic_invites").remove(invite);
            return seat;
        });
        s.route("DELETE", "interactive/room/{id}/broadcasters", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject room = room(server, call.params.get("id"));
            if (!leaveSeat(server, roomId(room), uid(me))) throw new RestServer.Failure(BAD_REQUEST, "您不在麦上");
            return new JsonObject();
        });
        s.route("POST", "interactive/room/{id}/broadcasters/pending", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject room = room(server, call.params.get("id"));
            requireMember(server, room, me);
            if (seatOf(server, roomId(room), uid(me)) != null) throw new RestServer.Failure(BAD_REQUEST, "您已在麦上");
            if (isHost(server, room, uid(me)) || bool(room, "is_free_broadcast")) {
                // the owner, a manager, or anyone in a free-mic room needs no one's approval
                return sit(server, room, uid(me), Integer.parseInt(call.json().has("idx") ? text(call.json(), "idx") : "-1"));
            }
            withdraw(server, roomId(room), uid(me));
            JsonObject apply = new JsonObject();
            apply.addProperty("room_id", roomId(room));
            apply.addProperty("user_id", uid(me));
            apply.addProperty("idx", Integer.parseInt(call.json().has("idx") ? text(call.json(), "idx") : "-1"));
            server.collection("mic_applies").add(apply);
            signal(server, roomId(room), 1003, pendingSignal(server, apply));
            return new JsonObject();
        });
        s.route("GET", "interactive/room/{id}/broadcasters/pending", (call, server) -> {
            UserApi.signedIn(call, server);
            JsonObject room = room(server, call.params.get("id"));
            JsonArray out = new JsonArray();
            for (JsonElement e : server.collection("mic_applies")) {
                JsonObject a = e.getAsJsonObject();
                if (text(a, "room_id").equals(roomId(room))) out.add(pendingSignal(server, a).get("pending_broadcaster"));
            }
            return list(out);
        });
        s.route("DELETE", "interactive/room/{id}/broadcasters/pending", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            if (!withdraw(server, roomId(room(server, call.params.get("id"))), uid(me))) {
                throw new RestServer.Failure(BAD_REQUEST, "没有上麦申请");
            }
            return new JsonObject();
        });
        s.route("POST", "interactive/room/{id}/broadcasters/pending/{uid}", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject room = room(server, call.params.get("id"));
            requireHost(server, room, me);
            return approve(server, room, call.params.get("uid"));
        });
        s.route("DELETE", "interactive/room/{id}/broadcasters/pending/{uid}", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject room = room(server, call.params.get("id"));
            requireHost(server, room, me);
            if (!withdraw(server, roomId(room), call.params.get("uid"))) throw new RestServer.Failure(NOT_FOUND, "申请不存在");
            return new JsonObject();
        });
        s.route("POST", "interactive/room/{id}/broadcasters/pending_all", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject room = room(server, call.params.get("id"));
            requireHost(server, room, me);
            JsonArray seated = new JsonArray();
            List<String> waiting = new ArrayList<>();
            for (JsonElement e : server.collection("mic_applies")) {
                if (text(e.getAsJsonObject(), "room_id").equals(roomId(room))) waiting.add(text(e.getAsJsonObject(), "user_id"));
            }
            for (String user : waiting) {
                try {
                    seated.add(approve(server, room, user));
                } catch (RestServer.Failure full) {
                    break;
                }
            }
            return list(seated);
        });
        // the owner or a manager asks a member to take seat idx: the invite is kept, and the member is told by an RTM
        // peer message (5004, the payload SignalInviteBean reads); the member's seat request then names it ("invite")
        s.route("POST", "interactive/room/{id}/broadcaster/{idx}/invite", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject room = room(server, call.params.get("id"));
            requireHost(server, room, me);
            int idx = seatIndex(room, call.params.get("idx"));
            String user = call.query.getOrDefault("uid", "");
            if (!isMember(server, roomId(room), user)) throw new RestServer.Failure(NOT_FOUND, "对方不在房间里");
            if (seatOf(server, roomId(room), user) != null) throw new RestServer.Failure(BAD_REQUEST, "对方已在麦上");
            if (seatAt(server, roomId(room), idx) != null) throw new RestServer.Failure(CONFLICT, "麦位上已经有人了");
            remove(server.collection("mic_invites"), roomId(room), user);
            int id = 1;
            for (JsonElement e : server.collection("mic_invites")) id = Math.max(id, num(e.getAsJsonObject(), "invite_id") + 1);
            JsonObject invite = new JsonObject();
            invite.addProperty("invite_id", id);
            invite.addProperty("room_id", roomId(room));
            invite.addProperty("user_id", user);
            invite.addProperty("idx", idx);
            invite.addProperty("from", uid(me));
            server.collection("mic_invites").add(invite);
            JsonObject told = new JsonObject();
            told.addProperty("message", text(me, "nickname") + "邀请你上" + (idx == 0 ? "主持麦" : idx + "号麦"));
            told.addProperty("invite_id", id);
            told.addProperty("idx", idx);
            io.agora.rtm.RtmClient.sendToPeer(uid(me), user, WsServer.signalBody(5004, told));
            return new JsonObject();
        });
        s.route("POST", "interactive/room/{id}/broadcaster/{idx}/lock", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject room = room(server, call.params.get("id"));
            requireHost(server, room, me);
            int idx = seatIndex(room, call.params.get("idx"));
            int bit = 1 << idx;
            int map = num(room, "lock_map");
            room.addProperty("lock_map", "1".equals(call.query.get("unlock")) ? map & ~bit : map | bit);
            JsonObject changed = new JsonObject();
            changed.add("room", roomView(server, room, null));
            signal(server, roomId(room), 1000, changed);
            return new JsonObject();
        });
        s.route("DELETE", "interactive/room/{id}/broadcaster/force", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject room = room(server, call.params.get("id"));
            requireHost(server, room, me);
            JsonObject seat = seatAt(server, roomId(room), seatIndex(room, call.query.get("idx")));
            if (seat == null) throw new RestServer.Failure(NOT_FOUND, "麦位上没有人");
            leaveSeat(server, roomId(room), text(seat, "user_id"));
            return new JsonObject();
        });
        s.route("PATCH", "interactive/room/{id}/broadcaster/{idx}/mute", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject room = room(server, call.params.get("id"));
            JsonObject seat = seatAt(server, roomId(room), seatIndex(room, call.params.get("idx")));
            if (seat == null) throw new RestServer.Failure(NOT_FOUND, "麦位上没有人");
            if (!isHost(server, room, uid(me)) && !text(seat, "user_id").equals(uid(me))) {
                throw new RestServer.Failure(FORBIDDEN, "没有权限");
            }
            seat.addProperty("is_muted", bool(call.json(), "is_muted"));
            JsonObject changed = new JsonObject();
            changed.add("broadcaster", seatView(server, seat));
            signal(server, roomId(room), 1005, changed);
            return new JsonObject();
        });

        // ---- gifts ----
        s.route("GET", "mall/gift/list", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            String cate = call.query.getOrDefault("cate", "0");
            JsonArray out = new JsonArray();
            for (JsonElement e : server.collection("gift_items")) {
                JsonObject gift = e.getAsJsonObject();
                if (!"0".equals(cate) && !cate.equals(text(gift, "cate"))) continue;
                JsonObject item = gift.deepCopy();
                item.addProperty("bag_count", bagCount(server, uid(me), text(gift, "id")));
                out.add(item);
            }
            return list(out);
        });
        s.route("GET", "mall/gift/bag", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonArray out = new JsonArray();
            for (JsonElement e : server.collection("gift_bag")) {
                JsonObject b = e.getAsJsonObject();
                JsonObject gift = server.find("gift_items", "id", text(b, "gift_id"));
                if (!text(b, "user_id").equals(uid(me)) || gift == null || num(b, "count") <= 0) continue;
                JsonObject item = gift.deepCopy();
                item.addProperty("count", num(b, "count"));
                item.addProperty("bag_count", num(b, "count"));
                out.add(item);
            }
            return list(out);
        });
        s.route("POST", "interactive/room/{room_id}/gift", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject room = room(server, call.params.get("room_id"));
            requireMember(server, room, me);
            JsonObject gift = server.find("gift_items", "id", call.query.getOrDefault("gift_id", ""));
            if (gift == null) throw new RestServer.Failure(NOT_FOUND, "礼物不存在");
            int count = Integer.parseInt(call.query.getOrDefault("count", "1"));
            if (count <= 0) throw new RestServer.Failure(BAD_REQUEST, "数量不正确");
            boolean toAll = "1".equals(call.query.get("all"));
            List<String> to = new ArrayList<>();
            if (toAll) {
                for (JsonElement e : seats(server, roomId(room))) {
                    String user = e.getAsJsonObject().getAsJsonObject("user").get("id").getAsString();
                    if (!user.equals(uid(me))) to.add(user);
                }
            } else if (server.find("users", "user_id", call.query.getOrDefault("uid", "")) != null) {
                to.add(call.query.get("uid"));
            }
            if (to.isEmpty()) throw new RestServer.Failure(BAD_REQUEST, "请选择送礼对象");
            int pieces = count * to.size();
            String giftId = text(gift, "id");
            JsonObject bag = null;
            if ("true".equals(call.query.get("bag_only"))) {
                for (JsonElement e : server.collection("gift_bag")) {
                    JsonObject b = e.getAsJsonObject();
                    if (text(b, "user_id").equals(uid(me)) && text(b, "gift_id").equals(giftId)) bag = b;
                }
                if (bag == null || num(bag, "count") < pieces) throw new RestServer.Failure(BAD_REQUEST, "背包礼物数量不足");
                bag.addProperty("count", num(bag, "count") - pieces);
            } else {
                String wallet = num(gift, "price_type") == 1 ? "cent" : "diamond";
                int cost = num(gift, "gift_price") * pieces;
                if (num(me, wallet) < cost) throw new RestServer.Failure(NOT_ENOUGH_MONEY, "余额不足");
                me.addProperty(wallet, num(me, wallet) - cost);
            }
            for (String user : to) {
                JsonObject record = new JsonObject();
                record.addProperty("gift_id", giftId);
                record.add("name", gift.get("name"));
                record.add("image", gift.get("image"));
                record.addProperty("count", count);
                record.addProperty("from", uid(me));
                record.addProperty("to", user);
                record.addProperty("room_id", roomId(room));
                record.addProperty("date", LocalDate.now().toString());
                server.collection("gifts").add(record);
                JsonObject sent = new JsonObject();
                sent.addProperty("gift_id", giftId);
                sent.addProperty("gift_name", text(gift, "name"));
                sent.addProperty("gift_image", text(gift, "image"));
                sent.addProperty("gift_count", count);
                sent.addProperty("gift_anim", text(gift, "animation"));
                sent.addProperty("anim_type", num(gift, "anim_type"));
                sent.add("from_user", userView(me));
                sent.add("to_user", userView(server.find("users", "user_id", user)));
                sent.addProperty("allMicGift", toAll);
                signal(server, roomId(room), toAll ? 1303 : 1300, sent);
            }
            JsonObject out = new JsonObject();
            out.addProperty("id", giftId);
            out.addProperty("remain_coin", num(me, "diamond"));
            out.addProperty("remain_cent", num(me, "cent"));
            out.addProperty("remain_gift_count", bag == null ? bagCount(server, uid(me), giftId) : num(bag, "count"));
            return out;
        });
    }

    // ---- rooms ----

    static String roomId(JsonObject room) {
        return room.has("id") ? text(room, "id") : text(room, "room_id");
    }

    static JsonObject room(RestServer server, String id) {
        for (JsonElement e : server.collection("rooms")) {
            if (roomId(e.getAsJsonObject()).equals(id)) return e.getAsJsonObject();
        }
        throw new RestServer.Failure(NOT_FOUND, "没有找到派对");
    }

    /** The owner's user id (owner_id, else user_id). */
    static String owner(JsonObject room) {
        return room.has("owner_id") ? text(room, "owner_id") : text(room, "user_id");
    }

    static List<String> members(RestServer server, String roomId) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : server.collection("room_members")) {
            if (text(e.getAsJsonObject(), "room_id").equals(roomId)) out.add(text(e.getAsJsonObject(), "user_id"));
        }
        return out;
    }

    static boolean isMember(RestServer server, String roomId, String userId) {
        return members(server, roomId).contains(userId);
    }

    /** The owner or a manager of the room. */
    static boolean isHost(RestServer server, JsonObject room, String userId) {
        if (owner(room).equals(userId)) return true;
        for (JsonElement e : managers(room)) {
            if (text(e.getAsJsonObject(), "user_id").equals(userId)) return true;
        }
        return false;
    }

    private static JsonArray managers(JsonObject room) {
        return room.has("managers") && room.get("managers").isJsonArray() ? room.getAsJsonArray("managers") : new JsonArray();
    }

    private static void requireHost(RestServer server, JsonObject room, JsonObject me) {
        if (!isHost(server, room, uid(me))) throw new RestServer.Failure(FORBIDDEN, "只有房主和管理员可以操作");
    }

    private static void requireMember(RestServer server, JsonObject room, JsonObject me) {
        if (!isMember(server, roomId(room), uid(me))) throw new RestServer.Failure(FORBIDDEN, "请先进入房间");
    }

    /** The room as LiveRoomDetailResponse reads it; its password only for its owner and managers. */
    static JsonObject roomView(RestServer server, JsonObject room, JsonObject viewer) {
        JsonObject out = new JsonObject();
        String id = roomId(room);
        JsonObject owner = server.find("users", "user_id", owner(room));
        out.addProperty("id", Integer.parseInt(id));
        out.addProperty("alias_id", room.has("alias_id") ? num(room, "alias_id") : Integer.parseInt(id));
        out.addProperty("name", text(room, "name"));
        out.addProperty("mode", num(room, "mode"));
        out.addProperty("tag", text(room, "tag"));
        out.addProperty("owner_id", owner(room).matches("\\d+") ? Integer.parseInt(owner(room)) : 0);
        out.addProperty("user_id", owner(room));
        out.add("owner", userView(owner));
        out.addProperty("nickname", owner == null ? "" : text(owner, "nickname"));
        out.addProperty("avatar", owner == null ? "" : text(owner, "avatar"));
        out.addProperty("cover_img_url", text(room, "cover_img_url"));
        out.addProperty("background_img_url", text(room, "background_img_url"));
        out.addProperty("welcome", text(room, "welcome"));
        out.addProperty("create_at", text(room, "create_at"));
        out.addProperty("has_password", !text(room, "password").isEmpty());
        if (viewer != null && isHost(server, room, uid(viewer))) out.addProperty("room_password", text(room, "password"));
        out.addProperty("is_free_broadcast", bool(room, "is_free_broadcast"));
        out.addProperty("broadcaster_cnt", seatCount(room));
        out.addProperty("lock_map", num(room, "lock_map"));
        int members = members(server, id).size();
        out.addProperty("user_count", members);
        out.addProperty("online_count", members);
        out.addProperty("popularity", members);
        out.addProperty("heartbeat_interval", 30);
        out.addProperty("is_live", true);
        out.add("reward_top", new JsonArray());
        JsonArray managers = managers(room);
        out.add("managers", managers.deepCopy());
        out.addProperty("manager_count", managers.size());
        return out;
    }

    private static List<JsonObject> byPopularity(RestServer server) {
        List<JsonObject> rooms = new ArrayList<>();
        for (JsonElement e : server.collection("rooms")) rooms.add(e.getAsJsonObject());
        rooms.sort((a, b) -> members(server, roomId(b)).size() - members(server, roomId(a)).size());
        return rooms;
    }

    /** A user as LiveUserResponse reads it. */
    static JsonObject userView(JsonObject user) {
        JsonObject out = new JsonObject();
        if (user == null) return out;
        out.addProperty("id", uid(user));
        out.addProperty("user_guid", uid(user));
        out.addProperty("nickname", text(user, "nickname"));
        out.addProperty("avatar", text(user, "avatar"));
        out.addProperty("gender", num(user, "gender"));
        out.addProperty("rich_level_icon", "");
        out.addProperty("charm_level_icon", "");
        out.addProperty("vip_icon", "");
        return out;
    }

    // ---- seats ----

    private static int seatCount(JsonObject room) {
        return room.has("broadcaster_cnt") ? num(room, "broadcaster_cnt") : DEFAULT_SEATS;
    }

    private static int seatIndex(JsonObject room, String idx) {
        int i;
        try {
            i = Integer.parseInt(idx);
        } catch (NumberFormatException | NullPointerException e) {
            throw new RestServer.Failure(BAD_REQUEST, "麦位不存在");
        }
        if (i < 0 || i > seatCount(room)) throw new RestServer.Failure(BAD_REQUEST, "麦位不存在");
        return i;
    }

    /** The occupied seats of a room, in seat order, as BroadcastersResponse reads them. */
    static JsonArray seats(RestServer server, String roomId) {
        List<JsonObject> taken = new ArrayList<>();
        for (JsonElement e : server.collection("room_seats")) {
            if (text(e.getAsJsonObject(), "room_id").equals(roomId)) taken.add(e.getAsJsonObject());
        }
        taken.sort((a, b) -> num(a, "idx") - num(b, "idx"));
        JsonArray out = new JsonArray();
        for (JsonObject seat : taken) out.add(seatView(server, seat));
        return out;
    }

    static JsonObject seatView(RestServer server, JsonObject seat) {
        JsonObject out = new JsonObject();
        out.addProperty("idx", num(seat, "idx"));
        out.addProperty("is_muted", bool(seat, "is_muted"));
        out.addProperty("countdown_until", 0);
        out.add("user", userView(server.find("users", "user_id", text(seat, "user_id"))));
        return out;
    }

    static JsonObject seatAt(RestServer server, String roomId, int idx) {
        for (JsonElement e : server.collection("room_seats")) {
            JsonObject seat = e.getAsJsonObject();
            if (text(seat, "room_id").equals(roomId) && num(seat, "idx") == idx) return seat;
        }
        return null;
    }

    static JsonObject seatOf(RestServer server, String roomId, String userId) {
        for (JsonElement e : server.collection("room_seats")) {
            JsonObject seat = e.getAsJsonObject();
            if (text(seat, "room_id").equals(roomId) && text(seat, "user_id").equals(userId)) return seat;
        }
        return null;
    }

    /**
     * Puts the user on seat idx (-1: the host seat 0 for the owner and managers when it is free, else the first free
     * unlocked seat); a user already seated moves. Seat 0 is the owner's and managers' only.
     */
    private static JsonObject sit(RestServer server, JsonObject room, String userId, int idx) {
        String id = roomId(room);
        boolean host = isHost(server, room, userId);
        int locks = num(room, "lock_map");
        if (idx < 0) {
            for (int i = host ? 0 : 1; i <= seatCount(room) && idx < 0; i++) {
                if (seatAt(server, id, i) == null && (locks & (1 << i)) == 0) idx = i;
            }
            if (idx < 0) throw new RestServer.Failure(CONFLICT, "麦位已满");
        }
        seatIndex(room, String.valueOf(idx));
        if (idx == 0 && !host) throw new RestServer.Failure(FORBIDDEN, "主持麦只有房主和管理员可以上");
        if ((locks & (1 << idx)) != 0) throw new RestServer.Failure(FORBIDDEN, "麦位已锁");
        JsonObject taken = seatAt(server, id, idx);
        if (taken != null) {
            if (text(taken, "user_id").equals(userId)) return seatView(server, taken);
            throw new RestServer.Failure(CONFLICT, "麦位上已经有人了");
        }
        leaveSeat(server, id, userId);
        withdraw(server, id, userId);
        JsonObject seat = new JsonObject();
        seat.addProperty("room_id", id);
        seat.addProperty("idx", idx);
        seat.addProperty("user_id", userId);
        seat.addProperty("is_muted", false);
        server.collection("room_seats").add(seat);
        JsonObject view = seatView(server, seat);
        JsonObject up = new JsonObject();
        up.add("broadcaster", view);
        signal(server, id, 1001, up);
        return view;
    }

    /** Frees the user's seat, telling the room; false when the user held none. */
    private static boolean leaveSeat(RestServer server, String roomId, String userId) {
        JsonObject seat = seatOf(server, roomId, userId);
        if (seat == null) return false;
        server.collection("room_seats").remove(seat);
        JsonObject down = new JsonObject();
        down.addProperty("idx", num(seat, "idx"));
        down.addProperty("uid", userId);
        signal(server, roomId, 1002, down);
        return true;
    }

    private static JsonObject approve(RestServer server, JsonObject room, String userId) {
        JsonObject apply = null;
        for (JsonElement e : server.collection("mic_applies")) {
            JsonObject a = e.getAsJsonObject();
            if (text(a, "room_id").equals(roomId(room)) && text(a, "user_id").equals(userId)) apply = a;
        }
        if (apply == null) throw new RestServer.Failure(NOT_FOUND, "申请不存在");
        if (!isMember(server, roomId(room), userId)) {
            withdraw(server, roomId(room), userId);
            throw new RestServer.Failure(BAD_REQUEST, "对方已离开房间");
        }
        int idx = num(apply, "idx");
        if (idx > 0 && seatAt(server, roomId(room), idx) != null) idx = -1;
        return sit(server, room, userId, idx);
    }

    /** Removes the user's request for a seat, telling the room; false when there was none. */
    private static boolean withdraw(RestServer server, String roomId, String userId) {
        for (Iterator<JsonElement> it = server.collection("mic_applies").iterator(); it.hasNext(); ) {
            JsonObject a = it.next().getAsJsonObject();
            if (text(a, "room_id").equals(roomId) && text(a, "user_id").equals(userId)) {
                it.remove();
                signal(server, roomId, 1004, pendingSignal(server, a));
                return true;
            }
        }
        return false;
    }

    private static JsonObject pendingSignal(RestServer server, JsonObject apply) {
        JsonObject item = new JsonObject();
        item.addProperty("idx", num(apply, "idx"));
        item.add("user", userView(server.find("users", "user_id", text(apply, "user_id"))));
        JsonObject out = new JsonObject();
        out.add("pending_broadcaster", item);
        return out;
    }

    private static int bagCount(RestServer server, String userId, String giftId) {
        int n = 0;
        for (JsonElement e : server.collection("gift_bag")) {
            JsonObject b = e.getAsJsonObject();
            if (text(b, "user_id").equals(userId) && text(b, "gift_id").equals(giftId)) n += num(b, "count");
        }
        return n;
    }

    /** Pushes a room signal to the members connected to the websocket stand-in, when one runs. */
    static void signal(RestServer server, String roomId, int action, JsonObject param) {
        WsServer ws = WsServer.of(server);
        if (ws != null) ws.signal(roomId, action, param);
    }

    // ---- plumbing ----

    private static void remove(JsonArray rows, String roomId, String userId) {
        for (Iterator<JsonElement> it = rows.iterator(); it.hasNext(); ) {
            JsonObject o = it.next().getAsJsonObject();
            if (text(o, "room_id").equals(roomId) && text(o, "user_id").equals(userId)) it.remove();
        }
    }

    private static JsonArray page(JsonArray all, RestServer.Call call) {
        int page = Math.max(1, Integer.parseInt(call.query.getOrDefault("page", "1")));
        int size = Math.max(1, Integer.parseInt(call.query.getOrDefault("limit", "20")));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) out.add(all.get(i));
        return out;
    }

    static String uid(JsonObject user) {
        return text(user, "user_id");
    }

    static String text(JsonObject o, String field) {
        return o != null && o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    static int num(JsonObject o, String field) {
        if (o == null || !o.has(field) || o.get(field).isJsonNull()) return 0;
        try {
            return o.get(field).getAsInt();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean bool(JsonObject o, String field) {
        return o != null && o.has(field) && !o.get(field).isJsonNull()
                && (o.get(field).getAsString().equals("true") || o.get(field).getAsString().equals("1"));
    }
}
