/*
 * Binds an exchange item's ticket price, name and image. It then shows either the tappable
 * exchange control or a precondition text, never both. The exchange control is registered for
 * child clicks, so taps reach the host only while it is visible. `convert` delegates to
 * `convertExchange`.
 */
package com.alrorix.app_home.fragment.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.demo.base.ui.view.shape.ShapeLinearLayout;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.alrorix.app_home.R;
import com.alrorix.model.mall.WarExchangeItemBean;
import com.evroro.view.ViewExtKt;

public final class WarExchangeAdapter extends BaseQuickAdapter<WarExchangeItemBean, BaseViewHolder> {
    public WarExchangeAdapter() {
        super(R.layout.item_war_exchange);
        addChildClickViewIds(R.id.exchange_sl);
    }

    protected void convertExchange(BaseViewHolder baseViewHolder, WarExchangeItemBean warExchangeItemBean) {
        // The ticket value is converted with `String.valueOf` so the text overload of setText is
        // used and not the resource-ID overload.
        baseViewHolder.setText(R.id.exchange_price, String.valueOf(warExchangeItemBean.getTicket()));
        baseViewHolder.setText(R.id.exchange_name, warExchangeItemBean.getName().toString());
        GlideUtils.loadImg((ImageView) baseViewHolder.getView(R.id.exchange_iv), warExchangeItemBean.getImage());
        ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) baseViewHolder.getView(R.id.exchange_sl);
        TextView textView = (TextView) baseViewHolder.getView(R.id.exchange_des);
        textView.setText(warExchangeItemBean.getPrecondition());
        // The two visibilities are exact opposites of one test. A null or empty precondition shows
        // the exchange button and hides the description. Any non-empty text, for example "Level
        // 5", hides the button and shows that text instead.
        ViewExtKt.setVisible(shapeLinearLayout, warExchangeItemBean.getPrecondition() == null || warExchangeItemBean.getPrecondition().length() == 0);
        ViewExtKt.setVisible(textView, !(warExchangeItemBean.getPrecondition() == null || warExchangeItemBean.getPrecondition().length() == 0));
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder baseViewHolder, WarExchangeItemBean warExchangeItemBean) {
        convertExchange(baseViewHolder, warExchangeItemBean);
    }
}
