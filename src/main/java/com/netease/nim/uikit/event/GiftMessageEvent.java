/*
 * Mutable holder for one path string; it stays null until setSvgaPath is called.
 */
package com.netease.nim.uikit.event;

public class GiftMessageEvent {
    private String svgaPath;

    public String getSvgaPath() {
        return svgaPath;
    }

    public void setSvgaPath(String svgaPath) {
        this.svgaPath = svgaPath;
    }
}
