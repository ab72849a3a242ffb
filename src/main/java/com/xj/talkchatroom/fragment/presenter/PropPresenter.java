/*
 * Presents the prop panel of a chat room: it loads icebreaker data, the bag list, the wallet
 * balance, the chest list and chest detail, opens chests and sends gifts, and passes each
 * successful result to a PropView callback. Five of the seven request methods go through a
 * PropRepository built over a PropRemoteSource. The two gift-sending methods instead call service
 * interfaces created through ServiceCreator. Every request adds its Disposable to the shared
 * RxManage in onSubscribe, and unsubscribe clears that holder, so the owner should call
 * unsubscribe when the view goes away.
 */
package com.xj.talkchatroom.fragment.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.obneno.app.lib_base.bean.IcebreakerMainResponse;
import com.obneno.app.lib_base.net.BasePresenter;
import com.alrorix.model.user.UserBalanceRes;
import com.evroro.basedata.http.MallUrlService;
import com.evroro.basedata.http.model.res.GiftResDto;
import com.evroro.basedata.http.model.res.LivePropPresentResponse;
import com.evroro.common.ServiceCreator;
import com.xj.talkchatroom.activity.model.LiveSource;
import com.xj.talkchatroom.activity.model.PropRemoteSource;
import com.xj.talkchatroom.activity.model.PropRepository;
import com.xj.talkchatroom.base.BaseView;
import com.xj.talkchatroom.base.BaseWsmResponseEntity;
import com.xj.talkchatroom.base.RxManage;
import com.xj.talkchatroom.retrofit.model.BaseChestResponse;
import com.xj.talkchatroom.retrofit.model.ChestDetailResponse;
import com.xj.talkchatroom.retrofit.model.ChestResponse;
import com.xj.talkchatroom.retrofit.model.OpenChestResponse;
import com.xj.talkchatroom.retrofit.network.BaseObserver;
import com.xj.talkchatroom.retrofit.network.RxSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class PropPresenter implements BasePresenter {
    /**
     * Receives every result and is also handed to all observers except the one in loadWallet.
     */
    private PropView propView;

    /**
     * Holds the Disposable of each request so that unsubscribe can clear them together.
     */
    private RxManage rxManage;

    /**
     * Source of every call except the two gift sends, which create their services directly.
     */
    private PropRepository propRepository;

    public PropPresenter(PropView view) {
        propView = view;
        rxManage = new RxManage();
        propRepository = PropRepository.getInstance(new PropRemoteSource());
        // Registration comes last, after rxManage and propRepository are assigned, so any
        // presenter method the view calls from setPresenter finds its fields ready.
        propView.setPresenter(this);
    }

    /**
     * Fetches icebreaker data for showIcebreaker. The observer is untyped, so onSuccess receives
     * Object and casts it, and a payload of another type would throw ClassCastException at that
     * cast.
     */
    public void loadIcebreaker(){
        propRepository.getIcebreaker().compose(RxSchedulers.io_main()).subscribe(new BaseObserver(propView) {
            @Override
            public void onSuccess(Object data) {
                onIcebreakerLoaded((IcebreakerMainResponse) data);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Tracking the disposable here lets unsubscribe reach a request that is still
                // pending.
                rxManage.add(d);
            }

            public void onIcebreakerLoaded(IcebreakerMainResponse icebreakerMainResponse){
                propView.showIcebreaker(icebreakerMainResponse);
            }
        });
    }

    /**
     * Loads the gifts in the bag and passes only the list field of the response wrapper to
     * showBagList.
     */
    public void loadBagList(String roomId){

        propRepository.getBagList().compose(RxSchedulers.io_main()).subscribe(new BaseObserver(propView) {
            @Override
            public void onSuccess(Object data) {
                onBagLoaded((BaseWsmResponseEntity<List<GiftResDto.GiftListBean>>) data);
            }

            public void onBagLoaded(BaseWsmResponseEntity<List<GiftResDto.GiftListBean>> data){
                propView.showBagList(data.list);
            }
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d,false);
                rxManage.add(d);
            }
        });


    }

    /**
     * Sends a gift through MallUrlService. The observer is typed, so onSuccess gets a
     * LivePropPresentResponse directly with no cast.
     */
    public void sendGift2(String roomId, String giftId, int count, boolean ppt) {
        ServiceCreator.create(MallUrlService.class).sendGift(roomId, giftId, count, ppt).compose(RxSchedulers.io_main()).subscribe(new BaseObserver<LivePropPresentResponse>(propView) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d, false);
                rxManage.add(d);
            }

            @Override
            public void onSuccess(LivePropPresentResponse propPresentResponse) {
                // Stamps the requested giftId onto the response before the view sees it, so
                // onGiftSent can tell which gift was sent.
                propPresentResponse.setId(giftId);
                ToastUtils.showShort("已赠送");
                propView.onGiftSent(propPresentResponse);
            }
        });
    }


    /**
     * Sends a gift to one receiving user in the room through LiveSource, passing count, giftId,
     * interactType and ppt through unchanged. Success is reported as in sendGift2: a short toast,
     * then the response stamped with giftId.
     */
    public void sendRoomGift2(String roomId, String receiveUserId, int count, String giftId, int interactType, boolean ppt) {
        ServiceCreator.create(LiveSource.class).sendRoomGift(roomId, receiveUserId, count, giftId, interactType, ppt)
                .compose(RxSchedulers.io_main()).subscribe(new BaseObserver<LivePropPresentResponse>(propView) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d, false);
                rxManage.add(d);
            }

            @Override
            public void onSuccess(LivePropPresentResponse propPresentResponse) {
                ToastUtils.showShort("已赠送");
                propPresentResponse.setId(giftId);
                propView.onGiftSent(propPresentResponse);
            }
        });
    }

    /**
     * Fetches the user's balance for showWalletBalance. Unlike the other requests here, its
     * observer is built without the view.
     */
    public void loadWallet(){
        propRepository.getWallet().compose(RxSchedulers.io_main()).subscribe(new BaseObserver() {
            @Override
            public void onSuccess(Object data) {
                onWalletLoaded((UserBalanceRes) data);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManage.add(d);
            }

            public void onWalletLoaded(UserBalanceRes walletRes){
                propView.showWalletBalance(walletRes);
            }
        });
    }

    /**
     * Requests the chest list with the fixed argument 0 and forwards the whole BaseChestResponse
     * to showChestList.
     */
    public void loadChestList(){
        propRepository.getChestList(0).compose(RxSchedulers.io_main()).subscribe(new BaseObserver(propView) {
            @Override
            public void onSuccess(Object data) {
                onChestListLoaded((BaseChestResponse) data);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d,false);
                rxManage.add(d);
            }
            public void onChestListLoaded(BaseChestResponse list){
                propView.showChestList(list);
            }
        });
    }

    /**
     * Sends only chest.getId() with count, idempotentKey and cost. The chest object and count stay
     * captured for the success callback.
     */
    public void openChest(ChestResponse chest,int count,String idempotentKey,int cost){
        propRepository.openChest(chest.getId(),count,idempotentKey,cost).compose(RxSchedulers.io_main()).subscribe(new BaseObserver(propView) {
            @Override
            public void onSuccess(Object data) {
                onChestOpened((OpenChestResponse) data);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d,false);
                rxManage.add(d);
            }

            public void onChestOpened(OpenChestResponse openChestResponse){
                // The view gets the original chest and count next to the response; both are taken
                // from the enclosing call, not from the reply.
                propView.onChestOpened(openChestResponse,chest,count);
            }
        });
    }

    /**
     * Loads one chest by id and forwards the whole response to showChestDetail.
     */
    public void loadChestDetail(int chestId){
        propRepository.getChestDetail(chestId).compose(RxSchedulers.io_main()).subscribe(new BaseObserver(propView) {
            @Override
            public void onSuccess(Object data) {
                onChestDetailLoaded((ChestDetailResponse) data);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d,false);
                rxManage.add(d);
            }

            public void onChestDetailLoaded(ChestDetailResponse chestDetailResponse){
                propView.showChestDetail(chestDetailResponse);
            }
        });
    }

    /**
     * Nothing is loaded on subscribe, so the owning view must call each load method it needs.
     */
    @Override
    public void subscribe() {
    }

    /**
     * Clears the holder that every request above filled in its onSubscribe.
     */
    @Override
    public void unsubscribe() {
        rxManage.clear();
    }

    /**
     * Every callback has an empty default body, so a view overrides only the results it shows, and
     * results it does not override are dropped.
     */
    public interface PropView extends BaseView<PropPresenter> {
        default void showIcebreaker(IcebreakerMainResponse data){

        }

        default void onGiftSent(LivePropPresentResponse propPresentResponse){

        }

        default void showChestList(BaseChestResponse list){

        }

        default void showChestDetail(ChestDetailResponse detailResponse){

        }

        default void onChestOpened(OpenChestResponse openChestResponse,ChestResponse source,int count){

        }

        default void showBagList(List<GiftResDto.GiftListBean> giftListBeans) {

        }

        default void showWalletBalance(UserBalanceRes walletRes) {

        }

    }
}
