/*
 * Empty view contract for the test screen, typed with Object.
 */
package com.alrorix.forest;

import com.obneno.app.swtbase.IBaseView;

public interface TestContract {

    interface View extends IBaseView<Object> {
    }
}
