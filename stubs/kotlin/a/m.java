// Stands in for the R8-renamed kotlin.collections.CollectionsKt (Kotlin stdlib); hands on to the real class.
package kotlin.a;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class m {
    private m() {
    }

    /** arrayListOf(elements) */
    @SafeVarargs
    public static <T> ArrayList<T> p(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
