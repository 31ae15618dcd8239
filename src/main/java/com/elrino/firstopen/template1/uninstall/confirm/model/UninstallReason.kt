package com.elrino.firstopen.template1.uninstall.confirm.model

/** A reason the user can tick on the uninstall confirm screen. */
data class UninstallReason(
    val id: Int,
    val title: String,
)
