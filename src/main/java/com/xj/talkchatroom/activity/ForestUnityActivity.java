/*
 * Shows a single LivingMonopolyFragment inside the unity_frame container when widgets are set up.
 * The fragment is built from a fixed room id and an empty js string.
 */
package com.xj.talkchatroom.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.FragmentUtils;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.xj.talkchatroom.R;

public final class ForestUnityActivity extends BaseMVPActivity<Object> {

    public static final ForestUnityActivity.Companion companion = new ForestUnityActivity.Companion();

    @Override
    public int setLayout() {
        return R.layout.activity_forest_unity;
    }

    @Override
    public void initAllWidget() {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        LivingMonopolyFragment.Companion monopolyCompanion = LivingMonopolyFragment.companion;
        // The room id is fixed here and not read from the intent, so every launch opens the same
        // room.
        String roomId = "715600";
        String js = "";
        FragmentUtils.add(fragmentManager, (Fragment) monopolyCompanion.newInstance(roomId, js), R.id.unity_frame);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
