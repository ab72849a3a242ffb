package com.evroro.common.util.logging;

import com.orhanobut.logger.LogAdapter;
import com.orhanobut.logger.a_2;
import com.orhanobut.logger.g;

public class FilteredLogAdapter implements LogAdapter {

  private final a_2 delegate;

  public FilteredLogAdapter() {
    delegate = g.tv().tw();
  }

  public FilteredLogAdapter(a_2 delegate) {
    this.delegate = delegate;
  }

  @Override public void log(int priority, String tag, String message) {
    delegate.log(priority, tag, message);
  }

  /**
   * Always false, so a caller that checks this first drops every message; log itself still
   * forwards to the delegate.
   */
  @Override public boolean isLoggable(int priority, String tag) {
    return false;
  }
}
