/*
 * Single-method callback that receives one value of type T and returns nothing.
 */
package com.mimevia.automator;

public interface Consumer<T> {
    void accept(T obj);
}
