/* Stand-in REST backend: share and pay (com.evroro.sharepay): what a share shows, the invite activities and the
 * help-me-cut bargain, the web pages' pay, the Huawei purchase delivery. */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

/**
 * State: "app_share" (the card a share shows: title, content, link_url, img_url), "invite_share" (the same for the
 * invite card), "invite_activities" (the reward activities the share popup lists: url, image...), "bargain" (the
 * help-me-cut offer: name, image, target price in diamonds, need_chick invited players to cut it to 0, end in epoch
 * seconds), "bargain_buys" (user_id, name, price), the users' "invite_code" and "inviter_id" (who invited them) and
 * the pre-orders StoreApi makes ("orders").
 * Answers in the {code, msg, data} envelope (ShareResponse and GetInviteActivityListResponse extend BaseResponse);
 * the web pages' pay answers with the fields also at the top (flatRoute).
 */
final class PayApi {
    /** The code a delivery gets when the payment cannot be confirmed. */
    static final int PAY_UNCONFIRMED = 500010;

    private PayApi() {
    }

    static void register(RestServer s) {
        s.route("GET", "app/app/share", (call, server) -> {
            UserApi.signedIn(call, server);
            if (!server.db.has("app_share")) {
                throw new RestServer.Failure(404, "暂无分享内容");
            }
            return server.db.get("app_share");
        });
        s.route("GET", "app/invite/activity/list", (call, server) -> {
            UserApi.signedIn(call, server);
            JsonObject out = new JsonObject();
            out.add("list", server.collection("invite_activities"));
            return out;
        });
        s.route("GET", "app/invite/share", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            if (!server.db.has("invite_share")) {
                throw new RestServer.Failure(404, "暂无分享内容");
            }
            // the invite card carries the inviter's code, which a new player signs up with
            JsonObject card = server.db.getAsJsonObject("invite_share").deepCopy();
            String link = card.has("link_url") ? card.get("link_url").getAsString() : "";
            card.addProperty("link_url", link + (link.contains("?") ? "&" : "?") + "invite_code=" + inviteCode(me));
            return card;
        });
        s.route("GET", "app/invite/bargain/info", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject bargain = bargain(server);
            JsonObject out = new JsonObject();
            out.add("name", bargain.get("name"));
            out.add("image", bargain.has("image") ? bargain.get("image") : new JsonPrimitive(""));
            out.addProperty("invite_code", inviteCode(me));
            out.addProperty("target", num(bargain, "target"));
            out.addProperty("need_chick", num(bargain, "need_chick"));
            out.addProperty("left", left(me, bargain, server));
            out.addProperty("left_seconds", secondsLeft(bargain));
            out.addProperty("status", bought(me, server) == null ? 0 : 1);
            JsonArray invited = new JsonArray();
            for (JsonObject u : invited(me, server)) {
                JsonObject item = new JsonObject();
                item.add("user_id", u.get("user_id"));
                item.add("nickname", u.get("nickname"));
                item.add("avatar", u.has("avatar") ? u.get("avatar") : new JsonPrimitive(""));
                invited.add(item);
            }
            out.add("user_list", invited);
            return out;
        });
        // buying the bargain item at the price the invited players cut it to
        s.route("POST", "app/invite/bargain/reward", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject bargain = bargain(server);
            if (bought(me, server) != null) throw new RestServer.Failure(400, "已经购买过了");
            if (secondsLeft(bargain) <= 0) throw new RestServer.Failure(400, "活动已结束");
            int price = left(me, bargain, server);
            if (num(me, "diamond") < price) throw new RestServer.Failure(StoreApi.DIAMOND_SHORT, "钻石不足");
            me.addProperty("diamond", num(me, "diamond") - price);
            JsonObject buy = new JsonObject();
            buy.add("user_id", me.get("user_id"));
            buy.add("name", bargain.get("name"));
            buy.addProperty("price", price);
            server.collection("bargain_buys").add(buy);
            return new JsonObject();
        });
        // the web pages' pay: checkout makes an (unpaid) order of a recharge item, prepay gives what the channel's
        // app takes for it; PrepayResponse and CheckoutResponse hold their fields themselves
        s.flatRoute("POST", "pay/checkout", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject order = StoreApi.order(me, StoreApi.product(server, num(call.json(), "product_id")), 0, server);
            JsonObject out = new JsonObject();
            out.add("order_no", order.get("order_no"));
            return out;
        });
        s.flatRoute("POST", "pay/prepay", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject q = call.json();
            JsonObject order = server.find("orders", "order_no", q.has("order_no") ? q.get("order_no").getAsString() : "");
            if (order == null || !order.get("user_id").equals(me.get("user_id"))) {
                throw new RestServer.Failure(404, "订单不存在");
            }
            String channel = q.has("channel") ? q.get("channel").getAsString() : "";
            order.addProperty("channel", channel);
            JsonObject payload = "wx".equals(channel) ? StoreApi.wxPrepay(order, server) : new JsonObject();
            if ("alipay".equals(channel)) payload.addProperty("ali_payload", StoreApi.aliPrepay(order, server));
            JsonObject out = new JsonObject();
            out.add("order_no", order.get("order_no"));
            out.add("payload", payload);
            return out;
        });
        // delivery of a Huawei purchase: there is no Huawei server here to confirm the purchase token, so an order
        // is never paid and nothing is delivered
        s.route("POST", "mall/payment/huawei", (call, server) -> {
            JsonObject me = UserApi.signedIn(call, server);
            JsonObject order = server.find("orders", "order_no", call.json().has("order_no") ? call.json().get("order_no").getAsString() : "");
            if (order == null || !order.get("user_id").equals(me.get("user_id"))) {
                throw new RestServer.Failure(404, "订单不存在");
            }
            throw new RestServer.Failure(PAY_UNCONFIRMED, "支付未确认");
        });
    }

    /** The code a new player signs up with to count as this user's invite. */
    private static String inviteCode(JsonObject user) {
        return user.has("invite_code") ? user.get("invite_code").getAsString() : user.get("user_id").getAsString();
    }

    private static JsonObject bargain(RestServer server) {
        if (!server.db.has("bargain")) throw new RestServer.Failure(404, "暂无砍价活动");
        return server.db.getAsJsonObject("bargain");
    }

    /** The players who signed up with the user's invite code. */
    private static List<JsonObject> invited(JsonObject user, RestServer server) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.collection("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.has("inviter_id") && u.get("inviter_id").getAsString().equals(user.get("user_id").getAsString())) out.add(u);
        }
        return out;
    }

    /** The price left: each invited player cuts an equal share, need_chick of them cut it to 0. */
    private static int left(JsonObject user, JsonObject bargain, RestServer server) {
        int target = num(bargain, "target");
        int need = Math.max(1, num(bargain, "need_chick"));
        return Math.max(0, target - target * invited(user, server).size() / need);
    }

    private static long secondsLeft(JsonObject bargain) {
        return Math.max(0, (bargain.has("end") ? bargain.get("end").getAsLong() : 0) - System.currentTimeMillis() / 1000);
    }

    private static JsonObject bought(JsonObject user, RestServer server) {
        return server.find("bargain_buys", "user_id", user.get("user_id").getAsString());
    }

    private static int num(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? (int) o.get(field).getAsDouble() : 0;
    }
}
