/*
 * Drives the bargain popup on a bare activity against a seed where user 8 was invited by the
 * signed-in user 7, the bargain target is 100 and four invites are needed. The test expects a buy
 * price of 75, which is the target less one quarter for the single invite. It then opens the
 * invite share popup and returns from it, confirms the purchase, and checks that the backend took
 * 75 of the 500 diamonds, leaving 425.
 */
package com.evroro.sharepay;

import static com.alrorix.forest.AppDriver.await;
import static com.alrorix.forest.AppDriver.awaitText;
import static com.alrorix.forest.AppDriver.popupOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alrorix.forest.AppDriver;
import com.evroro.sharepay.share.InviteSharePop;
import com.evroro.sharepay.share.pop.ShareLuckPop;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 85: the help-me-cut pop shows the price the invited players cut, opens the invite share, and buys at that price. */
@RunWith(RobolectricTestRunner.class)
public class BargainTest {
    @Rule
    public final AppDriver.SignedIn driver = new AppDriver.SignedIn("{"
            + "\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\",\"diamond\":500,\"invite_code\":\"ANN7\"},"
            + "{\"user_id\":8,\"nickname\":\"Bob\",\"avatar\":\"http://127.0.0.1:1/bob.png\",\"inviter_id\":7}],"
            + "\"bargain\":{\"name\":\"星光框\",\"image\":\"\",\"target\":100,\"need_chick\":4,\"end\":4102444800},"
            + "\"invite_share\":{\"title\":\"来森林派对\",\"content\":\"帮我砍一刀\",\"link_url\":\"https://m.app.example/invite\",\"img_url\":\"\"}"
            + "}");

    @Test
    public void oneInvitedPlayerCutsAQuarterAndTheRestIsPaidInDiamonds() {
        AppCompatActivity room = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A plain AppCompatActivity hosts the popup, so only the popup's own requests reach the
        // backend.
        new XPopup.Builder(room).asCustom(new ShareLuckPop(room, 0f, 0f)).show();
        BasePopupView luck = await(() -> popupOf(room));
        awaitText(luck.findViewById(R.id.buy_current_tv), "75钻石购买");
        assertEquals("点击复制我的邀请码：ANN7", ((android.widget.TextView) luck.findViewById(R.id.invite_code_tv)).getText().toString());

        // Bob's avatar, then three slots still to invite
        RecyclerView invited = luck.findViewById(R.id.invite_user_rv);
        // Row 0 holds the invited user's avatar; row 1 is the first of the three empty slots, and
        // tapping it opens the invite share popup.
        View slot = AppDriver.rowAt(invited, 1);
        AppDriver.tapShown(slot);
        InviteSharePop invite = await(() -> popupOf(room) instanceof InviteSharePop ? (InviteSharePop) popupOf(room) : null);
        // The invite popup is dismissed only after it has asked the backend for the invite share
        // content.
        await(() -> driver.server.last("GET", "app/invite/share") != null);
        invite.dismiss();
        // Waiting until the bargain popup is on top again keeps the next tap from landing on the
        // closing invite popup.
        await(() -> popupOf(room) == luck);

        AppDriver.tapShown(luck.findViewById(R.id.luck_buy_iv));
        // The confirm dialog is whichever popup is now on top, provided it is not the bargain
        // popup.
        BasePopupView confirm = await(() -> popupOf(room) != luck ? popupOf(room) : null);
        assertNotNull(AppDriver.textView(confirm, "确认花费75钻石购买星光框"));
        AppDriver.tapShown(AppDriver.textView(confirm, "确认"));
        await(() -> "购买成功".equals(AppDriver.latestToast()));
        assertEquals(425, driver.server.find("users", "user_id", "7").get("diamond").getAsInt());
    }
}
