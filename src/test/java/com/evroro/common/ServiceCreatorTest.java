/*
 * Checks REST calls made through the app's service factory against a backend that the driver seeds
 * with one user and that records each call. Each test sets a token on the shared UserInfo
 * singleton, subscribes, and asserts straight after subscribe, so the call and its callbacks
 * finish on the test thread before subscribe returns. Logout events arrive over the default
 * EventBus, which setUp joins and tearDown leaves.
 */
package com.evroro.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.alrorix.forest.AppDriver;
import com.alrorix.model.user.UserInfoBean;
import com.evroro.basedata.http.BaseResponseSubscriber;
import com.evroro.basedata.http.ResponseSubscriber;
import com.evroro.basedata.http.URL;
import com.evroro.basedata.http.UserService;
import com.evroro.basedata.http.model.base.FormReq;
import com.evroro.basedata.model.EventToLogout;
import com.evroro.basedata.user.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.RestServer;

/** The REST plumbing as the app joins it: services from ServiceCreator against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class ServiceCreatorTest {
    private AppDriver driver;
    /**
     * Collects every EventToLogout posted during one test; JUnit makes a fresh instance for each
     * test, so the list starts empty each time.
     */
    private final List<Object> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver("{\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\",\"gender\":2}]}");
        // Registration comes after the driver is built, so the subscriber is listening before any
        // call can post a logout.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering stops this finished test object from receiving events that later tests
        // post on the process-wide bus.
        EventBus.getDefault().unregister(this);
        driver.stop();
    }

    @Subscribe
    public void onLogout(EventToLogout event) {
        events.add(event);
    }

    @Test
    public void signedInUserReadsOwnProfileWithTheAppHeaders() {
        UserInfo.getInstance().setToken("tok-7");
        UserInfoBean[] got = new UserInfoBean[1];
        // The one-element array lets the anonymous subscriber pass its result out; it stays null
        // if onSuccess never runs.
        ServiceCreator.create(UserService.class).getUserInfo().subscribe(new BaseResponseSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                got[0] = data;
            }
        });
        assertNotNull(got[0]);
        assertEquals("Ann", got[0].getNickname());
        RestServer.Call call = driver.server.last("GET", "user/getUserInfo");
        // The token set above travels as the authorization header, and platform is sent as the
        // fixed value 1.
        assertEquals("tok-7", call.header("authorization"));
        assertEquals("1", call.header("platform"));
    }

    @Test
    public void unknownSessionOnAResponseSubscriberCallLogsOut() {
        // The seeded backend does not know this token, so the share report is refused as an
        // unknown session.
        UserInfo.getInstance().setToken("stale");
        int[] failed = {0};
        URL.SERVICE.shareCallback(FormReq.create().addParam("type", 3)).subscribe(new ResponseSubscriber<Object>() {
            @Override
            public void onFailure(int code, String msg) {
                failed[0] = code;
            }
        });
        // Exactly one logout event with no message shows the session failure took the relogin
        // path; failed staying 0 shows onFailure was skipped, and the empty shares collection
        // shows nothing was stored.
        assertEquals(1, events.size());
        assertNull(((EventToLogout) events.get(0)).message);
        assertEquals("the relogin path calls no onFailure", 0, failed[0]);
        assertEquals(0, driver.server.collection("shares").size());
    }

    @Test
    public void signedInShareReportIsStoredAndSucceeds() {
        UserInfo.getInstance().setToken("tok-7");
        boolean[] ok = {false};
        // With the seeded user's token the same endpoint stores the report's parameters and calls
        // onSuccess, and no logout event is posted.
        URL.SERVICE.shareCallback(FormReq.create().addParam("shareChannel", "wx")).subscribe(new ResponseSubscriber<Object>() {
            @Override
            public void onSuccess(Object data) {
                ok[0] = true;
            }
        });
        assertEquals(true, ok[0]);
        assertEquals("wx", driver.server.collection("shares").get(0).getAsJsonObject().get("shareChannel").getAsString());
        assertEquals(0, events.size());
    }
}
