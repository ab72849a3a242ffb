/*
 * Keeps the mention list in line with edits. Before each change it strips colour spans from the
 * text being replaced, removes mentions lying inside the replaced range, and shifts later mentions
 * by the length change. Each removal is reported through the overridable onMentionRemoved hook.
 */
package com.demo.base.ui.widget.rich.edit.input;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;

import com.demo.base.ui.widget.rich.edit.MentionEditText;
import com.demo.base.ui.widget.rich.edit.range.MentionRangeManager;
import com.demo.base.ui.widget.rich.model.MentionData;

import java.util.Iterator;

public class MentionTextWatcher implements TextWatcher {

    private final MentionEditText        editText;
    private final MentionRangeManager    rangeManager;
    public MentionTextWatcher(MentionEditText editText) {
        this.editText = editText;
        this.rangeManager = editText.getRangeManager();
    }

    @Override
    public void beforeTextChanged(CharSequence aSequence, int start, int before, int after) {
        Editable s = editText.getText();

        // A change starting at or past the end replaces no existing text, so spans and mentions
        // are left untouched.
        if (start >= s.length()) {
            return;
        }
        int before_end = start + before;
        if (start != before_end && !rangeManager.isEmpty()) {
            ForegroundColorSpan spans[] = s.getSpans(start, before_end, ForegroundColorSpan.class);
            for (ForegroundColorSpan span : spans) {
                s.removeSpan(span);
            }
        }

        // Drop mentions inside the replaced range and shift the ones after it
        int changed_length = after - before;
        Iterator<? extends MentionData> iterator = rangeManager.iterator();
        while (iterator.hasNext()) {
            MentionData mention = iterator.next();
            if (mention.isWrapped(start, before_end)) {
                iterator.remove();
                onMentionRemoved(mention);
            } else if (mention.getFrom() >= before_end) {
                mention.setOffset(changed_length);
            }
        }
    }

    /**
     * Empty hook called for each mention dropped by an edit; subclasses override it to react.
     */
    public void onMentionRemoved(MentionData mention) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
