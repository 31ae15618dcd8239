/*
 * Models pre-uninstall states as a small Parcelable hierarchy: a plain Uninstall, the singleton
 * NoUninstall, and UninstallIssue, which carries an id and two UiText values. Each type writes its
 * own data and has a CREATOR that reads the data back in the same order, so the write and read
 * sides must change together. The companion also formats a list of issues into a one-line text
 * summary.
 */
package com.elrino.firstopen.template1.uninstall.preuninstall.model

import android.os.Parcel
import android.os.Parcelable
import com.elrino.firstopen.FOSource
import com.elrino.firstopen.utils.UiText

open class Uninstall : FOSource() {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only a fixed int 1. The base CREATOR reads that one int and discards it, so writing
     * and reading consume the same amount.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    object NoUninstall : Uninstall() {
        @JvmField
        val CREATOR: Parcelable.Creator<NoUninstall> = object : Parcelable.Creator<NoUninstall> {
            override fun createFromParcel(parcel: Parcel): NoUninstall {
                // Consumes the int and returns the one shared object, so a restored NoUninstall is
                // still the same instance and identity checks still match.
                parcel.readInt()
                return NoUninstall
            }

            override fun newArray(size: Int): Array<NoUninstall?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    open class UninstallIssue(
        val id: Int,
        val title: UiText,
        val action: UiText
    ) : Uninstall() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UninstallIssue> = object : Parcelable.Creator<UninstallIssue> {
                override fun createFromParcel(parcel: Parcel): UninstallIssue {
                    // Reads id, title and action in exactly the order writeToParcel writes them. A
                    // null UiText read from the parcel throws at the `!!`.
                    return UninstallIssue(
                        parcel.readInt(),
                        parcel.readParcelable(UninstallIssue::class.java.classLoader)!!,
                        parcel.readParcelable(UninstallIssue::class.java.classLoader)!!
                    )
                }

                override fun newArray(size: Int): Array<UninstallIssue?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeParcelable(title, flags)
            dest.writeParcelable(action, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Uninstall> = object : Parcelable.Creator<Uninstall> {
            override fun createFromParcel(parcel: Parcel): Uninstall {
                parcel.readInt()
                // Always builds a fresh base Uninstall, never a subclass. Subclasses are restored
                // only through their own CREATOR.
                return Uninstall()
            }

            override fun newArray(size: Int): Array<Uninstall?> {
                return arrayOfNulls(size)
            }
        }

        fun List<UninstallIssue>.asString(): String {
            // Two issues give "UninstallIssueList(2): [id=1, title=…, action=…, id=2, …]". Entries
            // are joined by ", " with no per-item brackets, and title and action print through
            // their toString.
            return if (isEmpty()) {
                "UninstallIssueList: Empty"
            } else {
                "UninstallIssueList($size): [${joinToString(", ") { "id=${it.id}, title=${it.title}, action=${it.action}" }}]"
            }
        }
    }
}
