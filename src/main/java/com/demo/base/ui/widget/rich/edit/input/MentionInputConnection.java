/*
 * Routes delete requests through the mention range manager so a mention is removed in one step. A
 * DEL key-down whose selection falls inside a mention deletes that mention's whole text range, and
 * a one-character backward deleteSurroundingText from a soft keyboard is turned into a DEL key
 * pair so it takes the same path.
 */
package com.demo.base.ui.widget.rich.edit.input;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import com.demo.base.ui.widget.rich.edit.MentionEditText;
import com.demo.base.ui.widget.rich.edit.range.MentionRangeManager;
import com.demo.base.ui.widget.rich.model.MentionData;

public class MentionInputConnection extends InputConnectionWrapper {

    private final MentionEditText        editText;
    private final MentionRangeManager    rangeManager;

    public MentionInputConnection(InputConnection target, boolean mutable, MentionEditText editText) {
        super(target, mutable);
        this.editText = editText;
        this.rangeManager = editText.getRangeManager();
    }

    /**
     * Intercepts the DEL key so that a mention inside the selection is deleted completely.
     */
    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN &&
            event.getKeyCode() == KeyEvent.KEYCODE_DEL &&
            rangeManager != null) {
            int selectionStart = editText.getSelectionStart();
            int selectionEnd = editText.getSelectionEnd();
            // Null when the selection is not inside any mention, which leaves the key to normal
            // handling.
            MentionData mention = rangeManager.findContaining(selectionStart, selectionEnd);
            if (null == mention) {
                editText.setSelected(false);
                return super.sendKeyEvent(event);
            } else if (editText.isSelected() || selectionStart == mention.getFrom()) {
                editText.setSelected(false);
                return super.sendKeyEvent(event);
            } else {
                editText.setSelected(false);
                rangeManager.setSelectedMention(mention);
                int from;
                int to;
                // Stored bounds may be reversed; ordering them keeps Editable.delete from getting
                // a start greater than its end.
                if (mention.getFrom() > mention.getTo()) {
                    from = mention.getTo();
                    to = mention.getFrom();
                } else {
                    from = mention.getFrom();
                    to = mention.getTo();

                }
                Editable text = editText.getText();
                // Skips the deletion when the stored end lies past the current text, which would
                // otherwise throw.
                if (text.length() >= to) {
                    text.delete(from, to);
                }
                // Returning true consumes the key, so the wrapped connection never applies its own
                // one-character delete.
                return true;
            }
        }
        return super.sendKeyEvent(event);
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        if (beforeLength == 1 && afterLength == 0) {
            // Simulate a DEL key press; false if either event is not handled
            return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                   && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        }
        return super.deleteSurroundingText(beforeLength, afterLength);
    }

}
