/*
 * Keeps mention ranges whole by sharing the work among three helpers: a text watcher added in the
 * constructor, an input connection wrapper created for each IME connection, and a
 * MentionRangeManager built on first request that holds the ranges. Selection changes are checked
 * against that manager, and an end that lands inside a mention is moved to an edge with
 * setSelection, which calls onSelectionChanged again with the new values.
 */
package com.demo.base.ui.widget.rich.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

import com.demo.base.ui.widget.rich.edit.input.MentionInputConnection;
import com.demo.base.ui.widget.rich.edit.input.MentionTextWatcher;
import com.demo.base.ui.widget.rich.edit.range.MentionRangeManager;
import com.demo.base.ui.widget.rich.model.MentionData;

/**
 * EditText that keeps mentions (ranges of its text) as units: the caret cannot stop inside a
 * mention, edits over a mention drop it, and backspace at its end removes all of it.
 */
public class MentionEditText extends AppCompatEditText {

    /**
     * Null until getRangeManager is first called; while it is null, onSelectionChanged makes no
     * adjustment.
     */
    private MentionRangeManager rangeManager;

    public MentionEditText(Context context) {
        this(context, null);
    }

    public MentionEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public MentionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new MentionTextWatcher(this));
    }

    public MentionRangeManager getRangeManager() {
        if (rangeManager == null) {
            rangeManager = new MentionRangeManager();
        }
        return rangeManager;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection target = super.onCreateInputConnection(outAttrs);
        // A null target stays null, so the view still reports no input connection.
        return target == null ? null : new MentionInputConnection(target, true, this);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        MentionRangeManager manager = rangeManager;
        // setSelection below calls this method again with the corrected values, which pass through
        // these checks once more.
        if (manager == null || manager.isEqual(selStart, selEnd)) {
            return;
        }
        // A caret or a selection end inside a mention moves to the nearer edge of it.
        MentionData closest = manager.findWrapping(selStart, selEnd);
        if (closest == null) {
            return;
        }
        // Clamping to the text length keeps a range that reaches past the current text from making
        // setSelection throw IndexOutOfBoundsException.
        int length = getText() == null ? 0 : getText().length();
        if (selStart == selEnd) {
            int anchor = Math.min(closest.getAnchorPosition(selStart), length);
            setSelection(anchor);
        } else {
            int start = selStart, end = selEnd;
            MentionData first = manager.findContaining(selStart, selStart);
            // Only a strict interior point moves: with a mention at 5..10, a start of 7 becomes 5,
            // while a start of 5 or 10 stays.
            if (first != null && selStart > first.getFrom() && selStart < first.getTo()) {
                start = first.getFrom();
            }
            MentionData last = manager.findContaining(selEnd, selEnd);
            // Likewise an end of 7 inside 5..10 becomes 10, so the selection grows to cover the
            // whole mention.
            if (last != null && selEnd > last.getFrom() && selEnd < last.getTo()) {
                end = last.getTo();
            }
            setSelection(Math.min(start, length), Math.min(end, length));
        }
    }
}
