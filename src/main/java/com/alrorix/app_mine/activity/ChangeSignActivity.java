/*
 * Screen for editing the user's personal signature. It fills the field from the "sign" extra and
 * keeps a live character counter. A clear control empties the field, and save sends the text
 * through the presenter. A successful update, reported back through onUpdateSuccess, closes the
 * screen. The static launcher passes the current signature in as that extra.
 */
package com.alrorix.app_mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obneno.app.swtbase.BaseMVPActivity;
import com.obneno.app.swtbase.factory.Presenter;
import com.alrorix.app_mine.R;
import com.alrorix.app_mine.activity.updateinfomvp.UpdateInfoContract;
import com.alrorix.app_mine.activity.updateinfomvp.UpdateInfoPresenter;
import com.alrorix.model.user.UserInfoBean;
import com.alrorix.model.user.req.UpdateInfoReq;
import com.evroro.view.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@Presenter(UpdateInfoPresenter.class)
public final class ChangeSignActivity
        extends BaseMVPActivity<UpdateInfoContract.Presenter>
        implements UpdateInfoContract.View{
    /**
     * Shared launcher instance, set up in the static block, used as
     * ChangeSignActivity.launcher.startWithSign(context, sign).
     */
    public static final SignLauncher launcher;

    @Override
    public void showUserInfo(UserInfoBean p1){
        UpdateInfoContract.View.DefaultImpls.showUserInfo(this, p1);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_chane_sign;
    }

    @Override
    public void initAllWidget() {
        setRightVisible(true);
        setRightText("保存");
        setCentreTitle("修改个性签名");
        Intent intent = getIntent();
        // The extra is absent when the launcher was given null. TextUtils.isEmpty treats null and
        // "" alike, so both leave the field unfilled.
        String sign = intent.getStringExtra("sign");
        if (!TextUtils.isEmpty((CharSequence) sign)) {
            String s = sign.toString();
            ((EditText) findViewById(R.id.sign_edit)).setText(s);
        }
        TextView v = (TextView) findViewById(R.id.delete_edit_tv);
        // Clearing sets the text to "", which fires the counter watcher below and shows （0/50）.
        ViewExtKt.setDebouncedClickListener((View)v, 0L, 
                new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View p1) {
                        ((EditText) findViewById(R.id.sign_edit)).setText("");
                        return Unit.INSTANCE;
                    }
            }, 1, null);
        ((EditText) findViewById(R.id.sign_edit)).addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged( Editable editable){}
            @Override
            public void beforeTextChanged( CharSequence s, int i, int i2,int i3) {}
            @Override
            public void onTextChanged( CharSequence sign, int i, int i2,int i3) {
                ((TextView) findViewById(R.id.edit_limit_tv))
                        .setText(String.valueOf('（') + (sign != null ? Integer.valueOf(sign.length()) : null) + "/50）");
            }
        });
        ((EditText) findViewById(R.id.sign_edit)).requestFocus();
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // There is no blank check, unlike the nickname screen, so an empty field sends an empty
        // signature.
        String sign = ((EditText) findViewById(R.id.sign_edit)).getText().toString();
        // mask 239: every field except the signature keeps its default value
        UpdateInfoReq req = new UpdateInfoReq(null, null, null,
                null, sign, null, null, null, 239, null);
        // The signature sits in the fifth argument, and the other data arguments stay null.
        getPresenter().updateInfo(req);
    }

    @Override
    public void onUpdateSuccess() {
        // Closes the screen only after the presenter reports success.
        finish();
    }

    public static final class SignLauncher {
        private SignLauncher() {
        }

        /**
         * A null sign still creates the extra key, but getStringExtra then returns null and the
         * field stays empty.
         */
        public final void startWithSign(Context context, String sign) {
            Intent intent = new Intent(context, ChangeSignActivity.class)
                            .putExtra("sign", sign);
            context.startActivity(intent);
        }
    }
    static {
        launcher = new SignLauncher();
    }
}
