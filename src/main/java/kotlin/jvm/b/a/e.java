package kotlin.jvm.b.a;

import kotlin.i;

/**
 * Adds no members; it sits at the end of the a_2, c, b chain.
 */
@i
public interface e extends b {
}
