/*
 * Screen for changing the signed-in user's nickname. It shows a title bar with a save action and a
 * clear icon that empties the nickname field. Save checks the text, then sends an update request
 * through the presenter. The presenter answers through the View callbacks, and onUpdateSuccess
 * closes the screen. Callers open it through the static launcher.
 */
package com.alrorix.app_mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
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
import kotlin.text.StringsKt;

@Presenter(UpdateInfoPresenter.class)
public final class ChangeNameActivity
        extends BaseMVPActivity<UpdateInfoContract.Presenter>
        implements UpdateInfoContract.View {
    /**
     * Single shared launcher, built in the static initializer, so callers write
     * ChangeNameActivity.launcher.start(context) instead of building the intent.
     */
    public static final NameLauncher launcher;

    @Override
    public void showUserInfo(UserInfoBean p1) {
        // Hands user info from the presenter to the contract's default handling, so this screen
        // adds nothing of its own.
        UpdateInfoContract.View.DefaultImpls.showUserInfo(this, p1);
    }
    
    @Override
    public int setLayout() {
        return R.layout.activity_chane_name;
    }
    
    @Override
    public void initAllWidget() {
        setRightVisible(true);
        setRightText("保存");
        setCentreTitle("更改昵称");
        ImageView v = (ImageView) findViewById(R.id.delete_edit_iv);
        // Tapping the clear icon empties the nickname field without touching any saved value.
        ViewExtKt.setDebouncedClickListener((View) v, 0L,
                new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View p1) {
                        ((EditText) findViewById(R.id.nick_edit)).setText("");
                        return Unit.INSTANCE;
                    }
            }, 1, null);
        ((EditText) findViewById(R.id.nick_edit)).requestFocus();
    }
    
    @Override
    public void onRightClick() {
        // The base class handles the right-button click first, before this screen validates and
        // saves.
        super.onRightClick();
        String nick = ((EditText) findViewById(R.id.nick_edit)).getText().toString();
        // Text made only of whitespace counts as blank, e.g. "   ". A toast is shown and no
        // request is sent.
        if (StringsKt.isBlank((CharSequence) nick)) {
            ToastUtils.showShort("请输入昵称");
            return;
        }
        // mask 253: every field except the nickname keeps its default value
        UpdateInfoReq req = new UpdateInfoReq(null, nick, null,
                null, null, null, null, null, 253, null);
        getPresenter().updateInfo(req);
    }
    
    @Override
    public void onUpdateSuccess() {
        // Finishing is the only reaction to a successful save.
        finish();
    }

    public static final class NameLauncher {
        /**
         * The private constructor keeps the static launcher field the only instance.
         */
        private NameLauncher() {
        }

        /**
         * Passes no extras, so the nickname field starts with whatever the layout holds.
         */
        public final void start(Context context) {
            context.startActivity(new Intent(context, ChangeNameActivity.class));
        }
    }
    
    static {
        launcher = new NameLauncher();
    }
}
