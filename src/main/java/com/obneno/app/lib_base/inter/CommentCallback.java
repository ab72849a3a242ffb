/*
 * Receives a submitted comment's text, an extra string and its mentioned users.
 */
package com.obneno.app.lib_base.inter;

import com.alrorix.model.square.AtUser;

import java.util.List;

public interface CommentCallback {
    void onSubmit(CharSequence content, String extra, List<AtUser> atUsers);
}
