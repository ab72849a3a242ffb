/*
 * Shows a request to dissolve a master-apprentice relationship and lets the user agree or refuse.
 * everyThingIsOk reads "apply_id" and asks MPRelationSecurePresenter for the details.
 * onDissolutionLoaded draws both avatars, the request text, and either the pending panel or the
 * finished panel. A button tap sends secureApply with the id and a decision code, and
 * onSecureApplySuccess reloads the details so the panels reflect the new status.
 */
package com.alrorix.app_mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.obneno.app.swtbase.factory.Presenter;
import com.alrorix.app_mine.R;
import com.alrorix.app_mine.activity.mprelationsecuremvp.MPRelationSecureContract;
import com.alrorix.app_mine.activity.mprelationsecuremvp.MPRelationSecurePresenter;
import com.alrorix.model.user.MPDissolutionBean;
import com.evroro.view.ViewExtKt;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@Presenter(MPRelationSecurePresenter.class)
@Route(path = "/userinfo/MPRelationSecureActivity")
public final class MPRelationSecureActivity extends BaseMVPActivity<MPRelationSecureContract.Presenter2> implements MPRelationSecureContract.View {

    /**
     * Request id from the intent, or -1 if the extra is absent. Loading passes it as an int, while
     * secureApply sends it as a string, so 7 becomes "7".
     */
    private int apply_id = -1;

    @Override
    public int setLayout() {
        return R.layout.activity_mp_relation_secure;
    }

    @Override
    public void initAllWidget() {
        ViewExtKt.setDebouncedClickListener(findViewById(R.id.relation_secure_close), new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                finish();
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void everyThingIsOk() {
        super.everyThingIsOk();
        apply_id = getIntent().getIntExtra("apply_id", -1);
        getPresenter().loadSecureDetail(apply_id);
    }

    @Override
    public void onDissolutionLoaded(MPDissolutionBean mpDissolutionBean) {
        GlideUtils.loadImg((CircleImageView) findViewById(R.id.relation_secure_mine_iv), mpDissolutionBean.getAvatar_my());
        GlideUtils.loadImg((CircleImageView) findViewById(R.id.relation_secure_target_iv), mpDissolutionBean.getAvatar_other());

        // Builds "<other nickname> wants to, with you," on the first line and "dissolve the
        // master-apprentice relationship" on the second. The pieces are appended as plain text
        // with no spans set.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableString spannableString = new SpannableString(mpDissolutionBean.getNickname_other());
        spannableStringBuilder.append(spannableString);
        SpannableString spannableString2 = new SpannableString("想和你");
        spannableStringBuilder.append(spannableString2);
        spannableStringBuilder.append("\n");
        SpannableString spannableString4 = new SpannableString("解除师徒关系");
        spannableStringBuilder.append(spannableString4);
        ((TextView) findViewById(R.id.relation_secure_des_tv)).setText(spannableStringBuilder);

        // The cancel button sends decision 0. Both listeners are set again on every load and read
        // apply_id at tap time.
        ViewExtKt.setDebouncedClickListener((ShapeTextView) findViewById(R.id.relation_secure_cancel_tv), new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                getPresenter().secureApply(String.valueOf(apply_id), 0);
                return Unit.INSTANCE;
            }
        });

        // Status 0 shows the pending panel; any other status shows the finished panel.
        ViewExtKt.setVisible((ConstraintLayout) findViewById(R.id.relation_secure_cl), mpDissolutionBean.getStatus() == 0);
        ViewExtKt.setVisible((ConstraintLayout) findViewById(R.id.relation_secure_done_cl), mpDissolutionBean.getStatus() != 0);
        // Status 1 means agreed, 2 means refused and 3 means dissolved by the system. Any other
        // non-zero status leaves the label text as it was.
        if (mpDissolutionBean.getStatus() == 1) {
            ((TextView) findViewById(R.id.relation_secure_done_tv)).setText("你已同意本次申请");
        } else if (mpDissolutionBean.getStatus() == 2) {
            ((TextView) findViewById(R.id.relation_secure_done_tv)).setText("你已拒绝本次申请");
        } else if (mpDissolutionBean.getStatus() == 3) {
            ((TextView) findViewById(R.id.relation_secure_done_tv)).setText("系统自动解除");
        }
        ((TextView) findViewById(R.id.relation_secure_done_time_tv)).setText(mpDissolutionBean.getUpdate_time().toString());

        // The agree button sends decision 1.
        ViewExtKt.setDebouncedClickListener((ShapeTextView) findViewById(R.id.relation_secure_agree_tv), new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                getPresenter().secureApply(String.valueOf(apply_id), 1);
                return Unit.INSTANCE;
            }
        });
    }

    public final int getApply_id() {
        return apply_id;
    }

    @Override
    public void onSecureApplySuccess() {
        ToastUtils.showShort("操作成功");
        getPresenter().loadSecureDetail(apply_id);
    }
}
