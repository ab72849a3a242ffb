/*
 * Shows the user's experience level page. After the base activity reports readiness, the presenter
 * loads level details, and showLevelDetail fills in the avatar, level labels, a read-only progress
 * bar, a greeting with the days since joining, and the experience still needed. Experience figures
 * are shown relative to base_exp, the start of the current level. bindExpItems builds four fixed
 * ways to earn experience, partly from the same response. Each row's go button closes this page
 * and hands the row's uri to activityEnterClick. The screen can be reached through its route path
 * or through the start helper.
 */
package com.alrorix.app_mine.activity

import com.alibaba.android.arouter.facade.annotation.Route

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.demo.base.ui.view.shape.ShapeTextView
import com.google.android.material.appbar.AppBarLayout
import com.obneno.app.lib_base.imageloader.GlideUtils
import com.obneno.app.lib_base.view.CommonTitleBar
import com.obneno.app.swtbase.BaseMVPActivity
import com.obneno.app.swtbase.factory.Presenter
import com.alrorix.app_mine.R
import com.alrorix.app_mine.activity.userlevelmvp.UserLevelContract
import com.alrorix.app_mine.activity.userlevelmvp.UserLevelPresenter
import com.alrorix.app_mine.adapter.LevelEquityAdapter
import com.alrorix.app_mine.adapter.LevelExpGetAdapter
import com.alrorix.model.user.GetExpBean
import com.alrorix.model.user.LevelDetailBean
import com.evroro.basedata.user.UserInfo

import de.hdodenhof.circleimageview.CircleImageView

import kotlin.math.abs

@Presenter(UserLevelPresenter::class)
@Route(path = "/userinfo/UserLevelActivity")
class UserLevelActivity : BaseMVPActivity<UserLevelContract.Presenter>(), UserLevelContract.View {
    /**
     * Created in initAllWidget. Both stay null before it, so details that arrive earlier leave the
     * lists unfilled.
     */
    private var levelEquityAdapter: LevelEquityAdapter? = null
    private var levelExpGetAdapter: LevelExpGetAdapter? = null

    override fun setLayout(): Int {
        return R.layout.activity_user_level
    }

    override fun everyThingIsOk() {
        super.everyThingIsOk()
        // Requests level details; the presenter's result is rendered by showLevelDetail.
        presenter.loadLevelDetail()
    }

    override fun showLevelDetail(responseDto: LevelDetailBean) {
        GlideUtils.loadImg(
            findViewById<CircleImageView>(R.id.achieve_user_adv),
            UserInfo.getInstance().avatarUrl
        )
        findViewById<TextView>(R.id.level_tv).text = "Lv.${responseDto.level}"
        findViewById<ShapeTextView>(R.id.progress_level).text = "Lv.${responseDto.level}"
        // This is the fraction of the level range earned, times 100: base 200, current 350 and
        // target 500 give 150 / 300 * 100 = 50.
        findViewById<SeekBar>(R.id.level_seek).progress =
            (((responseDto.current_exp - responseDto.base_exp).toFloat() / (responseDto.target_exp - responseDto.base_exp)) * 100).toInt()

        val builder = SpannableStringBuilder()
        // start is 0 here, so the coloured span covers only the nickname and its trailing space.
        val start = builder.length
        builder.append("${UserInfo.getInstance().nickname} ")
        val end = builder.length
        builder.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFFF9444")),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.append("今天是你\n加入森派的第${responseDto.days}天~")
        findViewById<TextView>(R.id.level_name_tv).text = builder

        // This is the same relative experience the progress bar uses: 150 in the example above,
        // and "150/300" in the next label.
        findViewById<TextView>(R.id.current_exp_tv).text =
            (responseDto.current_exp - responseDto.base_exp).toString()
        findViewById<TextView>(R.id.exp_bottom_right_tv).text =
            "${responseDto.current_exp - responseDto.base_exp}/${responseDto.target_exp - responseDto.base_exp}"

        val builder2 = SpannableStringBuilder()
        // The next level is taken as level + 1.
        builder2.append("距离Lv.${responseDto.level + 1}还差")
        val span1 = builder2.length
        // The base terms cancel to target_exp minus current_exp, which is 150 in the example. The
        // surrounding spaces fall inside the coloured span.
        builder2.append(" ${(responseDto.target_exp - responseDto.base_exp - (responseDto.current_exp - responseDto.base_exp))} ")
        val span2 = builder2.length
        builder2.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF8D6DFE")),
            span1,
            span2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder2.append("经验")
        findViewById<TextView>(R.id.exp_bottom_tv).text = builder2

        levelEquityAdapter?.setList(responseDto.rights)
        bindExpItems(responseDto)
    }

