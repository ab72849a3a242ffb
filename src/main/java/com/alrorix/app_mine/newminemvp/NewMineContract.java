/*
 * Declares the screen's view contract, adding nothing beyond IBaseView of Object.
 */
package com.alrorix.app_mine.newminemvp;

import com.obneno.app.swtbase.IBaseView;

public interface NewMineContract {

    interface View extends IBaseView<Object> {

    }
}
