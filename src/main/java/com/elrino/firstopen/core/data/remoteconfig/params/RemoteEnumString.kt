package com.elrino.firstopen.core.data.remoteconfig.params

/** An enum whose entries are stored in remote config as [remoteValue]. */
interface RemoteEnumString {
    val remoteValue: String
}
