/*
 * Empty subclass of BaseBodyReq that the request DTOs extend.
 */
package com.evroro.basedata.http.model.base;

public class BaseReq extends BaseBodyReq {
}
