/*
 * Hosts the recharge screen. It sets the centered title and the translucent title bar, then builds
 * a BaseRechargeFragment through ARouter with type 1 and position 0 and adds it to
 * fragment_container.
 */
package com.elrolor.app_store.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.widget.FrameLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.obneno.app.swtbase.BaseMVPActivity
import com.elrolor.app_store.R
import com.elrolor.app_store.fragment.BaseRechargeFragment

@Route(path = "/mall/RechargeActivity")
class RechargeActivity : BaseMVPActivity<Any>() {
    override fun setLayout(): Int {
        return R.layout.activity_mall_recharge
    }

    override fun initAllWidget() {
        this.setCentreTitle("充值中心")
        this.setTitleTranslate()
        val fragment =
            ARouter.getInstance().build("/mall/RechargeFragment").withInt("type", 1)
                .withInt("position", 0).navigation() as BaseRechargeFragment
        // The null check stops a second fragment from being stacked when the container already
        // holds one, such as after a recreated activity restores it.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) supportFragmentManager.beginTransaction().add(findViewById<FrameLayout>(R.id.fragment_container).id, fragment).commit()
    }
}
