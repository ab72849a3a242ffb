/*
 * Shows the shared timeline of one master and one apprentice. `start` writes the launch extras,
 * and the activity reads them back. `initAllWidget` sets the header views from `headBean.status`,
 * wires the list adapter and the gift button, and `everyThingIsOk` asks the presenter for the
 * timeline by `apprenticeApplyId`. The presenter answers through `showApprenticeDyna`, which fills
 * names, avatars and the list and stores `apprenticeDyna` and `apply_id`. `openApplyPage` and
 * `openGift` read that stored state, so until the response arrives they use `apply_id` 0 and null
 * names and avatars.
 */
package com.alrorix.app_mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.demo.base.router.RouteNavigator
import com.demo.base.ui.view.shape.ShapeTextView
import com.obneno.app.lib_base.bean.GiftUserBean
import com.obneno.app.lib_base.imageloader.GlideUtils
import com.obneno.app.swtbase.BaseMVPActivity
import com.obneno.app.swtbase.factory.Presenter
import com.alrorix.app_mine.R
import com.alrorix.app_mine.activity.allapprenticedynamvp.AllApprenticeDynaContract
import com.alrorix.app_mine.activity.allapprenticedynamvp.AllApprenticeDynaPresenter
import com.alrorix.app_mine.adapter.ApprenticeDynaAdapter
import com.alrorix.model.user.ApprenticeDyanBean
import com.alrorix.model.user.ApprenticeDyanItemBean
import com.alrorix.model.user.ApprenticeHeadBean
import com.evroro.basedata.user.UserInfo
import com.evroro.basedata.utils.router.RouteFinder
import com.evroro.view.setDebouncedClickListener
import com.evroro.view.setInvisible
import com.evroro.view.setVisible
import de.hdodenhof.circleimageview.CircleImageView

@Presenter(AllApprenticeDynaPresenter::class)
class AllApprenticeDynaActivity : BaseMVPActivity<AllApprenticeDynaContract.Presenter>(), AllApprenticeDynaContract.View {

    /**
     * Becomes an empty string when the extra is missing, and that empty string is passed as it is
     * to the presenter and to MasterOutActivity.
     */
    var apprenticeApplyId = ""
        private set
    /**
     * This and `apprenticeId` are compared with the current user's id as a string, to decide
     * whether the gift button shows and who gets the gift.
     */
    var masterId = ""
        private set
    private var adapter: ApprenticeDynaAdapter? = null
    private var headBean: ApprenticeHeadBean? = null
    /**
     * Set only in `showApprenticeDyna`, so the gift click reads null nickname and avatar fields if
     * it fires before the presenter responds.
     */
    var apprenticeDyna: ApprenticeDyanBean? = null
        private set
    var apprenticeId: String = ""
        private set

    override fun setLayout(): Int {
        return R.layout.activity_all_apprentice_dyna
    }

    override fun everyThingIsOk() {
        super.everyThingIsOk()
        apprenticeApplyId = intent.getStringExtra("apprenticeApplyId") ?: ""
        presenter.loadApprenticeDyna(apprenticeApplyId)
    }

