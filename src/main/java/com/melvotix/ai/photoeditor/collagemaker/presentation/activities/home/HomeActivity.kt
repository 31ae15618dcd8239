/*
 * The home screen host. It holds the action bar (menu/back icon, title, premium and settings
 * buttons), the video-generation card, the nav host with nav_graph_home, the banner, the bottom
 * bar and three layers that lie over everything (ad loading, full-screen native ad, thank-you).
 * The fragments reach it through AppUtils.getMain(activity) to switch the bars and the banner as
 * they come and go. The bottom bar's Home, Templates and Rewards items switch the pages of
 * HomeFragment (through HomeFragment.selectedItem); My Work opens the nav_my_work graph. Each tap
 * on the bar may show the preloaded full-screen native ad (HomeTabAdCallback, FramesTabAdCallback,
 * RewardTabAdCallback, MyWorkTabAdCallback).
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.home

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.ads.control.ads.ElrinoAdCallback
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.BannerAdHighFloorConfig
import com.ads.control.helper.banner.params.BannerAdParam
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.ads.NativeFullscreenManager
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.core.common.Constants
import com.melvotix.ai.photoeditor.collagemaker.core.common.DataStoreManager
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.hide
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.show
import com.melvotix.ai.photoeditor.collagemaker.core.utils.FirebaseLogUtils
import com.melvotix.ai.photoeditor.collagemaker.databinding.ActivityHomeBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap.ai.ActivityIAPQwenAi
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.HomeFragment
import com.melvotix.ai.photoeditor.collagemaker.presentation.utils.videoGenProgress
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class HomeActivity : Hilt_HomeActivity() {

    @Inject
    lateinit var dataStoreManager: DataStoreManager

    /**
     * Set in onCreate; the ad callbacks and onVideoReady reach the views through it.
     */
    var binding: ActivityHomeBinding? = null

    /**
     * The controller of the nav host (nav_graph_home).
     */
    var navController: NavController? = null

    /**
     * True while a full-screen ad from a bottom-bar tap is loaded or up; the bottom-nav callbacks
     * set and clear it. No second ad is asked for meanwhile.
     */
    var isFullScreenAdLoaded: Boolean = false

    /**
     * The user's coin balance, as the reward screens last reported it.
     */
    var coinCount: Int = 0
        @JvmName("setCoinCountValue") set

    fun setCoinCount(count: Int) {
        coinCount = count
    }

    /**
     * True while the action bar shows the back arrow instead of the menu icon.
     */
    private var isBackNavigation = false

    private val bannerAdHelper: BannerAdHelper by lazy { initBannerHelper() }

    /**
     * Same choice as the editors: the two-unit high-floor config when canShowHomeBanner2 is set,
     * the single unit otherwise.
     */
    private fun initBannerHelper(): BannerAdHelper {
        val config: BannerAdConfig =
            if (MyApplication.canShowHomeBanner2) {
                BannerAdHighFloorConfig(
                    "<BANNER_AD_UNIT_ID>",
                    "<BANNER_AD_UNIT_ID_2>",
                    MyApplication.canShowHomeBanner,
                    true
                )
            } else {
                BannerAdConfig("<BANNER_AD_UNIT_ID>", MyApplication.canShowHomeBanner, true)
            }
        return BannerAdHelper(this, this, config)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLocate(this)
        val binding = ActivityHomeBinding.inflate(layoutInflater)
        this.binding = binding
        binding.lifecycleOwner = this
        setContentView(binding.root)
        FirebaseLogUtils.logEvent("home_scr_view", "user view home screen")

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        navController = navHostFragment.navController
        navController?.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.home_fragment -> {
                    checkMenuForPage(HomeFragment.selectedItem.value ?: 1)
                    showBottomNavigation()
                }

                R.id.fragmentMyWorkHome -> {
                    binding.bottomNavView.menu.findItem(R.id.nav_my_work)?.isChecked = true
                    showBottomNavigation()
                }
            }
        }

        initBanner()
        initActionBar()
        initBottomNavigation()
        observeVideoGeneration()

        // The splash asks for the AI (home) item.
        GlobalValues.homeSelectedMenu.observe(this) { menu ->
            if (menu == "ai") selectHomeMenu()
        }

        // Preloads the full-screen native ad that the bottom bar shows.
        if (!GlobalValues.isProVersion) {
            NativeFullscreenManager.loadInterstitialNativeAd(this)
        }
    }

    override fun onResume() {
        super.onResume()
        if (GlobalValues.isProVersion) {
            binding?.btnPremium?.hide()
            bannerAdHelper.cancel()
            binding?.clBanner?.hide()
        }
    }

    /**
     * The stored language (Constants.IS_LANGUAGE) is applied; with none stored, the device language
     * is kept when supported, English otherwise.
     */
    private fun setLocate(activity: Activity) {
        var languageCountry = Locale.getDefault().language
        dataStoreManager.readDataStoreValue(Constants.IS_LANGUAGE, "") { isLang ->
            val language = isLang.toString()
            val validLanguages = setOf(
                "ar", "ko", "ja", "es", "in", "pt", "fr",
                "vi", "ru", "tr", "ms", "th", "pl",
            )
            languageCountry = if (language == "") {
                if (languageCountry in validLanguages) languageCountry else "en"
            } else {
                language
            }
            val locale = Locale(languageCountry)
            Locale.setDefault(locale)
            val configuration = Configuration()
            configuration.locale = locale
            activity.baseContext.resources.updateConfiguration(
                configuration,
                activity.baseContext.resources.displayMetrics
            )
        }
    }

    private fun initBanner() {
        if (GlobalValues.isProVersion) {
            binding?.clBanner?.hide()
        } else if (MyApplication.canShowHomeBanner) {
            binding?.bannerAdView?.let { bannerAdHelper.setBannerContentView(it) }
            bannerAdHelper.requestAds(BannerAdParam.Request.create())
        } else {
            binding?.clBanner?.hide()
        }
    }

    private fun initActionBar() {
        val binding = binding ?: return
        if (GlobalValues.isProVersion) binding.btnPremium.hide()
        binding.menuIcon.setOnClickListener {
            // Only the back arrow acts; the menu icon is decoration on the home pages.
            if (isBackNavigation) onBackPressedDispatcher.onBackPressed()
        }
        binding.btnPremium.setOnClickListener {
            FirebaseLogUtils.logEvent("home_premium_click", "user click premium on home")
            startActivity(Intent(this, ActivityIAPQwenAi::class.java))
        }
        binding.setting.setOnClickListener {
            FirebaseLogUtils.logEvent("home_setting_click", "user click setting on home")
            hideBottomNavigation()
            hideActionBar()
            navController?.navigate(R.id.action_to_settings)
        }
        binding.thankYouScreen.setOnClickListener { binding.thankYouScreen.hide() }
    }

    private fun initBottomNavigation() {
        val binding = binding ?: return
        checkMenuForPage(HomeFragment.selectedItem.value ?: 1)
        binding.bottomNavView.setOnItemSelectedListener { item ->
            val controller = navController ?: return@setOnItemSelectedListener false
            when (item.itemId) {
                R.id.nav_my_work -> {
                    if (controller.currentDestination?.id != R.id.fragmentMyWorkHome) {
                        controller.popBackStack(R.id.home_fragment, false)
                        controller.navigate(R.id.nav_my_work)
                    }
                }

                else -> {
                    if (controller.currentDestination?.id != R.id.home_fragment) {
                        controller.popBackStack(R.id.home_fragment, false)
                    }
                    HomeFragment.selectedItem.value = pageForMenu(item.itemId)
                }
            }
            binding.featureText.text = item.title
            showBottomNavAd(item.itemId)
            true
        }
        // The pages also change from outside (share screen, purchase screens, home cards): the
        // bar follows without running the listener.
        HomeFragment.selectedItem.observe(this) { page ->
            if (navController?.currentDestination?.id != R.id.fragmentMyWorkHome) {
                checkMenuForPage(page)
            }
        }
    }

    private fun pageForMenu(itemId: Int): Int = when (itemId) {
        R.id.nav_frames -> 0
        R.id.nav_reward -> 2
        else -> 1
    }

    private fun menuForPage(page: Int): Int = when (page) {
        0 -> R.id.nav_frames
        2 -> R.id.nav_reward
        else -> R.id.home_fragment
    }

    private fun checkMenuForPage(page: Int) {
        val binding = binding ?: return
        val item = binding.bottomNavView.menu.findItem(menuForPage(page)) ?: return
        item.isChecked = true
        if (!isBackNavigation) binding.featureText.text = item.title
    }

    /**
     * Shows the preloaded full-screen native ad for the tapped item, each item with its own
     * callback. Pro users and a tap while an ad is up show nothing.
     */
    private fun showBottomNavAd(itemId: Int) {
        if (GlobalValues.isProVersion || isFullScreenAdLoaded) return
        val callback: ElrinoAdCallback = when (itemId) {
            R.id.home_fragment -> HomeTabAdCallback(this)
            R.id.nav_frames -> FramesTabAdCallback(this)
            R.id.nav_reward -> RewardTabAdCallback(this)
            else -> MyWorkTabAdCallback(this)
        }
        NativeFullscreenManager.showInterstitialNativeAd(this, callback)
    }

    /**
     * The video card follows videoGenProgress: hidden for null, "in progress" with the spinner
     * while not completed, and the ready state (thumbnail and play) once completed.
     */
    private fun observeVideoGeneration() {
        videoGenProgress.observe(this) { video ->
            val binding = binding ?: return@observe
            when {
                video == null -> binding.videoGenLayout.hide()
                video.isCompleted -> {
                    binding.videoGenLayout.show()
                    lifecycleScope.launch { onVideoReady(this@HomeActivity, video) }
                }

                else -> {
                    binding.videoGenLayout.show()
                    binding.thumb.visibility = View.GONE
                    binding.details.text = getString(R.string.your_video_is_generating)
                    binding.play.visibility = View.INVISIBLE
                    binding.progress.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The screens set the action bar's title through setTitle / title (e.g. "Gallery").
     */
    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        binding?.featureText?.text = title
    }

    fun hideBottomNavigation() {
        binding?.bottomNavView?.hide()
    }

    /**
     * Back to the home state: bottom bar and action bar shown, the menu icon instead of the back
     * arrow, the premium and settings buttons, and the checked item's title.
     */
    fun showBottomNavigation() {
        val binding = binding ?: return
        isBackNavigation = false
        binding.bottomNavView.show()
        binding.actionbarLayout.show()
        binding.menuIcon.setImageResource(R.drawable.ic_menu)
        binding.setting.show()
        if (GlobalValues.isProVersion) binding.btnPremium.hide() else binding.btnPremium.show()
        val checked = binding.bottomNavView.menu.findItem(binding.bottomNavView.selectedItemId)
        checked?.let { binding.featureText.text = it.title }
    }

    /**
     * The action bar of a pushed screen: the back arrow, no premium or settings button.
     */
    fun showBackNavigation() {
        val binding = binding ?: return
        isBackNavigation = true
        binding.actionbarLayout.show()
        binding.menuIcon.setImageResource(R.drawable.ic_back_new)
        binding.btnPremium.hide()
        binding.setting.hide()
    }

    fun hideActionBar() {
        binding?.actionbarLayout?.hide()
    }

    fun reloadBanner() {
        if (!GlobalValues.isProVersion) {
            if (MyApplication.canShowHomeBanner) {
                bannerAdHelper.requestAds(BannerAdParam.Clickable(2000))
                binding?.clBanner?.show()
            } else {
                bannerAdHelper.cancel()
                binding?.clBanner?.hide()
            }
        } else {
            bannerAdHelper.cancel()
            binding?.clBanner?.hide()
        }
    }

    fun hideBanner() {
        binding?.clBanner?.hide()
    }

    /**
     * Used by the pickers: the banner is stopped as well as hidden; showBanner asks again.
     */
    fun hideBannerAd() {
        bannerAdHelper.cancel()
        binding?.clBanner?.hide()
    }

    fun showBanner() {
        if (!GlobalValues.isProVersion && MyApplication.canShowHomeBanner) {
            binding?.bannerAdView?.let { bannerAdHelper.setBannerContentView(it) }
            bannerAdHelper.requestAds(BannerAdParam.Request.create())
            binding?.clBanner?.show()
        } else {
            binding?.clBanner?.hide()
        }
    }

    /**
     * The Templates item (page 0).
     */
    fun selectMenu() {
        binding?.bottomNavView?.selectedItemId = R.id.nav_frames
    }

    /**
     * The Home item (page 1).
     */
    fun selectHomeMenu() {
        binding?.bottomNavView?.selectedItemId = R.id.home_fragment
    }

    /**
     * The Rewards item (page 2).
     */
    fun selectRewardMenu() {
        binding?.bottomNavView?.selectedItemId = R.id.nav_reward
    }

    /**
     * Takes the full-screen native ad layer down.
     */
    fun hideNativeShimmer() {
        binding?.shimmerContainerNative?.stopShimmer()
        binding?.shimmerContainerNative?.hide()
        binding?.clNative?.hide()
    }
}
