/*
 * Edits one text field of a room, chosen by the integer "type" extra: 0 for the name, 1 for the
 * rule text, 2 for the welcome text. initAllWidget sets the title, hint and starting text from the
 * extras, then opens the keyboard. onRightClick, the right title action that initAllWidget labels
 * and shows, checks the text. It then fills only the matching field and its modified flag in a
 * LiveUpdateRoomBean and sends the bean to the presenter. The showRoomDetail callback then shows a
 * toast and closes the screen.
 */
package com.xj.talkchatroom.activity;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.obneno.app.swtbase.factory.Presenter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.fragment.presenter.RoomInfoContract;
import com.xj.talkchatroom.fragment.presenter.RoomInfoPresenter;
import com.xj.talkchatroom.retrofit.model.LiveRoomDetailResponse;
import com.xj.talkchatroom.retrofit.model.LiveUpdateRoomBean;

@Presenter(RoomInfoPresenter.class)
public class UpdateRoomNameActivity extends BaseMVPActivity<RoomInfoContract.Presenter2> implements View.OnClickListener, RoomInfoContract.View {
    TextView nicknamePlaceView;
    EditText etName;
    private String roomId;
    /**
     * 0, 1 or 2 pick the field being edited. Any other value sets no title or hint, and on save it
     * sends a bean with no field set.
     */
    private int type;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // The text is trimmed before the checks, so text made only of spaces counts as empty.
        String trim = etName.getText().toString().trim();
        if (StringUtils.isEmpty(trim)) {
            if (type == 0) {
                ToastUtils.showShort("请输入房间名称");
            } else if (type == 1) {
                ToastUtils.showShort("请输入房间公告");
            } else if (type == 2) {
                ToastUtils.showShort("请输入房间欢迎语");
            }
            return;
        }
        if (type == 0) {
            // Only names have a minimum length. For example, "abc" (3) is rejected and "abcd" (4)
            // passes; length counts UTF-16 units.
            if (trim.length() < 4) {
                ToastUtils.showShort("房间名称不能少于4个字");
                return;
            }
        }
        // Only the field matching type, and its modified flag, are set on the bean.
        LiveUpdateRoomBean bean = new LiveUpdateRoomBean();
        if (type == 0) {
            bean.setName(trim);
            bean.setName_modified(true);
        } else if (type == 1) {
            bean.setRule(trim);
            bean.setRule_modified(true);
        } else if (type == 2) {
            bean.setWelcome(trim);
            bean.setWelcome_modified(true);
        }
        presenter.updateRoomDetail(roomId, bean);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            //点击取消按钮，取消编辑
            finish();
        } else if (v.getId() == R.id.iv_close) {
            //点击清空按钮，清空当前编辑框的内容
            etName.setText("");
        }
        // Each click is reported to the analytics tracker, whichever view it came from.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void initAllWidget() {
        etName = (EditText) findViewById(R.id.et_name);
        nicknamePlaceView = (TextView) findViewById(R.id.nickname_place);
        findViewById(R.id.iv_close).setOnClickListener(this);
        // Defaults to 0, the name editor, when the extra is missing.
        type = getIntent().getIntExtra("type", 0);
        setRightText("保存");
        setRightRadius(10);
        setRightVisible(true);
        if (type == 0) {
            setCentreTitle("派对名称");
            nicknamePlaceView.setVisibility(View.VISIBLE);
            etName.setHint("有趣的名字更吸引人哦");
        } else if (type == 1) {
            setCentreTitle("修改公告");
            nicknamePlaceView.setVisibility(View.GONE);
            etName.setHint("你还未设置派对公告哦");
        } else if (type == 2) {
            setCentreTitle("修改介绍");
            nicknamePlaceView.setVisibility(View.GONE);
            etName.setHint("你还未设置派对欢迎语哦");
        }
        String content = getIntent().getStringExtra("content");
        roomId = getIntent().getStringExtra("roomId");
        // Prefills the current value; a missing "content" extra leaves the field empty.
        etName.setText(content);
        etName.requestFocus();

        //调起软键盘
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
        manager.showSoftInput(etName, 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the keyboard that initAllWidget opened when the screen is destroyed.
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    public void showRoomDetail(LiveRoomDetailResponse response) {
        // Any reported detail counts as done: a toast, then the screen closes; the response itself
        // is not read.
        ToastUtils.showShort("修改成功");
        finish();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_update_room_name;
    }
}
