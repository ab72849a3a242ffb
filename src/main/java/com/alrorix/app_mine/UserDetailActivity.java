/*
 * Hosts the fragment registered at the mine-fragment route, passing it the userId extra from the
 * launching intent and placing it in the user_frame container.
 */
package com.alrorix.app_mine;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.FragmentUtils;
import com.obneno.app.swtbase.BaseMVPActivity;

import kotlin.Metadata;

@Metadata
@Route(path = "/userinfo/UserDetailActivity")
public final class UserDetailActivity extends BaseMVPActivity<Object> {

  @Override
  public int setLayout() {
    return R.layout.activity_user_detail;
  }

  @Override
  public void initAllWidget() {
    Intent intent = getIntent();
    // Falls back to an empty id when there is no intent or no userId extra, so the fragment always
    // gets a non-null string.
    String string = "";
    if (intent != null) {
      string = intent.getStringExtra("userId");
      if (string==null) string = "";
    }
    Fragment fragment = (Fragment) ARouter.getInstance().build("/mine/MineFragment")
            .withString("userId", string)
            .navigation();
    if (fragment != null) {
      FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.user_frame);
    }
  }
}
