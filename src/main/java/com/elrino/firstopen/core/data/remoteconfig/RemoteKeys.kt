package com.elrino.firstopen.core.data.remoteconfig

import com.elrino.firstopen.core.data.remoteconfig.params.RemoteEnumString

/**
 * A remote config parameter: its name in Firebase Remote Config and the value used while nothing
 * was synced.
 */
abstract class RemoteKeys<T>(val remoteKey: String, val defaultValue: T) {
    abstract class BooleanKey(remoteKey: String, defaultValue: Boolean) :
        RemoteKeys<Boolean>(remoteKey, defaultValue)

    abstract class LongKey(remoteKey: String, defaultValue: Long) :
        RemoteKeys<Long>(remoteKey, defaultValue)

    abstract class StringKey(remoteKey: String, defaultValue: String) :
        RemoteKeys<String>(remoteKey, defaultValue)

    /** Stored as the entry's remoteValue string. */
    abstract class StringEnumKey<T>(remoteKey: String, defaultValue: T) :
        RemoteKeys<T>(remoteKey, defaultValue) where T : Enum<T>, T : RemoteEnumString
}
