/*
 * Callbacks that ZoomHeaderCoordinatorLayout uses to allow a zoom pull, report each zoom step and
 * signal that it ended.
 */
package com.obneno.app.lib_base.view.pullzoomcoordianatelayout;

public interface IPullZoom {
    boolean isReadyForPullStart();

    void onPullZooming(int newScrollValue);

    void onPullZoomEnd();
}
