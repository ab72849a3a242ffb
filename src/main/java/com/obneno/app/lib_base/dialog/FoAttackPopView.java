/*
 * Attached popup whose width is capped at the screen width and which can own RxJava subscriptions.
 * addReqDisposable collects them into a lazily created CompositeDisposable, and beforeDismiss
 * calls clear so pending requests are disposed when the popup closes.
 */
package com.obneno.app.lib_base.dialog;

import android.content.Context;

import com.demo.base.utils.DisplayUtils;
import com.lxj.xpopup.core.AttachPopupView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public class FoAttackPopView extends AttachPopupView {
  private CompositeDisposable disposables;

  public FoAttackPopView(Context context) {
    super(context);
    Intrinsics.checkNotNullParameter(context, "context");
  }

  @Override
  protected int getMaxWidth() {
    return DisplayUtils.getScreenWidth();
  }

  public void addReqDisposable(Disposable disposable) {
    Intrinsics.checkNotNullParameter(disposable, "disposable");
    // Created on first use, so a popup that never registers a request allocates no container.
    if (this.disposables == null) {
      this.disposables = new CompositeDisposable();
    }
    CompositeDisposable current = this.disposables;
    if (current != null) {
      current.add(disposable);
    }
  }

  @Override
  protected void beforeDismiss() {
    super.beforeDismiss();
    clear();
  }

  public void clear() {
    CompositeDisposable compositeDisposable = this.disposables;
    if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
      CompositeDisposable toClear = this.disposables;
      if (toClear != null) {
        // clear disposes the members but leaves the container usable, so the popup can add
        // requests again later.
        toClear.clear();
      }
    }
  }
}
