// Stand-in for UMeng's common SDK (com.umeng.umsdk:common): the callback of UMConfigure.getOaid.
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
