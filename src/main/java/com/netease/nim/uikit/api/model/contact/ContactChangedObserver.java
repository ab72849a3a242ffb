/*
 * Each callback receives account ids: friends added or updated, friends deleted, and accounts put
 * on or taken off the blacklist.
 */
package com.netease.nim.uikit.api.model.contact;

import java.util.List;

/**
 * Friend list and blacklist changes.
 */
public interface ContactChangedObserver {
    void onAddedOrUpdatedFriends(List<String> accounts);

    void onDeletedFriends(List<String> accounts);

    void onAddUserToBlackList(List<String> account);

    void onRemoveUserFromBlackList(List<String> account);
}
