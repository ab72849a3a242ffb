/*
 * Shows the feedback questions the presenter loads and passes the picked one to the feedback
 * screen. everyThingIsOk starts loadQuestions, showQuestions appends the results through
 * addListData, and a tap routes to "/userinfo/FeedBackActivity" with the bean, then closes this
 * list.
 */
package com.alrorix.app_mine.activity

import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obneno.app.swtbase.BaseMVPActivity
import com.obneno.app.swtbase.factory.Presenter
import com.alrorix.app_mine.R
import com.alrorix.app_mine.activity.feedquestionlistmvp.FeedQuestionListContract
import com.alrorix.app_mine.activity.feedquestionlistmvp.FeedQuestionListPresenter
import com.alrorix.app_mine.adapter.FeedQuestListAdapter
import com.alrorix.model.user.FeedBackQuestionItemBean

import kotlinx.android.synthetic.main.activity_feed_question_list.*

/**
 * description : 用户反馈问题子类型列表
 */

@Presenter(FeedQuestionListPresenter::class)
class FeedQuestionListActivity : BaseMVPActivity<FeedQuestionListContract.Presenter2>(),FeedQuestionListContract.View {

    override fun setLayout(): Int = R.layout.activity_feed_question_list

    // The cast lets the question adapter fill the base class's generic list slot.
    override fun initListAdapter(): BaseQuickAdapter<Any, *> = FeedQuestListAdapter() as BaseQuickAdapter<Any, *>

    override fun getRecycler(): RecyclerView = feed_ques_list_rv

    override fun showQuestions(list: List<FeedBackQuestionItemBean>) {
        addListData(list)
    }

    override fun everyThingIsOk() {
        super.everyThingIsOk()
        presenter.loadQuestions()
    }
    override fun initAllWidget() {
        setCentreTitle("具体问题")
        getAdapter().setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as FeedBackQuestionItemBean
            // Type 0 keeps the passed question, since FeedBackActivity replaces it only for types
            // 1 and 2.
            ARouter.getInstance().build("/userinfo/FeedBackActivity")
                .withInt("type",0)
                .withParcelable("data",bean)
                .navigation(context)
            // Finishing here means going back from the feedback screen skips this list.
            finish()
        }



    }

    override fun isListModel(): Boolean = true

    companion object navigator {
        /**
         * Launches with a plain intent and no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, FeedQuestionListActivity::class.java)
            context.startActivity(intent)
        }
    }

}
