/*
 * Shows one master–apprentice relationship. Ids come from the intent, the presenter loads the
 * detail, and the result is drawn into a progress bar, a task list, an activity feed and an
 * exit-condition button. `detailBean` is the shared state: `showApprenticeDetail` fills it, and
 * the click handlers read it. Until it arrives, those handlers see null and pass 0 or the string
 * "null" instead. `isCurrentUser` reads `userId`, so calls made during widget setup depend on
 * `initJumpData` having already stored it.
 */
package com.alrorix.app_mine.activity

import com.alibaba.android.arouter.facade.annotation.Route

import android.graphics.Color
import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.demo.base.utils.DisplayUtils
import com.demo.base.utils.LogUtils
import com.lxj.xpopup.XPopup
import com.obneno.app.lib_base.imageloader.GlideUtils
import com.obneno.app.lib_base.pop.GiftReviewPop
import com.obneno.app.lib_base.pop.SignRewardPop
import com.obneno.app.lib_base.utils.CommonPopUtils
import com.obneno.app.lib_base.view.CstProgressItemClick
import com.obneno.app.swtbase.BaseMVPActivity
import com.obneno.app.swtbase.factory.Presenter
import com.alrorix.app_mine.R
import com.alrorix.app_mine.activity.apprenticedetailmvp.ApprenticeDetailContract
import com.alrorix.app_mine.activity.apprenticedetailmvp.ApprenticeDetailPresenter
import com.alrorix.app_mine.adapter.ApprenticeTaskAdapter
import com.alrorix.app_mine.adapter.MPDynaAdapter
import com.alrorix.app_mine.pop.MasterForceRelationPop
import com.alrorix.app_mine.pop.OutApprenticePop
import com.alrorix.app_mine.pop.RelationMorePop
import com.alrorix.model.common.GiftReviewBean
import com.alrorix.model.mall.SignRewardItemBean
import com.alrorix.model.user.ApprenticeDetailBean
import com.alrorix.model.user.ApprenticeHeadBean
import com.alrorix.model.user.ApprenticeTask
import com.alrorix.model.user.WeekActive
import com.evroro.basedata.user.UserInfo
import com.evroro.basedata.utils.router.AppRouter
import com.evroro.view.setDebouncedClickListener
import com.evroro.view.setInvisible
import com.evroro.view.setVisible
import kotlinx.android.synthetic.main.activity_apprentice_detail.*

