package com.mimevia.core.tool;

import io.reactivex.functions.Consumer;

/**
 * Shared RxJava callbacks.
 */
public class Observers {

    /**
     * Ignores every value. Used where only the error callback of a subscription matters.
     */
    private static final Consumer<Object> EMPTY_CONSUMER = new Consumer<Object>() {
        @Override
        public void accept(Object o) {
        }
    };

    private Observers() {
    }

    /**
     * One shared instance serves every type, as it never touches the value.
     */
    @SuppressWarnings("unchecked")
    public static <T> Consumer<T> emptyConsumer() {
        return (Consumer<T>) EMPTY_CONSUMER;
    }
}
