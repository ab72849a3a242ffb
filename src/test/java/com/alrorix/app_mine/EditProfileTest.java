/*
 * Robolectric test that changes user 7's nickname on the change-name screen and follows the change
 * through four places: the body posted to user/updateUserInfo, the server's stored user (whose
 * motto must stay hi), the update-info screen's nickname view, and the UserInfo singleton. Waiting
 * for the change screen to finish before reading the server puts every check after the save.
 */
package com.alrorix.app_mine;

import static com.alrorix.forest.AppDriver.await;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.alrorix.app_mine.activity.ChangeNameActivity;
import com.alrorix.app_mine.activity.UpdateInfoActivity;
import com.alrorix.forest.AppDriver;
import com.evroro.basedata.user.UserInfo;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.RestServer;

/** Job 75, "edit my nickname": the name saved on the change-name screen reaches the server and is what the profile reads. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {
    @Rule
    public final AppDriver.SignedIn driver = new AppDriver.SignedIn("{\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\",\"gender\":2,\"motto\":\"hi\"}]}");

    @Test
    public void savedNicknameIsWhatTheProfileShows() {
        ChangeNameActivity change = Robolectric.buildActivity(ChangeNameActivity.class).setup().get();
        ((EditText) change.findViewById(R.id.nick_edit)).setText("Annie");
        AppDriver.tap(change.findViewById(R.id.tv_right));
        // The test treats the screen finishing as the sign that the save was done.
        await(change::isFinishing);

        RestServer.Call posted = driver.server.last("POST", "user/updateUserInfo");
        // Only the nickname field of the posted JSON is checked.
        assertEquals("Annie", JsonParser.parseString(posted.body).getAsJsonObject().get("nickname").getAsString());
        assertEquals("the other fields are left alone", "hi", driver.server.find("users", "user_id", "7").get("motto").getAsString());

        // A new UpdateInfoActivity loads the profile anew, so Annie there reflects the saved
        // state.
        UpdateInfoActivity profile = Robolectric.buildActivity(UpdateInfoActivity.class).setup().get();
        AppDriver.awaitText(profile.findViewById(R.id.update_nick_name), "Annie");
        // The shared UserInfo instance must carry the new name as well.
        assertEquals("Annie", UserInfo.getInstance().getNickname());
    }
}
