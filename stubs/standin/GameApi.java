/* Stand-in REST backend: the forest card game's lobby (com.game.forest_game): statistics, experience, appointment,
 * match rooms and the match queue, the ranked season, game records, achievements and the season quiz.
 * Store: the users' "joker" object (exp, or level when there is no "joker_levels" table; credit, king_level,
 * appointment) and "competition" (the ranked score, as HomeApi's ranking reads it), "competition_season" (the open
 * season, 0 when closed; HomeApi reads it too) and "competition_config" (limit, unlock_lv, open_time, pass_rate),
 * "joker_levels" ([{level, exp}], the experience each level starts at), "experience_items" (the experience cards),
 * "match_queue" (strangers waiting: user_id, mode, season), "match_rooms" (room_id, mode, season, owner_id, users,
 * state idle / matching / started, game_room_id), "game_rooms" (GameRoomApi's rooms; a full match room opens one:
 * room_id, mode, season, owner_id, password, players), "game_records" (room_id, mode, season, created_at, duration,
 * players [{user_id, idx, hp, score, rank, race, attr, total_hurt, total_sub_hp, total_add_hp, labels}], rounds
 * [{round, type, master, slave, attack / auction / exchange / skill}]), "achieves" (id, name, image, levels
 * [{level, need, name, detail, image}]), "achieve_progress" (user_id, achieve_id, current, times {level: date}),
 * "topics" (the quiz: id, question, answer_a..answer_d, answer = the right option, 1-based) and "topic_commits".
 * A match room starts when its players and the strangers waiting for its mode fill the mode's seats (6 for mode 1,
 * 11 for mode 4, else 10): a game room is made and each player is told over the websocket stand-in (WsServer,
 * signal 2304).
 */
package standin;

