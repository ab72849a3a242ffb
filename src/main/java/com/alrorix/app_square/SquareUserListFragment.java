/*
 * Lists square posts for one user. The Factory stores userId in the arguments Bundle, onCreate
 * copies it into a field, and requestList calls the presenter with userId, page() and 20.
 */
package com.alrorix.app_square;

import android.os.Bundle;

import com.obneno.app.swtbase.factory.Presenter;
import com.alrorix.app_square.squarelistmvp.SquareListPresenter;

@Presenter(SquareListPresenter.class)
public final class SquareUserListFragment extends SquareListFragment {
    /**
     * newInstance is the way to pass userId. A fragment built with the plain constructor has no
     * arguments, so its userId ends up as "".
     */
    public static final Factory factory = new Factory();
    private String userId = "";

    @Override
    public void initAllWidget() {
        super.initAllWidget();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        String value;
        // If there are no arguments, or the key is missing, userId stays "".
        if (arguments != null) {
            String argument = arguments.getString("userId", "");
            if (argument != null) {
                value = argument;
                this.userId = value;
                return;
            }
        }

        value = "";
        this.userId = value;
    }

    @Override
    public void requestList() {
        this.getPresenter().loadUserSquareList(this.userId, this.page(), 20);
    }

    @Override
    public boolean shouldFilterBlocked() {
        return false;
    }

    public static final class Factory {
        private Factory() {
        }

        public final SquareUserListFragment newInstance(String userId) {
            Bundle bundle = new Bundle();
            bundle.putString("userId", userId);
            SquareUserListFragment fragment = new SquareUserListFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
