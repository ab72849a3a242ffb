// Stands in for the R8-renamed launcher of ARouter (com.alibaba:arouter-api): bW() = ARouter.getInstance(),
// am(path) = build(path), giving a b that hands each call on to the real Postcard.
package com.alibaba.android.arouter.c;

import android.app.Activity;
import android.os.Parcelable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    private a_2() {
    }

    public static a_2 bW() {
        return INSTANCE;
    }

    public b am(String path) {
        return new b(ARouter.getInstance().build(path));
    }

    /** The R8-renamed Postcard. */
    public static final class b {
        private final Postcard postcard;

        b(Postcard postcard) {
            this.postcard = postcard;
        }

        public Postcard getPostcard() {
            return postcard;
        }

        /** withParcelable */
        public b a(String key, Parcelable value) {
            postcard.withParcelable(key, value);
            return this;
        }

        /** withString */
        public b x(String key, String value) {
            postcard.withString(key, value);
            return this;
        }

        /** navigation(activity, requestCode) */
        public void c(Activity activity, int requestCode) {
            postcard.navigation(activity, requestCode);
        }

        /** navigation() */
        public Object bS() {
            return postcard.navigation();
        }
    }
}
