/*
 * Builds the opening screen. When its view is created, it logs a view event, fills an image slider
 * with seven slides, loads a native ad unless the user is pro or the ad is switched off, and picks
 * one of two header image and text pairs. The pair alternates between fresh openings through a
 * boolean in SharedPreferences, which is flipped once per fragment instance. mActivity is set in
 * onAttach and cleared in onDetach, and the view setup runs only while it is non-null. The
 * continue button logs a click and starts HomeActivity.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.open_screen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ads.control.ads.ElrinoAdCallback
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.highfloor.NativeAdHighFloorConfig
import com.ads.control.helper.adnative.params.NativeAdParam
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.hide
import com.melvotix.ai.photoeditor.collagemaker.core.utils.FirebaseLogUtils
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentOpenScreenBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.home.HomeActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imageslider.interfaces.ItemClickListener
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imageslider.models.SlideModel

class OpenScreenFragment : Fragment() {

    private var binding: FragmentOpenScreenBinding? = null
    private var mActivity: FragmentActivity? = null

    /**
     * These name the SharedPreferences file and key that hold the alternating header flag.
     * changePrefValue and getPrefValue must use the same pair.
     */
    private val PREFS_NAME = "open_pref";
    private val CHANGE_KEY = "open_changer";

    /**
     * Becomes true once this instance has flipped the stored flag, or when the view is created
     * from saved state. It blocks a second flip.
     */
    private var isChanged = false
    /**
     * Indexed the same way as the headers list in onViewCreated, so index 0 and index 1 each pair
     * an image with its text.
     */
    private val images = listOf(R.drawable.open_screen_img, R.drawable.open_screen_img1)

    private var currentIndex = 0


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()

    }


    // Flips the stored flag so the next opening shows the other header.
    private fun changePrefValue(context: Context) : Boolean{
        val sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        // A missing key reads as false, so the first call stores true. apply() updates the
        // in-memory value at once and writes to disk in the background.
        val changed = !sharedPreferences.getBoolean(CHANGE_KEY, false)
        editor.putBoolean(CHANGE_KEY, changed)
        editor.apply()
        return  changed
    }


    private fun getPrefValue(context: Context): Boolean {
        val sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // Returns false until changePrefValue has stored a value.
        return sharedPreferences.getBoolean(CHANGE_KEY, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentOpenScreenBinding.inflate(inflater, container, false)
        // Lets LiveData used in the layout's binding expressions update with this fragment's
        // lifecycle.
        binding?.lifecycleOwner = this
        return binding?.root


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only while attached; inside the block, it is the host activity.
        mActivity?.let { it ->
            FirebaseLogUtils.logEvent("open_scr_view", "User view opening screen")
            initImageSlider(it)
            loadAds(it)
            myListener()

            val headers = listOf(it.getString(R.string.ai_removes_bg), it.getString(R.string.change_bg_uniquely))
            // Example on a fresh open: isChanged is false and the stored flag is false, so they
            // match and pair 0 is shown; the flag is then flipped to true. On the next fresh open,
            // true differs from false, so pair 1 is shown and the flag goes back to false. After a
            // recreation from saved state, isChanged is forced to true, which matches the already
            // flipped flag, so the same pair is shown and no second flip happens.
            isChanged = isChanged || savedInstanceState != null
            if(getPrefValue(it) == isChanged){
                binding?.imageView5?.setImageResource(images[0])
                binding?.textView6?.text = headers[0]

            }else{
                binding?.imageView5?.setImageResource(images[1])
                binding?.textView6?.text = headers[1]

            }
            // The flip happens once per instance, so recreating the view on the same instance
            // keeps the current header.
            if (!isChanged) {
                changePrefValue(it)
                isChanged = true
            }

            // The outer it (the activity) is the Intent's context; the clicked view is ignored.
            binding?.continueBtn?.setOnClickListener { _ ->
                FirebaseLogUtils.logEvent("open_continue_click", "User click continue btn")
                val intent = Intent(it, HomeActivity::class.java)
                startActivity(intent)
            }

        }
    }

    private fun initImageSlider(activity: FragmentActivity) {

        val imgList = ArrayList<SlideModel>()
        imgList.add(
            SlideModel(
                R.drawable.open5,
            )
        )
        imgList.add(
            SlideModel(
                R.drawable.open6,
            )
        )
        imgList.add(
            SlideModel(
                R.drawable.open7,
            )
        )

        imgList.add(
            SlideModel(
                R.drawable.open1,
            )
        )
        imgList.add(
            SlideModel(
                R.drawable.open2,
            )
        )
        imgList.add(
            SlideModel(
                R.drawable.open3,
            )
        )
        imgList.add(
            SlideModel(
                R.drawable.open4,
            )
        )

        // Slides are shown in the order they were added: open5, open6, open7, then open1 to open4.
        binding?.imageSlider?.setImageList(imgList, activity)

        binding?.imageSlider?.setItemClickListener(object : ItemClickListener {
            override fun onItemSelected(position: Int) {
            }
        })
    }

    private fun myListener() {

    }

    private fun getNativeConfigHighPriority(): NativeAdHighFloorConfig {
        // The high-floor config takes two unit IDs, the high-floor one first and then the normal
        // one. Its enabled flag comes from MyApplication.isNativeOpen().
        return NativeAdHighFloorConfig(
            "YOUR_HIGH_FLOOR_NATIVE_AD_UNIT_ID",
            "YOUR_NATIVE_AD_UNIT_ID",
            MyApplication.isNativeOpen(),
            true,
            R.layout.layout_native_ads
        )
    }

    private fun initNativeAdsHighPriority(activity: FragmentActivity): NativeAdHelper {
        val adConfig = getNativeConfigHighPriority()
        // Builds the helper from the high-floor config for this activity and fragment, and
        // attaches a callback that overrides nothing.
        val adHelper = NativeAdHelper(activity, this, adConfig)
        adHelper.registerAdListener(object : ElrinoAdCallback() {})
        return adHelper

    }

    private fun getNativeConfigNormal(): NativeAdConfig {
        // Same as the high-floor config, but with a single unit ID.
        return NativeAdConfig(
            "YOUR_NATIVE_AD_UNIT_ID",
            MyApplication.isNativeOpen(),
            true,
            R.layout.layout_native_ads
        )
    }

    private fun initNativeAdsNormal(activity: FragmentActivity): NativeAdHelper {
        val adConfig = getNativeConfigNormal()
        val adHelper = NativeAdHelper(activity, this, adConfig)
        adHelper.registerAdListener(object : ElrinoAdCallback() {})
        return adHelper
    }

    /**
     * Pro users get the ad area hidden. Otherwise, when both isNativeOpenHf() and isNativeOpen()
     * are true, the high-floor helper is used; when only isNativeOpen() is true, the normal one is
     * used; and when neither is true, the ad area is hidden.
     */
    private fun loadAds(it: FragmentActivity) {
        if (!GlobalValues.isProVersion()) {
            if (MyApplication.isNativeOpenHf() && MyApplication.isNativeOpen()) {
                val adHelper = initNativeAdsHighPriority(it)
                val adNativeContainer = binding?.layoutAdNative
                val shimmerCtnLay = binding?.layoutShimmer?.shimmerContainerNative
                // The ad and shimmer views are attached only if both exist in the binding. The
                // request on the next lines is made either way.
                if (adNativeContainer != null && shimmerCtnLay != null) {
                    adHelper.setNativeContentView(adNativeContainer)
                        .setShimmerLayoutView(shimmerCtnLay)
                }
                adHelper.requestAds(NativeAdParam.Request.create())
            } else {
                if (MyApplication.isNativeOpen()) {
                    val adHelper = initNativeAdsNormal(it)
                    val shimmerCtnLay = binding?.layoutShimmer?.shimmerContainerNative
                    val adNativeContainer = binding?.layoutAdNative
                    if (shimmerCtnLay != null && adNativeContainer != null) {
                        adHelper
                            .setNativeContentView(adNativeContainer)
                            .setShimmerLayoutView(shimmerCtnLay)
                    }
                    adHelper.requestAds(NativeAdParam.Request.create())
                } else {
                    binding?.clAd?.hide()
                    Log.e("Nativeads", "1")
                }
            }
        }else{
            binding?.clAd?.hide()
            Log.e("Nativeads", "2")
        }
    }

    private fun onSwipeLeft() {

        // Moves forward, stopping at images.lastIndex, which is 1 for the two images.
        if (currentIndex < images.lastIndex) {
            currentIndex++
        }
    }

    private fun onSwipeRight() {

        // Moves back, never going below 0.
        if (currentIndex > 0) {
            currentIndex--
        }
    }


    override fun onDetach() {
        super.onDetach()
        // Cleared so onViewCreated cannot use an activity this fragment is no longer attached to.
        mActivity = null

    }


}
