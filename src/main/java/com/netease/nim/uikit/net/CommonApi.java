/*
 * Declares an empty interface that ServiceCreator turns into CommonService's source.
 */
package com.netease.nim.uikit.net;

public interface CommonApi {

}
