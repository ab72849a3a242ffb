// Stands in for the R8-renamed kotlin.jvm.internal.Intrinsics (Kotlin stdlib); hands on to the real class.
package kotlin.jvm.b;

import kotlin.jvm.internal.Intrinsics;

public final class l {
    private l() {
    }

    /** checkNotNullParameter */
    public static void g(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** checkNotNullExpressionValue */
    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** areEqual */
    public static boolean f(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** checkNotNull */
    public static void ae(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** throwUninitializedPropertyAccessException */
    public static void hC(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
