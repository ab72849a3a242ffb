/*
 * Subclasses BaseViewModel without adding state or behaviour of its own.
 */
package com.netease.nim.uikit.messagerecentmvp;

import com.obneno.app.swtbase.BaseViewModel;

import kotlin.Metadata;

@Metadata
public final class MessageRecentViewModel extends BaseViewModel {

}