@Presenter(ApprenticeDetailPresenter::class)
@Route(path = "/userinfo/ApprenticeDetailActivity")
class ApprenticeDetailActivity : BaseMVPActivity<ApprenticeDetailContract.Presenter>(),
	ApprenticeDetailContract.View {

	var apprenticeId: String = ""
		private set
	var userId: String = ""
		private set

	var detailBean: ApprenticeDetailBean? = null
		private set

	override fun setLayout(): Int {
		return R.layout.activity_apprentice_detail
	}

	// True only when the logged-in user's id string equals the `userId` extra, so a missing extra
	// (an empty string) gives false.
	fun isCurrentUser():Boolean{
		return UserInfo.getInstance().userId.toString() == userId
	}

	fun isMaster():Boolean{
		// While `detailBean` is null the right side is the string "null", so this returns false
		// unless the user id is literally "null".
		return UserInfo.getInstance().userId.toString() == detailBean?.master_user_id.toString()
	}


	// Once the presenter reports the relationship as dissolved, this screen has nothing left to
	// show and closes.
	override fun onRelationDissolved() {
		finish()
	}

	override fun onRightImgClick() {
		super.onRightImgClick()
		RelationMorePop(this).apply {
			setListener(object: RelationMorePop.OnRelationMoreListener{
				override fun onForceSecureRelationClick() {
					// The warning text depends on the viewer's side: a master sees the no-penalty
					// or penalty message according to whether `punishment` is 0, and an apprentice
					// sees a fixed message.
					val forceTips = if(isMaster()){
						if (detailBean?.punishment == 0){
							"是否强制解除师徒关系，徒弟不在线超过7天，强制解除师徒关系，无惩罚"
						}else {
							"是否强制解除师徒关系，徒弟不在线未超过7天，强制解除师徒关系，会扣除50点名师值"
						}

					}else{
						"是否强制解除师徒关系，师父不在线未超过7天，强制解除师徒关系，24小时内你将无法拜师"
					}

					MasterForceRelationPop(this@ApprenticeDetailActivity,forceTips).apply {
						setForceClick {
							// `apprenticeId.toInt()` throws if the id is empty or not numeric. The
							// second argument is 1 from this forced path and 0 from the negotiated
							// path below.
							presenter.dissolveRelation(apprenticeId.toInt(),1)
						}
					}
						.let {
							XPopup.Builder(this@ApprenticeDetailActivity.context)
								.isDestroyOnDismiss(true)
								.shadowBgColor(ContextCompat.getColor(this@ApprenticeDetailActivity, R.color.c99000000))
								.dismissOnTouchOutside(true)
								.asCustom(it)
								.show()
						}
				}

				override fun onSecureRelationClick() {
					CommonPopUtils.showNoTitlePop(this@ApprenticeDetailActivity,"是否确认协商解除关系","确定","取消",{
						presenter.dissolveRelation(apprenticeId.toInt(),0)
					})

				}

			})
		}
			.let {
				XPopup.Builder(this)
					.isDestroyOnDismiss(true)
					.dismissOnTouchOutside(true)
					.asCustom(it)
					.show()
			}
	}

	override fun initJumpData() {
		super.initJumpData()
		// A missing extra becomes an empty string, which makes `isCurrentUser` false.
		userId =intent.getStringExtra("userId")?:""
	}

	private var taskAdapter: ApprenticeTaskAdapter?=null
	private var dynaAdapter: MPDynaAdapter?=null

	override fun initAllWidget() {
		setCentreTitle("师徒系统")
		setRightImgVisible(true, R.drawable.apprentice_right_icon)
		// Returning true consumes every touch, so the seek bar only displays progress and cannot
		// be dragged.
		apprentice_seek.setOnTouchListener { v, event ->
			return@setOnTouchListener consumeTouch(v, event)
		}
		apprentice_mine_master.setInvisible(isCurrentUser())
		apprentice_mine_master.setDebouncedClickListener {
			if(isCurrentUser()){
				AppRouter.openMasterDetail(this@ApprenticeDetailActivity,detailBean?.master_user_id.toString())
			}

		}

		apprentice_out_tv.setDebouncedClickListener {
			val pop =
				OutApprenticePop(this,detailBean?.condition_list,detailBean?.status?:0,isCurrentUser()).apply {
					setOutApprenticeClick {
						presenter.requestOutMaster(apprenticeId)
					}
				}

			XPopup.Builder(this@ApprenticeDetailActivity).dismissOnTouchOutside(true).asCustom(pop).show()
		}
		taskAdapter = ApprenticeTaskAdapter()
		apprentice_task_rv.adapter=taskAdapter
		taskAdapter?.setOnItemChildClickListener(object :OnItemChildClickListener{
			override fun onItemChildClick(
				adapter: BaseQuickAdapter<*, *>,
				view: View,
				position: Int
			) {
				// Only taps on the `task_get_go` child open the task's uri; other child views are
				// ignored.
				val bean =adapter.getItem(position) as ApprenticeTask
				if (view.id==R.id.task_get_go){
					activityEnterClick(bean.uri)
				}
			}
		})
		apprentice_left_head.setDebouncedClickListener {
			AppRouter.openUserDetail(this,detailBean?.master_user_id.toString())
		}

		all_apprentice_dy.setDebouncedClickListener {
			// The last argument is the apprentice's `userId` when the viewer is the master, and
			// the viewer's own id otherwise.
			AllApprenticeDynaActivity.start(this,ApprenticeHeadBean(detailBean?.active?:0,detailBean?.diff_active?:0,detailBean?.status?:0), apprenticeId,isMaster(),detailBean?.master_user_id.toString(),if(isMaster())userId else UserInfo.getInstance().userId.toString())
		}
		apprentice_right_head.setDebouncedClickListener {
			AppRouter.openUserDetail(this,detailBean?.prentice_user_id.toString())
		}
		dynaAdapter = MPDynaAdapter()
		// Turning off vertical scrolling stops the feed list from scrolling on its own.
		apprentice_dyna_rv.layoutManager=object : LinearLayoutManager(this) {
			override fun canScrollVertically(): Boolean {
				return false
			}
		}
		apprentice_dyna_rv.adapter=dynaAdapter


		// Posting defers the resize until after layout, when the view has a measured width.
		apprentice_progress.post {
			updateProgressWidth()
		}

		apprentice_progress.setListener(object : CstProgressItemClick {
			override fun showPopClick(data: WeekActive, rectF: Rect) {
				if(isCurrentUser()){
					// A null image becomes an empty string, and the popup is built with a fixed
					// type of 1.
					val giftRenewBean = GiftReviewBean(data.image ?: "", data.title, 1)
					XPopup.Builder(this@ApprenticeDetailActivity).dismissOnTouchOutside(true)
						.asCustom(GiftReviewPop(this@ApprenticeDetailActivity, giftRenewBean))
						.show()
				}

			}

			override fun openGiftClick(list: WeekActive, pos: Int) {
				if(isCurrentUser()){
					// Only the user whose page this is can claim a weekly reward; for others the
					// tap does nothing.
					presenter.claimWeekReward(list,apprenticeId)
				}

			}

		})
	}



	override fun onOutMasterSuccess() {
		// After the presenter confirms leaving the master, this opens the exit screen for the same
		// apprentice id.
		MasterOutActivity.launcher.start(this,apprenticeId)
	}

	private fun consumeTouch(
		v: View,
		event: MotionEvent
	): Boolean {
		// Ignores its arguments; the constant true is what makes the listener above swallow all
		// input.
		return true
	}

	override fun showApprenticeDetail(responseDto: ApprenticeDetailBean) {
		// Stored first so that click handlers running after this point see the loaded data.
		detailBean=responseDto

		val builder = SpannableStringBuilder()
		builder.append("距离出师还差 ")
		// The start and end offsets cover just the number, so only the remaining-activity count is
		// colored.
		val start = builder.length
		builder.append(responseDto.diff_active.toString())
		val end = builder.length
		builder.setSpan(ForegroundColorSpan(Color.parseColor("#FF8D6DFE")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
		builder.append(" 活跃度")
		apprentice_diff_ac.text = builder

		// Progress is the percentage of total activity already earned: active 30 and diff 70 give
		// 30*100/100 = 30. If both are 0, the division gives NaN, which `toInt` turns into 0.
		apprentice_seek.progress=(responseDto.active*100f/(responseDto.active+responseDto.diff_active)).toInt()

		apprentice_activity_tv.text = responseDto.active.toString()
		GlideUtils.loadImg(apprentice_left_head, responseDto.avatar_master)
		GlideUtils.loadImg(apprentice_right_head, responseDto.avatar_prentice)

		// When every condition is finished, the button turns orange and offers graduation;
		// otherwise it turns green and shows finished/total with a link to the full list.
		if (responseDto.total_count == responseDto.finished_count){
			apprentice_out_tv.setBackground(intArrayOf(Color.parseColor("#FFFF9444")))
			apprentice_out_tv.text = "出师条件达成 ${responseDto.finished_count}/${responseDto.finished_count} 可出师 >"
		}else{
			apprentice_out_tv.setBackground(intArrayOf(Color.parseColor("#FF00DE75")))
			apprentice_out_tv.text = "出师条件达成 ${responseDto.finished_count}/${responseDto.total_count} 查看所有条件 >"
		}

		apprentice_week_ac.text = "本周活跃：${responseDto.week_active}"
		apprentice_today_ac.text = "今日活跃值 ${responseDto.today_active}/${responseDto.today_total}"
		taskAdapter?.setList(responseDto.task_list)
		dynaAdapter?.setList(responseDto.action_list)
		LogUtils.d("周活跃","开始加载进度${responseDto.week_active_list}responseDto.week_total${responseDto.week_total}responseDto.week_active${responseDto.week_active}")
		// Week data goes to the custom progress view, which lays out the reward points from the
		// list, the week total and the current value.
		apprentice_progress.setTaskTexts(responseDto.week_active_list, responseDto.week_total,responseDto.week_active)
	}



	private fun updateProgressWidth() {
		// The bar is made 2.8 times its current width, for example 300 px becomes 840 px.
		var progressWidth = (apprentice_progress.width * 2.8).toInt()
		LogUtils.d("周活跃","进度条加宽度${apprentice_progress.width}")

		// Before layout the width is 0, so fall back to the screen width minus the side margins
		if (progressWidth == 0) {
			progressWidth =
				DisplayUtils.getScreenWidth() - SizeUtils.dp2px(36f) - SizeUtils.dp2px(36f)
		}

		val layoutParams = apprentice_progress.layoutParams
		// Changing the layout params alone does not resize the view; `requestLayout` makes the new
		// width take effect.
		layoutParams.width = progressWidth
		apprentice_progress.requestLayout()
	}

	override fun everyThingIsOk() {
		super.everyThingIsOk()
		// The apprentice id is read here rather than in `initJumpData`; the click handlers read it
		// only when tapped, so they use this value.
		apprenticeId = intent.getStringExtra("apprentice_id")?:""

		// The response comes back through `showApprenticeDetail`, which fills `detailBean`.
		presenter.loadApprenticeDetail(apprenticeId)

		// The weekly-activity section is shown only to the user whose page this is.
		apprentice_week_sl.setVisible(isCurrentUser())

	}

	override fun showWeekActive(data: WeekActive) {
		// `SignRewardPop` takes a list, so the single weekly reward is wrapped in a one-item list.
		val list = arrayListOf <SignRewardItemBean>()
		val bean = SignRewardItemBean(data.image?:"", data.title)
		list.add(bean)
		SignRewardPop(this,list)
			.let {
				XPopup.Builder(this)
					.dismissOnTouchOutside(true)
					.shadowBgColor(ContextCompat.getColor(this, R.color.ccc000000))
					.asCustom(it)
					.show()
			}
	}
}
