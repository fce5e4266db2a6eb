/*
 * Orders files by last-modified time, oldest first, with equal times comparing as equal.
 */
package com.huawei.hms.videoeditor.screenrecord.control

import java.io.File

class LastModifiedComparator : Comparator<File> {
    override fun compare(o1: File, o2: File): Int {
        return compareValues(o1.lastModified(), o2.lastModified())
    }
}
