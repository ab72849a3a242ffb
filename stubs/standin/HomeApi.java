/* Stand-in REST backend: the home tab (com.alrorix.app_home): banners, rooms of followed users, hints, daily and
 * growth tasks, sign-in, wallet and the events list.
 * Store: "banners", "rooms" (room_id, room_type, user_id, nickname, avatar), "follows" (user_id, follow_id),
 * "rank_images" (urls), "activities", "tasks" (id, type 0 growth / 1 daily, title, description, gold, uri,
 * reward_content, reward_pic), "task_progress" (user_id, task_id, is_done, is_reward), "sign_days" (days 1..7,
 * gold, list of {content, image}), "signs" (user_id, days, date) and the users' "cent" / "diamond"; the rankings
 * order the users by their "charm", "wealth" or "competition" value. */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

final class HomeApi {
    /** The code answered for a reward that cannot be claimed (not done, or claimed already). */
    static final int CANNOT_CLAIM = 400;

    private HomeApi() {
    }

    static void register(RestServer s) {
        s.route("GET", "app/banner/list", (call, server) -> list(server.collection("banners")));
        s.route("GET", "app/rank/list", (call, server) -> list(server.collection("rank_images")));
        s.route("GET", "app/user/room/list", (call, server) -> followedRooms(UserApi.signedIn(call, server), server));
        s.route("GET", "app/user/room/more", (call, server) -> {
            UserApi.signedIn(call, server);
            return list(server.collection("rooms"));
        });
        s.route("GET", "app/activity/list", (call, server) -> {
            JsonObject out = list(server.collection("activities"));
            out.addProperty("competition_season", intOf(server.db, "competition_season"));
            out.addProperty("competition_hints", 0);
            out.addProperty("activity_hints", 0);
            return out;
        });
        s.route("GET", "mall/user/rank/list", (call, server) ->
                rank(call, server, "1".equals(call.query.get("type")) ? "wealth" : "charm"));
        s.route("GET", "joker/competition/rank", (call, server) -> rank(call, server, "competition"));
        s.route("GET", "mall/user/wallet", (call, server) -> wallet(UserApi.signedIn(call, server)));
        s.route("GET", "mall/user/hints", (call, server) -> hints(UserApi.signedIn(call, server), server));
        s.route("GET", "mall/task/list", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            int type = Integer.parseInt(call.query.getOrDefault("type", "0"));
            JsonArray tasks = new JsonArray();
            for (JsonElement e : server.collection("tasks")) {
                JsonObject task = e.getAsJsonObject();
                if (intOf(task, "type") == type) tasks.add(taskItem(task, progress(user, intOf(task, "id"), server)));
            }
            JsonObject out = list(tasks);
            out.addProperty("wallet", intOf(user, "cent"));
            return out;
        });
        s.route("POST", "mall/task/reward", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            int taskId = intOf(call.json(), "task_id");
            JsonObject task = server.find("tasks", "id", String.valueOf(taskId));
            JsonObject progress = task == null ? null : progress(user, taskId, server);
            if (progress == null || intOf(progress, "is_done") != 1 || intOf(progress, "is_reward") == 1) {
                throw new RestServer.Failure(CANNOT_CLAIM, "任务未完成或已领取");
            }
            progress.addProperty("is_reward", 1);
            user.addProperty("cent", intOf(user, "cent") + intOf(task, "gold"));
            return new JsonObject();
        });
        s.route("GET", "mall/sign/list", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            int signed = signedDays(user, server);
            boolean today = signedToday(user, server);
            JsonArray days = new JsonArray();
            for (JsonElement e : server.collection("sign_days")) {
                JsonObject day = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("days", intOf(day, "days"));
                item.addProperty("is_reward", intOf(day, "days") <= signed ? 1 : 0);
                item.add("list", day.has("list") ? day.get("list") : new JsonArray());
                days.add(item);
            }
            JsonObject out = list(days);
            // the position of the day to sign today, or of the day signed today
            out.addProperty("days", today ? signed - 1 : signed);
            out.addProperty("is_signed", today ? 1 : 0);
            out.addProperty("wallet", intOf(user, "cent"));
            return out;
        });
        s.route("POST", "mall/sign/reward", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            int days = intOf(call.json(), "days");
            JsonObject day = server.find("sign_days", "days", String.valueOf(days));
            if (day == null || signedToday(user, server) || days != signedDays(user, server) + 1) {
                throw new RestServer.Failure(CANNOT_CLAIM, "今日已签到");
            }
            JsonObject sign = new JsonObject();
            sign.add("user_id", user.get("user_id"));
            sign.addProperty("days", days);
            sign.addProperty("date", LocalDate.now().toString());
            server.collection("signs").add(sign);
            user.addProperty("cent", intOf(user, "cent") + intOf(day, "gold"));
            JsonArray rewards = new JsonArray();
            if (day.has("list")) {
                for (JsonElement e : day.getAsJsonArray("list")) {
                    JsonObject reward = new JsonObject();
                    reward.add("image", e.getAsJsonObject().get("image"));
                    reward.add("title", e.getAsJsonObject().get("content"));
                    rewards.add(reward);
                }
            }
            return list(rewards);
        });
    }

    private static JsonObject list(JsonArray items) {
        JsonObject out = new JsonObject();
        out.add("list", items);
        return out;
    }

    private static int intOf(JsonObject o, String field) {
        return o != null && o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsInt() : 0;
    }

    private static JsonObject wallet(JsonObject user) {
        JsonObject out = new JsonObject();
        out.addProperty("cent", intOf(user, "cent"));
        out.addProperty("diamond", intOf(user, "diamond"));
        return out;
    }

    /** The rooms whose owners the user follows. */
    private static JsonObject followedRooms(JsonObject user, RestServer server) {
        JsonArray rooms = new JsonArray();
        for (JsonElement f : server.collection("follows")) {
            JsonObject follow = f.getAsJsonObject();
            if (intOf(follow, "user_id") != intOf(user, "user_id")) continue;
            for (JsonElement r : server.collection("rooms")) {
                if (intOf(r.getAsJsonObject(), "user_id") == intOf(follow, "follow_id")) rooms.add(r);
            }
        }
        JsonObject out = list(rooms);
        out.add("friend_list", new JsonArray());
        return out;
    }

    /** The user's state of a task (created on first use: not done, not rewarded). */
    private static JsonObject progress(JsonObject user, int taskId, RestServer server) {
        for (JsonElement e : server.collection("task_progress")) {
            JsonObject p = e.getAsJsonObject();
            if (intOf(p, "user_id") == intOf(user, "user_id") && intOf(p, "task_id") == taskId) return p;
        }
        JsonObject p = new JsonObject();
        p.add("user_id", user.get("user_id"));
        p.addProperty("task_id", taskId);
        p.addProperty("is_done", 0);
        p.addProperty("is_reward", 0);
        server.collection("task_progress").add(p);
        return p;
    }

    private static JsonObject taskItem(JsonObject task, JsonObject progress) {
        JsonObject item = new JsonObject();
        item.addProperty("id", intOf(task, "id"));
        for (String field : new String[]{"title", "description", "uri", "reward_content", "reward_pic", "reward_content_ext", "reward_pic_ext"}) {
            item.addProperty(field, task.has(field) ? task.get(field).getAsString() : "");
        }
        item.addProperty("reward_color", intOf(task, "reward_color"));
        item.addProperty("reward_color_ext", intOf(task, "reward_color_ext"));
        item.addProperty("is_done", intOf(progress, "is_done"));
        item.addProperty("is_reward", intOf(progress, "is_reward"));
        return item;
    }

    /** Rewards waiting in tasks of one type: done but not claimed. */
    private static int claimable(JsonObject user, int type, RestServer server) {
        int n = 0;
        for (JsonElement e : server.collection("tasks")) {
            JsonObject task = e.getAsJsonObject();
            if (intOf(task, "type") != type) continue;
            JsonObject p = progress(user, intOf(task, "id"), server);
            if (intOf(p, "is_done") == 1 && intOf(p, "is_reward") == 0) n++;
        }
        return n;
    }

    private static int signedDays(JsonObject user, RestServer server) {
        int n = 0;
        for (JsonElement e : server.collection("signs")) {
            if (intOf(e.getAsJsonObject(), "user_id") == intOf(user, "user_id")) n++;
        }
        return n;
    }

    private static boolean signedToday(JsonObject user, RestServer server) {
        String today = LocalDate.now().toString();
        for (JsonElement e : server.collection("signs")) {
            JsonObject sign = e.getAsJsonObject();
            if (intOf(sign, "user_id") == intOf(user, "user_id") && today.equals(sign.get("date").getAsString())) return true;
        }
        return false;
    }

    /** The users with a value in field, highest first; "last" (the previous period's top three) is kept nowhere. */
    private static JsonObject rank(RestServer.Call call, RestServer server, String field) {
        JsonObject me = UserApi.signedIn(call, server);
        java.util.List<JsonObject> users = new java.util.ArrayList<>();
        for (JsonElement e : server.collection("users")) {
            if (e.getAsJsonObject().has(field)) users.add(e.getAsJsonObject());
        }
        users.sort((a, b) -> intOf(b, field) - intOf(a, field));
        JsonArray items = new JsonArray();
        for (JsonObject user : users) {
            JsonObject item = new JsonObject();
            item.add("user_id", user.get("user_id"));
            item.addProperty("nickname", user.has("nickname") ? user.get("nickname").getAsString() : "");
            item.addProperty("avatar", user.has("avatar") ? user.get("avatar").getAsString() : "");
            item.addProperty("avatar_frame", "");
            item.addProperty("gender", intOf(user, "gender"));
            item.addProperty("value", intOf(user, field));
            boolean followed = false;
            for (JsonElement f : server.collection("follows")) {
                JsonObject follow = f.getAsJsonObject();
                followed |= intOf(follow, "user_id") == intOf(me, "user_id") && intOf(follow, "follow_id") == intOf(user, "user_id");
            }
            item.addProperty("is_followed", followed);
            items.add(item);
        }
        JsonObject out = list(items);
        out.add("last", new JsonArray());
        return out;
    }

    private static JsonObject hints(JsonObject user, RestServer server) {
        JsonObject out = new JsonObject();
        out.addProperty("daily_count", claimable(user, 1, server));
        out.addProperty("growth_count", claimable(user, 0, server));
        out.addProperty("has_sign", signedToday(user, server));
        out.addProperty("competition_open", intOf(server.db, "competition_season") > 0);
        out.addProperty("is_novice", intOf(user, "new_user") == 1);
        out.addProperty("show_assistant", false);
        out.add("task_list", new JsonArray());
        return out;
    }
}
