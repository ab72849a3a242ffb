/*
 * Shows two grids of profile-completion rewards, each with its own claim button. onCreate sets up
 * both grids and buttons and then calls load(), which fetches the completion info, fills the grids
 * and sets each button from its claimed flag. A successful claim shows a toast and calls load()
 * again, so the buttons are redrawn from the server's answer rather than changed locally. Both
 * requests hand their Disposable to addReqDisposable.
 */
package com.alrorix.app_mine.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.demo.base.rx.RxUtils
import com.obneno.app.lib_base.dialog.FoCenterPopView
import com.alrorix.app_mine.R
import com.alrorix.model.BaseResponse
import com.alrorix.model.user.UserCompleteInfoBean
import com.evroro.basedata.http.BaseResponseSubscriber
import com.evroro.basedata.http.UserService
import com.evroro.common.ServiceCreator
import io.reactivex.disposables.Disposable

/**
 * Rewards for completing the profile: the basic rewards (nickname, avatar, gender, birthday) and
 * the extended ones (signature, background), each with its claim button.
 */
class UpdateInfoPop(context: Context) : FoCenterPopView(context) {

    private val baseAdapter = PopUpdateAdapter()
    private val extendAdapter = PopUpdateAdapter()

    override fun getImplLayoutId(): Int = R.layout.pop_update_info

    override fun onCreate() {
        super.onCreate()
        findViewById<RecyclerView>(R.id.update_base_rv).apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = baseAdapter
        }
        findViewById<RecyclerView>(R.id.update_extend_rv).apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = extendAdapter
        }
        findViewById<View>(R.id.update_close_iv).setOnClickListener { dismiss() }
        // false claims the basic reward and true the extended one; the flag goes straight to
        // getCompleteUserReward.
        findViewById<View>(R.id.update_base_get_tv).setOnClickListener { claim(false) }
        findViewById<View>(R.id.update_extend_get_tv).setOnClickListener { claim(true) }
        load()
    }

    private fun load() {
        RxUtils.callHttpMain(ServiceCreator.create(UserService::class.java).getCompleteUserInfo())
            .subscribe(object : BaseResponseSubscriber<UserCompleteInfoBean>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    addReqDisposable(d)
                }

                override fun onSuccess(data: UserCompleteInfoBean) {
                    super.onSuccess(data)
                    // The two lists replace what the grids showed before, so a reload after a
                    // claim adds no duplicate rows.
                    baseAdapter.setList(data.complete_base_list)
                    extendAdapter.setList(data.complete_extend_list)
                    showClaimed(findViewById(R.id.update_base_get_tv), data.complete_base_reward)
                    showClaimed(findViewById(R.id.update_extend_get_tv), data.complete_extend_reward)
                }
            })
    }

    /**
     * A claimed reward reads "已领取" with its button disabled, so it cannot be claimed twice from
     * this screen; an unclaimed one reads "领取" and stays enabled.
     */
    private fun showClaimed(tv: TextView, claimed: Boolean) {
        tv.text = if (claimed) "已领取" else "领取"
        tv.isEnabled = !claimed
    }

    private fun claim(extend: Boolean) {
        RxUtils.callHttpMain(ServiceCreator.create(UserService::class.java).getCompleteUserReward(extend))
            .subscribe(object : BaseResponseSubscriber<BaseResponse>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    addReqDisposable(d)
                }

                override fun onSuccess(data: BaseResponse) {
                    super.onSuccess(data)
                    ToastUtils.showShort("领取成功")
                    // Reloads instead of marking the button, so the text and the enabled state
                    // come from the server.
                    load()
                }
            })
    }
}
