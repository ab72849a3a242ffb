package kotlin.jvm.b.a;

import kotlin.i;

/**
 * Adds no members of its own; b and e reach a_2 through it.
 */
@i
public interface c extends a_2 {
}
