/* Stand-in REST backend: the "mine" part: profiles (own and others'), editing, follows, likes, the
 * blacklist, gifts, tags, level and heat, relationships, mentorship, real-name check, account binding, feedback, reports,
 * logs, version and logout. Everything is read from and written to the server's store. */
package standin;

import static standin.SquareApi.list;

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
            // the IM server keeps the same list: the blacklist screen reads it from the IM SDK
            JsonObject blocked = user(server, target);
            String account = text(blocked, "im_id").isEmpty() ? target : text(blocked, "im_id");
            if (!"1".equals(call.query.get("cancel"))) {
                server.collection("blacks").add(link(id(me), target));
                // with the blocked user's profile, which the blacklist screen reads from the IM server
                com.netease.nimlib.sdk.uinfo.UserService.putUser(account, text(blocked, "nickname"), text(blocked, "avatar"),
                        com.netease.nimlib.sdk.uinfo.constant.GenderEnum.values()[Math.max(0, Math.min(2, number(blocked, "gender")))],
                        text(blocked, "motto"), "{\"user_id\":" + target + "}");
                com.netease.nimlib.sdk.friend.FriendService.putBlacklisted(account);
            } else {
                com.netease.nimlib.sdk.friend.FriendService.removeBlacklisted(account);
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
            return list(giftWall(server, call.query.get("user_id")));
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
        // the level the user's exp reaches: "user_levels" [{level, exp (needed), icon, room_desc}], "level_rights"
        // [{icon, text, unlock (the level)}], "level_tasks" ({daily_total, game_exp, game_target}) and the user's
        // "exp", "login_days", "game_count"
        s.route("GET", "app/user/level/info", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            int exp = number(me, "exp");
            JsonObject reached = null;
            JsonObject next = null;
            for (JsonElement e : server.collection("user_levels")) {
                JsonObject l = e.getAsJsonObject();
                if (exp >= number(l, "exp")) reached = l;
                else if (next == null) next = l;
            }
            JsonObject tasks = server.db.has("level_tasks") ? server.db.getAsJsonObject("level_tasks") : new JsonObject();
            JsonObject level = new JsonObject();
            level.addProperty("level", reached == null ? 0 : number(reached, "level"));
            level.addProperty("level_icon", reached == null ? "" : text(reached, "icon"));
            level.addProperty("room_desc", reached == null ? "" : text(reached, "room_desc"));
            level.addProperty("current_exp", exp);
            level.addProperty("base_exp", reached == null ? 0 : number(reached, "exp"));
            level.addProperty("target_exp", next == null ? exp : number(next, "exp"));
            level.addProperty("days", number(me, "login_days"));
            level.addProperty("game_count", number(me, "game_count"));
            level.addProperty("daily_total", number(tasks, "daily_total"));
            level.addProperty("game_exp", number(tasks, "game_exp"));
            level.addProperty("game_target", number(tasks, "game_target"));
            level.add("rights", server.collection("level_rights"));
            return level;
        });
        // the heat level the user's "heat" reaches: "heat_levels" [{level, heat (needed), title, icon, rewards: [{icon,
        // name}]}], "heat_approaches" [{title, desc, icon}]; claimed rewards go to "heat_rewards" ({user_id, level})
        s.route("GET", "app/user/heat/info", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            int heat = number(me, "heat");
            JsonObject reached = heatLevel(server, heat, false);
            JsonObject next = heatLevel(server, heat, true);
            JsonObject out = new JsonObject();
            out.addProperty("heat", heat);
            out.addProperty("level", reached == null ? 0 : number(reached, "level"));
            out.addProperty("title", reached == null ? "" : text(reached, "title"));
            out.addProperty("icon", reached == null ? "" : text(reached, "icon"));
            out.addProperty("base_heat", reached == null ? 0 : number(reached, "heat"));
            out.addProperty("target_heat", next == null ? heat : number(next, "heat"));
            out.addProperty("target_title", next == null ? "" : text(next, "title"));
            out.add("approach_list", server.collection("heat_approaches"));
            JsonArray rewards = new JsonArray();
            for (JsonElement e : server.collection("heat_levels")) {
                JsonObject l = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("level", number(l, "level"));
                item.addProperty("title", text(l, "title"));
                item.add("list", l.has("rewards") ? l.get("rewards") : new JsonArray());
                // 0 may be claimed, 1 claimed, 2 not reached
                item.addProperty("status", heat < number(l, "heat") ? 2 : heatClaimed(server, me, number(l, "level")) ? 1 : 0);
                rewards.add(item);
            }
            out.add("reward_list", rewards);
            return out;
        });
        s.route("POST", "app/user/heat/reward", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            int level = Integer.parseInt(call.query.getOrDefault("level", "0"));
            for (JsonElement e : server.collection("heat_levels")) {
                JsonObject l = e.getAsJsonObject();
                if (number(l, "level") != level) continue;
                if (number(me, "heat") < number(l, "heat") || heatClaimed(server, me, level)) break;
                JsonObject claim = new JsonObject();
                claim.add("user_id", me.get("user_id"));
                claim.addProperty("level", level);
                server.collection("heat_rewards").add(claim);
                JsonArray got = new JsonArray();
                for (JsonElement r : l.has("rewards") ? l.getAsJsonArray("rewards") : new JsonArray()) {
                    JsonObject item = new JsonObject();
                    item.addProperty("image", text(r.getAsJsonObject(), "icon"));
                    item.addProperty("content", text(r.getAsJsonObject(), "name"));
                    got.add(item);
                }
                return list(got);
            }
            throw new RestServer.Failure(400, "热度不足或已领取");
        });
        s.route("GET", "app/user/feedback/config", (call, server) -> list(server.collection("feedback_questions")));
        s.route("POST", "app/user/feedback", (call, server) -> stored(call, server, "feedbacks"));
        s.route("GET", "app/user/report/config", (call, server) -> {
            JsonArray reasons = new JsonArray();
            for (JsonElement e : server.collection("report_reasons")) {
                JsonObject r = e.getAsJsonObject();
                if (!r.has("module") || r.get("module").getAsString().equals(call.query.get("module"))) reasons.add(r);
            }
            return list(reasons);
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
        registerRelations(s);
        registerMaster(s);
        s.route("POST", "user/logout", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            me.remove("token");
            return new JsonObject();
        });
    }

    /**
     * Relationships (CP and close friends). Store: "intimacy" ({a, b, value}: the intimacy of two users, as gifts and
     * chat raise it), "relationship_config" ({couple_need, other_need: intimacy a relationship needs; force_gold: what a
     * forced dissolution costs; position_gold: what one more relationship place costs; levels: [intimacy of level 1,
     * 2, ...]; tasks: [RelationTask]}), "relationships" ({id, user_id, other_id, type 0 CP / 1 死党 / 2 闺蜜 / 3 基友 /
     * 4 姐妹, date, apply_id}), "relationship_applies" ({id, from, to, type, content, date, status 0 waiting / 1 agreed})
     * and "relationship_dissolutions" ({id, relationship_id, from, to, status 0 waiting / 1 agreed / 2 refused, date}).
     */
    private static void registerRelations(RestServer s) {
        s.route("GET", "app/relationship/satisfy", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonArray list = new JsonArray();
            for (JsonElement e : server.collection("intimacy")) {
                String other = otherOf(e.getAsJsonObject(), id(me));
                if (other == null || relationship(server, id(me), other) != null) continue;
                list.add(relationUser(server, other, -1, number(e.getAsJsonObject(), "value")));
            }
            return list(list);
        });
        s.route("GET", "app/relationship/{user_id}/list", (call, server) -> {
            UserApi.signedIn(call, server);
            String uid = id(user(server, call.params.get("user_id")));
            JsonArray list = new JsonArray();
            JsonObject out = new JsonObject();
            for (JsonElement e : server.collection("relationships")) {
                JsonObject r = e.getAsJsonObject();
                String other = otherOf(r, uid);
                if (other == null) continue;
                int value = intimacy(server, uid, other);
                if (number(r, "type") == 0) {
                    JsonObject mine = relationUser(server, uid, 0, value);
                    JsonObject theirs = relationUser(server, other, 0, value);
                    JsonObject couple = new JsonObject();
                    couple.add("avatar", mine.get("avatar"));
                    couple.add("nickname", mine.get("nickname"));
                    couple.add("user_id", mine.get("user_id"));
                    couple.add("other_avatar", theirs.get("avatar"));
                    couple.add("other_nickname", theirs.get("nickname"));
                    couple.add("other_user_id", theirs.get("user_id"));
                    couple.addProperty("image", "");
                    couple.addProperty("days", days(text(r, "date")));
                    couple.addProperty("level", relationLevel(server, value));
                    couple.addProperty("value", value);
                    out.add("couple", couple);
                } else {
                    list.add(relationUser(server, other, number(r, "type"), value));
                }
            }
            out.add("list", list);
            return out;
        });
        // the intimacy rank: the users closest to the signed-in user
        s.route("GET", "app/relationship/rank", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            java.util.List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonElement e : server.collection("intimacy")) {
                String other = otherOf(e.getAsJsonObject(), id(me));
                if (other == null) continue;
                JsonObject r = relationship(server, id(me), other);
                rows.add(relationUser(server, other, r == null ? -1 : number(r, "type"), number(e.getAsJsonObject(), "value")));
            }
            rows.sort((a, b) -> number(b, "value") - number(a, "value"));
            JsonArray list = new JsonArray();
            rows.forEach(list::add);
            return list(list);
        });
        // the couples, closest first (SweetRankItemListFragment sends its type and period as "page" and "number": all
        // couples are answered)
        s.route("GET", "app/relationship/sweet/rank", (call, server) -> {
            UserApi.signedIn(call, server);
            java.util.List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonElement e : server.collection("relationships")) {
                JsonObject r = e.getAsJsonObject();
                if (number(r, "type") != 0) continue;
                JsonObject a = server.find("users", "user_id", text(r, "user_id"));
                JsonObject b = server.find("users", "user_id", text(r, "other_id"));
                if (a == null || b == null) continue;
                JsonObject row = new JsonObject();
                row.addProperty("relationship_id", number(r, "id"));
                row.addProperty("user_id", number(a, "user_id"));
                row.addProperty("nickname", text(a, "nickname"));
                row.addProperty("avatar", text(a, "avatar"));
                row.addProperty("avatar_frame", text(a, "avatar_frame"));
                row.addProperty("user_id_other", number(b, "user_id"));
                row.addProperty("nickname_other", text(b, "nickname"));
                row.addProperty("avatar_other", text(b, "avatar"));
                row.addProperty("avatar_frame_other", text(b, "avatar_frame"));
                row.addProperty("value", intimacy(server, id(a), id(b)));
                rows.add(row);
            }
            rows.sort((x, y) -> number(y, "value") - number(x, "value"));
            JsonArray all = new JsonArray();
            rows.forEach(all::add);
            return list(all);
        });
        s.route("GET", "app/relationship/{user_id}/detail", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject other = user(server, call.params.get("user_id"));
            JsonObject config = relationConfig(server);
            JsonObject r = relationship(server, id(me), id(other));
            int value = intimacy(server, id(me), id(other));
            int level = relationLevel(server, value);
            JsonArray levels = config.has("levels") ? config.getAsJsonArray("levels") : new JsonArray();
            JsonObject out = new JsonObject();
            out.add("apply_status", applyStatus(server, me, other, value));
            out.addProperty("avatar_my", text(me, "avatar"));
            out.addProperty("avatar_other", text(other, "avatar"));
            out.addProperty("nickname_other", text(other, "nickname"));
            out.addProperty("image", "");
            out.addProperty("current", value);
            out.addProperty("level", level);
            out.addProperty("base", level == 0 ? 0 : levels.get(level - 1).getAsInt());
            out.addProperty("target", level < levels.size() ? levels.get(level).getAsInt() : value);
            out.addProperty("need_gold", number(config, "force_gold"));
            out.addProperty("relationship_id", r == null ? 0 : number(r, "id"));
            out.addProperty("relationship_type", r == null ? -1 : number(r, "type"));
            out.addProperty("time_info", r == null ? "" : "在一起" + days(text(r, "date")) + "天");
            out.add("task_list", config.has("tasks") ? config.get("tasks") : new JsonArray());
            return out;
        });
        s.route("POST", "app/relationship/apply", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject req = call.json();
            JsonObject other = user(server, text(req, "user_id"));
            int type = number(req, "type");
            JsonObject status = applyStatus(server, me, other, intimacy(server, id(me), id(other)));
            String key = TYPE_KEYS[typeIndex(type)];
            if (!status.has(key) || status.get(key).getAsInt() != 1) {
                throw new RestServer.Failure(400, "亲密度不足或已有关系");
            }
            JsonObject apply = storeApply(server, "relationship_applies", me, other, type, text(req, "content"));
            // the person asked gets it in their chat with the applicant: a RelationAttachment card (custom type 10)
            // whose tap opens the application
            MessageApi.deliverCard(me, other, 10, relationCard(text(me, "nickname") + "想和你成为" + typeName(type),
                    text(apply, "content"), me, apply));
            return new JsonObject();
        });
        s.route("GET", "app/relationship/apply/{apply_id}/detail", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject apply = applyOf(call, server, me, "relationship_applies");
            JsonObject r = server.find("relationships", "apply_id", text(apply, "id"));
            return relationCard(server, me, otherOf(apply, id(me)), apply, r);
        });
        s.route("POST", "app/relationship/apply/{apply_id}/agree", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject apply = waitingFor(call, server, me, "relationship_applies");
            if (relationship(server, text(apply, "from"), id(me)) != null) throw new RestServer.Failure(400, "你们已有关系");
            apply.addProperty("status", 1);
            JsonObject r = new JsonObject();
            r.addProperty("id", nextId(server, "relationships"));
            r.add("user_id", apply.get("from"));
            r.addProperty("other_id", id(me));
            r.add("type", apply.get("type"));
            r.addProperty("date", java.time.LocalDate.now().toString());
            r.add("apply_id", apply.get("id"));
            server.collection("relationships").add(r);
            return new JsonObject();
        });
        s.route("GET", "app/relationship/{user_id}/info", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject other = user(server, call.params.get("user_id"));
            JsonObject r = relationship(server, id(me), id(other));
            if (r == null) throw new RestServer.Failure(404, "你们还没有关系");
            return relationCard(server, me, id(other), server.find("relationship_applies", "id", text(r, "apply_id")), r);
        });
        s.route("POST", "app/relationship/buy/position", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            pay(me, number(relationConfig(server), "position_gold"));
            me.addProperty("relation_positions", number(me, "relation_positions") + 1);
            return new JsonObject();
        });
        // type 1 dissolves at once for gold; type 0 asks the other user
        s.route("POST", "app/relationship/dissolution", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject r = server.find("relationships", "id", call.query.get("relationship_id"));
            if (r == null || otherOf(r, id(me)) == null) throw new RestServer.Failure(404, "关系不存在");
            if ("1".equals(call.query.get("type"))) {
                pay(me, number(relationConfig(server), "force_gold"));
                dissolve(server, r);
                return new JsonObject();
            }
            askDissolution(server, me, "relationship_dissolutions", "relationship_id", r, 11,
                    typeName(number(r, "type"))).add("type", r.get("type"));
            return new JsonObject();
        });
        s.route("GET", "app/relationship/dissolution/{apply_id}/detail",
                (call, server) -> dissolutionDetail(call, server, "relationship_dissolutions", true));
        s.route("POST", "app/relationship/dissolution/{apply_id}/agree", (call, server) -> {
            JsonObject r = answerDissolution(call, server, "relationship_dissolutions", "relationships", "relationship_id");
            if (r != null) dissolve(server, r);
            return new JsonObject();
        });
    }

    /**
     * Mentorship. Store: "master_broadcasts" ({id, user_id, type 0 seeks a master / 1 seeks apprentices, content,
     * timestamp}), "master_applies" ({id, from, to, type 0 from asks to be to's apprentice / 1 from asks to be to's
     * master, content, date, status 0 waiting / 1 agreed}), "apprenticeships" ({id, master_id, prentice_id, date,
     * active (this week's), today_active, status 0 learning / 1 graduated / 2 dissolved, finished_date, actions [{content,
     * date}]}), "master_dissolutions" ({id, apprenticeship_id, from, to, status 0 waiting / 1 agreed / 2 refused, date})
     * and "master_config" ({reward_list: [RewardListBean], conditions: [text], graduate_active, rights: [{level,
     * famous, prentice_count, add, reward, demo, rewards: [{content, image}]}], week_rewards: [{id, active, title,
     * image}], tasks: [{title, content, image, button, uri, done_by: [user ids]}], today_total, week_total}); a
     * master's "famous" grows by the graduated apprentices' active; claims go to "master_claims" ({user_id, kind,
     * key}).
     */
    private static void registerMaster(RestServer s) {
        // type 1 (拜师) and 0 (the first page) list those who take apprentices, type 2 (收徒) those who seek a master
        s.route("GET", "app/master/broadcast/list", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            int wanted = "2".equals(call.query.get("type")) ? 0 : 1;
            String keyword = call.query.getOrDefault("keyword", "");
            long before = Long.parseLong(call.query.getOrDefault("timestamp", "0"));
            int size = Math.max(1, Integer.parseInt(call.query.getOrDefault("number", "20")));
            JsonArray list = new JsonArray();
            boolean filled = false;
            for (int i = server.collection("master_broadcasts").size() - 1; i >= 0; i--) {
                JsonObject b = server.collection("master_broadcasts").get(i).getAsJsonObject();
                if (text(b, "user_id").equals(id(me))) filled = true;
                JsonObject u = server.find("users", "user_id", text(b, "user_id"));
                if (u == null || number(b, "type") != wanted || text(b, "user_id").equals(id(me))) continue;
                if (!text(u, "nickname").contains(keyword) || (before > 0 && b.get("timestamp").getAsLong() >= before)) continue;
                if (list.size() >= size) continue;
                JsonObject item = new JsonObject();
                item.addProperty("userId", text(u, "user_id"));
                item.addProperty("nickname", text(u, "nickname"));
                item.addProperty("avatar", text(u, "avatar"));
                item.addProperty("gender", number(u, "gender"));
                item.addProperty("level", number(u, "level"));
                item.addProperty("level_icon", "");
                item.addProperty("content", text(b, "content"));
                item.add("timestamp", b.get("timestamp"));
                item.addProperty("status", pendingApply(server, id(me), text(u, "user_id")) == null ? 0 : 1);
                list.add(item);
            }
            JsonObject out = new JsonObject();
            out.add("list", list);
            out.add("reward_list", masterPart(server, "reward_list"));
            out.addProperty("has_fill", filled);
            return out;
        });
        s.route("POST", "app/master/broadcast/publish", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject req = call.json();
            if (text(req, "content").isEmpty()) throw new RestServer.Failure(400, "请输入内容");
            JsonObject b = new JsonObject();
            b.addProperty("id", nextId(server, "master_broadcasts"));
            b.addProperty("user_id", id(me));
            b.addProperty("type", number(req, "type"));
            b.addProperty("content", text(req, "content"));
            b.addProperty("timestamp", System.currentTimeMillis());
            server.collection("master_broadcasts").add(b);
            return new JsonObject();
        });
        s.route("POST", "app/master/apply", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject other = user(server, call.query.get("other_id"));
            int type = Integer.parseInt(call.query.getOrDefault("type", "0"));
            String master = type == 0 ? id(other) : id(me);
            String prentice = type == 0 ? id(me) : id(other);
            if (id(me).equals(id(other)) || masterOf(server, prentice) != null) throw new RestServer.Failure(400, "已有师父");
            if (pendingApply(server, id(me), id(other)) != null) throw new RestServer.Failure(400, "已申请，请等待对方回应");
            JsonObject apply = storeApply(server, "master_applies", me, other, type, text(call.json(), "content"));
            apply.addProperty("master_id", master);
            apply.addProperty("prentice_id", prentice);
            return new JsonObject();
        });
        s.route("GET", "app/master/apply/{apply_id}/detail", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject apply = applyOf(call, server, me, "master_applies");
            JsonObject out = masterPair(server, apply);
            out.addProperty("content", text(apply, "content"));
            out.addProperty("date", text(apply, "date"));
            out.addProperty("is_master", text(apply, "master_id").equals(id(me)));
            out.addProperty("is_received", text(apply, "to").equals(id(me)));
            out.addProperty("status", number(apply, "status"));
            return out;
        });
        s.route("POST", "app/master/apply/{apply_id}/agree", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject apply = waitingFor(call, server, me, "master_applies");
            if (masterOf(server, text(apply, "prentice_id")) != null) throw new RestServer.Failure(400, "已有师父");
            apply.addProperty("status", 1);
            JsonObject a = new JsonObject();
            a.addProperty("id", nextId(server, "apprenticeships"));
            a.add("master_id", apply.get("master_id"));
            a.add("prentice_id", apply.get("prentice_id"));
            a.addProperty("date", java.time.LocalDate.now().toString());
            a.addProperty("status", 0);
            a.add("actions", new JsonArray());
            server.collection("apprenticeships").add(a);
            return new JsonObject();
        });
        // a user's page as a master, and as an apprentice (their master, the tasks)
        s.route("GET", "app/master/detail", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject u = user(server, call.query.getOrDefault("user_id", id(me)).isEmpty() ? id(me) : call.query.get("user_id"));
            JsonArray still = new JsonArray();
            JsonArray finished = new JsonArray();
            int famous = 0;
            for (JsonElement e : server.collection("apprenticeships")) {
                JsonObject a = e.getAsJsonObject();
                if (!text(a, "master_id").equals(id(u)) || number(a, "status") == 2) continue;
                JsonObject p = server.find("users", "user_id", text(a, "prentice_id"));
                JsonObject item = new JsonObject();
                item.addProperty("apprentice_id", number(a, "id"));
                item.addProperty("user_id", number(p, "user_id"));
                item.addProperty("nickname", text(p, "nickname"));
                item.addProperty("avatar", text(p, "avatar"));
                item.addProperty("value", number(a, "active"));
                (number(a, "status") == 1 ? finished : still).add(item);
                if (number(a, "status") == 1) famous += number(a, "active");
            }
            JsonObject mine = masterOf(server, id(u));
            JsonObject out = new JsonObject();
            out.addProperty("nickname", text(u, "nickname"));
            out.addProperty("avatar", text(u, "avatar"));
            out.addProperty("is_master", still.size() + finished.size() > 0);
            out.addProperty("self_taught", mine == null);
            out.addProperty("apprentice_id", mine == null ? 0 : number(mine, "id"));
            out.addProperty("master_user_id", mine == null ? "" : text(mine, "master_id"));
            out.addProperty("famous", famous);
            out.addProperty("famous_level", famousLevel(server, famous));
            out.addProperty("prentice_count", still.size());
            out.add("still_prentice", still);
            out.add("finished_prentice", finished);
            out.add("condition_list", conditions(server, false));
            JsonArray rights = new JsonArray();
            for (JsonElement r : masterPart(server, "rights")) {
                if (number(r.getAsJsonObject(), "level") <= famousLevel(server, famous)) rights.add(text(r.getAsJsonObject(), "reward"));
            }
            out.add("rights", rights);
            out.add("reward_list", masterPart(server, "reward_list"));
            int week = mine == null ? 0 : number(mine, "active");
            out.addProperty("week_active", week);
            out.addProperty("week_total", number(masterConfig(server), "week_total"));
            out.addProperty("prentice_active", week);
            out.add("week_active_list", weekRewards(server, id(me), week));
            return out;
        });
        s.route("POST", "app/master/week/reward", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            String rewardId = call.query.get("id");
            JsonObject mine = masterOf(server, id(me));
            for (JsonElement e : weekRewards(server, id(me), mine == null ? 0 : number(mine, "active"))) {
                JsonObject w = e.getAsJsonObject();
                if (!text(w, "id").equals(rewardId)) continue;
                if (w.get("is_reward").getAsBoolean() || (mine == null ? 0 : number(mine, "active")) < number(w, "active")) break;
                claim(server, id(me), "week", rewardId);
                return new JsonObject();
            }
            throw new RestServer.Failure(400, "活跃度不足或已领取");
        });
        s.route("GET", "app/master/task", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject mine = masterOf(server, id(me));
            JsonObject out = new JsonObject();
            out.add("task_list", tasks(server, id(me)));
            out.addProperty("today_active", mine == null ? 0 : number(mine, "today_active"));
            out.addProperty("today_total", number(masterConfig(server), "today_total"));
            out.addProperty("prentice_active", mine == null ? 0 : number(mine, "active"));
            out.addProperty("prentice_total", number(masterConfig(server), "week_total"));
            return out;
        });
        s.route("GET", "app/master/rights", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            int famous = famous(server, id(me));
            JsonArray list = new JsonArray();
            for (JsonElement e : masterPart(server, "rights")) {
                JsonObject r = e.getAsJsonObject().deepCopy();
                r.remove("rewards");
                r.addProperty("is_finished", famous >= number(r, "famous"));
                r.addProperty("is_reward", claimed(server, id(me), "rights", text(r, "level")));
                list.add(r);
            }
            return list(list);
        });
        s.route("POST", "app/master/rights/reward", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            String level = call.query.get("level");
            for (JsonElement e : masterPart(server, "rights")) {
                JsonObject r = e.getAsJsonObject();
                if (!text(r, "level").equals(level)) continue;
                if (famous(server, id(me)) < number(r, "famous") || claimed(server, id(me), "rights", level)) break;
                claim(server, id(me), "rights", level);
                JsonObject out = new JsonObject();
                out.add("list", r.has("rewards") ? r.get("rewards") : new JsonArray());
                return out;
            }
            throw new RestServer.Failure(400, "名望不足或已领取");
        });
        // an apprentice's page (apprentice_id: the apprenticeship), as the apprentice or the master sees it
        s.route("GET", "app/master/prentice/{apprentice_id}/detail", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject a = apprenticeship(server, call.params.get("apprentice_id"), me);
            JsonObject out = new JsonObject();
            out.addProperty("avatar_master", text(server.find("users", "user_id", text(a, "master_id")), "avatar"));
            out.addProperty("avatar_prentice", text(server.find("users", "user_id", text(a, "prentice_id")), "avatar"));
            out.addProperty("master_user_id", number(a, "master_id"));
            out.addProperty("prentice_user_id", number(a, "prentice_id"));
            out.addProperty("status", number(a, "status"));
            out.addProperty("active", number(a, "active"));
            out.addProperty("today_active", number(a, "today_active"));
            out.addProperty("today_total", number(masterConfig(server), "today_total"));
            out.addProperty("week_active", number(a, "active"));
            out.addProperty("week_total", number(masterConfig(server), "week_total"));
            out.addProperty("diff_active", Math.max(0, number(masterConfig(server), "graduate_active") - number(a, "active")));
            out.addProperty("punishment", number(masterConfig(server), "force_gold"));
            out.add("action_list", a.has("actions") ? a.get("actions") : new JsonArray());
            out.add("task_list", tasks(server, text(a, "prentice_id")));
            out.add("week_active_list", weekRewards(server, text(a, "prentice_id"), number(a, "active")));
            out.add("condition_list", conditions(server, number(a, "active") >= number(masterConfig(server), "graduate_active")));
            int total = 0;
            int done = 0;
            for (JsonElement e : server.collection("apprenticeships")) {
                if (!text(e.getAsJsonObject(), "master_id").equals(text(a, "master_id"))) continue;
                total++;
                if (number(e.getAsJsonObject(), "status") == 1) done++;
            }
            out.addProperty("total_count", total);
            out.addProperty("finished_count", done);
            return out;
        });
        s.route("GET", "app/master/{apprentice_id}/action", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject a = apprenticeship(server, call.params.get("apprentice_id"), me);
            JsonObject out = masterPair(server, a);
            out.addProperty("finished_content", number(a, "status") == 1 ? "已出师" : "");
            out.addProperty("guard_value", number(a, "active"));
            out.addProperty("apply_id", number(a, "id"));
            JsonArray list = new JsonArray();
            for (JsonElement e : a.has("actions") ? a.getAsJsonArray("actions") : new JsonArray()) {
                String date = text(e.getAsJsonObject(), "date");
                JsonObject item = new JsonObject();
                item.addProperty("month", date.length() >= 7 ? date.substring(5, 7) : "");
                item.addProperty("day", date.length() >= 10 ? date.substring(8, 10) : "");
                item.addProperty("type", number(e.getAsJsonObject(), "type"));
                list.add(item);
            }
            out.add("list", list);
            return out;
        });
        // the master lets the apprentice graduate, once the apprentice is active enough
        s.route("POST", "app/master/apprenticeship/{apprentice_id}", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject a = apprenticeship(server, call.params.get("apprentice_id"), me);
            if (!text(a, "master_id").equals(id(me)) || number(a, "status") != 0
                    || number(a, "active") < number(masterConfig(server), "graduate_active")) {
                throw new RestServer.Failure(400, "徒弟尚未达到出师条件");
            }
            a.addProperty("status", 1);
            a.addProperty("finished_date", java.time.LocalDate.now().toString());
            return new JsonObject();
        });
        s.route("GET", "app/master/apprenticeship/{apprentice_id}/detail", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject a = apprenticeship(server, call.params.get("apprentice_id"), me);
            String date = text(a, "finished_date");
            JsonObject out = new JsonObject();
            out.addProperty("avatar_master", text(server.find("users", "user_id", text(a, "master_id")), "avatar"));
            out.addProperty("avatar_prentice", text(server.find("users", "user_id", text(a, "prentice_id")), "avatar"));
            out.addProperty("finished_content", number(a, "status") == 1 ? "恭喜出师" : "");
            out.addProperty("finished_year", date.length() >= 4 ? date.substring(0, 4) : "");
            out.addProperty("finished_month", date.length() >= 7 ? date.substring(5, 7) : "");
            out.addProperty("status", number(a, "status"));
            return out;
        });
        // type 1 ends the apprenticeship at once (for gold), type 0 asks the other side
        s.route("POST", "app/master/dissolution", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject a = apprenticeship(server, call.query.get("apprentice_id"), me);
            if (number(a, "status") != 0) throw new RestServer.Failure(400, "师徒关系已结束");
            if ("1".equals(call.query.get("type"))) {
                pay(me, number(masterConfig(server), "force_gold"));
                a.addProperty("status", 2);
                return new JsonObject();
            }
            askDissolution(server, me, "master_dissolutions", "apprenticeship_id", a, 15, "师徒");
            return new JsonObject();
        });
        s.route("GET", "app/master/dissolution/{apply_id}/detail",
                (call, server) -> dissolutionDetail(call, server, "master_dissolutions", false));
        s.route("POST", "app/master/dissolution/{apply_id}/agree", (call, server) -> {
            JsonObject a = answerDissolution(call, server, "master_dissolutions", "apprenticeships", "apprenticeship_id");
            if (a != null) a.addProperty("status", 2);
            return new JsonObject();
        });
    }

    private static JsonObject masterConfig(RestServer server) {
        return server.db.has("master_config") ? server.db.getAsJsonObject("master_config") : new JsonObject();
    }

    private static JsonArray masterPart(RestServer server, String part) {
        JsonObject config = masterConfig(server);
        return config.has(part) ? config.getAsJsonArray(part) : new JsonArray();
    }

    /** The user's apprenticeship as an apprentice (learning now), or null. */
    private static JsonObject masterOf(RestServer server, String uid) {
        for (JsonElement e : server.collection("apprenticeships")) {
            JsonObject a = e.getAsJsonObject();
            if (text(a, "prentice_id").equals(uid) && number(a, "status") == 0) return a;
        }
        return null;
    }

    /** An apprenticeship the user is in (as master or apprentice). */
    private static JsonObject apprenticeship(RestServer server, String id, JsonObject me) {
        JsonObject a = id == null ? null : server.find("apprenticeships", "id", id);
        if (a == null || otherOf(a, id(me)) == null) throw new RestServer.Failure(404, "师徒关系不存在");
        return a;
    }

    /** A new answer that opens with the avatars and nicknames of a record's master_id and prentice_id. */
    private static JsonObject masterPair(RestServer server, JsonObject record) {
        JsonObject master = server.find("users", "user_id", text(record, "master_id"));
        JsonObject prentice = server.find("users", "user_id", text(record, "prentice_id"));
        JsonObject out = new JsonObject();
        out.addProperty("avatar_master", text(master, "avatar"));
        out.addProperty("nickname_master", text(master, "nickname"));
        out.addProperty("avatar_prentice", text(prentice, "avatar"));
        out.addProperty("nickname_prentice", text(prentice, "nickname"));
        return out;
    }

    /** The graduation conditions, each marked finished or not. */
    private static JsonArray conditions(RestServer server, boolean finished) {
        JsonArray conditions = new JsonArray();
        for (JsonElement c : masterPart(server, "conditions")) {
            JsonObject item = new JsonObject();
            item.add("content", c);
            item.addProperty("is_finished", finished);
            conditions.add(item);
        }
        return conditions;
    }

    private static JsonObject pendingApply(RestServer server, String from, String to) {
        for (JsonElement e : server.collection("master_applies")) {
            JsonObject a = e.getAsJsonObject();
            if (text(a, "from").equals(from) && text(a, "to").equals(to) && number(a, "status") == 0) return a;
        }
        return null;
    }

    private static int famous(RestServer server, String uid) {
        int famous = 0;
        for (JsonElement e : server.collection("apprenticeships")) {
            JsonObject a = e.getAsJsonObject();
            if (text(a, "master_id").equals(uid) && number(a, "status") == 1) famous += number(a, "active");
        }
        return famous;
    }

    private static int famousLevel(RestServer server, int famous) {
        int level = 0;
        for (JsonElement e : masterPart(server, "rights")) {
            if (famous >= number(e.getAsJsonObject(), "famous")) level = Math.max(level, number(e.getAsJsonObject(), "level"));
        }
        return level;
    }

    private static JsonArray weekRewards(RestServer server, String uid, int active) {
        JsonArray list = new JsonArray();
        for (JsonElement e : masterPart(server, "week_rewards")) {
            JsonObject w = e.getAsJsonObject().deepCopy();
            w.addProperty("is_reward", claimed(server, uid, "week", text(w, "id")));
            list.add(w);
        }
        return list;
    }

    private static JsonArray tasks(RestServer server, String uid) {
        JsonArray list = new JsonArray();
        for (JsonElement e : masterPart(server, "tasks")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            boolean done = false;
            if (t.has("done_by")) for (JsonElement d : t.getAsJsonArray("done_by")) done |= d.getAsString().equals(uid);
            t.remove("done_by");
            t.addProperty("finished", done);
            list.add(t);
        }
        return list;
    }

    private static boolean claimed(RestServer server, String uid, String kind, String key) {
        for (JsonElement e : server.collection("master_claims")) {
            JsonObject c = e.getAsJsonObject();
            if (text(c, "user_id").equals(uid) && text(c, "kind").equals(kind) && text(c, "key").equals(key)) return true;
        }
        return false;
    }

    private static void claim(RestServer server, String uid, String kind, String key) {
        JsonObject c = new JsonObject();
        c.addProperty("user_id", uid);
        c.addProperty("kind", kind);
        c.addProperty("key", key);
        server.collection("master_claims").add(c);
    }

    /** The highest heat level reached (next false) or the first not yet reached (next true), or null. */
    private static JsonObject heatLevel(RestServer server, int heat, boolean next) {
        JsonObject found = null;
        for (JsonElement e : server.collection("heat_levels")) {
            JsonObject l = e.getAsJsonObject();
            if (!next && heat >= number(l, "heat")) found = l;
            if (next && heat < number(l, "heat")) return l;
        }
        return found;
    }

    private static boolean heatClaimed(RestServer server, JsonObject me, int level) {
        for (JsonElement e : server.collection("heat_rewards")) {
            JsonObject c = e.getAsJsonObject();
            if (id(me).equals(text(c, "user_id")) && number(c, "level") == level) return true;
        }
        return false;
    }

    /** The apply_status keys by relationship type. */
    private static final String[] TYPE_KEYS = {"couple", "best", "ladybro", "buddy", "sister"};
    /** The relationships' names by type. */
    private static final String[] TYPE_NAMES = {"CP", "死党", "闺蜜", "基友", "姐妹"};

    /** A relationship type as an index of TYPE_KEYS and TYPE_NAMES, an unknown type taken as the nearest known one. */
    private static int typeIndex(int type) {
        return Math.max(0, Math.min(TYPE_KEYS.length - 1, type));
    }

    /** A relationship type's name. */
    private static String typeName(int type) {
        return TYPE_NAMES[typeIndex(type)];
    }

    /** Which relationships the user may ask the other for (1) or not (0), and the intimacy each needs. */
    private static JsonObject applyStatus(RestServer server, JsonObject me, JsonObject other, int value) {
        JsonObject config = relationConfig(server);
        boolean free = relationship(server, id(me), id(other)) == null && !id(me).equals(id(other));
        boolean coupleFree = !hasCouple(server, id(me)) && !hasCouple(server, id(other));
        JsonObject status = new JsonObject();
        status.addProperty("couple_guard", number(config, "couple_need"));
        status.addProperty("other_guard", number(config, "other_need"));
        for (int type = 0; type < TYPE_KEYS.length; type++) {
            boolean ok = free && value >= number(config, type == 0 ? "couple_need" : "other_need") && (type != 0 || coupleFree);
            status.addProperty(TYPE_KEYS[type], ok ? 1 : 0);
        }
        return status;
    }

    /** An application (and the relationship it made, if any) as GetRelationshipApplyDetailResponse reads it. */
    private static JsonObject relationCard(RestServer server, JsonObject me, String otherId, JsonObject apply, JsonObject r) {
        JsonObject other = server.find("users", "user_id", otherId);
        String date = r != null ? text(r, "date") : apply != null ? text(apply, "date") : java.time.LocalDate.now().toString();
        JsonObject out = new JsonObject();
        out.addProperty("avatar_my", text(me, "avatar"));
        out.addProperty("avatar_other", other == null ? "" : text(other, "avatar"));
        out.addProperty("nickname_other", other == null ? "" : text(other, "nickname"));
        out.addProperty("content", apply == null ? "" : text(apply, "content"));
        out.addProperty("image", "");
        out.addProperty("days", r == null ? 0 : days(date));
        out.addProperty("is_received", apply != null && text(apply, "to").equals(id(me)) && number(apply, "status") == 0);
        out.addProperty("year", date.substring(0, 4));
        out.addProperty("month", date.substring(5, 7));
        out.addProperty("relationship_id", r == null ? 0 : number(r, "id"));
        out.addProperty("relationship_type", r != null ? number(r, "type") : apply != null ? number(apply, "type") : -1);
        return out;
    }

    /** Takes the price from the user's gold ("cent"), or answers that it is short. */
    private static void pay(JsonObject me, int price) {
        if (number(me, "cent") < price) throw new RestServer.Failure(StoreApi.GOLD_SHORT, "金币不足");
        me.addProperty("cent", number(me, "cent") - price);
    }

    /** Stores the user's application (waiting) to the other in the collection and returns it. */
    private static JsonObject storeApply(RestServer server, String collection, JsonObject me, JsonObject other, int type, String content) {
        JsonObject apply = new JsonObject();
        apply.addProperty("id", nextId(server, collection));
        apply.addProperty("from", id(me));
        apply.addProperty("to", id(other));
        apply.addProperty("type", type);
        apply.addProperty("content", content);
        apply.addProperty("date", java.time.LocalDate.now().toString());
        apply.addProperty("status", 0);
        server.collection(collection).add(apply);
        return apply;
    }

    /** The application (or dissolution request) apply_id of the collection that the user made or was sent, or 404. */
    private static JsonObject applyOf(RestServer.Call call, RestServer server, JsonObject me, String collection) {
        JsonObject apply = server.find(collection, "id", call.params.get("apply_id"));
        if (apply == null || otherOf(apply, id(me)) == null) throw new RestServer.Failure(404, "申请不存在");
        return apply;
    }

    /** The application (or dissolution request) apply_id of the collection sent to the user and still waiting, or 400. */
    private static JsonObject waitingFor(RestServer.Call call, RestServer server, JsonObject me, String collection) {
        JsonObject apply = server.find(collection, "id", call.params.get("apply_id"));
        if (apply == null || !text(apply, "to").equals(id(me)) || number(apply, "status") != 0) throw new RestServer.Failure(400, "申请已处理");
        return apply;
    }

    /**
     * The user asks the other side of a tie (relationship or apprenticeship, its id under key) to end it: the request.
     * The other side gets it in the official notices (系统消息): a card of custom type card (11 RelationAttachment, 15
     * MPAttachment) whose tap opens the request by its apply_id.
     */
    private static JsonObject askDissolution(RestServer server, JsonObject me, String collection, String key, JsonObject tie,
                                             int card, String name) {
        JsonObject d = new JsonObject();
        d.addProperty("id", nextId(server, collection));
        d.add(key, tie.get("id"));
        d.addProperty("from", id(me));
        d.addProperty("to", otherOf(tie, id(me)));
        d.addProperty("status", 0);
        d.addProperty("date", java.time.LocalDate.now().toString());
        server.collection(collection).add(d);
        MessageApi.deliverCard(MessageApi.NOTICES, server.find("users", "user_id", text(d, "to")), card,
                relationCard("解除" + name + "关系", text(me, "nickname") + "想和你解除" + name + "关系", me, d));
        return d;
    }

    /** A relationship or mentorship card's body (RelationAttachment, MPAttachment): its words, the asker's avatar, the request's id. */
    private static JsonObject relationCard(String title, String content, JsonObject asker, JsonObject request) {
        JsonObject body = new JsonObject();
        body.addProperty("title", title);
        body.addProperty("content", content);
        body.addProperty("image", text(asker, "avatar"));
        body.addProperty("apply_id", number(request, "id"));
        return body;
    }

    /** A dissolution request as its detail page reads it (with the relationship's type where typed). */
    private static JsonObject dissolutionDetail(RestServer.Call call, RestServer server, String collection, boolean typed) {
        JsonObject me = UserApi.signedIn(call, server);
        JsonObject d = applyOf(call, server, me, collection);
        JsonObject other = server.find("users", "user_id", otherOf(d, id(me)));
        JsonObject out = new JsonObject();
        out.addProperty("avatar_my", text(me, "avatar"));
        out.addProperty("avatar_other", text(other, "avatar"));
        out.addProperty("nickname_other", text(other, "nickname"));
        if (typed) out.addProperty("type", number(d, "type"));
        out.addProperty("status", number(d, "status"));
        out.addProperty("update_time", text(d, "date"));
        return out;
    }

    /**
     * The user agrees to (agree 1) or refuses a dissolution request sent to them: the tie (of ties, named by key in the
     * request) to end when agreed, else null.
     */
    private static JsonObject answerDissolution(RestServer.Call call, RestServer server, String collection, String ties, String key) {
        JsonObject d = waitingFor(call, server, UserApi.signedIn(call, server), collection);
        boolean agree = "1".equals(call.query.get("agree"));
        d.addProperty("status", agree ? 1 : 2);
        d.addProperty("date", java.time.LocalDate.now().toString());
        return agree ? server.find(ties, "id", text(d, key)) : null;
    }

    private static void dissolve(RestServer server, JsonObject r) {
        server.collection("relationships").remove(r);
        // the intimacy of the two starts again from 0
        for (JsonElement e : server.collection("intimacy")) {
            if (otherOf(e.getAsJsonObject(), text(r, "user_id")) != null && text(r, "other_id").equals(otherOf(e.getAsJsonObject(), text(r, "user_id")))) {
                e.getAsJsonObject().addProperty("value", 0);
            }
        }
    }

    private static JsonObject relationConfig(RestServer server) {
        return server.db.has("relationship_config") ? server.db.getAsJsonObject("relationship_config") : new JsonObject();
    }

    /** The level the intimacy reaches (levels holds the intimacy of level 1, 2, ...). */
    private static int relationLevel(RestServer server, int value) {
        JsonObject config = relationConfig(server);
        int level = 0;
        if (config.has("levels")) {
            for (JsonElement e : config.getAsJsonArray("levels")) if (value >= e.getAsInt()) level++;
        }
        return level;
    }

    private static boolean hasCouple(RestServer server, String uid) {
        for (JsonElement e : server.collection("relationships")) {
            if (number(e.getAsJsonObject(), "type") == 0 && otherOf(e.getAsJsonObject(), uid) != null) return true;
        }
        return false;
    }

    /** The relationship between two users, or null. */
    private static JsonObject relationship(RestServer server, String a, String b) {
        for (JsonElement e : server.collection("relationships")) {
            if (b.equals(otherOf(e.getAsJsonObject(), a))) return e.getAsJsonObject();
        }
        return null;
    }

    private static int intimacy(RestServer server, String a, String b) {
        for (JsonElement e : server.collection("intimacy")) {
            if (b.equals(otherOf(e.getAsJsonObject(), a))) return number(e.getAsJsonObject(), "value");
        }
        return 0;
    }

    /**
     * The other side of a record between two users ({a, b}, {user_id, other_id}, {from, to} or {master_id,
     * prentice_id}), or null when the user is not in it.
     */
    private static String otherOf(JsonObject pair, String uid) {
        for (String[] k : new String[][] {{"a", "b"}, {"user_id", "other_id"}, {"from", "to"}, {"master_id", "prentice_id"}}) {
            if (!pair.has(k[0]) || !pair.has(k[1])) continue;
            if (text(pair, k[0]).equals(uid)) return text(pair, k[1]);
            if (text(pair, k[1]).equals(uid)) return text(pair, k[0]);
        }
        return null;
    }

    private static JsonObject relationUser(RestServer server, String uid, int type, int value) {
        JsonObject u = server.find("users", "user_id", uid);
        JsonObject out = new JsonObject();
        out.addProperty("user_id", Integer.parseInt(uid));
        out.addProperty("nickname", u == null ? "" : text(u, "nickname"));
        out.addProperty("avatar", u == null ? "" : text(u, "avatar"));
        out.addProperty("gender", u == null ? 0 : number(u, "gender"));
        out.addProperty("image", "");
        out.addProperty("type", type);
        out.addProperty("value", value);
        out.addProperty("level", relationLevel(server, value));
        return out;
    }

    private static int days(String date) {
        if (date.isEmpty()) return 0;
        return (int) java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(date), java.time.LocalDate.now()) + 1;
    }

    private static int nextId(RestServer server, String collection) {
        int id = 0;
        for (JsonElement e : server.collection(collection)) id = Math.max(id, number(e.getAsJsonObject(), "id"));
        return id + 1;
    }

    /** The level a value reaches in a table of levels [{level, field: what it needs}], lowest first (0 below them all). */
    private static int reached(RestServer server, String table, String field, int value) {
        int level = 0;
        for (JsonElement e : server.collection(table)) {
            if (value >= number(e.getAsJsonObject(), field)) level = number(e.getAsJsonObject(), "level");
        }
        return level;
    }

    /** A user's page as another user (or the owner) sees it: the profile and what it counts. */
    static JsonObject profile(RestServer server, JsonObject user, String viewer) {
        JsonObject page = user.deepCopy();
        page.remove("token");
        page.remove("card_no");
        // the levels the seed names, else those the user's exp, rich and charm reach ("user_levels" [{level, exp}],
        // "rich_levels" [{level, rich}], "charm_levels" [{level, charm}]; 0 below the first or without a table)
        for (String[] l : new String[][]{{"level", "user_levels", "exp"}, {"rich_level", "rich_levels", "rich"}, {"charm_level", "charm_levels", "charm"}}) {
            if (!page.has(l[0])) page.addProperty(l[0], reached(server, l[1], l[2], number(user, l[2])));
        }
        String uid = id(user);
        page.addProperty("fans_count", count(server, "follows", "to", uid));
        page.addProperty("followed_count", count(server, "follows", "from", uid));
        page.addProperty("home_like_count", count(server, "likes", "to", uid));
        page.addProperty("is_followed", linked(server, "follows", viewer, uid));
        page.addProperty("is_blacked", linked(server, "blacks", viewer, uid));
        page.addProperty("is_liked", linked(server, "likes", viewer, uid) ? 1 : 0);
        page.add("gift_wall", giftWall(server, uid));
        page.addProperty("blog_count", count(server, "blogs", "user_id", uid));
        page.add("relationship", shownRelations(server, user));
        page.add("master", mentorship(server, user));
        // the guild the user belongs to, as the guild pages read it
        JsonObject member = GroupApi.membership(user, server);
        JsonObject guild = member == null ? null : server.find("guilds", "id", text(member, "guild_id"));
        if (guild != null) page.add("guild", GroupApi.detail(guild, user, server));
        page.addProperty("age_info", ageInfo(user));
        return page;
    }

    /** A user's age as pages and posts show it: the age the birthday ("yyyy-MM-dd") gives, unless the store names one. */
    static String ageInfo(JsonObject user) {
        if (user.has("age_info")) return text(user, "age_info");
        String birthday = text(user, "birthday");
        return birthday.matches("\\d{4}-\\d{2}-\\d{2}")
                ? java.time.Period.between(java.time.LocalDate.parse(birthday), java.time.LocalDate.now()).getYears() + "岁" : "";
    }

    /**
     * The relationships a user's page shows (MineRelationShip): "count" of them, the "position" places shown (two, and
     * those the user bought), the "list" of the first of them and what one more place costs ("need_diamond").
     */
    private static JsonObject shownRelations(RestServer server, JsonObject user) {
        String uid = id(user);
        int places = 2 + number(user, "relation_positions");
        JsonArray list = new JsonArray();
        int count = 0;
        for (JsonElement e : server.collection("relationships")) {
            String other = otherOf(e.getAsJsonObject(), uid);
            if (other == null) continue;
            count++;
            if (list.size() < places) list.add(relationUser(server, other, number(e.getAsJsonObject(), "type"), intimacy(server, uid, other)));
        }
        JsonObject ship = new JsonObject();
        ship.addProperty("count", count);
        ship.addProperty("position", places);
        ship.add("list", list);
        ship.addProperty("need_diamond", number(relationConfig(server), "position_gold"));
        return ship;
    }

    /**
     * A user's mentorship as the pages read it (MineMasterBean): their master (the apprenticeship they learn in), whether
     * they teach, and whether they may look for a master ("master_condition": the level "master_config" names as
     * "need_level", 3 unless named, as the app's toast tells).
     */
    private static JsonObject mentorship(RestServer server, JsonObject user) {
        String uid = id(user);
        JsonObject learning = masterOf(server, uid);
        boolean teaching = false;
        for (JsonElement e : server.collection("apprenticeships")) {
            JsonObject a = e.getAsJsonObject();
            if (text(a, "master_id").equals(uid) && number(a, "status") != 2) teaching = true;
        }
        JsonObject config = masterConfig(server);
        JsonObject master = learning == null ? null : server.find("users", "user_id", text(learning, "master_id"));
        int famous = famous(server, uid);
        JsonObject out = new JsonObject();
        out.addProperty("master_condition", number(user, "level") >= (config.has("need_level") ? number(config, "need_level") : 3));
        out.addProperty("can_master", learning == null && !teaching);
        out.addProperty("can_apprentice", teaching);
        out.addProperty("apprentice_id", learning == null ? 0 : number(learning, "id"));
        out.addProperty("is_prentice", learning != null);
        out.addProperty("master_id", learning == null ? 0 : number(learning, "master_id"));
        out.addProperty("prentice_id", learning == null ? 0 : Integer.parseInt(uid));
        out.addProperty("nickname_master", text(master, "nickname"));
        out.addProperty("avatar_master", text(master, "avatar"));
        out.addProperty("nickname_prentice", text(user, "nickname"));
        out.addProperty("avatar_prentice", text(user, "avatar"));
        out.addProperty("is_master", teaching);
        out.addProperty("famous", famous);
        out.addProperty("level", famousLevel(server, famous));
        out.addProperty("image", "");
        return out;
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
        return list(page(rows, call));
    }

    /** The page ("page" from 1, "number" a page) of a list. */
    static JsonArray page(JsonArray all, RestServer.Call call) {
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

    static boolean linked(RestServer server, String collection, String from, String to) {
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
        return o != null && o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsInt() : 0;
    }

    private static String text(JsonObject o, String field) {
        return o != null && o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }
}
