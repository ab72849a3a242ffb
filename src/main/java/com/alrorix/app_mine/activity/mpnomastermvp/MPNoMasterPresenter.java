/*
 * Loads recommended masters and sends master applications for the no-master screen. Each presenter
 * method calls the view model, which returns an Observable, and subscribes to it. Success replies
 * go back to the view as onRecommendLoaded or onApplyFinished. The view model comes from the class
 * returned by getViewModelClass. ApplySubscriber reaches the view through getContractView, so the
 * view must still be set when a reply arrives.
 */
package com.alrorix.app_mine.activity.mpnomastermvp;

import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.user.MPRecommendBean;
import com.alrorix.model.user.MPRecommendItemBean;
import com.evroro.basedata.http.BaseResponseSubscriber;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class MPNoMasterPresenter extends BaseVMPresenter<MPNoMasterContract.View, MPNoMasterViewModel>
        implements MPNoMasterContract.Presenter2 {
    public MPNoMasterPresenter(@NotNull MPNoMasterContract.View view) {
        super(view);
    }

    // Gives ApplySubscriber access to the protected view.
    MPNoMasterContract.View getContractView() {
        return view;
    }

    @NotNull
    @Override
    public Class<MPNoMasterViewModel> getViewModelClass() {
        // Tells the base presenter which view model class to supply as viewModel.
        return MPNoMasterViewModel.class;
    }

    @Override
    public void loadRecommendMasters(int type, @NotNull String key, long timestamp) {
        // The view is notified only from onSuccess; this class does not override failure handling.
        viewModel.getRecommendMasters(type,key,timestamp)
                .subscribe(new BaseResponseSubscriber<MPRecommendBean>() {
                    @Override
                    public void onSuccess(@NotNull MPRecommendBean responseDto) {
                        super.onSuccess(responseDto);
                        final ArrayList<MPRecommendItemBean> itemBeans = new ArrayList<>();
                        List<MPRecommendItemBean> list = responseDto.getList();
                        if (list != null){
                            itemBeans.addAll(list);
                        }
                        List<MPRecommendItemBean> list2 = responseDto.getList();
                        if (list2 != null){
                            itemBeans.addAll(list2);
                        }
                        List<MPRecommendItemBean> list3 = responseDto.getList();
                        if (list3 != null){
                            itemBeans.addAll(list3);
                        }
                        List<MPRecommendItemBean> list4 = responseDto.getList();
                        if (list4 != null){
                            itemBeans.addAll(list4);
                        }
                        List<MPRecommendItemBean> list5 = responseDto.getList();
                        if (list5 != null){
                            itemBeans.addAll(list5);
                        }

                        // Hands the whole response to the view, not the itemBeans list built
                        // above.
                        view.onRecommendLoaded(responseDto);
                    }
                });
    }

    @Override
    public void applyMaster(@NotNull String id, int type, int position) {
        // Always sends an empty content string, so applications from this screen carry no message
        // text.
        viewModel.applyForMaster(id, type, "")
                .subscribe(new ApplySubscriber(type, this, position));
    }
}
