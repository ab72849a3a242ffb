package com.alrorix.app_mine;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.EditText;
import android.widget.TextView;

import com.alrorix.app_mine.activity.ChangeNameActivity;
import com.alrorix.app_mine.activity.UpdateInfoActivity;
import com.demo.base.AppContextHolder;
import com.evroro.basedata.presenter.AppDataSource;
import com.evroro.basedata.presenter.BaseUserDataSource;
import com.evroro.basedata.user.UserInfo;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import standin.RestServer;

/** Job 75, "edit my nickname": the name saved on the change-name screen reaches the server and is what the profile reads. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {
    private RestServer server;

    @Before
    public void setUp() throws Exception {
        server = new RestServer(JsonParser.parseString(
                "{\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\",\"gender\":2,\"motto\":\"hi\"}]}")
                .getAsJsonObject()).start(0);
        System.setProperty("forest.api", server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.context = app;
        MMKV.initialize(app);
        AppDataSource.getInstance().init(new BaseUserDataSource() {
            @Override
            public String getDeviceId() {
                return "device-1";
            }

            @Override
            public void setDebug(boolean debug) {
            }

            @Override
            public Application getApplication() {
                return app;
            }
        });
        UserInfo.getInstance().setToken("tok-7");
        UserInfo.getInstance().setUserId(7);
    }

    @After
    public void tearDown() {
        UserInfo.getInstance().logout();
        System.clearProperty("forest.api");
        server.stop();
    }

    @Test
    public void savedNicknameIsWhatTheProfileShows() {
        ChangeNameActivity change = Robolectric.buildActivity(ChangeNameActivity.class).setup().get();
        ((EditText) change.findViewById(R.id.nick_edit)).setText("Annie");
        change.findViewById(R.id.tv_right).performClick();
        await(change::isFinishing);

        RestServer.Call posted = server.last("POST", "user/updateUserInfo");
        assertEquals("Annie", JsonParser.parseString(posted.body).getAsJsonObject().get("nickname").getAsString());
        assertEquals("the other fields are left alone", "hi", server.find("users", "user_id", "7").get("motto").getAsString());

        UpdateInfoActivity profile = Robolectric.buildActivity(UpdateInfoActivity.class).setup().get();
        TextView name = profile.findViewById(R.id.update_nick_name);
        await(() -> "Annie".contentEquals(name.getText()));
        assertEquals("Annie", UserInfo.getInstance().getNickname());
    }

    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        throw new AssertionError("condition not met in 10 s");
    }
}
