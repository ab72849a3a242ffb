package com.alrorix.app_mine;

import static com.alrorix.forest.AppDriver.await;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alrorix.app_mine.activity.RelationBuildActivity;
import com.alrorix.app_mine.activity.RelationBuildDesActivity;
import com.alrorix.app_mine.activity.RelationDetailActivity;
import com.alrorix.app_mine.activity.RelationMainActivity;
import com.alrorix.app_mine.activity.RelationSecureActivity;
import com.alrorix.app_square.SquareDriver;
import com.alrorix.forest.AppDriver;
import com.evroro.basedata.user.UserInfo;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.activity.ChatActivity;
import com.netease.nim.uikit.activity.NotifySystemActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 77: from the mine tab's "关系" tile one builds a CP with someone close enough: 可建立 → the candidate's 建立关系 →
 * the detail's 建立关系 → the CP row's 申请 → 发送申请; Bob, the one asked, finds her application in his chat with her, opens
 * it and agrees; then each of them has the other as CP. Then she asks to end it by agreement (the CP card, 更多, 协商解除,
 * 确定); Bob opens her request in 系统消息 and agrees, and neither has a CP any more.
 */
@RunWith(RobolectricTestRunner.class)
public class RelationshipTest {
    @Rule
    public final AppDriver.SignedIn driver = new AppDriver.SignedIn("""
            {"users": [{"user_id": 7, "token": "tok-7", "nickname": "Ann", "im_id": "im-7"},
                       {"user_id": 8, "token": "tok-8", "nickname": "Bob", "im_id": "im-8"}],
             "intimacy": [{"a": 7, "b": 8, "value": 600}],
             "relationship_config": {"couple_need": 520, "other_need": 100, "force_gold": 1000, "levels": [100, 500, 1000]}}""");

    @Before
    @After
    public void freshIm() {
        NIMClient.resetStandIn();
    }

