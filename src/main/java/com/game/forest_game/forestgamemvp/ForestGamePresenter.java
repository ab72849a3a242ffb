/*
 * Connects the forest game view to two remote calls (follow users and invite activities), a
 * fire-and-forget emotion send, and five second-by-second timers. Network calls go through
 * ServiceCreator services or the ViewModel, and each result is passed straight to one View method.
 * Request subscriptions from getActivityList and sendEmotion are handed to the base class through
 * add(). Timer subscriptions are kept only in the five Disposable fields, which is why destroy has
 * to call clearCountDown. A timer must be started again to reuse it, and each start replaces
 * whatever that field held.
 */
package com.game.forest_game.forestgamemvp;

import com.game.forest_game.net.BaseObserver2;
import com.obneno.app.lib_base.base.extens.RxJavaExtens;
import com.obneno.app.lib_base.CommonLivingService;
import com.obneno.app.lib_base.bean.LiveEmotionMsgResponse;
import com.obneno.app.swtbase.BaseVMPresenter;
import com.alrorix.model.gaming.AllFollowListBean;
import com.alrorix.model.living.LiveEmotionItemResponse;
import com.alrorix.model.user.GetInviteActivityListResponse;
import com.alrorix.model.user.InviteActivityItem;
import com.evroro.basedata.http.BaseResponseSubscriber;
import com.evroro.basedata.http.CommonService;
import com.evroro.common.ServiceCreator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

/**
 * Holds five independent countdowns, each tracked by its own Disposable, so starting one leaves
 * the others running; clearCountDown stops them all. Also loads follow users and activities and
 * sends emotions.
 */
public final class ForestGamePresenter extends BaseVMPresenter<ForestGameContract.View, ForestGameViewModel> implements ForestGameContract.Presenter2 {
    
    /**
     * 倒计时
     */
    private Disposable countDownDisposable;
    
    /**
     * 第一个倒计时
     */
    private Disposable countDownRDisposable;
    
    /**
     * 第二个倒计时
     */
    private Disposable countDownSDisposable;
    
    /**
     * 第三个倒计时
     */
    private Disposable countDownTDisposable;
    
    /**
     * 第四个倒计时
     */
    private Disposable countDownUDisposable;
    
    public ForestGamePresenter(ForestGameContract.View view) {
        super(view);
    }
    
    /**
     * Called from the timer observer's onSubscribe, which RxJava runs during subscribe(), so the
     * field holds the new timer before startCountDown returns.
     */
    public final void setCountDownDisposable(Disposable disposable) {
        countDownDisposable = disposable;
    }
    
    public final void setCountDownRDisposable(Disposable disposable) {
        countDownRDisposable = disposable;
    }
    
    public final void setCountDownSDisposable(Disposable disposable) {
        countDownSDisposable = disposable;
    }
    
    public final void setCountDownTDisposable(Disposable disposable) {
        countDownTDisposable = disposable;
    }
    
    public final void setCountDownUDisposable(Disposable disposable) {
        countDownUDisposable = disposable;
    }
    
