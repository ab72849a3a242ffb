/* Stand-in REST backend: the home tab (com.alrorix.app_home): banners, rooms of followed users, hints, daily and
 * growth tasks, sign-in, newcomer tasks, the game rooms, wallet, the events list, the battle pass, the lottery chests and the rankings.
 * Store: "banners", "rooms" (room_id, room_type, user_id, nickname, avatar; or a voice room as LiveApi keeps it:
 * id, user_id the owner), "game_rooms" (read only, as GameRoomApi makes them; the players seated in each are the game
 * server's), "room_follow_visits" (user_id, followed_id: rooms entered from the home tab), "follows"
 * ({from, to} user ids, as MineApi writes them), "rank_images" (urls), "activities", "tasks" (id, type
 * 0 growth / 1 daily, title, description, gold, uri, reward_content, reward_pic), "task_progress" (user_id, task_id,
 * is_done, is_reward),
 * "sign_days" (days 0..6, the position of the day in the week, gold, list of {content, image}), "signs" (user_id,
 * days, date) and the users' "cent" / "diamond"; the rankings order the users by their "rich" (wealth, rank type
 * 0), "charm" (type 1), "heat" or "competition" value.
 * Newcomer tasks: "novice" ({tasks: [{id, days 1..7, title, content, image, score, uri}], scores: [{id, name, image,
 * score}]}), "novice_progress" (user_id, task_id, is_done, is_reward), "novice_exchanges" (user_id, score_id) and the
 * users' "novice_days" (days unlocked), "novice_close" (end, epoch seconds) and "novice_score".
 * Battle pass of the open season ("competition_season", shared with GameApi): "battle_pass" ({end_time, target
 * (points a level), week_start, week_end, levels: [rows as WarItemBean reads them], exchanges: [{id, name, image,
 * precondition, ticket}], tasks: [{id, title, detail, score, target}], rank_reward, unlock (UnlockConfigBean), buy:
 * [{level, payment_id, price}]}), "battle_pass_users" (user_id, season, points, free_lv, pay_lv, unlock, ticket,
 * tasks {task id: progress}), "battle_pass_rewards" and "battle_pass_exchanges" (what users claimed).
 * Lottery chests: "lottery_chests" (id, name, image, svga, price, price_type 1 gold / 2 diamonds, detail, gifts (images),
 * prizes [{name, image, weight}]) and "lottery_draws" (user_id, lottery_id, name, image, count). */
package standin;

import static standin.SquareApi.list;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Random;

final class HomeApi {
    /** The code answered for a reward that cannot be claimed (not done, or claimed already). */
    static final int CANNOT_CLAIM = 400;

    private HomeApi() {
    }

