/*
 * Extends ILiveIndex with one check, hasPlayers, which every implementer must supply.
 */
package com.xj.talkchatroom.retrofit.model;

import kotlin.Metadata;

@Metadata
public interface ILiveMic extends ILiveIndex {
    boolean hasPlayers();
}
