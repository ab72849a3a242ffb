/*
 * Display-only page for a master-apprentice pair. Launcher.start puts the "nickname" and "ava"
 * extras. initAllWidget then sets a centred title, calls setTitleTranslate, loads the avatar from
 * "ava" and shows the nickname. No presenter requests are made.
 */
package com.alrorix.app_mine.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.obneno.app.lib_base.imageloader.GlideUtils;
import com.obneno.app.swtbase.BaseMVPActivity;
import com.alrorix.app_mine.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 师徒点滴页、仅展示
 */
public final class MasterSelfActivity extends BaseMVPActivity<Object> {

    @Override
    public int setLayout() {
        return R.layout.activity_master_self;
    }

    @Override
    public void initAllWidget() {
        setCentreTitle("师徒点滴");
        setTitleTranslate();

        String ava = getIntent().getStringExtra("ava");
        String nickName = getIntent().getStringExtra("nickname");

        GlideUtils.loadRoundImg((CircleImageView) findViewById(R.id.master_self_head), ava);
        ((TextView) findViewById(R.id.master_self_name)).setText(nickName);
    }

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * Takes the nickname before the avatar. The extra keys must match the ones initAllWidget
         * reads, or initAllWidget gets null for them.
         */
        public final void start(Context context, String nickname, String ava) {
            context.startActivity(new Intent(context, MasterSelfActivity.class)
                    .putExtra("nickname", nickname)
                    .putExtra("ava", ava));
        }
    }

    public static final Launcher launcher = new Launcher();
}
