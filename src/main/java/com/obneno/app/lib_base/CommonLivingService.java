/*
 * Declares a Retrofit endpoint that posts an emotion message to a live room and returns the server
 * reply as an RxJava Observable.
 */
package com.obneno.app.lib_base;

import com.obneno.app.lib_base.bean.LiveEmotionMsgResponse;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CommonLivingService {
    /**
     * 发送表情类消息
     * @param roomId     房间 ID
     */
    @POST("/interactive/room/{room_id}/emotion")
    Observable<LiveEmotionMsgResponse> sendEmotionMsg(@Path("room_id") String roomId,
                                                      @Query("emotion_type") int emotionType,
                                                      @Query("room_type") int roomType,
                                                      @Query("emotion_id") String room_emotion);
}
