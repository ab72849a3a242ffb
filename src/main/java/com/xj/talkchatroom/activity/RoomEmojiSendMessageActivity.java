/*
 * A full-screen chat-room message editor. openEditor stores the caller's ConfigOptions and
 * EditorCallback in static fields, and initAllWidget reads them to set up the text field, hint,
 * colors, length limit and a preset @-mentioned user. The user types text, inserts emoji from a
 * grid and picks mentioned users through AtSelectActivity. submitMessage passes the text and user
 * list to the callback, while the cancel paths report the draft through onCancel. A keyboard
 * watcher resizes a spacer view to the keyboard height. The static fields are cleared on submit or
 * in onDestroy, so openEditor must set them again before each launch.
 */
package com.xj.talkchatroom.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.demo.base.rx.RxUtils;
import com.demo.base.statusbar.StatusBarStyle;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.demo.base.utils.ActivityKeyboardWatcher;
import com.google.android.flexbox.FlexboxLayout;
import com.obneno.app.lib_base.animator.ViewAnimator;
import com.obneno.app.lib_base.emoji.XJEmojiManager;
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener;
import com.obneno.app.lib_base.listener.OnNoDoubleItemClickListener;
import com.obneno.app.lib_base.utils.ConfigOptions;
import com.obneno.app.lib_base.utils.EditorCallback;
import com.obneno.app.lib_base.utils.string.StringUtil;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.alrorix.model.square.AtUser;
import com.alrorix.app_square.activity.AtSelectActivity;
import com.evroro.view.StringParseKt;
import com.obneno.app.lib_base.socketconnect.bean.LiveUserResponse;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.activity.adapter.LivingEmojiAdapter;
import com.xj.talkchatroom.dialog.TrumpetPPW;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class RoomEmojiSendMessageActivity extends BaseMVPActivity {
    ShapeTextView sendMessage;
    FrameLayout viewKeyboardHeight;
    private EditText etContent;
    RecyclerView listIcon;
    ImageView emojiDelete;
    private int keyboardHeight;
    /**
     * When false, keyBoardHide leaves the spacer at its current height; keyBoardShow sets it back
     * to true after each show.
     */
    private boolean animateKeyboard = true;
    private boolean keyboardShown = false;
    /**
     * Static so that openEditor can hand the callback over before the activity instance exists;
     * destroyStaticOption nulls it again.
     */
    private static EditorCallback mEditorCallback;
    private static ConfigOptions configOptions;
    private FrameLayout llTrans;
    private LinearLayout messageTypeLayout;
    FlexboxLayout nameBox;
    /**
     * The mentioned users. setSelectedUsers replaces the whole list, and the list is passed both
     * to AtSelectActivity and to onSubmit.
     */
    ArrayList<AtUser> userList = new ArrayList<>();
    /**
     * Rebuilt from userList on every refreshNameBox, holding each user's getUser_id value in list
     * order.
     */
    ArrayList selectedUserIds = new ArrayList<>();
    /**
     * Set after submitMessage has already cleared the static options, so onDestroy does not clear
     * them a second time.
     */
    private boolean hasdestroyed = false;
    private LivingEmojiAdapter emojiAdapter = new LivingEmojiAdapter();


    @Override
    public int setLayout() {
        fullScreen(StatusBarStyle.WHITE_SYSTEM_BAR);
        return R.layout.activity_emoji_room_send_message;
    }

    @Override
    public void initAllWidget() {
        // Falls back to default options when openEditor passed null or the statics were already
        // cleared, so initView can dereference configOptions without a null check.
        if (configOptions == null) {
            configOptions = new ConfigOptions.Builder().build();
        }
        if (mEditorCallback != null) {
            // The callback receives the window's decor view before any child views are looked up.
            mEditorCallback.onAttached((ViewGroup) getWindow().getDecorView());
        }
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the keyboard 100 ms after resuming rather than inside onResume itself.
        RxUtils.postDelayed(100L, new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(etContent);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 101 is handled, whatever the requestCode. A null intent is ignored, and
        // otherwise the returned list replaces the current selection.
        if(resultCode==101){
            if (data==null) return ;
            ArrayList<AtUser> atUsers = data.getParcelableArrayListExtra("selectUser");
            setSelectedUsers(atUsers);
        }
    }

    /**
     * Swaps the list reference rather than merging into it. A null or empty list hides the name
     * box.
     */
    public void setSelectedUsers(ArrayList<AtUser> users){
        userList = users;
        refreshNameBox();
    }
    void refreshNameBox(){
        selectedUserIds.clear();
        nameBox.removeAllViews();
        if (userList!=null&&!userList.isEmpty()){
            nameBox.setVisibility(View.VISIBLE);
            for(int i = 0; i< userList.size(); i++){
                TextView textView = new TextView(this);
                textView.setTextColor(Color.parseColor("#ff80fb94"));
                textView.setTextSize(12);
                textView.setText("@"+ userList.get(i).getNickname());
                nameBox.addView(textView);
                selectedUserIds.add(userList.get(i).getUser_id());
            }
        }else{
            nameBox.setVisibility(View.GONE);
        }

    }

    protected void initView() {
        viewKeyboardHeight = findViewById(R.id.view_keyboard_height);
        listIcon = findViewById(R.id.list_icon);
        emojiDelete = findViewById(R.id.emoji_delete);
        nameBox = findViewById(R.id.living_flex);
        sendMessage = findViewById(R.id.send_message);
        sendMessage.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                submitMessage();
            }
        });
        ImageView ivAt = findViewById(R.id.iv_at);
        ivAt.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putParcelableArrayList("selectUser",userList);
                // Hands the current userList to AtSelectActivity; the new selection comes back
                // through onActivityResult.
                startActivityForResult(AtSelectActivity.createIntent(RoomEmojiSendMessageActivity.this,
                        userList), 101);
            }
        });
        messageTypeLayout = findViewById(R.id.ll_message_type);
        configOptions.getHideLeft();

        findViewById(R.id.ll_trumpet).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Hides the type picker and keyboard, then opens TrumpetPPW for the configured
                // room. Dismissing that popup finishes this editor with no transition, so there is
                // no path back to text mode.
                messageTypeLayout.setVisibility(View.GONE);
                hideInputKeyPad();
                TrumpetPPW ppw = new TrumpetPPW(configOptions.getRoomId(),false, RoomEmojiSendMessageActivity.this);
                ppw.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        RoomEmojiSendMessageActivity.this.finish();
                        RoomEmojiSendMessageActivity.this.overridePendingTransition(0, 0);
                    }
                });
                ppw.showPopupWindow();

            }
        });
        findViewById(R.id.ll_default).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                messageTypeLayout.setVisibility(View.GONE);
            }
        });
        etContent = findViewById(R.id.et_content);
        if (configOptions!=null) {
            // A filter is added only for a positive max length. The watcher in initData applies
            // its own separate 5000 cap.
            if (configOptions.getMaxLength() > 0) {
                InputFilter inputFilter = new InputFilter.LengthFilter(configOptions.getMaxLength());
                InputFilter[] inputFilters = {inputFilter};
                etContent.setFilters(inputFilters);
            }
            // Any input type other than 1 (InputType.TYPE_CLASS_TEXT) overrides the layout's input
            // type.
            if (configOptions.getInputType() != 1) {
                etContent.setInputType(configOptions.getInputType());
            }
            // Converts the preset LiveUserResponse into an AtUser with a parsed int id, making it
            // the initial mention.
            if (configOptions.getUser()!=null){
                ArrayList<AtUser> list = new ArrayList<>();
                LiveUserResponse user = configOptions.getUser();
                list.add(new AtUser(user.getNickname(), StringParseKt.parseInt(user.getId()), user.getUser_guid()));
                setSelectedUsers(list);
            }
        }

        llTrans = findViewById(R.id.ll_trans);
        llTrans.setOnClickListener(this::onTransClick);
        if (configOptions != null) {
            // Preset content takes priority over the saved draft; with neither, the field starts
            // as an empty string.
            if (!TextUtils.isEmpty(configOptions.getExistContent())) {
                etContent.setText(configOptions.getExistContent());
            } else {
                etContent.setText(SPUtils.getInstance().getString("live_send_message_record", ""));
            }
            // Uses a fixed prompt when no hint is configured.
            etContent.setHint(TextUtils.isEmpty(configOptions.getEditHint()) ? "请输入内容" : configOptions.getEditHint());
            // Color resource ids are applied only when positive, so 0 keeps the layout's colors.
            if (configOptions.getEditHintColorId() > 0) {
                etContent.setHintTextColor(getResources().getColor(configOptions.getEditHintColorId()));
            }
            if (configOptions.getEditTextColorId() > 0) {
                etContent.setTextColor(getResources().getColor(configOptions.getEditTextColorId()));
            }
        }

        initKeyBoard();
        setupEmojiList();
    }

    /**
     * Tapping outside the editor either hands off to onCancelWindow or reports the draft. It then
     * saves the trimmed text as the draft with a synchronous commit and closes without animation.
     * The click is tracked on both paths.
     */
    private void onTransClick(View v) {
        if (configOptions != null && configOptions.isCancelAffirmWindow()) {
            onCancelWindow();
        } else {
            if (mEditorCallback != null) {
                mEditorCallback.onCancel(etContent.getText().toString());
            }
            SPUtils.getInstance().put("live_send_message_record", etContent.getText().toString().trim(), true);
            hideInputKeyPad();
            finish();
            overridePendingTransition(0, 0);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    protected void initData() {
        etContent.addTextChangedListener(new TextWatcher() {
            // Captured in onTextChanged so afterTextChanged knows the range that was just
            // inserted.
            private int start;
            private int count;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.start = start;
                this.count = count;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Converts emoticon codes within the newly inserted range only.
                XJEmojiManager.replaceEmoticons(getApplicationContext(), s, start, count);
                int editEnd = etContent.getSelectionEnd();
                // The watcher detaches itself while trimming, so s.delete does not call back into
                // it again.
                etContent.removeTextChangedListener(this);
                // Deletes one character before the cursor at a time until counterChars reports at
                // most 5000 or the cursor reaches 0. For example, a paste that brings the count to
                // 5003 with the cursor at the end removes three characters, if each counts as one.
                while (StringUtil.counterChars(s.toString()) > 5000 && editEnd > 0) {
                    s.delete(editEnd - 1, editEnd);
                    editEnd--;
                }
                // Puts the cursor where trimming stopped, which is the original position when
                // nothing was cut.
                etContent.setSelection(editEnd);
                etContent.addTextChangedListener(this);
            }
        });
        etContent.requestFocus();
    }

    private void submitMessage() {

        // Empty text is sent only when enableEmpty is set and at least one user is mentioned.
        // Otherwise the method returns silently if the callback's editIsEmpty is true, or shows a
        // toast. For example, empty text with enableEmpty and one mention falls through and
        // submits "".
        if (TextUtils.isEmpty(etContent.getText().toString())) {
            if (configOptions == null || !configOptions.isEnableEmpty()||userList.isEmpty() ) {
                if (mEditorCallback != null && mEditorCallback.editIsEmpty()) {
                    return;
                }
                ToastUtils.showShort("请输入内容");
                return;
            }
        }

        // The draft is cleared because the text is being sent.
        SPUtils.getInstance().put("live_send_message_record", "", true);
        if (mEditorCallback != null) {
            if (StringUtils.isEmpty(configOptions.getTo_user())) {
                // Sends "" for empty text together with the current mention list.
                mEditorCallback.onSubmit(TextUtils.isEmpty(etContent.getText().toString()) ? "" : etContent.getText().toString(),userList);
            } else {
                mEditorCallback.onSubmit(TextUtils.isEmpty(etContent.getText().toString()) ? "" : etContent.getText().toString(),userList);
            }
        }
        // Clears the statics and marks them cleared before finishing, so onDestroy skips the
        // second clear.
        destroyStaticOption();
        hasdestroyed = true;
        finish();
        hideInputKeyPad();
        overridePendingTransition(0, 0);
    }

    private void destroyStaticOption() {
        configOptions = null;
        mEditorCallback = null;
    }

    /**
     * The entry point: it sets both statics before startActivity so initAllWidget can read them. A
     * non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
     */
    public static void openEditor(Context context, ConfigOptions configOptions, EditorCallback editorCallback) {
        Intent intent = new Intent(context, RoomEmojiSendMessageActivity.class);

        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        RoomEmojiSendMessageActivity.mEditorCallback = editorCallback;
        RoomEmojiSendMessageActivity.configOptions = configOptions;
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }

    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here. Unlike the outside tap, it reports the draft but does not
        // save it to preferences.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (configOptions != null && configOptions.isCancelAffirmWindow()) {
                onCancelWindow();
            } else {
                if (mEditorCallback != null) {
                    mEditorCallback.onCancel(etContent.getText().toString());
                }
                hideInputKeyPad();
                finish();
                overridePendingTransition(0, 0);
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void onCancelWindow() {
    }

    private void hideInputKeyPad() {
        if (etContent != null) {
            KeyboardUtils.hideSoftInput(etContent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases input-method references held to this activity.
        KeyboardUtils.fixSoftInputLeaks(this);
        // Clears the statics only when submitMessage has not already done so.
        if (!hasdestroyed) {
            destroyStaticOption();
        }
    }

    /**
     * Inserts the emoji text at the caret, replacing any selection. Negative selection values are
     * clamped to 0, and min/max handles a reversed selection, so 5..2 replaces 2..5. The text
     * watcher then converts the inserted code.
     */
    private void onEmojiSelected(String key) {
        Editable mEditable = etContent.getText();
        if (mEditable == null) {
            return;
        }
        int start = etContent.getSelectionStart();
        int end = etContent.getSelectionEnd();
        start = Math.max(start, 0);
        end = Math.max(end, 0);
        mEditable.replace(Math.min(start, end), Math.max(start, end), key);
    }

    private void initKeyBoard() {
        ActivityKeyboardWatcher.register(this, new ActivityKeyboardWatcher.KeyboardListener() {
            @Override
            public void keyBoardShow(int height) {

                // A height of -1 is ignored, leaving the state unchanged.
                if (height == -1) {
                    return ;
                }
                keyboardHeight = height;
                keyboardShown = true;
                if (animateKeyboard) {
                    // Animates the spacer to the keyboard height over 100 ms and hides the emoji
                    // grid while the keyboard is up.
                    ViewAnimator.Companion.animate(viewKeyboardHeight)
                            .height(height)
                            .duration(100)
                            .start();
                }
                if (listIcon.isShown()) {
                    listIcon.setVisibility(View.GONE);
                }
                animateKeyboard = true;

            }

            @Override
            public void keyBoardHide(int height) {
                if(!animateKeyboard){
                    return ;
                }
                    // Collapses the spacer to zero over 100 ms.
                    ViewAnimator.Companion.animate(viewKeyboardHeight)
                            .height(0.0F)
                            .duration(100)
                            .start();
                keyboardShown = false;
            }
        });
    }

    private void setupEmojiList() {
        listIcon.setAdapter(emojiAdapter);
        // Each item is an XJEmojiManager.Entry, and tapping one inserts its text at the caret.
        emojiAdapter.setNewData(XJEmojiManager.getDisplayData());
        emojiAdapter.setOnItemClickListener(new OnNoDoubleItemClickListener() {
            @Override
            public void OnNoDoubleItemClick(BaseQuickAdapter adapter, View view, int position) {
                XJEmojiManager.Entry entry = (XJEmojiManager.Entry) adapter.getData().get(position);
                onEmojiSelected(entry.text);
            }
        });
        emojiDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(etContent.getText())) {
                    // Sends a synthetic ACTION_DOWN DEL key event, so the field removes text as a
                    // soft-keyboard backspace would; this runs only when there is text.
                    KeyEvent event = new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0,
                            KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
                    etContent.dispatchKeyEvent(event);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

}
