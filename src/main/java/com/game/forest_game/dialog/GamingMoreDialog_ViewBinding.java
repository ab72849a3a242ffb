package com.game.forest_game.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.forest_game.R;

public final class GamingMoreDialog_ViewBinding implements Unbinder {
    private GamingMoreDialog target;
    private View cancelView;
    private View changeRoomOwnerView;
    private View reportView;
    private View kickView;

    public GamingMoreDialog_ViewBinding(final GamingMoreDialog gamingMoreDialog, View view) {
        this.target = gamingMoreDialog;
        // findRequiredView throws if the id is missing from the layout, so the layout must contain
        // all four buttons.
        View changeRoomOwner = Utils.findRequiredView(view, R.id.change_room_owner, "method 'onClick'");
        this.changeRoomOwnerView = changeRoomOwner;
        // DebouncingOnClickListener ignores further taps that arrive before the current click has
        // been handled.
        changeRoomOwner.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                gamingMoreDialog.onClick(view2);
            }
        });
        View report = Utils.findRequiredView(view, R.id.tv_report, "method 'onClick'");
        this.reportView = report;
        report.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                gamingMoreDialog.onClick(view2);
            }
        });
        View kick = Utils.findRequiredView(view, R.id.tv_kick, "method 'onClick'");
        this.kickView = kick;
        kick.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                gamingMoreDialog.onClick(view2);
            }
        });
        View cancel = Utils.findRequiredView(view, R.id.tv_cancel, "method 'onClick'");
        this.cancelView = cancel;
        cancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                gamingMoreDialog.onClick(view2);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // unbind may be called only once. A second call throws because target has already been
        // cleared.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Listeners are cleared and references nulled so the binder stops holding the dialog and
        // its views.
        this.target = null;
        this.changeRoomOwnerView.setOnClickListener(null);
        this.changeRoomOwnerView = null;
        this.reportView.setOnClickListener(null);
        this.reportView = null;
        this.kickView.setOnClickListener(null);
        this.kickView = null;
        this.cancelView.setOnClickListener(null);
        this.cancelView = null;
    }
}
