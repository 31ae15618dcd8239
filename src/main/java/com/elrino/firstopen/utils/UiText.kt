/*
 * A sealed text value is resolved to a string only when a Context is supplied: either by looking
 * up a string resource id or by returning a fixed string. Both forms can be written to a Parcel
 * and read back. Each subclass writes its single field, and its CREATOR companion reads that field
 * back in the same order. The from overloads pick the subclass by argument type.
 */
package com.elrino.firstopen.utils

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

sealed class UiText : Parcelable {

    abstract fun getBy(context: Context): CharSequence

    data class StringResource(@StringRes val resId: Int) : UiText() {
        override fun getBy(context: Context): String = context.getString(resId)

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(resId)
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Parcel looks
         * up when unparceling.
         */
        companion object CREATOR : Parcelable.Creator<StringResource> {
            override fun createFromParcel(source: Parcel): StringResource {
                return StringResource(source.readInt())
            }

            override fun newArray(size: Int): Array<StringResource?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Dynamic(private val value: String) : UiText() {
        override fun getBy(context: Context): String = this.value

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.value)
        }

        companion object CREATOR : Parcelable.Creator<Dynamic> {
            override fun createFromParcel(source: Parcel): Dynamic {
                // A null read from the parcel makes the non-null assertion throw.
                return Dynamic(source.readString()!!)
            }

            override fun newArray(size: Int): Array<Dynamic?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        /**
         * from(R.string.x) takes this Int overload and gives StringResource; from("Hi") gives
         * Dynamic.
         */
        @JvmStatic
        fun from(resId: Int): UiText = StringResource(resId)
        
        @JvmStatic
        fun from(value: String): UiText = Dynamic(value)
    }
}
