package com.alrorix.model;

import java.io.Serializable;

import kotlin.i;

/**
 * Serializable request type with no fields.
 */
@i
public class CommonReq implements Serializable {

}
