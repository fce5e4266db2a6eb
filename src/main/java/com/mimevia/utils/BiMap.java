package com.mimevia.utils;

import java.util.Map;

/**
 * A map that can also be read backwards: every value belongs to exactly one key.
 */
public interface BiMap<K, V> extends Map<K, V> {

    K getKey(V value);

    /**
     * The same mapping with keys and values swapped.
     */
    BiMap<V, K> inverse();
}
