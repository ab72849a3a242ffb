package com.alrorix.app_square;

import static com.alrorix.forest.AppDriver.await;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import com.alrorix.forest.AppDriver;
import com.obneno.app.lib_base.nicevideoplayer.XJNiceVideoPlayer;
import com.obneno.mediakit.player.VideoPlayer;

import org.robolectric.util.ReflectionHelpers;

/** What the square and messages tests do as a person: open the main screen, tap a tab or a title (rows: AppDriver.row). */
public final class SquareDriver {
    private SquareDriver() {
    }

    /** Someone who agreed to the terms and logged in before opens the app: the main screen. */
    public static Activity mainScreen(AppDriver app, int userId, String token) {
        AppDriver.agreedToTheTerms();
        app.signIn(userId, token);
        return AppDriver.launch();
    }

    /** Taps the shown title (a tab of a tab bar, a menu row): the view that takes the tap, the text or what holds it. */
    public static void tapTitle(View root, String title) {
        TextView text = await(() -> AppDriver.textView(root, title) != null && AppDriver.textView(root, title).isShown()
                ? AppDriver.textView(root, title) : null);
        View target = text;
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        AppDriver.tapShown(target);
    }

    /** On the main screen: the messages tab (消息), a tap on the conversation with that name. */
    public static void openConversation(Activity main, String name) {
        tapTitle(main.findViewById(com.alrorix.forest.R.id.magicIndicator), "消息");
        AppDriver.tapShown(AppDriver.row(main.getWindow().getDecorView(), R.id.recycler_view, name)
                .findViewById(R.id.recent_item_root));
    }

    /** The player once it plays: its TextureView gets the surface the system gives one on screen (the host gives none). */
    public static VideoPlayer play(XJNiceVideoPlayer player) {
        TextureView picture = await(() -> {
            for (int i = 0; i < player.getChildCount(); i++) if (player.getChildAt(i) instanceof TextureView) return (TextureView) player.getChildAt(i);
            return null;
        });
        picture.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(false), picture.getWidth(), picture.getHeight());
        VideoPlayer media = ReflectionHelpers.getField(player, "mVideoPlayer");
        await(() -> media.getStatus() == VideoPlayer.KPLAYER_STATUS_PLAYING);
        return media;
    }
}
