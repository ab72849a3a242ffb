/*
 * Shows the relationship between the signed-in user and the user whose id arrives in the "user_id"
 * extra. everyThingIsOk reads that id and asks the presenter to load the details, and the
 * presenter answers through showRelationDetail, which keeps the bean and fills every view from it.
 * initAllWidget wires the click handlers and the task list. Those handlers read relationDetailBean
 * and userId when tapped, so they act on the last loaded data. The title bar's more button opens a
 * popup whose two choices, after a confirm dialog, ask the presenter to dissolve the relationship
 * in mode 1 or 0.
 */
package com.alrorix.app_mine.activity

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.demo.base.router.RouteNavigator
import com.demo.base.utils.color.ColorUtils
import com.lxj.xpopup.XPopup
import com.obneno.app.lib_base.imageloader.GlideUtils
import com.obneno.app.lib_base.utils.WVUrlIntercept
import com.obneno.app.lib_base.utils.showNoTitlePop
import com.obneno.app.swtbase.BaseMVPActivity
import com.obneno.app.swtbase.factory.Presenter
import com.alrorix.app_mine.R
import com.alrorix.app_mine.activity.relationdefaultmvp.RelationDefaultContract
import com.alrorix.app_mine.activity.relationdefaultmvp.RelationDefaultPresenter
import com.alrorix.app_mine.adapter.RelationDefaultAdapter
import com.alrorix.app_mine.filter.RelationStyles
import com.alrorix.app_mine.pop.RelationMorePop
import com.alrorix.model.user.RelationDetailBean
import com.alrorix.model.user.RelationTask
import com.evroro.basedata.user.UserInfo
import com.evroro.basedata.utils.router.AppRouter
import com.evroro.view.setDebouncedClickListener
import com.evroro.view.setInvisible
import com.evroro.view.setVisible
import com.blankj.utilcode.util.SizeUtils

import kotlinx.android.synthetic.main.activity_relation_default.*

