/*
 * Shows the user's heat level page. Once the base activity reports readiness, the presenter is
 * asked for heat details, and showHotDetail renders them into the header, a read-only progress bar
 * and two grids. The reward and approach adapters are created in initAllWidget and stay null
 * before it, so details that arrive earlier would leave both grids empty. Tapping a reward either
 * asks the presenter to claim it or opens a review popup, and showRewardList shows a list of
 * reward items in a sign-reward popup. The HotConstBean that start passes under the "data" extra
 * feeds only the popup behind the level icon.
 */
package com.alrorix.app_mine.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.demo.base.ui.view.shape.ShapeTextView
import com.demo.base.utils.TextViewUtils
import com.google.android.material.appbar.AppBarLayout
import com.lxj.xpopup.XPopup
import com.obneno.app.lib_base.imageloader.GlideUtils
import com.obneno.app.lib_base.pop.SignRewardPop
import com.obneno.app.lib_base.view.CommonTitleBar
import com.obneno.app.swtbase.BaseMVPActivity
import com.obneno.app.swtbase.factory.Presenter
import com.alrorix.app_mine.R
import com.alrorix.app_mine.activity.userhotmvp.UserHotContract
import com.alrorix.app_mine.activity.userhotmvp.UserHotPresenter
import com.alrorix.app_mine.adapter.HotGetAdapter
import com.alrorix.app_mine.adapter.HotRewardAdapter
import com.alrorix.app_mine.pop.HotPop
import com.alrorix.app_mine.pop.HotReviewPop
import com.alrorix.model.mall.SignRewardItemBean
import com.alrorix.model.user.HotConstBean
import com.alrorix.model.user.HotDetailBean
import com.alrorix.model.user.HotReviewRewardItemBean
import com.alrorix.model.user.HotRewardBean
import com.evroro.basedata.user.UserInfo
import com.evroro.view.setDebouncedClickListener

import de.hdodenhof.circleimageview.CircleImageView

import kotlin.math.abs

@Presenter(UserHotPresenter::class)
class UserHotActivity : BaseMVPActivity<UserHotContract.Presenter>(), UserHotContract.View {
    /**
     * Created in initAllWidget. Both adapters are null until then, so the ?. calls in
     * showHotDetail skip the grids if details arrive first.
     */
    private var hotRewardAdapter: HotRewardAdapter? = null
    private var hotGetAdapter: HotGetAdapter? = null

    override fun setLayout(): Int {
        return R.layout.activity_user_hot
    }

    override fun everyThingIsOk() {
        super.everyThingIsOk()
        // Requests the heat details; the presenter's result is rendered by showHotDetail, which
        // this activity implements for the View contract.
        presenter.loadHotDetail()
    }

    override fun showHotDetail(responseDto: HotDetailBean) {
        findViewById<ShapeTextView>(R.id.hot_tag_tv).text = responseDto.title
        GlideUtils.loadImg(findViewById(R.id.hot_level_iv), responseDto.icon)
        findViewById<TextView>(R.id.hot_name_tv).text = UserInfo.getInstance().nickname
        val builder = SpannableStringBuilder()
        builder.append("距离" + responseDto.target_title + "还差 ")
        // span1 and span2 bracket only the appended number, so just the remaining heat is
        // coloured. SPAN_EXCLUSIVE_EXCLUSIVE keeps the later " 热度" text outside the span.
        val span1 = builder.length
        // The base terms cancel, leaving target_heat minus heat: with base 100, heat 250 and
        // target 400 this shows 150.
        builder.append(
            (responseDto.target_heat - responseDto.base_heat - (responseDto.heat - responseDto.base_heat)).toString())
        val span2 = builder.length
        builder.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF8D6DFE")),
            span1,
            span2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.append(" 热度")
        findViewById<TextView>(R.id.hot_seek_tv).text = builder
        // Progress is the share of the current level's heat range already earned, scaled to 0–100.
        // With base 100, heat 250 and target 400 that is 150 / 300 * 100 = 50. The float
        // conversion keeps the fraction from truncating to 0 before scaling.
        findViewById<SeekBar>(R.id.hot_seek)
            .progress =
            (((responseDto.heat - responseDto.base_heat).toFloat()
                    / (responseDto.target_heat - responseDto.base_heat)) * 100).toInt()
        findViewById<TextView>(R.id.hot_value_tv).text =
            TextViewUtils.formatCount(responseDto.heat)
        // Name and avatar come from the signed-in UserInfo, not from the response.
        GlideUtils.loadRoundImg(findViewById<CircleImageView>(R.id.hot_head_iv), UserInfo.getInstance().avatarUrl)
        hotGetAdapter?.setList(responseDto.approach_list)

        hotRewardAdapter?.setCurrentLevel(responseDto.level)
        hotRewardAdapter?.setUnlockLevelText(responseDto.target_title)
        hotRewardAdapter?.setList(responseDto.reward_list)
    }

