package com.alrorix.app_mine.activity.feedbackmvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.user.FeedBackQuestionItemBean;

import java.util.List;

import kotlin.Metadata;

@Metadata
public interface FeedBackContract {

	/**
	 * View of the feedback screen. It receives the question list and is told when a submission
	 * succeeds.
	 */
	@Metadata
	interface View extends IBaseView<FeedBackContract.Presenter2> {

		/**
		 * 展示问题列表
		 * @param list
		 */
		void showQuestions(List<FeedBackQuestionItemBean> list);

		/**
		 * 反馈成功
		 */
		void onFeedbackSuccess();

	}

	/**
	 * Each call answers through View only on success. submitFeedback takes its images as a list of
	 * strings.
	 */
	@Metadata
	interface Presenter2 {

		/**
		 * 加载问题列表
		 */
		void loadQuestions();

		/**
		 * 反馈
		 * @param typeId
		 * @param subTypeId
		 * @param device_model
		 * @param content
		 * @param contact
		 * @param list
		 */
		void submitFeedback(int typeId, int subTypeId, String device_model, String content, String contact, List<String> list);

	}

}
