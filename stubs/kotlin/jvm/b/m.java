// Stands in for the R8-renamed kotlin.jvm.internal.Lambda (Kotlin stdlib), the base of compiled lambda classes.
// Unlike the real Lambda it implements no Function interface, so Java subclasses can implement a typed FunctionN.
package kotlin.jvm.b;

import java.io.Serializable;

public abstract class m implements Serializable {
    private final int arity;

    protected m(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
