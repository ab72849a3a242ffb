/*
 * Reads a position from the bundle, requests the user's red-point hints, and on success shows
 * HomeTaskPop, built from that position and the response, on the current activity.
 */
package com.alrorix.app_home.widght

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.demo.base.core.func.BundleFunc
import com.demo.base.rx.RxUtils
import com.demo.base.utils.ActivityStack
import com.alrorix.app_home.pop.HomeTaskPop
import com.alrorix.model.mall.UserHintsResponse
import com.evroro.basedata.http.BaseResponseSubscriber
import com.evroro.basedata.http.MallUrlService
import com.evroro.common.ServiceCreator

class RedPointFunc :BundleFunc<Int>() {
    override fun apply(bundle: Bundle): Int {
        val position = bundle.getInt("position")
        RxUtils.callHttpMain(
            ServiceCreator.create(MallUrlService::class.java).getRedPoint()
        ).subscribe(object : BaseResponseSubscriber<UserHintsResponse>() {
            override fun onSuccess(response: UserHintsResponse) {
                super.onSuccess(response)
                val taskPop = HomeTaskPop.newInstance(position, response)
                // The current activity must be a FragmentActivity or the cast throws; the dialog
                // is added under the tag "HomeTaskPop".
                taskPop.show(
                    (ActivityStack.getCurrentActivity() as FragmentActivity).supportFragmentManager,
                    "HomeTaskPop"
                );
            }
        })
        // Returns at once, before the request finishes, so the result never depends on the
        // response.
        return 0
    }

}
