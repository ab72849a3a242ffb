/*
 * A bottom-sheet comment editor with a text field, emoji insertion, an @-user picker and a publish
 * button that passes the text and chosen users to a CommentCallback. Callers set the hint, text,
 * button label, toggles and callback before showing, and beforeShow copies them onto the views,
 * preferring a stored draft over the preset text. The popup registers on the event bus in its
 * constructor and unregisters in beforeDismiss, and through the bus it receives the selected @
 * users and requests to raise the keyboard. The keyboard and the emoji panel share one spacer
 * whose height follows the keyboard, coordinated through keyboardWanted, keyboardOpen and
 * keyboardHeight.
 */
package com.alrorix.app_square.pop;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.obneno.app.lib_base.animator.ViewAnimator;
import com.obneno.app.lib_base.emoji.XJEmojiManager;
import com.obneno.app.lib_base.inter.CommentCallback;
import com.obneno.app.lib_base.listener.OnNoDoubleItemClickListener;
import com.obneno.app.lib_base.utils.butterknife.ButterKnifeUtil;
import com.alrorix.app_square.R;
import com.alrorix.app_square.R2;
import com.alrorix.app_square.activity.AtSelectActivity;
import com.alrorix.app_square.adapter.XJEmojiAdapter;
import com.alrorix.app_square.selected.KeyboardShowEvent;
import com.alrorix.app_square.selected.SelectedAtUsers;
import com.alrorix.model.square.AtUser;
import com.evroro.basedata.utils.EventBusUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommentEditPopup extends BottomPopupView {

    public CommentEditPopup(Context context) {
        super(context);
        // Registration here pairs with unregister in beforeDismiss, so events reach the popup only
        // between construction and the start of dismissal.
        EventBusUtils.register(this);
    }

    @BindView(R2.id.edit_content)
    AppCompatEditText editContent;
    @BindView(R2.id.tv_published)
    ShapeTextView tvPublished;
    @BindView(R2.id.iv_at)
    ImageView ivAt;
    @BindView(R2.id.iv_icon)
    ImageView ivIcon;
    @BindView(R2.id.tv_at_list)
    AppCompatTextView tvAtList;

    @BindView(R2.id.list_icon)
    RecyclerView listIcon;

    @BindView(R2.id.view_keyboard_height)
    FrameLayout viewKeyboardHeight;

    /**
     * Last positive keyboard height reported. It stays 0 until the keyboard has opened once, so a
     * spacer animated to it before then collapses to 0.
     */
    private int keyboardHeight;
    /**
     * False while the emoji panel is standing in for the keyboard, which makes
     * onKeyboardHeightChange ignore the keyboard closing. It is reset to true as soon as a
     * positive height arrives.
     */
    private boolean keyboardWanted = true;
    private boolean keyboardOpen = false;


    private CharSequence editHint;

    private CharSequence editText;

    private CharSequence affirmText;

    private boolean showAt;

    private boolean showIcon;

    private boolean showPhoto;

    private ArrayList<AtUser> atUsers;

    private CommentCallback callback;

    private XJEmojiAdapter emojiAdapter = new XJEmojiAdapter();

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_comment_edit_view;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnifeUtil.bind(this, this);
        initIconList();
        bindTextWatcher();
    }

    private void initIconList() {
        listIcon.setAdapter(emojiAdapter);
        emojiAdapter.setList(XJEmojiManager.getDisplayData());
        emojiAdapter.setOnItemClickListener(new OnNoDoubleItemClickListener() {
            @Override
            public void OnNoDoubleItemClick(BaseQuickAdapter adapter, View view, int position) {
                XJEmojiManager.Entry data = (XJEmojiManager.Entry) adapter.getData().get(position);
                CommentEditPopup.this.onEmojiSelected(data.text);
            }
        });

    }

    private void onEmojiSelected(String key) {
        Editable mEditable = editContent.getText();
        if (mEditable == null) return;
        int start = editContent.getSelectionStart();
        int end = editContent.getSelectionEnd();
        // Replaces the current selection with the emoji text. The min/max handles a selection
        // whose anchor is after its end, and the clamp to 0 covers a -1 result when there is no
        // selection. For example, start 5 and end 2 replace 2..5, and -1, -1 inserts at position
        // 0.
        mEditable.replace(Math.max(Math.min(start, end), 0), Math.max(Math.max(start, end), 0), key);
    }

    private void bindTextWatcher() {
        editContent.addTextChangedListener(new TextWatcher() {
            private int start, count;

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Remembers where the latest edit placed its new characters, so afterTextChanged
                // converts only that range into emoticons.
                this.start = start;
                this.count = count;
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                XJEmojiManager.replaceEmoticons(getContext(), s, start, count);
                // The cursor index is read after the emoticon replacement. The watcher is detached
                // while the cursor is set so that a change triggered by setSelection does not run
                // this conversion again.
                int index = editContent.getSelectionEnd();
                editContent.removeTextChangedListener(this);
                editContent.setSelection(index);
                editContent.addTextChangedListener(this);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(KeyboardShowEvent data) {
        KeyboardUtils.showSoftInput(editContent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelectedAtUsers data) {
        if (null == data) return;
        atUsers = data.getSelectedUsers();
        // An empty or missing selection hides the @ row and leaves atUsers as delivered, possibly
        // null.
        if (null == atUsers || atUsers.size() <= 0) {
            tvAtList.setVisibility(GONE);
            return;
        }
        // The row is rebuilt each time. Users for whom the IM user service returns no info are
        // left out of the text but stay in atUsers.
        tvAtList.setText("");
        tvAtList.setVisibility(VISIBLE);
        for (int i = 0; i < atUsers.size(); i++) {
            NimUserInfo userInfo = NIMClient.getService(UserService.class)
                    .getUserInfo(String.valueOf(atUsers.get(i).getUser_im_id()));
            if (null != userInfo) {
                tvAtList.append("@ " + userInfo.getName() + "   ");
            }
        }
    }

    @OnClick({R2.id.iv_at, R2.id.iv_icon, R2.id.tv_published, R2.id.tv_cancel})
    void onClick(View view) {
        if (view.getId() == R.id.iv_at) {
            if (atUsers == null) {
                // A null atUsers becomes an empty list before it is handed to the picker intent.
                atUsers = new ArrayList<>();
            }
            getContext().startActivity(AtSelectActivity.createIntent(getContext(), atUsers));
        } else if (view.getId() == R.id.iv_icon) {
            // A second tap while the emoji list is showing brings the keyboard back, and its
            // positive height then hides the list in onKeyboardHeightChange.
            if (listIcon.isShown()) {
                KeyboardUtils.showSoftInput(editContent);
                return;
            }
            keyboardWanted = false;
            // With the keyboard up, the list is shown and the keyboard hidden, and the spacer
            // keeps its height because keyboardWanted is false. Otherwise the spacer first
            // animates to the stored keyboardHeight and the list appears when that animation ends.
            if (keyboardOpen) {
                listIcon.setVisibility(VISIBLE);
                KeyboardUtils.hideSoftInput(this);
            } else {
                ViewAnimator.Companion.animate(viewKeyboardHeight).height(keyboardHeight).duration(100).onStop(this::showIconList).start();
            }
            ivIcon.setImageResource(R.mipmap.square_publish_keyboard_icon);
        } else if (view.getId() == R.id.tv_published) {
            String content = editContent.getText().toString().trim();
            // Publishing is refused only when the trimmed text is empty, selectedMedia is empty
            // and atUsers has never been set. Once the @ picker has been opened, atUsers is
            // non-null, so empty text passes.
            if (TextUtils.isEmpty(content) && selectedMedia.size() == 0 && atUsers == null) {
                ToastUtils.showShort("请输入内容");
                return;
            }
            if (null != callback) {
                callback.onSubmit(content, null, atUsers);
            }
            dismiss();
        } else if (view.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }

    private void showIconList() {
        listIcon.setVisibility(VISIBLE);
    }

    @Override
    protected void beforeShow() {
        super.beforeShow();

        if (null != tvPublished) {
            tvPublished.setText(affirmText);
        }
        if (null != editContent){
            // A draft saved under record_content takes priority over the preset editText. It is
            // cleared below so it is used for one showing only.
            String content = SPUtils.getInstance().getString("record_content","");
            if (TextUtils.isEmpty(content) && null != editText) {
                content = editText.toString();
            }
            if (maxLines > 0) {
                // maxLines is applied as a character LengthFilter, so the default 150 caps input
                // at 150 characters. A value of 0 or less only lifts the line cap.
                editContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLines)});
            } else {
                editContent.setMaxLines(Integer.MAX_VALUE);
            }

            editContent.setText(content);
            editContent.setHint(editHint);
            SPUtils.getInstance().put("record_content","");
        }

        ivAt.setVisibility(showAt ? VISIBLE : GONE);
        ivIcon.setVisibility(showIcon ? VISIBLE : GONE);
    }

    @Override
    protected void doAfterDismiss() {
        // Restores the publish button and hides the keyboard. Any pending doAfterDismissTask is
        // removed before it is posted again, so only one copy is queued.
        tvPublished.setVisibility(View.VISIBLE);
        KeyboardUtils.hideSoftInput(this);
        handler.removeCallbacks(doAfterDismissTask);
        handler.postDelayed(doAfterDismissTask, 0);
    }

    // Keeps the spacer under the input at keyboard height so the emoji list can take the keyboard's place.
    @Override
    protected void onKeyboardHeightChange(int height) {
        super.onKeyboardHeightChange(height);
        // While the emoji panel replaces the keyboard, a height of 0 is ignored so the spacer
        // stays at keyboard height. In every other case the spacer animates to the reported
        // height.
        if (!keyboardWanted) {
            if (height == 0) {
                return;
            }
        }
        if (keyboardWanted) {
            ViewAnimator.Companion.animate(viewKeyboardHeight).height(height).duration(100).start();
        }
        // A positive height means the keyboard is back. Its height is stored, keyboard mode is
        // restored, and a visible emoji list is hidden with the button icon reset to the emoji
        // one.
        if (height > 0) {
            keyboardOpen = true;
            keyboardHeight = height;
            keyboardWanted = true;
            if (listIcon.isShown()) {
                listIcon.setVisibility(GONE);
                ivIcon.setImageResource(R.mipmap.square_emoji_icon);
            }

        } else {
            keyboardOpen = false;
        }
    }

    public void setEditHint(CharSequence hint) {
        this.editHint = hint;
    }

    public void setEditText(CharSequence text) {
        this.editText = text;
    }

    public void setAffirmText(CharSequence text) {
        this.affirmText = text;
    }

    public void setAt(boolean at) {
        showAt = at;
    }

    public void setIcon(boolean icon) {
        showIcon = icon;
    }

    private int maxLines = 150;

    public void setMaxLines(int max) {
        maxLines = max;
    }

    public void setPhoto(boolean photo) {
        showPhoto = photo;
    }

    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();

    public void setCallback(CommentCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void beforeDismiss() {
        super.beforeDismiss();
        EventBusUtils.unregister(this);
    }
}
