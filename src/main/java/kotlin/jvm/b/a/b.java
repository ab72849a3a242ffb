/*
 * Declares an empty Kotlin-metadata interface adding no members to c.
 */
package kotlin.jvm.b.a;

import kotlin.Metadata;

@Metadata
public interface b extends c {
}
