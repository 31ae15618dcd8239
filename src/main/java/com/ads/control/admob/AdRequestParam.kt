/*
 * Carries ad request targeting options (keywords, key-value pairs and two optional integers) and
 * lets Android pass them between components as a Parcelable. writeToParcel and the nested Creator
 * mirror each other field by field: a string list, then a presence flag before each nullable map
 * or integer, so both sides must change together.
 */
package com.ads.control.admob

import android.os.Parcel
import android.os.Parcelable

data class AdRequestParam(
    val keyword : List<String>? = null,
    val keyValue : Map<String,String>? = null,
    val nativeRatioMediaAspectRatio : Int? = null,
    val adChoicesPlacement : Int? = null,
) : Parcelable {

    /**
     * Three-argument form for callers that do not set adChoicesPlacement; it forwards null for
     * that field.
     */
    constructor(keyword : List<String>?,
        keyValue : Map<String,String>?,
        nativeRatioMediaAspectRatio : Int?,) : this(keyword , keyValue  , nativeRatioMediaAspectRatio , null);

    class Creator : Parcelable.Creator<AdRequestParam> {
        override fun createFromParcel(parcel : Parcel) : AdRequestParam {
            val keyword = parcel.createStringArrayList()
            // A leading 0 marks a null map; otherwise the size follows, then that many key and
            // value strings, matching the layout writeToParcel emits.
            val keyValue = if (parcel.readInt() == 0) {
                null
            } else {
                val mapSize = parcel.readInt()
                val map = LinkedHashMap<String?, String?>(mapSize)
                repeat(mapSize) {
                    map[parcel.readString()] = parcel.readString()
                }
                @Suppress("UNCHECKED_CAST")
                map as Map<String, String>
            }
            // Each nullable Int is a presence flag plus value, so null takes one int in the parcel
            // and a set value takes two.
            val nativeRatioMediaAspectRatio =
                if (parcel.readInt() == 0) null else parcel.readInt()
            val adChoicesPlacement =
                if (parcel.readInt() == 0) null else parcel.readInt()

            return AdRequestParam(keyword , keyValue , nativeRatioMediaAspectRatio , adChoicesPlacement)
        }

        override fun newArray(size : Int) : Array<AdRequestParam?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<AdRequestParam> = Creator()
    }

    override fun writeToParcel(dest : Parcel , flags : Int) {
        dest.writeStringList(keyword)

        if (keyValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For a map of "a" to "b" the parcel holds 1, 1, "a", "b"; the map's iteration order
            // decides the order of the pairs.
            dest.writeInt(keyValue.size)
            keyValue.forEach { (k , v) ->
                dest.writeString(k)
                dest.writeString(v)
            }
        }

        if (nativeRatioMediaAspectRatio == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(nativeRatioMediaAspectRatio)
        }
        if (adChoicesPlacement == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(adChoicesPlacement)
        }
    }

    override fun describeContents() : Int {
        return 0
    }
}
