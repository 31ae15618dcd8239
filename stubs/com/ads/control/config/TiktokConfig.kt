// Stand-in for the ad library's TikTok settings (class not in the tree).
package com.ads.control.config

class TiktokConfig private constructor(
    val enableTiktok: Boolean,
    val ttAppId: String,
    val appSecret: String,
    val disableAutoIapTrack: Boolean,
) {
    class Builder(private val enableTiktok: Boolean) {
        private var ttAppId: String = ""
        private var appSecret: String = ""
        private var disableAutoIapTrack: Boolean = false

        fun setTTAppId(ttAppId: String): Builder = apply { this.ttAppId = ttAppId }

        fun setAppSecret(appSecret: String): Builder = apply { this.appSecret = appSecret }

        fun setDisableAutoIapTrack(disable: Boolean): Builder = apply { this.disableAutoIapTrack = disable }

        fun build(): TiktokConfig = TiktokConfig(enableTiktok, ttAppId, appSecret, disableAutoIapTrack)
    }
}
