package kotlin.jvm.b.a;

import kotlin.i;

/**
 * Adds no members; a second branch under a_2, separate from c.
 */
@i
public interface d extends a_2 {
}
