/*
 * Declares an empty interface that PropRemoteSource and PropRepository both implement.
 */
package com.netease.nim.uikit.net;

public interface PropSource {

}
