// Stands in for the R8-renamed kotlin.Metadata annotation (kept on decompiled classes only as a bare marker).
package kotlin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface i {
}
