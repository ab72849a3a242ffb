/*
 * Centered dialog that lists title and content pairs from the descriptions map, one inflated
 * item_description row per entry, inside llContainer. Its width is 0.839 of the screen and its
 * height is the same pixel value, giving a square. init sets the header text and adds the rows, so
 * bActivity and descriptions must be set before init, and llContainer must already be bound by
 * DescriptionShowDialog_ViewBinding. Touching outside or pressing back dismisses it.
 */
package com.evroro.basedata.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.demo.base.ui.base.BaseActivity;
import com.demo.base.ui.base.BaseDialog;
import com.demo.base.utils.ScreenUtils;
import com.evroro.basedata.R;

import java.util.Map;

public class DescriptionShowDialog extends BaseDialog {

    /**
     * Assigned by DescriptionShowDialog_ViewBinding, unlike tvTipsTop, which init looks up itself.
     */
    LinearLayout llContainer;

    /**
     * Rows appear in the map's iteration order.
     */
    private Map<String, String> descriptions;
    TextView tvTipsTop;

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected float getWidthRate() {
        return 0.839f;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setCanceledOnTouchOutside(true);
        tvTipsTop = findViewById(R.id.tv_tips_top);
        tvTipsTop.setText("温馨小科普");
        addDescriptionItems();
    }

    public BaseActivity bActivity;

    @Override
    protected int getHeight() {
        // Example: on a 1080 px wide screen, 1080 × 0.839 = 906.12, truncated to 906 px.
        int width = (int) (ScreenUtils.getScreenWidth() * 0.839f);
        return width;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_room_remind;
    }

    private void addDescriptionItems() {
        View item = null;
        // The inflater comes from bActivity, not from the dialog's context.
        LayoutInflater inflater = bActivity.getLayoutInflater();
        for (Map.Entry<String, String> entry : descriptions.entrySet()) {
            // With no parent, the row's own root layout params are not applied; the params built
            // below set its width and margins.
            item = inflater.inflate(R.layout.item_description, null, false);
            TextView tvTitle = (TextView) item.findViewById(R.id.tv_title);
            tvTitle.setText(entry.getKey());
            TextView tvContent = item.findViewById(R.id.tv_content);
            tvContent.setText(entry.getValue());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // 15 dp converted to pixels, used for both side margins.
            params.leftMargin = ScreenUtils.dip2px(getContext(), 15f);
            params.rightMargin = params.leftMargin;
            llContainer.addView(item, params);
        }
    }

    @Override
    public void onBackPressed() {
        dismiss();
    }

    protected DescriptionShowDialog() {
        super(null);
    }
}
