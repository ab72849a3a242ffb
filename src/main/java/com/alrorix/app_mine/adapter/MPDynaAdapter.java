/*
 * Shows the master-apprentice activity feed grouped by date. Each row has a date header that is
 * visible only on the first entry, or when its date differs from the entry just before it in the
 * data list. The entry content is HTML, rendered into the text view by RichText with images fitted
 * to the center and links recolored and not underlined.
 */
package com.alrorix.app_mine.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obneno.app.lib_base.richtext.ImageHolder;
import com.obneno.app.lib_base.richtext.RichText;
import com.alrorix.app_mine.R;
import com.alrorix.model.user.ApprenticeAction;

import kotlin.jvm.internal.Intrinsics;

/**
 * 师徒动态列表
 */
public final class MPDynaAdapter extends BaseQuickAdapter<ApprenticeAction, BaseViewHolder> {
    private String lastDate = "";

    public MPDynaAdapter() {
        super(R.layout.item_apprentice_dyna, null);
    }

    @Override
    public void convert(BaseViewHolder holder, ApprenticeAction item) {
        bindDyna(holder, item);
    }

    protected void bindDyna(BaseViewHolder holder, ApprenticeAction item) {
        // The date header is shown only when the date differs from the previous item in the list
        holder.setVisible(R.id.item_dyan_date, false);
        // Subtracting the header views turns the layout position into an index into getData(). For
        // example, with one header, layout position 3 gives index 2, which is then compared with
        // the item at index 1.
        int pos = holder.getLayoutPosition() - getHeaderLayoutCount();
        // Intrinsics.areEqual handles null, so a null date equals a null previous date.
        if (pos <= 0 || !Intrinsics.areEqual(item.getDate(), getData().get(pos - 1).getDate())) {
            this.lastDate = item.getDate();
            holder.setVisible(R.id.item_dyan_date, true);
        }
        // The date text is written on every row, because visibility alone decides whether the
        // header shows.
        holder.setText(R.id.item_dyan_date, item.getDate());
        TextView descTv = holder.getView(R.id.item_apprentice_dyna_content);
        // autoFix and showBorder are turned off, and sync(true) asks RichText to render
        // synchronously rather than in the background.
        RichText.fromHtml(item.getContent()).autoFix(false).showBorder(false)
                .scaleType(ImageHolder.ScaleType.fit_center).linkFix(linkHolder -> {
                    linkHolder.setUnderLine(false);
                    linkHolder.setColor(Color.parseColor("#FFFF9444"));
                }).sync(true)
                .into(descTv);
    }
}