    override fun initAllWidget() {
        // This is null when the activity is started without the "data" extra that start puts in;
        // it is handed to HotPop as is.
        val data = intent.getParcelableExtra<HotConstBean>("data")
        findViewById<ImageView>(R.id.hot_level_iv).setDebouncedClickListener {
            val hotPop = HotPop(this, data)
            XPopup.Builder(this).dismissOnTouchOutside(true)
                .asCustom(hotPop).show()
        }
        findViewById<CommonTitleBar>(R.id.common_title).setLeftClick {
            finish()
        }
        // The right-hand text opens the rank list through OpenRankListAction.
        findViewById<CommonTitleBar>(R.id.common_title).setRightTvClick(OpenRankListAction)
        findViewById<CommonTitleBar>(R.id.common_title).setBlackStyle()
        findViewById<CommonTitleBar>(R.id.common_title).setRightTvVisibility(true)
        // Fades the title bar background in as the app bar collapses; see updateTitleAlpha.
        findViewById<AppBarLayout>(R.id.layout_app_bar).addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { layout, offset ->
                updateTitleAlpha(layout, offset)
            })
        updateToolbarTopPadding(findViewById<RelativeLayout>(R.id.common_title_rl))
        // Consume touches so the progress bar cannot be dragged
        findViewById<SeekBar>(R.id.hot_seek).setOnTouchListener { _, _ ->
            true
        }


        findViewById<RecyclerView>(R.id.hot_reward_rv).layoutManager =
            GridLayoutManager(this, 4)

        hotRewardAdapter = HotRewardAdapter()
        findViewById<RecyclerView>(R.id.hot_reward_rv).adapter = hotRewardAdapter

        findViewById<RecyclerView>(R.id.hot_get_rv).layoutManager =
            GridLayoutManager(this, 2)

        hotGetAdapter = HotGetAdapter()
        findViewById<RecyclerView>(R.id.hot_get_rv).adapter = hotGetAdapter

        // Status 0 asks the presenter to claim that level's reward. Any other status opens
        // HotReviewPop for the tapped item.
        hotRewardAdapter?.setOnItemClickListener { adapter, view, position ->
            val hotRewardBean = adapter.getItem(position) as HotRewardBean
            if (hotRewardBean.status == 0) {
                presenter.claimHotLevelReward(hotRewardBean.level)
            }
            else {
                val hotReviewPop =
                    HotReviewPop(this, hotRewardBean)
                XPopup.Builder(this).dismissOnTouchOutside(true)
                    .asCustom(hotReviewPop).show()
            }
        }
    }

    /**
     * verticalOffset runs from 0 (expanded) to -totalScrollRange (collapsed), so alpha goes from 0
     * to 1. With a range of 300 and an offset of -150, the bar is half opaque.
     */
    private fun updateTitleAlpha(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val totalScrollRange: Int = appBarLayout.totalScrollRange
        val alpha: Float = abs(verticalOffset).toFloat() / totalScrollRange
        val titleBarView: View = findViewById(R.id.title_bar_view)
        titleBarView.alpha = alpha
    }

    /**
     * Maps each reward to a SignRewardItemBean of image and content, so the shared SignRewardPop
     * can show them over a dimmed background.
     */
    override fun showRewardList(rewards: List<HotReviewRewardItemBean>) {
        val list = ArrayList<SignRewardItemBean>()
        rewards?.forEach {
            list.add(SignRewardItemBean(it.image, it.content))
        }
        val signRewardPop = SignRewardPop(this, list)
        XPopup.Builder(this).dismissOnTouchOutside(true)
            .shadowBgColor(ContextCompat.getColor(this, R.color.ccc000000))
            .asCustom(signRewardPop).show()
    }

    companion object {
        /**
         * Stores data under the "data" key that initAllWidget reads back.
         */
        fun start(context: Context, data: HotConstBean) {
            val intent = Intent(context, UserHotActivity::class.java)
                .putExtra("data", data)
            context.startActivity(intent)
        }
    }
}
