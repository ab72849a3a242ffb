/*
 * Serves record-list requests. The record list comes over a gRPC call bridged into an Observable,
 * and detail records come from the view model's HTTP observable. The gRPC subscription is handed
 * to the presenter through add, and a failure still reaches the view as an empty default response.
 * Detail results are split into the record list with its index and the user list, and they are
 * shown in that order.
 */
package com.game.forest_game.fragment.recordlistmvp;

import com.obneno.app.lib_base.base.extens.RxJavaExtens;
import com.game.forest_game.grpc.StreamObserverAdapter;
import com.game.forest_game.grpc.RpcStubs;
import com.obneno.app.lib_base.utils.LogUtil;
import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.forest.Room;
import com.alrorix.model.gaming.RecordDetailListResponse;
import com.evroro.basedata.http.BaseResponseSubscriber;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class RecordListPresenter
  extends BaseVMPresenter<RecordListContract.View, RecordListViewModel>
  implements RecordListContract.RecordListActions
{
  public RecordListPresenter(RecordListContract.View view)
  {
    super(view);
  }
  
  @Override
  public void fetchRecordList(Room.RecordListRequest request)
  {
    Observer observer = new Observer()
    {
      @Override
      public void onNext(Object o)
      {
        handleRecordList((Room.RecordListResponse) o);
      }
      
      private void handleRecordList(Room.RecordListResponse response)
      {
        LogUtil.d("swt", response.getListList().toString());
        RecordListPresenter.this.view.showRecordList(response);
      }
      
      @Override
      public void onSubscribe(Disposable d)
      {
        RecordListPresenter.this.add(d);
      }
      
      @Override
      public void onError(Throwable e)
      {
        LogUtil.d("swt", String.valueOf(e));
        // Falling back to the protobuf default instance means the view is still called on failure,
        // with an empty list.
        handleRecordList(Room.RecordListResponse.getDefaultInstance());
      }
      
      @Override
      public void onComplete() {}
    };
    // The lambda runs on subscription, so each fetch builds a new default stub and sends the
    // request as given.
    Observable.<Room.RecordListResponse>create(emitter -> RpcStubs.createDefaultStub().getRecordList(request, new StreamObserverAdapter(emitter)))
        .compose(RxJavaExtens.io_main()).subscribe(observer);
  }
  
  @Override
  public void fetchDetailRecordList(String roomId, int idx)
  {
    RecordListViewModel viewModel = this.viewModel;
    // Both the view model and its observable are null-checked, and if either is null the fetch
    // does nothing.
    if (viewModel != null)
    {
      Observable<RecordDetailListResponse> detailRecordList = viewModel.getDetailRecordList(roomId, idx);
      if (detailRecordList != null) {
        detailRecordList.subscribe((Observer)new BaseResponseSubscriber<RecordDetailListResponse>()
        {
          @Override
          public void onSuccess(RecordDetailListResponse responseDto)
          {
            super.onSuccess(responseDto);
            // Details go to the view before users, with the index taken from the response rather
            // than from the idx argument.
            RecordListPresenter.this.view.showDetailRecordList(responseDto.getList(), responseDto.getIdx());
            RecordListPresenter.this.view.showUserList(responseDto.getUser_list());
          }
        });
      }
    }
  }
  
  @Override
  public Class<RecordListViewModel> getViewModelClass()
  {
    return RecordListViewModel.class;
  }
}
