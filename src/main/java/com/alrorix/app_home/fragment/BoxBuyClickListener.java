/*
 * Handles the buy button of the box hint popup. It saves in SPUtils whether the hint should appear
 * again for this chest id, asks the fragment to open the chest with the chosen count, then
 * dismisses the popup. BoxHintPopup.bindContent supplies all four captured values.
 */
package com.alrorix.app_home.fragment;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener;
import com.xj.talkchatroom.retrofit.model.NewChestResponse;

public final class BoxBuyClickListener extends OnNoDoubleClickListener {
    final int $count;
    final PopGoldOrDiamondFragment $fragment;
    final NewChestResponse $chestInfo;
    final BoxHintPopup $popup;

    BoxBuyClickListener(NewChestResponse newChestResponse, BoxHintPopup boxHintPopup, PopGoldOrDiamondFragment popGoldOrDiamondFragment, int i) {
        this.$chestInfo = newChestResponse;
        this.$popup = boxHintPopup;
        this.$fragment = popGoldOrDiamondFragment;
        this.$count = i;
    }

    @Override
    public void onNoDoubleClick(View view) {
        // The saved value is the inverse of the popup's checkbox. When the box is checked, false
        // is stored, so openChestWithCount reads false for this id next time and opens without
        // showing the hint.
        SPUtils.getInstance().put("open_box_hint_by_id" + (this.$chestInfo != null ? Integer.valueOf(this.$chestInfo.getId()) : null), !BoxHintPopup.isSelected(this.$popup), true);
        PopGoldOrDiamondFragment.requestOpenChestFor(this.$fragment, this.$chestInfo.changeToChesResponse(), this.$count);
        this.$popup.dismiss();
    }
}
