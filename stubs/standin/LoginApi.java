/* Stand-in REST backend: signing in (com.alrorix.forest): SMS codes, code login, one-tap login, third-party login,
 * binding a phone (by code or one tap), cancelling an account deletion, the start config and teen mode.
 * Store: "sms_codes" (phone, code, type: the last code texted to each phone; a run or a test reads it here, as the
 * user would read the SMS), "users" (user_id, phone, token, nickname, im_id, im_token, open_ids, closing, teenage,
 * teenage_password) and the free keys "privacy_policy_version", "disable_room_lottery", "disable_game_lottery".
 * A login gives the user a new token; the first login of a phone or a third-party account makes the user. */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.UUID;

final class LoginApi {
    /** The code answered for a request the server refuses (bad phone, wrong code or password). */
    static final int REFUSED = 400;
    /** The code answered when the account has a deletion pending (PhonePresenter offers to cancel it). */
    static final int CLOSING = 800;
    private static final int FIRST_USER_ID = 10001;
    private static final SecureRandom RANDOM = new SecureRandom();

    private LoginApi() {
    }

    static void register(RestServer s) {
        s.route("POST", "user/getSmsCode", (call, server) -> {
            JsonObject req = call.json();
            String phone = str(req, "phone");
            if (!phone.matches("\\d{5,15}")) {
                throw new RestServer.Failure(REFUSED, "请输入正确的手机号");
            }
            if (str(req, "validate").isEmpty()) {
                throw new RestServer.Failure(REFUSED, "请先完成安全验证");
            }
            JsonObject sms = server.find("sms_codes", "phone", phone);
            if (sms == null) {
                sms = new JsonObject();
                sms.addProperty("phone", phone);
                server.collection("sms_codes").add(sms);
            }
            sms.addProperty("code", String.format("%04d", RANDOM.nextInt(10000)));
            sms.addProperty("type", req.has("type") ? req.get("type").getAsInt() : 0);
            return new JsonObject();
        });
        s.route("POST", "user/codeLogin", (call, server) -> {
            JsonObject req = call.json();
            String phone = str(req, "phone");
            takeCode(server, phone, str(req, "code"));
            return phoneLogin(server, phone);
        });
        // one-tap: the carrier's token stands for the number (see the OneLogin stand-in)
        s.route("POST", "user/oneLogin", (call, server) -> phoneLogin(server, carrierNumber(call.json())));
        s.route("POST", "user/thirdLogin", (call, server) -> {
            JsonObject req = call.json();
            String code = str(req, "code");
            int openType = req.has("open_type") && !req.get("open_type").isJsonNull() ? req.get("open_type").getAsInt() : 0;
            if (code.isEmpty()) {
                throw new RestServer.Failure(REFUSED, "授权失败，请重试");
            }
            // the authorisation code stands for the account on the other platform
            String openId = openType + ":" + code;
            JsonObject user = null;
            for (JsonElement e : server.collection("users")) {
                JsonObject u = e.getAsJsonObject();
                if (u.has("open_ids") && u.getAsJsonObject("open_ids").has(openId)) user = u;
            }
            boolean created = user == null;
            if (created) {
                user = newUser(server);
                JsonObject ids = new JsonObject();
                ids.addProperty(openId, true);
                user.add("open_ids", ids);
                user.addProperty("nickname", "森林用户" + str(user, "user_id"));
            }
            return login(user, created, openType);
        });
        s.route("POST", "user/bindPhone", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject req = call.json();
            String phone = str(req, "phone");
            takeCode(server, phone, str(req, "code"));
            return bindPhone(server, me, phone);
        });
        s.route("POST", "user/oneBind", (call, server) ->
                bindPhone(server, UserApi.signedIn(call, server), carrierNumber(call.json())));
        s.route("POST", "user/cancel/close", (call, server) -> {
            // the refused login answered the user id as its message; the app hands it back here
            JsonObject user = server.find("users", "user_id", str(call.json(), "code"));
            if (user == null) {
                throw new RestServer.Failure(REFUSED, "账号不存在");
            }
            user.addProperty("closing", false);
            return new JsonObject();
        });
        s.route("POST", "app/start", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject out = new JsonObject();
            out.addProperty("token", str(me, "token"));
            out.addProperty("privacy_policy_version", intOf(server.db, "privacy_policy_version"));
            out.addProperty("disable_room_lottery", intOf(server.db, "disable_room_lottery"));
            out.addProperty("disable_game_lottery", intOf(server.db, "disable_game_lottery"));
            return out;
        });
        s.route("GET", "user/teenage/status", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject out = new JsonObject();
            out.addProperty("status", intOf(me, "teenage"));
            out.addProperty("open_status", intOf(me, "teenage"));
            out.addProperty("open_dialog", 0);
            out.add("limit", new com.google.gson.JsonArray());
            return out;
        });
        s.route("POST", "user/teenage", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject req = call.json();
            String password = str(req, "password");
            int status = intOf(req, "status");
            if (status == 1) {
                if (!password.matches("\\d{4}")) {
                    throw new RestServer.Failure(REFUSED, "请输入4位数字密码");
                }
                me.addProperty("teenage_password", password);
            } else if (!password.equals(str(me, "teenage_password"))) {
                throw new RestServer.Failure(REFUSED, "密码错误");
            }
            me.addProperty("teenage", status);
            return new JsonObject();
        });
    }

    /** Checks the code last texted to phone and uses it up. */
    private static void takeCode(RestServer server, String phone, String code) {
        JsonObject sms = server.find("sms_codes", "phone", phone);
        if (sms == null || code.isEmpty() || !code.equals(str(sms, "code"))) {
            throw new RestServer.Failure(REFUSED, "验证码错误");
        }
        server.collection("sms_codes").remove(sms);
    }

    /** The number a one-tap request's carrier token stands for. */
    private static String carrierNumber(JsonObject req) {
        String phone = str(req, "token");
        if (!phone.matches("\\d{5,15}") || str(req, "process_id").isEmpty()) {
            throw new RestServer.Failure(REFUSED, "一键登录失败，请使用其他方式登录");
        }
        return phone;
    }

    /** Logs in the user of the phone; its first login makes the user. */
    private static JsonObject phoneLogin(RestServer server, String phone) {
        JsonObject user = server.find("users", "phone", phone);
        boolean created = user == null;
        if (created) {
            user = newUser(server);
            user.addProperty("phone", phone);
            user.addProperty("nickname", "森林" + phone.substring(Math.max(0, phone.length() - 4)));
        }
        return login(user, created, 0);
    }

    private static JsonObject bindPhone(RestServer server, JsonObject me, String phone) {
        JsonObject owner = server.find("users", "phone", phone);
        if (owner != null && owner != me) {
            throw new RestServer.Failure(REFUSED, "该手机号已绑定其他账号");
        }
        me.addProperty("phone", phone);
        return new JsonObject();
    }

    private static JsonObject newUser(RestServer server) {
        int id = FIRST_USER_ID;
        for (JsonElement e : server.collection("users")) {
            id = Math.max(id, intOf(e.getAsJsonObject(), "user_id") + 1);
        }
        JsonObject user = new JsonObject();
        user.addProperty("user_id", id);
        user.addProperty("im_id", String.valueOf(id));
        user.addProperty("gender", 0);
        server.collection("users").add(user);
        return user;
    }

    /** A new session for user, as LoginResponse reads it. */
    private static JsonObject login(JsonObject user, boolean created, int loginType) {
        if (user.has("closing") && user.get("closing").getAsBoolean()) {
            throw new RestServer.Failure(CLOSING, str(user, "user_id"));
        }
        user.addProperty("token", UUID.randomUUID().toString());
        user.addProperty("im_token", UUID.randomUUID().toString());
        JsonObject out = new JsonObject();
        out.addProperty("user_id", intOf(user, "user_id"));
        out.addProperty("token", str(user, "token"));
        out.addProperty("loginType", loginType);
        out.addProperty("im_id", str(user, "im_id"));
        out.addProperty("im_token", str(user, "im_token"));
        out.addProperty("need_update_info", created);
        out.addProperty("need_bind_phone", str(user, "phone").isEmpty());
        out.addProperty("privacy_policy_version", 0);
        out.addProperty("need_auth", 0);
        out.addProperty("hot_cloud_register", created ? 1 : 0);
        return out;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static int intOf(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }
}
