/*
 * Exposes the publish and topic-list calls of SquareService. Each one creates the service with
 * ServiceCreator and passes the call through BaseViewModel's callHttpMain. The Observable it
 * returns goes to the presenter to subscribe.
 */
package com.alrorix.app_square.activity.squarepublishmvp;

import com.obneno.app.swtbase.BaseViewModel;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.square.SquareTopicMainBean;
import com.evroro.basedata.http.SquareService;
import com.evroro.basedata.http.model.req.square.SquarePublishReqDto;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;

public final class SquarePublishViewModel extends BaseViewModel {
    public final Observable<BaseResponse> publishSquare(SquarePublishReqDto req){
        return callHttpMain(ServiceCreator.create(SquareService.class)
                .publishSquare(req));
    }

    public final Observable<SquareTopicMainBean> getBlogTopic(){
        return callHttpMain(ServiceCreator.create(SquareService.class)
                .getBlogTopic());
    }
}
