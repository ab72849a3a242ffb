/*
 * Shows one master-apprentice application and lets the user accept it. everyThingIsOk reads the
 * "apply_id" extra and asks MasterApplyPresenter for the details. The presenter calls back
 * showApplyDetail, which fills either the pending card (status 0) or the result card (status 1).
 * The action button wired in initAllWidget sends the same id back through applyMaster, so loading
 * and accepting share the applyId field.
 */
package com.alrorix.app_mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.demo.base.ui.view.shape.ShapeTextView;
import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.obneno.app.swtbase.factory.Presenter;
import com.alrorix.app_mine.R;
import com.alrorix.app_mine.activity.masterapplymvp.MasterApplyContract;
import com.alrorix.app_mine.activity.masterapplymvp.MasterApplyPresenter;
import com.alrorix.model.user.MPDetailBean;
import com.evroro.view.ViewExtKt;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Desc: 申请拜师or收徒
 * <p>
 */
@Presenter(MasterApplyPresenter.class)
@Route(path = "/userinfo/MPApplyActivity")
public final class MPApplyActivity extends BaseMVPActivity<MasterApplyContract.Presenter> implements MasterApplyContract.View {
    /**
     * Application id from the launching intent; it stays -1 when the "apply_id" extra is absent.
     */
    private int applyId = -1;

    @Override
    public int setLayout() {
        return R.layout.activity_master_apply;
    }

    @Override
    public void everyThingIsOk() {
        super.everyThingIsOk();
        applyId = getIntent().getIntExtra("apply_id", -1);
        // The presenter takes the id as text, so 42 is sent as "42" and a missing extra is sent as
        // "-1".
        getPresenter().loadApplyDetail(applyId+"");
    }

    @Override
    public void initAllWidget() {
        ViewExtKt.setDebouncedClickListener(findViewById(R.id.apply_back), new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                finish();
                return Unit.INSTANCE;
            }
        });

        // The accept button is wired even while it is hidden. It reads applyId at tap time, so it
        // uses whatever id everyThingIsOk stored.
        ViewExtKt.setDebouncedClickListener((ShapeTextView) findViewById(R.id.apply_status_tv), new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                getPresenter().applyMaster(applyId+"");
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void showApplyDetail(MPDetailBean mpDetailBean) {
        // The two cards are toggled separately: status 0 shows only the pending card and status 1
        // shows only the result card.
        ViewExtKt.setVisible((ConstraintLayout) findViewById(R.id.apply_sl), mpDetailBean.getStatus() == 0);
        ViewExtKt.setVisible((ConstraintLayout) findViewById(R.id.apply_ed_sl), mpDetailBean.getStatus() == 1);
        if (mpDetailBean.getStatus() == 0) {
            // In the pending state the avatar and name are the apprentice's when is_master and
            // is_received agree (both true or both false) and the master's otherwise. The accept
            // button is shown only when is_received is true.
            if (mpDetailBean.is_master()) {
                //自己为师父
                if (mpDetailBean.is_received()) {
                    ((TextView) findViewById(R.id.apply_title)).setText("拜师帖");
                    // The user is the master and received a request, so the apprentice's details
                    // are shown with an "accept apprenticeship" button.
                    GlideUtils.loadImg((CircleImageView) findViewById(R.id.apply_head),mpDetailBean.getAvatar_prentice());
                    ((TextView) findViewById(R.id.apply_name)).setText(mpDetailBean.getNickname_prentice());
                    ((TextView) findViewById(R.id.apply_status_des)).setText("想拜你为师");
                    ((ShapeTextView) findViewById(R.id.apply_status_tv)).setText("接受拜师");
                    ViewExtKt.show((ShapeTextView) findViewById(R.id.apply_status_tv));
                } else {
                    ((TextView) findViewById(R.id.apply_title)).setText("收徒帖");
                    // The user is the master who sent the offer, so the master's details are shown
                    // and the button is hidden.
                    GlideUtils.loadImg((CircleImageView) findViewById(R.id.apply_head),mpDetailBean.getAvatar_master());
                    ((TextView) findViewById(R.id.apply_name)).setText(mpDetailBean.getNickname_master());
                    ((TextView) findViewById(R.id.apply_status_des)).setText("想收你为徒");
                    ViewExtKt.setInvisible((ShapeTextView) findViewById(R.id.apply_status_tv));
                }
            } else {
                //自己为徒弟
                //收徒帖
                if (mpDetailBean.is_received()) {
                    ((TextView) findViewById(R.id.apply_title)).setText("收徒帖");
                    // The user is the apprentice and received an offer, so the master's details
                    // are shown with an "accept offer" button.
                    GlideUtils.loadImg((CircleImageView) findViewById(R.id.apply_head),mpDetailBean.getAvatar_master());
                    ((TextView) findViewById(R.id.apply_name)).setText(mpDetailBean.getNickname_master());
                    ((TextView) findViewById(R.id.apply_status_des)).setText("想收你为徒");
                    ((ShapeTextView) findViewById(R.id.apply_status_tv)).setText("接受收徒");
                    ViewExtKt.show((ShapeTextView) findViewById(R.id.apply_status_tv));
                } else {
                    ((TextView) findViewById(R.id.apply_title)).setText("拜师帖");
                    // The user is the apprentice who sent the request, so the apprentice's details
                    // are shown and the button is hidden.
                    GlideUtils.loadImg((CircleImageView) findViewById(R.id.apply_head),mpDetailBean.getAvatar_prentice());
                    ((TextView) findViewById(R.id.apply_name)).setText(mpDetailBean.getNickname_prentice());
                    ((TextView) findViewById(R.id.apply_status_des)).setText("想拜你为师");
                    ViewExtKt.setInvisible((ShapeTextView) findViewById(R.id.apply_status_tv));
                }
            }
        } else {
            //申请成功
            if (mpDetailBean.is_master()) {
                //自己为师傅
                ((TextView) findViewById(R.id.applyed_title)).setText("收徒证明");
                ((TextView) findViewById(R.id.applyed_des)).setText("收徒成功,师徒关系即刻生效");
            } else {
                ((TextView) findViewById(R.id.applyed_title)).setText("拜师证明");
                ((TextView) findViewById(R.id.applyed_des)).setText("拜师成功,师徒关系即刻生效");
            }
            // Both parties' avatars and names are shown whatever the role; only the title and
            // description above depend on is_master.
            GlideUtils.loadImg((CircleImageView) findViewById(R.id.applyed_master_head),mpDetailBean.getAvatar_master());
            GlideUtils.loadImg((CircleImageView) findViewById(R.id.applyed_apprentice_head),mpDetailBean.getAvatar_prentice());

            ((TextView) findViewById(R.id.applyed_master_name)).setText(mpDetailBean.getNickname_master());
            ((TextView) findViewById(R.id.applyed_apprentice_name)).setText(mpDetailBean.getNickname_prentice());
            ((TextView) findViewById(R.id.apply_ed_date)).setText(mpDetailBean.getDate());
        }
    }

    /**
     * Returns the stored id, which is -1 until everyThingIsOk has read the extra.
     */
    public final int getApplyId() {
        return applyId;
    }
}
