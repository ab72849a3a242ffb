/*
 * A bottom-anchored, full-width comment input dialog. Text typed into stv_input goes to a
 * CommentPublishListener on publish, along with the reply id and target comment stored by
 * showWithReply. When built with showEmoji, it adds an inline emoji strip, a toggleable emoji grid
 * whose entries are inserted at the caret, and a text watcher that converts emoticon text as it is
 * typed. A ViewKeyboardWatcher on the host activity's window reports keyboard show and hide, and
 * the recorded keyboard height sizes a placeholder so the emoji grid can take the keyboard's
 * place. The watcher is detached in dismiss.
 */
package com.alrorix.app_square.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.demo.base.router.RouteNavigator;
import com.demo.base.ui.base.BaseDialog;
import com.demo.base.utils.KeyboardUtils2;
import com.demo.base.utils.ViewKeyboardWatcher;
import com.demo.base.utils.TextViewUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.obneno.app.lib_base.animator.ViewAnimator;
import com.obneno.app.lib_base.emoji.XJEmojiManager;
import com.obneno.app.lib_base.emoji.XJInputEmojiManager;
import com.obneno.app.lib_base.listener.OnNoDoubleItemClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.alrorix.app_square.R;
import com.alrorix.app_square.R2;
import com.alrorix.app_square.activity.AtSelectActivity;
import com.alrorix.app_square.adapter.XJEmojiAdapter;
import com.alrorix.model.square.AtUser;
import com.evroro.basedata.http.model.res.square.SquareCommentListBean;

import java.util.ArrayList;

public class SquareCommentInputDialog extends BaseDialog {

    @BindView(R2.id.tv_publish)
    TextView tv_publish;

    @BindView(R2.id.replay_at)
    public ImageView replayAt;

    @BindView(R2.id.stv_input)
    EditText stv_input;

    @BindView(R2.id.replay_flex)
    FlexboxLayout nameBox;

    @BindView(R2.id.input_emoji_rv)
    RecyclerView inputEmojiRv;

    @BindView(R2.id.input_emoji_iv)
    ImageView inputEmojiIv;

    /**
     * Found by hand in init rather than bound by the view binding, so it is null until init runs;
     * it hosts the full emoji grid.
     */
    RecyclerView listIcon;
    ImageView emojiDeleteIv;

    @BindView(R2.id.dismiss_view)
    View dismiss_view;


    /**
     * Placeholder whose height is animated between 0 and the last keyboard height, so the emoji
     * grid sits where the keyboard was.
     */
    FrameLayout viewKeyboardHeight;

    private ViewKeyboardWatcher keyBoardHelper;


    String hint;
    String content;
    /**
     * Reply target set by showWithReply and passed unchanged to the listener when publishing.
     */
    Long replyId;
    SquareCommentListBean targetComment;
    ArrayList<AtUser> userList = new ArrayList<>();
    ArrayList atUsers = new ArrayList();
    CommentPublishListener listener;
    boolean showEmoji;
    /**
     * Cleared when the emoji grid is opened so that the next keyboard-hide callback leaves
     * keyboardVisible untouched; set back to true on every keyboard show.
     */
    private boolean skipKeyboardHide = true;
    private boolean keyboardVisible = false;

    private XJEmojiAdapter inputEmojiAdapter = new XJEmojiAdapter();
    private XJEmojiAdapter emojiAdapter = new XJEmojiAdapter();

    /**
     * Last height reported by keyBoardShow. It stays 0 until the keyboard has shown once, and in
     * that case opening the emoji grid animates the placeholder to a height of 0.
     */
    private int keyboardHeight;


