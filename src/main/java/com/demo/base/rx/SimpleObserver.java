package com.demo.base.rx;

/**
 * BaseObserver under the name some callers use.
 */
public class SimpleObserver<T> extends BaseObserver<T> {
}
