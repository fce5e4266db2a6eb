/*
 * Gson-mapped script settings whose feature list can be queried by exact, case-sensitive name.
 */
package com.mimevia.config.bean.project

import com.google.gson.annotations.SerializedName

data class ScriptConfig(
    @SerializedName("useFeatures")
    var features: List<String> = listOf(),
    @SerializedName("uiMode")
    var uiMode: Boolean = false
){
    /**
     * 是否包含某功能
     */
    fun hasFeature(feature: String) = feature in features
}