@Presenter(RelationDefaultPresenter::class)
@Route(path = "/userinfo/RelationDefaultActivity")
class RelationDetailActivity :
    BaseMVPActivity<RelationDefaultContract.RelationDefaultActions>(),
    RelationDefaultContract.View {

    // Null until initAllWidget creates it; showRelationDetail uses safe calls, so the task list is
    // filled only if the adapter exists by then.
    private var adapter: RelationDefaultAdapter? = null
    // Holds the last response from the presenter; click handlers and the dissolve popup read it
    // later, so before the first load they see null.
    var relationDetailBean: RelationDetailBean? = null
        private set
    // Falls back to an empty string when the extra is missing, and that empty id is still sent to
    // the presenter.
    var userId: String = ""
        private set

    override fun setLayout(): Int = R.layout.activity_relation_default

    override fun everyThingIsOk() {
        super.everyThingIsOk()
        userId = intent.getStringExtra("user_id") ?: ""
        presenter.loadRelationDetail(userId)
    }

    override fun showRelationDetail(responseDto: RelationDetailBean) {
        relationDetailBean = responseDto
        // A relationship_id of 0 is treated as no relationship. The type is overwritten to -1 in
        // the bean itself, so every RelationStyles lookup below and the adapter receive -1 instead
        // of the server's type.
        if (responseDto.relationship_id == 0) {
            responseDto.relationship_type = -1
            relation_default_center_cl.setBackgroundResource(R.drawable.bg_border_1_fefefe)
            relation_default_bottom_cl.setBackgroundResource(R.drawable.bg_border_1_fefefe)
        } else {
            relation_default_center_cl.setBackgroundResource(R.drawable.bg_no_border_1_fefefe)
            relation_default_bottom_cl.setBackgroundResource(R.drawable.bg_no_border_1_fefefe)
            // The more button is made visible only in this branch, which is the way into the
            // dissolve popup.
            setRightImgVisible(true, R.drawable.title_bar_right_more)
            // Level 0 shows a fixed label instead of "Lv.0". The right label is always the next
            // level, so level 2 shows Lv.2 on the left and Lv.3 on the right.
            if (responseDto.level == 0) {
                relation_default_center_progress_tv.text = "缔结关系"
            } else {
                relation_default_center_progress_tv.text = "Lv.${responseDto.level}"
            }
            relation_default_center_progress_right_tv.text = "Lv.${responseDto.level + 1}"
        }

        // 数据回填
        GlideUtils.loadImg(top_relation_iv, responseDto.image, R.mipmap.translate)
        GlideUtils.loadImg(relation_mine_iv, responseDto.avatar_my)
        GlideUtils.loadImg(relation_target_iv, responseDto.avatar_other)
        relation_default_center_progress.progressDrawable = ContextCompat.getDrawable(this, RelationStyles.getProgressStyle(responseDto.relationship_type))

        // The same mood colour for the current type is applied to four text views.
        relation_default_tv.setTextColor(ColorUtils.getColor(this, RelationStyles.getMoodTextColor(responseDto.relationship_type)))
        relation_default_top_place.setTextColor(ColorUtils.getColor(this, RelationStyles.getMoodTextColor(responseDto.relationship_type)))
        relation_default_center_tv.setTextColor(ColorUtils.getColor(this, RelationStyles.getMoodTextColor(responseDto.relationship_type)))
        relation_default_bottom_place.setTextColor(ColorUtils.getColor(this, RelationStyles.getMoodTextColor(responseDto.relationship_type)))
        relation_default_tv.text = "${responseDto.current}"

        // With no relationship the build button shows and the description hides. Otherwise the
        // build button becomes invisible, keeping its space, and the description shows.
        relation_default_build_tv.setInvisible(responseDto.relationship_id == 0)
        relation_default_des_tv.setVisible(responseDto.relationship_id != 0)
        relation_default_des_tv.setBackground(ContextCompat.getColor(this, RelationStyles.getMoodTextColor(responseDto.relationship_type)))
        relation_default_des_tv.text = "${responseDto.time_info}"
        relation_default_center_value_init.text = "${responseDto.base}"
        relation_default_center_value_target.text = "${responseDto.target}"
        if (responseDto.current > 0) {
            // Progress is (current − base) / target × 100, truncated: base 100, current 150,
            // target 200 gives 50/200 = 0.25, so 25. The hint's left margin is the smaller of two
            // values: that fraction of the bar width minus 20dp, and the bar width minus the hint
            // width minus 36dp, which keeps the hint inside the bar.
            relation_default_center_progress.progress = ((1.0f * (responseDto.current - responseDto.base)) / responseDto.target * 100).toInt()
            (relation_default_current_hint_tv.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = Math.min(relation_default_center_progress.width - relation_default_current_hint_tv.width - SizeUtils.dp2px(20.0f) - SizeUtils.dp2px(16.0f), (relation_default_center_progress.width * (((responseDto.current - responseDto.base) * 1.0f) / responseDto.target) - SizeUtils.dp2px(20.0f)).toInt())
        }
        relation_detail_root.setBackgroundColor(ContextCompat.getColor(this, RelationStyles.getBgStyle(responseDto.relationship_type)))
        // Hidden when current is 0 or less, matching the skipped progress block above.
        relation_default_current_hint_tv.setVisible(responseDto.current > 0)
        relation_default_current_hint_tv.text = "${responseDto.current}"
        relation_default_bg.setImageResource(RelationStyles.getM1Style(responseDto.relationship_type))
        // Uses the possibly overwritten type, so the adapter gets -1 when there is no
        // relationship.
        adapter?.setRelationType(relationDetailBean?.relationship_type ?: 0)
        adapter?.setList(responseDto.task_list)
        // Set again on each load, replacing the previous listener.
        relation_target_iv.setDebouncedClickListener { AppRouter.openUserDetail(this, userId) }
    }

    override fun initAllWidget() {
        setTitleTranslate()
        // This view is visible only when a relationship exists, and it opens the build info screen
        // for the same userId.
        relation_default_des_tv.setDebouncedClickListener {
            val bundle = Bundle()
            bundle.putString("user_id", userId)
            RouteNavigator.navigate("/userinfo/RelationBuildInfoActivity", bundle)
        }
        relation_default_center_rule.setDebouncedClickListener {
            AppRouter.openWebPage(this, "https://m.app.example/mobile/announcement/1008")
        }
        //未建立关系
        relation_default_build_tv.setDebouncedClickListener {
            // Passes the current bean, which is null if tapped before the first load.
            RelationBuildActivity.start(this, relationDetailBean, userId)
        }
        // Opens the signed-in user's own profile, unlike the other avatar, which opens userId's.
        relation_mine_iv.setDebouncedClickListener { AppRouter.openUserDetail(this, UserInfo.getInstance().userId.toString()) }
        relation_default_bottom_rv.layoutManager = LinearLayoutManager(this)
        adapter = RelationDefaultAdapter()
        relation_default_bottom_rv.adapter = adapter
        // Only taps on task_relation_tv with a non-empty uri act. The interceptor is created on
        // first use and then reused.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as RelationTask
            if (view.id == R.id.task_relation_tv) {
                if (wvUrlIntercept == null) {
                    wvUrlIntercept = WVUrlIntercept()
                }
                if (!item.uri.isNullOrEmpty()) {
                    wvUrlIntercept?.handleIntercaptUrl(item.uri, this)
                }
            }
        }
    }

    override fun onRightImgClick() {
        super.onRightImgClick()
        // Each choice confirms first. The forced message shows need_gold as read when the menu is
        // opened.
        val relationMorePop = RelationMorePop(this).apply {
            setListener(object : RelationMorePop.OnRelationMoreListener {
                override fun onForceSecureRelationClick() {
                    //强制解除关系
                    showNoTitlePop(this@RelationDetailActivity, "强制解除关系需要花费${relationDetailBean?.need_gold}金币，关系解除后你们的亲密度将归0，是否确认解除", "确定", "取消", {
                        // Mode 1 is the forced dissolve.
                        presenter.dissolveRelation(relationDetailBean?.relationship_id, 1)
                    })
                }

                override fun onSecureRelationClick() {
                    //协商解除关系
                    showNoTitlePop(this@RelationDetailActivity, "协商解除关系将在对方同意解除后生效，关系解除后你们的亲密度将归0 ，且无法恢复是否申请。", "确定", "取消", {
                        // Mode 0 is the negotiated dissolve.
                        presenter.dissolveRelation(relationDetailBean?.relationship_id, 0)
                    })
                }
            })
        }
        // The popup is destroyed on dismiss, so every tap builds a fresh one.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(true)
            .asCustom(relationMorePop).show()
    }
}
