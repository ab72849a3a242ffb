package kotlin.jvm.b.a;

import kotlin.i;

/**
 * Adds no members to c; e is the only type shown extending it.
 */
@i
public interface b extends c {
}
