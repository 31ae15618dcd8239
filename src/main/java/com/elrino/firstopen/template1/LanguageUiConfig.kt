/*
 * Carries the screen layout ids, the language list and the optional selected and tooltip items
 * through a Parcel. createFromParcel must read fields in exactly the order writeToParcel writes
 * them: two ints, a count, that many list items, then the two nullable items.
 */
package com.elrino.firstopen.template1

import android.os.Parcel
import android.os.Parcelable
import com.elrino.firstopen.core.data.model.FOLanguageItem
import com.elrino.firstopen.template1.model.FOLanguageModel

data class LanguageUiConfig(
    val layoutId: Int,
    val itemLayoutId: Int,
    val listLanguage: List<FOLanguageModel>,
    val languageSelected: FOLanguageItem? = null,
    val languageToolTip: FOLanguageItem? = null,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(layoutId)
            writeInt(itemLayoutId)
            // The size goes first so createFromParcel knows how many items to read back, for
            // example 3 then three parcelables.
            writeInt(listLanguage.size)
            listLanguage.forEach { writeParcelable(it, flags) }
            // Both of these may be null; readParcelable then returns null for them.
            writeParcelable(languageSelected, flags)
            writeParcelable(languageToolTip, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LanguageUiConfig> {
        override fun createFromParcel(parcel: Parcel): LanguageUiConfig {
            return parcel.run {
                LanguageUiConfig(
                    layoutId = readInt(),
                    itemLayoutId = readInt(),
                    listLanguage = readInt().let { count ->
                        ArrayList<FOLanguageModel>(count).apply {
                            repeat(count) {
                                // The !! makes a null list entry throw NullPointerException.
                                add(parcel.readParcelable(LanguageUiConfig::class.java.classLoader)!!)
                            }
                        }
                    },
                    languageSelected = readParcelable(LanguageUiConfig::class.java.classLoader),
                    languageToolTip = readParcelable(LanguageUiConfig::class.java.classLoader),
                )
            }
        }

        override fun newArray(size: Int): Array<LanguageUiConfig?> {
            return arrayOfNulls(size)
        }
    }
}
