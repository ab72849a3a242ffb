/*
 * Base presenter whose create fetches a ViewModel from the view's store, then runs beforeInitData,
 * view.everyThingIsOk and initData in that order, and may register on EventBus. Rx streams passed
 * through callHttpMain or add are collected so that destroy can cancel them, along with the
 * EventBus unregistration. Subclasses name the ViewModel class and override the empty hooks.
 */
package com.obneno.app.swtbase;

import android.os.Message;

import androidx.lifecycle.ViewModelProvider;

import com.obneno.app.swtbase.base_lifecycle.LifecyclePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseVMPresenter<V extends IBaseView, VM extends BaseViewModel> extends LifecyclePresenter<V> implements IBasePresenter {

    protected
    VM viewModel;
    /**
     * Holds every subscription added through add; destroy calls clear, which disposes them all but
     * leaves the container usable for later additions.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public BaseVMPresenter(V view) {
        super(view);
    }

    /**
     * -------------------------------------------------------------
     * 							Lifecycle start
     * -------------------------------------------------------------
     */

    @Override
    public void create() {
        // The ViewModel is fetched first so beforeInitData() and initData() can use it. It is null
        // when the view is gone or its activity is finishing: then nothing is loaded for the view.
        viewModel = getViewModel();
        if (viewModel == null) return;
        beforeInitData();
        view.everyThingIsOk();
        initData();
        // Registration comes after initData, so events posted before then are not delivered to
        // this presenter.
        if (shouldUseEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void destroy() {
        // This mirrors the registration in create, so shouldUseEventBus must give the same answer
        // both times.
        if (shouldUseEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (disposables != null) {
            disposables.clear();
        }
    }

    /**
     * -------------------------------------------------------------
     * 							Lifecycle end
     * -------------------------------------------------------------
     */


    @Override
    public abstract Class getViewModelClass();

    @Override
    public boolean handMsg(Message msg) {
        return false;
    }

    @Override
    public void initData() {

    }


    public VM getViewModel() {
        if (view == null || view.getRootActivity().isFinishing()) {
            return null;
        }
        try {
            // ViewModelProvider works here because IBaseView is a ViewModelStoreOwner, and later
            // calls get the instance already in that store; any failure is rethrown as
            // ClassCastException.
            return (VM) new ViewModelProvider(view).get(getViewModelClass());
        } catch (Exception e) {
            throw new ClassCastException("需要正确传入presenter注解里对应的ViewModel的class");
        }
    }

    protected boolean shouldUseEventBus() {
        return false;
    }


    /**
     * -------------------------------------------------------------
     * 							Utils
     * -------------------------------------------------------------
     */
    public void beforeInitData() {

    }

    /**
     * 保证添加的是RX订阅者 ，使之与生命周期绑定
     */
    public void add(Object disposable) {
        // Taking Object lets this method serve as the doOnSubscribe consumer in callHttpMain;
        // anything that is not a Disposable throws.
        if (disposable instanceof Disposable) {
            addDisposable((Disposable) disposable);
        } else {
            throw new IllegalArgumentException("参数有误,请传入可取消的订阅者");
        }
    }

    /**
     * 切换到主线程
     */
    public
    <T> Observable<T> callHttpMain(Observable<T> observable) {
        // Work runs on the io scheduler and results arrive on the main thread; on subscription the
        // Disposable is added, so destroy cancels requests that are still running.
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::add);
    }


    void addDisposable(Disposable subscription) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(subscription);
    }

}
