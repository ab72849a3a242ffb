/* Stand-in REST backend: the "mine" part: profiles (own and others'), editing, follows, likes, the
 * blacklist, gifts, tags, level and heat, real-name check, account binding, feedback, reports,
 * logs, version and logout. Everything is read from and written to the server's store. */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class MineApi {
    /** The fields of user/updateUserInfo that a profile keeps (null or absent ones stay as they are). */
    private static final String[] EDITABLE = {"avatar", "nickname", "birthday", "background", "motto", "tags", "gender"};

    private MineApi() {
    }

    static void register(RestServer s) {
        s.route("POST", "user/updateUserInfo", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject req = call.json();
            for (String field : EDITABLE) {
                if (req.has(field) && !req.get(field).isJsonNull()) {
                    if ("nickname".equals(field) && req.get(field).getAsString().trim().isEmpty()) {
                        throw new RestServer.Failure(400, "昵称不能为空");
                    }
                    me.add(field, req.get(field));
                }
            }
            return new JsonObject();
        });
        s.route("GET", "app/user/{user_id}", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            return profile(server, user(server, call.params.get("user_id")), id(me));
        });
        s.route("POST", "app/user/home/like", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            String target = id(user(server, call.query.get("user_id")));
            if (!linked(server, "likes", id(me), target)) {
                server.collection("likes").add(link(id(me), target));
            }
            return new JsonObject();
        });
        s.route("POST", "user/follow/{user_id}", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            String target = id(user(server, call.params.get("user_id")));
            if (!linked(server, "follows", id(me), target)) {
                server.collection("follows").add(link(id(me), target));
            }
            return new JsonObject();
        });
        s.route("POST", "user/unfollow/{user_id}", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            unlink(server, "follows", id(me), call.params.get("user_id"));
            return new JsonObject();
        });
        // cancel 1 takes the user off the blacklist, any other value puts them on it
        s.route("POST", "user/black/{user_id}", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            String target = id(user(server, call.params.get("user_id")));
            unlink(server, "blacks", id(me), target);
            if (!"1".equals(call.query.get("cancel"))) {
                server.collection("blacks").add(link(id(me), target));
            }
            return new JsonObject();
        });
        s.route("GET", "user/getBindInfo", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject info = new JsonObject();
            info.addProperty("has_bind", me.has("card_no"));
            if (me.has("card_no")) {
                info.add("real_name", me.get("real_name"));
                info.add("card_no", me.get("card_no"));
            }
            return info;
        });
        s.route("POST", "user/bindIdCard", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject req = call.json();
            if (!req.has("real_name") || !req.has("card_no") || req.get("card_no").getAsString().length() != 18) {
                throw new RestServer.Failure(400, "请填写正确的姓名和身份证号");
            }
            me.add("real_name", req.get("real_name"));
            me.add("card_no", req.get("card_no"));
            return new JsonObject();
        });
        s.route("GET", "mall/gift/wall", (call, server) -> {
            UserApi.signedIn(call, server);
            JsonObject wall = new JsonObject();
            wall.add("list", giftWall(server, call.query.get("user_id")));
            return wall;
        });
        s.route("GET", "mall/gift/recv", (call, server) -> giftPage(call, server, "to", "from"));
        s.route("GET", "mall/gift/send", (call, server) -> giftPage(call, server, "from", "to"));
        s.route("GET", "app/user/{user_id}/label", (call, server) -> {
            UserApi.signedIn(call, server);
            JsonObject owner = user(server, call.params.get("user_id"));
            JsonArray all = new JsonArray();
            for (JsonElement e : server.collection("labels")) {
                JsonObject l = e.getAsJsonObject();
                if (id(owner).equals(l.get("user_id").getAsString()) && l.get("type").getAsString().equals(call.query.get("type"))) {
                    JsonObject item = l.deepCopy();
                    item.addProperty("has_set", item.get("image").getAsString().equals(text(owner, "label")));
                    all.add(item);
                }
            }
            JsonObject page = new JsonObject();
            page.addProperty("current", text(owner, "label"));
            page.addProperty("total", all.size());
            page.add("list", page(all, call));
            return page;
        });
        // label id 0 takes the worn tag off
        s.route("POST", "app/user/label/{label_id}", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            String labelId = call.params.get("label_id");
            if ("0".equals(labelId)) {
                me.addProperty("label", "");
                return new JsonObject();
            }
            for (JsonElement e : server.collection("labels")) {
                JsonObject l = e.getAsJsonObject();
                if (l.get("id").getAsString().equals(labelId) && l.get("user_id").getAsString().equals(id(me))) {
                    me.add("label", l.get("image"));
                    return new JsonObject();
                }
            }
            throw new RestServer.Failure(404, "没有这个标签");
        });
        s.route("GET", "app/user/level/info", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject level = new JsonObject();
            level.addProperty("level", number(me, "level"));
            level.addProperty("current_exp", number(me, "exp"));
            level.addProperty("base_exp", 0);
            level.addProperty("target_exp", (number(me, "level") + 1) * 100);
            level.add("rights", new JsonArray());
            return level;
        });
        s.route("GET", "app/user/heat/info", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject heat = new JsonObject();
            heat.addProperty("heat", number(me, "heat"));
            heat.addProperty("level", number(me, "heat") / 100);
            heat.addProperty("base_heat", number(me, "heat") / 100 * 100);
            heat.addProperty("target_heat", (number(me, "heat") / 100 + 1) * 100);
            heat.add("approach_list", new JsonArray());
            heat.add("reward_list", new JsonArray());
            return heat;
        });
        s.route("GET", "app/user/feedback/config", (call, server) -> {
            JsonObject config = new JsonObject();
            config.add("list", server.collection("feedback_questions"));
            return config;
        });
        s.route("POST", "app/user/feedback", (call, server) -> stored(call, server, "feedbacks"));
        s.route("GET", "app/user/report/config", (call, server) -> {
            JsonArray reasons = new JsonArray();
            for (JsonElement e : server.collection("report_reasons")) {
                JsonObject r = e.getAsJsonObject();
                if (!r.has("module") || r.get("module").getAsString().equals(call.query.get("module"))) reasons.add(r);
            }
            JsonObject config = new JsonObject();
            config.add("list", reasons);
            return config;
        });
        s.route("POST", "app/user/report", (call, server) -> stored(call, server, "reports"));
        s.route("POST", "app/upload/log", (call, server) -> stored(call, server, "logs"));
        s.route("GET", "user/bind/info", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject bind = new JsonObject();
            bind.addProperty("bind_phone", me.has("phone"));
            bind.addProperty("bind_wechat", me.has("wechat"));
            bind.addProperty("bind_qq", me.has("qq"));
            for (String f : new String[] {"phone", "wechat", "qq"}) {
                if (me.has(f)) bind.add(f, me.get(f));
            }
            return bind;
        });
        // open_type 1 WeChat, 2 QQ: the code or token names the third-party account
        s.route("POST", "user/bindThird", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject req = call.json();
            me.add(thirdField(req), req.get("code"));
            return new JsonObject();
        });
        s.route("POST", "user/unbindThird", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            me.remove(thirdField(call.json()));
            return new JsonObject();
        });
        s.route("GET", "app/app/version", (call, server) -> {
            JsonObject version = server.db.has("app_version") ? server.db.getAsJsonObject("app_version") : new JsonObject();
            return version;
        });
        s.route("POST", "user/logout", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            me.remove("token");
            return new JsonObject();
        });
    }

    /** A user's page as another user (or the owner) sees it: the profile and what it counts. */
    static JsonObject profile(RestServer server, JsonObject user, String viewer) {
        JsonObject page = user.deepCopy();
        page.remove("token");
        page.remove("card_no");
        String uid = id(user);
        page.addProperty("fans_count", count(server, "follows", "to", uid));
        page.addProperty("followed_count", count(server, "follows", "from", uid));
        page.addProperty("home_like_count", count(server, "likes", "to", uid));
        page.addProperty("is_followed", linked(server, "follows", viewer, uid));
        page.addProperty("is_blacked", linked(server, "blacks", viewer, uid));
        page.addProperty("is_liked", linked(server, "likes", viewer, uid) ? 1 : 0);
        page.add("gift_wall", giftWall(server, uid));
        return page;
    }

    private static JsonArray giftWall(RestServer server, String userId) {
        JsonObject byGift = new JsonObject();
        for (JsonElement e : server.collection("gifts")) {
            JsonObject g = e.getAsJsonObject();
            if (!g.get("to").getAsString().equals(userId)) continue;
            String key = g.get("gift_id").getAsString();
            if (!byGift.has(key)) {
                JsonObject item = new JsonObject();
                item.add("id", g.get("gift_id"));
                item.add("name", g.get("name"));
                item.add("image", g.get("image"));
                item.addProperty("label", "");
                item.addProperty("count", 0);
                byGift.add(key, item);
            }
            JsonObject item = byGift.getAsJsonObject(key);
            item.addProperty("count", item.get("count").getAsInt() + number(g, "count"));
        }
        JsonArray list = new JsonArray();
        for (String key : byGift.keySet()) list.add(byGift.get(key));
        return list;
    }

    /** Gift records where the signed-in user is `mine`, each showing the user on the `other` side. */
    private static JsonObject giftPage(RestServer.Call call, RestServer server, String mine, String other) {
        JsonObject me = UserApi.signedIn(call, server);
        JsonArray rows = new JsonArray();
        for (JsonElement e : server.collection("gifts")) {
            JsonObject g = e.getAsJsonObject();
            if (!g.get(mine).getAsString().equals(id(me))) continue;
            JsonObject who = server.find("users", "user_id", g.get(other).getAsString());
            JsonObject row = new JsonObject();
            row.add("id", g.get("gift_id"));
            row.add("name", g.get("name"));
            row.add("image", g.get("image"));
            row.addProperty("count", number(g, "count"));
            row.addProperty("date", text(g, "date"));
            row.add("user_id", g.get(other));
            row.addProperty("nickname", who == null ? "" : text(who, "nickname"));
            row.addProperty("avatar", who == null ? "" : text(who, "avatar"));
            rows.add(row);
        }
        JsonObject page = new JsonObject();
        page.add("list", page(rows, call));
        return page;
    }

    /** The page ("page" from 1, "number" a page) of a list. */
    private static JsonArray page(JsonArray all, RestServer.Call call) {
        int page = Math.max(1, Integer.parseInt(call.query.getOrDefault("page", "1")));
        int size = Math.max(1, Integer.parseInt(call.query.getOrDefault("number", "20")));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) out.add(all.get(i));
        return out;
    }

    private static JsonObject stored(RestServer.Call call, RestServer server, String collection) {
        JsonObject me = UserApi.signedIn(call, server);
        JsonObject item = call.json();
        item.add("user_id", me.get("user_id"));
        server.collection(collection).add(item);
        return new JsonObject();
    }

    private static String thirdField(JsonObject req) {
        return req.has("open_type") && req.get("open_type").getAsInt() == 2 ? "qq" : "wechat";
    }

    private static JsonObject user(RestServer server, String userId) {
        JsonObject user = userId == null ? null : server.find("users", "user_id", userId);
        if (user == null) throw new RestServer.Failure(404, "用户不存在");
        return user;
    }

    static String id(JsonObject user) {
        return user.get("user_id").getAsString();
    }

    private static JsonObject link(String from, String to) {
        JsonObject l = new JsonObject();
        l.addProperty("from", from);
        l.addProperty("to", to);
        return l;
    }

    private static boolean linked(RestServer server, String collection, String from, String to) {
        for (JsonElement e : server.collection(collection)) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("from").getAsString().equals(from) && l.get("to").getAsString().equals(to)) return true;
        }
        return false;
    }

    private static void unlink(RestServer server, String collection, String from, String to) {
        JsonArray links = server.collection(collection);
        for (int i = links.size() - 1; i >= 0; i--) {
            JsonObject l = links.get(i).getAsJsonObject();
            if (l.get("from").getAsString().equals(from) && l.get("to").getAsString().equals(to)) links.remove(i);
        }
    }

    private static int count(RestServer server, String collection, String field, String userId) {
        int n = 0;
        for (JsonElement e : server.collection(collection)) {
            if (e.getAsJsonObject().get(field).getAsString().equals(userId)) n++;
        }
        return n;
    }

    private static int number(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsInt() : 0;
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }
}
