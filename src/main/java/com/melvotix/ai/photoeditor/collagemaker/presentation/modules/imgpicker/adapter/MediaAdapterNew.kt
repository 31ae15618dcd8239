/*
 * Feeds the image picker's grid, in which slot 0 is a camera tile, every ninth slot is a native ad
 * (but never the last slot), and every other slot is a media thumbnail. getItemCount,
 * getItemViewType, getActualItem and getViewPosition all convert between adapter positions and
 * indices in items, so a change to the ad spacing in one of them must be matched in the others.
 * Selection lives in selectedUriList in the order the user picked. toggleMediaSelect adds or
 * removes a uri and then re-notifies the slots of every selected item so their badge numbers are
 * redrawn. AdViewHolder builds NativeAdHelper instances through the adapter's init and config
 * methods, and it shows or hides the shimmer and the ad container as load callbacks arrive.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.adapter

import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ads.control.ads.ElrinoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.highfloor.NativeAdHighFloorConfig
import com.ads.control.helper.adnative.params.NativeAdParam
import com.bumptech.glide.Glide
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.hide
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.show
import com.melvotix.ai.photoeditor.collagemaker.core.utils.RemoteConfigUtils
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemGalleryCameraBinding
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemGalleryMediaBinding
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemNativeAdGridLayoutNewBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.image_picker.TedImageZoomActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.builder.TedImagePickerBaseBuilder
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.model.Media
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.imgpicker.util.ToastUtil
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * builder may be null. In that case addMedia applies no selection limit, the camera tile keeps the
 * image from its layout, and the zoom and duration indicators stay off.
 */
