/*
 * Builds one value from the first call's argument, caches it, and returns it on every later call,
 * ignoring later arguments.
 */
package com.huawei.hms.videoeditor.screenrecord.control

open class LazyArgHolder<T, A>(private val factory: (A) -> T) {
    @Volatile
    private var value: T? = null

    fun getOrCreate(arg: A): T {
        return value ?: synchronized(this) {
            value ?: factory(arg).apply { value = this }
        }
    }
}
