/*
 * Declares an empty interface extending b, so it also inherits c and a_2.
 */
package kotlin.jvm.b.a;

import kotlin.Metadata;

@Metadata
public interface e extends b {
}
