/*
 * Callback contract for text changes and for mentions dropped when their text is edited.
 */
package com.demo.base.ui.widget.rich.edit.input;

import android.text.Editable;

import com.demo.base.ui.widget.rich.model.MentionData;

public interface MentionWatcher {
    void afterTextChanged(Editable s);
    void onMentionRemoved(MentionData mention);
}
