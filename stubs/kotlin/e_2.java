// Stands in for the R8-renamed kotlin.LazyKt (Kotlin stdlib); hands on to the real LazyKt.
package kotlin;

import kotlin.jvm.functions.Function0;

public final class e_2 {
    private e_2() {
    }

    /** lazy(initializer): synchronized, the initializer runs once on the first getValue(). */
    public static <T> d_2<T> a(Function0<? extends T> initializer) {
        return new d_2<>(LazyKt.lazy(initializer));
    }
}
