/*
 * Relation application screen with three modes. When a RelationDetailBean arrives in the "data"
 * extra it shows the send section, where the user writes a message and applies for the
 * relationType to the userId extra. When an apply_id extra is given, everyThingIsOk asks the
 * presenter for that application, and showApplyDetail renders either the pending application with
 * a receive button or, for a positive relationship id, the established relation with its day
 * count. RelationStyles supplies the colors, names and backgrounds for a relation type throughout,
 * and onApplySent and onApplyReceived close the screen after a toast.
 */
package com.alrorix.app_mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.demo.base.ui.view.shape.ShapeTextView;
import com.demo.base.utils.color.ColorUtils;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.obneno.app.swtbase.factory.Presenter;
import com.alrorix.app_mine.R;
import com.alrorix.app_mine.activity.relationbuilddetailmvp.RelationBuildDetailContract;
import com.alrorix.app_mine.activity.relationbuilddetailmvp.RelationBuildDetailPresenter;
import com.alrorix.app_mine.filter.RelationStyles;
import com.alrorix.model.user.GetRelationshipApplyDetailResponse;
import com.alrorix.model.user.RelationDetailBean;
import com.alrorix.model.user.req.RelationApplyReq;
import com.evroro.view.ViewExtKt;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;

import kotlin.Unit;

@Presenter(RelationBuildDetailPresenter.class)
@Route(path = "/userinfo/RelationBuildDesActivity")
public class RelationBuildDesActivity extends BaseMVPActivity<RelationBuildDetailContract.RelationBuildDetailActions> implements RelationBuildDetailContract.View {
    /**
     * -1 means there is no application to load; everyThingIsOk compares it with > -1.
     */
    private int apply_id = -1;
    /**
     * Non-null only in send mode; it decides whether the send section is shown and filled.
     */
    private RelationDetailBean detail;
    /**
     * Stays -1 when the extra is missing or null, which skips the initial background color.
     */
    private int relationType = -1;
    /**
     * Target user for an application; it must hold a decimal integer by the time send is tapped.
     */
    private String userId = "";
    public static final Companion companion = new Companion();

    /** For Kotlin callers, which read a Java nested Companion as a companion object. */
    public static void start(Context context, Integer type, String userId, RelationDetailBean relationDetailBean) {
        companion.start(context, type, userId, relationDetailBean);
    }

    /**
     * Lets the click lambdas reach the presenter through a static call.
     */
    public static final RelationBuildDetailContract.RelationBuildDetailActions access$getPresenter(RelationBuildDesActivity $this) {
        return $this.getPresenter();
    }

    @Override
    public void showRelationInfo(GetRelationshipApplyDetailResponse response) {
        // Delegates to the contract's default implementation and adds no behavior here.
        RelationBuildDetailContract.View.DefaultImpls.showRelationInfo(this, response);
    }

    /**
     * View callback for an accepted application; like onApplySent it finishes the screen after its
     * toast.
     */
    @Override
    public void onApplyReceived() {
        ToastUtils.showShort("操作成功");
        finish();
    }

    @Override
    public void onApplySent() {
        ToastUtils.showShort("申请成功");
        finish();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_relation_build_des;
    }

    public final int getApply_id() {
        return this.apply_id;
    }

    public final int getRelationType() {
        return this.relationType;
    }

    public final String getTargetUserId() {
        return this.userId;
    }

    @Override
    public void initAllWidget() {
        ImageView imageView = (ImageView) findViewById(R.id.relation_build_detail_close);
        ViewExtKt.setDebouncedClickListener$default(imageView, 0L, it -> {
            finish();
            return Unit.INSTANCE;
        }, 1, null);
        // The extras are read before setupSendSection runs, because it builds its text and button
        // color from relationType and detail.
        this.relationType = getIntent().getIntExtra("relationType", -1);
        this.detail = (RelationDetailBean) getIntent().getParcelableExtra("data");
        String stringExtra = getIntent().getStringExtra("userId");
        this.userId = stringExtra != null ? stringExtra : "";
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(R.id.relation_build_send_cl);
        // The send section is visible only when detail was passed; the title change below follows
        // the same condition.
        ViewExtKt.setVisible(constraintLayout, this.detail != null);
        if (this.detail != null) {
            ((TextView) findViewById(R.id.tv_center)).setText("亲密关系缔结申请");
        }
        if (this.detail != null) {
            setupSendSection();
            GlideUtils.loadImg((CircleImageView) findViewById(R.id.relation_build_mine_iv), this.detail.getAvatar_my());
            GlideUtils.loadImg((CircleImageView) findViewById(R.id.relation_build_target_iv), this.detail.getAvatar_other());
        }
        // Only types of 0 or more recolor the root here; showApplyDetail recolors it later from
        // the response's own type.
        int i = this.relationType;
        if (i > -1) {
            setRelationBackground(i);
        }
        // Read last because only later code uses it: everyThingIsOk and the receive click.
        this.apply_id = getIntent().getIntExtra("apply_id", -1);
    }

