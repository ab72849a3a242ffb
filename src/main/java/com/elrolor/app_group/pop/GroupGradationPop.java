/*
 * Centered popup that previews a group upgrade from a GroupManagerBean. It shows the current and
 * next tree images, the level and member cap moving from current to target, and the nutrient and
 * energy the upgrade needs, with the target values highlighted. Confirm runs the optional callback
 * and then closes; cancel only closes. Without data, the popup closes as soon as it is created.
 */
package com.elrolor.app_group.pop;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.obneno.app.lib_base.dialog.FoCenterPopView;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.elrolor.app_group.R;
import com.alrorix.model.group.GroupManagerBean;
import com.evroro.view.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GroupGradationPop extends FoCenterPopView {
    @Nullable
    private final GroupManagerBean data;
    @Nullable
    private Function0<Unit> confirmListener;

    public GroupGradationPop(@NotNull Context context, @Nullable GroupManagerBean data) {
        super(context);
        this.data = data;
    }

    @Nullable
    public final GroupManagerBean getData() {
        return data;
    }

    @Nullable
    public final Function0<Unit> getConfirmListener() {
        return confirmListener;
    }

    public final void setConfirmListener(@Nullable Function0<Unit> listener) {
        confirmListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_group_gradation;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Checked before any binding, since every line below reads from data.
        if (data == null) {
            dismiss();

            return;
        }

        GlideUtils.loadImg((ImageView) findViewById(R.id.current_group_img), data.getTree());
        GlideUtils.loadImg((ImageView) findViewById(R.id.target_group_img), data.getNext_tree());

        //等级数据
        SpannableStringBuilder levelBuilder = new SpannableStringBuilder();
        levelBuilder.append("树屋等级：");
        levelBuilder.append(data.getLevel() + " - ");
        // The start index is taken after the current value and separator, so only the target is
        // coloured. With level 3 and target 4, the 5-character label plus "3 - " puts the span
        // from index 9 to 10.
        int levelLength = levelBuilder.length();
        levelBuilder.append(String.valueOf(data.getLevel_target()));
        int levelLength1 = levelBuilder.length();
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading onto text appended later at
        // either edge.
        levelBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF9444")), levelLength, levelLength1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) findViewById(R.id.level_tv)).setText(levelBuilder);

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append("上限人数：");
        stringBuilder.append(data.getMax_members() + " - ");
        // The member cap follows the same pattern: the current count and separator stay plain, and
        // only the target count is coloured.
        int length = stringBuilder.length();
        stringBuilder.append(String.valueOf(data.getMax_members_target()));
        int length1 = stringBuilder.length();
        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF9444")), length, length1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ((TextView) findViewById(R.id.target_number_tv)).setText(stringBuilder);

        SpannableStringBuilder foodBuilder = new SpannableStringBuilder();
        foodBuilder.append("所需养分：");
        int foodLength = foodBuilder.length();
        // The four trailing spaces fall inside the coloured span and separate the nutrient value
        // from the energy label. With a nutrient target of 500, the span runs from 5 to 12.
        foodBuilder.append(data.getNutrient_target() + "    ");
        int foodLength1 = foodBuilder.length();
        foodBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF9444")), foodLength, foodLength1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // This label is appended right at the span's end; the exclusive flag is what keeps it
        // uncoloured.
        foodBuilder.append("能量：");
        int energyLength = foodBuilder.length();
        foodBuilder.append(String.valueOf(data.getEnergy_target()));
        int energyLength1 = foodBuilder.length();
        // With energy 80, the label ends at index 15, so the energy span covers 15 to 17.
        foodBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF9444")), energyLength, energyLength1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ((TextView) findViewById(R.id.bottom_level_tv)).setText(foodBuilder);

        // 1 = use the default click interval
        ViewExtKt.setDebouncedClickListener(findViewById(R.id.tv_positive), 0L, it -> {
            // The callback is optional; dismiss runs either way.
            if (confirmListener != null) confirmListener.invoke();

            dismiss();

            return Unit.INSTANCE;
        }, 1, null);

        ViewExtKt.setDebouncedClickListener(findViewById(R.id.tv_negative), 0L, it -> {
            dismiss();

            return Unit.INSTANCE;
        }, 1, null);
    }
}
