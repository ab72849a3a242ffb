/*
 * Route handler that opens a share popup over the navigator's context and returns 1 at once,
 * without waiting for the popup. It checks that the bundle is non-null but reads nothing from it.
 * The popup gets the fixed values 4 and "" and a list of 4, 3, 6, 5 in that order, and is
 * destroyed when dismissed.
 */
package com.evroro.sharepay.provide;

import android.content.Context;
import android.os.Bundle;

import com.demo.base.router.service.RouteNavigator;
import com.lxj.xpopup.core.BasePopupView;
import com.evroro.sharepay.share.AppSharePop;

import java.util.ArrayList;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class SharePopProvide extends RouteNavigator<Integer> {

    public Integer apply(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        ArrayList list = new ArrayList();
        list.add(4);
        list.add(3);
        list.add(6);
        list.add(5);
        Context context = this.context;
        com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(context)
                .isDestroyOnDismiss(true);
        Context context2 = this.context;
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        builder.asCustom((BasePopupView) new AppSharePop(context2, 4, "", list))
                .show();
        return 1;
    }
}
