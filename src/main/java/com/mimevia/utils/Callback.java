package com.mimevia.utils;

/**
 * A one-method result callback.
 */
public interface Callback<T> {
    void call(T t);
}
