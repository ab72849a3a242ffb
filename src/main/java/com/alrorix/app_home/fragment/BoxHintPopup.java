/*
 * Confirmation popup shown before a chest is opened. It lists the purchase item and the chest,
 * both with the chosen count, and shows the total price in gold or diamonds. It also offers a
 * "don't remind again" checkbox. bindContent wires three listeners that share this popup.
 * BoxSelectClickListener flips isSelected, BoxCloseClickListener dismisses the popup, and
 * BoxBuyClickListener reads isSelected, saves the reminder preference and asks the fragment to
 * open the chest.
 */
package com.alrorix.app_home.fragment;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obneno.app.lib_base.view.BasePPW;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.adapter.BoxHintAdapter;
import com.xj.talkchatroom.retrofit.model.ChestResponse;
import com.xj.talkchatroom.retrofit.model.NewChestResponse;

import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

public final class BoxHintPopup extends BasePPW {
    final NewChestResponse $chestInfo;
    final int $count;
    final PopGoldOrDiamondFragment $fragment;
    /**
     * Checkbox state. It starts false, BoxSelectClickListener toggles it, and BoxBuyClickListener
     * reads it when the buy button is tapped.
     */
    private boolean isSelected;
    /** Whether the content shows this chest yet. */
    private boolean bound;

    BoxHintPopup(PopGoldOrDiamondFragment popGoldOrDiamondFragment, NewChestResponse newChestResponse, int i, int i2) {
        super(popGoldOrDiamondFragment, i2);
        this.$fragment = popGoldOrDiamondFragment;
        this.$chestInfo = newChestResponse;
        this.$count = i;
        // BasePPW makes the content (onViewCreated) inside super(), before these fields are set: bind it now
        if (!this.bound && getContentView() != null) {
            bindContent(getContentView());
        }
    }

    /**
     * Static accessor so the separate listener classes can write the private flag.
     */
    public static final void setSelected(BoxHintPopup popup, boolean isSelected) {
        popup.isSelected = isSelected;
    }

    public static final boolean isSelected(BoxHintPopup popup) {
        return popup.isSelected;
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        // The $fragment check skips the call that arrives during super(), when the fields are
        // still null. bound stops the content from being filled twice when this runs again after
        // the constructor has already bound it.
        if (this.$fragment != null && !this.bound) {
            bindContent(contentView);
        }
    }

    private void bindContent(View contentView) {
        this.bound = true;
        TextView textView = (TextView) contentView.findViewById(R.id.tv_buy);
        // Wallet type 1 labels the price as gold coins (金币). Any other value labels it as diamonds
        // (钻石).
        String str = this.$fragment.getWalletType() == 1L ? "金币" : "钻石";
        // The total is the unit price times the count. For example, price 30 with count 10 shows
        // "购买并开宝箱(300金币)". With no chest, a unit price of 1 is used, so the total equals the
        // count.
        textView.setText("购买并开宝箱(" + ((this.$chestInfo != null ? this.$chestInfo.getPrice() : 1) * 1 * this.$count) + str + ')');
        View findViewById = contentView.findViewById(R.id.recycler_view);
        RecyclerView recyclerView = (RecyclerView) findViewById;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        BoxHintAdapter boxHintAdapter = new BoxHintAdapter();
        recyclerView.setAdapter(boxHintAdapter);
        // The purchase item from the chest gets its count overwritten with the chosen count before
        // it is listed first.
        ChestResponse.BuyItemDTO buy_item = this.$chestInfo != null ? this.$chestInfo.getBuy_item() : null;
        if (buy_item != null) {
            buy_item.setCount(this.$count);
        }
        if (buy_item != null) {
            boxHintAdapter.addData(buy_item);
        }
        // The second row is built from the chest's own image and name. It is always added, even
        // when the chest is null.
        ChestResponse.BuyItemDTO buyItemDTO2 = new ChestResponse.BuyItemDTO();
        NewChestResponse newChestResponse = this.$chestInfo;
        buyItemDTO2.setImage(newChestResponse != null ? newChestResponse.getImage() : null);
        NewChestResponse newChestResponse2 = this.$chestInfo;
        buyItemDTO2.setName(newChestResponse2 != null ? newChestResponse2.getName() : null);
        buyItemDTO2.setCount(this.$count);
        boxHintAdapter.addData(buyItemDTO2);
        ImageView imageView = (ImageView) contentView.findViewById(R.id.iv_box_selected);
        contentView.findViewById(R.id.ll_box_selected).setOnClickListener(new BoxSelectClickListener(this, imageView));
        contentView.findViewById(R.id.iv_close).setOnClickListener(new BoxCloseClickListener(this));
        textView.setOnClickListener(new BoxBuyClickListener(this.$chestInfo, this, this.$fragment, this.$count));
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow();
    }
}
