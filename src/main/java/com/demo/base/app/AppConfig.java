/*
 * Marker configuration type; adds nothing to the application and debug accessors of AppHost.
 */
package com.demo.base.app;

import com.demo.base.app.core.AppHost;

public interface AppConfig extends AppHost {
}
