/*
 * Empty serializable class with no fields, so it carries no data of its own.
 */
package com.alrorix.model;

import java.io.Serializable;

import kotlin.Metadata;

@Metadata
public class CommonReq implements Serializable {

}
