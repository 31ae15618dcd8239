/*
 * Carries a placement's ad units through intents and bundles as a Parcelable. Each subtype writes
 * its units' id strings in declaration order, and its CREATOR reads them back in that same order
 * to rebuild the AdUnit objects from the ids. Only the id strings cross the parcel.
 */
package com.elrino.firstopen.core.ads

import android.os.Parcel
import android.os.Parcelable
import com.ads.control.ads.AdUnit

/**
 * One, two or three ad units of a placement. With several units, adUnit1 is the high-floor unit
 * and the last one the normal ("all price") unit.
 * Parcelled as the units' ids.
 */
sealed class AdUnitId : Parcelable {

    data class AdUnitIdSingle(val adUnit: AdUnit) : AdUnitId() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only the id is written, so createFromParcel must read exactly one string to stay
            // aligned.
            dest.writeString(adUnit.adUnitId)
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Parcel looks
         * up when it unparcels this type.
         */
        companion object CREATOR : Parcelable.Creator<AdUnitIdSingle> {
            override fun createFromParcel(parcel: Parcel) =
                AdUnitIdSingle(AdUnit.from(parcel.readString().orEmpty()))

            override fun newArray(size: Int): Array<AdUnitIdSingle?> = arrayOfNulls(size)
        }
    }

    data class AdUnitIdDouble(val adUnit1: AdUnit, val adUnit2: AdUnit) : AdUnitId() {
        /** High-floor id first, normal id second. */
        constructor(adUnitId1: String, adUnitId2: String) :
                this(AdUnit.from(adUnitId1), AdUnit.from(adUnitId2))

        /**
         * The high-floor id is written first and the normal id second, matching the order of the
         * String constructor used when reading.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(adUnit1.adUnitId)
            dest.writeString(adUnit2.adUnitId)
        }

        companion object CREATOR : Parcelable.Creator<AdUnitIdDouble> {
            /**
             * Reads the ids in the order they were written and goes through the String
             * constructor; a null string is read as an empty id.
             */
            override fun createFromParcel(parcel: Parcel) =
                AdUnitIdDouble(parcel.readString().orEmpty(), parcel.readString().orEmpty())

            override fun newArray(size: Int): Array<AdUnitIdDouble?> = arrayOfNulls(size)
        }
    }

    data class AdUnitIdTriple(val adUnit1: AdUnit, val adUnit2: AdUnit, val adUnit3: AdUnit) :
        AdUnitId() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(adUnit1.adUnitId)
            dest.writeString(adUnit2.adUnitId)
            dest.writeString(adUnit3.adUnitId)
        }

        companion object CREATOR : Parcelable.Creator<AdUnitIdTriple> {
            /**
             * The three reads mirror the writes to adUnit1, adUnit2 and adUnit3, so changing the
             * order on one side only would shift every later field.
             */
            override fun createFromParcel(parcel: Parcel) = AdUnitIdTriple(
                AdUnit.from(parcel.readString().orEmpty()),
                AdUnit.from(parcel.readString().orEmpty()),
                AdUnit.from(parcel.readString().orEmpty())
            )

            override fun newArray(size: Int): Array<AdUnitIdTriple?> = arrayOfNulls(size)
        }
    }

    /**
     * No file descriptors are carried, so every subtype reports 0.
     */
    override fun describeContents(): Int = 0
}
