/*
 * Shows one group's join applications in a list, where the user can approve or reject each one,
 * open the applicant's profile, or change the group's join settings. The start launcher puts guid,
 * open_join and auto_audit into the intent. initAllWidget reads them back, and everyThingIsOk then
 * asks the presenter for that guid's applications, which arrive through showApplyList. The two
 * setting fields are shared state: the settings popup starts from their values and its listener
 * writes the new ones back.
 */
package com.elrolor.app_group.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.obneno.app.swtbase.BaseMVPActivity
import com.obneno.app.swtbase.factory.Presenter
import com.elrolor.app_group.R
import com.elrolor.app_group.activity.groupapplylistmvp.GroupApplyListContract
import com.elrolor.app_group.activity.groupapplylistmvp.GroupApplyListPresenter
import com.elrolor.app_group.adapter.GroupApplyAdapter
import com.elrolor.app_group.pop.GroupJoinSettingPop
import com.alrorix.model.group.GroupApplyItemBean
import com.evroro.basedata.utils.router.AppRouter

@Presenter(GroupApplyListPresenter::class)
class GroupApplyListActivity : BaseMVPActivity<GroupApplyListContract.Actions>(),
    GroupApplyListContract.View {

    /**
     * Group id from the intent; it stays empty when the extra is missing and is still passed to
     * the presenter.
     */
    var guid: String = ""
    var open_join = 0
    var auto_audit: Int = 0

    override fun showApplyList(list: MutableList<GroupApplyItemBean>) {
        addListData(list)
    }

    override fun getRecycler(): RecyclerView? {
        return findViewById<RecyclerView?>(R.id.apply_list_rv)
    }

    override fun initListAdapter(): BaseQuickAdapter<Any, *>? {
        // The cast lets the base list code treat items as Any; the click handler casts each item
        // back to GroupApplyItemBean.
        return GroupApplyAdapter() as BaseQuickAdapter<Any, *>
    }

    override fun isListModel(): Boolean {
        return true
    }

    override fun setLayout(): Int {
        return R.layout.activity_group_apply_list
    }

    override fun onRightClick() {
        super.onRightClick()
        GroupJoinSettingPop(
            this,
            guid,
            open_join,
            auto_audit
        ).apply {
            // Storing the saved values here makes the next popup open with them instead of the
            // values from the intent.
            setUpdateSettingListener { openJoin, autoAudit ->
                this@GroupApplyListActivity.open_join = openJoin
                this@GroupApplyListActivity.auto_audit = autoAudit
            }
            XPopup.Builder(this@GroupApplyListActivity)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(this)
                .show()
        }
    }

    override fun everyThingIsOk() {
        super.everyThingIsOk()

        // Loading needs guid, so it relies on initAllWidget having read the intent first.
        presenter.loadApplyList(guid)
    }

    override fun initAllWidget() {

        guid = intent.getStringExtra("guid") ?: ""

        auto_audit = intent.getIntExtra("auto_audit",0)

        open_join = intent.getIntExtra("open_join",0)

        setCentreTitle("申请列表")
        setRightText("设置")
        setNormalTvRight()
        setRightVisible(true)

        getAdapter().setOnItemChildClickListener { adapter, view, position ->

            val data = adapter.getItem(position) as GroupApplyItemBean
            // The reject button sends status 2 and the agree button sends status 1, each with the
            // item's id as a string.
            when(view.id){
                R.id.tv_reject->{
                    //拒绝
                    presenter.updateApplyStatus(guid,data.id.toString(),2)
                }
                R.id.tv_agree ->{

                    presenter.updateApplyStatus(guid,data.id.toString(),1)
                }
                R.id.item_apply_adv ->{

                    AppRouter.openUserDetail(this, data.user_id.toString())
                }
            }
        }

    }


    companion object launcher {

        /**
         * A null open_join or auto_audit is read back as 0, because of the getIntExtra defaults in
         * initAllWidget.
         */
        fun start(context: Context, guid: String, open_join: Int?, auto_audit: Int?) {
            val intent = Intent(context, GroupApplyListActivity::class.java)
                .putExtra("guid",guid)
                .putExtra("open_join",open_join)
                .putExtra("auto_audit",auto_audit)
            context.startActivity(intent)
        }
    }
}
