/*
 * Lists square posts for one group. The Factory stores the guid in the arguments Bundle,
 * initAllWidget copies it back into a field, and requestList sends it with the paging values to
 * the presenter.
 */
package com.alrorix.app_square;

import android.os.Bundle;

import com.obneno.app.swtbase.factory.Presenter;
import com.alrorix.app_square.squarelistmvp.SquareListPresenter;
import com.alrorix.model.square.SquareListReq;

@Presenter(SquareListPresenter.class)
@com.alibaba.android.arouter.facade.annotation.Route(path = "/square/GroupSquareListFragment")
public final class GroupSquareListFragment extends SquareListFragment {
    public static final GroupSquareListFragment.Factory factory = new GroupSquareListFragment.Factory();
    private String guid = "";

    @Override
    public void initAllWidget() {
        super.initAllWidget();
        Bundle arguments = this.getArguments();
        String value;
        // If there are no arguments, or the key is missing, guid stays "".
        if (arguments != null) {
            String argument = arguments.getString("guid", "");
            if (argument != null) {
                value = argument;
                this.guid = value;
                return;
            }
        }

        value = "";
        this.guid = value;
    }

    @Override
    public void requestList() {
        // guid must be a decimal integer string, so "42" is sent as 42. Integer.parseInt throws
        // NumberFormatException for anything else, including the "" default.
        this.getPresenter().loadSquareList(new SquareListReq(this.getLastUpdatedTime(), this.getLastBlogId(), Integer.parseInt(guid)));
    }

    public static final class Factory {
        private Factory() {
        }

        public final GroupSquareListFragment newInstance(String guid) {
            Bundle bundle = new Bundle();
            bundle.putString("guid", guid);
            GroupSquareListFragment fragment = new GroupSquareListFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
