/* Stand-in REST backend: messages (com.netease.nim.uikit): the IM account and chat rights of a user, the follow and
 * fans lists, the forest channel (its history and a message posted to it), a voice room's share card (the share pop
 * loads it), a room shared to a friend and a gift sent from a chat. */
package standin;

import static standin.MineApi.linked;
import static standin.MineApi.page;
import static standin.SquareApi.list;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

/**
 * State: the users' "im_id" (their IM account), "follows" and "blacks" ({from, to} user ids, as MineApi keeps
 * them), "forest_channel" (the channel's messages: id, action 6000 a text, user_id, nickname, avatar, ts in seconds,
 * param: the JSON text {"content"}), LiveApi's "rooms" and "gift_items", "room_shares" (room_id, user_id, to_uid,
 * is_guild, as GameRoomApi keeps them; a friend gets the share card through the IM stand-in) and "gifts" (as LiveApi keeps them, read by MineApi's gift wall).
 * Answers in the {code, msg, data} envelope (UserImBean extends BaseResponse).
 */
final class MessageApi {
    private MessageApi() {
    }

    static void register(RestServer s) {
        // before a chat opens: the other user's IM account, whether I follow them, and what I may send them
        s.route("GET", "app/user/im/{user_id}", (call, server) -> {
            String me = UserApi.signedIn(call, server).get("user_id").getAsString();
            JsonObject user = server.find("users", "user_id", call.params.get("user_id"));
            if (user == null || !user.has("im_id")) {
                throw new RestServer.Failure(404, "用户不存在");
            }
            String target = user.get("user_id").getAsString();
            boolean refused = linked(server, "blacks", target, me);
            JsonObject out = new JsonObject();
            out.add("im_id", user.get("im_id"));
            out.addProperty("is_followed", linked(server, "follows", me, target));
            // left: messages still allowed, -1 without limit, 0 with ban_tips saying why
            out.addProperty("left", refused ? 0 : -1);
            out.addProperty("ban_tips", refused ? "对方已拒收你的消息" : "");
            out.addProperty("stranger_type", 0);
            out.addProperty("stranger_tips", "");
            return out;
        });
        // the follow list (users I follow) and the fans list (users who follow me), a page ("page" from 1, "number")
        s.route("GET", "user/followed/list", (call, server) -> users(call, server, true));
        s.route("GET", "user/fans/list", (call, server) -> users(call, server, false));
        // the forest channel: its messages newest first, and a text posted to it
        s.route("GET", "joker/room/broadcaster/list", (call, server) -> {
            String me = UserApi.signedIn(call, server).get("user_id").getAsString();
            JsonArray list = new JsonArray();
            JsonArray all = server.collection("forest_channel");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject m = all.get(i).getAsJsonObject().deepCopy();
                m.addProperty("is_followed", linked(server, "follows", me, m.get("user_id").getAsString()));
                list.add(m);
            }
            return list(list);
        });
        s.route("POST", "joker/room/broadcaster/msg", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject req = call.json();
            String content = req.has("content") && !req.get("content").isJsonNull() ? req.get("content").getAsString() : "";
            if (content.trim().isEmpty()) throw new RestServer.Failure(400, "请输入内容");
            JsonObject param = new JsonObject();
            param.addProperty("content", content);
            JsonObject m = new JsonObject();
            m.addProperty("id", String.valueOf(SquareApi.nextId(server.collection("forest_channel"), "id")));
            m.addProperty("action", FOREST_MESSAGE);
            m.add("user_id", me.get("user_id"));
            m.addProperty("nickname", text(me, "nickname"));
            m.addProperty("avatar", text(me, "avatar"));
            m.addProperty("ts", System.currentTimeMillis() / 1000);
            m.addProperty("param", param.toString());
            server.collection("forest_channel").add(m);
            return new JsonObject();
        });
        // a voice room shared to a friend (or a guild's chat): the share card the friend gets
        s.route("POST", "interactive/room/{room_id}/share", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject room = LiveApi.room(server, call.params.get("room_id"));
            String to = call.query.getOrDefault("to_uid", "");
            int guild = Integer.parseInt(call.query.getOrDefault("is_guild", "0"));
            if (guild == 0 && server.find("users", "user_id", to) == null) throw new RestServer.Failure(404, "用户不存在");
            JsonObject sent = new JsonObject();
            sent.addProperty("room_id", LiveApi.roomId(room));
            sent.add("user_id", me.get("user_id"));
            sent.addProperty("to_uid", to);
            sent.addProperty("is_guild", guild);
            server.collection("room_shares").add(sent);
            if (guild == 0) {
                sendShareCard(server, me, to, 0, LiveApi.roomId(room), null, text(room, "name"), text(room, "cover_img_url"),
                        LiveApi.members(server, LiveApi.roomId(room)).size());
            }
            return shareCard(me, room);
        });
        // the same card before sharing (the share pop loads it), storing and sending nothing
        s.route("GET", "interactive/room/{room_id}/share", (call, server) ->
                shareCard(UserApi.signedIn(call, server), LiveApi.room(server, call.params.get("room_id"))));
        // a gift sent to a user from a chat, paid from the wallet its price type names (or from the bag)
        s.route("POST", "mall/gift/{user_id}", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject to = server.find("users", "user_id", call.params.get("user_id"));
            if (to == null) throw new RestServer.Failure(404, "用户不存在");
            JsonObject gift = server.find("gift_items", "id", call.query.getOrDefault("gift_id", ""));
            if (gift == null) throw new RestServer.Failure(404, "礼物不存在");
            int count = Integer.parseInt(call.query.getOrDefault("count", "1"));
            if (count <= 0) throw new RestServer.Failure(400, "数量不正确");
            String giftId = text(gift, "id");
            JsonObject bag = null;
            if ("true".equals(call.query.get("bag_only"))) {
                for (JsonElement e : server.collection("gift_bag")) {
                    JsonObject b = e.getAsJsonObject();
                    if (text(b, "user_id").equals(text(me, "user_id")) && text(b, "gift_id").equals(giftId)) bag = b;
                }
                if (bag == null || bag.get("count").getAsInt() < count) throw new RestServer.Failure(400, "背包礼物数量不足");
                bag.addProperty("count", bag.get("count").getAsInt() - count);
            } else {
                String wallet = LiveApi.num(gift, "price_type") == 1 ? "cent" : "diamond";
                int cost = LiveApi.num(gift, "gift_price") * count;
                if (LiveApi.num(me, wallet) < cost) throw new RestServer.Failure(LiveApi.NOT_ENOUGH_MONEY, "余额不足");
                me.addProperty(wallet, LiveApi.num(me, wallet) - cost);
            }
            JsonObject record = new JsonObject();
            record.addProperty("gift_id", giftId);
            record.add("name", gift.get("name"));
            record.add("image", gift.get("image"));
            record.addProperty("count", count);
            record.add("from", me.get("user_id"));
            record.add("to", to.get("user_id"));
            record.addProperty("date", LocalDate.now().toString());
            server.collection("gifts").add(record);
            JsonObject out = new JsonObject();
            out.addProperty("id", giftId);
            out.addProperty("remain_coin", LiveApi.num(me, "diamond"));
            out.addProperty("remain_cent", LiveApi.num(me, "cent"));
            out.addProperty("remain_gift_count", bag == null ? 0 : bag.get("count").getAsInt());
            return out;
        });
    }

    /** What the forest channel's list reads as a text message (SocketConnector.FOREST_MESSAGE). */
    static final int FOREST_MESSAGE = 6000;

    /**
     * The share card (RoomShareAttachment: custom message 4, the shared room under "body") that the IM server brings a
     * friend from the user who shared: type 0 a voice room, 2 a game room (with its mode), 3 a guild.
     */
    static void sendShareCard(RestServer server, JsonObject from, String toUid, int type, String id, Integer mode,
                              String name, String image, int count) {
        JsonObject body = new JsonObject();
        body.addProperty("id", Integer.parseInt(id));
        body.addProperty("type", type);
        body.addProperty("mode", mode);
        body.addProperty("text", name);
        body.addProperty("image", image);
        body.addProperty("count", count);
        deliverCard(from, server.find("users", "user_id", toUid), 4, body);
    }

    /**
     * A custom message (its type id and body) that the IM server brings user to from user from (kept until to logs in);
     * none when either has no IM account.
     */
    static void deliverCard(JsonObject from, JsonObject to, int id, JsonObject body) {
        if (!text(from, "im_id").isEmpty()) deliverCard(text(from, "im_id"), to, id, body);
    }

    /** The official notices' IM account (NeteaseUtil.TONG_ZHI_JUN), whose messages the app lists in 系统消息. */
    static final String NOTICES = "1000";

    /** The same from the IM account fromAccount (such as NOTICES); none when to has no IM account. */
    static void deliverCard(String fromAccount, JsonObject to, int id, JsonObject body) {
        if (to == null || text(to, "im_id").isEmpty()) return;
        JsonObject card = new JsonObject();
        card.addProperty("id", id);
        card.add("body", body);
        com.netease.nimlib.sdk.msg.MsgService.deliverCustom(fromAccount, text(to, "im_id"), card.toString());
    }

    /** The share card of a voice room shared by me (ShareResponse): title, content, link_url, img_url. */
    private static JsonObject shareCard(JsonObject me, JsonObject room) {
        JsonObject out = new JsonObject();
        out.addProperty("title", text(me, "nickname") + "邀请你来" + text(room, "name"));
        out.addProperty("content", "房号" + LiveApi.roomId(room));
        out.addProperty("link_url", "forest://room?room_id=" + LiveApi.roomId(room));
        out.addProperty("img_url", text(room, "cover_img_url"));
        return out;
    }

    /** A page of the users I follow (following) or who follow me, each as UserInfoBean with is_followed and is_friend. */
    private static JsonObject users(RestServer.Call call, RestServer server, boolean following) {
        String me = UserApi.signedIn(call, server).get("user_id").getAsString();
        JsonArray ids = new JsonArray();
        for (JsonElement e : server.collection("follows")) {
            JsonObject l = e.getAsJsonObject();
            if (following && l.get("from").getAsString().equals(me)) ids.add(l.get("to").getAsString());
            if (!following && l.get("to").getAsString().equals(me)) ids.add(l.get("from").getAsString());
        }
        JsonArray list = new JsonArray();
        for (JsonElement id : page(ids, call)) {
            JsonObject user = server.find("users", "user_id", id.getAsString());
            if (user == null) continue;
            JsonObject row = new JsonObject();
            for (String f : new String[]{"user_id", "nickname", "avatar", "avatar_frame", "gender", "age_info", "motto"}) {
                if (user.has(f)) row.add(f, user.get(f));
            }
            boolean iFollow = linked(server, "follows", me, id.getAsString());
            row.addProperty("is_followed", iFollow);
            row.addProperty("is_friend", iFollow && linked(server, "follows", id.getAsString(), me));
            list.add(row);
        }
        return list(list);
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }
}
