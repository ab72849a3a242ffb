package com.evroro.common.util.logging;

import com.orhanobut.logger.LogAdapter;
import com.orhanobut.logger.a_2;

public class ForwardingLogAdapter implements LogAdapter {

  private final a_2 delegate;

  public ForwardingLogAdapter() {
    delegate = LogFormat.newBuilder().build();
  }

  @Override public void log(int priority, String tag, String message) {
    delegate.log(priority, tag, message);
  }

  /**
   * Always true, so every priority and tag reaches the delegate built from LogFormat.
   */
  @Override public boolean isLoggable(int priority, String tag) {
    return true;
  }
}