    /**
     * Does nothing when viewModel is null or the ViewModel returns no Observable. This
     * subscription is not passed to add().
     */
    @Override
    public void queryAllFollowUsers(ArrayList<Integer> userIdList) {
        ForestGameViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            Observable<AllFollowListBean> allFollowUser = viewModel.getAllFollowUser(userIdList);
            if (allFollowUser != null) {
                allFollowUser.subscribe(new BaseResponseSubscriber<AllFollowListBean>() {
                    @Override
                    public void onSuccess(AllFollowListBean responseDto) {
                        super.onSuccess(responseDto);
                        // The view gets the response only after the base subscriber's onSuccess
                        // has run.
                        ForestGamePresenter.this.view.showFollowUsers(responseDto);
                    }
                });
            }
        }
    }
    
    @Override
    public void destroy() {
        // Disposes all five countdowns after the base cleanup, as clearCountDown does.
        super.destroy();
        // The timer subscriptions were never passed to add(), so this call is the only place
        // destroy stops them.
        clearCountDown();
    }
    
    @java.lang.Override()
    public void startCountDown(long leftSecond) {
        // Disposes the previous timer first, so calling this twice in a row leaves only the second
        // timer running.
        Disposable disposable = countDownDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        // A zero or negative value stops the current timer and sends nothing to the view, not even
        // a final 0.
        if (leftSecond <= 0L) {
            return;
        }
        // 每秒发射一次，共 leftSecond + 1 次，剩余秒数从 leftSecond 递减到 0
        Observable.intervalRange(0L, leftSecond + 1L, 0L, 1L, TimeUnit.SECONDS).compose(RxJavaExtens.io_main())
                .subscribe(new BaseObserver2<Long>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable, false);
                // Keeps the live subscription so the next start or clearCountDown can dispose it.
                ForestGamePresenter.this.setCountDownDisposable(disposable);
            }

            @Override
            public void onNext(Long count) {
                ForestGamePresenter.this.view.updateCountDown(leftSecond - count);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Completion follows the last onNext, which already sent 0, so the view sees 0
                // twice when the timer ends normally.
                ForestGamePresenter.this.view.updateCountDown(0L);
            }
        });
    }
    
    @java.lang.Override()
    public void startFirstCountDown(long leftSecond) {
        // Same flow as startCountDown, but with countDownRDisposable and updateFirstCountDown;
        // this method leaves the other four timers alone.
        Disposable disposable = countDownRDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        if (leftSecond <= 0L) {
            return;
        }
        Observable.intervalRange(0L, leftSecond + 1L, 0L, 1L, TimeUnit.SECONDS).compose(RxJavaExtens.io_main())
                .subscribe(new BaseObserver2<Long>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable, false);
                ForestGamePresenter.this.setCountDownRDisposable(disposable);
            }

            @Override
            public void onNext(Long count) {
                ForestGamePresenter.this.view.updateFirstCountDown(leftSecond - count);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                ForestGamePresenter.this.view.updateFirstCountDown(0L);
            }
        });
    }
    
    @java.lang.Override()
    public void startThirdCountDown(long leftSecond) {
        // Same flow as startCountDown, but with countDownTDisposable and updateThirdCountDown.
        Disposable disposable = countDownTDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        if (leftSecond <= 0L) {
            return;
        }
        Observable.intervalRange(0L, leftSecond + 1L, 0L, 1L, TimeUnit.SECONDS).compose(RxJavaExtens.io_main())
                .subscribe(new BaseObserver2<Long>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable, false);
                ForestGamePresenter.this.setCountDownTDisposable(disposable);
            }

            @Override
            public void onNext(Long count) {
                ForestGamePresenter.this.view.updateThirdCountDown(leftSecond - count);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                ForestGamePresenter.this.view.updateThirdCountDown(0L);
            }
        });
    }
    
    @java.lang.Override()
    public void startSecondCountDown(long leftSecond) {
        // Same flow as startCountDown, but with countDownSDisposable and updateSecondCountDown.
        Disposable disposable = countDownSDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        if (leftSecond <= 0L) {
            return;
        }
        Observable.intervalRange(0L, leftSecond + 1L, 0L, 1L, TimeUnit.SECONDS).compose(RxJavaExtens.io_main())
                .subscribe(new BaseObserver2<Long>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable, false);
                ForestGamePresenter.this.setCountDownSDisposable(disposable);
            }

            @Override
            public void onNext(Long count) {
                ForestGamePresenter.this.view.updateSecondCountDown(leftSecond - count);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                ForestGamePresenter.this.view.updateSecondCountDown(0L);
            }
        });
    }
    
    @java.lang.Override()
    public void clearCountDown() {
        // Disposes all five countdowns. Disposed timers never reach onComplete, so their views get
        // no final 0.
        Disposable disposable = countDownUDisposable;
        // The fields keep their disposed references after this. RxJava allows dispose to be called
        // more than once, so a later clear or start re-disposes them without harm.
        if (disposable != null) {
            disposable.dispose();
        }
        Disposable disposable1 = countDownTDisposable;
        if (disposable1 != null) {
            disposable1.dispose();
        }
        Disposable disposable2 = countDownDisposable;
        if (disposable2 != null) {
            disposable2.dispose();
        }
        Disposable disposable3 = countDownRDisposable;
        if (disposable3 != null) {
            disposable3.dispose();
        }
        Disposable disposable4 = countDownSDisposable;
        if (disposable4 != null) {
            disposable4.dispose();
        }
    }
    
    @java.lang.Override()
    public void startFourthCountDown(long leftSecond) {
        // Same flow as startCountDown, but with countDownUDisposable and updateFourthCountDown.
        Disposable disposable = countDownUDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        if (leftSecond <= 0L) {
            return;
        }
        Observable.intervalRange(0L, leftSecond + 1L, 0L, 1L, TimeUnit.SECONDS).compose(RxJavaExtens.io_main())
                .subscribe(new BaseObserver2<Long>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable, false);
                ForestGamePresenter.this.setCountDownUDisposable(disposable);
            }

            @Override
            public void onNext(Long count) {
                ForestGamePresenter.this.view.updateFourthCountDown(leftSecond - count);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                ForestGamePresenter.this.view.updateFourthCountDown(0L);
            }
        });
    }
    
    @java.lang.Override()
    public void getActivityList() {
        // Requests the invite activity list on the io scheduler and delivers the result on the
        // Android main thread, so the view call below runs on the UI thread.
        ServiceCreator.create(CommonService.class).getInviteActivityList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseSubscriber<GetInviteActivityListResponse>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                // Registered with the base class, unlike the timer and follow-user subscriptions.
                ForestGamePresenter.this.add(disposable);
            }

            @Override
            public void onSuccess(GetInviteActivityListResponse response) {
                super.onSuccess(response);
                Collection<InviteActivityItem> list = response.getList();
                // A null or empty list leaves the view untouched; showEmptyActivity is called only
                // when at least one item exists.
                if (list != null && !list.isEmpty()) {
                    ForestGamePresenter.this.view.showEmptyActivity();
                }
            }
        });
    }
    
    @java.lang.Override()
    public void sendEmotion(java.lang.String roomId, com.alrorix.model.living.LiveEmotionItemResponse emotionBean) {
        // emotionBean is dereferenced for its type and id, so it must not be null. The third
        // argument is always 1.
        ServiceCreator.create(CommonLivingService.class)
                .sendEmotionMsg(roomId, emotionBean.getType(), 1, emotionBean.getId()).compose(RxJavaExtens.io_main())
                .subscribe(new BaseResponseSubscriber<LiveEmotionMsgResponse>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable, false);
                // Registered with the base class like the activity request. The result goes
                // nowhere because onSuccess below does nothing.
                ForestGamePresenter.this.add(disposable);
            }

            @Override
            public void onSuccess(LiveEmotionMsgResponse liveEmotionMsgResponses) {
                // 发送成功后无需处理结果
            }
        });
    }
    
    @Override
    public Class<ForestGameViewModel> getViewModelClass() {
        // Matches the ForestGameViewModel type argument given to BaseVMPresenter.
        return ForestGameViewModel.class;
    }
}
