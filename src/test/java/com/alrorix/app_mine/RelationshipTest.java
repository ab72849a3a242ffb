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
import com.alrorix.app_square.SquareDriver;
import com.alrorix.forest.AppDriver;
import com.evroro.basedata.user.UserInfo;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.activity.ChatActivity;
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
 * it and agrees; then each of them has the other as CP.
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
        View tab = AppDriver.textView(relations.findViewById(R.id.mi_tabs), "可建立");
        while (!tab.hasOnClickListeners()) tab = (View) tab.getParent();
        AppDriver.tapShown(tab);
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
        UserInfo.getInstance().setIm_id("im-8");
        AppDriver.signedInBefore(8, "tok-8");
        AppDriver.agreedToTheTerms();
        Activity main = AppDriver.launch();
        SquareDriver.tapTitle(main.findViewById(com.alrorix.forest.R.id.magicIndicator), "消息");
        AppDriver.tapShown(AppDriver.row(main.getWindow().getDecorView(), R.id.recycler_view, "Ann").findViewById(R.id.recent_item_root));
        ChatActivity chat = AppDriver.openStarted(ChatActivity.class);
        View card = AppDriver.row(chat.getWindow().getDecorView(), R.id.messageListView, "Ann想和你成为CP");
        AppDriver.tapShown(card.findViewById(R.id.rl_relation));
        RelationBuildDesActivity received = AppDriver.openStarted(RelationBuildDesActivity.class);
        AppDriver.awaitText(received.findViewById(R.id.relation_build_receive_des), "在一起吧");
        AppDriver.tapShown(received.findViewById(R.id.relation_build_receive_tv));
        await(() -> "操作成功".equals(AppDriver.latestToast()));

        assertEquals("Ann", partnerOf(8));
        assertEquals("Bob", partnerOf(7));
    }

    /** The other one on the CP card of the user's own relationships (the mine tab's "关系"). */
    private static String partnerOf(int userId) {
        AppDriver.signedInBefore(userId, "tok-" + userId);
        MineDriver.tapTile(MineDriver.openMineTab(), "关系");
        RelationMainActivity relations = AppDriver.openStarted(RelationMainActivity.class);
        View cp = await(() -> relations.findViewById(R.id.relation_mine_cp_cl));
        TextView name = ((View) cp.getParent()).findViewById(R.id.relation_mine_target_name);
        await(() -> cp.isShown() && name.length() > 0);
        return name.getText().toString();
    }
}
