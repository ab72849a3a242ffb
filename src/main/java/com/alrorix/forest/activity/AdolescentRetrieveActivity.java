package com.alrorix.forest.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alrorix.forest.R;
import com.evroro.basedata.utils.router.AppRouter;

/**
 * "Forgot the teen-mode password" (from AdolescentSettingActivity): the guardian password is reset by
 * customer service, so this page says how and opens the feedback form.
 */
public final class AdolescentRetrieveActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adolescent_retrieve);
        ((TextView) findViewById(R.id.tv_center)).setText("找回密码");
        findViewById(R.id.im_left).setOnClickListener(v -> finish());
        findViewById(R.id.tv_retrieve_feedback).setOnClickListener(v -> AppRouter.openFeedback(this, 0));
    }

    public static final class Companion {
        private Companion() {
        }

        public Intent start(Context context) {
            return new Intent(context, AdolescentRetrieveActivity.class);
        }
    }
}
