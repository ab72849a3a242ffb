/*
 * Looks up each of the popup's views in the source view, assigns them to its fields and attaches
 * debounced click listeners, then undoes all of this in unbind. The constructor needs every id to
 * be present, and unbind may run only once.
 */
package com.alrorix.app_square.pop;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.demo.base.ui.view.shape.ShapeTextView;
import com.alrorix.app_square.R;

/**
 * Binds the popup's view fields and routes taps on the publish, @, emoji and cancel views to
 * onClick. The click views are kept only so unbind can detach them.
 */
public class CommentEditPopup_ViewBinding implements Unbinder {
    private CommentEditPopup target;

    private View publishedView;
    private View atView;
    private View iconView;
    private View cancelView;

    public CommentEditPopup_ViewBinding(final CommentEditPopup target, View source) {
        this.target = target;

        View view;
        // findRequiredView and its typed variants throw when an id is missing or has the wrong
        // type, naming the field in the message, so the layout and the fields must stay in step.
        target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_published, "field 'tvPublished' and method 'onClick'");
        target.tvPublished = Utils.castView(view, R.id.tv_published, "field 'tvPublished'", ShapeTextView.class);
        publishedView = view;
        // ButterKnife's debouncing listener drops a click while one from any such listener is
        // still pending, so rapid double taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_at, "field 'ivAt' and method 'onClick'");
        target.ivAt = Utils.castView(view, R.id.iv_at, "field 'ivAt'", ImageView.class);
        atView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_icon, "field 'ivIcon' and method 'onClick'");
        target.ivIcon = Utils.castView(view, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        iconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // tv_cancel is bound for its click only and has no field on the popup.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The remaining three views are looked up by type only and get no listeners.
        target.tvAtList = Utils.findRequiredViewAsType(source, R.id.tv_at_list, "field 'tvAtList'", AppCompatTextView.class);
        target.listIcon = Utils.findRequiredViewAsType(source, R.id.list_icon, "field 'listIcon'", RecyclerView.class);
        target.viewKeyboardHeight = Utils.findRequiredViewAsType(source, R.id.view_keyboard_height, "field 'viewKeyboardHeight'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        CommentEditPopup target = this.target;
        // A second call throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the popup's view fields are null, so the popup must not touch its views.
        target.editContent = null;
        target.tvPublished = null;
        target.ivAt = null;
        target.ivIcon = null;
        target.tvAtList = null;
        target.listIcon = null;
        target.viewKeyboardHeight = null;

        // Detaching the listeners stops later taps from calling onClick on a popup whose fields
        // are now null.
        publishedView.setOnClickListener(null);
        publishedView = null;
        atView.setOnClickListener(null);
        atView = null;
        iconView.setOnClickListener(null);
        iconView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
