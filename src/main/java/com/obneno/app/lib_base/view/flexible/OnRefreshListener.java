/*
 * Callback with a single hook for when a refresh is running.
 */
package com.obneno.app.lib_base.view.flexible;

public interface OnRefreshListener {
  void onRefreshing();
}
