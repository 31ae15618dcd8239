package com.elrino.firstopen.template1.data.remoteconfig

/** The remote configuration of the first-open template 1. */
fun getRemoteFOTemplate1Config(): RemoteFOTemplate1Configuration = RemoteFOTemplate1Configuration

/** Same as [getRemoteFOTemplate1Config], as a property. */
val remoteFOTemplate1Config: RemoteFOTemplate1Configuration
    @JvmName("remoteFOTemplate1Config") get() = RemoteFOTemplate1Configuration
