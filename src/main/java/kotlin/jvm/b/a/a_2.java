/*
 * Declares an empty interface carrying Kotlin metadata; c and d extend it.
 */
package kotlin.jvm.b.a;

import kotlin.Metadata;

@Metadata
public interface a_2 {
}
