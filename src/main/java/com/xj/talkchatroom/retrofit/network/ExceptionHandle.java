/*
 * Subclasses ForestExceptionHandle without adding members, so it behaves exactly like its parent.
 */
package com.xj.talkchatroom.retrofit.network;

import com.evroro.basedata.http.ForestExceptionHandle;

public class ExceptionHandle extends ForestExceptionHandle {
}
