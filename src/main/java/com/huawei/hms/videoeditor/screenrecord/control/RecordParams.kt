/*
 * Holds fixed recording options, frame rates from 24 to 60 and resolutions of 480, 720 and 1080,
 * and derives a frame size from a height and an aspect ratio. computeSize returns a Size2, a width
 * and height pair that can travel in a Parcel and is compared by value.
 */
package com.huawei.hms.videoeditor.screenrecord.control

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import kotlin.math.ceil
import kotlin.math.floor

class RecordParams {

    val scale = 14.7f

    /**
     * The video encoder mode.
     */
    val mode = 2

    /**
     * The frame rates of the recording video.
     */
    var frameRates = intArrayOf(24, 25, 30, 50, 60)

    /**
     * The resolutions of the recording video.
     */
    var resolutions = intArrayOf(480, 720, 1080)

    init {
        val list = ArrayList<Int>()
        list.add(2)
        list.add(1)
        list.add(4)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            list.add(11)
        }
    }


    /**
     * Multiplies the height by the ratio and takes a whole number next to the product. For
     * example, 720 × 2.1667 = 1560.02 rounds up to 1561, which is odd, so 1560 is used. The height
     * is returned unchanged.
     */
    fun computeSize(videoHeight: Int, aspectRatio: Float): Size2 {

        val width = videoHeight * aspectRatio
        // Round up when the rounded-up value is even, otherwise round down.
        val parity = ceil(width) % 2.toFloat()
        val realW = if (parity == 0f) {
            ceil(width)
        } else {
            floor(width)
        }

        return Size2(realW.toFloat().toInt(), videoHeight)
    }

    class Size2(var width: Int, var height: Int) : Parcelable {
        override fun toString(): String {
            // Formats the size as width, then x, then height, so a 1280 by 720 size gives
            // "1280x720".
            return String.format("%sx%s", width, height) as String
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Width is written before height, and createFromParcel reads them back in that same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(width)
            parcel.writeInt(height)
        }

        companion object ResolutionCreator : Parcelable.Creator<Size2> {
            override fun createFromParcel(parcel: Parcel): Size2 {
                val width = parcel.readInt()
                val height = parcel.readInt()
                return Size2(width, height)
            }

            override fun newArray(size: Int): Array<Size2?> = arrayOfNulls(size)

            /**
             * Exposed as a static CREATOR field, which is where Android's Parcelable machinery
             * looks for the creator.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Size2> = this
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Size2) return false

            if (width != other.width) return false
            return height == other.height
        }

        override fun hashCode(): Int {
            var result = width.hashCode()
            result = 31 * result + height.hashCode()
            return result
        }
    }

}
