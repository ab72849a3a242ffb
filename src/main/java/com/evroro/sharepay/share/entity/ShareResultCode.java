/*
 * Two result codes for a share attempt, OK and ERROR.
 */
package com.evroro.sharepay.share.entity;

import kotlin.Metadata;

@Metadata
public enum ShareResultCode {
    OK,
    ERROR
}
