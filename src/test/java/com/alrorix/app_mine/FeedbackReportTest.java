/*
 * Drives two forms against the rule's server and checks what reaches its collections. Feedback
 * passes from the mine tab's 反馈 tile through the question list to the form, where a kind, a text
 * and the commit button produce a feedbacks record. A report screen is built straight from an
 * intent and produces a reports record. Each test waits for its activity to finish before reading
 * the first record.
 */
package com.alrorix.app_mine;

import static com.alrorix.forest.AppDriver.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alrorix.app_mine.activity.FeedBackActivity;
import com.alrorix.app_mine.activity.FeedQuestionListActivity;
import com.alrorix.app_mine.activity.NewCommonReportActivity;
import com.alrorix.forest.AppDriver;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 83: feedback (the mine tab's 反馈: a question, a kind, what one says) and a report (as a user page's menu opens
 * it: reasons and a description) reach the server.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackReportTest {
    /**
     * Seeds the signed-in user 7, the reported user 8, one feedback question with id 4, and report
     * reasons with ids 2 and 5.
     */
    @Rule
    public final AppDriver.SignedIn driver = new AppDriver.SignedIn("""
            {"users": [{"user_id": 7, "token": "tok-7", "nickname": "Ann"}, {"user_id": 8, "nickname": "Bob"}],
             "feedback_questions": [{"id": 4, "content": "充值没到账", "image": ""}],
             "report_reasons": [{"id": 2, "content": "骚扰"}, {"id": 5, "content": "诈骗"}]}""");

    @Test
    public void feedbackOnAQuestionIsSent() {
        FeedQuestionListActivity questions = MineDriver.openTile("反馈", FeedQuestionListActivity.class);
        // The only question, id 4, is tapped; its id becomes the feedback's module.
        AppDriver.tapShown(AppDriver.rowAt(questions.findViewById(R.id.feed_ques_list_rv), 0));
        FeedBackActivity form = AppDriver.openStarted(FeedBackActivity.class);
        // The third kind, at index 2, is sent as type 2.
        AppDriver.tapShown(AppDriver.rowAt(form.findViewById(R.id.feed_type_rv), 2)); // 要投诉
        ((EditText) form.findViewById(R.id.et_feedback)).setText("充了 6 元没到");
        AppDriver.tapShown(form.findViewById(R.id.btn_commit));

        await(form::isFinishing);
        JsonObject sent = driver.server.collection("feedbacks").get(0).getAsJsonObject();
        assertEquals("充了 6 元没到", sent.get("content").getAsString());
        assertEquals(4, sent.get("module").getAsInt());
        assertEquals(2, sent.get("type").getAsInt());
    }

    @Test
    public void aReportWithItsReasonsIsSent() {
        NewCommonReportActivity report = Robolectric.buildActivity(NewCommonReportActivity.class,
                new Intent(AppDriver.app(), NewCommonReportActivity.class).putExtra("type", 6).putExtra("name", "Bob")
                        .putExtra("targetId", "8")).setup().get();
        RecyclerView reasons = report.findViewById(R.id.reason_rv);
        // The second reason row holds id 5, so the reasons sent are the one-element array [5].
        AppDriver.tapShown(AppDriver.rowAt(reasons, 1));
        ((EditText) report.findViewById(R.id.et_feedback)).setText("骗我充值");
        AppDriver.tapShown(report.findViewById(R.id.tv_confirm));

        await(report::isFinishing);
        JsonObject sent = driver.server.collection("reports").get(0).getAsJsonObject();
        assertEquals("8", sent.get("target_id").getAsString());
        // The module is the intent's type extra, 6, and target_id is its targetId extra.
        assertEquals(6, sent.get("module").getAsInt());
        assertEquals("[5]", sent.get("reason").toString());
        assertEquals("骗我充值", sent.get("extend_reason").getAsString());
    }
}