    /**
     * Looks up the background color resource for the key in RelationStyles and resolves it against
     * this context.
     */
    public final void setRelationBackground(int relationKey) {
        ((ConstraintLayout) findViewById(R.id.relation_des_root)).setBackgroundColor(ContextCompat.getColor(this, RelationStyles.INSTANCE.getBackgroundColorRes(relationKey)));
    }

    /**
     * Requests the application only when an apply_id extra of 0 or more was passed;
     * Companion.start never sets apply_id, so a screen started through it loads nothing.
     */
    @Override
    public void everyThingIsOk() {
        super.everyThingIsOk();
        if (this.apply_id > -1) {
            getPresenter().loadApplyDetail(this.apply_id);
        }
    }

    /**
     * Fills the pending-application view: the applicant's nickname in the theme color, a line
     * naming the requested relation, the application message, and a receive button in the same
     * theme color.
     */
    private final void bindResponse(final GetRelationshipApplyDetailResponse responseBody) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        // The builder is empty, so the span starts at 0; with nickname "Ann" it covers [0, 3), and
        // the newline and text after it stay uncolored.
        int startLength = spannableString.length();
        spannableString.append((CharSequence) responseBody.getNickname_other());
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text appended right after the nickname
        // does not take on its color.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, RelationStyles.INSTANCE.getThemeColorRes(responseBody.getRelationship_type()))), startLength, spannableString.length(), 33);
        spannableString.append((CharSequence) "\n");
        spannableString.append((CharSequence) ("想和你成为" + RelationStyles.INSTANCE.getRelationName(responseBody.getRelationship_type())));
        ((TextView) findViewById(R.id.relation_build_des_tv)).setText(spannableString);
        ((TextView) findViewById(R.id.relation_build_receive_des)).setText(responseBody.getContent());
        TextView textView = (TextView) findViewById(R.id.relation_build_receive_tv);
        ViewExtKt.setDebouncedClickListener$default(textView, 0L, it -> {
            // Sends the apply_id read in initAllWidget, the same id the detail was loaded with.
            RelationBuildDesActivity.access$getPresenter(this).receive(getApply_id());
            return Unit.INSTANCE;
        }, 1, null);
        ((ShapeTextView) findViewById(R.id.relation_build_receive_tv)).setBackground(new int[]{ColorUtils.getColor(this, RelationStyles.INSTANCE.getThemeColorRes(responseBody.getRelationship_type()))});
        TextView textView2 = (TextView) findViewById(R.id.relation_build_receive_tv);
        ViewExtKt.setInvisible(textView2, responseBody.is_received());
    }

    @Override
    public void showApplyDetail(GetRelationshipApplyDetailResponse responseBody) {
        // The background follows the response's type and overrides any color set earlier from the
        // relationType extra.
        setRelationBackground(responseBody.getRelationship_type());
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(R.id.relation_build_receive_cl);
        // relationship_id picks the section: 0 shows the receive section and a positive id the
        // success section. A negative id shows neither, yet still falls through to bindResponse
        // below.
        ViewExtKt.setVisible(constraintLayout, responseBody.getRelationship_id() == 0);
        if (responseBody.getRelationship_id() == 0) {
            TextView textView = (TextView) findViewById(R.id.tv_center);
            textView.setText("亲密关系缔结申请");
        }
        ConstraintLayout constraintLayout2 = (ConstraintLayout) findViewById(R.id.relation_build_success_cl);
        ViewExtKt.setVisible(constraintLayout2, responseBody.getRelationship_id() > 0);
        GlideUtils.loadImg((ImageView) findViewById(R.id.top_relation_iv), responseBody.getImage(), R.mipmap.translate);
        GlideUtils.loadImg((CircleImageView) findViewById(R.id.relation_build_mine_iv), responseBody.getAvatar_my());
        GlideUtils.loadImg((CircleImageView) findViewById(R.id.relation_build_target_iv), responseBody.getAvatar_other());
        ((ImageView) findViewById(R.id.relation_default_bg)).setImageResource(RelationStyles.INSTANCE.getDefaultBackgroundRes(responseBody.getRelationship_type()));
        // A positive relationship id means the relation already exists; otherwise the pending application is shown
        if (responseBody.getRelationship_id() > 0) {
            // Same span pattern as bindResponse, but the text describes a finished relation and
            // the day counter is added.
            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            int start = spannableString.length();
            spannableString.append((CharSequence) responseBody.getNickname_other());
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, RelationStyles.INSTANCE.getThemeColorRes(responseBody.getRelationship_type()))), start, spannableString.length(), 33);
            spannableString.append((CharSequence) "和你\n");
            spannableString.append((CharSequence) ("成为" + RelationStyles.INSTANCE.getRelationName(responseBody.getRelationship_type()) + "了"));
            ((TextView) findViewById(R.id.relation_build_des_tv)).setText(spannableString);
            TextView textView2 = (TextView) findViewById(R.id.relation_build_success_title);
            textView2.setText("今天是你们成为" + RelationStyles.INSTANCE.getRelationName(responseBody.getRelationship_type()) + "的");
            TextView textView3 = (TextView) findViewById(R.id.relation_build_success_day_tv);
            // With days 12 the label reads 第12天, and the next line colors it in the relation's
            // theme color.
            textView3.setText("第" + responseBody.getDays() + "天");
            ((TextView) findViewById(R.id.relation_build_success_day_tv)).setTextColor(ContextCompat.getColor(this, RelationStyles.INSTANCE.getThemeColorRes(responseBody.getRelationship_type())));
            ((TextView) findViewById(R.id.relation_build_success_year)).setText(responseBody.getYear().toString());
            ((TextView) findViewById(R.id.relation_build_success_day)).setText(responseBody.getMonth().toString());
        } else {
            bindResponse(responseBody);
        }
    }

    /**
     * Builds send mode; it is called only when detail is non-null, so the nickname appended below
     * never comes from a null bean.
     */
    private final void setupSendSection() {
        ((EditText) findViewById(R.id.relation_build_edit)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Shows the current length over 50, e.g. 12 typed characters give 12/50; the counter
            // only displays the length and does not limit input.
            @Override
            public void afterTextChanged(Editable s) {
                ((TextView) RelationBuildDesActivity.this.findViewById(R.id.relation_build_edit_hint)).setText(String.valueOf(s != null ? Integer.valueOf(s.length()) : null) + "/50");
            }
        });
        SpannableStringBuilder spannableString2 = new SpannableStringBuilder();
        spannableString2.append((CharSequence) "你将向");
        int startLength2 = spannableString2.length();
        RelationDetailBean relationDetailBean = this.detail;
        spannableString2.append((CharSequence) (relationDetailBean != null ? relationDetailBean.getNickname_other() : null));
        spannableString2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, RelationStyles.INSTANCE.getThemeColorRes(this.relationType))), startLength2, spannableString2.length(), 33);
        spannableString2.append((CharSequence) "\n");
        spannableString2.append((CharSequence) ("发送" + RelationStyles.INSTANCE.getRelationName(this.relationType) + "关系申请"));
        ((TextView) findViewById(R.id.relation_build_des_tv)).setText(spannableString2);
        ((ShapeTextView) findViewById(R.id.relation_build_send)).setBackground(new int[]{ColorUtils.getColor(this, RelationStyles.INSTANCE.getThemeColorRes(this.relationType))});
        ShapeTextView shapeTextView = (ShapeTextView) findViewById(R.id.relation_build_send);
        ViewExtKt.setDebouncedClickListener$default(shapeTextView, 0L, it -> {
            // userId is parsed at tap time, so a non-numeric id, or no userId extra at all, throws
            // NumberFormatException here. The message is sent untrimmed.
            RelationApplyReq req = new RelationApplyReq(Integer.parseInt(getTargetUserId()), getRelationType(), ((EditText) findViewById(R.id.relation_build_edit)).getText().toString());
            RelationBuildDesActivity.access$getPresenter(this).apply(req);
            return Unit.INSTANCE;
        }, 1, null);
    }

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context, Integer type, String userId, RelationDetailBean relationDetailBean) {
            // The Serializable cast stores the boxed Integer, which getIntExtra reads back; a null
            // type is stored as null and read back as -1.
            Intent intent = new Intent(context, RelationBuildDesActivity.class).putExtra("relationType", (Serializable) type).putExtra("userId", userId).putExtra("data", (Parcelable) relationDetailBean);
            context.startActivity(intent);
        }
    }
}
