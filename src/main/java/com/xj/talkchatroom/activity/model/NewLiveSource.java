/*
 * Retrofit service with one GET call that loads the gift list for the integer cate query value.
 */
package com.xj.talkchatroom.activity.model;

import com.evroro.basedata.http.model.res.GiftResDto;

import io.reactivex.Observable;


import retrofit2.http.GET;
import retrofit2.http.Query;

public interface NewLiveSource {


    /**
     * 礼物列表
     */
    @GET("mall/gift/list")
    Observable<GiftResDto> getRoomGiftList(@Query("cate") int cate);


}
