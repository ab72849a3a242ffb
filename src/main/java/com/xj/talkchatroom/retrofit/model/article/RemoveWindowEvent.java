/*
 * Has no fields or methods, so an instance carries no data beyond its class.
 */
package com.xj.talkchatroom.retrofit.model.article;

public class RemoveWindowEvent {
}
