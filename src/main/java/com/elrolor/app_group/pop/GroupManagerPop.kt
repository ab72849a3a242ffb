/*
 * Shows a bottom popup with a group's management summary for the group `guid`, adjusted to the
 * viewer's role `position`. `onCreate` inflates the layout, sets up the horizontal manager list
 * and the click handlers, and sets the apply-list and upgrade buttons' visibility from
 * `isManager(position)`. It then calls `getGroupManager`. That method fetches a
 * `GroupManagerBean`, keeps it in `managerBean` and fills every view from it. `upgradeGroup2`
 * sends the upgrade request and fetches again on success, so the popup shows the new level.
 */
package com.elrolor.app_group.pop

import android.content.Context
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.demo.base.rx.callHttpMain
import com.demo.base.ui.view.shape.ShapeTextView
import com.lxj.xpopup.XPopup
import com.obneno.app.lib_base.dialog.FoBottomPopupView
import com.obneno.app.lib_base.utils.GroupPositionUtils
import com.elrolor.app_group.R
import com.elrolor.app_group.activity.GroupApplyListActivity
import com.elrolor.app_group.activity.GroupEnergyRankActivity
import com.elrolor.app_group.adapter.GroupManagerAdapter
import com.alrorix.model.BaseResponse
import com.alrorix.model.group.GroupManagerBean
import com.alrorix.model.group.GroupManagerItemBean
import com.evroro.basedata.http.BaseResponseSubscriber
import com.evroro.basedata.http.GroupService
import com.evroro.basedata.utils.router.AppRouter
import com.evroro.common.ServiceCreator
import com.evroro.view.setDebouncedClickListener
import com.evroro.view.setInvisible
import com.evroro.view.setVisible
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.pop_group_manager.view.*

class GroupManagerPop(context: Context, val guid: String,val position: Int) : FoBottomPopupView(context) {
    // Created in onCreate, so it is null before the popup is built.
    var groupManagerAdapter: GroupManagerAdapter? = null
    // Medal drawables, picked with energy_rank - 1 for ranks 1 to 3 only.
    var rankList = arrayListOf(R.drawable.group_rank_1, R.drawable.group_rank_2, R.drawable.group_rank_3)
    // Holds the latest fetched response and stays null until the first fetch succeeds. The upgrade
    // popup and the apply-list launcher read it, so they get null values if tapped before then.
    var managerBean: GroupManagerBean? = null

    override fun getImplLayoutId(): Int {
        return R.layout.pop_group_manager
    }

    override fun onCreate() {
        super.onCreate()
        groupManagerAdapter = GroupManagerAdapter()
        mystery_brief_num_rv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mystery_brief_num_rv.adapter = groupManagerAdapter
        // This lambda's position is the tapped item's index, not the class's role position.
        groupManagerAdapter?.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as GroupManagerItemBean
            AppRouter.openUserDetail(context, bean.user_id.toString())
        }
        manager_close_iv.setDebouncedClickListener {
            dismiss()
        }
        mystery_brief_up.setDebouncedClickListener {
            // The confirm listener runs the upgrade request only after the user confirms in the
            // second popup.
            val pop= GroupGradationPop(context,managerBean)
            pop.setConfirmListener {
                upgradeGroup2()
            }
            XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnTouchOutside(true).asCustom(pop).show()
        }
        mystery_brief_apply_list.setVisible(GroupPositionUtils.INSTANCE.isManager(position))
        mystery_brief_up.setVisible(GroupPositionUtils.INSTANCE.isManager(position))
        mystery_brief_apply_list.setDebouncedClickListener {
            // Hides the pending badge at once. The next fetch shows it again while applying_count
            // is above zero.
            apply_count.setInvisible()
            GroupApplyListActivity.launcher.start(context,guid,managerBean?.open_join,managerBean?.auto_audit)
        }
        // Fetches only after every view and listener above is wired, so the response can fill
        // them.
        getGroupManager()
    }

    // The request's disposable goes through addReqDisposable, tied to the popup. On success it
    // shows a toast and refetches, so level, energy and the seek bar show the upgraded group.
    // Failures fall to BaseResponseSubscriber's own handling.
    fun upgradeGroup2() {
        ServiceCreator.create(GroupService::class.java).upgradeGroup(
            guid
        )
            .callHttpMain()
            .subscribe(object : BaseResponseSubscriber<BaseResponse>() {
                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                    addReqDisposable(disposable)
                }

                override fun onSuccess(responseDto: BaseResponse) {
                    super.onSuccess(responseDto)
                    ToastUtils.showShort("升级成功")
                    getGroupManager()
                }

            })
    }


    fun getGroupManager() {
        ServiceCreator.create(GroupService::class.java).getGroupManagerList(guid).callHttpMain().subscribe(
            object : BaseResponseSubscriber<GroupManagerBean>() {
                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                    addReqDisposable(disposable)
                }

                override fun onSuccess(response: GroupManagerBean) {
                    super.onSuccess(response)
                    managerBean = response
                    group_des_tv.text = response.desc
                    mystery_brief_activity_num.text = "${response.energy}/${response.energy_target}能量值"
                    mystery_brief_level.text = "树屋等级${response.level}"
                    // Float math keeps small ratios from truncating to zero. For example, energy
                    // 30 with target 120 gives 30f / 120 * 100 = 25.
                    mystery_brief_seek.progress = (response.energy * 1f / response.energy_target * 100).toInt()
                    // The seek bar only displays progress, so all touches are swallowed
                    mystery_brief_seek.setOnTouchListener { v, event -> true }
                    // Each refresh sets these listeners again, replacing the earlier ones.
                    mystery_brief_activity_rank_place.setDebouncedClickListener {
                        AppRouter.openRankList(context,2)
                    }
                    mystery_gold_place.setDebouncedClickListener {
                        GroupEnergyRankActivity.launcher.start(context,guid)
                    }
                    // An energy_rank of 0 means the group is not ranked.
                    if (response.energy_rank==0){
                        mystery_brief_activity_rank_place.text = "森友会排行未上榜>"
                    } else {
                        mystery_brief_activity_rank_place.text = "森友会排行第${response.energy_rank}>"
                    }
                    mystery_brief_activity_num_week.text = response.energy.toString()
                    mystery_gold.text = response.nutrient.toString()
                    // For ranks outside 1 to 3, the medal image keeps whatever it showed before.
                    if (response.energy_rank in 1..3) {
                        mystery_brief_rank_iv.setImageResource(
                            rankList[response.energy_rank - 1]
                        )
                    }
                    mystery_brief_num_place.text = "森友会成员（${response.members}/${response.max_members}）"
                    // The badge shows only when applications are pending and the viewer is a
                    // manager.
                    apply_count.setVisible(response.applying_count>0&&GroupPositionUtils.INSTANCE.isManager(position))
                    apply_count.text=response.applying_count.toString()
                    // With a null or empty list, the adapter keeps the entries it already had.
                    if (response.managers.isNullOrEmpty()) return
                    // Only the first five managers are shown. For example, a list of eight passes
                    // indices 0 to 4.
                    if (response.managers.size > 5) {
                        groupManagerAdapter?.setList(response.managers.subList(0, 5))
                    } else {
                        groupManagerAdapter?.setList(response.managers)
                    }
                }
            })

    }
}
