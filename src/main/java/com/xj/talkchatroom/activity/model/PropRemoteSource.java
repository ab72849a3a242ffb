/*
 * Forwards every PropSource call to a network-backed PropSource obtained once from ServiceCreator
 * in the constructor, returning the resulting Observable unchanged. It adds no caching, mapping or
 * threading, so callers handle subscription and errors themselves. PropRepository holds one of
 * these and delegates to it, which makes this class the layer that reaches the endpoints described
 * by the Retrofit annotations on PropSource.
 */
package com.xj.talkchatroom.activity.model;

import com.obneno.app.lib_base.bean.IcebreakerMainResponse;
import com.alrorix.model.user.UserBalanceRes;
import com.evroro.basedata.http.model.res.GiftResDto;
import com.evroro.common.ServiceCreator;
import com.xj.talkchatroom.base.BaseResponse;
import com.xj.talkchatroom.base.BaseWsmResponseEntity;
import com.xj.talkchatroom.retrofit.model.ApplyPropBean;
import com.xj.talkchatroom.retrofit.model.BaseChestResponse;
import com.xj.talkchatroom.retrofit.model.ChestDetailResponse;
import com.xj.talkchatroom.retrofit.model.OpenChestResponse;
import com.xj.talkchatroom.retrofit.model.PresentPropGiftBean;
import com.xj.talkchatroom.retrofit.model.PropListGiftResponse;
import com.xj.talkchatroom.retrofit.model.PropListResponse;
import com.xj.talkchatroom.retrofit.model.PropPresentResponse;
import com.xj.talkchatroom.retrofit.model.PropPurchaseBean;
import com.xj.talkchatroom.retrofit.model.PropPurchaseResponse;
import com.xj.talkchatroom.retrofit.model.SignGiftResponse;
import com.xj.talkchatroom.retrofit.model.UserPropResponse;

import io.reactivex.Observable;

import java.util.List;

public class PropRemoteSource implements PropSource {

    /**
     * Client built from the PropSource interface; set only in the constructor, so every method
     * below shares one service instance per PropRemoteSource.
     */
    private PropSource source;

    public PropRemoteSource() {
        source = ServiceCreator.create(PropSource.class);
    }


    @Override
    public Observable<PropListResponse> propList(String cate) {
        return source.propList(cate);
    }

    @Override
    public Observable<UserPropResponse> userProp(int offset, int limit) {
        // The offset argument is sent as the page query parameter, not as an item offset, because
        // PropSource binds the first parameter of userProp to page.
        return source.userProp(offset, limit);
    }

    @Override
    public Observable<PropPurchaseResponse> propPurchase(PropPurchaseBean bean) {
        return source.propPurchase(bean);
    }

    @Override
    public Observable<BaseResponse> applyProp(ApplyPropBean bean) {
        return source.applyProp(bean);
    }

    @Override
    public Observable<PropListGiftResponse> getGiftPropList(String type) {
        return source.getGiftPropList(type);
    }

    @Override
    public Observable<PropListGiftResponse> getGiftPropList(String type, String range) {
        // range ends up in the from query parameter; a null range leaves it out, since Retrofit
        // omits null query values.
        return source.getGiftPropList(type, range);
    }


    @Override
    public Observable<PropPresentResponse> presentGrop(PresentPropGiftBean bean) {
        return source.presentGrop(bean);
    }

    @Override
    public Observable<SignGiftResponse> signGift() {
        return source.signGift();
    }

    @Override
    public Observable<BaseWsmResponseEntity<List<GiftResDto.GiftListBean>>> getBagList() {
        return source.getBagList();
    }

    @Override
    public Observable<BaseChestResponse> getChestList(int all_gift) {
        return source.getChestList(all_gift);
    }

    @Override
    public Observable<OpenChestResponse> openChest(int id, int cnt, String roomID, int from) {
        // from is sent as the scene query, while id fills the lotteryId path segment, cnt the cnt
        // query and roomID the room_id query.
        return source.openChest(id, cnt, roomID, from);
    }

    @Override
    public Observable<ChestDetailResponse> getChestDetail(int chestId) {
        return source.getChestDetail(chestId);
    }

    @Override
    public Observable<IcebreakerMainResponse> getIcebreaker() {
        return source.getIcebreaker();
    }


    @Override
    public Observable<UserBalanceRes> getWallet() {
        return source.getWallet();
    }
}
