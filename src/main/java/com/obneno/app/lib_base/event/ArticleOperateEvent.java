package com.obneno.app.lib_base.event;

/**
 * Posted when an article was operated on in a web page (liked, collected, deleted...).
 */
public final class ArticleOperateEvent {
}
