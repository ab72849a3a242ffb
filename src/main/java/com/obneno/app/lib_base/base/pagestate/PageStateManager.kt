package com.obneno.app.lib_base.base.pagestate

import com.obneno.app.lib_base.R

/**
 * Holds the default loading / error / empty layouts of the page states; PageStateConfig falls
 * back to them. The app may replace them at start-up.
 */
class PageStateManager {
    companion object {
        var BASE_LOADING_LAYOUT_ID: Int = R.layout.lib_base_state_loading
        var BASE_ERROR_LAYOUT_ID: Int = R.layout.lib_base_empty_view
        var BASE_EMPTY_LAYOUT_ID: Int = R.layout.lib_base_empty_view
    }
}
