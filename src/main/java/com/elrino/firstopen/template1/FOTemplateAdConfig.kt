/*
 * Carries the language, onboarding and optional uninstall ad configs between activities as a
 * Parcelable intent extra stored under ARG_BUNDLE. writeToParcel and the Parcel constructor must
 * use the same order: the language config inline, then the onboarding config as a class-tagged
 * Parcelable, then an int flag followed by the uninstall config when it is present.
 */
package com.elrino.firstopen.template1

import android.app.Activity
import android.os.Parcel
import android.os.Parcelable

data class FOTemplateAdConfig(
    val languageAdConfig: LanguageAdConfig,
    val onboardingAdConfig: IOnboardingAdConfig,
    val nativeUninstall: UninstallAdConfig? = null
) : Parcelable {
    companion object {
        const val ARG_BUNDLE = "FOTemplateAdConfig"

        @JvmField
        val CREATOR: Parcelable.Creator<FOTemplateAdConfig> = Creator()

        /**
         * Returns null when the activity's intent has no extra under ARG_BUNDLE.
         */
        internal fun getFrom(activity: Activity): FOTemplateAdConfig? {
            return activity.intent.getParcelableExtra(ARG_BUNDLE)
        }
    }

    /**
     * Reads in exactly the order writeToParcel wrote. The !! throws if the onboarding entry was
     * read back as null.
     */
    constructor(parcel: Parcel) : this(
        LanguageAdConfig.CREATOR.createFromParcel(parcel),
        parcel.readParcelable(FOTemplateAdConfig::class.java.classLoader)!!,
        if (parcel.readInt() == 0) {
            null
        } else {
            UninstallAdConfig.CREATOR.createFromParcel(parcel)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        languageAdConfig.writeToParcel(parcel, flags)
        // writeParcelable records the concrete class, so the interface-typed field can be rebuilt
        // on read with the class loader.
        parcel.writeParcelable(onboardingAdConfig, flags)
        // The local copy lets the compiler smart-cast the nullable property.
        val nativeUninstall = nativeUninstall
        if (nativeUninstall == null) {
            // A 0 flag marks an absent uninstall config, and the reader then returns null without
            // reading anything further.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            nativeUninstall.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FOTemplateAdConfig> {
        override fun createFromParcel(parcel: Parcel): FOTemplateAdConfig {
            return FOTemplateAdConfig(parcel)
        }

        override fun newArray(size: Int): Array<FOTemplateAdConfig?> {
            return arrayOfNulls(size)
        }
    }

}
