/*
 * An empty class whose type alone carries meaning as an event.
 */
package com.elrolor.app_group.event;

public final class GroupRefreshEvent {

}
