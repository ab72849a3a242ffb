/* Stand-in REST backend: guilds (com.elrolor.app_group): browse, apply and join, create and edit, the guild home
 * (detail, tasks, watering, store, members, energy ranking) and its administration (applications, positions,
 * owner, join settings, upgrade, leave).
 * Store: "guilds" (id, name, logo, tree, desc, notice, tags, level, energy, nutrient, owner_id, open_join,
 * auto_audit, max_members, create_time), "guild_members" (guild_id, user_id, position 0 member / 1 elite / 2 vice
 * president / 3 president, week_energy, total_energy, contribution), "guild_applies" (id, guild_id, user_id,
 * status 0 waiting / 1 agreed / 2 refused), "guild_tasks" (id, text, image, uri, target, collective), "guild_task_done"
 * (guild_id, user_id, task_id, current, is_reward), "guild_products" (id, name, image, price, unlock_level),
 * "guild_fertilizers" (type, name, image, desc, price in gold for type 1 and in diamonds for the others, energy, daily
 * count), "guild_fertilized" (guild_id, user_id, type, date), "guild_rewards" (name, image); free keys
 * "guild_create_diamond" (price of a guild) and the users' "diamond", "cent" (gold) and "guild_cards". New guilds get
 * ids from 1000 on, apart from the feed conditions of the square. */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static standin.SquareApi.intOf;
import static standin.SquareApi.list;
import static standin.SquareApi.longOf;
import static standin.SquareApi.str;

final class GroupApi {
    /** The code answered for a request the guild's rules refuse (full, closed, not a manager, no diamonds...). */
    static final int REFUSED = 400;
    static final int NOT_FOUND = 404;
    static final int FIRST_ID = 1000;
    static final int PRESIDENT = 3;
    static final int VICE_PRESIDENT = 2;
    static final int ELITE = 1;
    static final int DEFAULT_PRICE = 1000;
    static final int ENERGY_PER_LEVEL = 1000;
    static final int GOLD_FERTILIZER = 1;

    private GroupApi() {
    }

