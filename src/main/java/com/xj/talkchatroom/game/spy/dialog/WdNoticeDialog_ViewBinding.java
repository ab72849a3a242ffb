/*
 * Wires WdNoticeDialog's three view fields and its cancel click to a layout root, and undoes that
 * wiring on unbind.
 */
package com.xj.talkchatroom.game.spy.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.talkchatroom.R;

public class WdNoticeDialog_ViewBinding implements Unbinder {
    private WdNoticeDialog target;

    private View cancelView;

    public WdNoticeDialog_ViewBinding(WdNoticeDialog target, View source) {
        this.target = target;

        // Each lookup throws if the view is missing from the layout, naming the quoted field in
        // the message, so a layout mismatch fails at bind time.
        target.rl_content = Utils.findRequiredView(source, R.id.rl_content, "field 'rl_content'");
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.content, "field 'tv_content'", TextView.class);
        target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", NestedScrollView.class);

        cancelView = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so a double tap reaches onClick once.
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        WdNoticeDialog target = this.target;
        // A second unbind throws. After the check, the target and every bound field are cleared
        // and the cancel listener is removed, so neither side keeps the other alive.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_content = null;
        target.tv_content = null;
        target.sv = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
