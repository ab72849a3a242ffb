/*
 * Holds one color choice as a color string, an item id, an int tag and an int lock flag, and turns
 * the color string into an Android int color for drawing.
 */
package com.evroro.basedata.http.model.voice;

import android.graphics.Color;

public class VoiceDrawColorItem {

    String color;
    String itemId;
    int itemTag;
    /**
     * Defaults to 0, so an item counts as unlocked unless isLock is exactly 1; any other value
     * also reads as unlocked.
     */
    int isLock = 0;


    public boolean isLocked(){
        return isLock == 1;
    }

    public boolean isLimitTimeFree(){
        return itemTag == 1;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getItemTag() {
        return itemTag;
    }

    public void setItemTag(int itemTag) {
        this.itemTag = itemTag;
    }

    public int getIsLock() {
        return isLock;
    }

    public void setIsLock(int isLock) {
        this.isLock = isLock;
    }

    /**
     * Color.parseColor accepts forms like "#FF0000" (opaque red) and throws on null or unparsable
     * text; the catch prints the trace and black is returned, so a caller always gets a color.
     */
    public int getIntColor(){
        try {
            return Color.parseColor(getColor());
        }catch (Exception e){
            e.printStackTrace();
        }

        return Color.BLACK;
    }
}
