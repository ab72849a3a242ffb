/*
 * Hosts a guild's energy ranking. start() and Launcher.start() both put the guild id under "guid".
 * initAllWidget reads the id back and places GroupEnergyRankFragment, with that id (empty when
 * missing) and 0, into the container.
 */
package com.elrolor.app_group.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.obneno.app.swtbase.BaseMVPActivity;
import com.elrolor.app_group.R;
import com.elrolor.app_group.fragment.GroupEnergyRankFragment;

/**
 * A guild's energy ranking of its members (this week and overall), hosting GroupEnergyRankFragment.
 */
public final class GroupEnergyRankActivity extends BaseMVPActivity<Object> {
    public static final Launcher launcher = new Launcher();

    public static void start(Context context, String guid) {
        launcher.start(context, guid);
    }

    public static final class Launcher {
        private Launcher() {
        }

        public void start(Context context, String guid) {
            Intent intent = new Intent(context, GroupEnergyRankActivity.class);
            intent.putExtra("guid", guid);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_group_energy_rank;
    }

    @Override
    public void initAllWidget() {
        setCentreTitle("能量排行");
        String guid = getIntent().getStringExtra("guid");
        // The check skips adding a second fragment when the system has restored the old one, for
        // example after rotation. commitAllowingStateLoss lets the transaction go through even
        // after the state was saved.
        if (getSupportFragmentManager().findFragmentById(R.id.group_energy_rank_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.group_energy_rank_container, GroupEnergyRankFragment.factory.newInstance(guid == null ? "" : guid, 0))
                    .commitAllowingStateLoss();
        }
    }
}
