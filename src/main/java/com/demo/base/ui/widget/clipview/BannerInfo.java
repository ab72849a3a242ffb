/*
 * Describes one banner: its image URL and an optional placeholder resource id.
 */
package com.demo.base.ui.widget.clipview;

public interface BannerInfo {

    String getImageUrl();

    Integer getPlaceholderRes();
}
