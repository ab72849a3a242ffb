/*
 * Renders list rows of live messages: each LivingMsgBean's content is parsed as HTML into the
 * row's TextView, and each link's colour is chosen from what its URL contains. Every row gets one
 * click handler that runs the optional messageClick callback and then reports the click to the
 * SensorsData tracker. BaseQuickAdapter calls convert for each bound row, using the row layout
 * passed in the constructor.
 */
package com.game.forest_game.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.game.forest_game.R;
import com.obneno.app.lib_base.richtext.ImageHolder;
import com.obneno.app.lib_base.richtext.RichText;
import com.obneno.app.lib_base.richtext.callback.DrawableGetter;
import com.obneno.app.lib_base.socketconnect.bean.LivingMsgBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;

public final class MatchCstMessageAdapter extends BaseQuickAdapter<LivingMsgBean, BaseViewHolder> {
    /**
     * Optional; while it is null, a row click is only tracked.
     */
    private Function0<Unit> messageClick;
    /**
     * Serves both as the placeholder and as the error image for pictures in the message HTML.
     */
    private DrawableGetter defaultDrawable;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final LivingMsgBean livingMsgBean) {
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_message);
        RichText.fromHtml(livingMsgBean.getContent()).clickable(false).autoFix(false).showBorder(false).scaleType(ImageHolder.ScaleType.fit_center)
                .linkFix(holder -> {
                    // Link colour depends on what the link points at
                    holder.setUnderLine(false);
                    String url = holder.getUrl();
                    // The checks run in this order and the first match wins, so a URL holding both
                    // to_uid and compere_uid gets the to_uid colour. Matching is case-sensitive.
                    if (StringsKt.contains((CharSequence) url, (CharSequence) "to_uid", false)) {
                        holder.setColor(Color.parseColor("#FEADBD"));
                        return;
                    }
                    String url2 = holder.getUrl();
                    if (StringsKt.contains((CharSequence) url2, (CharSequence) "compere_uid", false)) {
                        holder.setColor(Color.parseColor("#FFD415"));
                        return;
                    }
                    String url3 = holder.getUrl();
                    if (StringsKt.contains((CharSequence) url3, (CharSequence) "broadcast_tips", false)) {
                        holder.setColor(Color.parseColor("#FFD415"));
                        // Only broadcast_tips links end up underlined, because the lambda first
                        // turns the underline off for every link.
                        holder.setUnderLine(true);
                        return;
                    }
                    holder.setColor(Color.parseColor("#ffffff"));
                }).sync(true).placeHolder(this.defaultDrawable).errorImage(this.defaultDrawable).into(textView);
        // The listener is set again on every bind and reads messageClick only at click time, so a
        // callback assigned after binding still runs.
        textView.setOnClickListener(v -> handleMessageClick(this, v));
    }

    private static final void handleMessageClick(MatchCstMessageAdapter adapter, View view) {
        Function0<Unit> messageClick = adapter.messageClick;
        if (messageClick != null) {
            messageClick.invoke();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    protected MatchCstMessageAdapter() {
        super(R.layout.item_game_cst_message);
    }
}
