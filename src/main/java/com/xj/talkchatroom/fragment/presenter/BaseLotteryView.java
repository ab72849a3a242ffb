/*
 * Gives lottery screens a view type of their own, with no members beyond those inherited from
 * BaseView.
 */
package com.xj.talkchatroom.fragment.presenter;

import com.xj.talkchatroom.base.BaseView;

public interface BaseLotteryView extends BaseView {
}
