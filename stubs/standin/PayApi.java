/* Stand-in REST backend: share and pay (com.evroro.sharepay): what a share shows, the invite activities, the Huawei
 * purchase delivery. */
package standin;

import com.google.gson.JsonObject;

/**
 * State: "app_share" (the card a share shows: title, content, link_url, img_url), "invite_activities" (the
 * reward activities the share popup lists: url, image...) and the pre-orders StoreApi makes ("orders": order_no,
 * user_id, product_id, channel, paid).
 * Answers in the {code, msg, data} envelope (ShareResponse and GetInviteActivityListResponse extend BaseResponse).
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
}
