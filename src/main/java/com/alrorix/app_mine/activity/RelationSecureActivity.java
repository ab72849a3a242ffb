/*
 * Shows another user's request to dissolve a relationship and lets the current user agree or
 * cancel. everyThingIsOk reads the application id from the intent and asks the presenter for the
 * details. The presenter answers through showSecureDetail, which fills in the avatars, the message
 * and either the action buttons or the finished-state text. Both buttons send the id with a
 * decision flag to the presenter. onSecureApplied then reloads the details so the screen reflects
 * the new status.
 */
package com.alrorix.app_mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.obneno.app.swtbase.factory.Presenter;
import com.alrorix.app_mine.R;
import com.alrorix.app_mine.activity.relationsecuremvp.RelationSecureContract;
import com.alrorix.app_mine.activity.relationsecuremvp.RelationSecurePresenter;
import com.alrorix.app_mine.filter.RelationStyles;
import com.alrorix.model.user.GetDissolutionDetailResponse;
import com.evroro.view.ViewExtKt;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@Presenter(RelationSecurePresenter.class)
@Route(path = "/userinfo/RelationSecureActivity")
public final class RelationSecureActivity extends BaseMVPActivity<RelationSecureContract.Presenter>
        implements RelationSecureContract.View {
    /**
     * Starts at -1 and stays -1 if the intent has no "apply_id". Every presenter call in this
     * class reads this field.
     */
    private int apply_id;

    /**
     * Static accessor that the anonymous click listeners below use to reach the presenter.
     */
    public static final RelationSecureContract.Presenter presenterOf(RelationSecureActivity activity) {
        return activity.getPresenter();
    }

    public RelationSecureActivity() {
        this.apply_id = -1;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_relation_secure;
    }

    @Override
    public void initAllWidget() {
        ImageView closeView = (ImageView) this.findViewById(R.id.relation_secure_close);
        // Each Function1 here has a typed invoke(View) and an untyped invoke(Object). The untyped
        // one casts its argument and returns Unit, which is the form the Kotlin listener helper
        // calls.
        ViewExtKt.setDebouncedClickListener$default((View) closeView, 0L, new Function1() {
            @Override
            public Object invoke(Object o) {
                this.invoke((View) o);
                return Unit.INSTANCE;
            }

            public final void invoke(View it) {
                RelationSecureActivity.this.finish();
            }
        }, 1, (Object) null);
    }

    /**
     * Called by the presenter with the dissolution detail, on first load and again after each
     * successful action.
     */
    @Override
    public void showSecureDetail(GetDissolutionDetailResponse responseDto) {
        GlideUtils.loadImg((CircleImageView) this.findViewById(R.id.relation_secure_mine_iv), responseDto.getAvatar_my());
        GlideUtils.loadImg((CircleImageView) this.findViewById(R.id.relation_secure_target_iv), responseDto.getAvatar_other());
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // start and end bracket only the other user's nickname, so only that text is tinted with
        // the colour for the relation type.
        int start = stringBuilder.length();
        stringBuilder.append((CharSequence) responseDto.getNickname_other());
        int end = stringBuilder.length();
        // 33 = SPAN_EXCLUSIVE_EXCLUSIVE, colours only the nickname
        stringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor((Context) this, RelationStyles.INSTANCE.getColorRes(responseDto.getType()))), start, end, 33);
        // The message is the nickname, then the request text, then on a new line the relation name
        // taken from the same type as the colour.
        stringBuilder.append((CharSequence) "想和你");
        stringBuilder.append((CharSequence) "\n");
        stringBuilder.append((CharSequence) ("解除" + RelationStyles.INSTANCE.getRelationName(responseDto.getType()) + "关系"));
        ((TextView) this.findViewById(R.id.relation_secure_des_tv)).setText((CharSequence) stringBuilder);
        ShapeTextView cancelView = (ShapeTextView) this.findViewById(R.id.relation_secure_cancel_tv);
        ViewExtKt.setDebouncedClickListener$default((View) cancelView, 0L, new Function1() {
            @Override
            public Object invoke(Object o) {
                this.invoke((View) o);
                return Unit.INSTANCE;
            }

            public final void invoke(View it) {
                // The cancel button sends decision flag 0 and the agree button sends 1. In both
                // cases the id is passed as a string.
                RelationSecureActivity.presenterOf(RelationSecureActivity.this).applySecure(String.valueOf(RelationSecureActivity.this.getApply_id()), 0);
            }
        }, 1, (Object) null);
        ConstraintLayout layout = (ConstraintLayout) this.findViewById(R.id.relation_secure_cl);
        // Status 0 shows the action area. Any other status hides it and shows the finished area
        // instead, so the two are never visible together.
        ViewExtKt.setVisible((View) layout, responseDto.getStatus() == 0);
        layout = (ConstraintLayout) this.findViewById(R.id.relation_secure_done_cl);
        ViewExtKt.setVisible((View) layout, responseDto.getStatus() != 0);
        // Statuses 1, 2 and 3 each set their own finished text. Any other non-zero status leaves
        // the text view's previous content in place.
        if (responseDto.getStatus() == 1) {
            ((TextView) this.findViewById(R.id.relation_secure_done_tv)).setText((CharSequence) "你已同意本次申请");
        } else if (responseDto.getStatus() == 2) {
            ((TextView) this.findViewById(R.id.relation_secure_done_tv)).setText((CharSequence) "你已拒绝本次申请");
        } else if (responseDto.getStatus() == 3) {
            ((TextView) this.findViewById(R.id.relation_secure_done_tv)).setText((CharSequence) "系统自动解除");
        }

        ((TextView) this.findViewById(R.id.relation_secure_done_time_tv)).setText((CharSequence) responseDto.getUpdate_time().toString());
        ShapeTextView agreeView = (ShapeTextView) this.findViewById(R.id.relation_secure_agree_tv);
        ViewExtKt.setDebouncedClickListener$default((View) agreeView, 0L, new Function1() {
            @Override
            public Object invoke(Object o) {
                this.invoke((View) o);
                return Unit.INSTANCE;
            }

            public final void invoke(View it) {
                RelationSecureActivity.presenterOf(RelationSecureActivity.this).applySecure(String.valueOf(RelationSecureActivity.this.getApply_id()), 1);
            }
        }, 1, (Object) null);
    }

    public final int getApply_id() {
        return this.apply_id;
    }

    @Override
    public void onSecureApplied() {
        // Shows the success toast first, then reloads with the same id so the returned status
        // redraws the screen.
        ToastUtils.showShort("操作成功");
        this.getPresenter().loadSecureDetail(this.apply_id);
    }

    @Override
    public void everyThingIsOk() {
        super.everyThingIsOk();
        // The id must be stored before loading, because the click handlers and onSecureApplied all
        // read this field later.
        this.apply_id = this.getIntent().getIntExtra("apply_id", -1);
        this.getPresenter().loadSecureDetail(this.apply_id);
    }
}