    @Test
    public void oneBuildsACoupleWithACandidate() {
        NewMineFragment mine = MineDriver.openMineTab();
        AppDriver.awaitText(mine.requireView().findViewById(R.id.mine_name), "Ann");
        MineDriver.tapTile(mine, "关系");
        RelationMainActivity relations = AppDriver.openStarted(RelationMainActivity.class);
        tapTab(relations, "可建立");
        View candidate = AppDriver.row(relations.getWindow().getDecorView(), R.id.relation_mine_rv, "Bob");
        AppDriver.tapShown(candidate.findViewById(R.id.relation_mine_target_name));

        RelationDetailActivity detail = AppDriver.openStarted(RelationDetailActivity.class);
        AppDriver.awaitText(detail.findViewById(R.id.relation_default_tv), "600");
        AppDriver.tapShown(detail.findViewById(R.id.relation_default_build_tv));
        RelationBuildActivity build = AppDriver.openStarted(RelationBuildActivity.class);
        View cp = AppDriver.rowAt(build.findViewById(R.id.relation_build_rv), 0);
        assertEquals("CP", ((TextView) cp.findViewById(R.id.relation_title_tv)).getText().toString());
        AppDriver.tapShown(cp.findViewById(R.id.relation_build_tv));

        RelationBuildDesActivity apply = AppDriver.openStarted(RelationBuildDesActivity.class);
        ((EditText) apply.findViewById(R.id.relation_build_edit)).setText("在一起吧");
        AppDriver.tapShown(apply.findViewById(R.id.relation_build_send));
        await(() -> driver.server.collection("relationship_applies").size() == 1);
        JsonObject sent = driver.server.collection("relationship_applies").get(0).getAsJsonObject();
        assertEquals("8", sent.get("to").getAsString());
        assertEquals(0, sent.get("type").getAsInt());
        assertEquals("在一起吧", sent.get("content").getAsString());

        // on Bob's phone: the messages tab, his chat with Ann, her application card
        UserService.putUser("im-7", "Ann", null, null, "", "{\"user_id\":7}");
        UserService.putUser("1000", "通知君", null, null, "", "{}");
        UserInfo.getInstance().setIm_id("im-8");
        AppDriver.signedInBefore(8, "tok-8");
        AppDriver.agreedToTheTerms();
        openBobsChatWith("Ann");
        ChatActivity chat = AppDriver.openStarted(ChatActivity.class);
        View card = AppDriver.row(chat.getWindow().getDecorView(), R.id.messageListView, "Ann想和你成为CP");
        AppDriver.tapShown(card.findViewById(R.id.rl_relation));
        RelationBuildDesActivity received = AppDriver.openStarted(RelationBuildDesActivity.class);
        AppDriver.awaitText(received.findViewById(R.id.relation_build_receive_des), "在一起吧");
        AppDriver.tapShown(received.findViewById(R.id.relation_build_receive_tv));
        await(() -> "操作成功".equals(AppDriver.latestToast()));

        assertEquals("Ann", partnerOf(relationsOf(8)));
        RelationMainActivity hers = relationsOf(7);
        assertEquals("Bob", partnerOf(hers));

        // she asks to end it by agreement; Bob agrees in 系统消息
        AppDriver.tapShown(hers.findViewById(R.id.relation_mine_cp_cl));
        RelationDetailActivity couple = AppDriver.openStarted(RelationDetailActivity.class);
        View more = couple.findViewById(R.id.im_right1);
        await(more::isShown);
        AppDriver.tapShown(more);
        AppDriver.tapShown(await(() -> AppDriver.popupOf(couple).findViewById(R.id.relation_more_secure_tv)));
        AppDriver.tapShown(await(() -> AppDriver.textView(couple.getWindow().getDecorView(), "确定")));
        await(() -> driver.server.collection("relationship_dissolutions").size() == 1);
        openBobsChatWith("通知君");
        NotifySystemActivity notices = AppDriver.openStarted(NotifySystemActivity.class);
        AppDriver.tapShown(AppDriver.row(notices.getWindow().getDecorView(), R.id.recycler_view, "Ann想和你解除CP关系"));
        RelationSecureActivity secure = AppDriver.openStarted(RelationSecureActivity.class);
        AppDriver.awaitText(secure.findViewById(R.id.relation_secure_des_tv), "Ann想和你\n解除CP关系");
        AppDriver.tapShown(secure.findViewById(R.id.relation_secure_agree_tv));
        AppDriver.awaitText(secure.findViewById(R.id.relation_secure_done_tv), "你已同意本次申请");
        assertEquals("", partnerOf(relationsOf(8)));
        assertEquals("", partnerOf(relationsOf(7)));
    }

    /** On Bob's phone: the messages tab, a tap on his conversation with that name. */
    private static void openBobsChatWith(String name) {
        AppDriver.signedInBefore(8, "tok-8");
        Activity main = AppDriver.launch();
        SquareDriver.openConversation(main, name);
    }

    private static void tapTab(RelationMainActivity relations, String name) {
        View tab = AppDriver.textView(relations.findViewById(R.id.mi_tabs), name);
        while (!tab.hasOnClickListeners()) tab = (View) tab.getParent();
        AppDriver.tapShown(tab);
    }

    /** The user's own relationships (the mine tab's "关系", its "我的关系" tab), once loaded. */
    private static RelationMainActivity relationsOf(int userId) {
        AppDriver.signedInBefore(userId, "tok-" + userId);
        MineDriver.tapTile(MineDriver.openMineTab(), "关系");
        RelationMainActivity relations = AppDriver.openStarted(RelationMainActivity.class);
        tapTab(relations, "我的关系");
        View cp = await(() -> relations.findViewById(R.id.relation_mine_cp_cl));
        await(() -> cp.getVisibility() == View.GONE || cp.isShown() && partnerOf(relations).length() > 0);
        return relations;
    }

    /** The other one on the CP card, or "" when the card is hidden (no CP). */
    private static String partnerOf(RelationMainActivity relations) {
        View cp = relations.findViewById(R.id.relation_mine_cp_cl);
        return cp.getVisibility() == View.GONE ? "" : ((TextView) ((View) cp.getParent()).findViewById(R.id.relation_mine_target_name)).getText().toString();
    }
}
