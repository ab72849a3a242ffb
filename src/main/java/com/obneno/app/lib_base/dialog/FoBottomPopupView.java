/*
 * Bottom popup that binds its views with ButterKnifeUtil once its content is set up, and owns
 * RxJava subscriptions added through addReqDisposable. The subscriptions live in a
 * CompositeDisposable created on the first add and are cleared in beforeDismiss, so requests tied
 * to the popup end when it closes.
 */
package com.obneno.app.lib_base.dialog;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.obneno.app.lib_base.utils.butterknife.ButterKnifeUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public class FoBottomPopupView extends BottomPopupView {
  private CompositeDisposable disposables;

  public FoBottomPopupView(Context context) {
    super(context);
    Intrinsics.checkNotNullParameter(context, "context");
  }

  public void addReqDisposable(Disposable disposable) {
    Intrinsics.checkNotNullParameter(disposable, "disposable");
    if (this.disposables == null) {
      this.disposables = new CompositeDisposable();
    }
    CompositeDisposable current = this.disposables;
    if (current != null) {
      current.add(disposable);
    }
  }

  @Override
  protected void initPopupContent() {
    super.initPopupContent();
    // Runs after the base class builds the content, so the views exist when binding happens.
    ButterKnifeUtil.bind(this, (View) this);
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
        toClear.clear();
      }
    }
  }
}
