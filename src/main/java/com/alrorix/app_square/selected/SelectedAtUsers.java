/*
 * Event that AtSelectActivity posts through EventBusUtils with the chosen mention users. It keeps
 * the list reference it was given, without copying it.
 */
package com.alrorix.app_square.selected;

import com.alrorix.model.square.AtUser;

import java.util.ArrayList;

public class SelectedAtUsers {
    private ArrayList<AtUser> selectedUsers;

    public SelectedAtUsers(ArrayList<AtUser> selectedUsers) {
        this.selectedUsers = selectedUsers;
    }

    public ArrayList<AtUser> getSelectedUsers() {
        return selectedUsers;
    }
}
