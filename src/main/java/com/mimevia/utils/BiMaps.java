package com.mimevia.utils;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Factory for {@link BiMap}s. newBuilder().put(k, v).build() gives a map where putting a value
 * already held by another key throws IllegalArgumentException.
 */
public class BiMaps {

    public static <K, V> BiMap<K, V> newHashBiMap() {
        return new HashBiMap<>(new HashMap<K, V>(), new HashMap<V, K>());
    }

    public static <K, V> Builder<K, V> newBuilder() {
        return new Builder<>();
    }

    public static class Builder<K, V> {
        private final BiMap<K, V> mBiMap = newHashBiMap();

        public Builder<K, V> put(K key, V value) {
            mBiMap.put(key, value);
            return this;
        }

        public BiMap<K, V> build() {
            return mBiMap;
        }
    }

    private static class HashBiMap<K, V> extends AbstractMap<K, V> implements BiMap<K, V> {

        private final Map<K, V> mForward;
        private final Map<V, K> mBackward;
        private HashBiMap<V, K> mInverse;

        HashBiMap(Map<K, V> forward, Map<V, K> backward) {
            mForward = forward;
            mBackward = backward;
        }

        @Override
        public K getKey(V value) {
            return mBackward.get(value);
        }

        @Override
        public BiMap<V, K> inverse() {
            if (mInverse == null) {
                mInverse = new HashBiMap<>(mBackward, mForward);
                mInverse.mInverse = this;
            }
            return mInverse;
        }

        @Override
        public V get(Object key) {
            return mForward.get(key);
        }

        @Override
        public boolean containsKey(Object key) {
            return mForward.containsKey(key);
        }

        @Override
        public boolean containsValue(Object value) {
            return mBackward.containsKey(value);
        }

        @Override
        public V put(K key, V value) {
            K owner = mBackward.get(value);
            if (owner != null && !owner.equals(key)) {
                throw new IllegalArgumentException("value already present: " + value);
            }
            V old = mForward.put(key, value);
            if (old != null) mBackward.remove(old);
            mBackward.put(value, key);
            return old;
        }

        @Override
        public V remove(Object key) {
            V old = mForward.remove(key);
            if (old != null) mBackward.remove(old);
            return old;
        }

        @Override
        public void clear() {
            mForward.clear();
            mBackward.clear();
        }

        @Override
        public Set<Entry<K, V>> entrySet() {
            return java.util.Collections.unmodifiableMap(mForward).entrySet();
        }
    }
}
