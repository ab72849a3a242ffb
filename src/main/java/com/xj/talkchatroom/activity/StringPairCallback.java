/*
 * Single-method callback that receives two strings: a content and a type.
 */
package com.xj.talkchatroom.activity;

@kotlin.Metadata
public interface StringPairCallback {
    void onCallback(String content, String type);
}
