/* Stand-in REST backend: the square (com.alrorix.app_square): the feed, one user's posts, publishing, likes,
 * comments and replies, hiding, deleting and the visibility of a post.
 * Store: "blogs" (blog_id, user_id, nickname, avatar, gender, content, type, media, topic, at_user, visibility,
 * updated_time, likes: user ids, blocked_by: user ids), "blog_comments" (comment_id, blog_id, parent_id 0 for a
 * comment or the comment a reply answers, user_id, nickname, avatar, content, at_user, likes, updated_time),
 * "blog_topics" (id, name), "follows" (from, to: user ids, as MineApi keeps them) and "guild_members" (guild_id, user_id) for the feeds
 * of followed users and of a guild. Ids count on from the highest stored. The likers list is answered in the
 * BaseRes envelope. */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class SquareApi {
    /** The code answered for a post or comment that is not there (or not the caller's to change). */
    static final int NOT_FOUND = 404;
    /** Feed conditions as the square's tabs send them: 动态 (most liked first), 最新 (newest first), 关注 (followed
     *  users); any other value is a guild's id. */
    static final int HOT = 0;
    static final int NEWEST = 1;
    static final int FOLLOWING = 2;

    private SquareApi() {
    }

    static void register(RestServer s) {
        s.route("GET", "app/blog/topic", (call, server) -> list(server.collection("blog_topics")));
        s.route("GET", "app/blog/list", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            long time = longOf(call.query, "time");
            long id = longOf(call.query, "id");
            int condition = (int) longOf(call.query, "condition");
            List<JsonObject> blogs = visibleBlogs(user, server);
            blogs.removeIf(b -> !inFeed(b, condition, user, server));
            if (condition == HOT) {
                blogs.sort(Comparator.comparingInt((JsonObject b) -> b.getAsJsonArray("likes").size()).reversed()
                        .thenComparing(SquareApi::newestFirst));
            }
            // a page continues after the cursor (time and id of the last post shown); 0 starts at the top
            if (time > 0 || id > 0) {
                int at = indexOf(blogs, id);
                blogs = at < 0 ? new ArrayList<>() : blogs.subList(at + 1, blogs.size());
            }
            return page(blogs, 0, PAGE, user, server);
        });
        s.route("GET", "app/blog/user/{user_id}", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            String author = call.params.get("user_id");
            List<JsonObject> blogs = visibleBlogs(user, server);
            blogs.removeIf(b -> !str(b, "user_id").equals(author));
            int number = (int) Math.max(1, longOf(call.query, "number"));
            int page = (int) Math.max(1, longOf(call.query, "page"));
            return page(blogs, (page - 1) * number, number, user, server);
        });
        s.route("POST", "app/blog/publish", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            JsonObject req = call.json();
            JsonObject blog = new JsonObject();
            blog.addProperty("blog_id", nextId(server.collection("blogs"), "blog_id"));
            author(blog, user);
            blog.addProperty("content", req.has("content") && !req.get("content").isJsonNull() ? req.get("content").getAsString() : "");
            blog.addProperty("type", intOf(req, "type"));
            blog.add("media", req.has("media") ? req.get("media") : new JsonArray());
            blog.addProperty("visibility", intOf(req, "visibility"));
            JsonObject topic = server.find("blog_topics", "id", String.valueOf(intOf(req, "topic_id")));
            if (topic != null) blog.add("topic", topic.deepCopy());
            blog.add("at_user", atUsers(req, server));
            blog.addProperty("updated_time", System.currentTimeMillis());
            blog.add("likes", new JsonArray());
            blog.add("blocked_by", new JsonArray());
            server.collection("blogs").add(blog);
            return new JsonObject();
        });
        s.route("GET", "app/blog/{blog_id}", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            return item(blog(call.params.get("blog_id"), server), user, server);
        });
        s.route("POST", "app/blog/like/{blog_id}", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            like(blog(call.params.get("blog_id"), server), user, longOf(call.query, "cancel") == 1);
            return new JsonObject();
        });
        s.route("POST", "app/blog/delete/{blog_id}", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            JsonObject blog = blog(call.params.get("blog_id"), server);
            if (!str(blog, "user_id").equals(str(user, "user_id"))) throw new RestServer.Failure(NOT_FOUND, "动态不存在");
            server.collection("blogs").remove(blog);
            return new JsonObject();
        });
        s.route("POST", "app/blog/black/{blog_id}", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            blog(call.params.get("blog_id"), server).getAsJsonArray("blocked_by").add(user.get("user_id"));
            return new JsonObject();
        });
        s.route("POST", "app/blog/visibility/{blog_id}", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            JsonObject blog = blog(call.params.get("blog_id"), server);
            if (!str(blog, "user_id").equals(str(user, "user_id"))) throw new RestServer.Failure(NOT_FOUND, "动态不存在");
            blog.addProperty("visibility", intOf(call.json(), "visibility"));
            return new JsonObject();
        });
        s.route("GET", "app/blog/comment/list/{blog_id}", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            blog(call.params.get("blog_id"), server);
            return comments("blog_id", call.params.get("blog_id"), 0, call, user, server);
        });
        s.route("GET", "app/blog/reply/list/{comment_id}", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            JsonObject parent = comment(call.params.get("comment_id"), server);
            return comments("parent_id", str(parent, "comment_id"), -1, call, user, server);
        });
        s.route("POST", "app/blog/comment/{blog_id}", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            JsonObject blog = blog(call.params.get("blog_id"), server);
            addComment(blog.get("blog_id").getAsLong(), 0, call, user, server);
            return new JsonObject();
        });
        s.route("POST", "app/blog/reply/{comment_id}", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            JsonObject parent = comment(call.params.get("comment_id"), server);
            addComment(parent.get("blog_id").getAsLong(), parent.get("comment_id").getAsLong(), call, user, server);
            return new JsonObject();
        });
        s.route("POST", "app/blog/comment/like/{comment_id}", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            like(comment(call.params.get("comment_id"), server), user, longOf(call.query, "cancel") == 1);
            return new JsonObject();
        });
        // who liked a post, read through BaseRes by the likers list (SquareDetailLIkeListFragment)
        s.legacyRoute("POST", "square/base/likes", (call, server) -> {
            UserApi.signedIn(call, server);
            JsonObject req = call.json();
            JsonObject blog = blog(str(req, "squareBaseId"), server);
            int page = Math.max(1, intOf(req, "pageNum"));
            JsonArray likes = blog.getAsJsonArray("likes");
            JsonArray out = new JsonArray();
            for (int i = (page - 1) * PAGE; i < Math.min(likes.size(), page * PAGE); i++) {
                JsonObject who = server.find("users", "user_id", likes.get(i).getAsString());
                JsonObject item = new JsonObject();
                item.addProperty("userGuid", likes.get(i).getAsString());
                item.addProperty("nickname", who == null ? "" : str(who, "nickname"));
                item.addProperty("userAvatar", who == null ? "" : str(who, "avatar"));
                item.addProperty("sex", who == null ? 0 : intOf(who, "gender"));
                out.add(item);
            }
            JsonObject result = new JsonObject();
            result.add("likeList", out);
            result.addProperty("isLastPage", page * PAGE >= likes.size() ? 1 : 0);
            return result;
        });
        s.route("POST", "app/blog/comment/delete/{comment_id}", (call, server) -> {
            JsonObject user = UserApi.signedIn(call, server);
            JsonObject comment = comment(call.params.get("comment_id"), server);
            if (!str(comment, "user_id").equals(str(user, "user_id"))) throw new RestServer.Failure(NOT_FOUND, "评论不存在");
            String id = str(comment, "comment_id");
            JsonArray all = server.collection("blog_comments");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject c = all.get(i).getAsJsonObject();
                if (str(c, "comment_id").equals(id) || str(c, "parent_id").equals(id)) all.remove(i);
            }
            return new JsonObject();
        });
    }

    static final int PAGE = 20;

    /** The posts the user may see, newest first: not hidden by them, and public or theirs or allowed to them. */
    private static List<JsonObject> visibleBlogs(JsonObject user, RestServer server) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.collection("blogs")) {
            JsonObject b = e.getAsJsonObject();
            normalize(b);
            if (contains(b.getAsJsonArray("blocked_by"), str(user, "user_id"))) continue;
            boolean mine = str(b, "user_id").equals(str(user, "user_id"));
            int visibility = intOf(b, "visibility");
            boolean fan = follows(str(user, "user_id"), str(b, "user_id"), server);
            boolean friend = fan && follows(str(b, "user_id"), str(user, "user_id"), server);
            if (mine || visibility == 0 || (visibility == 1 && friend) || (visibility == 2 && fan)) out.add(b);
        }
        out.sort(SquareApi::newestFirst);
        return out;
    }

    private static int newestFirst(JsonObject a, JsonObject b) {
        int byTime = Long.compare(b.get("updated_time").getAsLong(), a.get("updated_time").getAsLong());
        return byTime != 0 ? byTime : Long.compare(b.get("blog_id").getAsLong(), a.get("blog_id").getAsLong());
    }

    private static boolean inFeed(JsonObject blog, int condition, JsonObject user, RestServer server) {
        if (condition == NEWEST || condition == HOT) return true;
        if (condition == FOLLOWING) return follows(str(user, "user_id"), str(blog, "user_id"), server);
        for (JsonElement e : server.collection("guild_members")) {
            JsonObject m = e.getAsJsonObject();
            if (intOf(m, "guild_id") == condition && str(m, "user_id").equals(str(blog, "user_id"))) return true;
        }
        return false;
    }

    private static int indexOf(List<JsonObject> blogs, long id) {
        for (int i = 0; i < blogs.size(); i++) if (blogs.get(i).get("blog_id").getAsLong() == id) return i;
        return -1;
    }

    private static JsonObject page(List<JsonObject> blogs, int from, int size, JsonObject user, RestServer server) {
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(blogs.size(), from + size); i++) out.add(item(blogs.get(i), user, server));
        return list(out);
    }

    /** A post as the app reads it (SquareListBean), seen by user. */
    static JsonObject item(JsonObject blog, JsonObject user, RestServer server) {
        JsonObject out = blog.deepCopy();
        out.remove("likes");
        out.remove("blocked_by");
        JsonArray likes = blog.getAsJsonArray("likes");
        out.addProperty("like_count", likes.size());
        out.addProperty("is_liked", contains(likes, str(user, "user_id")));
        out.addProperty("is_followed", follows(str(user, "user_id"), str(blog, "user_id"), server));
        int replies = 0;
        for (JsonElement e : server.collection("blog_comments")) {
            if (str(e.getAsJsonObject(), "blog_id").equals(str(blog, "blog_id"))) replies++;
        }
        out.addProperty("reply_count", replies);
        out.addProperty("time_info", timeInfo(blog));
        JsonObject author = server.find("users", "user_id", str(blog, "user_id"));
        if (author != null) out.addProperty("age_info", MineApi.ageInfo(author));
        return out;
    }

    /** How long ago a post or comment was written (its updated_time, ms): 刚刚, N分钟前, N小时前, N天前, or its date. */
    static String timeInfo(JsonObject o) {
        long time = o.has("updated_time") ? o.get("updated_time").getAsLong() : 0;
        long minutes = (System.currentTimeMillis() - time) / 60_000;
        if (minutes < 1) return "刚刚";
        if (minutes < 60) return minutes + "分钟前";
        if (minutes < 24 * 60) return minutes / 60 + "小时前";
        if (minutes < 30 * 24 * 60) return minutes / (24 * 60) + "天前";
        return java.time.Instant.ofEpochMilli(time).atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString();
    }

    private static JsonObject comments(String field, String value, long parent, RestServer.Call call, JsonObject user, RestServer server) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.collection("blog_comments")) {
            JsonObject c = e.getAsJsonObject();
            if (!c.has("parent_id")) c.addProperty("parent_id", 0);
            if (!c.has("likes")) c.add("likes", new JsonArray());
            if (str(c, field).equals(value) && (parent < 0 || c.get("parent_id").getAsLong() == parent)) found.add(c);
        }
        found.sort(Comparator.comparingLong(c -> c.get("comment_id").getAsLong()));
        int number = (int) Math.max(1, longOf(call.query, "number"));
        int page = (int) Math.max(1, longOf(call.query, "page"));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * number; i < Math.min(found.size(), page * number); i++) {
            out.add(commentItem(found.get(i), user, server));
        }
        return list(out);
    }

    /** A comment as the app reads it (SquareCommentBean), with the replies under it. */
    private static JsonObject commentItem(JsonObject comment, JsonObject user, RestServer server) {
        JsonObject out = comment.deepCopy();
        out.remove("likes");
        JsonArray likes = comment.getAsJsonArray("likes");
        out.addProperty("like_count", likes.size());
        out.addProperty("is_liked", contains(likes, str(user, "user_id")));
        out.addProperty("is_followed", follows(str(user, "user_id"), str(comment, "user_id"), server));
        out.addProperty("time_info", timeInfo(comment));
        JsonArray replies = new JsonArray();
        for (JsonElement e : server.collection("blog_comments")) {
            JsonObject r = e.getAsJsonObject();
            if (str(r, "parent_id").equals(str(comment, "comment_id"))) {
                JsonObject reply = new JsonObject();
                reply.add("reply_user", atUser(r));
                reply.add("content", r.get("content"));
                reply.add("reply_to", atUser(comment));
                replies.add(reply);
            }
        }
        out.addProperty("reply_count", replies.size());
        if (comment.get("parent_id").getAsLong() == 0) out.add("reply", replies);
        return out;
    }

    private static void addComment(long blogId, long parentId, RestServer.Call call, JsonObject user, RestServer server) {
        JsonObject req = call.json();
        JsonObject c = new JsonObject();
        c.addProperty("comment_id", nextId(server.collection("blog_comments"), "comment_id"));
        c.addProperty("blog_id", blogId);
        c.addProperty("parent_id", parentId);
        author(c, user);
        c.addProperty("content", req.has("content") && !req.get("content").isJsonNull() ? req.get("content").getAsString() : "");
        c.add("at_user", atUsers(req, server));
        c.addProperty("updated_time", System.currentTimeMillis());
        c.add("likes", new JsonArray());
        server.collection("blog_comments").add(c);
    }

    private static void author(JsonObject target, JsonObject user) {
        for (String f : new String[]{"user_id", "nickname", "avatar", "avatar_frame", "gender", "age_info"}) {
            if (user.has(f)) target.add(f, user.get(f));
        }
    }

    private static JsonObject atUser(JsonObject who) {
        JsonObject u = new JsonObject();
        u.add("nickname", who.get("nickname"));
        u.add("user_id", who.get("user_id"));
        return u;
    }

    /** The mentioned users of a request's "at" ids, as AtUser. */
    private static JsonArray atUsers(JsonObject req, RestServer server) {
        JsonArray out = new JsonArray();
        if (!req.has("at") || !req.get("at").isJsonArray()) return out;
        for (JsonElement id : req.getAsJsonArray("at")) {
            JsonObject u = server.find("users", "user_id", id.getAsString());
            if (u != null) out.add(atUser(u));
        }
        return out;
    }

    private static void like(JsonObject target, JsonObject user, boolean cancel) {
        JsonArray likes = target.getAsJsonArray("likes");
        String me = str(user, "user_id");
        for (int i = likes.size() - 1; i >= 0; i--) if (likes.get(i).getAsString().equals(me)) likes.remove(i);
        if (!cancel) likes.add(user.get("user_id"));
    }

    private static JsonObject blog(String id, RestServer server) {
        JsonObject b = server.find("blogs", "blog_id", id);
        if (b == null) throw new RestServer.Failure(NOT_FOUND, "动态不存在");
        return normalize(b);
    }

    /** Fills the server-side fields a seeded post may lack. */
    private static JsonObject normalize(JsonObject b) {
        if (!b.has("likes")) b.add("likes", new JsonArray());
        if (!b.has("blocked_by")) b.add("blocked_by", new JsonArray());
        if (!b.has("updated_time")) b.addProperty("updated_time", 0L);
        if (!b.has("visibility")) b.addProperty("visibility", 0);
        return b;
    }

    private static JsonObject comment(String id, RestServer server) {
        JsonObject c = server.find("blog_comments", "comment_id", id);
        if (c == null) throw new RestServer.Failure(NOT_FOUND, "评论不存在");
        if (!c.has("likes")) c.add("likes", new JsonArray());
        if (!c.has("parent_id")) c.addProperty("parent_id", 0);
        return c;
    }

    static boolean follows(String userId, String followId, RestServer server) {
        for (JsonElement e : server.collection("follows")) {
            JsonObject f = e.getAsJsonObject();
            if (str(f, "from").equals(userId) && str(f, "to").equals(followId)) return true;
        }
        return false;
    }

    static long nextId(JsonArray all, String field) {
        long max = 0;
        for (JsonElement e : all) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field)) max = Math.max(max, o.get(field).getAsLong());
        }
        return max + 1;
    }

    static JsonObject list(JsonArray items) {
        JsonObject out = new JsonObject();
        out.add("list", items);
        return out;
    }

    static boolean contains(JsonArray ids, String id) {
        if (ids == null) return false;
        for (JsonElement e : ids) if (e.getAsString().equals(id)) return true;
        return false;
    }

    static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    static int intOf(JsonObject o, String field) {
        try {
            return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsInt() : 0;
        } catch (NumberFormatException | UnsupportedOperationException e) {
            return 0;
        }
    }

    static long longOf(java.util.Map<String, String> query, String key) {
        try {
            return Long.parseLong(query.getOrDefault(key, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
