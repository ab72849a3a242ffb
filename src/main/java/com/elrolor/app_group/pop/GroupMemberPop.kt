/*
 * Shows a group's member list in a bottom popup, sorted by weekly or total energy, and lets
 * managers open a position-change popup for other members. onCreate wires the close button and the
 * two sort tabs, starts the member request and sets up the adapter. getMemberList stores the
 * response in listBean and originList, then sortMembers gives the adapter a sorted copy of
 * originList. isWeekSort remembers the last tab, so every reload keeps that order.
 * changeSuccessListener passes position changes on to the host.
 */
package com.elrolor.app_group.pop

import android.content.Context
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ScreenUtils
import com.demo.base.rx.RxUtils
import com.obneno.app.lib_base.dialog.FoBottomPopupView
import com.obneno.app.lib_base.utils.GroupPositionUtils
import com.elrolor.app_group.R
import com.elrolor.app_group.adapter.GroupMemberAdapter
import com.alrorix.model.group.GroupMemberItemBean
import com.alrorix.model.group.GroupMemberListBean
import com.evroro.basedata.http.BaseResponseSubscriber
import com.evroro.basedata.http.GroupService
import com.evroro.basedata.user.UserInfo
import com.evroro.common.ServiceCreator
import com.evroro.view.click
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.pop_group_member.view.*
import java.util.Collections

/**
 * guid identifies the group in the member request and is passed on to the change popup;
 * groupPosition decides whether item clicks do anything.
 */
class GroupMemberPop(context: Context,
                     val guid: String,
                     val groupPosition:Int):FoBottomPopupView(context) {

    var memberAdapter:GroupMemberAdapter? = null
    var listBean: GroupMemberListBean? = null

    override fun getImplLayoutId(): Int {
        return R.layout.pop_group_member
    }

    override fun getPopupHeight(): Int {
        // Height is 76.35% of ScreenUtils.getScreenHeight(), truncated; e.g. 2000 gives 1527.
        return (ScreenUtils.getScreenHeight()*0.7635f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        member_close_iv.click {
            dismiss()
        }
        // The request starts before the adapter is created; its result is shown through
        // memberAdapter?.setList, so it appears only once the adapter below is in place.
        getMemberList()

        group_member_week_tv.click {
            selectWeek()
            // Each tab first updates the tab styling, then re-sorts the loaded list; it makes no
            // new request.
            sortMembers(true)
        }
        group_member_all_tv.click {
            selectAll()
            sortMembers(false)
        }
        // Starts on the "all" tab, matching sortMembers(false); the load result keeps the
        // order of the tab last chosen.
        selectAll()

        memberAdapter = GroupMemberAdapter()
        member_rv.adapter = memberAdapter
        memberAdapter?.setOnItemClickListener { adapter, view, position ->
            val itemBean = adapter.getItem(position) as GroupMemberItemBean
            // Only a manager can act, and a tap on the manager's own row does nothing.
            if (GroupPositionUtils.INSTANCE.isManager(groupPosition)){
                // 是群主或管理员
                // 判断点击的是否是自己
                if (itemBean.user_id != UserInfo.getInstance().userId){
                    // listBean is still null here if the member list has not loaded yet.
                    com.lxj.xpopup.XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnTouchOutside(true)
                        .asCustom(ChangeMemberPositionPop(context,guid,groupPosition,listBean,itemBean).also {
                            // After a position change, the host is told and the list is reloaded
                            // so the shown roles match the server.
                            it.changeSuccessListener = {
                                changeSuccessListener?.invoke()
                                getMemberList()
                            }
                            // An owner change also tells the host, but closes this popup instead
                            // of reloading it.
                            it.changeOwnerListener = {
                                changeSuccessListener?.invoke()
                                dismiss()
                            }
                        }).show()
                }
            }
        }

    }

    fun selectAll(){
        group_member_all_tv.setTextColor(ContextCompat.getColor(context, R.color.black))
        group_member_week_icon.setImageResource(R.drawable.nengliang_arrow_normal)
        group_member_all_icon.setImageResource(R.drawable.nengliang_arrow_select)
        group_member_week_tv.setTextColor(ContextCompat.getColor(context, R.color.c9a9a9a))
    }

    /**
     * Mirror image of selectAll: the week tab gets the black text and the selected arrow, and the
     * all tab gets the grey text and the normal arrow.
     */
    fun selectWeek(){
        group_member_week_tv.setTextColor(ContextCompat.getColor(context, R.color.black))
        group_member_all_icon.setImageResource(R.drawable.nengliang_arrow_normal)
        group_member_week_icon.setImageResource(R.drawable.nengliang_arrow_select)
        group_member_all_tv.setTextColor(ContextCompat.getColor(context, R.color.c9a9a9a))
    }

    fun getMemberList() {
        RxUtils.callHttpMain(ServiceCreator.create(GroupService::class.java).getGroupMemberList(guid))
                .subscribe(object : BaseResponseSubscriber<GroupMemberListBean>() {

                    override fun onSubscribe(disposable: Disposable) {
                        super.onSubscribe(disposable)
                        addReqDisposable(disposable)
                    }

                    override fun onSuccess(responseDto: GroupMemberListBean) {
                        super.onSuccess(responseDto)
                        listBean = responseDto
                        // Shown as current over maximum, e.g. 12 members of 50 gives 12/50.
                        group_member_count.text = "成员数量："+responseDto.members +
                                "/"+responseDto.max_members
                        // Kept in server order as the base that every later sort copies from.
                        originList = responseDto.list.toMutableList()
                        // Reapplies the last chosen tab rather than resetting to total energy.
                        sortMembers(isWeekSort)
                    }

                })
    }

    var originList = mutableListOf<GroupMemberItemBean>()
    /**
     * false matches the all tab that onCreate selects at start.
     */
    private var isWeekSort = false
    fun sortMembers(isWeek:Boolean){
        isWeekSort = isWeek
        // Sorting a copy leaves originList in server order, so switching tabs always starts from
        // the same base.
        val itemBeans = arrayListOf<GroupMemberItemBean>()
        itemBeans.addAll(originList)
        // 处理排序
        Collections.sort(itemBeans, EnergyComparator(isWeek))
        memberAdapter?.setList(itemBeans)
    }

    class EnergyComparator(private val isWeek:Boolean):Comparator<GroupMemberItemBean>{
        override fun compare(o1: GroupMemberItemBean?, o2: GroupMemberItemBean?): Int {
            return compareEnergy(o1,o2)
        }

        fun compareEnergy(o1: GroupMemberItemBean?, o2: GroupMemberItemBean?): Int {
            if (isWeek){
                // A null item counts as 0 energy, so it sorts after every member with positive
                // energy.
                val o1En = o1?.week_energy ?: 0
                val o2En = o2?.week_energy ?: 0
                return o2En-o1En
            }else{
                val o1En = o1?.total_energy ?: 0
                val o2En = o2?.total_energy ?: 0
                return o2En-o1En
            }
        }
    }


    var changeSuccessListener:(()->Unit)? = null
}