    public SquareCommentInputDialog setListener(CommentPublishListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Uses the keyboard translate theme; showEmoji is stored here because init reads it to decide
     * whether the emoji controls are built.
     */
    public SquareCommentInputDialog(Context context, boolean showEmoji) {
        this(context, R.style.keyboard_show_translateDialog);
        this.showEmoji = showEmoji;
    }


    public SquareCommentInputDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_square_input_reply;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        this.setCanceledOnTouchOutside(true);
        viewKeyboardHeight = findViewById(R.id.view_keyboard_height);
        listIcon = findViewById(R.id.list_icon);
        emojiDeleteIv = findViewById(R.id.emoji_delete);
        emojiDeleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(stv_input.getText())) {
                    // Sends a synthetic backspace key-down, so the EditText deletes as it would
                    // for a soft-keyboard press; nothing is sent when the text is empty.
                    KeyEvent keyEvent = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
                    stv_input.dispatchKeyEvent(keyEvent);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        replayAt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList(AtSelectActivity.selectUserKey, userList);
                // Opens the at-user picker with the current userList under request code 101;
                // mContext must be an Activity for this cast.
                RouteNavigator.navigate("/square/AtListActivity", bundle, (Activity) mContext, 101);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dismiss_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tv_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is ignored while a rapid repeat click is detected or no listener is set.
                if (!TextViewUtils.isRapidClick(tv_publish) && listener != null) {
                    String s = stv_input.getText().toString();
                    // Whitespace-only text such as "   " trims to empty and shows a toast instead
                    // of publishing; on success the dialog dismisses after the listener returns.
                    if (s.length() != 0 && !"".equals(s.trim())) {
                        listener.publish(s, replyId, targetComment, atUsers);
                        dismiss();
                    } else {
                        ToastUtils.showShort("请输入内容");
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        if (hint != null) {
            stv_input.setHint(hint);
        }
        // Prefills with the content stored by showWithReply, puts the caret at its end, then
        // raises the keyboard.
        stv_input.setText(content);
        stv_input.setSelection(stv_input.length());
        KeyboardUtils2.showKeyboard(stv_input);
        if (showEmoji) {
            inputEmojiIv.setVisibility(View.VISIBLE);
            setupInputEmojiList();
            setupEmojiList();
            stv_input.addTextChangedListener(new TextWatcher() {
                // Range of the latest edit, saved by onTextChanged so that afterTextChanged
                // converts only the inserted text.
                private int start;
                private int count;

                @Override
                @SuppressWarnings("NullableProblems")
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    this.start = start;
                    this.count = count;
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    XJEmojiManager.replaceEmoticons(getContext(), s, start, count);
                    //重新设置选择位置
                    int selectionEnd = stv_input.getSelectionEnd();
                    // The watcher is detached while the caret is restored and reattached
                    // afterwards, so the restore runs outside this listener.
                    stv_input.removeTextChangedListener(this);
                    stv_input.setSelection(selectionEnd);
                    stv_input.addTextChangedListener(this);
                }

            });
        } else {
            inputEmojiIv.setVisibility(View.GONE);
            inputEmojiRv.setVisibility(View.GONE);
        }
        initKeyBoard();
        inputEmojiIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the grid open, a tap brings the keyboard back; keyBoardShow then hides the
                // grid and restores the emoji icon.
                if (listIcon.isShown()) {
                    KeyboardUtils.showSoftInput(stv_input);
                } else {
                    // Otherwise the placeholder grows to keyboardHeight over 100 ms and the grid
                    // is shown. skipKeyboardHide is cleared first so the hide this causes does not
                    // reset keyboardVisible.
                    skipKeyboardHide = false;
                    // If the keyboard is up, the grid is shown at once and the keyboard is hidden,
                    // so the placeholder fills the space the keyboard leaves.
                    if (keyboardVisible) {
                        listIcon.setVisibility(View.VISIBLE);
                        KeyboardUtils.hideSoftInput(stv_input);
                        ViewAnimator.Companion
                                .animate(viewKeyboardHeight)
                                .height(keyboardHeight)
                                .duration(100)
                                .onStop(() -> showListIconAfterShow())
                                .start();
                    } else {
                        ViewAnimator.Companion
                                .animate(viewKeyboardHeight)
                                .height(keyboardHeight)
                                .duration(100)
                                .onStop(() -> showListIconAfterHide())
                                .start();
                    }
                    // The button now shows a keyboard icon, since the next tap returns to typing.
                    inputEmojiIv.setImageResource(R.mipmap.square_publish_keyboard_icon);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

            private void showListIconAfterShow() {
                listIcon.setVisibility(View.VISIBLE);
            }

            private void showListIconAfterHide() {
                listIcon.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initKeyBoard() {
        // Watches the host activity's decor view, which again requires mContext to be an Activity.
        keyBoardHelper = ViewKeyboardWatcher.attach(((Activity) mContext).getWindow().getDecorView(), new ViewKeyboardWatcher.ViewKeyboardListener() {
            @Override
            public void keyBoardShow(int height) {
                keyboardHeight = height;
                keyboardVisible = true;
                // Collapse the placeholder that stood in for the keyboard
                ViewAnimator.Companion.animate(viewKeyboardHeight).height(0.0F).duration(100).start();
                // A keyboard that replaces an open emoji grid closes the grid and swaps the button
                // back to the emoji icon.
                if (listIcon.getVisibility() == View.VISIBLE) {
                    listIcon.setVisibility(View.GONE);
                    inputEmojiIv.setImageResource(R.mipmap.square_emoji_icon);
                }
                skipKeyboardHide = true;
            }

            @Override
            public void keyBoardHide(int height) {
                // While skipKeyboardHide is false, a hide caused by opening the emoji grid leaves
                // keyboardVisible at true.
                if (!skipKeyboardHide) {
                    return;
                }
                keyboardVisible = false;
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Detaches the window watcher so its callbacks stop resizing or toggling this dialog's
        // views after it closes.
        ViewKeyboardWatcher.detach(keyBoardHelper);
    }

    private void setupEmojiList() {
        listIcon.setAdapter(emojiAdapter);
        emojiAdapter.setNewData(XJEmojiManager.getDisplayData());
        emojiAdapter.setOnItemClickListener(new OnNoDoubleItemClickListener() {
            @Override
            public void OnNoDoubleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each entry's text is inserted at the caret; OnNoDoubleItemClickListener filters
                // repeated taps.
                XJEmojiManager.Entry object = (XJEmojiManager.Entry) adapter.getData().get(position);
                onEmojiSelected(object.text);
            }
        });
    }

    private void setupInputEmojiList() {
        // Same insertion path as the grid, but fed from XJInputEmojiManager's data.
        inputEmojiRv.setAdapter(inputEmojiAdapter);
        inputEmojiAdapter.setNewData(XJInputEmojiManager.getDisplayData());
        inputEmojiAdapter.setOnItemClickListener(new OnNoDoubleItemClickListener() {
            @Override
            public void OnNoDoubleItemClick(BaseQuickAdapter adapter, View view, int position) {
                XJEmojiManager.Entry object = (XJEmojiManager.Entry) adapter.getData().get(position);
                onEmojiSelected(object.text);
            }
        });
    }

    private void onEmojiSelected(String key) {
        Editable mEditable = stv_input.getText();

        if (mEditable == null) {
            return;
        }

        int start = stv_input.getSelectionStart();
        int end = stv_input.getSelectionEnd();
        // Selection positions can be -1 when there is no caret, so clamping inserts at 0 in that
        // case. Taking min and max handles a backwards selection: start 5 and end 2 replaces [2,
        // 5) with the key.
        start = Math.max(start, 0);
        end = Math.max(end, 0);
        mEditable.replace(Math.min(start, end), Math.max(start, end), key);
    }

    /**
     * Stores the prefill, reply id and target comment before showing; init reads content, and
     * publish reads replyId and targetComment when tapped.
     */
    public void showWithReply(String content, Long replayId, SquareCommentListBean targetComment) {
        this.content = content;
        this.replyId = replayId;
        this.targetComment = targetComment;
        super.show();
    }

    @Override
    protected float getWidthRate() {
        return 1.0f;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getAnimationId() {
        return R.style.AnimBottom2;
    }

    /**
     * Receives the raw input, the reply fields from showWithReply and the atUsers list.
     */
    public interface CommentPublishListener {
        void publish(String input, Long replayId, SquareCommentListBean targetComment, ArrayList atUsers);
    }
}
