/*
 * Pairs a song item with a selected flag given at construction. Only the song item has a getter.
 */
package com.xj.talkchatroom.events;

import com.xj.talkchatroom.retrofit.model.LivingSongItemResponse;

public class SongItemWrapper {
    private LivingSongItemResponse songItem;
    private boolean selected;
    public SongItemWrapper(LivingSongItemResponse songItem, boolean selected) {
        this.songItem = songItem;
        this.selected = selected;
    }

    public LivingSongItemResponse getSongItem() {
        return songItem;
    }
}