    static void register(RestServer s) {
        s.route("GET", "app/guild/list", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            List<JsonObject> guilds = byEnergy(server);
            int number = (int) Math.max(1, longOf(call.query, "number"));
            int page = (int) Math.max(0, longOf(call.query, "page"));
            JsonArray items = new JsonArray();
            for (int i = page * number; i < Math.min(guilds.size(), (page + 1) * number); i++) {
                items.add(detail(guilds.get(i), user, server));
            }
            JsonArray top = new JsonArray();
            for (int i = 0; i < Math.min(3, guilds.size()); i++) top.add(detail(guilds.get(i), user, server));
            JsonObject out = list(items);
            out.add("top_list", top);
            // a member is answered their own guild and no list to join from (the guild home loads the guild_id of
            // an empty list; a listed guild would be one to apply to)
            JsonObject mine = membership(user, server);
            out.addProperty("guild_id", mine == null ? 0 : intOf(mine, "guild_id"));
            if (mine != null) out.add("list", new JsonArray());
            return out;
        });
        s.route("GET", "app/guild/rank/list", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            JsonArray items = new JsonArray();
            for (JsonObject g : byEnergy(server)) items.add(detail(g, user, server));
            return list(items);
        });
        s.route("GET", "app/guild/reward/list", (call, server) -> list(server.collection("guild_rewards")));
        s.route("GET", "app/guild/config", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            JsonObject out = new JsonObject();
            out.addProperty("card_count", intOf(user, "guild_cards"));
            out.addProperty("diamond", price(server));
            return out;
        });
        s.route("POST", "app/guild/search", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            String words = call.query.getOrDefault("words", "");
            for (JsonObject g : byEnergy(server)) {
                if (str(g, "id").equals(words) || (!words.isEmpty() && str(g, "name").contains(words))) return detail(g, user, server);
            }
            throw new RestServer.Failure(NOT_FOUND, "没有找到该森友会");
        });
        s.route("POST", "app/guild/create", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            JsonObject req = call.json();
            if (membership(user, server) != null) throw new RestServer.Failure(REFUSED, "你已加入森友会");
            String name = str(req, "name").trim();
            if (name.isEmpty()) throw new RestServer.Failure(REFUSED, "请输入森友会名字");
            if (server.find("guilds", "name", name) != null) throw new RestServer.Failure(REFUSED, "森友会名字已被使用");
            boolean useCard = req.has("use_card") && req.get("use_card").getAsBoolean();
            if (useCard && intOf(user, "guild_cards") > 0) {
                user.addProperty("guild_cards", intOf(user, "guild_cards") - 1);
            } else {
                int price = price(server);
                if (intOf(user, "diamond") < price) throw new RestServer.Failure(REFUSED, "钻石不足");
                user.addProperty("diamond", intOf(user, "diamond") - price);
            }
            JsonObject g = new JsonObject();
            g.addProperty("id", Math.max(FIRST_ID, SquareApi.nextId(server.collection("guilds"), "id")));
            g.addProperty("name", name);
            copy(req, g, "logo", "desc", "notice", "tags");
            g.addProperty("level", 1);
            g.addProperty("energy", 0);
            g.addProperty("nutrient", 0);
            g.add("owner_id", user.get("user_id"));
            g.addProperty("open_join", 1);
            g.addProperty("auto_audit", 0);
            g.addProperty("max_members", 50);
            g.addProperty("create_time", LocalDate.now().toString());
            server.collection("guilds").add(g);
            addMember(intOf(g, "id"), user, PRESIDENT, server);
            return new JsonObject();
        });
        s.route("GET", "app/guild/{guild_id}/detail", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            return detail(guild(call, server), user, server);
        });
        s.route("POST", "app/guild/{guild_id}/update", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            JsonObject g = guild(call, server);
            manager(g, user, server);
            copy(call.json(), g, "name", "logo", "desc", "notice", "tags");
            return new JsonObject();
        });
        s.route("POST", "app/guild/{guild_id}/join", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            JsonObject g = guild(call, server);
            if (membership(user, server) != null) throw new RestServer.Failure(REFUSED, "你已加入森友会");
            if (intOf(g, "open_join") == 0) throw new RestServer.Failure(REFUSED, "该森友会暂不开放加入");
            if (members(g, server).size() >= intOf(g, "max_members")) throw new RestServer.Failure(REFUSED, "森友会成员已满");
            JsonObject out = new JsonObject();
            if (intOf(g, "auto_audit") == 1) {
                addMember(intOf(g, "id"), user, 0, server);
                out.add("guild_id", g.get("id"));
            } else {
                if (pending(g, user, server) == null) {
                    JsonObject apply = new JsonObject();
                    apply.addProperty("id", SquareApi.nextId(server.collection("guild_applies"), "id"));
                    apply.add("guild_id", g.get("id"));
                    apply.add("user_id", user.get("user_id"));
                    apply.addProperty("status", 0);
                    server.collection("guild_applies").add(apply);
                }
                out.addProperty("guild_id", 0);
            }
            return out;
        });
        s.route("GET", "app/guild/{guild_id}/join/list", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            JsonObject g = guild(call, server);
            manager(g, user, server);
            JsonArray items = new JsonArray();
            for (JsonElement e : server.collection("guild_applies")) {
                JsonObject a = e.getAsJsonObject();
                if (intOf(a, "guild_id") != intOf(g, "id") || intOf(a, "status") != 0) continue;
                JsonObject who = server.find("users", "user_id", str(a, "user_id"));
                JsonObject item = new JsonObject();
                item.add("id", a.get("id"));
                item.add("user_id", a.get("user_id"));
                item.addProperty("nickname", who == null ? "" : str(who, "nickname"));
                item.addProperty("avatar", who == null ? "" : str(who, "avatar"));
                item.addProperty("charm", who == null ? 0 : intOf(who, "charm"));
                item.addProperty("rich", who == null ? 0 : intOf(who, "rich"));
                items.add(item);
            }
            return list(items);
        });
        s.route("POST", "app/guild/{guild_id}/approval/{id}", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            JsonObject g = guild(call, server);
            manager(g, user, server);
            JsonObject apply = server.find("guild_applies", "id", call.params.get("id"));
            if (apply == null || intOf(apply, "guild_id") != intOf(g, "id")) throw new RestServer.Failure(NOT_FOUND, "申请不存在");
            int status = (int) longOf(call.query, "status");
            JsonObject who = server.find("users", "user_id", str(apply, "user_id"));
            if (status == 1) {
                if (who == null || membership(who, server) != null) throw new RestServer.Failure(REFUSED, "对方已加入森友会");
                if (members(g, server).size() >= intOf(g, "max_members")) throw new RestServer.Failure(REFUSED, "森友会成员已满");
                addMember(intOf(g, "id"), who, 0, server);
            }
            apply.addProperty("status", status == 1 ? 1 : 2);
            return new JsonObject();
        });
        s.route("POST", "app/guild/{guild_id}/setting", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            JsonObject g = guild(call, server);
            manager(g, user, server);
            JsonObject req = call.json();
            for (String f : new String[]{"open_join", "auto_audit"}) {
                if (req.has(f) && intOf(req, f) >= 0) g.addProperty(f, intOf(req, f));
            }
            return new JsonObject();
        });
        s.route("GET", "app/guild/{guild_id}/members", (call, server) -> {
            UserApi.signedIn(call, server);
            JsonObject g = guild(call, server);
            JsonArray items = new JsonArray();
            int vices = 0;
            int elites = 0;
            for (JsonObject m : members(g, server)) {
                items.add(member(m, server));
                if (intOf(m, "position") == VICE_PRESIDENT) vices++;
                if (intOf(m, "position") == ELITE) elites++;
            }
            JsonObject out = list(items);
            out.addProperty("members", items.size());
            out.add("max_members", g.get("max_members"));
            out.addProperty("vices", vices);
            out.addProperty("max_vices", 2);
            out.addProperty("elites", elites);
            out.addProperty("max_elites", 5);
            return out;
        });
        s.route("GET", "app/guild/{guild_id}/info", (call, server) -> {
            UserApi.signedIn(call, server);
            JsonObject g = guild(call, server);
            JsonObject out = new JsonObject();
            copy(g, out, "desc", "tree", "energy", "nutrient", "level", "max_members", "open_join", "auto_audit");
            out.addProperty("next_tree", str(g, "tree"));
            out.addProperty("applying_count", applying(g, server));
            out.addProperty("energy_rank", rank(g, server));
            out.addProperty("energy_target", intOf(g, "level") * ENERGY_PER_LEVEL);
            out.addProperty("level_target", intOf(g, "level") + 1);
            out.add("managers", managers(g, server));
            out.addProperty("members", members(g, server).size());
            out.addProperty("max_members_target", intOf(g, "max_members") + 10);
            out.addProperty("nutrient_target", intOf(g, "level") * ENERGY_PER_LEVEL);
            return out;
        });
        s.route("POST", "app/guild/{guild_id}/kick/{user_id}", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            JsonObject g = guild(call, server);
            JsonObject me = manager(g, user, server);
            JsonObject other = memberOf(g, call.params.get("user_id"), server);
            if (intOf(other, "position") >= intOf(me, "position")) throw new RestServer.Failure(REFUSED, "权限不足");
            server.collection("guild_members").remove(other);
            return new JsonObject();
        });
        s.route("POST", "app/guild/{guild_id}/owner/{user_id}", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            JsonObject g = guild(call, server);
            JsonObject me = memberOf(g, str(user, "user_id"), server);
            if (intOf(me, "position") != PRESIDENT) throw new RestServer.Failure(REFUSED, "只有会长可以转让");
            JsonObject other = memberOf(g, call.params.get("user_id"), server);
            other.addProperty("position", PRESIDENT);
            me.addProperty("position", 0);
            g.add("owner_id", other.get("user_id"));
            return new JsonObject();
        });
        s.route("POST", "app/guild/{guild_id}/position", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            JsonObject g = guild(call, server);
            JsonObject me = manager(g, user, server);
            JsonObject other = memberOf(g, call.query.getOrDefault("user_id", ""), server);
            int position = (int) longOf(call.query, "position");
            if (position >= intOf(me, "position") || intOf(other, "position") >= intOf(me, "position")) {
                throw new RestServer.Failure(REFUSED, "权限不足");
            }
            other.addProperty("position", position);
            return new JsonObject();
        });
        s.route("POST", "app/guild/{guild_id}/leave", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            JsonObject g = guild(call, server);
            JsonObject me = memberOf(g, str(user, "user_id"), server);
            if (intOf(me, "position") == PRESIDENT && members(g, server).size() > 1) {
                throw new RestServer.Failure(REFUSED, "请先转让会长");
            }
            server.collection("guild_members").remove(me);
            if (members(g, server).isEmpty()) server.collection("guilds").remove(g);
            return new JsonObject();
        });
        s.route("POST", "app/guild/{guild_id}/upgrade", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            JsonObject g = guild(call, server);
            manager(g, user, server);
            int target = intOf(g, "level") * ENERGY_PER_LEVEL;
            if (intOf(g, "energy") < target) throw new RestServer.Failure(REFUSED, "能量不足，无法升级");
            g.addProperty("level", intOf(g, "level") + 1);
            g.addProperty("max_members", intOf(g, "max_members") + 10);
            return new JsonObject();
        });
        s.route("POST", "app/guild/{guild_id}/share", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            JsonObject g = guild(call, server);
            JsonObject share = new JsonObject();
            share.add("user_id", user.get("user_id"));
            share.add("guild_id", g.get("id"));
            share.addProperty("to_uid", call.query.getOrDefault("to_uid", ""));
            server.collection("guild_shares").add(share);
            MessageApi.sendShareCard(server, user, str(share, "to_uid"), 3, str(g, "id"), null, str(g, "name"), str(g, "logo"),
                    members(g, server).size());
            return new JsonObject();
        });
        s.route("POST", "app/guild/{guild_id}/fertilize", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            JsonObject g = guild(call, server);
            JsonObject me = memberOf(g, str(user, "user_id"), server);
            int type = (int) longOf(call.query, "type");
            JsonObject kind = server.find("guild_fertilizers", "type", String.valueOf(type));
            if (kind == null) throw new RestServer.Failure(NOT_FOUND, "肥料不存在");
            if (leftToday(g, user, kind, server) <= 0) throw new RestServer.Failure(REFUSED, "今日次数已用完");
            // type 1 is paid in gold (the wallet's cent), the others in diamonds, as the water pop labels them
            String purse = type == GOLD_FERTILIZER ? "cent" : "diamond";
            if (intOf(user, purse) < intOf(kind, "price")) throw new RestServer.Failure(REFUSED, type == GOLD_FERTILIZER ? "金币不足" : "钻石不足");
            user.addProperty(purse, intOf(user, purse) - intOf(kind, "price"));
            int energy = intOf(kind, "energy");
            g.addProperty("energy", intOf(g, "energy") + energy);
            g.addProperty("nutrient", intOf(g, "nutrient") + energy);
            me.addProperty("week_energy", intOf(me, "week_energy") + energy);
            me.addProperty("total_energy", intOf(me, "total_energy") + energy);
            me.addProperty("contribution", intOf(me, "contribution") + energy);
            JsonObject done = new JsonObject();
            done.add("guild_id", g.get("id"));
            done.add("user_id", user.get("user_id"));
            done.addProperty("type", type);
            done.addProperty("date", LocalDate.now().toString());
            server.collection("guild_fertilized").add(done);
            return new JsonObject();
        });
        s.route("GET", "app/guild/{guild_id}/product/list", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            JsonObject g = guild(call, server);
            JsonObject me = memberOf(g, str(user, "user_id"), server);
            JsonArray items = new JsonArray();
            for (JsonElement e : server.collection("guild_products")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                p.addProperty("locked", intOf(p, "unlock_level") > intOf(g, "level"));
                items.add(p);
            }
            JsonObject out = list(items);
            out.addProperty("contribution", intOf(me, "contribution"));
            return out;
        });
        s.route("POST", "app/guild/{guild_id}/product/buy", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            JsonObject g = guild(call, server);
            JsonObject me = memberOf(g, str(user, "user_id"), server);
            JsonObject p = server.find("guild_products", "id", call.query.getOrDefault("id", ""));
            if (p == null) throw new RestServer.Failure(NOT_FOUND, "道具不存在");
            if (intOf(p, "unlock_level") > intOf(g, "level")) throw new RestServer.Failure(REFUSED, "道具未解锁");
            if (intOf(me, "contribution") < intOf(p, "price")) throw new RestServer.Failure(REFUSED, "贡献不足");
            me.addProperty("contribution", intOf(me, "contribution") - intOf(p, "price"));
            JsonObject bought = new JsonObject();
            bought.add("user_id", user.get("user_id"));
            bought.add("product_id", p.get("id"));
            server.collection("guild_purchases").add(bought);
            return new JsonObject();
        });
        s.route("GET", "app/guild/{guild_id}/task/list", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            JsonObject g = guild(call, server);
            JsonObject me = memberOf(g, str(user, "user_id"), server);
            JsonObject out = new JsonObject();
            JsonArray personal = new JsonArray();
            for (JsonElement e : server.collection("guild_tasks")) {
                JsonObject task = e.getAsJsonObject();
                JsonObject item = task(task, g, user, server);
                if (task.has("collective") && task.get("collective").getAsBoolean()) out.add("collective", item);
                else personal.add(item);
            }
            out.add("task_list", personal);
            out.addProperty("contribution", intOf(me, "contribution"));
            out.add("energy", g.get("energy"));
            out.add("nutrient", g.get("nutrient"));
            return out;
        });
        s.route("POST", "app/guild/{guild_id}/task/reward", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            JsonObject g = guild(call, server);
            JsonObject me = memberOf(g, str(user, "user_id"), server);
            int taskId = intOf(call.json(), "task_id");
            JsonObject task = server.find("guild_tasks", "id", String.valueOf(taskId));
            JsonObject progress = task == null ? null : progress(g, user, taskId, server);
            if (progress == null || intOf(progress, "current") < intOf(task, "target") || intOf(progress, "is_reward") == 1) {
                throw new RestServer.Failure(REFUSED, "任务未完成或已领取");
            }
            progress.addProperty("is_reward", 1);
            me.addProperty("contribution", intOf(me, "contribution") + intOf(task, "contribution"));
            return new JsonObject();
        });
        s.route("GET", "app/guild/{guild_id}/rank/list", (call, server) -> {
            UserApi.signedIn(call, server);
            JsonObject g = guild(call, server);
            String field = longOf(call.query, "period") == 0 ? "week_energy" : "total_energy";
            List<JsonObject> ms = members(g, server);
            ms.sort(Comparator.comparingInt((JsonObject m) -> intOf(m, field)).reversed());
            JsonArray items = new JsonArray();
            for (JsonObject m : ms) {
                JsonObject who = server.find("users", "user_id", str(m, "user_id"));
                JsonObject item = new JsonObject();
                item.addProperty("userId", str(m, "user_id"));
                item.addProperty("nickname", who == null ? "" : str(who, "nickname"));
                item.addProperty("avatar", who == null ? "" : str(who, "avatar"));
                item.addProperty("gender", who == null ? 0 : intOf(who, "gender"));
                item.add("position", m.get("position"));
                item.addProperty("value", intOf(m, field));
                items.add(item);
            }
            return list(items);
        });
    }

    /** A guild as the app reads it (GroupDetailBean), seen by user. */
    static JsonObject detail(JsonObject g, JsonObject user, RestServer server) {
        JsonObject out = new JsonObject();
        copy(g, out, "id", "name", "logo", "tree", "desc", "notice", "tags", "level", "energy", "nutrient", "owner_id",
                "max_members", "create_time");
        out.addProperty("guild_id", str(g, "id"));
        out.addProperty("im_tid", "guild-" + str(g, "id"));
        JsonObject owner = server.find("users", "user_id", str(g, "owner_id"));
        out.addProperty("owner_nickname", owner == null ? "" : str(owner, "nickname"));
        out.addProperty("owner_avatar", owner == null ? "" : str(owner, "avatar"));
        List<JsonObject> ms = members(g, server);
        out.addProperty("members", ms.size());
        JsonObject me = null;
        for (JsonObject m : ms) if (str(m, "user_id").equals(str(user, "user_id"))) me = m;
        out.addProperty("position", me == null ? -1 : intOf(me, "position"));
        boolean waiting = pending(g, user, server) != null;
        out.addProperty("applying", waiting ? 1 : 0);
        out.addProperty("status", me != null ? "已加入" : waiting ? "已申请" : "");
        out.addProperty("applying_count", applying(g, server));
        int target = intOf(g, "level") * ENERGY_PER_LEVEL;
        out.addProperty("energy_target", target);
        out.addProperty("level_target", target);
        out.addProperty("level_current", Math.min(target, intOf(g, "energy")));
        out.addProperty("energy_rank", rank(g, server));
        ms.sort(Comparator.comparingInt((JsonObject m) -> intOf(m, "total_energy")).reversed());
        JsonArray energyList = new JsonArray();
        for (int i = 0; i < Math.min(3, ms.size()); i++) {
            JsonObject who = server.find("users", "user_id", str(ms.get(i), "user_id"));
            energyList.add(who == null ? "" : str(who, "avatar"));
        }
        out.add("energy_list", energyList);
        out.add("managers", managers(g, server));
        JsonArray fertilize = new JsonArray();
        for (JsonElement e : server.collection("guild_fertilizers")) {
            JsonObject kind = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            copy(kind, item, "type", "price", "name", "image", "desc");
            item.addProperty("left_count", me == null ? 0 : leftToday(g, user, kind, server));
            fertilize.add(item);
        }
        out.add("fertilize", fertilize);
        return out;
    }

    private static JsonObject task(JsonObject task, JsonObject g, JsonObject user, RestServer server) {
        JsonObject item = new JsonObject();
        copy(task, item, "id", "text", "image", "uri", "target");
        item.addProperty("desc", str(task, "text"));
        JsonObject progress = progress(g, user, intOf(task, "id"), server);
        int current = progress == null ? 0 : intOf(progress, "current");
        item.addProperty("current", current);
        item.addProperty("is_done", current >= intOf(task, "target") ? 1 : 0);
        item.addProperty("is_reward", progress == null ? 0 : intOf(progress, "is_reward"));
        return item;
    }

    private static JsonObject progress(JsonObject g, JsonObject user, int taskId, RestServer server) {
        for (JsonElement e : server.collection("guild_task_done")) {
            JsonObject p = e.getAsJsonObject();
            if (intOf(p, "guild_id") == intOf(g, "id") && str(p, "user_id").equals(str(user, "user_id")) && intOf(p, "task_id") == taskId) {
                return p;
            }
        }
        return null;
    }

    private static int leftToday(JsonObject g, JsonObject user, JsonObject kind, RestServer server) {
        int used = 0;
        String today = LocalDate.now().toString();
        for (JsonElement e : server.collection("guild_fertilized")) {
            JsonObject f = e.getAsJsonObject();
            if (intOf(f, "guild_id") == intOf(g, "id") && str(f, "user_id").equals(str(user, "user_id"))
                    && intOf(f, "type") == intOf(kind, "type") && str(f, "date").equals(today)) used++;
        }
        return Math.max(0, (kind.has("count") ? intOf(kind, "count") : 1) - used);
    }

    private static JsonArray managers(JsonObject g, RestServer server) {
        List<JsonObject> ms = members(g, server);
        ms.sort(Comparator.comparingInt((JsonObject m) -> intOf(m, "position")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject m : ms) {
            if (intOf(m, "position") < VICE_PRESIDENT) continue;
            JsonObject who = server.find("users", "user_id", str(m, "user_id"));
            JsonObject item = new JsonObject();
            item.add("user_id", m.get("user_id"));
            item.add("position", m.get("position"));
            item.addProperty("nickname", who == null ? "" : str(who, "nickname"));
            item.addProperty("avatar", who == null ? "" : str(who, "avatar"));
            out.add(item);
        }
        return out;
    }

    private static JsonObject member(JsonObject m, RestServer server) {
        JsonObject who = server.find("users", "user_id", str(m, "user_id"));
        JsonObject item = new JsonObject();
        copy(m, item, "user_id", "position");
        item.addProperty("week_energy", intOf(m, "week_energy"));
        item.addProperty("total_energy", intOf(m, "total_energy"));
        item.addProperty("nickname", who == null ? "" : str(who, "nickname"));
        item.addProperty("avatar", who == null ? "" : str(who, "avatar"));
        item.addProperty("room_id", who == null ? 0 : intOf(who, "room_id"));
        item.addProperty("room_type", who == null ? 0 : intOf(who, "room_type"));
        return item;
    }

    private static List<JsonObject> byEnergy(RestServer server) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.collection("guilds")) out.add(e.getAsJsonObject());
        out.sort(Comparator.comparingInt((JsonObject g) -> intOf(g, "energy")).reversed()
                .thenComparing(g -> -intOf(g, "id")));
        return out;
    }

    private static int rank(JsonObject g, RestServer server) {
        return byEnergy(server).indexOf(g) + 1;
    }

    private static List<JsonObject> members(JsonObject g, RestServer server) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.collection("guild_members")) {
            JsonObject m = e.getAsJsonObject();
            if (intOf(m, "guild_id") == intOf(g, "id")) out.add(m);
        }
        return out;
    }

    /** The user's membership, or null when they are in no guild. */
    static JsonObject membership(JsonObject user, RestServer server) {
        return server.find("guild_members", "user_id", str(user, "user_id"));
    }

    private static JsonObject memberOf(JsonObject g, String userId, RestServer server) {
        for (JsonObject m : members(g, server)) if (str(m, "user_id").equals(userId)) return m;
        throw new RestServer.Failure(REFUSED, "不是该森友会成员");
    }

    /** The caller's membership when they are a president or vice president of g. */
    private static JsonObject manager(JsonObject g, JsonObject user, RestServer server) {
        JsonObject me = memberOf(g, str(user, "user_id"), server);
        if (intOf(me, "position") < VICE_PRESIDENT) throw new RestServer.Failure(REFUSED, "权限不足");
        return me;
    }

    private static JsonObject pending(JsonObject g, JsonObject user, RestServer server) {
        for (JsonElement e : server.collection("guild_applies")) {
            JsonObject a = e.getAsJsonObject();
            if (intOf(a, "guild_id") == intOf(g, "id") && str(a, "user_id").equals(str(user, "user_id")) && intOf(a, "status") == 0) {
                return a;
            }
        }
        return null;
    }

    private static int applying(JsonObject g, RestServer server) {
        int n = 0;
        for (JsonElement e : server.collection("guild_applies")) {
            JsonObject a = e.getAsJsonObject();
            if (intOf(a, "guild_id") == intOf(g, "id") && intOf(a, "status") == 0) n++;
        }
        return n;
    }

    private static void addMember(int guildId, JsonObject user, int position, RestServer server) {
        JsonObject m = new JsonObject();
        m.addProperty("guild_id", guildId);
        m.add("user_id", user.get("user_id"));
        m.addProperty("position", position);
        m.addProperty("week_energy", 0);
        m.addProperty("total_energy", 0);
        m.addProperty("contribution", 0);
        server.collection("guild_members").add(m);
        // an open application to any guild ends when the user joins one
        for (JsonElement e : server.collection("guild_applies")) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "user_id").equals(str(user, "user_id")) && intOf(a, "status") == 0) a.addProperty("status", 2);
        }
    }

    private static JsonObject guild(RestServer.Call call, RestServer server) {
        JsonObject g = server.find("guilds", "id", call.params.get("guild_id"));
        if (g == null) throw new RestServer.Failure(NOT_FOUND, "森友会不存在");
        return g;
    }

    private static int price(RestServer server) {
        return server.db.has("guild_create_diamond") ? server.db.get("guild_create_diamond").getAsInt() : DEFAULT_PRICE;
    }

    private static void copy(JsonObject from, JsonObject to, String... fields) {
        for (String f : fields) if (from.has(f) && !from.get(f).isJsonNull()) to.add(f, from.get(f).deepCopy());
    }
}
