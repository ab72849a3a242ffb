/*
 * Pairs a view that shows feedback questions with a presenter that loads them; the presenter
 * answers loadQuestions by calling showQuestions.
 */
package com.alrorix.app_mine.activity.feedquestionlistmvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.user.FeedBackQuestionItemBean;

import java.util.List;

import kotlin.Metadata;

@Metadata
public interface FeedQuestionListContract {

	@Metadata
	interface View extends IBaseView<Presenter2> {

		/**
		 * 展示问题列表
		 * @param list
		 */
		void showQuestions(List<FeedBackQuestionItemBean> list);

	}

	@Metadata
	interface Presenter2 {

		/**
		 * 加载问题列表
		 */
		void loadQuestions();
	}
}
