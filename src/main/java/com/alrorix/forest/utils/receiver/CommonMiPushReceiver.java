/*
 * Subclass of the NIM SDK's MiPushMessageReceiver with no overrides, so it inherits all of its
 * handling.
 */
package com.alrorix.forest.utils.receiver;

import com.netease.nimlib.sdk.mixpush.MiPushMessageReceiver;

public class CommonMiPushReceiver extends MiPushMessageReceiver {

}
