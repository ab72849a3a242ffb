/*
 * Keeps a list of ContactChangedObservers and fans friend additions, updates and deletions out to
 * each of them, with every method locked on the instance.
 */
package com.netease.nim.uikit.api.model.contact;

import java.util.ArrayList;
import java.util.List;

/**
 * The registered ContactChangedObservers (fed by helper.ContactHelper).
 */
public class ContactChangedObservable {

    private final List<ContactChangedObserver> observers = new ArrayList<>();

    /**
     * Null observers are ignored, registering twice keeps one entry, and removing an unregistered
     * observer does nothing.
     */
    public synchronized void registerObserver(ContactChangedObserver observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        } else {
            observers.remove(observer);
        }
    }

    public synchronized void notifyAddedOrUpdated(List<String> accounts) {
        // Iterating over a copy lets an observer unregister itself from its callback without
        // disturbing the loop.
        for (ContactChangedObserver observer : new ArrayList<>(observers)) {
            observer.onAddedOrUpdatedFriends(accounts);
        }
    }

    public synchronized void notifyDelete(List<String> accounts) {
        for (ContactChangedObserver observer : new ArrayList<>(observers)) {
            observer.onDeletedFriends(accounts);
        }
    }
}
