package com.xj.talkchatroom;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alrorix.forest.AppDriver;
import com.evroro.basedata.utils.router.AppRouter;
import com.google.gson.JsonObject;
import com.obneno.app.lib_base.utils.FileUtil;
import com.obneno.app.lib_base.utils.MD5;
import com.tencent.qgame.animplayer.AnimView;
import com.xj.talkchatroom.activity.LoadRoominfoActivity;
import com.xj.talkchatroom.activity.NewLivingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;

import javax.imageio.ImageIO;

import standin.FileServer;

/**
 * Job 29: a gift sent to the member on a seat costs the sender its price, shows in the room's chat and on the
 * receiver's gift record, and its movie plays once over the room (an MP4 one too, then the next gift's movie);
 * gifts from the bag go to everyone on a seat and cost bag items, not money; one the sender cannot pay for is
 * refused and costs nothing. A chest of the panel costs its price and shows what it gave.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomGiftTest {
    private LiveRoomDriver driver;
    private FileServer movies;
    private NewLivingActivity room;

    @Before
    public void setUp() throws Exception {
        movies = new FileServer().start(0);
        movies.files.put("star.mp4", new byte[1024]);
        driver = new LiveRoomDriver("{"
                + "\"users\":[{\"user_id\":7,\"token\":\"tok-7\",\"nickname\":\"Ann\",\"diamond\":100},{\"user_id\":8,\"token\":\"tok-8\",\"nickname\":\"Bob\"},"
                + "{\"user_id\":9,\"token\":\"tok-9\",\"nickname\":\"Cid\"}],"
                + "\"rooms\":[{\"id\":501,\"user_id\":8,\"name\":\"Bob的派对\",\"mode\":0}],"
                + "\"room_members\":[{\"room_id\":501,\"user_id\":8}],\"room_seats\":[{\"room_id\":501,\"idx\":1,\"user_id\":8}],"
                + "\"gift_bag\":[{\"user_id\":7,\"gift_id\":\"31\",\"count\":5}],"
                + "\"gift_items\":[{\"id\":\"31\",\"name\":\"玫瑰\",\"gift_price\":10,\"price_type\":2,\"cate\":1,"
                + "\"animation\":\"file:///android_asset/svga/add_blood.svga\"},"
                + "{\"id\":\"32\",\"name\":\"火箭\",\"gift_price\":500,\"price_type\":2,\"cate\":1},"
                + "{\"id\":\"33\",\"name\":\"星星\",\"gift_price\":10,\"price_type\":2,\"cate\":1,\"anim_type\":1,"
                + "\"animation\":\"" + movies.url("star.mp4") + "\"},"
                + "{\"id\":\"34\",\"name\":\"彩虹\",\"gift_price\":10,\"price_type\":2,\"cate\":1,\"image\":\"" + movies.url("wide.png") + "\"}],"
                + "\"lottery_chests\":[{\"id\":61,\"name\":\"幸运宝箱\",\"price\":20,\"cost\":20,\"price_type\":2,\"svga\":\"\","
                + "\"prizes\":[{\"name\":\"玫瑰\",\"weight\":1}]}]}");
        driver.mainScreen(7, "tok-7");
        AppRouter.openPrivateRoom(AppDriver.app(), 501);
        AppDriver.openStarted(LoadRoominfoActivity.class);
        room = AppDriver.openStarted(NewLivingActivity.class);
        AppDriver.await(() -> LiveRoomDriver.showsPart(room.findViewById(R.id.rv_room_broadcasters), "Bob"));
    }

    @After
    public void tearDown() throws Exception {
        driver.stop();
        movies.stop();
    }

    /** Opens the gift panel, picks the gift and sends one to the member on the seat. */
    private void send(String gift) {
        AppDriver.tapShown(room.findViewById(R.id.svga_gift_place_view));
        View panel = room.findViewById(R.id.fl_gift);
        AppDriver.await(() -> LiveRoomDriver.find(panel, R.id.tv_present, View::isShown));
        // the tab shown first (the bag beside it, laid out too, holds the same gift)
        ViewPager tabs = LiveRoomDriver.find(panel, R.id.vp_fragments, View::isShown);
        View shown = AppDriver.await(() -> ((FragmentPagerAdapter) tabs.getAdapter()).getItem(tabs.getCurrentItem()).getView());
        AppDriver.tapShown(LiveRoomDriver.row(shown, R.id.vp_gift, gift));
        AppDriver.tapShown(LiveRoomDriver.find(panel, R.id.tv_present, View::isShown));
    }

    @Test
    public void aGiftCostsItsPriceAndShowsInTheRoom() {
        send("玫瑰");
        AppDriver.await(() -> driver.server.find("gifts", "to", "8") != null);
        assertEquals(90, driver.server.find("users", "user_id", "7").get("diamond").getAsInt());
        TextView balance = LiveRoomDriver.find(room.findViewById(R.id.fl_gift), R.id.tv_diamond, View::isShown);
        AppDriver.awaitText(balance, "钻石：90");
        JsonObject record = driver.server.find("gifts", "to", "8");
        assertEquals("31", record.get("gift_id").getAsString());
        assertEquals("7", record.get("from").getAsString());
        AppDriver.await(() -> LiveRoomDriver.showsPart(room.findViewById(R.id.rv_messages), "Ann", "赠送", "Bob", "玫瑰"));
        // the gift's movie plays once over the room and clears
        AppDriver.awaitPlayedOnce(room.findViewById(R.id.svga_gift));
    }

    @Test
    public void anMp4GiftsMovieEndsAndTheNextGiftsMoviePlays() {
        // the MP4 movie is not on the device yet: it is downloaded, then played (it runs whole while the room idles)
        send("星星");
        File downloaded = new File(FileUtil.getMp4Dir(), MD5.getStringMD5(movies.url("star.mp4")));
        AppDriver.await(() -> downloaded.length() == 1024);
        send("玫瑰");
        AppDriver.awaitPlayedOnce(room.findViewById(R.id.svga_gift));
        assertEquals(false, ((AnimView) room.findViewById(R.id.mp4_gift)).isRunning());
    }

    @Test
    public void giftsFromTheBagToEveryoneOnASeat() {
        driver.call("POST", "interactive/room/501/join", "tok-9");
        // Cid asks for seat 2 and the owner lets him on
        driver.call("POST", "interactive/room/501/broadcasters/pending?idx=2", "tok-9");
        driver.call("POST", "interactive/room/501/broadcasters/pending/9", "tok-8");
        AppDriver.await(() -> LiveRoomDriver.showsPart(room.findViewById(R.id.rv_room_broadcasters), "Cid"));

        AppDriver.tapShown(room.findViewById(R.id.svga_gift_place_view));
        View panel = room.findViewById(R.id.fl_gift);
        ViewPager tabs = AppDriver.await(() -> LiveRoomDriver.find(panel, R.id.vp_fragments, View::isShown));
        tabs.setCurrentItem(tabs.getAdapter().getCount() - 1); // the bag
        View bag = ((FragmentPagerAdapter) tabs.getAdapter()).getItem(tabs.getCurrentItem()).requireView();
        AppDriver.tapShown(LiveRoomDriver.row(bag, R.id.vp_gift, "玫瑰"));
        AppDriver.tapShown(LiveRoomDriver.find(panel, R.id.gift_select_rl, View::isShown));
        AppDriver.tapShown(LiveRoomDriver.find(panel, R.id.tv_present, View::isShown));

        AppDriver.await(() -> driver.server.find("gifts", "to", "9") != null);
        assertEquals(3, driver.server.find("gift_bag", "user_id", "7").get("count").getAsInt());
        assertEquals(100, driver.server.find("users", "user_id", "7").get("diamond").getAsInt());
        assertEquals("31", driver.server.find("gifts", "to", "8").get("gift_id").getAsString());
        assertEquals("31", driver.server.find("gifts", "to", "9").get("gift_id").getAsString());
    }

    @Test
    public void aChestIsBoughtOpenedAndItsPrizeShown() {
        AppDriver.tapShown(room.findViewById(R.id.svga_gift_place_view));
        View panel = room.findViewById(R.id.fl_gift);
        // the chest tab (the tab titles are the indicator's own views)
        AppDriver.tap(AppDriver.await(() -> AppDriver.textView(panel, "宝箱")));
        ViewPager tabs = LiveRoomDriver.find(panel, R.id.vp_fragments, View::isShown);
        View chests = AppDriver.await(() -> ((FragmentPagerAdapter) tabs.getAdapter()).getItem(tabs.getCurrentItem()).getView());
        AppDriver.tapShown(LiveRoomDriver.row(chests, R.id.vp_gift, "幸运宝箱"));
        TextView open = LiveRoomDriver.find(panel, R.id.tv_present, View::isShown);
        AppDriver.awaitText(open, "开启");
        AppDriver.tapShown(open);
        TextView buy = AppDriver.await(() -> (TextView) LiveRoomDriver.inWindows(R.id.tv_buy));
        assertEquals("购买并开宝箱(20钻石)", buy.getText().toString());
        AppDriver.tapShown(buy);

        AppDriver.await(() -> driver.server.last("POST", "mall/lottery/61") != null);
        assertEquals(80, driver.server.find("users", "user_id", "7").get("diamond").getAsInt());
        // what the chest gave
        AppDriver.await(() -> LiveRoomDriver.rowWithText(R.id.recycler_view, "玫瑰 x1"));
        assertEquals("再开1个(20钻石)", ((TextView) LiveRoomDriver.inWindows(R.id.tv_buy)).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aGiftsPictureInTheChatKeepsItsShape() throws Exception {
        // the gift's picture is red and twice as wide as high
        BufferedImage wide = new BufferedImage(40, 20, BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < 40; x++) for (int y = 0; y < 20; y++) wide.setRGB(x, y, Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(wide, "png", png);
        movies.files.put("wide.png", png.toByteArray());
        send("彩虹");
        TextView line = AppDriver.await(() -> messageWith(room.findViewById(R.id.rv_messages), "彩虹"));
        Drawable picture = ((Spanned) line.getText()).getSpans(0, line.length(), ImageSpan.class)[0].getDrawable();
        Bitmap shot = Bitmap.createBitmap(picture.getBounds().width(), picture.getBounds().height(), Bitmap.Config.ARGB_8888);
        AppDriver.await(() -> {
            shot.eraseColor(0);
            picture.draw(new Canvas(shot));
            return shot.getPixel(shot.getWidth() / 2, shot.getHeight() / 2) == Color.RED;
        });
        // fitted into its square (fit_center), the picture leaves the square's top row clear
        assertEquals(0, shot.getPixel(shot.getWidth() / 2, 0));
    }

    /** The shown TextView under root whose text holds the part, or null. */
    private static TextView messageWith(View root, String part) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(part)) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = messageWith(((ViewGroup) root).getChildAt(i), part);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aGiftTheSenderCannotPayForIsRefused() {
        send("火箭");
        AppDriver.await(() -> driver.server.last("POST", "interactive/room/501/gift") != null && "余额不足".equals(AppDriver.latestToast()));
        assertEquals(100, driver.server.find("users", "user_id", "7").get("diamond").getAsInt());
        assertEquals(null, driver.server.find("gifts", "to", "8"));
    }
}
