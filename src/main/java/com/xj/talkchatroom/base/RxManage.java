/*
 * Wraps a CompositeDisposable for request subscriptions and records whether it has been cleared.
 */
package com.xj.talkchatroom.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RxManage {

  private CompositeDisposable compositeDisposable;
  private boolean hasClear = false;// 初始为false，clear后为true

  public RxManage() {
    compositeDisposable = new CompositeDisposable();
  }

  public boolean add(Disposable disposable) {
    return compositeDisposable.add(disposable);
  }

  public void remove(Disposable disposable) {
    compositeDisposable.remove(disposable);
  }

  // clear，重置标志位为true。
  public void clear() {
    clear(true);
  }

  // 标志位
  public boolean isCleared() {
    return hasClear;
  }

  public void clear(boolean isClear) {
    // Both branches set the flag. true disposes the composite, so any later add disposes its
    // argument and returns false; false only clears it, so it stays reusable.
    hasClear = true;
    if (isClear) {
      compositeDisposable.dispose();
    } else {
      compositeDisposable.clear();
    }
  }
}
