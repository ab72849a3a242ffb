// Stands in for the R8-renamed kotlin.jvm.internal.DefaultConstructorMarker (Kotlin stdlib): the type of the
// unused marker parameter of synthetic constructors; always passed as null.
package kotlin.jvm.b;

public final class g {
    private g() {
    }
}
