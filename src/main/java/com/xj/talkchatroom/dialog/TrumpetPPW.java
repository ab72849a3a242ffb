/*
 * Shows a centered popup where the user types a horn (trumpet) message and sends it for the room
 * given at construction. When the view is created, the send button is wired and the presenter is
 * asked for the user's remaining horn count. That count and the send result come back through the
 * LiveContract.View methods showMineHorn and onTrumpetSent. Those update the label, or close the
 * popup after a send. The popup owns its LivePresenter and destroys it in onDestroy.
 */
package com.xj.talkchatroom.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.obneno.app.lib_base.listener.OnNoDoubleClickListener;
import com.obneno.app.lib_base.utils.CommonPopUtils;
import com.evroro.basedata.utils.router.AppRouter;
import com.xj.talkchatroom.R;
import com.xj.talkchatroom.dialog.presenter.LiveContract;
import com.xj.talkchatroom.dialog.presenter.LivePresenter;
import com.xj.talkchatroom.retrofit.model.MineHornResponse;

import java.util.HashMap;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class TrumpetPPW extends BasePopupWindow implements LiveContract.View{

    private boolean localMode;
    private String roomId;
    private EditText etContent;
    private LivePresenter presenter;

    private TextView countView;

    @Override
    public void everyThingIsOk() {

    }

    /**
     * The presenter is created before setContentView, so it already exists when onViewCreated
     * calls fetchMineHorn.
     */
    public TrumpetPPW(String roomId, boolean localMode, Context context) {
        super(context);
        this.roomId = roomId;
        this.localMode = localMode;
        presenter = new LivePresenter(this);
        setContentView(createPopupById(R.layout.ppw_trumpet));
        setPopupGravity(android.view.Gravity.CENTER);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        etContent = (EditText) contentView.findViewById(R.id.et_content);
        contentView.findViewById(R.id.rl_send).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // The text is trimmed, so input made only of spaces counts as empty and shows the
                // toast instead of sending.
                String msg = etContent.getText().toString().trim();
                if(StringUtils.isEmpty(msg)){
                    ToastUtils.showShort("请输入内容");
                }else{
                    // The request body holds a single "msg" entry, so the capacity is 1.
                    Map<String, Object> map = new HashMap<>(1);
                    map.put("msg", msg);
                    // localMode is fixed in the constructor and picks the path: sendLocally here,
                    // or the presenter's sendTrumpet2 with the room id.
                    if(localMode) {
                        sendLocally(msg);
                    }else{
                        presenter.sendTrumpet2(roomId, map);
                    }
                }
            }
        });
        // countView must be set before fetchMineHorn's result reaches showMineHorn, which writes
        // to it.
        countView = findViewById(R.id.tv_count);
        presenter.fetchMineHorn(roomId);
    }

    void sendLocally(String msg) {

    }

    @Override
    public void showMineHorn(MineHornResponse data) {
        // For example, a count of 3 shows the text with 3 in it, and a count of 0 also opens the
        // recharge prompt.
        countView.setText("当前剩余"+data.getCount()+"喇叭");
        if (data.getCount() == 0){
            CommonPopUtils.showTitlePop(getContext(),
                    "当前喇叭个数：0",
                    "充值钻石赠送喇叭，每次使用消耗1个",
                    "去充值",
                    "知道了", () -> {
                        // The confirm action opens the recharge screen and returns null, because
                        // the callback type needs a return value.
                        AppRouter.openRecharge();
                        return null;
                    });
        }
    }

    @Override
    public void onTrumpetSent() {
        // The keyboard is hidden before dismiss, so it does not stay open after the popup closes.
        KeyboardUtils.hideSoftInput(etContent);
        ToastUtils.showShort("发送成功");
        dismiss();
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public FragmentActivity getRootActivity() {
        return null;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is destroyed together with the popup, so its work is tied to the popup's
        // lifetime.
        presenter.destroy();
    }

    @Override
    public void setBasePresenter(LiveContract.Presenter2 presenter) {
        // The presenter is created in the constructor.
    }
}
