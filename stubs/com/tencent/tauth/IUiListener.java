// Stand-in for the QQ Open SDK (com.tencent.tauth; not served): IUiListener, the outcome of a QQ login or share.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();

    void onWarning(int code);
}