class MediaAdapterNew(
    private val activity: FragmentActivity,
    private val builder: TedImagePickerBaseBuilder<*>?
) :
    RecyclerView.Adapter<MediaAdapterNew.BaseViewHolder<out ViewDataBinding, Media>>() {

    /**
     * Holds only media, while adapter positions also count the header and the ad slots. Convert
     * between the two only through getActualItem and getViewPosition.
     */
    private val items = mutableListOf<Media>()

    /**
     * Kept in the order of selection. ImageViewHolder shows each entry's index plus one as its
     * badge, so removing an entry renumbers every entry after it.
     */
    val selectedUriList = mutableListOf<Uri>()
    /**
     * Renamed because the property setter would otherwise compile to setOnItemClickListener and
     * clash with the explicit function below, which has the same JVM signature.
     */
    @set:JvmName("assignOnItemClickListener")
    var onItemClickListener: OnItemClickListener<Media>? = null
    /**
     * Set the listener before any holder is created. onCreateViewHolder reads it once per holder,
     * so holders created earlier never get a click handler.
     */
    fun setOnItemClickListener(listener: OnItemClickListener<Media>?) { onItemClickListener = listener }
    /**
     * Runs after every successful add, including the single-choice replace in toggleMediaSelect,
     * but not after a removal.
     */
    var onMediaAddListener: (() -> Unit)? = null
    private val executorService: ExecutorService = Executors.newFixedThreadPool(4)

    /**
     * The header is always slot 0. Multiples of nine become ads unless they fall in the last slot.
     * With 17 media, itemCount is 20, so slots 9 and 18 are ads and slot 19 stays media. With 8
     * media, itemCount is 9 and there is no ad at all.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> MediaAdapterNew.ViewType.HEADER.ordinal
            // Checking position < itemCount - 1 keeps an ad from being the last slot, which
            // matches getItemCount adding an ad only when at least one media item follows it.
            position % 9 == 0 && position < itemCount - 1 -> MediaAdapterNew.ViewType.AD.ordinal
            else -> MediaAdapterNew.ViewType.ITEM.ordinal
        }
    }

    /**
     * For an empty list, (0 - 1) / 8 truncates toward zero and gives 0 in Kotlin, so the count is
     * 1 and only the header is shown.
     */
    override fun getItemCount(): Int {
        // Calculate the number of ads based on the total number of items
        val adCount = (items.size - 1) / 8 // One ad after every 8 items, none after the last
        // One ad slot is added for each full group of eight media that has at least one more item
        // after it.
        val itemCount = items.size + adCount // Include ads in the total count
        // With 20 media: 19 / 8 = 2 ads, 22 slots, so 23 is returned. With 17 media: 16 / 8 = 2
        // ads, 19 slots, so 20 is returned.
        return itemCount + 1 // Add one slot for the header
    }

    /**
     * viewType is an ordinal produced by getItemViewType and is turned back into the enum through
     * values(), so any other integer would throw an index error.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*, Media> =
        when (MediaAdapterNew.ViewType.values()[viewType]) {
            MediaAdapterNew.ViewType.HEADER -> CameraViewHolder(
                parent,
                R.layout.item_gallery_camera
            )

            MediaAdapterNew.ViewType.ITEM -> ImageViewHolder(
                parent,
                R.layout.item_gallery_media
            )

            MediaAdapterNew.ViewType.AD -> AdViewHolder(
                parent,
                R.layout.item_native_ad_grid_layout_new
            )
        }.also { holder ->
            if (holder !is AdViewHolder) {
                // Ad holders are skipped and get no click handler. If no listener is set yet, the
                // holder stays without one for its whole life.
                onItemClickListener?.let { listener ->
                    holder.itemView.setOnClickListener {
                        // adapterPosition is NO_POSITION while the holder is being removed or a
                        // layout is pending, and such clicks are dropped.
                        if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                        if (holder.adapterPosition == 0) {
                            listener.onHeaderClick()
                            return@setOnClickListener
                        }
                        // The data comes from getActualItem, while itemPosition is simply
                        // adapterPosition minus one. For a click on slot 10, the data is items[8],
                        // itemPosition is 9 and layoutPosition is 10.
                        listener.onItemClick(
                            getActualItem(holder.adapterPosition),
                            holder.adapterPosition - 1,
                            holder.adapterPosition
                        )
                    }
                }
            }
        }

    override fun onBindViewHolder(
        holder: BaseViewHolder<*, Media>,
        position: Int
    ) {
        // The type is computed again from the position rather than read from the holder's class,
        // so this has to agree with getItemViewType.
        when (getItemViewType(position)) {
            // The camera tile has no per-position data; its image is set once when the holder is
            // created.
            MediaAdapterNew.ViewType.HEADER.ordinal -> {}

            // At slot 9 this resolves to items[7], the media just before the ad. AdViewHolder.bind
            // never reads that value.
            MediaAdapterNew.ViewType.AD.ordinal -> {
                (holder as AdViewHolder).bind(getActualItem(position)) // Fetch the actual item based on position
            }

            MediaAdapterNew.ViewType.ITEM.ordinal -> {
                // ImageViewHolder.bind reads the current selectedUriList every time, which is why
                // notifyItemChanged alone is enough to update badges.
                holder.bind(getActualItem(position)) // Fetch the actual item based on position
            }

            else -> {}
        }
    }

    // Method to get the actual item based on position considering ads
    private fun getActualItem(position: Int): Media {
        // Each full group of nine positions holds one ad slot. Position 10 gives 10 / 9 = 1, so
        // the adjusted position is 9 and the item is items[8]. Position 19 gives 2, so it is 17
        // and items[16]. Callers must pass a position of at least 1, since position 0 would index
        // items[-1].
        val adCount = position / 9 // Calculate how many ads have been shown
        val actualPosition = position - adCount // Adjust position to account for ads
        return items[actualPosition - 1] // Subtract 1 for the header
    }

    /**
     * Rebinds the whole grid. selectedUriList is left unchanged, so a selected uri missing from
     * the new list stays selected, and getViewPosition maps it to slot 0.
     */
    fun replaceAll(newItems: List<Media>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * There are three cases: a selected uri is removed; in single-choice mode the tapped uri
     * replaces the current selection; otherwise the uri is appended subject to the limit.
     */
    fun toggleMediaSelect(uri: Uri) {
        when {
            selectedUriList.contains(uri) ->
                removeMedia(uri)

            // Only matches when builder is non-null and its maxCount is exactly 1.
            builder?.maxCount == 1 -> {
                // The uri is not in the list yet, so this call only refreshes that uri's slot. The
                // clear and add then leave it as the only selection.
                removeMedia(uri)
                selectedUriList.clear()
                selectedUriList.add(uri)
                onMediaAddListener?.invoke()
                refreshSelectedView()
                // Also refreshes the header slot in single-choice mode.
                notifyItemChanged(0)
            }

            else -> addMedia(uri)
        }
    }

    private fun addMedia(uri: Uri) {
        builder?.run {
            // The equality test means that once maxCount entries exist, the next add is refused
            // with a toast and the list does not change.
            if (this@MediaAdapterNew.selectedUriList.size == maxCount) {
                // A custom message string from the builder wins; otherwise the resource id is
                // resolved through the activity.
                val message =
                    maxCountMessage ?: activity.getString(maxCountMessageResId)
                ToastUtil.showToast(activity, message)
                return
            }
        }
        selectedUriList.add(uri)
        onMediaAddListener?.invoke()
        refreshSelectedView()
    }

    private fun removeMedia(uri: Uri) {
        // The slot is computed before the uri leaves the list. refreshSelectedView then renumbers
        // the rest: removing a from [a, b, c] redraws b as 1 and c as 2.
        val position = getViewPosition(uri)
        selectedUriList.remove(uri)

        notifyItemChanged(position)
        refreshSelectedView()
    }

    private fun getViewPosition(uri: Uri): Int {
        return items.indexOfFirst { it.uri == uri }.let { position ->
            val adsBeforeItem = position / 8 // Calculate how many ads are before this item
            position + adsBeforeItem + 1 // Adjust for the current item and add 1 for the header
        }
    }

    private fun refreshSelectedView() {
        // Issues one notifyItemChanged per selected uri so every badge number is recomputed in
        // bind.
        selectedUriList.forEach { uri -> notifyItemChanged(getViewPosition(uri)) }
    }

    /**
     * Returns the helper with only a logging listener registered and without requesting anything.
     * The caller must attach the content and shimmer views and call requestAds.
     */
    fun initNativeAdsNormal(
        activity: FragmentActivity,
        idAds: String,
        canShowAds: Boolean,
        layoutCustomNative: String,
    ): NativeAdHelper {
        Log.d(
            "AdsDebug",
            "Initializing Native Ads Normal with ID: $idAds, Can Show Ads: $canShowAds, Layout: $layoutCustomNative"
        )

        GlobalValues.isProVersion()
        // The config always has auto reload on and the fixed layout resource; only the ad id and
        // the canShow flag come from the arguments.
        val nativeConfig = getNativeConfigNormal(idAds, canShowAds, layoutCustomNative)
        val adHelper = NativeAdHelper(activity, activity, nativeConfig)

        // Every callback here only calls super and logs. Visibility is driven by the second
        // listener that AdViewHolder registers.
        adHelper.registerAdListener(object : ElrinoAdCallback() {
            override fun onAdImpression() {
                super.onAdImpression()
                Log.d("AdsDebug", "Native Ad Normal Impression Recorded")
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.d("AdsDebug", "Native Ad Normal Loaded Successfully")
            }

            override fun onAdClicked() {
                super.onAdClicked()
                Log.d("AdsDebug", "Native Ad Normal Clicked")
            }

            override fun onAdFailedToLoad(error: ApAdError?) {
                super.onAdFailedToLoad(error)
                Log.e("AdsDebug", "Native Ad Normal Failed to Load: ${error?.message}")
            }

            override fun onAdFailedToShow(error: ApAdError?) {
                super.onAdFailedToShow(error)
                Log.e("AdsDebug", "Native Ad Normal Failed to Show: ${error?.message}")
            }
        })


        return adHelper
    }

    fun getNativeConfigNormal(
        idAds: String,
        canShowAds: Boolean,
        layoutCustomNative: String,
    ): NativeAdConfig {
        // customNativeLayoutRes is always layout_native_ads_without_mediaview, whatever string is
        // passed as layoutCustomNative.
        return NativeAdConfig(
            adIdAll = idAds,
            canShow = canShowAds,
            canAutoReload = true,
            customNativeLayoutRes = R.layout.layout_native_ads_without_mediaview
        )
    }

    /**
     * onAdLoaded gets true on load, and false on a load failure or a show failure. A single helper
     * can therefore report more than once, and a later show failure can follow an earlier true.
     */
    fun initNativeAdsHighPriority(
        activity: FragmentActivity,
        idAdAllPrice: String,
        idAdHighFloor: String,
        canShowAds: Boolean,
        layoutCustomNative: String,
        onAdLoaded: (Boolean) -> Unit, // Callback to track ad status,
    ): NativeAdHelper {
        Log.d(
            "AdsDebug",
            "Initializing Native Ads High Priority with IDs: $idAdAllPrice, $idAdHighFloor, Can Show Ads: $canShowAds, Layout: $layoutCustomNative"
        )

        GlobalValues.isProVersion()
        val nativeConfig =
            getNativeConfigHighPriority(idAdAllPrice, idAdHighFloor, canShowAds, layoutCustomNative)
        val adHelper = NativeAdHelper(activity, activity, nativeConfig)

        adHelper.registerAdListener(object : ElrinoAdCallback() {
            override fun onAdImpression() {
                super.onAdImpression()
                Log.d("AdsDebug", "Native Ad High Priority Impression Recorded")
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.d("AdsDebug", "Native Ad High Priority Loaded Successfully")
                // This is the only point where the high-floor callback reports success.
                // AdViewHolder uses it to hide the normal ad container.
                onAdLoaded(true) // Notify that the ad is successfully loaded
            }

            override fun onAdClicked() {
                super.onAdClicked()
                Log.d("AdsDebug", "Native Ad High Priority Clicked")
            }

            override fun onAdFailedToLoad(error: ApAdError?) {
                super.onAdFailedToLoad(error)
                Log.e("AdsDebug", "Native Ad High Priority Failed to Load: ${error?.message}")
                onAdLoaded(false) // Notify that the ad failed to load
            }

            override fun onAdFailedToShow(error: ApAdError?) {
                super.onAdFailedToShow(error)
                Log.e("AdsDebug", "Native Ad High Priority Failed to Show: ${error?.message}")
                onAdLoaded(false) // Notify ad failed
            }
        })


        return adHelper
    }

    fun getNativeConfigHighPriority(
        idAdAllPrice: String,
        idAdHighFloor: String,
        canShowAds: Boolean,
        layoutCustomNative: String,
    ): NativeAdHighFloorConfig {
        // This local value shadows the parameter, so the high-floor config also always uses the
        // fixed layout resource.
        val layoutCustomNative =
            R.layout.layout_native_ads_without_mediaview


        // adIdSpecial receives the high-floor id and adIdAll receives the all-price id, in that
        // order.
        return NativeAdHighFloorConfig(
            adIdSpecial = idAdHighFloor,
            adIdAll = idAdAllPrice,
            canShow = canShowAds,
            canAutoReload = true,
            customNativeLayoutRes = layoutCustomNative
        )
    }

    inner class CameraViewHolder(
        parent: ViewGroup,
        @LayoutRes layoutRes: Int
    ) : BaseViewHolder<ItemGalleryCameraBinding, Media>(
        parent,
        layoutRes
    ) {
        init {
            builder?.run {
                // Runs once per holder, at creation. It only runs when builder is non-null, since
                // run on a null receiver is skipped.
                binding.ivImage.setImageResource(cameraTileImageResId)
            }
        }
    }

    inner class ImageViewHolder(
        parent: ViewGroup,
        @LayoutRes layoutRes: Int
    ) : BaseViewHolder<ItemGalleryMediaBinding, Media>(
        parent,
        layoutRes
    ) {
        init {
            binding.selectType = builder?.selectType
            // The media is resolved when the user taps, not when the holder is bound, so a
            // recycled holder opens the item it currently shows.
            binding.viewZoomOut.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) startZoomActivity(getActualItem(adapterPosition))
            }
            // Starts hidden; bind turns it on only for images when the builder asks for it.
            binding.showZoom = false
        }

        override fun bind(data: Media) {
            binding.media = data
            val selected = selectedUriList.contains(data.uri)
            binding.isSelected = selected
            if (selected) {
                // The badge number is the 1-based position of the uri in selection order: the
                // third pick shows 3.
                binding.selectedNumber = selectedUriList.indexOf(data.uri) + 1
            }

            // The zoom indicator appears only for images and the duration only for videos, and
            // each also needs its builder flag to be true.
            binding.showZoom = builder?.showZoomIndicator == true && data is Media.Image
            binding.showDuration = builder?.showVideoDuration == true && data is Media.Video
            if (data is Media.Video) {
                binding.duration = data.durationText
            }
        }

        override fun recycled() {
            // Glide.with throws for an activity that is already destroyed, so clearing the image
            // request is skipped in that state.
            if (!this@MediaAdapterNew.activity.isDestroyed) {
                Glide.with(this@MediaAdapterNew.activity)
                    .clear(binding.ivImage)
            }
        }

        private fun startZoomActivity(media: Media) {
            // The uri string is used as the shared element name. The zoom activity's image view
            // must carry the same transition name for the animation to pair the two views.
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                this@MediaAdapterNew.activity, binding.ivImage, media.uri.toString()
            ).toBundle()
            this@MediaAdapterNew.activity.startActivity(
                TedImageZoomActivity.getIntent(
                    this@MediaAdapterNew.activity,
                    media.uri
                ), options
            )
        }
    }

    inner class AdViewHolder(
        parent: ViewGroup,
        @LayoutRes layoutRes: Int
    ) : BaseViewHolder<ItemNativeAdGridLayoutNewBinding, Media>(
        parent,
        layoutRes
    ) {
        /**
         * Set to true after the first bind that reaches the loading step, so the same holder never
         * requests again when it is rebound to another ad slot. It stays false when ads are off,
         * so a later bind can still load.
         */
        var isAdLoaded = false // Track if the ad is already loaded

        /**
         * Each holder owns its own helpers. They are replaced, not reused, on the single load this
         * holder performs.
         */
        private var nativeAdHelperHighPriority: NativeAdHelper? = null
        private var nativeAdHelperNormal: NativeAdHelper? = null

        override fun bind(data: Media) {
            // For pro users, or when inline gallery natives are turned off, both ad layouts are
            // hidden and the method returns before isAdLoaded is set.
            if (GlobalValues.isProVersion() || !MyApplication.nativeInlineGallery) {
                binding?.layoutAdNative?.let { it.hide() }
                binding?.layout_2?.let { it.hide() }
                return
            }
            if (!isAdLoaded) {
                // Load ad only if not already loaded
                if (MyApplication.nativeInlineGallery) {
                    // canShowHF is passed as false, so loadNativeAds takes its normal-only branch.
                    loadNativeAds(
                        activity,
                        "ca-app-pub-0000000000000000/0000000000",
                        "ca-app-pub-0000000000000000/0000000000",
                        canShowNormal = MyApplication.nativeInlineGallery,
                        canShowHF = false,
                        RemoteConfigUtils.nativeLayoutDefaultMeta
                    )
                } else {
                    binding?.layoutAdNative?.hide()
                    binding?.layout_2?.hide()
                }
                isAdLoaded = true
            }
        }


        /**
         * The path depends on canShowHF. When it is false, only a normal ad is requested, and the
         * shimmer and container follow that ad's own result. When it is true, both ads are
         * requested, the high-floor ad takes priority, and the normal ad is revealed only when the
         * high-floor one has not loaded.
         */
        private fun loadNativeAds(
            activity: FragmentActivity,
            idAdAllPrice: String,
            idAdHighFloor: String,
            canShowNormal: Boolean,
            canShowHF: Boolean,
            layoutCustomNative: String,
        ) {


            if (!canShowHF) {
                Log.d(
                    "AdsDebug",
                    "Starting Native Ads Load: HighFloor = $canShowHF, Normal = $canShowNormal, Layout: $layoutCustomNative"
                )
                // These flags are local to this call but captured by the callbacks, so they are
                // the only state shared between the two ads' results.
                var isHFLoaded = false
                var isNormalAdLoaded = false
                if (canShowHF) {
                    val onResponseHighPriorityAds: (Boolean) -> Unit = { isLoaded ->
                        isHFLoaded = isLoaded

                        if (isLoaded) {
                            Log.d("AdsDebug", "High Priority Native Ad Loaded. Hiding Normal Ad.")
                            binding?.layoutAdNative?.let { it.hide() } // High Priority Ad Loaded, Hide Normal Ad
                        } else {
                            Log.d("AdsDebug", "High Priority Native Ad Failed. Showing Normal Ad if Available.")
                            if (isNormalAdLoaded) {
                                binding?.layoutAdNative?.let { it.show() } // Show Normal Ad only if it is already loaded
                            }
                        }
                    }
                    nativeAdHelperHighPriority = initNativeAdsHighPriority(
                        activity,
                        idAdAllPrice,
                        idAdHighFloor,
                        canShowHF,
                        layoutCustomNative,
                        onResponseHighPriorityAds
                    )


                    // Show shimmer effect before requesting ad
                    binding?.layoutShimmer?.shimmerContainerNative?.let { it.show() }
                    binding?.layoutAdNative?.let { adView ->
                        binding?.layoutShimmer?.shimmerContainerNative?.let { shimmer ->
                            Log.d("AdsDebug", "Setting High Priority Ad Container and Shimmer Layout")
                            nativeAdHelperHighPriority?.setNativeContentView(adView)?.setShimmerLayoutView(shimmer)
                        }
                    }

                    Log.d("AdsDebug", "Requesting High Priority Native Ad...")
                    nativeAdHelperHighPriority?.requestAds(NativeAdParam.Request.create())


                }

                // The normal ad is loaded straight away when high-floor is off and normal ads are
                // allowed.
                if (!canShowHF && canShowNormal) {
                    Log.d("AdsDebug", "High Priority Ads Disabled. Loading Normal Ads Immediately.")
                    nativeAdHelperNormal =
                        initNativeAdsNormal(activity, idAdAllPrice, canShowNormal, layoutCustomNative)

                    // The content and shimmer views are attached only when both exist in the
                    // binding; otherwise the helper has no view to fill.
                    binding?.layoutAdNative?.let { adView ->
                        binding?.layoutShimmer?.shimmerContainerNative?.let { shimmer ->
                            Log.d("AdsDebug", "Setting Normal Ad Container and Shimmer Layout")
                            nativeAdHelperNormal?.setNativeContentView(adView)?.setShimmerLayoutView(shimmer)
                        }
                    }


                    Log.d("AdsDebug", "Requesting Normal Native Ad...")
                    // **Shimmer ko sirf jab ad load ho rahi ho tab show karein**
                    binding?.layoutShimmer?.shimmerContainerNative?.let { it.show() } // Show Shimmer
                    nativeAdHelperNormal?.requestAds(NativeAdParam.Request.create())

                    // A second listener drives the visibility. The helper's own listener from
                    // initNativeAdsNormal only logs.
                    nativeAdHelperNormal?.registerAdListener(object : ElrinoAdCallback() {
                        override fun onAdLoaded() {
                            super.onAdLoaded()
                            Log.d("AdsDebug", "\u2705 Normal Ad Loaded Successfully!")
                            // Recorded for the high-floor callback, which re-shows the normal
                            // container on failure only when this flag is true.
                            isNormalAdLoaded = true

                            // Hide shimmer when ad is loaded
                            binding?.layoutShimmer?.shimmerContainerNative?.let { it.hide() }
                            binding?.layoutAdNative?.let { it.show() }
                        }

                        override fun onAdFailedToLoad(error: ApAdError?) {
                            super.onAdFailedToLoad(error)
                            Log.e("AdsDebug", "\u274c Normal Ad Failed to Load: ${error?.message}")

                            // Hide shimmer if ad failed to load
                            binding?.layoutShimmer?.shimmerContainerNative?.let { it.hide() }
                            // On failure, both the shimmer and the container are hidden, so the ad
                            // slot shows neither.
                            binding?.layoutAdNative?.let { it.hide() }
                        }
                    })

                }


                // Both ads disabled: hide the shimmer and the ad container
                if (!canShowHF && !canShowNormal) {
                    // When neither ad may show, the shimmer and container are hidden without
                    // creating any helper.
                    Log.d("AdsDebug", "\ud83d\udeab Ads Disabled. Hiding Ad Layout.")
                    binding?.layoutShimmer?.shimmerContainerNative?.let { it.hide() }
                    binding?.layoutAdNative?.let { it.hide() } // **Layout ko hide karein**
                }
            }


            else {
                Log.d(
                    "AdsDebug",
                    "Starting Native Ads Load: HighFloor = $canShowHF, Normal = $canShowNormal, Layout: $layoutCustomNative"
                )
                var isHFLoaded = false
                var isNormalAdLoaded = false

                // On success the normal container is hidden. On failure it is shown again only if
                // the normal ad has already loaded.
                val onResponseHighPriorityAds: (Boolean) -> Unit = { isLoaded ->
                    isHFLoaded = isLoaded

                    if (isLoaded) {
                        Log.d("AdsDebug", "High Priority Native Ad Loaded. Hiding Normal Ad.")
                        binding?.layoutAdNative?.let { it.hide() } // High Priority Ad Loaded, Hide Normal Ad
                    } else {
                        Log.d("AdsDebug", "High Priority Native Ad Failed. Checking Normal Ad.")
                        if (isNormalAdLoaded) {
                            binding?.layoutAdNative?.let { it.show() } // Show Normal Ad only if it is already loaded
                        }
                    }
                }
                // The high-floor helper gets the container and shimmer, so it owns the loading
                // visuals on this path.
                nativeAdHelperHighPriority = initNativeAdsHighPriority(
                    activity,
                    idAdAllPrice,
                    idAdHighFloor,
                    canShowHF,
                    layoutCustomNative,
                    onResponseHighPriorityAds
                )

                binding?.layoutAdNative?.let { adView ->
                    binding?.layoutShimmer?.shimmerContainerNative?.let { shimmer ->
                        Log.d("AdsDebug", "Setting High Priority Ad Container and Shimmer Layout")
                        nativeAdHelperHighPriority?.setNativeContentView(adView)?.setShimmerLayoutView(shimmer)
                    }
                }

                Log.d("AdsDebug", "Requesting High Priority Native Ad...")
                nativeAdHelperHighPriority?.requestAds(NativeAdParam.Request.create())

                // The normal ad is requested at the same time with the all-price id. Its container
                // is hidden here and is revealed only from the callbacks.
                nativeAdHelperNormal =
                    initNativeAdsNormal(activity, idAdAllPrice, canShowNormal, layoutCustomNative)

                Log.d("AdsDebug", "Requesting Normal Native Ad...")
                nativeAdHelperNormal?.requestAds(NativeAdParam.Request.create())
                // Keep the normal ad hidden until the high floor result is known
                binding?.layoutAdNative?.let { it.hide() }

                nativeAdHelperNormal?.registerAdListener(object : ElrinoAdCallback() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        Log.d("AdsDebug", "Normal Ad Loaded, waiting for HF status.")
                        isNormalAdLoaded = true
                        // isHFLoaded is also false while the high-floor request is still pending,
                        // so a normal ad that arrives first is shown, and it is hidden later if
                        // the high-floor ad succeeds.
                        if (!isHFLoaded) {
                            Log.d("AdsDebug", "HF Failed, Showing Normal Ad Now.")
                            binding?.layoutAdNative?.let { it.show() }
                        }
                    }

                    override fun onAdFailedToLoad(error: ApAdError?) {
                        super.onAdFailedToLoad(error)
                        Log.e("AdsDebug", "Normal Ad Failed to Load: ${error?.message}")
                    }
                })
            }


        }
    }

    /**
     * The item view is inflated without attaching it to parent, because RecyclerView attaches
     * holder views itself.
     */
    abstract inner class BaseViewHolder<B : ViewDataBinding, D>(
        parent: ViewGroup,
        @LayoutRes layoutRes: Int
    ) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        ) {
        /**
         * The non-null assertion requires every layout passed here to be a data binding layout;
         * otherwise creating the holder throws.
         */
        protected val binding: B = DataBindingUtil.bind<B>(itemView)!!

        /**
         * Does nothing by default, which is why the camera tile can be bound with no extra work.
         */
        open fun bind(data: D) {}

        open fun recycled() {
        }
    }

    interface OnItemClickListener<D> {
        /**
         * Has an empty default, so implementers only need to provide onItemClick.
         */
        fun onHeaderClick() {}

        /**
         * itemPosition is adapterPosition minus one and layoutPosition is the raw adapter
         * position; both are passed as computed in onCreateViewHolder.
         */
        fun onItemClick(data: D, itemPosition: Int, layoutPosition: Int)
    }

    /**
     * The ordinals double as RecyclerView view type ids, and onCreateViewHolder maps them back
     * through values().
     */
    enum class ViewType {
        HEADER,
        ITEM,
        AD
    }
}
