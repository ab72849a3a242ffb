/*
 * Wraps a format strategy as a Logger adapter whose log passes messages straight through, but
 * whose isLoggable reports every priority and tag as not loggable, so the logger skips it.
 */
package com.evroro.common.util.logging;

import com.orhanobut.logger.LogAdapter;
import com.orhanobut.logger.FormatStrategy;
import com.orhanobut.logger.PrettyFormatStrategy;

public class FilteredLogAdapter implements LogAdapter {

  private final FormatStrategy delegate;

  public FilteredLogAdapter() {
    // Without an argument, the delegate is a pretty format strategy built with the builder's
    // defaults.
    delegate = PrettyFormatStrategy.newBuilder().build();
  }

  public FilteredLogAdapter(FormatStrategy delegate) {
    this.delegate = delegate;
  }

  @Override public void log(int priority, String tag, String message) {
    delegate.log(priority, tag, message);
  }

  @Override public boolean isLoggable(int priority, String tag) {
    return false;
  }
}
