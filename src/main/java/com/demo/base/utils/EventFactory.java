package com.demo.base.utils;

/**
 * An EventBus event: a code that says what happened and an optional payload.
 */
public class EventFactory<T> {

    public int code;
    public T data;

    public EventFactory(int code) {
        this(code, null);
    }

    public EventFactory(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public static <T> EventFactory<T> create(int code, T data) {
        return new EventFactory<>(code, data);
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
