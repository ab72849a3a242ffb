/*
 * Supplies RxJava transformers that subscribe upstream on the io scheduler and deliver items on
 * the Android main thread. The dialog variant shows a loading dialog on subscribe and dismisses it
 * in doFinally. The page variant drives an IDialog through page states instead: page loading on
 * subscribe, error on failure, and empty, error or content for each emitted item. Its doFinally
 * clears the state page if nothing else settled it. The flag recording this is shared by every
 * stream composed with the same transformer instance.
 */
package com.obneno.app.lib_base.base.extens;

import com.obneno.app.lib_base.base.IDialog;
import com.obneno.app.lib_base.bean.BaseResponseEntity;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.atomic.AtomicBoolean;

public class RxJavaExtens {

    public static <T> ObservableTransformer<T, T> io_main() {
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * dialog 支持
     */
    public static <T> ObservableTransformer<T, T> io_main_dialog(IDialog dialog) {
        // doFinally runs after completion, error or disposal, so the loading dialog is dismissed
        // however the stream ends.
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(
                        disposable -> {
                            if (dialog != null) {
                                dialog.showLoading("加载中...");
                            }
                        }
                )
                .doFinally(
                        () -> {
                            if (dialog != null) {
                                dialog.dismissLoadingDialog();
                            }
                        }
                );
    }

    /**
     * 页面控制
     */
    public static <T> ObservableTransformer<T, T> io_main_page(IDialog dialog) {
        // Defaults canShowState to true, so a non-null dialog always gets page states.
        return io_main_page(dialog, true);
    }


    /**
     * 页面控制
     * dialog 不为空 + canShowState 为true 才可以展示
     */
    public static <T> ObservableTransformer<T, T> io_main_page(IDialog dialog, boolean canShowState) {
        // Set once any outcome state has been handled. It is created per transformer rather than
        // per subscription, so doOnSubscribe resets it for each new subscription.
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(
                        disposable -> {
                            atomicBoolean.set(false);
                            if (dialog != null && canShowState) {
                                dialog.showPageLoading("");
                            }
                        }
                )
                .doOnError(throwable -> {
                    if (dialog != null && canShowState) {
                        atomicBoolean.set(true);
                        dialog.showPageError("");
                    }
                })
                .doOnNext(value -> {
                    atomicBoolean.set(true);
                    if (dialog != null && canShowState) {
                        // A BaseResponseEntity failing success() shows the error page, and a
                        // successful one with null data shows the empty page. Otherwise content is
                        // shown. For other types, a null value counts as empty.
                        if (value instanceof BaseResponseEntity) {
                            BaseResponseEntity baseResponseEntity = ((BaseResponseEntity) value);
                            if (!baseResponseEntity.success()) {
                                dialog.showPageError("");
                            } else {
                                if (baseResponseEntity.data == null) {
                                    dialog.showPageEmpty("");
                                } else {
                                    dialog.dismissStatePage();
                                }
                            }
                        } else {
                            if (value == null) {
                                dialog.showPageEmpty("");
                            } else {
                                dialog.dismissStatePage();
                            }
                        }
                    }
                })
                .doFinally(
                        () -> {
                            // Example: a stream that completes without emitting, or is disposed
                            // early, leaves the flag false, so the page-loading state is dismissed
                            // here.
                            if (!atomicBoolean.get()) {
                                if (dialog != null && canShowState) {
                                    dialog.dismissStatePage();
                                }
                            }
                        }
                );

    }

}
