/*
 * Declares another empty interface extending a_2, a sibling of c.
 */
package kotlin.jvm.b.a;

import kotlin.Metadata;

@Metadata
public interface d extends a_2 {
}
