/*
 * Carries out the game-over item actions. Like and unlike each open a gRPC call bridged into an
 * Observable, and the follow list is fetched through the view model's HTTP observable. Each result
 * goes to the matching view callback, and like and unlike pass the caller's list position back
 * unchanged.
 */
package com.game.forest_game.fragment.gameoveritemfinalmvp;

import com.obneno.app.lib_base.base.extens.RxJavaExtens;
import com.game.forest_game.grpc.StreamObserverAdapter;
import com.game.forest_game.grpc.RpcStubs;
import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.forest.Common;
import com.alrorix.forest.Room;
import com.alrorix.model.gaming.AllFollowListBean;
import com.evroro.basedata.http.BaseResponseSubscriber;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public final class GameOverItemFinalPresenter
  extends BaseVMPresenter<GameOverItemFinalContract.View, GameOverItemFinalViewModel>
  implements GameOverItemFinalContract.GameOverItemFinalActions
{
  public GameOverItemFinalPresenter(GameOverItemFinalContract.View view)
  {
    super(view);
  }
  
  @Override
  public void likePlayer(int idx, String roomId, final int position)
  {
    // Only a successful response reaches the view; onError, onComplete and onSubscribe have empty
    // bodies.
    Observer observer = new Observer()
    {
      @Override
      public void onNext(Object o)
      {
        // The response content is not read; its arrival alone triggers onLikeResult with the
        // position captured from the call.
        handleLikeResponse((Common.GeneralResponse) o);
      }
      
      private void handleLikeResponse(Common.GeneralResponse response)
      {
        GameOverItemFinalPresenter.this.view.onLikeResult(position);
      }
      
      @Override
      public void onError(Throwable e) {}
      
      @Override
      public void onComplete() {}
      
      @Override
      public void onSubscribe(Disposable d) {}
    };
    // The request carries only the room and player index. The work is composed with
    // RxJavaExtens.io_main before anything subscribes.
    Observable.<Common.GeneralResponse>create(emitter -> RpcStubs.createDefaultStub().likePlayer(
        Room.LikePlayerRequest.newBuilder().setRoomId(roomId).setIdx(idx).build(), new StreamObserverAdapter(emitter)))
        .compose(RxJavaExtens.io_main()).subscribe(observer);
  }
  
  @Override
  public void unlikePlayer(int idx, String roomId, final int position)
  {
    // Mirrors the like observer: a response triggers onUnlikeResult with the captured position,
    // and the other events do nothing.
    Observer observer = new Observer()
    {
      @Override
      public void onNext(Object o)
      {
        handleUnlikeResponse((Common.GeneralResponse) o);
      }
      
      private void handleUnlikeResponse(Common.GeneralResponse response)
      {
        GameOverItemFinalPresenter.this.view.onUnlikeResult(position);
      }
      
      @Override
      public void onError(Throwable e) {}
      
      @Override
      public void onComplete() {}
      
      @Override
      public void onSubscribe(Disposable d) {}
    };
    // The lambda runs only on subscription, so each call creates a new default stub.
    Observable.<Common.GeneralResponse>create(emitter -> RpcStubs.createDefaultStub().likePlayer(
        Room.LikePlayerRequest.newBuilder().setRoomId(roomId).setIdx(idx).build(), new StreamObserverAdapter(emitter)))
        .compose(RxJavaExtens.io_main()).subscribe(observer);
  }
  
  @Override
  public void fetchAllFollowList(ArrayList<Integer> allUser)
  {
    // The view model returns an observable already wrapped by callHttpMain; subscribing here
    // starts the request, and only a success reaches the view.
    this.viewModel.getAllFollowUser(allUser).subscribe((Observer)new BaseResponseSubscriber<AllFollowListBean>()
    {
      @Override
      public void onSuccess(AllFollowListBean responseDto)
      {
        // The base subscriber's success handling runs first, and then the result is handed to the
        // view.
        super.onSuccess(responseDto);
        GameOverItemFinalPresenter.this.view.showAllFollowList(responseDto);
      }
    });
  }
  
  @Override
  public Class<GameOverItemFinalViewModel> getViewModelClass()
  {
    return GameOverItemFinalViewModel.class;
  }
}
