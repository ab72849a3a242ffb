/*
 * Stand-in for the mediakit native library's token encoder (libmediakit is not in the tree and can't be had), as a
 * Robolectric shadow of AuthManager's native _Encode: once ShadowVideoPlayer's robolectric.properties lets the
 * library load, AuthManager.encode reaches it. The secret encoding is not known here: the bytes go out as given
 * ("user id:seconds"), and the REST stand-in reads no token.
 */
package com.obneno.mediakit.shadows;

import com.obneno.mediakit.utils.AuthManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AuthManager.class)
public class ShadowAuthManager {
    @Implementation
    protected static byte[] _Encode(Object context, byte[] str) {
        return str;
    }
}
