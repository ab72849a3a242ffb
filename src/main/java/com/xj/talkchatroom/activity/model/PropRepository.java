/*
 * Process-wide singleton that implements PropSource by delegating each call to a PropRemoteSource
 * held in a static field. getInstance creates the single instance lazily with double-checked
 * locking and then stores the given remote source, so it must run before any data method or those
 * methods dereference a null source. Because the source is static, replacing it affects every
 * holder of the repository at once.
 */
package com.xj.talkchatroom.activity.model;

import com.obneno.app.lib_base.bean.IcebreakerMainResponse;
import com.alrorix.model.user.UserBalanceRes;
import com.evroro.basedata.http.model.res.GiftResDto;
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

public class PropRepository implements PropSource {


    /**
     * Created at most once, the first time getInstance finds it null; the private constructor
     * blocks any other instance.
     */
    private static PropRepository repository;

    /**
     * Static and overwritten on each getInstance call, so the source passed most recently serves
     * all later requests made through the shared instance.
     */
    private static PropRemoteSource source;

    public static PropRepository getInstance(PropRemoteSource propRemoteSource) {
        if (repository == null) {
            synchronized (PropRepository.class) {
                if (repository == null) {
                    repository = new PropRepository();
                }
            }
        }
        // Runs on every call, outside the lock and even when the instance already existed: calling
        // getInstance(a) then getInstance(b) returns the same object, now forwarding to b.
        source = propRemoteSource;
        return repository;
    }

    private PropRepository() {
    }


    @Override
    public Observable<PropListResponse> propList(String cate) {
        return source.propList(cate);
    }

    @Override
    public Observable<UserPropResponse> userProp(int offset, int limit) {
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
    public Observable<PropListGiftResponse> getGiftPropList(String cate) {
        return source.getGiftPropList(cate);
    }

    @Override
    public Observable<PropListGiftResponse> getGiftPropList(String cate, String roomId) {
        // roomId is passed on as the range argument, which the remote source sends as the from
        // query parameter.
        return source.getGiftPropList(cate, roomId);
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
        // Arguments keep their order; from reaches the server as the scene query value.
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
