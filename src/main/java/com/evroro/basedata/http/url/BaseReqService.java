/*
 * Generic base whose subclasses each return a service object of type T from getService.
 */
package com.evroro.basedata.http.url;

public abstract class BaseReqService<T> {


    public abstract T getService();

}
