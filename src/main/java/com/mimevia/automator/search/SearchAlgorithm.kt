/*
 * Contract for collecting up to limit UiObjects under root that pass a filter.
 */
package com.mimevia.automator.search

import com.mimevia.automator.UiObject
import com.mimevia.automator.filter.Filter

interface SearchAlgorithm {
    fun search(root: UiObject, filter: Filter, limit: Int = Int.MAX_VALUE): ArrayList<UiObject>
}
