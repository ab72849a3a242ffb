package com.demo.base.ui.widget.expandabletextview.type;

/**
 * Kind of span recorded in PositionData; TextFormatter produces SELF, LINK_TYPE and MENTION_TYPE.
 */
public enum SpanType {
    /**
     * topic type 话题类型
     */
    TOPIC_TYPE,
    /**
     * mention type 提及类型
     */
    MENTION_TYPE,
    /**
     * mention all type
     */
    MENTION_ALL_TYPE,
    /**
     * link type 链接类型
     */
    LINK_TYPE,
    INTENT_TYPE,
    SELF,
    DEF_SELF,
}
