/*
 * Looks up the activity's switch, member-count text and member grid by id in a source view and
 * stores them in its fields. unbind nulls them again. The one-argument constructor searches the
 * window's decor view. unbind may run only once, and a second call throws IllegalStateException.
 */
package com.netease.nim.uikit.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.obneno.app.lib_base.view.SwitchButton;

public class TeamSettingActivity_ViewBinding implements Unbinder {
    private TeamSettingActivity target;

    public TeamSettingActivity_ViewBinding(TeamSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TeamSettingActivity_ViewBinding(TeamSettingActivity target, View source) {
        this.target = target;

        target.btnSwitch = Utils.findRequiredViewAsType(source, R.id.btn_switch, "field 'btnSwitch'", SwitchButton.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TeamSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeated unbind fails at the check above
        // instead of touching the activity again.
        this.target = null;

        target.btnSwitch = null;
        target.tvMore = null;
        target.recyclerView = null;
    }
}