    override fun initAllWidget() {
        setCentreTitle("师徒点滴")
        apprenticeId = intent.getStringExtra("apprenticeId") ?: ""
        masterId = intent.getStringExtra("masterId") ?: ""
        // A missing extra leaves `headBean` null; `status == 1` is then false, so the screen takes
        // the non-1 layout and the activity text becomes the string "null".
        headBean = intent.getParcelableExtra("data")
        // With status 1 the activity text is filled later from `guard_value` in
        // `showApprenticeDyna`; with any other status it comes from `headBean.active` right here.
        findViewById<TextView>(R.id.out_place_tv).setVisible(
            headBean?.status == 1
        )
        if (headBean?.status != 1) {
            findViewById<TextView>(R.id.apprentice_activity_tv)?.text =
                headBean?.active.toString()
        }
        val mater = intent.getBooleanExtra("isMater", false)
        adapter = ApprenticeDynaAdapter(mater)
        findViewById<RecyclerView>(R.id.apprentice_dyan_rv).adapter = adapter
        // Only taps on `item_dyna_out_sp` are handled: type 0 or 1 opens the apply page, and any
        // other type opens MasterOutActivity for this `apprenticeApplyId`.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as ApprenticeDyanItemBean
            when (view.id) {
                R.id.item_dyna_out_sp -> {
                    if (bean.type == 0) {
                        openApplyPage()
                    } else if (bean.type == 1) {
                        openApplyPage()
                    } else {
                        MasterOutActivity.launcher.start(this, apprenticeApplyId)
                    }

                }
            }
        }
        // 只有师徒双方可以看到送礼入口
        findViewById<ShapeTextView>(R.id.apprentice_dyna_gift).setVisible(
            UserInfo.getInstance().userId.toString() == apprenticeId ||
                UserInfo.getInstance().userId.toString() == masterId
        )
        findViewById<ShapeTextView>(R.id.apprentice_dyna_gift).setDebouncedClickListener {
            val bean = GiftUserBean()
            // When the current user is the master, the apprentice receives the gift; in every
            // other case the master does. Because the button shows only for the two parties, that
            // case is the apprentice.
            val isSelf =
                UserInfo.getInstance().userId.toString() == masterId
            if (isSelf) {
                bean.nickName = apprenticeDyna?.nickname_prentice
                bean.uid = apprenticeId
                bean.avatar = apprenticeDyna?.avatar_prentice
            } else {
                bean.nickName = apprenticeDyna?.nickname_master
                bean.uid = masterId
                bean.avatar = apprenticeDyna?.avatar_master
            }
            openGift(bean)
        }
        // Status 1 hides `dyna_head` and shows `apprentice_sl` and `apprentice_out_tv`; every
        // other status, including a null `headBean`, does the reverse.
        findViewById<View>(R.id.dyna_head).setInvisible(
            headBean?.status == 1
        )
        findViewById<ConstraintLayout>(R.id.apprentice_sl).setInvisible(
            headBean?.status != 1
        )
        findViewById<ShapeTextView>(R.id.apprentice_out_tv).setVisible(
            headBean?.status == 1
        )
    }

    override fun showApprenticeDyna(responseDto: ApprenticeDyanBean) {
        apprenticeDyna = responseDto
        // Kept so that `openApplyPage` can pass it, because the item click gives only the item
        // bean.
        apply_id = responseDto.apply_id
        if (headBean?.status == 1) {
            findViewById<TextView>(R.id.apprentice_activity_tv).text =
                responseDto.guard_value.toString()
        }
        findViewById<TextView>(R.id.master_name).text = responseDto.nickname_master
        findViewById<TextView>(R.id.apprentice_name).text = responseDto.nickname_prentice
        // The left head and `master_adv` both show the master avatar; the right head and
        // `apprentice_adv` both show the apprentice avatar.
        GlideUtils.loadImg(
            findViewById<CircleImageView>(R.id.apprentice_left_head),
            responseDto.avatar_master
        )
        GlideUtils.loadImg(findViewById<CircleImageView>(R.id.master_adv), responseDto.avatar_master)
        GlideUtils.loadImg(
            findViewById<CircleImageView>(R.id.apprentice_adv),
            responseDto.avatar_prentice
        )
        GlideUtils.loadImg(
            findViewById<CircleImageView>(R.id.apprentice_right_head),
            responseDto.avatar_prentice
        )
        findViewById<ShapeTextView>(R.id.apprentice_out_tv).text = responseDto.finished_content
        // The avatars go to the adapter together with the list, so the rows can show both heads.
        adapter?.setHead(responseDto.avatar_master, responseDto.avatar_prentice)
        adapter?.setList(responseDto.list)
    }

    /**
     * Stays 0 until the first `showApprenticeDyna`, so an apply page opened earlier gets
     * `apply_id` 0.
     */
    private var apply_id = 0
    fun openApplyPage() {
        val bundle = Bundle()
        bundle.putInt("apply_id", apply_id)
        RouteNavigator.navigateWithBundle(
            "/userinfo/MPApplyActivity",
            bundle
        )
    }

    companion object {
        /**
         * The extra keys here must match the ones read in `initAllWidget` and `everyThingIsOk`;
         * `isMater` picks the adapter mode.
         */
        fun start(
            context: Context,
            data: ApprenticeHeadBean,
            apprenticeApplyId: String,
            isMater: Boolean,
            masterId: String,
            apprenticeId: String

        ) {
            context.startActivity(
                Intent(context, AllApprenticeDynaActivity::class.java).putExtra(
                    "data",
                    data
                ).putExtra("apprenticeApplyId", apprenticeApplyId).putExtra("isMater", isMater)
                    .putExtra("apprenticeId", apprenticeId).putExtra("masterId", masterId)
            )
        }
    }

    /**
     * The single recipient is wrapped in a Parcelable list for the dialog route, with `roomId` 0
     * and `targetUid` set to the recipient's uid.
     */
    fun openGift(giftUserBean: GiftUserBean) {
        val list = arrayListOf<Parcelable>()
        list.add(giftUserBean)
        RouteFinder.findRoute("/living/COMMON_PROVIDER_TRUMPET_DIALOG")
            .withInt("roomId", 0)
            .withString("targetUid", giftUserBean.uid)
            .withParcelableArrayList("userlist", list)
            .apply()
    }
}
