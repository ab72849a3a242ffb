/*
 * Runs a one-pass ranked quiz: it loads questions from GamingService into a ViewPager2, records
 * the chosen answer for each page and submits all choices for scoring. initAllWidget wires up the
 * pager and buttons and then calls loadRankAnswerList. On success that sets answerList, fills
 * adapter2 and starts countDown, which pushes elapsed seconds into the adapter every second. The
 * next button moves currentIndex forward only after answerMap has an entry for the current
 * question, and on the last question it asks for confirmation before submitAnswers. A successful
 * submit bundles the score, the question count and the time text, routes them to the score screen
 * and finishes this activity.
 */
package com.game.forest_game.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.demo.base.router.RouteNavigator
import com.demo.base.statusbar.StatusBarStyle
import com.demo.base.ui.view.shape.ShapeTextView
import com.demo.base.utils.LogUtils
import com.game.forest_game.R
import com.game.forest_game.activity.adapter.AnswerPageAdapter
import com.game.forest_game.net.BaseObserver2
import com.obneno.app.lib_base.base.extens.RxJavaExtens
import com.obneno.app.lib_base.utils.CommonPopUtils
import com.obneno.app.lib_base.utils.StatusBarUtils
import com.obneno.app.swtbase.BaseMVPActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.alrorix.model.living.AnswerCommitScoreBean
import com.alrorix.model.living.AnswerLisMintBean
import com.alrorix.model.living.AnswerListBeanItem
import com.alrorix.model.living.CommitAnswerBean
import com.alrorix.model.living.CommitAnswerListBean
import com.evroro.basedata.http.BaseResponseSubscriber
import com.evroro.basedata.http.GamingService
import com.evroro.common.ServiceCreator
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class GameRankAnswerActivity: BaseMVPActivity<Any>() {
    companion object {
        /**
         * Starts the quiz with a plain explicit intent and passes no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, GameRankAnswerActivity::class.java))
        }
    }
    /**
     * Stays null until the question request succeeds; before that the size checks fall back to 0,
     * so the last-index tests compare against -1.
     */
    var answerList: List<AnswerListBeanItem>? = null
    /**
     * Moved only by the previous and next buttons; it picks which question's answer must exist
     * before the quiz can advance.
     */
    private var currentIndex = 0
    /**
     * Set from the pager callback, and countDown sends the elapsed time to this page.
     */
    var currentPosition = 0
    var adapter2: AnswerPageAdapter? = null
        private set
    override fun setLayout(): Int {
        fullScreen(StatusBarStyle.WHITE_SYSTEM_BAR)
        return R.layout.activity_game_rank_answer
    }

    fun countDown() {
        // Emits 0, 1, 2 and so on, starting at once and then every second, so t counts whole
        // seconds since the questions appeared; after 75 seconds the adapter receives 75.
        Observable.interval(
            0, 1,
            TimeUnit.SECONDS
        ).compose(RxJavaExtens.io_main()).subscribe(object : BaseObserver2<Long>() {
            override fun onNext(t: Long) {
                adapter2?.updateAnswerTime(currentPosition, t)
            }

            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                // Registered the same way as the request subscriptions, which places the endless
                // timer on the base activity's disposal list.
                addReqDisposable(d)
            }
        })
    }

    override fun initAllWidget() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { view ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        adapter2 = AnswerPageAdapter()
        // Swiping is off, so only the previous and next buttons change the page, and currentIndex
        // stays in step with the pager.
        findViewById<ViewPager2>(R.id.answer_page).setUserInputEnabled(false)
        findViewById<ViewPager2>(R.id.answer_page).setAdapter(adapter2)
        // Stores the selection under the callback's first argument, and choosing again on the same
        // page overwrites the earlier value.
        adapter2?.setItemClickCallback { position, id ->
            answerMap[position] = id
        }
        findViewById<ViewPager2>(R.id.answer_page).registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position

                // With 5 questions, page 4 gets the submit label and pages 0 to 3 get the
                // next-question label.
                if (position == (answerList?.size ?: 0) - 1) {
                    findViewById<ShapeTextView>(R.id.next_question).text = "提交"
                } else {
                    findViewById<ShapeTextView>(R.id.next_question).text = "下一题"
                }

            }
        })

        val layoutParams =
            findViewById<RelativeLayout>(R.id.botc_answer_title_bar).layoutParams as ViewGroup.MarginLayoutParams
        // Pushes the title bar below the status bar because the layout is drawn full screen.
        layoutParams.topMargin = StatusBarUtils.getStatusbarHeight(this)

        findViewById<ShapeTextView>(R.id.next_question).setOnClickListener { view ->
            val id = answerList?.get(currentIndex)?.id
            // A missing entry blocks moving on, so each question passed must have a recorded
            // answer.
            if (answerMap[id] == null) {
                ToastUtils.showShort("尚未答题")
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return@setOnClickListener
            }
            // On the last index the button submits instead of advancing, and the popup decides
            // whether submitAnswers runs.
            if ((currentIndex == (answerList?.size ?: 0) - 1)) {
                showSubmitConfirm()
                LogUtils.d("swt", answerMap.toMap().toString())
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return@setOnClickListener
            }


            // The pre-increment moves the pager and currentIndex to the same next question.
            findViewById<ViewPager2>(R.id.answer_page).setCurrentItem(++currentIndex)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        findViewById<ShapeTextView>(R.id.pre_question).setOnClickListener { view ->
            if (currentIndex == 0) {
                ToastUtils.showShort("前面没有题目了")
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return@setOnClickListener
            }
            findViewById<ViewPager2>(R.id.answer_page).setCurrentItem(--currentIndex)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        loadRankAnswerList()
    }

    fun loadRankAnswerList() {
        ServiceCreator.create(GamingService::class.java)
            .rankAnswerList.compose(RxJavaExtens.io_main()).subscribe(object :
                BaseResponseSubscriber<AnswerLisMintBean>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d, false)
                    addReqDisposable(d)
                }

                override fun onSuccess(t: AnswerLisMintBean) {
                    showAnswerList(t)
                }

                fun showAnswerList(t: AnswerLisMintBean) {
                    answerList = t.list
                    // Keeps every question page alive: 5 questions give a limit of 5, an empty
                    // list is raised to 1 and a null list uses 10.
                    findViewById<ViewPager2>(R.id.answer_page).setOffscreenPageLimit((answerList?.size ?: 10).coerceAtLeast(1))
                    adapter2?.setList(answerList)
                    // The timer starts only once the questions are shown, so the elapsed time
                    // covers only the answering.
                    countDown()
                }

            })
    }

    fun showSubmitConfirm() {
        CommonPopUtils.showTitlePop(
            this,
            "仅有一次答题机会，且答题成功率需大于80%，是否确认提交。",
            "提交答案", "确认", "取消"
        ) {
            // Runs only when the user confirms in the popup.
            submitAnswers()
        }
    }

    /**
     * Holds answers keyed as the adapter callback supplies them; the next button checks it and
     * submitAnswers turns it into the payload.
     */
    val answerMap = HashMap<Int,Int>()

    fun submitAnswers() {
            var list = ArrayList<CommitAnswerBean>()
        // HashMap order is unspecified, so the submitted list may not follow question order.
        answerMap.forEach { (id, answer) ->
            list.add(CommitAnswerBean(id, answer))

        }
        val bean = CommitAnswerListBean(list)
        ServiceCreator.create(GamingService::class.java)
            .setRankAnswerList(bean).compose(RxJavaExtens.io_main()).subscribe(object :
                BaseResponseSubscriber<AnswerCommitScoreBean>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d, false)
                    addReqDisposable(d)
                }

                override fun onSuccess(t: AnswerCommitScoreBean) {
                    showScore(t)
                }

                fun showScore(t: AnswerCommitScoreBean) {
                    ToastUtils.showShort("提交成功")
                    val bundle = Bundle()
                    bundle.putSerializable("data",t)
                    // -1 means the adapter had no data, and the score screen uses this value as
                    // the question count.
                    bundle.putInt("size",adapter2?.data?.size ?: -1)
                    bundle.putString("time",adapter2?.getCurrentTime() ?: "")
                    // This route matches the @Route on GameRankAnswerScoreActivity, which reads
                    // the data, size and time extras.
                    RouteNavigator.navigate("/game/TELLER_ANSWER_SCORE",bundle)
                    // Finishing takes the quiz off the back stack, so going back from the score
                    // screen does not return to it.
                    finish()
                }

            })
    }
}
