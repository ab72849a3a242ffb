/*
 * Shows the record of a finished apprenticeship: the finish year and month, a text, and both
 * avatars. Launcher.start puts the "apprentice_id" extra, and everyThingIsOk reads it and asks
 * MasterOutPresenter for the details. showMasterOutDetail then fills the two date views, the text
 * and the two avatars.
 */
package com.alrorix.app_mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.obneno.app.swtbase.factory.Presenter;
import com.alrorix.app_mine.R;
import com.alrorix.app_mine.activity.masteroutmvp.MasterOutContract;
import com.alrorix.app_mine.activity.masteroutmvp.MasterOutPresenter;
import com.alrorix.model.user.MasterOutBean;
import com.evroro.view.ViewExtKt;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@Presenter(MasterOutPresenter.class)
public final class MasterOutActivity extends BaseMVPActivity<MasterOutContract.Presenter> implements MasterOutContract.View {

    @Override
    public int setLayout() {
        return R.layout.activity_master_out;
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
    }

    @Override
    public void everyThingIsOk() {
        super.everyThingIsOk();
        String apprentice_id = getIntent().getStringExtra("apprentice_id");
        // A missing extra becomes an empty string, so the presenter always receives a non-null id.
        if (apprentice_id == null) {
            apprentice_id = "";
        }
        getPresenter().loadMasterOutDetail(apprentice_id);
    }

    @Override
    public void showMasterOutDetail(MasterOutBean bean) {
        ((TextView) findViewById(R.id.date_top)).setText(bean.getFinished_year());
        ((TextView) findViewById(R.id.date_bottom)).setText(bean.getFinished_month());
        ((TextView) findViewById(R.id.master_out_tv)).setText(bean.getFinished_content());
        // The master's avatar goes on the left and the apprentice's on the right, each loaded as a
        // rounded image.
        GlideUtils.loadRoundImg((CircleImageView) findViewById(R.id.left_head), bean.getAvatar_master());
        GlideUtils.loadRoundImg((CircleImageView) findViewById(R.id.right_head), bean.getAvatar_prentice());
    }

    /**
     * Static launcher reached through the launcher field. Its private constructor keeps that field
     * the only instance. start builds the intent with the "apprentice_id" extra that
     * everyThingIsOk reads.
     */
    public static final class Launcher {
        private Launcher() {
        }

        public final void start(Context context, String apprentice_id) {
            Intent intent = new Intent(context, MasterOutActivity.class).putExtra("apprentice_id", apprentice_id);
            context.startActivity(intent);
        }
    }

    public static final Launcher launcher = new Launcher();
}
