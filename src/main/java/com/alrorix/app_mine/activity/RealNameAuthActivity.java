/*
 * Real-name verification screen that reads a name and an ID number, rejects blank input with a
 * toast, and passes both to the presenter's submit. The showLeft intent extra decides whether the
 * back button and back navigation are available, and also swaps in a stricter description.
 * onAuthSuccess, the View callback, records the state on UserInfo, toasts and closes the screen.
 */
package com.alrorix.app_mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.obneno.app.lib_base.utils.SensorUtils;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.obneno.app.swtbase.factory.Presenter;
import com.alrorix.app_mine.R;
import com.alrorix.app_mine.activity.realnameauthmvp.RealNameAuthContract;
import com.alrorix.app_mine.activity.realnameauthmvp.RealNameAuthPresenter;
import com.evroro.view.ViewExtKt;
import com.evroro.basedata.user.UserInfo;

import kotlin.Unit;
import kotlin.text.StringsKt;

@Presenter(RealNameAuthPresenter.class)
@Route(path = "/userinfo/RealNameAuthActivity")
public final class RealNameAuthActivity extends BaseMVPActivity<RealNameAuthContract.RealNameAuthActions> implements RealNameAuthContract.View {
    /**
     * Mirrors the showLeft extra and defaults to true, so back works as usual when the extra is
     * absent.
     */
    private boolean showLeft = true;
    public static final Companion companion = new Companion();

    /** For Kotlin callers, which read a Java nested Companion as a companion object. */
    public static void start(Context context) {
        companion.start(context);
    }

    /**
     * Lets the click lambda in initAllWidget reach the presenter through a static call.
     */
    public static final RealNameAuthContract.RealNameAuthActions access$getPresenter(RealNameAuthActivity $this) {
        return $this.getPresenter();
    }

    // Back navigation is blocked while the back button is hidden
    @Override
    public void onBackPressed() {
        if (showLeft) {
            super.onBackPressed();
        }
    }

    @Override
    public void onAuthSuccess() {
        SensorUtils.trackAuthClick("authentication_end");
        UserInfo.getInstance().setRealNameState(0);
        ToastUtils.showShort("认证成功");
        finish();
    }

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context) {
            context.startActivity(new Intent(context, RealNameAuthActivity.class));
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_real_name_auth;
    }

    @Override
    public void initAllWidget() {
        SensorUtils.trackAuthClick("notcertified_page");
        // Companion.start sets no extras, so a screen started through it keeps showLeft true, the
        // back button and the layout's own description.
        boolean booleanExtra = getIntent().getBooleanExtra("showLeft", true);
        this.showLeft = booleanExtra;
        setBackVisible(booleanExtra);
        if (!this.showLeft) {
            ((TextView) findViewById(R.id.real_name_des)).setText("为满足相关法律法规政策及相关主管部门要求，我们需要收集您的姓名及身份证信息，若您不进行实名认证则无法进入「森林派对」APP");
        }
        ViewExtKt.setDebouncedClickListener$default((ShapeTextView) findViewById(R.id.tv_next), 0L, it -> {
            // Input is trimmed first, so "  Li " is sent as "Li" and an all-space entry counts as
            // blank; the name is checked before the ID number, so only the first empty field gets
            // a toast.
            String realName = StringsKt.trim((CharSequence) ((EditText) findViewById(R.id.edit_name)).getText().toString()).toString();
            if (StringsKt.isBlank(realName)) {
                ToastUtils.showShort("请输出名字");
                return Unit.INSTANCE;
            }
            String idNum = StringsKt.trim((CharSequence) ((EditText) findViewById(R.id.edit_num)).getText().toString()).toString();
            if (StringsKt.isBlank(idNum)) {
                ToastUtils.showShort("请输入身份证");
                return Unit.INSTANCE;
            }
            RealNameAuthActivity.access$getPresenter(this).submit(realName, idNum);
            return Unit.INSTANCE;
        }, 1, null);
        setCentreTitle("实名认证");
    }
}
