/*
 * Shows the result of a quiz submission. It reads the score bean, the question count and the time
 * text from the intent extras, picks a pass or fail image and builds four label lines in which
 * only the value part is colored. The wrong count and the accuracy are derived from the count and
 * the bean's right_count rather than sent separately. The confirm button posts a Skill event
 * through EventBusUtils before closing.
 */
package com.game.forest_game.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.demo.base.statusbar.StatusBarStyle
import com.demo.base.ui.view.shape.ShapeTextView
import com.demo.base.utils.ImageLoader2
import com.game.forest_game.R
import com.game.forest_game.event.Skill
import com.obneno.app.lib_base.utils.StatusBarUtils
import com.obneno.app.swtbase.BaseMVPActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.alrorix.model.living.AnswerCommitScoreBean
import com.evroro.basedata.user.UserInfo
import com.evroro.basedata.utils.EventBusUtils
import com.evroro.view.setVisible
import de.hdodenhof.circleimageview.CircleImageView
import java.text.DecimalFormat

@Route(path = "/game/TELLER_ANSWER_SCORE")
class GameRankAnswerScoreActivity : BaseMVPActivity<Any>() {
    override fun setLayout(): Int {
        fullScreen(StatusBarStyle.WHITE_SYSTEM_BAR)
       return R.layout.activity_gamr_answer_score
    }

    override fun initAllWidget() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { view ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        ImageLoader2.getInstance().loadImage(
            UserInfo.getInstance().avatarUrl,
            findViewById<CircleImageView>(R.id.answer_score_iv)
        )
        findViewById<TextView>(R.id.answer_score_name).text = UserInfo.getInstance().nickname
        // The cast throws if the data extra is absent or of another type, so this screen must be
        // opened with the bundle built on submit.
        val data = intent.getSerializableExtra("data") as AnswerCommitScoreBean
        // Defaults to -1 when the extra is missing, and that value then feeds the wrong-count and
        // accuracy math.
        val size = intent.getIntExtra("size", -1)
        val time = intent.getStringExtra("time")

        // Only passed equal to 1 counts as a pass; any other value shows the failure image and
        // makes the error description visible.
        if (data.passed == 1) {
            findViewById<ImageView>(R.id.answer_result_iv).setImageResource(R.drawable.answer_success)
        }else {
            findViewById<ImageView>(R.id.answer_result_iv).setImageResource(R.drawable.answer_error)
        }
        findViewById<TextView>(R.id.error_des_tv).setVisible(data.passed != 1)
        var body = SpannableStringBuilder()
        body.append("答对题数 ")
        // The span starts after the label, so only the number is colored; INCLUSIVE_EXCLUSIVE
        // makes text inserted at the start pick up the color.
        var s = body.length
        body.append(data.right_count.toString())
        body.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFFF9444")),
            s,
            body.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        findViewById<TextView>(R.id.dui_tv).text = body

        // With size 10 and right_count 8, this gives 2 wrong.
        var wrongCount = size - (data.right_count)
        var wrongBody = SpannableStringBuilder()
        wrongBody.append("答错题数 ")
        var s2 = wrongBody.length
        wrongBody.append(wrongCount.toString())
        wrongBody.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFFF9444")),
            s2,
            wrongBody.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        findViewById<TextView>(R.id.cuo_tv).text = wrongBody

        var timeBody = SpannableStringBuilder()
        timeBody.append("答题时间 ")
        var t = timeBody.length
        // toString makes a null time show as the text null.
        timeBody.append(time.toString())
        timeBody.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFFF9444")),
            t,
            timeBody.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        findViewById<TextView>(R.id.time_tv).text = timeBody

        var rateBody = SpannableStringBuilder()
        rateBody.append("正确率 ")
        // Equals right_count divided by size: 8 right out of 10 gives 0.8, shown as 80.0%, and a
        // size of 0 gives a non-finite float.
        var r = (size - wrongCount) * 1f / size
        // The pattern 0.0 keeps exactly one decimal digit.
        var rateStr = DecimalFormat("0.0").format(r * 100)
        var rs = rateBody.length
        rateBody.append("$rateStr%")
        rateBody.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFFF9444")),
            rs,
            rateBody.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        findViewById<TextView>(R.id.rate_tv).text = rateBody

        findViewById<ShapeTextView>(R.id.answer_sure).setOnClickListener { view ->
            EventBusUtils.post(Skill())
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        var layoutParams =
            findViewById<RelativeLayout>(R.id.botc_answer_title_bar).layoutParams as ViewGroup.MarginLayoutParams
        // Offsets the title bar by the status bar height because the layout is full screen.
        layoutParams.topMargin = StatusBarUtils.getStatusbarHeight(this)
    }
}
