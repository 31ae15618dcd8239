/*
 * Maps the remote splash ad logic value one-to-one onto a local enum naming which of interstitial
 * and native comes first, or whether only one is used.
 */
package com.elrino.firstopen.core.ads

import com.elrino.firstopen.template1.data.remoteconfig.value.RemoteValue

enum class LogicLoadInterstitialMixNative {
    INTER_BEFORE_NATIVE,
    NATIVE_BEFORE_INTER,
    ONLY_INTER,
    ONLY_NATIVE;

    companion object {
        /**
         * The when has no else branch, so a new LogicAdSplash constant will not compile until it
         * is mapped here.
         */
        fun from(remoteValue: RemoteValue.LogicAdSplash): LogicLoadInterstitialMixNative {
            return when (remoteValue) {

                RemoteValue.LogicAdSplash.INTER_BEFORE_NATIVE ->
                    INTER_BEFORE_NATIVE

                RemoteValue.LogicAdSplash.NATIVE_BEFORE_INTER ->
                    NATIVE_BEFORE_INTER

                RemoteValue.LogicAdSplash.ONLY_INTER ->
                    ONLY_INTER

                RemoteValue.LogicAdSplash.ONLY_NATIVE ->
                    ONLY_NATIVE
            }
        }
    }
}
