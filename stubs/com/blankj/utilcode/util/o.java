// Stands in for R8-renamed GsonUtils of AndroidUtilCode (com.blankj:utilcodex); hands on to the real class.
package com.blankj.utilcode.util;

public final class o {
    private o() {
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GsonUtils.fromJson(json, type);
    }
}
