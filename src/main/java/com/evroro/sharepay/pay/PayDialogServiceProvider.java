/*
 * Opens a PayDialog on the current top activity, built from bundle entries, and returns the same
 * bundle.
 */
package com.evroro.sharepay.pay;

import android.os.Bundle;

import com.demo.base.service.provider.BaseServiceProvider;
import com.demo.base.utils.ActivityStack;

public class PayDialogServiceProvider extends BaseServiceProvider<Bundle> {
    @Override
    public Bundle apply(Bundle bundle) {
        String diamondId = bundle.getString("diamondId");
        String price = bundle.getString("price");
        String number = bundle.getString("number");
        // The order type is always 1, and the "number" entry is used as the goods name.
        // Concatenating with "" turns a missing entry into the text "null".
        PayDialog payDialog = new PayDialog(ActivityStack.getCurrentActivity(), diamondId, PayDialog.ORDER_TYPE_1, "" + price, "" + number);
        payDialog.show();
        return bundle;
    }
}