import static standin.SquareApi.intOf;
import static standin.SquareApi.list;
import static standin.SquareApi.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class GameApi {
    static final int REFUSED = 400;
    static final int NOT_FOUND = 404;
    /** The code the heartbeat of a match room answers when the user is no longer in it (MatchService leaves then). */
    static final int NOT_IN_ROOM = 417;
    /** Match room signals (MatchPresenter): a user entered / left, matching started / stopped, the game room is ready. */
    static final int SIGNAL_USER_ENTERED = 2300;
    static final int SIGNAL_USER_LEFT = 2301;
    static final int SIGNAL_MATCH_STOPPED = 2303;
    static final int SIGNAL_ROOM_READY = 2304;
    static final int SIGNAL_MATCH_STARTED = 2305;

    private GameApi() {
    }

    static void register(RestServer s) {
        s.route("GET", "joker/statistics", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            JsonObject joker = joker(user);
            JsonObject out = new JsonObject();
            int[] byMode = new int[5];
            for (JsonObject record : recordsOf(user, server)) {
                int mode = intOf(record, "mode");
                if (mode >= 1 && mode <= 4) byMode[mode]++;
            }
            out.addProperty("level", level(user, server));
            out.addProperty("credit", intOf(joker, "credit"));
            out.addProperty("king_level", intOf(joker, "king_level"));
            out.addProperty("appointment", intOf(joker, "appointment"));
            out.addProperty("six_count", byMode[1]);
            out.addProperty("ten_count", byMode[2] + byMode[3]);
            // race games: the six and ten seat modes; attribute games: the eleven seat team mode
            out.addProperty("race_count", byMode[1] + byMode[2] + byMode[3]);
            out.addProperty("attr_count", byMode[4]);
            return out;
        });
        s.route("GET", "joker/experience/detail", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            JsonObject out = experience(user, server);
            out.add("list", standin.game.GameServer.experienceCards(server, user));
            return out;
        });
        s.route("POST", "joker/appointment", (call, server) -> {
            JsonObject joker = joker(UserApi.signedIn(call, server));
            joker.addProperty("appointment", intOf(call.json(), "appointment") == 1 ? 1 : 0);
            return new JsonObject();
        });
        s.route("GET", "joker/room/random", (call, server) -> {
            UserApi.signedIn(call, server);
            int mode = intOf(call.json(), "mode");
            int season = intOf(call.json(), "season");
            // one of the open (no password) games of the mode and season, 0 when there is none
            List<Integer> open = new ArrayList<>();
            for (JsonElement e : server.collection("game_rooms")) {
                JsonObject room = e.getAsJsonObject();
                if (intOf(room, "mode") == mode && intOf(room, "season") == season && str(room, "password").isEmpty()) {
                    open.add(intOf(room, "room_id"));
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("room_id", open.isEmpty() ? 0 : open.get(new java.util.Random().nextInt(open.size())));
            return out;
        });

        s.route("GET", "joker/competition/info", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            JsonObject joker = joker(user);
            JsonObject config = competition(server);
            int season = intOf(server.db, "competition_season");
            JsonArray byMode = new JsonArray();
            int count = 0;
            for (int mode : new int[]{1, 2, 3, 4}) {
                int played = 0;
                for (JsonObject record : recordsOf(user, server)) {
                    if (season > 0 && intOf(record, "season") == season && intOf(record, "mode") == mode) played++;
                }
                count += played;
                JsonObject c = new JsonObject();
                c.addProperty("mode", mode);
                c.addProperty("current", played);
                c.addProperty("total", intOf(config, "limit"));
                byMode.add(c);
            }
            JsonObject out = new JsonObject();
            out.addProperty("season", season);
            out.addProperty("is_open", season > 0);
            out.addProperty("disable", intOf(config, "disable"));
            out.addProperty("count", count);
            out.addProperty("limit", intOf(config, "limit"));
            out.addProperty("unlock_lv", intOf(config, "unlock_lv"));
            out.addProperty("open_time", str(config, "open_time"));
            out.addProperty("credit", intOf(joker, "credit"));
            out.addProperty("king", intOf(joker, "king_level"));
            out.addProperty("score", intOf(user, "competition"));
            out.addProperty("rank", String.valueOf(competitionRank(user, server)));
            out.add("game_count", byMode);
            return out;
        });
        s.route("POST", "joker/competition/start", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            JsonObject config = competition(server);
            int season = intOf(server.db, "competition_season");
            if (season <= 0) throw new RestServer.Failure(REFUSED, "排位赛未开放");
            if (level(user, server) < intOf(config, "unlock_lv")) {
                throw new RestServer.Failure(REFUSED, "等级达到" + intOf(config, "unlock_lv") + "级才能参加排位赛");
            }
            int played = 0;
            for (JsonObject record : recordsOf(user, server)) if (intOf(record, "season") == season) played++;
            if (intOf(config, "limit") > 0 && played >= intOf(config, "limit")) {
                throw new RestServer.Failure(REFUSED, "本赛季排位次数已用完");
            }
            JsonObject room = newMatchRoom(user, intOf(call.json(), "mode"), season, server);
            // a ranked room is in the queue from the start; it fills once its player is in
            room.addProperty("state", "matching");
            JsonObject out = new JsonObject();
            out.addProperty("id", intOf(room, "room_id"));
            return out;
        });
        s.route("POST", "joker/competition/stop", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            stopMatching(memberRoom(String.valueOf(intOf(call.json(), "id")), user, server), server);
            return new JsonObject();
        });

        s.route("POST", "joker/match/create", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            JsonObject room = newMatchRoom(user, intOf(call.json(), "mode"), 0, server);
            JsonObject out = new JsonObject();
            out.addProperty("room_id", intOf(room, "room_id"));
            return out;
        });
        s.route("GET", "joker/match/{room_id}/info", (call, server) -> {
            UserApi.signedIn(call, server);
            JsonObject room = matchRoom(call.params.get("room_id"), server);
            JsonObject out = new JsonObject();
            out.addProperty("owner_id", str(room, "owner_id"));
            JsonArray users = new JsonArray();
            for (JsonElement id : room.getAsJsonArray("users")) users.add(userInfo(id.getAsString(), server));
            out.add("user_list", users);
            return out;
        });
        s.route("POST", "joker/match/{room_id}/join", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            JsonObject room = matchRoom(call.params.get("room_id"), server);
            String id = str(user, "user_id");
            if (!SquareApi.contains(room.getAsJsonArray("users"), id)) {
                if ("started".equals(str(room, "state")) || room.getAsJsonArray("users").size() >= seats(intOf(room, "mode"))) {
                    throw new RestServer.Failure(REFUSED, "房间已满");
                }
                for (JsonElement other : room.getAsJsonArray("users")) {
                    signal(server, other.getAsString(), SIGNAL_USER_ENTERED, userInfo(id, server));
                }
                room.getAsJsonArray("users").add(id);
            }
            if ("matching".equals(str(room, "state"))) fill(room, server);
            return new JsonObject();
        });
        s.route("POST", "joker/match/{room_id}/start", (call, server) -> {
            JsonObject room = memberRoom(call.params.get("room_id"), UserApi.signedIn(call, server), server);
            if ("started".equals(str(room, "state"))) throw new RestServer.Failure(REFUSED, "游戏已开始");
            room.addProperty("state", "matching");
            for (JsonElement member : room.getAsJsonArray("users")) {
                signal(server, member.getAsString(), SIGNAL_MATCH_STARTED, new JsonObject());
            }
            fill(room, server);
            return new JsonObject();
        });
        s.route("POST", "joker/match/{room_id}/stop", (call, server) -> {
            stopMatching(memberRoom(call.params.get("room_id"), UserApi.signedIn(call, server), server), server);
            return new JsonObject();
        });
        s.route("POST", "joker/match/{room_id}/quit", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            JsonObject room = memberRoom(call.params.get("room_id"), user, server);
            String id = str(user, "user_id");
            JsonArray left = new JsonArray();
            for (JsonElement e : room.getAsJsonArray("users")) if (!e.getAsString().equals(id)) left.add(e);
            room.add("users", left);
            if (left.size() == 0) {
                server.collection("match_rooms").remove(room);
            } else {
                if (id.equals(str(room, "owner_id"))) room.addProperty("owner_id", left.get(0).getAsString());
                for (JsonElement other : left) signal(server, other.getAsString(), SIGNAL_USER_LEFT, userInfo(id, server));
            }
            return new JsonObject();
        });
        s.route("POST", "joker/match/{room_id}/heartBeat", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            JsonObject room = server.find("match_rooms", "room_id", call.params.get("room_id"));
            if (room == null || !SquareApi.contains(room.getAsJsonArray("users"), str(user, "user_id"))) {
                throw new RestServer.Failure(NOT_IN_ROOM, "已不在匹配房间");
            }
            room.addProperty("beat_at", System.currentTimeMillis());
            return new JsonObject();
        });

        s.route("GET", "joker/record/list", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            JsonObject q = call.json();
            int season = intOf(q, "season");
            int page = Math.max(1, intOf(q, "page"));
            int number = intOf(q, "number") > 0 ? intOf(q, "number") : 20;
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject record : recordsOf(user, server)) {
                if (season == 0 || intOf(record, "season") == season) mine.add(record);
            }
            mine.sort((a, b) -> str(b, "created_at").compareTo(str(a, "created_at")));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * number; i < Math.min(mine.size(), page * number); i++) {
                JsonObject record = mine.get(i);
                JsonObject me = playerOf(record, str(user, "user_id"));
                JsonObject item = new JsonObject();
                item.addProperty("room_id", str(record, "room_id"));
                item.addProperty("mode", intOf(record, "mode"));
                item.addProperty("created_at", str(record, "created_at"));
                item.addProperty("duration", intOf(record, "duration"));
                for (String f : new String[]{"hp", "rank", "score", "race", "attr"}) item.addProperty(f, intOf(me, f));
                list.add(item);
            }
            return list(list);
        });
        s.route("GET", "joker/record/result", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            JsonObject record = record(call.json(), server);
            List<JsonObject> players = new ArrayList<>();
            for (JsonElement e : record.getAsJsonArray("players")) players.add(e.getAsJsonObject());
            players.sort((a, b) -> intOf(a, "rank") - intOf(b, "rank"));
            JsonArray list = new JsonArray();
            for (JsonObject p : players) {
                JsonObject item = userInfo(str(p, "user_id"), server);
                item.addProperty("userId", str(p, "user_id"));
                for (String f : new String[]{"idx", "hp", "rank", "score", "race", "attr", "total_hurt", "total_sub_hp", "total_add_hp"}) {
                    item.addProperty(f, intOf(p, f));
                }
                item.add("label_list", p.has("labels") ? p.get("labels") : new JsonArray());
                list.add(item);
            }
            JsonObject out = new JsonObject();
            out.addProperty("idx", intOf(playerOf(record, str(user, "user_id")), "idx"));
            out.add("list", list);
            return out;
        });
        s.route("GET", "joker/record/detail", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            JsonObject record = record(call.json(), server);
            int idx = intOf(call.json(), "idx");
            JsonArray rows = new JsonArray();
            for (JsonElement e : record.has("rounds") ? record.getAsJsonArray("rounds") : new JsonArray()) {
                JsonObject row = e.getAsJsonObject();
                // idx 0: the whole game; else what that seat did or had done to it
                if (idx == 0 || intOf(row, "master") == idx || intOf(row, "slave") == idx) rows.add(row);
            }
            JsonArray users = new JsonArray();
            for (JsonElement e : record.getAsJsonArray("players")) {
                JsonObject p = e.getAsJsonObject();
                JsonObject info = userInfo(str(p, "user_id"), server);
                info.addProperty("idx", intOf(p, "idx"));
                users.add(info);
            }
            JsonObject out = new JsonObject();
            out.add("list", rows);
            out.addProperty("idx", intOf(playerOf(record, str(user, "user_id")), "idx"));
            out.add("user_list", users);
            return out;
        });

        s.route("GET", "joker/achieve/list", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            JsonArray list = new JsonArray();
            int got = 0;
            for (JsonElement e : server.collection("achieves")) {
                JsonObject achieve = e.getAsJsonObject();
                JsonObject progress = null;
                for (JsonElement p : server.collection("achieve_progress")) {
                    JsonObject o = p.getAsJsonObject();
                    if (str(o, "user_id").equals(str(user, "user_id")) && intOf(o, "achieve_id") == intOf(achieve, "id")) progress = o;
                }
                int current = progress == null ? 0 : intOf(progress, "current");
                JsonObject times = progress != null && progress.has("times") ? progress.getAsJsonObject("times") : new JsonObject();
                int level = 0;
                int target = 0;
                String image = str(achieve, "image");
                JsonArray levels = new JsonArray();
                for (JsonElement l : achieve.getAsJsonArray("levels")) {
                    JsonObject lv = l.getAsJsonObject();
                    boolean reached = current >= intOf(lv, "need");
                    if (reached && intOf(lv, "level") > level) {
                        level = intOf(lv, "level");
                        if (!str(lv, "image").isEmpty()) image = str(lv, "image");
                    }
                    if (!reached && (target == 0 || intOf(lv, "need") < target)) target = intOf(lv, "need");
                    JsonObject item = new JsonObject();
                    item.addProperty("level", intOf(lv, "level"));
                    item.addProperty("name", str(lv, "name"));
                    item.addProperty("detail", str(lv, "detail"));
                    item.addProperty("image", str(lv, "image"));
                    item.addProperty("get_time", reached ? str(times, String.valueOf(intOf(lv, "level"))) : "");
                    levels.add(item);
                }
                if (target == 0) target = current;
                if (level > 0) got++;
                JsonObject item = new JsonObject();
                item.addProperty("name", str(achieve, "name"));
                item.addProperty("image", image);
                item.addProperty("level", level);
                item.addProperty("current", current);
                item.addProperty("target", target);
                item.add("list", levels);
                list.add(item);
            }
            JsonObject out = new JsonObject();
            out.addProperty("get_count", got);
            out.add("list", list);
            return out;
        });

        s.route("GET", "joker/competition/topic/list", (call, server) -> {
            UserApi.signedIn(call, server);
            JsonArray list = new JsonArray();
            for (JsonElement e : server.collection("topics")) {
                JsonObject topic = e.getAsJsonObject().deepCopy();
                topic.remove("answer");
                list.add(topic);
            }
            JsonObject out = new JsonObject();
            out.addProperty("pass_rate", str(competition(server), "pass_rate"));
            out.add("list", list);
            return out;
        });
        s.route("POST", "joker/competition/topic/commit", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            if (server.find("topic_commits", "user_id", str(user, "user_id")) != null) {
                throw new RestServer.Failure(REFUSED, "仅有一次答题机会");
            }
            JsonArray answers = call.json().has("list") ? call.json().getAsJsonArray("list") : new JsonArray();
            int total = server.collection("topics").size();
            int right = 0;
            for (JsonElement e : server.collection("topics")) {
                JsonObject topic = e.getAsJsonObject();
                for (JsonElement a : answers) {
                    JsonObject answer = a.getAsJsonObject();
                    if (intOf(answer, "id") == intOf(topic, "id") && intOf(answer, "answer") == intOf(topic, "answer")) {
                        right++;
                        break;
                    }
                }
            }
            // more right than the configured pass_rate ("80%"); where none is set, the 80% the quiz states
            String rate = str(competition(server), "pass_rate").replace("%", "").trim();
            double passRate = rate.isEmpty() ? 80 : Double.parseDouble(rate);
            int passed = total > 0 && right * 100 > total * passRate ? 1 : 0;
            JsonObject commit = new JsonObject();
            commit.add("user_id", user.get("user_id"));
            commit.add("answers", answers);
            commit.addProperty("right_count", right);
            commit.addProperty("passed", passed);
            server.collection("topic_commits").add(commit);
            JsonObject out = new JsonObject();
            out.addProperty("right_count", right);
            out.addProperty("passed", passed);
            return out;
        });
    }

    /**
     * The user's experience (joker.exp) against "joker_levels": level, base (where the level starts), current and
     * target (where the next starts); the lobby's joker/experience/detail and the game server's GetExperienceList.
     */
    public static JsonObject experience(JsonObject user, RestServer server) {
        int exp = intOf(joker(user), "exp");
        int base = 0;
        int target = exp;
        for (JsonElement e : server.collection("joker_levels")) {
            JsonObject l = e.getAsJsonObject();
            if (intOf(l, "exp") <= exp) {
                base = Math.max(base, intOf(l, "exp"));
            } else if (target == exp || intOf(l, "exp") < target) {
                target = intOf(l, "exp");
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("level", level(user, server));
        out.addProperty("base", base);
        out.addProperty("current", exp);
        out.addProperty("target", target);
        return out;
    }

    /** Seats of a mode: 6 for mode 1, 11 for the team mode 4, else 10. */
    static int seats(int mode) {
        return mode == 1 ? 6 : mode == 4 ? 11 : 10;
    }

    /** The user's lobby record ("joker"), made when she has none. */
    public static JsonObject joker(JsonObject user) {
        if (!user.has("joker")) user.add("joker", new JsonObject());
        return user.getAsJsonObject("joker");
    }

    /** The game level: the highest of "joker_levels" the user's experience reached, or the level the user was given. */
    private static int level(JsonObject user, RestServer server) {
        JsonObject joker = joker(user);
        if (server.collection("joker_levels").size() == 0) return intOf(joker, "level");
        int level = 0;
        for (JsonElement e : server.collection("joker_levels")) {
            JsonObject l = e.getAsJsonObject();
            if (intOf(l, "exp") <= intOf(joker, "exp")) level = Math.max(level, intOf(l, "level"));
        }
        return level;
    }

    private static JsonObject competition(RestServer server) {
        return server.db.has("competition_config") ? server.db.getAsJsonObject("competition_config") : new JsonObject();
    }

    private static int competitionRank(JsonObject user, RestServer server) {
        int rank = 1;
        for (JsonElement e : server.collection("users")) {
            if (intOf(e.getAsJsonObject(), "competition") > intOf(user, "competition")) rank++;
        }
        return rank;
    }

    private static List<JsonObject> recordsOf(JsonObject user, RestServer server) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.collection("game_records")) {
            if (playerOf(e.getAsJsonObject(), str(user, "user_id")) != null) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject playerOf(JsonObject record, String userId) {
        for (JsonElement e : record.getAsJsonArray("players")) {
            if (str(e.getAsJsonObject(), "user_id").equals(userId)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject record(JsonObject query, RestServer server) {
        JsonObject record = server.find("game_records", "room_id", str(query, "room_id"));
        if (record == null) throw new RestServer.Failure(NOT_FOUND, "没有这场对局");
        return record;
    }

    /** A user as UserInfoBean reads it. */
    private static JsonObject userInfo(String userId, RestServer server) {
        JsonObject user = server.find("users", "user_id", userId);
        JsonObject info = new JsonObject();
        info.addProperty("user_id", userId);
        info.addProperty("nickname", user == null ? "" : str(user, "nickname"));
        info.addProperty("avatar", user == null ? "" : str(user, "avatar"));
        info.addProperty("gender", user == null ? 0 : intOf(user, "gender"));
        info.addProperty("level", user == null ? 0 : level(user, server));
        return info;
    }

    private static JsonObject newMatchRoom(JsonObject user, int mode, int season, RestServer server) {
        int id = 100;
        for (JsonElement e : server.collection("match_rooms")) id = Math.max(id, intOf(e.getAsJsonObject(), "room_id"));
        JsonObject room = new JsonObject();
        room.addProperty("room_id", id + 1);
        room.addProperty("mode", mode);
        room.addProperty("season", season);
        room.addProperty("owner_id", str(user, "user_id"));
        JsonArray users = new JsonArray();
        users.add(str(user, "user_id"));
        room.add("users", users);
        room.addProperty("state", "idle");
        server.collection("match_rooms").add(room);
        return room;
    }

    private static JsonObject matchRoom(String roomId, RestServer server) {
        JsonObject room = server.find("match_rooms", "room_id", roomId);
        if (room == null) throw new RestServer.Failure(NOT_FOUND, "房间不存在");
        return room;
    }

    private static JsonObject memberRoom(String roomId, JsonObject user, RestServer server) {
        JsonObject room = matchRoom(roomId, server);
        if (!SquareApi.contains(room.getAsJsonArray("users"), str(user, "user_id"))) {
            throw new RestServer.Failure(REFUSED, "你不在这个房间");
        }
        return room;
    }

    private static void stopMatching(JsonObject room, RestServer server) {
        if ("started".equals(str(room, "state"))) throw new RestServer.Failure(REFUSED, "游戏已开始");
        room.addProperty("state", "idle");
        for (JsonElement member : room.getAsJsonArray("users")) {
            signal(server, member.getAsString(), SIGNAL_MATCH_STOPPED, new JsonObject());
        }
    }

    /**
     * Takes the strangers waiting for the room's mode and season into a matching room; when they fill its seats
     * the game room is made and every player is told its id.
     */
    private static void fill(JsonObject room, RestServer server) {
        JsonArray users = room.getAsJsonArray("users");
        int need = seats(intOf(room, "mode")) - users.size();
        List<JsonObject> waiting = new ArrayList<>();
        for (JsonElement e : server.collection("match_queue")) {
            JsonObject q = e.getAsJsonObject();
            if (intOf(q, "mode") == intOf(room, "mode") && intOf(q, "season") == intOf(room, "season")
                    && !SquareApi.contains(users, str(q, "user_id"))) {
                waiting.add(q);
            }
        }
        if (need > waiting.size()) return;
        for (JsonObject stranger : waiting.subList(0, Math.max(0, need))) {
            server.collection("match_queue").remove(stranger);
            for (JsonElement member : users) {
                signal(server, member.getAsString(), SIGNAL_USER_ENTERED, userInfo(str(stranger, "user_id"), server));
            }
            users.add(str(stranger, "user_id"));
        }
        int id = GameRoomApi.FIRST_ROOM_ID;
        for (JsonElement e : server.collection("game_rooms")) id = Math.max(id, intOf(e.getAsJsonObject(), "room_id") + 1);
        JsonObject game = new JsonObject();
        game.addProperty("room_id", id);
        game.addProperty("mode", intOf(room, "mode"));
        game.addProperty("season", intOf(room, "season"));
        game.addProperty("owner_id", str(room, "owner_id"));
        game.addProperty("password", "");
        game.add("players", users.deepCopy());
        server.collection("game_rooms").add(game);
        room.addProperty("state", "started");
        room.addProperty("game_room_id", id);
        JsonObject ready = new JsonObject();
        ready.addProperty("room_id", id);
        for (JsonElement member : users) signal(server, member.getAsString(), SIGNAL_ROOM_READY, ready);
    }

    private static void signal(RestServer server, String userId, int action, JsonObject param) {
        WsServer ws = WsServer.of(server);
        if (ws != null && userId.matches("\\d+")) ws.signalTo(Long.parseLong(userId), action, param);
    }
}
