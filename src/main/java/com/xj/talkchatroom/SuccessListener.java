/*
 * Single callback signalling that an operation succeeded, with no result data.
 */
package com.xj.talkchatroom;

public interface SuccessListener {

    void onSuccess();

}
