package com.evroro.basedata.model;

/**
 * 功能禁用事件
 */
public class FunctionForbidEvent {
}
