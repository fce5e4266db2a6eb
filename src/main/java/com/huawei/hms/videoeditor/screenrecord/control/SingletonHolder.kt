package com.huawei.hms.videoeditor.screenrecord.control

/**
 * Base of companion objects that keep one lazily created instance built from an argument, e.g.
 * `NotificationHelper.get(context)`. Only the first argument is used; later ones are ignored.
 */
open class SingletonHolder<T, A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun get(arg: A): T {
        instance?.let { return it }
        return synchronized(this) {
            instance ?: creator!!(arg).also {
                instance = it
                // The factory is dropped once used so it cannot hold on to anything.
                creator = null
            }
        }
    }
}
