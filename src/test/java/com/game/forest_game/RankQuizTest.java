package com.game.forest_game;

import static com.alrorix.forest.AppDriver.await;
import static com.alrorix.forest.AppDriver.popupOf;
import static com.alrorix.forest.AppDriver.tap;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrorix.forest.AppDriver;
import com.game.forest_game.activity.GameRankAnswerActivity;
import com.game.forest_game.activity.GameRankAnswerScoreActivity;
import com.google.gson.JsonObject;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 46: the ranked-season quiz. The player answers each question, submits once, and the score screen shows what
 * the server counted from the answers sent: four of five right is not more than 80%, so the quiz is failed.
 */
@RunWith(RobolectricTestRunner.class)
public class RankQuizTest {
    private GameLobbyDriver driver;

    @Before
    public void setUp() throws Exception {
        StringBuilder topics = new StringBuilder();
        for (int id = 1; id <= 5; id++) {
            topics.append(id == 1 ? "" : ",").append("{\"id\":").append(id).append(",\"question\":\"第").append(id)
                    .append("题\",\"answer_a\":\"甲\",\"answer_b\":\"乙\",\"answer_c\":\"丙\",\"answer_d\":\"\",\"answer\":").append(id % 3 + 1).append("}");
        }
        driver = new GameLobbyDriver("{\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\"}],"
                + "\"competition_config\":{\"pass_rate\":\"80%\"},\"topics\":[" + topics + "]}");
        driver.signIn(7, "tok-7");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void answersAreScoredByTheServerAndShownOnTheScoreScreen() {
        GameRankAnswerActivity quiz = Robolectric.buildActivity(GameRankAnswerActivity.class).setup().get();
        await(() -> quiz.getAdapter2().getData().size() == 5);
        View next = quiz.findViewById(R.id.next_question);

        // nothing chosen yet: the quiz stays on the first question
        tap(next);
        assertEquals("尚未答题", AppDriver.latestToast());
        assertEquals(0, quiz.getCurrentPosition());

        // the right option of question n is n % 3 + 1; the last answer is wrong
        int[] chosen = {2, 3, 1, 2, 1};
        for (int page = 0; page < 5; page++) {
            choose(quiz, page, chosen[page]);
            tap(next);
        }
        assertEquals("提交", ((TextView) next).getText().toString());
        BasePopupView confirm = await(() -> popupOf(quiz));
        tap(confirm.findViewById(R.id.tv_positive));

        GameRankAnswerScoreActivity score = AppDriver.openNext(GameRankAnswerScoreActivity.class);
        JsonObject commit = driver.server.collection("topic_commits").get(0).getAsJsonObject();
        assertEquals(5, commit.getAsJsonArray("answers").size());
        assertEquals("答对题数 4", text(score, R.id.dui_tv));
        assertEquals("答错题数 1", text(score, R.id.cuo_tv));
        assertEquals("正确率 80.0%", text(score, R.id.rate_tv));
        assertEquals(View.VISIBLE, score.findViewById(R.id.error_des_tv).getVisibility());
    }

    @Test
    public void aQuizWithoutQuestionsOpensWithoutCrashing() {
        com.google.gson.JsonArray topics = driver.server.collection("topics");
        while (topics.size() > 0) topics.remove(0);
        // on a phone an error thrown in the answer's observer ends the app; the test application only logs it
        java.util.List<Throwable> crashes = new java.util.ArrayList<>();
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(crashes::add);
        GameRankAnswerActivity quiz = Robolectric.buildActivity(GameRankAnswerActivity.class).setup().get();
        await(() -> quiz.getAnswerList() != null);
        AppDriver.idle();
        assertEquals("[]", crashes.toString());
        assertEquals(0, quiz.getAdapter2().getData().size());
    }

    /** Taps the option (1-based) of the question on that page. */
    private static void choose(GameRankAnswerActivity quiz, int page, int option) {
        await(() -> quiz.getCurrentPosition() == page);
        RecyclerView options = await(() -> (RecyclerView) quiz.getAdapter2().getViewByPosition(page, R.id.answer_rv));
        View row = await(() -> options.findViewHolderForAdapterPosition(option - 1) == null ? null
                : options.findViewHolderForAdapterPosition(option - 1).itemView);
        row.performClick();
    }

    private static String text(GameRankAnswerScoreActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
