package com.xj.talkchatroom.retrofit.model;

import kotlin.i;

/**
 * Extends ILiveIndex with a hasPlayers check.
 */
@i
public interface ILiveMic extends ILiveIndex {
    boolean hasPlayers();
}
