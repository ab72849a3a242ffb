package com.game.forest_game;

import static com.alrorix.forest.AppDriver.await;
import static com.alrorix.forest.AppDriver.popupOf;
import static com.alrorix.forest.AppDriver.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;


import com.alrorix.app_home.HomeFragment;
import com.alrorix.app_home.pop.AdolescentHintPopup;
import com.alrorix.forest.AppDriver;
import com.alrorix.forest.Room;
import com.evroro.basedata.user.UserInfo;
import com.game.forest_game.pop.GuideDisChoiceBusinessPop;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Job 22: a new user is offered the single-player tutorial on the home tab; taking it opens the tutorial table,
 * laid locally (no server room), with the user in seat 1 and five players ready; the guides then lead from getting
 * ready to trading.
 */
@RunWith(RobolectricTestRunner.class)
public class SingleGameTutorialTest {
    private GameLobbyDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new GameLobbyDriver("{\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\",\"new_user\":1}]}");
        driver.signIn(7, "tok-7");
        UserInfo.getInstance().setNewUser(1);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void aNewUserTakesTheTutorialFromTheHomeTab() {
        HomeFragment home = AppDriver.openHome();
        // the day's teen-mode notice comes up at the same start; when its answer came last it covers the welcome: closed first
        BasePopupView first = await(() -> popupOf(home.requireActivity()));
        if (first instanceof AdolescentHintPopup) AppDriver.tapShown(first.findViewById(com.alrorix.app_home.R.id.adolescent_hint_know_tv));
        // the home tab loads the followed rooms, then offers the tutorial
        BasePopupView welcome = await(() -> {
            BasePopupView pop = popupOf(home.requireActivity());
            return pop != null && pop.findViewById(com.alrorix.app_home.R.id.new_user_guide_start_tv) != null ? pop : null;
        });
        tap(welcome.findViewById(com.alrorix.app_home.R.id.new_user_guide_start_tv));

        SingleForestGameActivity tutorial = AppDriver.openNext(SingleForestGameActivity.class);
        assertEquals(0, UserInfo.getInstance().getNewUser());
        assertEquals("0", tutorial.getRoomId());
        // six seats, the user in seat 1 and five tutorial players ready
        List<Room.RoomPlayer> seats = await(() -> tutorial.getCenterAdapter().getData().size() == 6
                ? tutorial.getCenterAdapter().getData() : null);
        assertEquals("7", seats.get(0).getId());
        for (int i = 1; i < 6; i++) assertEquals(true, seats.get(i).getIsReady());

        // the first guide points at the prepare button; closing it starts the game: the table is in the discussion
        View prepareGuide = await(() -> overlay(tutorial, "com.binioter.guideview"));
        tap(prepareGuide);
        assertEquals(Room.RoomStatus.Discuss, tutorial.getCenterAdapter().getRoomStatus());
        // the next guide points at trading; after it the trade pop lists the five other players
        tap(await(() -> overlay(tutorial, "com.app.hubert.guide")));
        BasePopupView trade = await(() -> popupOf(tutorial) instanceof GuideDisChoiceBusinessPop ? popupOf(tutorial) : null);
        assertEquals(5, ((GuideDisChoiceBusinessPop) trade).getSinglelist().size());
    }

    /** The guide shown over the screen (or its page) by the guide library of that package, or null. */
    private static View overlay(Activity activity, String library) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            View layer = decor.getChildAt(i);
            if (layer.getClass().getName().startsWith(library)) return layer;
            if (layer instanceof ViewGroup && ((ViewGroup) layer).getChildCount() > 0
                    && ((ViewGroup) layer).getChildAt(0).getClass().getName().startsWith(library)) {
                return ((ViewGroup) layer).getChildAt(0);
            }
        }
        return null;
    }
}
