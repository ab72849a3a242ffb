/*
 * Stand-in REST backend: the mini games played in a voice room (com.xj.talkchatroom.game): who-is-the-spy
 * ("undercover", room mode 5), draw and guess ("draw_guess", mode 4) and the monopoly game's meta (mode 12, played on
 * MonopolyServer). The rooms, their members and seats are LiveApi's ("rooms", "room_members", "room_seats"); what
 * the members must see is pushed through the websocket stand-in as the room signals LiveRoomPresenter reads:
 * 1700 spy status {"data": status}, 1701 spy game result, 1702 spy vote result; 1600 draw status {"data": status},
 * 1601 an answer, 1602 a like, 1603 the draw game's end. Answers are read by models that hold their fields
 * themselves, so every route is a flatRoute.
 *
 * State:
 *   "undercover"        one game a room: room_id, status (0 waiting, 1 words shown, 2 speaking, 3 voting, 4 vote
 *                       result, 5 game over), is_pk, round, turn_idx, phase_end (epoch ms), seq, word_civilian,
 *                       word_undercover, players [{idx, user_id, role 0 civilian / 1 spy, alive_status 0 in / 1 out,
 *                       vote_idxes [voter seats], is_vote_done, is_in_pk}]
 *   "undercover_words"  the word pairs a game draws from: {civilian, undercover}
 *   "undercover_timing" phase lengths in ms: {word, speak, vote, result} (defaults 5000, 60000, 30000, 3000)
 *   "draw_guess"        one game a room: room_id, status (0 waiting, 1 the drawer chooses a word, 2 drawing, 3 the
 *                       turn's result, 4 game over), turn_idx (the drawer's seat), offered, word, hint, phase_end,
 *                       seq, paint_board_id, right_idx (seats that guessed right this turn), players [{idx, user_id,
 *                       score, drawn}], likes {turn: [user ids]}, extra_used {user id: count}
 *   "draw_prepared"     who is ready for the next game: {room_id, user_id}
 *   "draw_words"        the words a drawer chooses from: {word, hint}; "draw_skins" {room_id, frame, brush}
 *   "draw_timing"       {choose, draw, result} ms (defaults 15000, 80000, 3000)
 *   "draw_extra"        extra time: {cost, seconds, max (cards a player may use a game), refresh_cost}
 *   "board_tasks"       the draw game's tasks: {id, desc, text, progress_target, reward_amount}, measured against
 *                       the user's "draw_score" (points won in finished games); "draw_likes" counts likes received;
 *                       "board_task_rewards" {user_id, task_id, amount} what was claimed (added to "board_points")
 *   "monopoly_games"    the monopoly games (see MonopolyServer); "monopoly_server" the game server's host:port;
 *                       "monopoly_mode_settings" the settings the meta lists; "monopoly_tips" [{version, tip}]
 * Guesses are said in the room's chat: guess(server, roomId, userId, text) scores them (for the chat endpoint).
 * Stage timers run on one daemon thread; each acts only if the game is still in the stage it was set for.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class RoomGameApi {
    static final int SIG_WD_STATUS = 1700;
    static final int SIG_WD_RESULT = 1701;
    static final int SIG_WD_VOTE = 1702;
    static final int MIN_SPY_PLAYERS = 3;
    static final int SIG_DRAW_STATUS = 1600;
    static final int SIG_DRAW_ANSWER = 1601;
    static final int SIG_DRAW_LIKE = 1602;
    static final int SIG_DRAW_FINISH = 1603;
    static final int MIN_DRAW_PLAYERS = 2;
    static final int WORDS_OFFERED = 3;

    private static final Random RANDOM = new Random();
    private static final ScheduledExecutorService TIMERS = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "room-game-timer");
        t.setDaemon(true);
        return t;
    });
    private static final String[][] DEFAULT_SPY_WORDS = {{"苹果", "梨"}, {"牛奶", "豆浆"}, {"饺子", "包子"}};
    private static final String[][] DEFAULT_DRAW_WORDS = {{"西瓜", "水果"}, {"自行车", "交通工具"}, {"熊猫", "动物"}, {"雨伞", "日用品"}};

    private RoomGameApi() {
    }

    static void register(RestServer s) {
        // ---- who is the spy ----
        s.flatRoute("GET", "game/room/{room_id}/undercover", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject room = LiveApi.room(server, call.params.get("room_id"));
            return spyView(server, spyGame(server, LiveApi.roomId(room)), LiveApi.roomId(room), LiveApi.uid(me));
        });
        s.flatRoute("POST", "game/room/{room_id}/undercover/start", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject room = LiveApi.room(server, call.params.get("room_id"));
            if (!LiveApi.isHost(server, room, LiveApi.uid(me))) throw new RestServer.Failure(LiveApi.FORBIDDEN, "只有房主和管理员可以开始游戏");
            startSpy(server, LiveApi.roomId(room));
            return new JsonObject();
        });
        s.flatRoute("POST", "game/room/{room_id}/undercover/statement/done", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            String roomId = LiveApi.roomId(LiveApi.room(server, call.params.get("room_id")));
            JsonObject game = spyGame(server, roomId);
            JsonObject speaker = game == null ? null : spyPlayerAt(game, LiveApi.num(game, "turn_idx"));
            if (game == null || LiveApi.num(game, "status") != 2 || speaker == null || !LiveApi.text(speaker, "user_id").equals(LiveApi.uid(me))) {
                throw new RestServer.Failure(LiveApi.BAD_REQUEST, "还没轮到你发言");
            }
            nextSpeaker(server, game);
            return new JsonObject();
        });
        s.flatRoute("POST", "game/room/{room_id}/undercover/vote", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            String roomId = LiveApi.roomId(LiveApi.room(server, call.params.get("room_id")));
            vote(server, spyGame(server, roomId), LiveApi.uid(me), call.query.get("idx"));
            return new JsonObject();
        });
        s.flatRoute("POST", "game/room/{room_id}/undercover/stop", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject room = LiveApi.room(server, call.params.get("room_id"));
            if (!LiveApi.isHost(server, room, LiveApi.uid(me))) throw new RestServer.Failure(LiveApi.FORBIDDEN, "只有房主和管理员可以结束游戏");
            JsonObject game = spyGame(server, LiveApi.roomId(room));
            if (game != null) {
                server.collection("undercover").remove(game);
                pushSpy(server, null, LiveApi.roomId(room));
            }
            return new JsonObject();
        });

        // ---- draw and guess ----
        s.flatRoute("GET", "game/room/{room_id}/draw_guess", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            String roomId = LiveApi.roomId(LiveApi.room(server, call.params.get("room_id")));
            return drawView(server, drawGame(server, roomId), roomId, LiveApi.uid(me));
        });
        s.flatRoute("POST", "game/room/{room_id}/draw_guess/prepared", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            String roomId = LiveApi.roomId(LiveApi.room(server, call.params.get("room_id")));
            if (LiveApi.seatOf(server, roomId, LiveApi.uid(me)) == null) throw new RestServer.Failure(LiveApi.FORBIDDEN, "上麦后才能准备");
            JsonObject game = drawGame(server, roomId);
            if (game != null && LiveApi.num(game, "status") != 0 && LiveApi.num(game, "status") != 4) {
                throw new RestServer.Failure(LiveApi.CONFLICT, "游戏已经开始了");
            }
            JsonArray prepared = array(server.db, "draw_prepared");
            JsonObject mine = null;
            for (JsonElement e : prepared) {
                JsonObject p = e.getAsJsonObject();
                if (LiveApi.text(p, "room_id").equals(roomId) && LiveApi.text(p, "user_id").equals(LiveApi.uid(me))) mine = p;
            }
            boolean cancel = "1".equals(call.query.get("cancel"));
            if (cancel && mine != null) prepared.remove(mine);
            if (!cancel && mine == null) {
                mine = new JsonObject();
                mine.addProperty("room_id", roomId);
                mine.addProperty("user_id", LiveApi.uid(me));
                prepared.add(mine);
            }
            pushDraw(server, game, roomId);
            return new JsonObject();
        });
        s.flatRoute("POST", "game/room/{room_id}/draw_guess/start", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject room = LiveApi.room(server, call.params.get("room_id"));
            if (!LiveApi.isHost(server, room, LiveApi.uid(me))) throw new RestServer.Failure(LiveApi.FORBIDDEN, "只有房主和管理员可以开始游戏");
            startDraw(server, LiveApi.roomId(room), LiveApi.uid(me));
            return new JsonObject();
        });
        s.flatRoute("GET", "game/room/{room_id}/draw_guess/words", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject game = drawerGame(server, call, me, 1);
            if ("1".equals(call.query.get("refresh")) || !game.has("offered")) offerWords(server, game);
            JsonObject out = new JsonObject();
            out.add("items", game.get("offered"));
            out.addProperty("refresh_cost_cent", drawSetting(server, "draw_extra", "refresh_cost", 0));
            return out;
        });
        s.flatRoute("POST", "game/room/{room_id}/draw_guess/words", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject game = drawerGame(server, call, me, 1);
            String word = call.query.get("word");
            if (word == null || !game.has("offered") || !game.getAsJsonArray("offered").contains(new com.google.gson.JsonPrimitive(word))) {
                throw new RestServer.Failure(LiveApi.BAD_REQUEST, "请从给出的词语中选择");
            }
            chooseWord(server, game, word);
            return new JsonObject();
        });
        s.flatRoute("POST", "game/room/{room_id}/draw_guess/like", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            String roomId = LiveApi.roomId(LiveApi.room(server, call.params.get("room_id")));
            JsonObject game = drawGame(server, roomId);
            if (game == null || LiveApi.num(game, "status") == 0) throw new RestServer.Failure(LiveApi.BAD_REQUEST, "游戏还没开始");
            String turn = call.query.getOrDefault("turn_idx", String.valueOf(LiveApi.num(game, "turn_idx")));
            if (!turn.matches("-?\\d+")) throw new RestServer.Failure(LiveApi.BAD_REQUEST, "turn_idx");
            JsonObject likes = game.has("likes") ? game.getAsJsonObject("likes") : new JsonObject();
            game.add("likes", likes);
            JsonArray byTurn = likes.has(turn) ? likes.getAsJsonArray(turn) : new JsonArray();
            likes.add(turn, byTurn);
            if (!byTurn.contains(me.get("user_id"))) {
                byTurn.add(me.get("user_id"));
                JsonObject drawer = drawPlayerAt(game, Integer.parseInt(turn));
                JsonObject drawerUser = drawer == null ? null : server.find("users", "user_id", LiveApi.text(drawer, "user_id"));
                if (drawerUser != null) drawerUser.addProperty("draw_likes", LiveApi.num(drawerUser, "draw_likes") + 1);
            }
            JsonObject like = new JsonObject();
            like.addProperty("cnt", byTurn.size());
            like.addProperty("user_id", LiveApi.uid(me));
            like.addProperty("nickname", LiveApi.text(me, "nickname"));
            like.addProperty("avatar", LiveApi.text(me, "avatar"));
            LiveApi.signal(server, roomId, SIG_DRAW_LIKE, like);
            return new JsonObject();
        });
        s.flatRoute("GET", "game/room/{room_id}/draw_guess/extra", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject game = drawGame(server, LiveApi.roomId(LiveApi.room(server, call.params.get("room_id"))));
            JsonObject out = new JsonObject();
            int used = game == null ? 0 : LiveApi.num(extraUsed(game), LiveApi.uid(me));
            out.addProperty("card_count", Math.max(0, drawSetting(server, "draw_extra", "max", 1) - used));
            out.addProperty("cost", drawSetting(server, "draw_extra", "cost", 0));
            out.addProperty("extra_seconds", drawSetting(server, "draw_extra", "seconds", 20));
            return out;
        });
        s.flatRoute("POST", "game/room/{room_id}/draw_guess/extra", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject game = drawerGame(server, call, me, 2);
            JsonObject used = extraUsed(game);
            int n = LiveApi.num(used, LiveApi.uid(me));
            if (n >= drawSetting(server, "draw_extra", "max", 1)) throw new RestServer.Failure(LiveApi.CONFLICT, "加时卡已用完");
            used.addProperty(LiveApi.uid(me), n + 1);
            long end = game.get("phase_end").getAsLong() + drawSetting(server, "draw_extra", "seconds", 20) * 1000L;
            drawStage(server, game, 2, LiveApi.num(game, "turn_idx"), (int) Math.max(0, end - System.currentTimeMillis()));
            return new JsonObject();
        });
        s.flatRoute("POST", "game/room/{room_id}/draw_guess/stop", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject room = LiveApi.room(server, call.params.get("room_id"));
            if (!LiveApi.isHost(server, room, LiveApi.uid(me))) throw new RestServer.Failure(LiveApi.FORBIDDEN, "只有房主和管理员可以结束游戏");
            JsonObject game = drawGame(server, LiveApi.roomId(room));
            if (game != null) {
                server.collection("draw_guess").remove(game);
                pushDraw(server, null, LiveApi.roomId(room));
            }
            return new JsonObject();
        });
        s.flatRoute("GET", "mall/game/task/list", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonArray list = new JsonArray();
            int score = LiveApi.num(me, "draw_score");
            for (JsonElement e : server.collection("board_tasks")) {
                JsonObject task = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.add("id", task.get("id"));
                item.addProperty("desc", LiveApi.text(task, "desc"));
                item.addProperty("text", LiveApi.text(task, "text"));
                item.addProperty("progress_target", LiveApi.num(task, "progress_target"));
                item.addProperty("progress_current", Math.min(score, LiveApi.num(task, "progress_target")));
                item.addProperty("reward_amount", LiveApi.num(task, "reward_amount"));
                item.addProperty("is_done", score >= LiveApi.num(task, "progress_target") ? 1 : 0);
                item.addProperty("is_reward", taskRewarded(server, LiveApi.uid(me), LiveApi.text(task, "id")) ? 1 : 0);
                list.add(item);
            }
            JsonObject out = new JsonObject();
            out.add("list", list);
            out.addProperty("score", score);
            out.addProperty("likes", LiveApi.num(me, "draw_likes"));
            return out;
        });
        s.flatRoute("POST", "mall/game/task/reward", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            String taskId = LiveApi.text(call.json(), "task_id");
            JsonObject task = server.find("board_tasks", "id", taskId);
            if (task == null) throw new RestServer.Failure(LiveApi.NOT_FOUND, "任务不存在");
            if (LiveApi.num(me, "draw_score") < LiveApi.num(task, "progress_target")) throw new RestServer.Failure(LiveApi.BAD_REQUEST, "任务还没完成");
            if (taskRewarded(server, LiveApi.uid(me), taskId)) throw new RestServer.Failure(LiveApi.CONFLICT, "奖励已经领过了");
            JsonObject reward = new JsonObject();
            reward.addProperty("user_id", LiveApi.uid(me));
            reward.addProperty("task_id", taskId);
            reward.addProperty("amount", LiveApi.num(task, "reward_amount"));
            server.collection("board_task_rewards").add(reward);
            me.addProperty("board_points", LiveApi.num(me, "board_points") + LiveApi.num(task, "reward_amount"));
            return new JsonObject();
        });
        s.flatRoute("GET", "interactive/room/{room_id}/draw_guess/skin", (call, server) -> {
            UserApi.signedIn(call, server);
            JsonObject skin = server.find("draw_skins", "room_id", LiveApi.roomId(LiveApi.room(server, call.params.get("room_id"))));
            return skin != null ? skin : new JsonObject();
        });

        // ---- monopoly ----
        s.flatRoute("GET", "interactive/monopoly/room/{room_id}/meta", (call, server) -> {
            UserApi.signedIn(call, server);
            JsonObject room = LiveApi.room(server, call.params.get("room_id"));
            if (!server.db.has("monopoly_server")) throw new RestServer.Failure(503, "游戏服务器不可用");
            JsonObject game = monopolyGame(server, room);
            JsonObject out = new JsonObject();
            out.add("game_id", game.get("game_id"));
            out.add("server", server.db.get("monopoly_server"));
            out.add("mode_settings", server.collection("monopoly_mode_settings"));
            return out;
        });
        s.flatRoute("GET", "interactive/monopoly/room/{room_id}/status", (call, server) -> {
            UserApi.signedIn(call, server);
            JsonObject game = monopolyGame(server, LiveApi.room(server, call.params.get("room_id")));
            JsonObject out = new JsonObject();
            out.add("room_id", game.get("room_id"));
            out.add("game_id", game.get("game_id"));
            out.add("game_owner_uid", game.get("owner_uid"));
            out.addProperty("status", LiveApi.num(game, "status"));
            JsonArray players = new JsonArray();
            for (JsonElement e : array(game, "players")) {
                JsonObject p = new JsonObject();
                p.add("uid", e.getAsJsonObject().get("uid"));
                p.add("status", e.getAsJsonObject().get("status"));
                players.add(p);
            }
            out.add("players", players);
            return out;
        });
        s.flatRoute("GET", "interactive/monopoly/tips", (call, server) -> {
            UserApi.signedIn(call, server);
            String version = call.query.get("game_version");
            JsonArray tips = new JsonArray();
            for (JsonElement e : server.collection("monopoly_tips")) {
                JsonObject t = e.getAsJsonObject();
                if (!t.has("version") || version == null || LiveApi.text(t, "version").equals(version)) tips.add(t.get("tip"));
            }
            JsonObject out = new JsonObject();
            out.add("tips", tips);
            return out;
        });
    }

    // ---- who is the spy ----

    static JsonObject spyGame(RestServer server, String roomId) {
        return server.find("undercover", "room_id", roomId);
    }

    private static JsonObject spyPlayerAt(JsonObject game, int idx) {
        for (JsonElement e : array(game, "players")) {
            if (LiveApi.num(e.getAsJsonObject(), "idx") == idx) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject spyPlayerOf(JsonObject game, String userId) {
        for (JsonElement e : array(game, "players")) {
            if (LiveApi.text(e.getAsJsonObject(), "user_id").equals(userId)) return e.getAsJsonObject();
        }
        return null;
    }

    private static int timing(RestServer server, String key, String phase, int otherwise) {
        JsonObject t = server.db.has(key) ? server.db.getAsJsonObject(key) : null;
        return t != null && t.has(phase) ? t.get(phase).getAsInt() : otherwise;
    }

    /** Deals the words to the players seated now: one spy, two from seven players on. */
    private static void startSpy(RestServer server, String roomId) {
        JsonObject old = spyGame(server, roomId);
        if (old != null && LiveApi.num(old, "status") != 0 && LiveApi.num(old, "status") != 5) {
            throw new RestServer.Failure(LiveApi.CONFLICT, "游戏已经开始了");
        }
        JsonArray seats = LiveApi.seats(server, roomId);
        if (seats.size() < MIN_SPY_PLAYERS) throw new RestServer.Failure(LiveApi.BAD_REQUEST, "至少" + MIN_SPY_PLAYERS + "人上麦才能开始");
        if (old != null) server.collection("undercover").remove(old);
        String[] words = spyWords(server);
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < seats.size(); i++) order.add(i);
        Collections.shuffle(order, RANDOM);
        int spies = seats.size() >= 7 ? 2 : 1;
        JsonObject game = new JsonObject();
        game.addProperty("room_id", roomId);
        game.addProperty("round", 1);
        game.addProperty("is_pk", false);
        game.addProperty("turn_idx", -1);
        game.addProperty("word_civilian", words[0]);
        game.addProperty("word_undercover", words[1]);
        game.addProperty("seq", 0);
        JsonArray players = new JsonArray();
        for (int i = 0; i < seats.size(); i++) {
            JsonObject seat = seats.get(i).getAsJsonObject();
            JsonObject p = new JsonObject();
            p.addProperty("idx", seat.get("idx").getAsInt());
            p.addProperty("user_id", LiveApi.text(seat.getAsJsonObject("user"), "id"));
            p.addProperty("role", order.indexOf(i) < spies ? 1 : 0);
            p.addProperty("alive_status", 0);
            p.add("vote_idxes", new JsonArray());
            p.addProperty("is_vote_done", false);
            p.addProperty("is_in_pk", false);
            players.add(p);
        }
        game.add("players", players);
        server.collection("undercover").add(game);
        spyStage(server, game, 1, -1, timing(server, "undercover_timing", "word", 5000));
    }

    private static String[] spyWords(RestServer server) {
        JsonArray seeded = server.collection("undercover_words");
        if (seeded.size() > 0) {
            JsonObject pair = seeded.get(RANDOM.nextInt(seeded.size())).getAsJsonObject();
            return new String[]{LiveApi.text(pair, "civilian"), LiveApi.text(pair, "undercover")};
        }
        return DEFAULT_SPY_WORDS[RANDOM.nextInt(DEFAULT_SPY_WORDS.length)];
    }

    /** Enters a stage, tells the room, and sets the timer that ends it. */
    private static void spyStage(RestServer server, JsonObject game, int status, int turn, int millis) {
        int seq = LiveApi.num(game, "seq") + 1;
        game.addProperty("seq", seq);
        game.addProperty("status", status);
        game.addProperty("turn_idx", turn);
        game.addProperty("phase_end", System.currentTimeMillis() + millis);
        pushSpy(server, game, LiveApi.text(game, "room_id"));
        TIMERS.schedule(() -> {
            synchronized (server) {
                JsonObject now = spyGame(server, LiveApi.text(game, "room_id"));
                if (now == game && LiveApi.num(game, "seq") == seq) spyTimeUp(server, game);
            }
        }, millis, TimeUnit.MILLISECONDS);
    }

    private static void spyTimeUp(RestServer server, JsonObject game) {
        switch (LiveApi.num(game, "status")) {
            case 1:
                nextSpeaker(server, game);
                break;
            case 2:
                nextSpeaker(server, game);
                break;
            case 3:
                tally(server, game);
                break;
            case 4:
                afterVote(server, game);
                break;
            default:
                break;
        }
    }

    /** Whether the player speaks and may be voted for in this part of the round (the tied ones in a pk). */
    private static boolean inPlay(JsonObject game, JsonObject p) {
        return LiveApi.num(p, "alive_status") == 0 && (!LiveApi.bool(game, "is_pk") || LiveApi.bool(p, "is_in_pk"));
    }

    private static boolean canVote(JsonObject game, JsonObject p) {
        return LiveApi.num(p, "alive_status") == 0 && !(LiveApi.bool(game, "is_pk") && LiveApi.bool(p, "is_in_pk"));
    }

    /** The next speaker after the current turn, in seat order; after the last one, the vote. */
    private static void nextSpeaker(RestServer server, JsonObject game) {
        int turn = LiveApi.num(game, "status") == 2 ? LiveApi.num(game, "turn_idx") : -1;
        JsonObject next = null;
        for (JsonElement e : sortedPlayers(game)) {
            JsonObject p = e.getAsJsonObject();
            if (inPlay(game, p) && LiveApi.num(p, "idx") > turn) {
                next = p;
                break;
            }
        }
        if (next != null) {
            spyStage(server, game, 2, LiveApi.num(next, "idx"), timing(server, "undercover_timing", "speak", 60000));
            return;
        }
        for (JsonElement e : array(game, "players")) {
            e.getAsJsonObject().add("vote_idxes", new JsonArray());
            e.getAsJsonObject().addProperty("is_vote_done", false);
        }
        spyStage(server, game, 3, -1, timing(server, "undercover_timing", "vote", 30000));
    }

    private static List<JsonElement> sortedPlayers(JsonObject game) {
        List<JsonElement> players = new ArrayList<>();
        for (JsonElement e : array(game, "players")) players.add(e);
        players.sort((a, b) -> LiveApi.num(a.getAsJsonObject(), "idx") - LiveApi.num(b.getAsJsonObject(), "idx"));
        return players;
    }

    /** The voter's seat goes into the chosen player's vote_idxes; the last vote closes the voting. */
    private static void vote(RestServer server, JsonObject game, String userId, String target) {
        if (game == null || LiveApi.num(game, "status") != 3) throw new RestServer.Failure(LiveApi.BAD_REQUEST, "现在不是投票时间");
        JsonObject voter = spyPlayerOf(game, userId);
        if (voter == null || !canVote(game, voter)) throw new RestServer.Failure(LiveApi.FORBIDDEN, "你不能投票");
        if (LiveApi.bool(voter, "is_vote_done")) throw new RestServer.Failure(LiveApi.CONFLICT, "你已经投过票了");
        JsonObject chosen;
        try {
            chosen = spyPlayerAt(game, Integer.parseInt(target));
        } catch (NumberFormatException | NullPointerException e) {
            chosen = null;
        }
        if (chosen == null || !inPlay(game, chosen)) throw new RestServer.Failure(LiveApi.BAD_REQUEST, "不能投给这个座位");
        if (chosen == voter) throw new RestServer.Failure(LiveApi.BAD_REQUEST, "不能投给自己");
        array(chosen, "vote_idxes").add(LiveApi.num(voter, "idx"));
        voter.addProperty("is_vote_done", true);
        for (JsonElement e : array(game, "players")) {
            JsonObject p = e.getAsJsonObject();
            if (canVote(game, p) && !LiveApi.bool(p, "is_vote_done")) {
                pushSpy(server, game, LiveApi.text(game, "room_id"));
                return;
            }
        }
        tally(server, game);
    }

    /** Counts the votes: the one with most is out; a tie goes to a pk among the tied, a second tie to nobody. */
    private static void tally(RestServer server, JsonObject game) {
        int most = 0;
        List<JsonObject> top = new ArrayList<>();
        for (JsonElement e : sortedPlayers(game)) {
            JsonObject p = e.getAsJsonObject();
            int n = array(p, "vote_idxes").size();
            if (n == 0 || !inPlay(game, p)) continue;
            if (n > most) {
                most = n;
                top.clear();
            }
            if (n == most) top.add(p);
        }
        JsonObject result = new JsonObject();
        JsonArray pk = new JsonArray();
        JsonArray idxUsers = new JsonArray();
        boolean wasPk = LiveApi.bool(game, "is_pk");
        for (JsonElement e : array(game, "players")) e.getAsJsonObject().addProperty("is_in_pk", false);
        game.addProperty("is_pk", false);
        if (top.size() == 1) {
            top.get(0).addProperty("alive_status", 1);
            result.addProperty("idx", LiveApi.num(top.get(0), "idx"));
            idxUsers.add(idxUser(server, top.get(0)));
        } else {
            result.addProperty("idx", -1);
            if (top.size() > 1 && !wasPk) {
                for (JsonObject p : top) {
                    p.addProperty("is_in_pk", true);
                    pk.add(LiveApi.num(p, "idx"));
                    idxUsers.add(idxUser(server, p));
                }
                game.addProperty("is_pk", true);
            }
        }
        result.add("idx_users", idxUsers);
        result.add("pk_idxes", pk);
        LiveApi.signal(server, LiveApi.text(game, "room_id"), SIG_WD_VOTE, result);
        spyStage(server, game, 4, -1, timing(server, "undercover_timing", "result", 3000));
    }

    private static JsonObject idxUser(RestServer server, JsonObject player) {
        JsonObject out = new JsonObject();
        out.addProperty("idx", LiveApi.num(player, "idx"));
        out.add("user", LiveApi.userView(server.find("users", "user_id", LiveApi.text(player, "user_id"))));
        return out;
    }

    /** After the vote's result: a pk, the next round, or the end (no spy left: civilians win; spies as many: spies). */
    private static void afterVote(RestServer server, JsonObject game) {
        int spies = 0;
        int civilians = 0;
        for (JsonElement e : array(game, "players")) {
            JsonObject p = e.getAsJsonObject();
            if (LiveApi.num(p, "alive_status") != 0) continue;
            if (LiveApi.num(p, "role") == 1) spies++;
            else civilians++;
        }
        if (spies == 0 || spies >= civilians) {
            JsonObject result = new JsonObject();
            result.addProperty("result", spies == 0 ? 0 : 1);
            result.add("word_civilian", game.get("word_civilian"));
            result.add("word_undercover", game.get("word_undercover"));
            JsonArray users = new JsonArray();
            for (JsonElement e : sortedPlayers(game)) users.add(idxUser(server, e.getAsJsonObject()));
            result.add("idx_users", users);
            game.addProperty("winner", spies == 0 ? 0 : 1);
            LiveApi.signal(server, LiveApi.text(game, "room_id"), SIG_WD_RESULT, result);
            spyStage(server, game, 5, -1, 0);
            return;
        }
        if (!LiveApi.bool(game, "is_pk")) game.addProperty("round", LiveApi.num(game, "round") + 1);
        game.addProperty("status", 2);
        game.addProperty("turn_idx", -1);
        nextSpeaker(server, game);
    }

    /** Each member of the room gets the status as it is for them (their own word only). */
    private static void pushSpy(RestServer server, JsonObject game, String roomId) {
        pushEach(server, roomId, SIG_WD_STATUS, member -> spyView(server, game, roomId, member));
    }

    /** Sends each member of the room the signal with the data as that member sees it. */
    private static void pushEach(RestServer server, String roomId, int action,
                                 java.util.function.Function<String, JsonObject> viewOf) {
        WsServer ws = WsServer.of(server);
        if (ws == null) return;
        for (String member : LiveApi.members(server, roomId)) {
            JsonObject signal = new JsonObject();
            signal.add("data", viewOf.apply(member));
            try {
                ws.signalTo(Long.parseLong(member), action, signal);
            } catch (NumberFormatException ignored) {
                // only numeric user ids sign in to the websocket
            }
        }
    }

    /** WDRoomStatusResponse for one viewer: roles and words are theirs, the others' only once revealed. */
    static JsonObject spyView(RestServer server, JsonObject game, String roomId, String viewer) {
        JsonObject out = new JsonObject();
        int status = game == null ? 0 : LiveApi.num(game, "status");
        boolean over = status == 5;
        out.addProperty("status", status);
        out.addProperty("is_pk", game != null && LiveApi.bool(game, "is_pk"));
        out.addProperty("round", game == null ? 0 : LiveApi.num(game, "round"));
        out.addProperty("turn_idx", game == null ? -1 : LiveApi.num(game, "turn_idx"));
        out.addProperty("call_up_status", 0);
        long left = game == null || !game.has("phase_end") ? 0 : game.get("phase_end").getAsLong() - System.currentTimeMillis();
        out.addProperty("duration", Math.max(0, left));
        int spies = 0;
        int civilians = 0;
        JsonArray players = new JsonArray();
        if (game == null) {
            for (JsonElement e : LiveApi.seats(server, roomId)) {
                JsonObject p = new JsonObject();
                p.addProperty("broadcaster_idx", e.getAsJsonObject().get("idx").getAsInt());
                p.addProperty("alive_status", 0);
                p.add("vote_idxes", new JsonArray());
                p.addProperty("can_vote", false);
                p.addProperty("is_in_vote", false);
                p.addProperty("is_vote_done", false);
                p.addProperty("is_in_pk", false);
                p.addProperty("role", 0);
                players.add(p);
            }
        } else {
            for (JsonElement e : sortedPlayers(game)) {
                JsonObject p = e.getAsJsonObject();
                boolean mine = LiveApi.text(p, "user_id").equals(viewer);
                boolean alive = LiveApi.num(p, "alive_status") == 0;
                if (alive && LiveApi.num(p, "role") == 1) spies++;
                else if (alive) civilians++;
                JsonObject v = new JsonObject();
                v.addProperty("broadcaster_idx", LiveApi.num(p, "idx"));
                v.addProperty("alive_status", LiveApi.num(p, "alive_status"));
                v.add("vote_idxes", array(p, "vote_idxes").deepCopy());
                v.addProperty("can_vote", status == 3 && canVote(game, p) && !LiveApi.bool(p, "is_vote_done"));
                v.addProperty("is_in_vote", (status == 3 || status == 4) && inPlay(game, p));
                v.addProperty("is_vote_done", LiveApi.bool(p, "is_vote_done"));
                v.addProperty("is_in_pk", LiveApi.bool(p, "is_in_pk"));
                boolean shown = mine || !alive || over;
                v.addProperty("role", shown ? LiveApi.num(p, "role") : 0);
                if (mine || over) {
                    v.addProperty("role_word", LiveApi.text(game, LiveApi.num(p, "role") == 1 ? "word_undercover" : "word_civilian"));
                }
                players.add(v);
            }
        }
        out.add("players", players);
        out.addProperty("civilian_cnt", civilians);
        out.addProperty("undercover_cnt", spies);
        return out;
    }

    // ---- draw and guess ----

    static JsonObject drawGame(RestServer server, String roomId) {
        return server.find("draw_guess", "room_id", roomId);
    }

    /** The room's game in that stage, asked for by its drawer; otherwise the request is refused. */
    private static JsonObject drawerGame(RestServer server, RestServer.Call call, JsonObject me, int status) {
        String roomId = LiveApi.roomId(LiveApi.room(server, call.params.get("room_id")));
        JsonObject game = drawGame(server, roomId);
        JsonObject drawer = game == null ? null : drawPlayerAt(game, LiveApi.num(game, "turn_idx"));
        if (game == null || LiveApi.num(game, "status") != status || drawer == null || !LiveApi.text(drawer, "user_id").equals(LiveApi.uid(me))) {
            throw new RestServer.Failure(LiveApi.BAD_REQUEST, "还没轮到你画");
        }
        return game;
    }

    private static JsonObject drawPlayerAt(JsonObject game, int idx) {
        for (JsonElement e : array(game, "players")) {
            if (LiveApi.num(e.getAsJsonObject(), "idx") == idx) return e.getAsJsonObject();
        }
        return null;
    }

    private static int drawSetting(RestServer server, String key, String field, int otherwise) {
        return timing(server, key, field, otherwise);
    }

    private static JsonObject extraUsed(JsonObject game) {
        if (!game.has("extra_used")) game.add("extra_used", new JsonObject());
        return game.getAsJsonObject("extra_used");
    }

    /** The prepared players seated now (the host who starts counts as prepared), each drawing once in seat order. */
    private static void startDraw(RestServer server, String roomId, String starter) {
        JsonObject old = drawGame(server, roomId);
        if (old != null && LiveApi.num(old, "status") != 0 && LiveApi.num(old, "status") != 4) {
            throw new RestServer.Failure(LiveApi.CONFLICT, "游戏已经开始了");
        }
        List<String> ready = new ArrayList<>();
        ready.add(starter);
        for (JsonElement e : array(server.db, "draw_prepared")) {
            if (LiveApi.text(e.getAsJsonObject(), "room_id").equals(roomId)) ready.add(LiveApi.text(e.getAsJsonObject(), "user_id"));
        }
        JsonArray players = new JsonArray();
        for (JsonElement e : LiveApi.seats(server, roomId)) {
            JsonObject seat = e.getAsJsonObject();
            String uid = LiveApi.text(seat.getAsJsonObject("user"), "id");
            if (!ready.contains(uid)) continue;
            JsonObject p = new JsonObject();
            p.addProperty("idx", seat.get("idx").getAsInt());
            p.addProperty("user_id", uid);
            p.addProperty("score", 0);
            p.addProperty("drawn", false);
            players.add(p);
        }
        if (players.size() < MIN_DRAW_PLAYERS) {
            throw new RestServer.Failure(LiveApi.BAD_REQUEST, "至少" + MIN_DRAW_PLAYERS + "人上麦准备才能开始");
        }
        if (old != null) server.collection("draw_guess").remove(old);
        for (java.util.Iterator<JsonElement> it = array(server.db, "draw_prepared").iterator(); it.hasNext(); ) {
            if (LiveApi.text(it.next().getAsJsonObject(), "room_id").equals(roomId)) it.remove();
        }
        JsonObject game = new JsonObject();
        game.addProperty("room_id", roomId);
        game.addProperty("seq", 0);
        game.addProperty("paint_board_id", 0);
        game.add("players", players);
        server.collection("draw_guess").add(game);
        nextDrawer(server, game);
    }

    /** The next player who has not drawn yet chooses a word; when all have drawn, the game is over. */
    private static void nextDrawer(RestServer server, JsonObject game) {
        JsonObject next = null;
        for (JsonElement e : sortedPlayers(game)) {
            if (!LiveApi.bool(e.getAsJsonObject(), "drawn")) {
                next = e.getAsJsonObject();
                break;
            }
        }
        game.remove("word");
        game.remove("offered");
        game.add("right_idx", new JsonArray());
        if (next == null) {
            finishDraw(server, game);
            return;
        }
        next.addProperty("drawn", true);
        game.addProperty("paint_board_id", 0);
        drawStage(server, game, 1, LiveApi.num(next, "idx"), drawSetting(server, "draw_timing", "choose", 15000));
    }

    private static void offerWords(RestServer server, JsonObject game) {
        List<String> all = new ArrayList<>();
        for (JsonElement e : server.collection("draw_words")) all.add(LiveApi.text(e.getAsJsonObject(), "word"));
        if (all.isEmpty()) for (String[] w : DEFAULT_DRAW_WORDS) all.add(w[0]);
        Collections.shuffle(all, RANDOM);
        JsonArray offered = new JsonArray();
        for (int i = 0; i < Math.min(WORDS_OFFERED, all.size()); i++) offered.add(all.get(i));
        game.add("offered", offered);
    }

    private static void chooseWord(RestServer server, JsonObject game, String word) {
        game.addProperty("word", word);
        String hint = word.length() + "个字";
        for (JsonElement e : server.collection("draw_words")) {
            if (LiveApi.text(e.getAsJsonObject(), "word").equals(word) && e.getAsJsonObject().has("hint")) {
                hint = LiveApi.text(e.getAsJsonObject(), "hint");
            }
        }
        for (String[] w : DEFAULT_DRAW_WORDS) if (w[0].equals(word)) hint = w[1];
        game.addProperty("hint", hint);
        drawStage(server, game, 2, LiveApi.num(game, "turn_idx"), drawSetting(server, "draw_timing", "draw", 80000));
    }

    /**
     * A guess said in the room (its chat): right while the word is being drawn scores for the guesser (more the
     * earlier) and the drawer, once each turn; wrong ones are shown on the guesser's seat. False when no game takes it.
     */
    static boolean guess(RestServer server, String roomId, String userId, String text) {
        JsonObject game = drawGame(server, roomId);
        if (game == null || LiveApi.num(game, "status") != 2) return false;
        JsonObject guesser = null;
        for (JsonElement e : array(game, "players")) {
            if (LiveApi.text(e.getAsJsonObject(), "user_id").equals(userId)) guesser = e.getAsJsonObject();
        }
        if (guesser == null || LiveApi.num(guesser, "idx") == LiveApi.num(game, "turn_idx")) return false;
        JsonArray right = array(game, "right_idx");
        if (right.contains(guesser.get("idx"))) return true;
        boolean isRight = text.trim().equals(LiveApi.text(game, "word"));
        JsonObject answer = new JsonObject();
        answer.addProperty("broadcaster_idx", LiveApi.num(guesser, "idx"));
        answer.addProperty("is_right", isRight);
        int points = Math.max(1, 3 - right.size());
        answer.addProperty("right_score", isRight ? String.valueOf(points) : "");
        answer.addProperty("wrong_answer", isRight ? "" : text);
        if (isRight) {
            right.add(guesser.get("idx"));
            guesser.addProperty("score", LiveApi.num(guesser, "score") + points);
            JsonObject drawer = drawPlayerAt(game, LiveApi.num(game, "turn_idx"));
            if (drawer != null) drawer.addProperty("score", LiveApi.num(drawer, "score") + 1);
        }
        LiveApi.signal(server, roomId, SIG_DRAW_ANSWER, answer);
        if (isRight && right.size() >= array(game, "players").size() - 1) {
            drawStage(server, game, 3, LiveApi.num(game, "turn_idx"), drawSetting(server, "draw_timing", "result", 3000));
        } else if (isRight) {
            pushDraw(server, game, roomId);
        }
        return true;
    }

    private static boolean taskRewarded(RestServer server, String userId, String taskId) {
        for (JsonElement e : server.collection("board_task_rewards")) {
            JsonObject r = e.getAsJsonObject();
            if (LiveApi.text(r, "user_id").equals(userId) && LiveApi.text(r, "task_id").equals(taskId)) return true;
        }
        return false;
    }

    private static void finishDraw(RestServer server, JsonObject game) {
        JsonArray list = new JsonArray();
        List<JsonElement> byScore = sortedPlayers(game);
        byScore.sort((a, b) -> LiveApi.num(b.getAsJsonObject(), "score") - LiveApi.num(a.getAsJsonObject(), "score"));
        for (JsonElement e : byScore) {
            JsonObject p = e.getAsJsonObject();
            JsonObject user = server.find("users", "user_id", LiveApi.text(p, "user_id"));
            if (user != null) user.addProperty("draw_score", LiveApi.num(user, "draw_score") + LiveApi.num(p, "score"));
            JsonObject item = new JsonObject();
            item.addProperty("user_id", LiveApi.text(p, "user_id"));
            item.addProperty("avatar", LiveApi.text(user, "avatar"));
            item.addProperty("nickname", LiveApi.text(user, "nickname"));
            item.addProperty("score", LiveApi.num(p, "score"));
            item.addProperty("follow", 0);
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        JsonObject finish = new JsonObject();
        finish.add("data", data);
        LiveApi.signal(server, LiveApi.text(game, "room_id"), SIG_DRAW_FINISH, finish);
        drawStage(server, game, 4, -1, 0);
    }

    private static void drawStage(RestServer server, JsonObject game, int status, int turn, int millis) {
        int seq = LiveApi.num(game, "seq") + 1;
        game.addProperty("seq", seq);
        game.addProperty("status", status);
        game.addProperty("turn_idx", turn);
        game.addProperty("phase_end", System.currentTimeMillis() + millis);
        pushDraw(server, game, LiveApi.text(game, "room_id"));
        if (status == 4) return;
        TIMERS.schedule(() -> {
            synchronized (server) {
                if (drawGame(server, LiveApi.text(game, "room_id")) != game || LiveApi.num(game, "seq") != seq) return;
                switch (LiveApi.num(game, "status")) {
                    case 1:
                        if (!game.has("offered")) offerWords(server, game);
                        chooseWord(server, game, game.getAsJsonArray("offered").get(0).getAsString());
                        break;
                    case 2:
                        drawStage(server, game, 3, LiveApi.num(game, "turn_idx"), drawSetting(server, "draw_timing", "result", 3000));
                        break;
                    case 3:
                        nextDrawer(server, game);
                        break;
                    default:
                        break;
                }
            }
        }, millis, TimeUnit.MILLISECONDS);
    }

    private static void pushDraw(RestServer server, JsonObject game, String roomId) {
        pushEach(server, roomId, SIG_DRAW_STATUS, member -> drawView(server, game, roomId, member));
    }

    /** LiveDrawStatusResponse for one viewer: the drawer (and everyone once the turn is over) sees the word. */
    static JsonObject drawView(RestServer server, JsonObject game, String roomId, String viewer) {
        JsonObject out = new JsonObject();
        int status = game == null ? 0 : LiveApi.num(game, "status");
        int turn = game == null ? -1 : LiveApi.num(game, "turn_idx");
        JsonObject drawer = game == null ? null : drawPlayerAt(game, turn);
        boolean drawing = drawer != null && LiveApi.text(drawer, "user_id").equals(viewer);
        long left = game == null || !game.has("phase_end") ? 0 : game.get("phase_end").getAsLong() - System.currentTimeMillis();
        out.addProperty("status", status);
        out.addProperty("turn_idx", turn);
        out.addProperty("cd_ms", Math.max(0, left));
        out.addProperty("hint", status == 2 || status == 3 ? LiveApi.text(game, "hint") : "");
        out.addProperty("call_up_status", 0);
        out.addProperty("max_package_id", game == null ? 0 : LiveApi.num(game, "max_package_id"));
        out.addProperty("paint_board_id", game == null ? 0 : LiveApi.num(game, "paint_board_id"));
        if (game != null) {
            JsonObject result = new JsonObject();
            JsonArray right = array(game, "right_idx");
            result.addProperty("right_count", right.size());
            result.addProperty("right_word", drawing || status == 3 || status == 4 ? LiveApi.text(game, "word") : "");
            result.add("right_idx", right.deepCopy());
            out.add("result", result);
            JsonArray scores = new JsonArray();
            for (JsonElement e : sortedPlayers(game)) {
                JsonObject score = new JsonObject();
                score.addProperty("broadcaster_idx", LiveApi.num(e.getAsJsonObject(), "idx"));
                score.addProperty("score", LiveApi.num(e.getAsJsonObject(), "score"));
                scores.add(score);
            }
            out.add("scores", scores);
        }
        return out;
    }

    // ---- monopoly ----

    /** The room's game, made on first ask (the room's owner owns it; no one has joined yet). */
    private static JsonObject monopolyGame(RestServer server, JsonObject room) {
        String roomId = LiveApi.roomId(room);
        JsonObject game = server.find("monopoly_games", "room_id", roomId);
        if (game == null) {
            game = new JsonObject();
            game.addProperty("game_id", "monopoly-" + roomId + "-" + (server.collection("monopoly_games").size() + 1));
            game.addProperty("room_id", roomId);
            game.addProperty("owner_uid", LiveApi.owner(room));
            game.addProperty("status", monopoly.GameOuterClass.GameState.GAME_STATE_PENDING.getNumber());
            game.add("players", new JsonArray());
            server.collection("monopoly_games").add(game);
        }
        return game;
    }

    // ---- plumbing ----

    static JsonArray array(JsonObject o, String field) {
        if (!o.has(field) || !o.get(field).isJsonArray()) o.add(field, new JsonArray());
        return o.getAsJsonArray(field);
    }
}
