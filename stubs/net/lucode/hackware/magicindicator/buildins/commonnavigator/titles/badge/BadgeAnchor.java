// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, ViewPager tab strips; not served): titles.badge.BadgeAnchor, what a badge offset counts from.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

public enum BadgeAnchor {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM,
    CONTENT_LEFT,
    CONTENT_TOP,
    CONTENT_RIGHT,
    CONTENT_BOTTOM,
    CENTER_X,
    CENTER_Y
}
