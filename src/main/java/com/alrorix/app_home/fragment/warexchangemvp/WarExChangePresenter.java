/*
 * Presenter for the exchange screen. loadExchangeList fetches the WarExchangeBean for a session
 * and passes it whole to the view. exchangeItem sends the item's id with the session; on success
 * it shows a toast, tells the view which item was exchanged, then reloads that session's list. The
 * view model comes from getViewModelClass.
 */
package com.alrorix.app_home.fragment.warexchangemvp;

import com.blankj.utilcode.util.ToastUtils;
import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.BaseResponse;
import com.alrorix.model.mall.WarExchangeBean;
import com.alrorix.model.mall.WarExchangeItemBean;
import com.evroro.basedata.http.BaseResponseSubscriber;

public final class WarExChangePresenter extends BaseVMPresenter<WarExChangeContract.View, WarExChangeViewModel> implements WarExChangeContract.WarExChangeActions {

    public WarExChangePresenter(WarExChangeContract.View view) {
        super(view);
    }

    @Override
    public void loadExchangeList(int session) {
        viewModel.getExchangeList(session).subscribe(new BaseResponseSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse responseDto) {
                // The cast depends on getExchangeList emitting a WarExchangeBean, since the
                // subscriber accepts any BaseResponse.
                WarExchangeBean bean = (WarExchangeBean) responseDto;
                super.onSuccess(bean);
                view.showExchangeList(bean);
            }
        });
    }

    @Override
    public void exchangeItem(WarExchangeItemBean item, int session) {
        viewModel.exchangeForId(item.getId(), session).subscribe(new BaseResponseSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse responseDto) {
                super.onSuccess(responseDto);
                ToastUtils.showShort("兑换成功");
                view.showExchangeSuccess(item);
                // Reloading the same session makes the list reflect the exchange just made.
                loadExchangeList(session);
            }

        });
    }

    @Override
    public Class<WarExChangeViewModel> getViewModelClass() {
        return WarExChangeViewModel.class;
    }
}
