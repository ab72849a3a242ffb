/*
 * Declares the calls between the publish screen and its presenter: the view learns the publish
 * outcome and gets the topic list, and the actions are publishing and loading topics.
 */
package com.alrorix.app_square.activity.squarepublishmvp;

import com.obneno.app.swtbase.IBaseView;
import com.alrorix.model.square.SquareTopicListBean;
import com.evroro.basedata.http.model.req.square.SquarePublishReqDto;

import java.util.List;

public interface SquarePublishContract {
    interface View extends IBaseView<PublishActions> {
        void onPublishSuccess();

        void onPublishFailed();

        void showTopics(List<SquareTopicListBean> topics);
    }

    interface PublishActions {
        void publish(SquarePublishReqDto req);
        void loadTopics();
    }
}
