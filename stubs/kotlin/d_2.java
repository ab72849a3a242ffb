// Stands in for the R8-renamed kotlin.Lazy (Kotlin stdlib); hands on to the real Lazy.
package kotlin;

public final class d_2<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    d_2(Lazy<T> lazy) {
        this.lazy = lazy;
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
