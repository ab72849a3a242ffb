/*
 * Bottom popup offering four group actions: edit group, edit description, exit group and cancel.
 * onCreate gives each row a debounced click handler that calls the optional OnGroupMoreListener
 * and then dismisses the popup, so the caller should set the listener before the user taps. Cancel
 * only dismisses. Whether the edit row shows depends on the groupPosition passed to the
 * constructor.
 */
package com.elrolor.app_group.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.obneno.app.lib_base.dialog.FoBottomPopupView;
import com.obneno.app.lib_base.utils.GroupPositionUtils;
import com.elrolor.app_group.R;
import com.evroro.view.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GroupMorePop extends FoBottomPopupView {

    /**
     * Optional callback; when it is null, taps still dismiss the popup but nothing is notified.
     */
    private OnGroupMoreListener listener;

    /**
     * Set at construction and read once in onCreate to decide whether the edit row is visible.
     */
    private final int groupPosition;
    public GroupMorePop(Context context, int groupPosition) {
        super(context);
        this.groupPosition = groupPosition;
    }

    public final int getGroupPosition() {
        return groupPosition;
    }

    public final OnGroupMoreListener getListener() {
        return listener;
    }

    public final void setListener(OnGroupMoreListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_group_more;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvGroupEdit = findViewById(R.id.tv_group_edit);
        // mask 1: the debounce interval keeps its default value
        ViewExtKt.setDebouncedClickListener(tvGroupEdit, 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }

            // Notifies first and dismisses after, so the listener runs while the popup is still
            // showing.
            public final void onClick(View view) {
                OnGroupMoreListener listener = GroupMorePop.this.getListener();
                if (listener != null) {
                    listener.onEditGroup();
                }
                GroupMorePop.this.dismiss();
            }
        }, 1, null);
        TextView tvGroupEdit2 = findViewById(R.id.tv_group_edit);
        // The edit row is visible only when GroupPositionUtils.isManager returns true for
        // groupPosition; the click handler above is attached either way.
        ViewExtKt.setVisible(tvGroupEdit2, GroupPositionUtils.INSTANCE.isManager(groupPosition));

        TextView tvGroupDes = findViewById(R.id.tv_group_des);
        ViewExtKt.setDebouncedClickListener(tvGroupDes, 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }

            public final void onClick(View view) {
                OnGroupMoreListener listener = GroupMorePop.this.getListener();
                if (listener != null) {
                    listener.onEditDescription();
                }
                GroupMorePop.this.dismiss();
            }
        }, 1, null);

        TextView tvExitGroup = findViewById(R.id.tv_exit_group);
        ViewExtKt.setDebouncedClickListener(tvExitGroup, 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }

            public final void onClick(View view) {
                OnGroupMoreListener listener = GroupMorePop.this.getListener();
                if (listener != null) {
                    listener.onExitGroup();
                }
                GroupMorePop.this.dismiss();
            }
        }, 1, null);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        ViewExtKt.setDebouncedClickListener(tvCancel, 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }

            // Cancel never touches the listener; it only closes the popup.
            public final void onClick(View view) {
                GroupMorePop.this.dismiss();
            }
        }, 1, null);
    }


    /**
     * Implemented by the popup's owner; each method matches one row and is called before that
     * row's dismiss.
     */
    public interface OnGroupMoreListener {

        void onEditGroup();

        void onEditDescription();

        void onExitGroup();
    }
}
