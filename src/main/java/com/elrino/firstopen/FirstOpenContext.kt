package com.elrino.firstopen

import android.app.Application

/**
 * Holds the application for the library's preferences, resources and remote config. Set by
 * FirstOpenSDK.init (and by the splash, which runs first in every launch).
 */
object FirstOpenContext {
    lateinit var application: Application
        private set

    val isInitialized: Boolean
        get() = this::application.isInitialized

    fun init(application: Application) {
        this.application = application
    }
}
