package com.xj.talkchatroom.base;

/**
 * Base response type for server requests
 */
public class BaseResponse extends com.alrorix.model.BaseResponse {

}
