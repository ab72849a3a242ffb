package com.xj.talkchatroom.retrofit.model;

import kotlin.i;

/**
 * Exposes an int index and a String uid to callers.
 */
@i
public interface ILiveIndex {
    int getIndex();

    String getUid();
}