    /**
     * The list is rebuilt from scratch on each call. Only the first entry, built with
     * GetExpBean(1), carries a game count and target; the other three use GetExpBean(2) with a
     * description only.
     */
    private fun bindExpItems(responseDto: LevelDetailBean) {
        val list = ArrayList<GetExpBean>()
        val getExpBean1 = GetExpBean(1)
        getExpBean1.icon = R.drawable.get_exp_1_icon
        getExpBean1.title = "完成森林派对对局"
        // Each uri is what the go button later passes to activityEnterClick.
        getExpBean1.uri = "forest://six_ten_match"
        getExpBean1.game_count = responseDto.game_count
        getExpBean1.room_desc = "${responseDto.game_exp}经验/局"
        getExpBean1.game_target = responseDto.game_target
        list.add(getExpBean1)

        val getExpBean2 = GetExpBean(2)
        getExpBean2.icon = R.drawable.get_exp_2_icon
        getExpBean2.title = "派对区闲聊"
        getExpBean2.uri = "forest://home_index?index=1"
        getExpBean2.room_desc = responseDto.room_desc
        list.add(getExpBean2)

        val getExpBean3 = GetExpBean(2)
        getExpBean3.icon = R.drawable.get_exp_3_icon
        getExpBean3.title = "完成每日任务"
        getExpBean3.uri = "forest://open_home_task_pop?position=0"
        getExpBean3.room_desc = "可获得总计${responseDto.daily_total}经验"
        list.add(getExpBean3)

        val getExpBean4 = GetExpBean(2)
        getExpBean4.icon = R.drawable.get_exp_3_icon
        getExpBean4.title = "完成成长任务"
        getExpBean4.uri = "forest://open_home_task_pop?position=1"
        getExpBean4.room_desc = "一次性获得大量经验"
        list.add(getExpBean4)

        levelExpGetAdapter?.setList(list)
    }

    override fun initAllWidget() {
        findViewById<CommonTitleBar>(R.id.common_title).setLeftClick {
            finish()
        }
        findViewById<CommonTitleBar>(R.id.common_title).setBlackStyle()
        // Consume touches so the progress bar cannot be dragged
        findViewById<SeekBar>(R.id.level_seek).setOnTouchListener { _, _ ->
            true
        }
        findViewById<AppBarLayout>(R.id.layout_app_bar).addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { layout, offset ->
                updateTitleAlpha(layout, offset)
            })
        updateToolbarTopPadding(findViewById<RelativeLayout>(R.id.common_title_rl))


        levelExpGetAdapter = LevelExpGetAdapter()
        findViewById<RecyclerView>(R.id.exp_get_rv).adapter = levelExpGetAdapter

        // Rights are laid out four per row.
        findViewById<RecyclerView>(R.id.equity_rv).layoutManager = GridLayoutManager(this, 4)

        levelEquityAdapter = LevelEquityAdapter()
        findViewById<RecyclerView>(R.id.equity_rv).adapter = levelEquityAdapter

        // Only the exp_get_go child reacts. This page is finished first, and the tapped row's uri
        // then goes to activityEnterClick.
        levelExpGetAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val levelExpBean = adapter.getItem(position) as GetExpBean
            when (view.id) {
                //去完成
                R.id.exp_get_go -> {
                    finish()
                    activityEnterClick(levelExpBean.uri)
                }
            }
        }
    }

    /**
     * This is the same fade as on the heat page: alpha is |verticalOffset| over totalScrollRange,
     * 0 when expanded and 1 when fully collapsed.
     */
    private fun updateTitleAlpha(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val totalScrollRange: Int = appBarLayout.totalScrollRange
        val alpha: Float = abs(verticalOffset).toFloat() / (totalScrollRange)
        val titleBarView: View = findViewById(R.id.title_bar_view)
        titleBarView.alpha = alpha
    }

    companion object {
        /**
         * Launches without extras; showLevelDetail takes everything it needs from the presenter,
         * not the intent.
         */
        fun start(context: Context) {
            val intent = Intent(context, UserLevelActivity::class.java)
            context.startActivity(intent)
        }
    }
}
