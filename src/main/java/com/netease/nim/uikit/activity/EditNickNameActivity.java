/*
 * Edits one text value chosen by the type extra: 0 nickname, 1 signature, 2 friend remark (alias).
 * initAllWidget sets title, hint and line mode from type, preloads the content extra and opens the
 * keyboard. The save button and the title bar's right action both go through onRightClick. Remarks
 * are written straight to the IM friend service, while nickname and signature go back to the
 * caller as an activity result. The views come from the generated binding class.
 */
package com.netease.nim.uikit.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;


import com.blankj.utilcode.util.ToastUtils;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener;
import com.obneno.app.swtbase.BaseMVPActivity;

import java.util.HashMap;
import java.util.Map;

public class EditNickNameActivity extends BaseMVPActivity {

    EditText etContent;
    ImageView alias_delete;
    ShapeTextView save_edit_name;
    private int type;//0:修改昵称，1:修改个性签名，2:修改备注名

    @Override
    public int setLayout() {
        return R.layout.activity_edit_nickname;
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // The alias is saved for the friend account in the id extra with no empty check. The
        // screen closes after 100 ms without waiting for the update's outcome.
        if (type == 2) {
            Map<FriendFieldEnum, Object> fields = new HashMap<>();
            fields.put(FriendFieldEnum.ALIAS, etContent.getText().toString());
            NIMClient.getService(FriendService.class).updateFriendFields(getIntent().getStringExtra("id"), fields);
            new Handler().postDelayed(this::finish, 100);
        } else {
            // Blank or whitespace-only text is rejected; only types 0 and 1 show a toast, any
            // other type just stays open.
            if (etContent.getText().toString().trim().length() == 0) {
                if (type == 0) {
                    ToastUtils.showShort("昵称不能为空");
                } else if (type == 1) {
                    ToastUtils.showShort("个性签名不能为空");
                }
                return;
            }
            // Result code 200 carries type and the untrimmed text, so callers must check for 200
            // rather than RESULT_OK.
            Intent intent = new Intent();
            intent.putExtra("type", type);
            intent.putExtra("content", etContent.getText().toString());
            setResult(200, intent);
            finish();
        }
    }

    @Override
    public void initAllWidget() {
        save_edit_name.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                onRightClick();
            }
        });
        alias_delete.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                etContent.setText("");
            }
        });
        // Read first because the title, hint and single-line mode below all depend on it; unknown
        // values leave title and hint unset.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0)
            setCentreTitle("修改昵称");
        else if (type == 1)
            setCentreTitle("修改个性签名");
        else if (type == 2)
            setCentreTitle("修改备注名");
        setRightText("保存");
        setRightVisible(true);
        String content = getIntent().getStringExtra("content");
        if (type == 0) {
            etContent.setHint("请输入昵称");
            etContent.setSingleLine(true);
        } else if (type == 1) {
            etContent.setHint("请输入个性签名");
            etContent.setSingleLine(false);
        } else if (type == 2) {
            etContent.setHint("请输入备注名");
            etContent.setSingleLine(true);
        }
        etContent.setText(content);

        // Focus comes first so showSoftInput has a focused view to target.
        etContent.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etContent, InputMethodManager.SHOW_IMPLICIT);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence keyword, int start, int before, int count) {
                // The clear icon is visible only while the field has text.
                if (keyword.length() > 0) {
                    alias_delete.setVisibility(View.VISIBLE);
                } else {
                    alias_delete.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