    static void register(RestServer s) {
        s.route("GET", "app/banner/list", (call, server) -> list(server.collection("banners")));
        s.route("GET", "app/rank/list", (call, server) -> list(server.collection("rank_images")));
        s.route("GET", "app/user/room/list", (call, server) -> followedRooms(UserApi.signedIn(call, server), server));
        // the rooms of friends (users followed who follow back), and of all followed users
        s.route("GET", "app/user/room/more", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            JsonObject out = followedRooms(user, server);
            JsonArray friends = new JsonArray();
            for (JsonElement r : out.getAsJsonArray("list")) {
                if (follows(intOf(r.getAsJsonObject(), "user_id"), intOf(user, "user_id"), server)) friends.add(r);
            }
            out.add("friend_list", friends);
            return out;
        });
        // a followed user's room entered from the home tab
        s.route("POST", "app/user/room/followed", (call, server) -> {
            JsonObject visit = new JsonObject();
            visit.add("user_id", UserApi.signedIn(call, server).get("user_id"));
            visit.addProperty("followed_id", call.json().has("user_id") ? call.json().get("user_id").getAsString() : "");
            server.collection("room_follow_visits").add(visit);
            return new JsonObject();
        });
        // the home tab's room list (HomeLiveListFragment, whose rows open forest game rooms): the game rooms, the most
        // players seated on the game server first, a page ("page" from 1, "limit")
        s.route("GET", "joker/rooms/home", (call, server) -> {
            String uid = UserApi.signedIn(call, server).get("user_id").getAsString();
            java.util.List<JsonObject> live = new java.util.ArrayList<>();
            for (JsonElement e : server.collection("game_rooms")) live.add(e.getAsJsonObject());
            live.sort((a, b) -> seated(server, b) - seated(server, a));
            int page = Math.max(1, Integer.parseInt(call.query.getOrDefault("page", "1")));
            int size = Math.max(1, Integer.parseInt(call.query.getOrDefault("limit", "20")));
            JsonArray rooms = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(live.size(), page * size); i++) {
                rooms.add(gameRoomRow(server, live.get(i), uid));
            }
            return list(rooms);
        });
        s.route("GET", "app/activity/list", (call, server) -> {
            JsonObject out = list(server.collection("activities"));
            out.addProperty("competition_season", currentSeason(server));
            out.addProperty("competition_hints", 0);
            out.addProperty("activity_hints", 0);
            return out;
        });
        s.route("GET", "mall/user/rank/list", (call, server) ->
                rank(call, server, "0".equals(call.query.get("type")) ? "rich" : "charm"));
        s.route("GET", "joker/competition/rank", (call, server) -> rank(call, server, "competition"));
        s.route("GET", "app/user/heat/rank", (call, server) -> rank(call, server, "heat"));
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
                item.addProperty("is_reward", intOf(day, "days") < signed ? 1 : 0);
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
            if (day == null || signedToday(user, server) || days != signedDays(user, server)) {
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
        registerNovice(s);
        registerCompetition(s);
        registerLottery(s);
    }

    /** Newcomer tasks: a list of tasks a day for the first days, their points and what the points exchange for. */
    private static void registerNovice(RestServer s) {
        s.route("GET", "app/novice/task", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            int unlocked = intOf(user, "novice_days");
            int days = Integer.parseInt(call.query.getOrDefault("days", "-1"));
            if (days <= 0) days = unlocked;
            if (days > unlocked) throw new RestServer.Failure(CANNOT_CLAIM, "未解锁");
            JsonObject out = new JsonObject();
            out.addProperty("score", intOf(user, "novice_score"));
            out.addProperty("unlock_days", unlocked);
            JsonArray tasks = new JsonArray();
            int hints = 0;
            for (JsonElement e : novice(server, "tasks")) {
                JsonObject task = e.getAsJsonObject();
                JsonObject p = noviceProgress(user, intOf(task, "id"), server);
                if (intOf(task, "days") <= unlocked && intOf(p, "is_done") == 1 && intOf(p, "is_reward") == 0) {
                    hints |= 1 << intOf(task, "days");
                }
                if (intOf(task, "days") != days) continue;
                JsonObject item = task.deepCopy();
                item.remove("days");
                item.addProperty("is_done", intOf(p, "is_done"));
                item.addProperty("is_reward", intOf(p, "is_reward"));
                tasks.add(item);
            }
            out.add("task_list", tasks);
            JsonArray scores = new JsonArray();
            for (JsonElement e : novice(server, "scores")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                item.addProperty("is_done", intOf(user, "novice_score") >= intOf(item, "score") ? 1 : 0);
                item.addProperty("is_reward", noviceExchanged(user, intOf(item, "id"), server) ? 1 : 0);
                scores.add(item);
            }
            out.add("score_list", scores);
            out.addProperty("hints", hints);
            return out;
        });
        s.route("POST", "app/novice/reward", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            int days = intOf(call.json(), "days");
            JsonObject task = null;
            for (JsonElement e : novice(server, "tasks")) {
                if (intOf(e.getAsJsonObject(), "id") == intOf(call.json(), "id")) task = e.getAsJsonObject();
            }
            JsonObject p = task == null ? null : noviceProgress(user, intOf(task, "id"), server);
            if (p == null || intOf(task, "days") != days || days > intOf(user, "novice_days")
                    || intOf(p, "is_done") != 1 || intOf(p, "is_reward") == 1) {
                throw new RestServer.Failure(CANNOT_CLAIM, "任务未完成或已领取");
            }
            p.addProperty("is_reward", 1);
            user.addProperty("novice_score", intOf(user, "novice_score") + intOf(task, "score"));
            return new JsonObject();
        });
        s.route("POST", "app/novice/exchange", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            int id = intOf(call.json(), "id");
            JsonObject score = null;
            for (JsonElement e : novice(server, "scores")) {
                if (intOf(e.getAsJsonObject(), "id") == id) score = e.getAsJsonObject();
            }
            if (score == null || intOf(user, "novice_score") < intOf(score, "score") || noviceExchanged(user, id, server)) {
                throw new RestServer.Failure(CANNOT_CLAIM, "积分不足或已兑换");
            }
            JsonObject exchange = new JsonObject();
            exchange.add("user_id", user.get("user_id"));
            exchange.addProperty("score_id", id);
            server.collection("novice_exchanges").add(exchange);
            return new JsonObject();
        });
    }

    private static JsonArray novice(RestServer server, String part) {
        JsonObject novice = server.db.has("novice") ? server.db.getAsJsonObject("novice") : new JsonObject();
        return novice.has(part) ? novice.getAsJsonArray(part) : new JsonArray();
    }

    private static JsonObject noviceProgress(JsonObject user, int taskId, RestServer server) {
        return progress(user, taskId, server, "novice_progress");
    }

    private static boolean noviceExchanged(JsonObject user, int scoreId, RestServer server) {
        for (JsonElement e : server.collection("novice_exchanges")) {
            JsonObject x = e.getAsJsonObject();
            if (intOf(x, "user_id") == intOf(user, "user_id") && intOf(x, "score_id") == scoreId) return true;
        }
        return false;
    }

    /** The battle pass of the season the events list names: levels by points, rewards, tasks, exchange, rank. */
    private static void registerCompetition(RestServer s) {
        s.route("GET", "mall/competition/info", (call, server) -> {
            JsonObject season = season(call, server);
            JsonObject me = passOf(UserApi.signedIn(call, server), season, server);
            int level = level(me, season);
            JsonObject out = new JsonObject();
            out.addProperty("level", level);
            out.addProperty("target", intOf(season, "target"));
            out.addProperty("current", intOf(me, "points") - level * intOf(season, "target"));
            out.add("end_time", season.get("end_time"));
            out.addProperty("free_lv", intOf(me, "free_lv"));
            out.addProperty("pay_lv", intOf(me, "pay_lv"));
            out.addProperty("unlock", intOf(me, "unlock"));
            out.add("list", part(season, "levels"));
            return out;
        });
        // claims every reward reached and not yet claimed: the free ones, and the paid ones of an unlocked pass
        s.route("POST", "mall/competition/reward", (call, server) -> {
            JsonObject season = season(call, server);
            JsonObject user = UserApi.signedIn(call, server);
            JsonObject me = passOf(user, season, server);
            int level = level(me, season);
            JsonArray got = new JsonArray();
            for (JsonElement e : part(season, "levels")) {
                JsonObject row = e.getAsJsonObject();
                int lv = intOf(row, "level");
                if (lv > level) continue;
                if (lv > intOf(me, "free_lv")) got.add(reward(row, "free_count", "free_unit_type", "free_image", "free_name"));
                if (intOf(me, "unlock") == 1 && lv > intOf(me, "pay_lv")) {
                    if (intOf(row, "pay_count1") > 0) got.add(reward(row, "pay_count1", "pay_unit_type1", "pay_image1", "pay_name1"));
                    if (intOf(row, "pay_count2") > 0) got.add(reward(row, "pay_count2", "pay_unit_type2", "pay_image2", "pay_name2"));
                }
            }
            if (got.size() == 0) throw new RestServer.Failure(CANNOT_CLAIM, "暂无可领取的奖励");
            me.addProperty("free_lv", level);
            if (intOf(me, "unlock") == 1) me.addProperty("pay_lv", level);
            for (JsonElement e : got) {
                JsonObject r = e.getAsJsonObject().deepCopy();
                r.add("user_id", user.get("user_id"));
                server.collection("battle_pass_rewards").add(r);
            }
            return list(got);
        });
        s.route("GET", "mall/competition/task/list", (call, server) -> {
            JsonObject season = season(call, server);
            JsonObject me = passOf(UserApi.signedIn(call, server), season, server);
            JsonObject progress = me.has("tasks") ? me.getAsJsonObject("tasks") : new JsonObject();
            JsonArray tasks = new JsonArray();
            int weekScore = 0;
            int maxScore = 0;
            for (JsonElement e : part(season, "tasks")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                int current = Math.min(intOf(progress, String.valueOf(intOf(item, "id"))), intOf(item, "target"));
                boolean done = current >= intOf(item, "target");
                item.addProperty("current", current);
                item.addProperty("id_done", done ? 1 : 0);
                maxScore += intOf(item, "score");
                if (done) weekScore += intOf(item, "score");
                tasks.add(item);
            }
            JsonObject out = list(tasks);
            out.add("week_start", season.get("week_start"));
            out.add("week_end", season.get("week_end"));
            out.addProperty("week_score", weekScore);
            out.addProperty("max_score", maxScore);
            return out;
        });
        s.route("GET", "mall/competition/exchange/list", (call, server) -> {
            JsonObject season = season(call, server);
            JsonObject out = list(part(season, "exchanges"));
            out.addProperty("ticket", intOf(passOf(UserApi.signedIn(call, server), season, server), "ticket"));
            return out;
        });
        s.route("POST", "mall/competition/exchange", (call, server) -> {
            JsonObject season = season(call, server);
            JsonObject user = UserApi.signedIn(call, server);
            JsonObject me = passOf(user, season, server);
            JsonObject item = null;
            for (JsonElement e : part(season, "exchanges")) {
                if (intOf(e.getAsJsonObject(), "id") == intOf(call.json(), "id")) item = e.getAsJsonObject();
            }
            if (item == null) throw new RestServer.Failure(StoreApi.NOT_FOUND, "兑换项不存在");
            if (intOf(me, "ticket") < intOf(item, "ticket")) throw new RestServer.Failure(CANNOT_CLAIM, "兑换券不足");
            me.addProperty("ticket", intOf(me, "ticket") - intOf(item, "ticket"));
            JsonObject got = new JsonObject();
            got.add("user_id", user.get("user_id"));
            got.add("id", item.get("id"));
            got.add("name", item.get("name"));
            server.collection("battle_pass_exchanges").add(got);
            return new JsonObject();
        });
        s.route("GET", "mall/competition/rank/list", (call, server) -> {
            JsonObject season = season(call, server);
            UserApi.signedIn(call, server);
            java.util.List<JsonObject> passes = new java.util.ArrayList<>();
            for (JsonElement e : server.collection("battle_pass_users")) {
                if (intOf(e.getAsJsonObject(), "season") == intOf(season, "season")) passes.add(e.getAsJsonObject());
            }
            passes.sort((a, b) -> intOf(b, "points") - intOf(a, "points"));
            JsonArray items = new JsonArray();
            for (JsonObject pass : passes) {
                JsonObject user = server.find("users", "user_id", pass.get("user_id").getAsString());
                JsonObject item = new JsonObject();
                item.add("user_id", pass.get("user_id"));
                item.addProperty("nickname", user != null && user.has("nickname") ? user.get("nickname").getAsString() : "");
                item.addProperty("avatar", user != null && user.has("avatar") ? user.get("avatar").getAsString() : "");
                item.addProperty("level", level(pass, season));
                item.addProperty("rank", items.size() + 1);
                items.add(item);
            }
            JsonObject out = list(items);
            out.add("rank_reward", season.has("rank_reward") ? season.get("rank_reward") : new JsonObject());
            return out;
        });
        // what unlocking the paid rewards costs (paid through the payment service: POST mall/payment/pre)
        s.route("GET", "mall/competition/unlock", (call, server) -> {
            JsonObject season = season(call, server);
            UserApi.signedIn(call, server);
            return config(season.has("unlock") ? season.getAsJsonObject("unlock") : new JsonObject());
        });
        // what buying a number of levels costs, and the rewards the levels bought reach
        s.route("GET", "mall/competition/buy", (call, server) -> {
            JsonObject season = season(call, server);
            JsonObject me = passOf(UserApi.signedIn(call, server), season, server);
            int levels = intOf(call.json(), "level");
            JsonObject offer = null;
            for (JsonElement e : part(season, "buy")) {
                if (intOf(e.getAsJsonObject(), "level") == levels) offer = e.getAsJsonObject();
            }
            if (offer == null) throw new RestServer.Failure(StoreApi.NOT_FOUND, "无此档位");
            JsonObject out = config(offer);
            JsonArray rewards = new JsonArray();
            int from = level(me, season);
            for (JsonElement e : part(season, "levels")) {
                JsonObject row = e.getAsJsonObject();
                if (intOf(row, "level") > from && intOf(row, "level") <= from + levels) {
                    rewards.add(reward(row, "free_count", "free_unit_type", "free_image", "free_name"));
                }
            }
            out.add("list", rewards);
            return out;
        });
    }

    /** The season now open (of the ranked matches, as GameApi keeps it, and of the battle pass), 0 when none is. */
    private static int currentSeason(RestServer server) {
        return intOf(server.db, "competition_season");
    }

    /** The season the request names; only the current one (the events list's competition_season) is open. */
    private static JsonObject season(RestServer.Call call, RestServer server) {
        int season = currentSeason(server);
        if (season <= 0 || season != intOf(call.json(), "season") || !server.db.has("battle_pass")) {
            throw new RestServer.Failure(StoreApi.NOT_FOUND, "赛季未开启");
        }
        JsonObject pass = server.db.getAsJsonObject("battle_pass");
        pass.addProperty("season", season);
        return pass;
    }

    private static JsonArray part(JsonObject o, String name) {
        return o.has(name) ? o.getAsJsonArray(name) : new JsonArray();
    }

    /** The user's pass of the season (created on first use: no points, nothing claimed, locked). */
    private static JsonObject passOf(JsonObject user, JsonObject season, RestServer server) {
        for (JsonElement e : server.collection("battle_pass_users")) {
            JsonObject p = e.getAsJsonObject();
            if (intOf(p, "user_id") == intOf(user, "user_id") && intOf(p, "season") == intOf(season, "season")) return p;
        }
        JsonObject p = new JsonObject();
        p.add("user_id", user.get("user_id"));
        p.addProperty("season", intOf(season, "season"));
        server.collection("battle_pass_users").add(p);
        return p;
    }

    /** The level the points reach, at most the last level of the season. */
    private static int level(JsonObject pass, JsonObject season) {
        int target = Math.max(1, intOf(season, "target"));
        return Math.min(intOf(pass, "points") / target, part(season, "levels").size());
    }

    private static JsonObject reward(JsonObject row, String count, String unitType, String image, String name) {
        JsonObject r = new JsonObject();
        r.addProperty("count", intOf(row, count));
        r.addProperty("unit_type", intOf(row, unitType));
        r.add("image", row.has(image) ? row.get(image) : new com.google.gson.JsonPrimitive(""));
        r.add("name", row.has(name) ? row.get(name) : new com.google.gson.JsonPrimitive(""));
        return r;
    }

    /** An offer as UnlockConfigBean reads it, its lists present even when the store has none. */
    private static JsonObject config(JsonObject offer) {
        JsonObject out = offer.deepCopy();
        for (String field : new String[]{"list", "luxury_reward_text", "luxury_reward_at_once", "reward_text", "unlock_list"}) {
            if (!out.has(field)) out.add(field, new JsonArray());
        }
        return out;
    }

    /** Gift chests bought with gold or diamonds; each one opened draws one of its prizes by weight. */
    private static void registerLottery(RestServer s) {
        s.route("GET", "mall/lottery/list", (call, server) -> {
            UserApi.signedIn(call, server);
            JsonArray chests = new JsonArray();
            for (JsonElement e : server.collection("lottery_chests")) {
                JsonObject chest = e.getAsJsonObject().deepCopy();
                chest.remove("prizes");
                chests.add(chest);
            }
            return list(chests);
        });
        s.route("POST", "mall/lottery/{lotteryId}", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            JsonObject chest = server.find("lottery_chests", "id", call.params.get("lotteryId"));
            int count = intOf(call.json(), "cnt");
            if (chest == null || count <= 0 || part(chest, "prizes").size() == 0) {
                throw new RestServer.Failure(StoreApi.NOT_FOUND, "宝箱不存在");
            }
            boolean gold = intOf(chest, "price_type") == StoreApi.GOLD;
            String purse = gold ? "cent" : "diamond";
            int cost = intOf(chest, "price") * count;
            if (intOf(user, purse) < cost) {
                throw new RestServer.Failure(gold ? StoreApi.GOLD_SHORT : StoreApi.DIAMOND_SHORT, gold ? "金币不足" : "钻石不足");
            }
            user.addProperty(purse, intOf(user, purse) - cost);
            java.util.Map<String, JsonObject> drawn = new java.util.LinkedHashMap<>();
            for (int i = 0; i < count; i++) {
                JsonObject prize = draw(part(chest, "prizes"));
                String name = prize.get("name").getAsString();
                JsonObject got = drawn.get(name);
                if (got == null) {
                    got = new JsonObject();
                    got.add("name", prize.get("name"));
                    got.add("image", prize.has("image") ? prize.get("image") : new com.google.gson.JsonPrimitive(""));
                    got.addProperty("count", 0);
                    drawn.put(name, got);
                }
                got.addProperty("count", intOf(got, "count") + 1);
            }
            JsonArray prizes = new JsonArray();
            for (JsonObject got : drawn.values()) {
                prizes.add(got);
                JsonObject record = got.deepCopy();
                record.add("user_id", user.get("user_id"));
                record.add("lottery_id", chest.get("id"));
                server.collection("lottery_draws").add(record);
            }
            return list(prizes);
        });
    }

    private static final Random RANDOM = new Random();

    private static JsonObject draw(JsonArray prizes) {
        int total = 0;
        for (JsonElement e : prizes) total += Math.max(1, intOf(e.getAsJsonObject(), "weight"));
        int pick = RANDOM.nextInt(total);
        for (JsonElement e : prizes) {
            pick -= Math.max(1, intOf(e.getAsJsonObject(), "weight"));
            if (pick < 0) return e.getAsJsonObject();
        }
        return prizes.get(prizes.size() - 1).getAsJsonObject();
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
        for (JsonElement e : server.collection("rooms")) {
            JsonObject room = e.getAsJsonObject();
            if (!follows(intOf(user, "user_id"), intOf(room, "user_id"), server)) continue;
            // as UserRoomListItem reads it; a voice room as LiveApi keeps it (id, owner user_id) is of type 1 (interact)
            JsonObject owner = server.find("users", "user_id", room.get("user_id").getAsString());
            JsonObject item = new JsonObject();
            item.addProperty("room_id", room.has("room_id") ? intOf(room, "room_id") : intOf(room, "id"));
            item.addProperty("room_type", room.has("room_type") ? intOf(room, "room_type") : 1);
            item.add("user_id", room.get("user_id"));
            for (String field : new String[]{"nickname", "avatar"}) {
                JsonObject from = room.has(field) ? room : owner;
                item.addProperty(field, from != null && from.has(field) ? from.get(field).getAsString() : "");
            }
            rooms.add(item);
        }
        JsonObject out = list(rooms);
        out.add("friend_list", new JsonArray());
        return out;
    }

    private static int seated(RestServer server, JsonObject gameRoom) {
        return standin.game.GameServer.seatedPlayers(server, gameRoom.get("room_id").getAsString());
    }

    /**
     * A game room as the home list's row reads it (LiveRoomDetailResponse): its owner's name and avatar, the seated count,
     * whether its game has begun on the game server (started) and whether the caller sits in that game (running).
     */
    private static JsonObject gameRoomRow(RestServer server, JsonObject room, String uid) {
        JsonObject owner = room.has("owner_id") ? server.find("users", "user_id", room.get("owner_id").getAsString()) : null;
        JsonObject row = new JsonObject();
        row.addProperty("id", intOf(room, "room_id"));
        row.addProperty("mode", intOf(room, "mode"));
        row.addProperty("season", intOf(room, "season"));
        row.addProperty("has_password", room.has("password") && !room.get("password").getAsString().isEmpty());
        row.addProperty("user_id", owner == null ? "" : owner.get("user_id").getAsString());
        for (String field : new String[]{"nickname", "avatar"}) {
            row.addProperty(field, owner != null && owner.has(field) ? owner.get(field).getAsString() : "");
        }
        row.addProperty("user_count", seated(server, room));
        java.util.Set<String> playing = standin.game.GameServer.begunGamePlayers(server, room.get("room_id").getAsString());
        row.addProperty("started", !playing.isEmpty());
        row.addProperty("running", playing.contains(uid));
        return row;
    }

    /** Whether one user follows another (follows are {from, to}, as MineApi adds them). */
    private static boolean follows(int userId, int followId, RestServer server) {
        return SquareApi.follows(String.valueOf(userId), String.valueOf(followId), server);
    }

    /** The user's state of a task (created on first use: not done, not rewarded). */
    private static JsonObject progress(JsonObject user, int taskId, RestServer server) {
        return progress(user, taskId, server, "task_progress");
    }

    /** The user's state of a task kept in the collection (created on first use: not done, not rewarded). */
    private static JsonObject progress(JsonObject user, int taskId, RestServer server, String collection) {
        for (JsonElement e : server.collection(collection)) {
            JsonObject p = e.getAsJsonObject();
            if (intOf(p, "user_id") == intOf(user, "user_id") && intOf(p, "task_id") == taskId) return p;
        }
        JsonObject p = new JsonObject();
        p.add("user_id", user.get("user_id"));
        p.addProperty("task_id", taskId);
        p.addProperty("is_done", 0);
        p.addProperty("is_reward", 0);
        server.collection(collection).add(p);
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
            item.addProperty("is_followed", follows(intOf(me, "user_id"), intOf(user, "user_id"), server));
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
        out.addProperty("competition_open", currentSeason(server) > 0);
        // the newcomer tasks run for the first days after sign-up
        out.addProperty("is_novice", intOf(user, "novice_days") > 0);
        if (user.has("novice_close")) out.add("novice_close", user.get("novice_close"));
        out.addProperty("show_assistant", false);
        out.add("task_list", new JsonArray());
        StoreApi.iceBreaking(user, server, out);
        return out;
    }
}
