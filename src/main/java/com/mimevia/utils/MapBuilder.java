package com.mimevia.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds a map in one chained expression: new MapBuilder<K, V>().put(k, v).put(k2, v2).build().
 */
public class MapBuilder<K, V> {

    private final Map<K, V> mMap;

    public MapBuilder() {
        this(new HashMap<K, V>());
    }

    public MapBuilder(Map<K, V> map) {
        mMap = map;
    }

    public MapBuilder<K, V> put(K key, V value) {
        mMap.put(key, value);
        return this;
    }

    public Map<K, V> build() {
        return mMap;
    }
}
