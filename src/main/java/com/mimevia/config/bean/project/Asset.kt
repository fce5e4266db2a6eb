/*
 * Mutable data holder for the two strings, form and to, of an asset.
 */
package com.mimevia.config.bean.project

data class Asset(
    var form: String, var to: String
)
