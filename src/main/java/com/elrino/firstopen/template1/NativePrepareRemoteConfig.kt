package com.elrino.firstopen.template1

import com.elrino.firstopen.template1.data.remoteconfig.RemoteFOTemplate1Configuration

/**
 * The "preparing" native full screen is the NA_PREPARING look of the native full-screen ad after
 * the language screens, so it follows that ad's switches (fo_na_fu_af_02 and its 2ID flag).
 */
val RemoteFOTemplate1Configuration.enableNativeFullPrepareScreen: Boolean
    get() = enableAdFullAfterLFO

val RemoteFOTemplate1Configuration.enableNativeFullPrepareHF: Boolean
    get() = enableAdFullAfterLFO2F
