/*
 * Shows a list of strings, each parsed as HTML into the row's skill text view; callers remove one
 * row by index or empty the whole list.
 */
package com.game.forest_game.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.game.forest_game.R;
import com.obneno.app.lib_base.richtext.ImageHolder;
import com.obneno.app.lib_base.richtext.RichText;

public final class SkillMessageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SkillMessageAdapter() {
        // The null data argument makes the adapter start with an empty list.
        super(R.layout.item_use_skill, null);
    }

    public final void removePosition(int i) {
        removeAt(i);
    }

    /**
     * Empties the list, as the tip dismiss tasks do when their time is up.
     */
    public final void clearData() {
        // A null list leaves the adapter with no rows rather than with no list.
        setList(null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String str) {
        TextView textView = (TextView) baseViewHolder.getView(R.id.skill_name_index_tv);
        RichText.fromHtml(str).clickable(false).autoFix(false).showBorder(false).scaleType(ImageHolder.ScaleType.fit_center).sync(true).into(textView);
    }
}
