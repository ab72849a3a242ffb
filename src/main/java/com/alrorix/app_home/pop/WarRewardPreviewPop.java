/*
 * Centered pop previewing one reward of a WarItemBean. type picks which of its three reward slots
 * to show, and onCreate copies that slot's image, amount and name into the preview views. The
 * amount text depends on the slot's unit type.
 */
package com.alrorix.app_home.pop;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.obneno.app.lib_base.dialog.FoCenterPopView;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.lib_base.imageloader.mode.ScaleMode;
import com.alrorix.app_home.R;
import com.alrorix.model.mall.WarItemBean;

public final class WarRewardPreviewPop extends FoCenterPopView {
    /**
     * Companion has only a private empty constructor and no members, so this single instance
     * carries nothing.
     */
    public static final Companion companion = new Companion();
    private final WarItemBean data;
    /**
     * Compared only with 0 and 1, and every other value falls through to the second paid slot.
     */
    private final int type;

    public WarRewardPreviewPop(Context context, WarItemBean warItemBean, int type) {
        super(context);
        this.data = warItemBean;
        this.type = type;
    }

    public final WarItemBean getData() {
        return this.data;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_war_reward_preview;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // 0 shows the free reward, 1 the first paid reward, anything else the second paid reward
        int type = this.type;
        if (type == 0) {
            GlideUtils.loadImg((ImageView) findViewById(R.id.preview_iv), this.data.getFree_image(), ScaleMode.DEFAULT);
            // Unit type 1 formats the count as days, so count 7 gives 7天; any other unit type
            // prefixes x, so count 3 gives x3.
            if (this.data.getFree_unit_type() == 1) {
                ((TextView) findViewById(R.id.preview_number)).setText(this.data.getFree_count() + "天");
            } else {
                ((TextView) findViewById(R.id.preview_number)).setText("x" + this.data.getFree_count());
            }
            ((TextView) findViewById(R.id.preview_name)).setText(this.data.getFree_name());
        } else if (type == 1) {
            GlideUtils.loadImg((ImageView) findViewById(R.id.preview_iv), this.data.getPay_image1(), ScaleMode.DEFAULT);
            // Uses the same formatting as the free slot, but with the first paid slot's fields.
            if (this.data.getPay_unit_type1() == 1) {
                ((TextView) findViewById(R.id.preview_number)).setText(this.data.getPay_count1() + "天");
            } else {
                ((TextView) findViewById(R.id.preview_number)).setText("x" + this.data.getPay_count1());
            }
            ((TextView) findViewById(R.id.preview_name)).setText(this.data.getPay_name1());
        } else {
            // Again the same formatting, here with the second paid slot's fields.
            GlideUtils.loadImg((ImageView) findViewById(R.id.preview_iv), this.data.getPay_image2(), ScaleMode.DEFAULT);
            if (this.data.getPay_unit_type2() == 1) {
                ((TextView) findViewById(R.id.preview_number)).setText(this.data.getPay_count2() + "天");
            } else {
                ((TextView) findViewById(R.id.preview_number)).setText("x" + this.data.getPay_count2());
            }
            ((TextView) findViewById(R.id.preview_name)).setText(this.data.getPay_name2());
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
