package kotlin.jvm.b.a;

import kotlin.i;

/**
 * Declares no members; c and d extend it directly, and b and e extend it through c.
 */
@i
public interface a_2 {
}
