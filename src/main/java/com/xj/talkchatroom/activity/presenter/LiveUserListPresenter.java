/*
 * Loads a room's block list page by page and removes entries through the shared LiveRepository,
 * reporting each outcome to the view. Both requests are composed with RxSchedulers.io_main() and
 * register their disposables through the base class's add.
 */
package com.xj.talkchatroom.activity.presenter;

import com.obneno.app.swtbase.BaseVMPresenter;
import com.obneno.app.swtbase.BaseViewModel;
import com.xj.talkchatroom.activity.model.LiveRemoteSource;
import com.xj.talkchatroom.activity.model.LiveRepository;
import com.xj.talkchatroom.base.BaseResponse;
import com.xj.talkchatroom.retrofit.model.LiveBlackListBean;
import com.xj.talkchatroom.retrofit.network.BaseObserver;
import com.xj.talkchatroom.retrofit.network.RxSchedulers;

import io.reactivex.disposables.Disposable;

public class LiveUserListPresenter extends BaseVMPresenter<LiveUserListContract.View, BaseViewModel> implements LiveUserListContract.BlackListActions {

    private LiveRepository repository;

    public LiveUserListPresenter(LiveUserListContract.View view) {
        super(view);
        repository = LiveRepository.getInstance(new LiveRemoteSource());
    }

    @Override
    public Class getViewModelClass() {
        return BaseViewModel.class;
    }

    /**
     * The page number is passed through unchanged. The view receives only getList() from the
     * LiveBlackListBean, never the wrapper itself.
     */
    @Override
    public void loadBlackList(String roomId, int page) {
        repository.getBlackList(roomId, page).compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object response) {
                        handleBlackList((LiveBlackListBean) response);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        add(d);
                    }

                    public void handleBlackList(LiveBlackListBean response) {
                        view.onBlackListLoaded(response.getList());
                    }
                });
    }

    /**
     * The response body is not inspected: reaching onSuccess counts as success, and the view is
     * told the userId captured from the call. type is forwarded to deleteBlackState as is.
     */
    @Override
    public void removeFromBlackList(String roomId, final String userId, int type) {
        repository.deleteBlackState(roomId, userId, type).compose(RxSchedulers.io_main())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object response) {
                        handleRemoved((BaseResponse) response);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        add(d);
                    }

                    public void handleRemoved(BaseResponse response) {
                        view.onBlackStateRemoved(userId);
                    }
                });
    }
}
