/* Stand-in REST backend: the forest game's rooms (com.game.forest_game, made here and played on standin.game.GameServer),
 * their share cards, and which of the players met in a game the user follows (following is MineApi's).
 * Store: "game_rooms" (room_id, mode, password, owner_id, season), "follows" (read only), "room_shares"
 * (room_id, user_id, to_uid, is_guild). */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class GameRoomApi {
    /** Room numbers start here. */
    static final int FIRST_ROOM_ID = 100001;

    private GameRoomApi() {
    }

    static void register(RestServer s) {
        s.route("POST", "joker/create/room", (call, server) -> create(UserApi.signedIn(call, server), call.json(), server));
        s.route("GET", "joker/room/{room_id}", (call, server) -> {
            UserApi.signedIn(call, server);
            JsonObject room = room(call, server);
            JsonObject out = new JsonObject();
            out.addProperty("has_pwd", str(room, "password").isEmpty() ? 0 : 1);
            out.addProperty("mode", room.get("mode").getAsInt());
            return out;
        });
        s.route("GET", "joker/room/{room_id}/share", (call, server) -> share(UserApi.signedIn(call, server), room(call, server), server));
        s.route("POST", "joker/room/{room_id}/share", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            JsonObject room = room(call, server);
            JsonObject sent = new JsonObject();
            sent.add("room_id", room.get("room_id"));
            sent.add("user_id", user.get("user_id"));
            sent.addProperty("to_uid", call.json().has("to_uid") ? call.json().get("to_uid").getAsString() : "");
            sent.addProperty("is_guild", call.json().has("is_guild") ? call.json().get("is_guild").getAsInt() : 0);
            server.collection("room_shares").add(sent);
            JsonObject card = share(user, room, server);
            if (sent.get("is_guild").getAsInt() == 0) {
                MessageApi.sendShareCard(server, user, str(sent, "to_uid"), 2, str(room, "room_id"), room.get("mode").getAsInt(),
                        str(card, "title"), str(card, "img_url"), standin.game.GameServer.seatedPlayers(server, str(room, "room_id")));
            }
            return card;
        });
        s.route("GET", "user/is/followed", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            JsonArray followed = new JsonArray();
            String asked = call.query.getOrDefault("user_list", "");
            for (String id : asked.replaceAll("[\\[\\]\\s]", "").split(",")) {
                if (!id.isEmpty() && follows(server, str(user, "user_id"), id)) followed.add(Integer.parseInt(id));
            }
            JsonObject out = new JsonObject();
            out.add("followed_list", followed);
            return out;
        });
    }

    private static JsonObject create(JsonObject user, JsonObject body, RestServer server) {
        int mode = body.has("mode") ? body.get("mode").getAsInt() : 1;
        if (mode < 1 || mode > 4) throw new RestServer.Failure(400, "不支持的模式");
        String password = body.has("password") ? body.get("password").getAsString() : "";
        if (!password.isEmpty() && !password.matches("\\d{4}")) throw new RestServer.Failure(400, "密码为4位数字");
        int id = FIRST_ROOM_ID;
        for (JsonElement e : server.collection("game_rooms")) {
            id = Math.max(id, e.getAsJsonObject().get("room_id").getAsInt() + 1);
        }
        JsonObject room = new JsonObject();
        room.addProperty("room_id", id);
        room.addProperty("mode", mode);
        room.addProperty("password", password);
        room.add("owner_id", user.get("user_id"));
        room.addProperty("season", body.has("season") ? body.get("season").getAsInt() : 0);
        server.collection("game_rooms").add(room);
        JsonObject out = new JsonObject();
        out.addProperty("room_id", id);
        return out;
    }

    private static JsonObject room(RestServer.Call call, RestServer server) {
        JsonObject room = server.find("game_rooms", "room_id", call.params.get("room_id"));
        if (room == null) throw new RestServer.Failure(404, "房间不存在");
        return room;
    }

    /** The card a room is shared with: its number, password and link, and its owner's avatar as the image. */
    private static JsonObject share(JsonObject user, JsonObject room, RestServer server) {
        String id = room.get("room_id").getAsString();
        JsonObject out = new JsonObject();
        out.addProperty("title", str(user, "nickname") + "邀请你来森林派对");
        out.addProperty("content", "房号" + id + (str(room, "password").isEmpty() ? "" : "，密码" + str(room, "password")));
        out.addProperty("link_url", "forest://game_room?room_id=" + id);
        JsonObject owner = server.find("users", "user_id", str(room, "owner_id"));
        out.addProperty("img_url", owner == null ? "" : str(owner, "avatar"));
        return out;
    }

    /** A follow as MineApi stores it (from, to). */
    private static boolean follows(RestServer server, String userId, String followId) {
        return SquareApi.follows(userId, followId, server);
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
