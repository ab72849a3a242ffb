/*
 * Logger adapter that accepts every priority and tag and hands each message to a format strategy
 * built from LogFormat's default builder.
 */
package com.evroro.common.util.logging;

import com.orhanobut.logger.LogAdapter;
import com.orhanobut.logger.FormatStrategy;

public class ForwardingLogAdapter implements LogAdapter {

  private final FormatStrategy delegate;

  public ForwardingLogAdapter() {
    delegate = LogFormat.newBuilder().build();
  }

  @Override public void log(int priority, String tag, String message) {
    delegate.log(priority, tag, message);
  }

  @Override public boolean isLoggable(int priority, String tag) {
    // Returning true for every priority and tag means the logger sends everything here; filtering
    // is left to the delegate.
    return true;
  }
}
