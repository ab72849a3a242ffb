/*
 * Shares a room from NewRoomSharePopup to a WeChat chat and checks the request handed to the
 * WeChat SDK. WXAPIFactory is shadowed so that every IWXAPI is a proxy recording registered app
 * ids and sent requests in static lists, which setUp clears. The backend's share description
 * points its image at a 200 by 200 PNG held by a local storage server. The card therefore gets a
 * real thumbnail, which must fit the size limit and pass the SDK's own argument check.
 */
package com.evroro.sharepay;

import static com.alrorix.forest.AppDriver.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alrorix.forest.AppDriver;
import com.evroro.sharepay.share.NewRoomSharePopup;
import com.evroro.sharepay.share.Share;
import com.lxj.xpopup.XPopup;
import com.netease.nimlib.sdk.NIMClient;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import standin.StorageServer;

/** Sharing a room to a WeChat chat from the share popup: WeChat gets the web page card the server describes. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShareTest.ShadowWXAPIFactory.class, instrumentedPackages = "com.tencent.mm.opensdk.openapi")
public class ShareTest {
    private AppDriver driver;
    /**
     * Serves the share image; it starts on a free port (0) and is stopped after each test.
     */
    private StorageServer storage;

    /** WeChat as installed on the phone: the requests the app hands the SDK (WeChat itself is not here); the pay tests use it too. */
    @Implements(WXAPIFactory.class)
    public static class ShadowWXAPIFactory {
        /**
         * These lists are static, so they collect entries across tests and instances until
         * cleared.
         */
        public static final List<String> registered = new ArrayList<>();
        public static final List<BaseReq> sent = new ArrayList<>();

        @Implementation
        protected static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
            // Every call on the returned API goes through this handler. registerApp and sendReq
            // are recorded and report success, isWXAppInstalled reports true, and
            // getWXAppSupportAPI returns a fixed level. Any other method returns false if it
            // returns a boolean and null otherwise.
            return (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (api, method, args) -> {
                switch (method.getName()) {
                    case "registerApp":
                        registered.add((String) args[0]);
                        return true;
                    case "sendReq":
                        sent.add((BaseReq) args[0]);
                        return true;
                    case "isWXAppInstalled":
                        return true;
                    case "getWXAppSupportAPI":
                        return 0x27000D00;
                    default:
                        return method.getReturnType() == boolean.class ? false : null;
                }
            });
        }
    }

    @Before
    public void setUp() throws Exception {
        storage = new StorageServer().start(0);
        // A blank image encoded as PNG and stored under the key that the img_url below names.
        BufferedImage picture = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", png);
        storage.objects.put("forest/share/room.png", png.toByteArray());
        // endpoint() is known only after the storage server has started, so the seed is built
        // after it.
        driver = new AppDriver("{"
                + "\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\"}],"
                + "\"app_share\":{\"title\":\"来森林派对一起玩\",\"content\":\"Ann 在房间等你\","
                + "\"link_url\":\"https://m.app.example/room/31\",\"img_url\":\"" + storage.endpoint() + "/forest/share/room.png\"}"
                + "}");
        driver.signIn(7, "tok-7");
        // Resets the NIMClient's process-wide state so nothing from an earlier test carries into
        // this one.
        NIMClient.resetStandIn();
        // as the app's start configures sharing
        Share.Ext.getInstance().init(AppDriver.app(), new ShareConfig("森林派对", "wx-app-id", "qq-app-id"));
        // Clearing runs after Share.Ext init, so any registration made during init is dropped, and
        // the assertion below sees only what the share tap itself registers.
        ShadowWXAPIFactory.registered.clear();
        ShadowWXAPIFactory.sent.clear();
    }

    @After
    public void tearDown() {
        driver.stop();
        storage.stop();
    }

    @Test
    public void roomSharedToAWeChatChatAsTheServersWebPageCard() {
        AppCompatActivity room = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new XPopup.Builder(room).asCustom(new NewRoomSharePopup(room, 0, "31", new ArrayList<>(Arrays.asList(1, 4, 3)), 0f, 0f)).show();
        // the share cell is the row view around its name
        TextView wechat = await(() -> AppDriver.textView(room.getWindow().getDecorView(), "微信好友"));
        AppDriver.tap((View) wechat.getParent());

        // The request may reach the SDK after the tap returns, so the test waits for the first
        // recorded request instead of asserting at once.
        await(() -> !ShadowWXAPIFactory.sent.isEmpty());
        assertEquals(Arrays.asList("wx-app-id"), ShadowWXAPIFactory.registered);
        SendMessageToWX.Req req = (SendMessageToWX.Req) ShadowWXAPIFactory.sent.get(0);
        // WXSceneSession is the SDK's scene for sending to a single chat.
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("来森林派对一起玩", req.message.title);
        assertEquals("Ann 在房间等你", req.message.description);
        assertEquals("https://m.app.example/room/31", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertNotNull(req.message.thumbData);
        assertTrue("WeChat takes thumbnails up to 32 KB", req.message.thumbData.length <= 32 * 1024);
        // checkArgs runs the SDK's own validation over the whole request.
        assertTrue(req.checkArgs());
    }
}
