/* Stand-in REST backend: messages (com.netease.nim.uikit): the IM account and chat rights of a user. */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * State: the users' "im_id" (their IM account), "follows" and "blacks" ({from, to} user ids, as MineApi keeps
 * them). Answers in the {code, msg, data} envelope (UserImBean extends BaseResponse).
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
    }

    private static boolean linked(RestServer server, String collection, String from, String to) {
        for (JsonElement e : server.collection(collection)) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("from").getAsString().equals(from) && l.get("to").getAsString().equals(to)) return true;
        }
        return false;
    }
}
