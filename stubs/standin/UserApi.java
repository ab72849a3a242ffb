/* Stand-in REST backend: the signed-in user's own endpoints and the share report. */
package standin;

import com.google.gson.JsonObject;

final class UserApi {
    /** The code the server answers when the request carries no known session. */
    static final int UNLOGIN = 401;
    /** The code the server answers a teen-mode user whose time for the day is used up. */
    static final int TEENAGE_TIME_LIMIT = 901;

    private UserApi() {
    }

    static void register(RestServer s) {
        s.route("GET", "user/getUserInfo", (call, server) -> signedIn(call, server));
        s.legacyRoute("POST", "share/callback", (call, server) -> {
            JsonObject share = call.json();
            share.add("user_id", signedIn(call, server).get("user_id"));
            server.collection("shares").add(share);
            return new JsonObject();
        });
    }

    /** The user whose token the request's authorization header carries. */
    static JsonObject signedIn(RestServer.Call call, RestServer server) {
        String token = call.header("authorization");
        JsonObject user = token == null || token.isEmpty() ? null : server.find("users", "token", token);
        if (user == null) {
            throw new RestServer.Failure(UNLOGIN, "请先登录");
        }
        // teen mode on and today's allowance ("teenage_time_left", seconds) used up: only teen-mode calls answer
        if (user.has("teenage") && user.get("teenage").getAsInt() == 1 && user.has("teenage_time_left")
                && user.get("teenage_time_left").getAsInt() <= 0 && !call.path.startsWith("user/teenage")) {
            throw new RestServer.Failure(TEENAGE_TIME_LIMIT, "今日青少年模式使用时长已用完");
        }
        return user;
    }
}
