/*
 * Turns a route bundle into a shown user-info popup: reads "userId", using an empty string when
 * absent, builds a UserInfoDialog with the inherited context and shows it through XPopup, closable
 * by touching outside and destroyed on dismiss, then returns 1.
 */
package com.obneno.app.lib_base.provide;

import android.content.Context;
import android.os.Bundle;

import com.demo.base.router.service.RouteNavigator;
import com.lxj.xpopup.core.BasePopupView;
import com.obneno.app.lib_base.dialog.UserInfoDialog;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class UserInfoDialogProvide extends RouteNavigator<Integer> {
    @Override
    public Integer apply(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        String userId = bundle.getString("userId");
        if (userId == null) {
            userId = "";
        }
        Context context = this.context;
        // Throws if the inherited context is null.
        Intrinsics.checkNotNullExpressionValue(context, "context");
        UserInfoDialog userInfoDialog = new UserInfoDialog(userId, context);
        Context context2 = this.context;
        new com.lxj.xpopup.XPopup.Builder(context2).dismissOnTouchOutside(true).isDestroyOnDismiss(true).asCustom((BasePopupView) userInfoDialog).show();
        return 1;
    }
}
