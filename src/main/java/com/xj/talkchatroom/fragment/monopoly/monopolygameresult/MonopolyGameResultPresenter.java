/*
 * Looks up which of a game's players the current user follows, then hands the player list back to
 * the view. It builds numeric ids and an id-to-player map, and sends all ids in one request. For
 * each followed id returned, it sets hasFollow on the matching player in place. Every request's
 * disposable is added to rxManage, and unsubscribe clears it.
 */
package com.xj.talkchatroom.fragment.monopoly.monopolygameresult;

import android.util.ArrayMap;

import com.demo.base.rx.RxUtils;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.gaming.AllFollowListBean;
import com.alrorix.model.living.MonopolyPlayerRes;
import com.evroro.basedata.http.BaseResponseSubscriber;
import com.evroro.basedata.http.UserService;
import com.evroro.common.ServiceCreator;
import com.xj.talkchatroom.base.RxManage;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class MonopolyGameResultPresenter implements MonopolyGameResultContract.Presenter2 {
    /**
     * Holds the disposable of each follow-status request, added in onSubscribe.
     */
    private final RxManage rxManage = new RxManage();
    private final MonopolyGameResultContract.View2 view;

    public MonopolyGameResultPresenter(MonopolyGameResultContract.View2 view2) {
        Intrinsics.checkNotNullParameter(view2, "view");
        this.view = view2;
        // The presenter registers itself with the view here, so the view's presenter is set as
        // soon as this is constructed.
        view2.setPresenter(this);
    }

    /**
     * Static accessor used by the anonymous subscriber below to reach the private rxManage.
     */
    public static final RxManage getRxManage(MonopolyGameResultPresenter monopolyGameResultPresenter) {
        return monopolyGameResultPresenter.rxManage;
    }

    public final MonopolyGameResultContract.View2 getView() {
        return this.view;
    }

    @Override // com.obneno.app.lib_base.net.BasePresenter
    public void subscribe() {
    }

    @Override // com.obneno.app.lib_base.net.BasePresenter
    public void unsubscribe() {
        // Clears the RxManage that every loadFollowStatus request registers with.
        this.rxManage.clear();
    }

    @Override // com.xj.talkchatroom.fragment.monopoly.monopolygameresult.MonopolyGameResultContract.Presenter2
    public void loadFollowStatus(final List<MonopolyPlayerRes> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // A null id is sent as 0. Any non-numeric id makes parseInt throw NumberFormatException
        // before any request is made.
        final ArrayList arrayList = new ArrayList();
        // Keyed by the raw string id. For duplicate ids the later player replaces the earlier one,
        // so only that player can be flagged.
        final ArrayMap<String, MonopolyPlayerRes> arrayMap = new ArrayMap<>();
        for (MonopolyPlayerRes monopolyPlayerRes : list) {
            List list2 = arrayList;
            String id = monopolyPlayerRes.getId();
            list2.add(Integer.valueOf(Integer.parseInt(id == null ? "0" : id)));
            arrayMap.put(monopolyPlayerRes.getId(), monopolyPlayerRes);
        }
        // The ids go as the list's toString form, for example players 12 and 34 give "[12, 34]".
        RxUtils.callHttpMain(ServiceCreator.create(UserService.class).getAllFollowUser(arrayList.toString())).subscribe((Observer) new BaseResponseSubscriber<AllFollowListBean>() {

            @Override // com.evroro.basedata.http.BaseResponseSubscriber
            public void onSuccess(AllFollowListBean allFollowListBean) {
                Intrinsics.checkNotNullParameter(allFollowListBean, "");
                super.onSuccess(allFollowListBean);
                ArrayList<Integer> followed_list = allFollowListBean.getFollowed_list();
                if (followed_list != null) {
                    Iterable<Integer> iterable = followed_list;
                    for (Number number : iterable) {
                        String valueOf = String.valueOf(number.intValue());
                        if (arrayMap.containsKey(valueOf)) {
                            MonopolyPlayerRes monopolyPlayerRes = arrayMap.get(valueOf);
                            if (monopolyPlayerRes == null) {
                                continue;
                            }
                            // Only sets the flag to true. Players not in followed_list keep
                            // whatever hasFollow value they already had.
                            monopolyPlayerRes.setHasFollow(true);
                        }
                    }
                }
                // Passes back the same list that was given in, now mutated. This subscriber calls
                // showPlayers only from onSuccess, so a failed request leaves the view without the
                // list.
                MonopolyGameResultPresenter.this.getView().showPlayers(list);
            }

            @Override // com.evroro.basedata.http.BaseResponseSubscriber, io.reactivex.Observer
            public void onSubscribe(Disposable disposable) {
                Intrinsics.checkNotNullParameter(disposable, "");
                super.onSubscribe(disposable);
                // Registering here lets unsubscribe clear this request along with any others still
                // held.
                MonopolyGameResultPresenter.getRxManage(MonopolyGameResultPresenter.this).add(disposable);
            }
        });
    }
}
