// Stands in for the R8-renamed kotlin.jvm.functions.Function0 (Kotlin stdlib); is a Function0.
package kotlin.jvm.a;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
}
