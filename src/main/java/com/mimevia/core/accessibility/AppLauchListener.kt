package com.mimevia.core.accessibility

/**
 * Told by ActivityInfoProvider when another app page comes to the foreground: the new package and
 * activity, then the previous ones (null before the first page).
 */
interface AppLauchListener {
    fun onAppOpen(apppkg: String?, appclass: String, lastapppkg: String?, lastappclass: String?)
}
