/*
 * Keeps one PropRepository, created lazily with double-checked locking; every getInstance call,
 * including those after creation, replaces the shared static source with its argument.
 */
package com.netease.nim.uikit.net;

public class PropRepository implements PropSource {

    private static PropRepository repository;

    private static PropRemoteSource source;

    private PropRepository() {
    }

    public static PropRepository getInstance(PropRemoteSource temp) {
        if (repository == null) {
            synchronized (PropRepository.class) {
                if (repository == null)
                    repository = new PropRepository();
            }
        }
        source = temp;
        return repository;
    }


}
