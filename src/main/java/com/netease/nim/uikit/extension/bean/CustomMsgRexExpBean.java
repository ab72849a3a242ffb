package com.netease.nim.uikit.extension.bean;

import java.io.Serializable;

/**
 * One match of a custom message pattern in a text; no field of it is read by the app yet.
 */
public class CustomMsgRexExpBean implements Serializable {
}
