/*
 * Toggles the hint popup's "don't remind again" flag on each tap and swaps the check icon to
 * match. The checked icon means the flag is true.
 */
package com.alrorix.app_home.fragment;

import android.view.View;
import android.widget.ImageView;

import com.obneno.app.lib_base.listener.OnNoDoubleClickListener;
import com.xj.talkchatroom.R;

public final class BoxSelectClickListener extends OnNoDoubleClickListener {
    final ImageView $selectedIcon;
    final BoxHintPopup popup;

    BoxSelectClickListener(BoxHintPopup boxHintPopup, ImageView imageView) {
        this.popup = boxHintPopup;
        this.$selectedIcon = imageView;
    }

    @Override
    public void onNoDoubleClick(View view) {
        // The default icon shows unchecked, and ic_box_selected shows checked.
        if (BoxHintPopup.isSelected(this.popup)) {
            BoxHintPopup.setSelected(this.popup, false);
            this.$selectedIcon.setImageResource(R.drawable.icon_sex_default);
            return;
        }
        BoxHintPopup.setSelected(this.popup, true);
        this.$selectedIcon.setImageResource(R.drawable.ic_box_selected);
    }
}
