// Stand-in for Geetest OneLogin (com.geetest.onelogin, carrier one-tap login; not served): listener.CustomInterface, a click on a view the app adds to the auth page.
package com.geetest.onelogin.listener;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
