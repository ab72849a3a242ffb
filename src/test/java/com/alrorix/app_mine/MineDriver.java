package com.alrorix.app_mine;

import static com.alrorix.forest.AppDriver.await;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alrorix.forest.AppDriver;

import org.robolectric.Robolectric;

/**
 * The mine part as a person reaches it: the launcher of someone signed in before, then a tap on the main screen's
 * "我的" tab; and taps on the tiles of its function grids by their names; another user's page. The waits and taps are
 * AppDriver's.
 */
public final class MineDriver {
    private MineDriver() {
    }

    /** The mine tab, once it shows the user's profile, after a tap on the main screen's "我的" tab. */
    static NewMineFragment openMineTab() {
        FragmentActivity main = (FragmentActivity) AppDriver.launch();
        View tab = AppDriver.textView(main.findViewById(com.alrorix.forest.R.id.magicIndicator), "我的");
        while (!tab.hasOnClickListeners()) tab = (View) tab.getParent();
        AppDriver.tapShown(tab);
        return await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof NewMineFragment && f.getView() != null && f.getView().isShown()
                        && ((TextView) f.getView().findViewById(R.id.mine_name)).length() > 0) return (NewMineFragment) f;
            }
            return null;
        });
    }

    /** A tap on the tile of that name in one of the mine tab's function grids. */
    static void tapTile(NewMineFragment mine, String name) {
        for (int grid : new int[]{R.id.function_rv, R.id.person_function_rv, R.id.other_function_rv}) {
            View tile = AppDriver.textView(mine.requireView().findViewById(grid), name);
            if (tile == null) continue;
            while (!(tile.getParent() instanceof RecyclerView)) tile = (View) tile.getParent();
            AppDriver.tapShown(tile);
            return;
        }
        throw new AssertionError("no tile " + name);
    }

    /** The screen a tap on the mine tab's tile of that name opens. */
    public static <A extends Activity> A openTile(String name, Class<A> screen) {
        tapTile(openMineTab(), name);
        return AppDriver.openStarted(screen);
    }

    /** Another user's page (UserDetailActivity, as a tap on them opens it): its MineFragment once it shows the user. */
    static MineFragment userPage(String userId) {
        UserDetailActivity page = Robolectric.buildActivity(UserDetailActivity.class,
                new Intent(AppDriver.app(), UserDetailActivity.class).putExtra("userId", userId)).setup().get();
        return await(() -> {
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                if (f instanceof MineFragment && f.getView() != null && ((MineFragment) f).getCurrentUserInfo() != null) return (MineFragment) f;
            }
            return null;
        });
    }
}
