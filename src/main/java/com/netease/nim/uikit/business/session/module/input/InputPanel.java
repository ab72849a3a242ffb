/*
 * Wires the views of the chat input bar. The send button turns the field's text into a text
 * message for the Container's session and hands it to container.proxy. The voice and emoji
 * buttons, and a touch on the field, ask the screen to switch the input view. A text watcher turns
 * typed emoji codes into emoji, cuts the text to the length limit, and enables send only for
 * non-blank text. The Container is passed to every BaseAction through applyContainer and can be
 * swapped by reload, while robotMode and the container's text/voice flag decide which switches
 * show.
 */
package com.netease.nim.uikit.business.session.module.input;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.obneno.app.lib_base.utils.string.StringUtil;

import java.util.List;

/**
 * The input bar of a chat: text field, send button, and the voice and emoji switches (the screen
 * opens their panels through ModuleProxy.switchInputView: 0 keyboard, 1 voice, 2 emoji).
 */
public class InputPanel {

    private Container container;
    private final View view;
    private final List<BaseAction> actions;
    private SessionCustomization customization;

    private EditText messageEditText;
    private TextView sendMessageButton;
    private View audioButton;
    private View emojiButton;
    private boolean robotMode;

    public InputPanel(Container container, View view, List<BaseAction> actions) {
        this.container = container;
        this.view = view;
        this.actions = actions;
        init();
    }

    private void init() {
        messageEditText = view.findViewById(R.id.editTextMessage);
        sendMessageButton = view.findViewById(R.id.buttonSendMessage);
        audioButton = view.findViewById(R.id.buttonAudioMessage);
        emojiButton = view.findViewById(R.id.emoji_button);

        sendMessageButton.setOnClickListener(v -> onTextMessageSend());
        audioButton.setOnClickListener(v -> container.proxy.switchInputView(1));
        emojiButton.setOnClickListener(v -> container.proxy.switchInputView(2));
        // Only ACTION_DOWN switches to the keyboard, so each touch switches once. Returning false
        // leaves the event to the EditText, so it still takes focus and places the cursor.
        messageEditText.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                container.proxy.switchInputView(0);
            }
            return false;
        });
        messageEditText.addTextChangedListener(new TextWatcher() {
            private int start;
            private int count;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // These record where the edit landed and how many characters it inserted, so
                // afterTextChanged converts emoji only in that range and not in the whole text.
                this.start = start;
                this.count = count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                MoonUtil.replaceEmoticons(container.activity, s, start, count);
                int editEnd = messageEditText.getSelectionEnd();
                // The watcher is taken off while it deletes, because each s.delete would call this
                // same watcher again. It is put back once the cursor is restored.
                messageEditText.removeTextChangedListener(this);
                // Characters before the cursor are dropped until the text fits the limit.
                while (StringUtil.counterChars(s.toString()) > NimUIKitImpl.getOptions().maxInputTextLength && editEnd > 0) {
                    // Each pass removes the character just before editEnd and moves editEnd back
                    // one, so the newly typed text near the cursor is cut first. The loop also
                    // stops when editEnd reaches 0, even if the text is still over the limit.
                    s.delete(editEnd - 1, editEnd);
                    editEnd--;
                }
                messageEditText.setSelection(editEnd);
                messageEditText.addTextChangedListener(this);
                // Send is enabled only when the text has something other than whitespace.
                sendMessageButton.setEnabled(!TextUtils.isEmpty(s.toString().trim()));
            }
        });
        // Send starts disabled because the watcher has not run yet for the empty field.
        sendMessageButton.setEnabled(false);
        applyContainer();
    }

    private void applyContainer() {
        for (BaseAction action : actions) {
            action.setContainer(container);
        }
        updateSwitches();
    }

    private void updateSwitches() {
        // The voice switch shows only when the container flag is on and robot mode is off. The
        // emoji switch depends on robot mode alone.
        audioButton.setVisibility(container.isTextAudioSwitchShow() && !robotMode ? View.VISIBLE : View.GONE);
        emojiButton.setVisibility(robotMode ? View.GONE : View.VISIBLE);
    }

    private void onTextMessageSend() {
        String text = messageEditText.getText().toString();
        // Blank or whitespace-only text sends nothing. Any other text is sent as typed, without
        // trimming.
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        IMMessage message = MessageBuilder.createTextMessage(container.account, container.sessionType, text);
        // The field is cleared only when the proxy takes the message, so a refused send keeps the
        // text for another try.
        if (container.proxy.sendMessage(message)) {
            messageEditText.setText("");
        }
    }

    /** Puts the picked emoji code at the cursor; "/DEL" deletes like the backspace key. */
    public void onEmojiSelected(String key) {
        if ("/DEL".equals(key)) {
            // A DEL key event reuses the field's own backspace handling instead of editing the
            // text directly.
            messageEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            return;
        }
        Editable editable = messageEditText.getText();
        // getSelectionStart and getSelectionEnd give -1 when there is no cursor. These lines turn
        // that into 0 and keep end at or after start, so replace always gets a valid range. For
        // example, -1/-1 becomes 0/0 and the code goes in at the front, while a selection from 2
        // to 5 is replaced by the code. The text watcher then turns the inserted code into an
        // emoji.
        int start = Math.max(messageEditText.getSelectionStart(), 0);
        int end = Math.max(messageEditText.getSelectionEnd(), start);
        editable.replace(start, end, key);
    }

    public void showInputMethod() {
        messageEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) container.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(messageEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    public void hideInputMethod() {
        InputMethodManager imm = (InputMethodManager) container.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard of the window that holds the field, then drops the field's focus.
        imm.hideSoftInputFromWindow(messageEditText.getWindowToken(), 0);
        messageEditText.clearFocus();
    }

    public void setCustomization(SessionCustomization customization) {
        this.customization = customization;
    }


    /**
     * The click listeners set in init read the container field each time they run, so after a
     * reload they act on the new Container. applyContainer hands the new Container to every action
     * and refreshes the switches.
     */
    public void reload(Container container, SessionCustomization customization) {
        this.container = container;
        this.customization = customization;
        applyContainer();
    }

    /** Robots take text only: the voice and emoji switches are hidden. */
    public void switchRobotMode(boolean robotMode) {
        this.robotMode = robotMode;
        updateSwitches();
    }

    /** Voice is recorded in the voice panel, never in the bar itself. */
    public boolean isRecording() {
        return false;
    }

    public void onPause() {
        // The keyboard is hidden whenever the screen pauses.
        hideInputMethod();
    }

    /** The bar holds nothing that needs releasing. */
    public void onDestroy() {
    }

    /** The bar's own actions start no activities for a result. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
