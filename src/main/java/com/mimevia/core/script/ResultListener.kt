/*
 * Callback contract whose single method receives a nullable candismiss flag and nullable text.
 */
package com.mimevia.core.script

interface ResultListener {
    fun onAction(candismiss: Boolean?, text: String?)
}
