/*
 * Declares an empty Kotlin-metadata interface adding no members to a_2.
 */
package kotlin.jvm.b.a;

import kotlin.Metadata;

@Metadata
public interface c extends a_2 {
}
