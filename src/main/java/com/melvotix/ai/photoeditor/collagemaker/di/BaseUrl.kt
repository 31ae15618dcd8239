package com.melvotix.ai.photoeditor.collagemaker.di

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Retrofit base URL for a server domain from Remote Config. Retrofit needs an absolute URL that
 * ends in "/"; while the domain is not known yet (blank), the clients point at this device, so
 * their calls fail with a connection error that the repositories report as DataState.Error.
 */
internal fun baseUrlOf(domain: String): String {
    val url = if (domain.endsWith("/")) domain else "$domain/"
    return if (url.toHttpUrlOrNull() != null) url else UNKNOWN_DOMAIN
}

private const val UNKNOWN_DOMAIN = "http://localhost/"
