/*
 * A collage is built from photo paths passed in the intent, and mSelectedPhotoPaths is the shared
 * slot order that every template copies from. onCreate derives the slot count, makes one
 * TemplateItem per NumberStraightLayout theme for that count, and inserts a white container at the
 * bottom of overlayImg. It then posts the first render until the views have a size. renderPhotos
 * treats each PhotoItem's rectangle as fractions of the container and decodes each file on the IO
 * dispatcher. Choosing a template or receiving a gallery photo ends in another renderPhotos call.
 * Saving runs saveImagePath off the main thread and hands the result to saveImageResult.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.collage

import android.app.Dialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ads.control.manager.InterstitialAdManager
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.core.utils.DialogueUtils
import com.melvotix.ai.photoeditor.collagemaker.databinding.ActivityCollageEditorBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ExtrasShareImageActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ShareImageActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.collage.dynamic.layout.straight.NumberStraightLayout
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.collage.adapter.TemplateAdapter
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.collage.adapter.TemplateViewHolder
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.collage.model.PhotoItem
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.collage.model.TemplateItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The static grid collage editor. Extras: "imagePaths" (ArrayList<String>, one per slot),
 * "selectedTemplateIndex" (among the templates with "imageInTemplateCount" slots), "frameImage"
 * and optional "frameFolder". Tapping a photo replaces it from the gallery; "Layout" switches to
 * another grid with the same number of photos; Done saves the collage (the overlay view as a
 * bitmap) and opens ShareImageActivity.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class GridPhotoActivity : Hilt_GridPhotoActivity(), TemplateViewHolder.OnTemplateItemClickListener {

    lateinit var binding: ActivityCollageEditorBinding
    /**
     * Created in onCreate and shown by showImageSavingDialog when Done is pressed.
     */
    lateinit var imageSavingDialogue: Dialog

    /** The photo slot being replaced from the gallery, and its index. */
    var currentImage: PhotoItem? = null
    /**
     * Set together with currentImage when a slot is tapped, just before the gallery picker is
     * launched.
     */
    var lastEditPosition = 0
    /**
     * Paths in slot order. It is replaced by the intent's list in onCreate, and each template
     * copies from it slot by slot.
     */
    var mSelectedPhotoPaths: MutableList<String> = ArrayList()
    /**
     * Becomes true only inside the share callback of showInterstitialAd.
     */
    var isSaved = false
    var adapterBottomRecycler: BottomFeaturesAdapter? = null

    private var templates: ArrayList<TemplateItem> = ArrayList()
    private var selectedTemplate: TemplateItem? = null
    private lateinit var photosContainer: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GlobalValues.currentEditor = "GridPhotoActivity"
        binding = ActivityCollageEditorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        imageSavingDialogue = DialogueUtils.getDialogue(this, R.layout.dialogue_loading_frame)

        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val paths = (intent.getSerializableExtra("imagePaths") as? ArrayList<String>) ?: ArrayList()
        mSelectedPhotoPaths = paths.toMutableList()
        // Any extra that is not positive falls back to the number of paths. For example, an extra
        // of 0 with 3 paths gives 3 slots.
        val count = intent.getIntExtra("imageInTemplateCount", paths.size).takeIf { it > 0 } ?: paths.size
        val selectedIndex = intent.getIntExtra("selectedTemplateIndex", 0)

        // Keeping the count at least 1 means an empty path list still asks for one-slot grids,
        // whose only slot gets an empty path.
        templates = gridTemplates(count.coerceAtLeast(1))
        // An out-of-range index falls back to the first template. The result is null only when the
        // count has no themes, and then renderPhotos draws nothing.
        selectedTemplate = templates.getOrNull(selectedIndex) ?: templates.firstOrNull()

        photosContainer = FrameLayout(this).apply { setBackgroundColor(Color.WHITE) }
        // Index 0 places the photo container below the other children of overlayImg, so those are
        // drawn over the photos.
        binding.overlayImg.addView(
            photosContainer, 0,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )

        binding.templateLayout.visibility = View.GONE
        binding.ratioLayout.visibility = View.GONE
        binding.bgsLayout.visibility = View.GONE
        // All the side panels start hidden. Only the Layout feature opens templateLayout again.
        binding.borderLayout.root.visibility = View.GONE

        binding.customToolbar.backActionbar.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.customToolbar.doneActionButton.setOnClickListener { saveCollage() }

        setUpTemplates()
        setUpFeatures()
        // Posting waits until overlayImg has been laid out. Before that its size is 0, and
        // renderPhotos would return without drawing.
        binding.overlayImg.post { renderPhotos() }
        reloadBanner()
    }

    /** Grid templates for count photos, built from the straight layouts. */
    private fun gridTemplates(count: Int): ArrayList<TemplateItem> {
        val list = ArrayList<TemplateItem>()
        // Each theme of the straight layout for this count becomes one selectable grid.
        for (theme in 0 until NumberStraightLayout.getThemeCount(count)) {
            val layout = NumberStraightLayout(count, theme)
            val items = ArrayList<PhotoItem>()
            for (i in 0 until layout.getAreaCount()) {
                val area = layout.getArea(i)
                items.add(
                    PhotoItem(
                        area.left, area.top, area.right - area.left, area.bottom - area.top,
                        mSelectedPhotoPaths.getOrNull(i) ?: ""
                    )
                )
            }
            // Titles are 1-based, so theme 0 is shown as "Grid 1".
            list.add(TemplateItem(title = "Grid ${theme + 1}", photoItemList = items))
        }
        return list
    }

    private fun setUpTemplates() {
        val adapter = TemplateAdapter(this).apply {
            isDynamicView = false
            setTemplateClickListener(this@GridPhotoActivity)
        }
        binding.templateView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.templateView.adapter = adapter
        adapter.addStaticData(templates)
        binding.btnCrossTemplate.setOnClickListener { binding.templateLayout.visibility = View.GONE }
        // Both buttons only close the panel, because a template is already applied when it is
        // tapped.
        binding.btnTickTemplate.setOnClickListener { binding.templateLayout.visibility = View.GONE }
    }

    private fun setUpFeatures() {
        // The row holds a single feature, and only that name opens the template panel.
        val adapter = BottomFeaturesAdapter(listOf(FEATURE_LAYOUT)) { feature ->
            if (feature == FEATURE_LAYOUT) binding.templateLayout.visibility = View.VISIBLE
        }
        adapterBottomRecycler = adapter
        binding.collageFeaturesRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.collageFeaturesRecycler.adapter = adapter
    }

    override fun onTemplateItemClick(templateItem: TemplateItem, position: Int) {
        // The photos stay in their order; the new grid takes them slot by slot.
        templateItem.getPhotoItemList().forEachIndexed { i, item ->
            item.imagePath = mSelectedPhotoPaths.getOrNull(i) ?: ""
        }
        // The new template becomes the one that later renders and saves use.
        selectedTemplate = templateItem
        renderPhotos()
    }

    /** Places one image view per slot of the selected template. */
    fun renderPhotos() {
        val template = selectedTemplate ?: return
        // Before the container is laid out its size is 0, so overlayImg's size is used instead.
        val w = photosContainer.width.takeIf { it > 0 } ?: binding.overlayImg.width
        val h = photosContainer.height.takeIf { it > 0 } ?: binding.overlayImg.height
        if (w <= 0 || h <= 0) return
        // The old slot views are cleared so that repeated renders do not stack views on top of
        // each other.
        photosContainer.removeAllViews()
        template.getPhotoItemList().forEachIndexed { index, item ->
            val view = ImageView(this).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                setPadding(2, 2, 2, 2)
                setOnClickListener {
                    currentImage = item
                    lastEditPosition = index
                    // The picker is started in lifecycleScope, so it is cancelled if the activity
                    // is destroyed first.
                    lifecycleScope.launch { showInterstitialAdGalleryPicker() }
                }
            }
            // Fractions become pixels. For example, x 0.5 and width 0.5 in a 1000 px container
            // give a 500 px wide view with a 500 px left margin.
            val params = FrameLayout.LayoutParams((item.width * w).toInt(), (item.height * h).toInt())
            params.leftMargin = (item.x * w).toInt()
            params.topMargin = (item.y * h).toInt()
            photosContainer.addView(view, params)
            val path = item.imagePath
            if (!path.isNullOrEmpty()) {
                lifecycleScope.launch {
                    val bitmap = withContext(Dispatchers.IO) {
                        try {
                            // inSampleSize 2 halves each side of the image, so it uses a quarter
                            // of the pixels. A file that cannot be decoded gives null.
                            BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = 2 })
                        } catch (e: Exception) {
                            null
                        }
                    }
                    // A null bitmap leaves the slot blank, and it can still be tapped to pick a
                    // new photo.
                    bitmap?.let { view.setImageBitmap(it) }
                }
            }
        }
        // The frame is added last, so it lies over every photo and covers the whole container.
        intent.getStringExtra("frameFolder")?.let { folder ->
            val frame = ImageView(this).apply { scaleType = ImageView.ScaleType.FIT_XY }
            photosContainer.addView(frame, FrameLayout.LayoutParams(w, h))
            Glide.with(this).load(folder).into(frame)
        }
    }

    /** A photo picked for the slot being edited. */
    fun receiveImageResult(uri: Uri) {
        lifecycleScope.launch {
            receiveImageResultBody(this, uri, this@GridPhotoActivity)
            // The render runs only after receiveImageResultBody has finished, so the new photo is
            // already in place when the views are rebuilt.
            renderPhotos()
        }
    }

    private fun saveCollage() {
        // The dialogue is shown on the main thread before any IO starts. saveImageResult then runs
        // back on lifecycleScope's main dispatcher.
        showImageSavingDialog()
        lifecycleScope.launch {
            val path = withContext(Dispatchers.IO) { saveImagePath() }
            saveImageResult(path)
        }
    }

    /** The interstitial before the Share screen (no ad is loaded in this build, so it opens at once). */
    fun showInterstitialAd(activity: AppCompatActivity, path: String) {
        // Only the third callback acts: it builds the share extras, marks the collage as saved and
        // opens ShareImageActivity.
        InterstitialAdManager.showInterstitialAd(
            activity,
            MyApplication.storageCommon?.interstitialAd,
            {},
            {},
            {
                val extras = ExtrasShareImageActivity().apply {
                    this.path = path
                    this.isFromMyWork = false
                }
                isSaved = true
                val intent = Intent(activity, ShareImageActivity::class.java)
                intent.putExtra(ShareImageActivity::class.java.simpleName, extras)
                activity.startActivity(intent)
            }
        )
        // The stored ad is cleared after the show call, so a later save finds none.
        MyApplication.storageCommon?.interstitialAd = null
    }

    /** Banner ads are not shown in this build, so the banner area stays hidden. */
    fun reloadBanner() {
        binding.bannerAdView.visibility = View.GONE
    }

    /** The feature row under the collage; the selected feature is highlighted. */
    class BottomFeaturesAdapter(
        private val features: List<String>,
        private val onClick: (String) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * A value of -1 means no feature is highlighted.
         */
        private var selected = -1

        /**
         * Only the row that was highlighted is rebound. Nothing is rebound when no row was
         * selected.
         */
        fun unselectBottomItem() {
            val old = selected
            selected = -1
            if (old >= 0) notifyItemChanged(old)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val text = TextView(parent.context).apply {
                gravity = Gravity.CENTER
                // 16 dp is converted to pixels. At density 2 this gives 32 px of padding on each
                // side.
                val pad = (16 * resources.displayMetrics.density).toInt()
                setPadding(pad, pad, pad, pad)
            }
            return object : RecyclerView.ViewHolder(text) {}
        }

        override fun getItemCount(): Int = features.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val text = holder.itemView as TextView
            text.text = features[position]
            text.setTextColor(if (position == selected) Color.parseColor("#FF9800") else Color.WHITE)
            text.setOnClickListener {
                val old = selected
                // The position is read at click time rather than captured at bind time, so it
                // stays correct after rows move.
                selected = holder.bindingAdapterPosition
                if (old >= 0) notifyItemChanged(old)
                // The old row and the new row are both rebound, so the highlight moves before the
                // feature callback runs.
                notifyItemChanged(selected)
                onClick(features[selected])
            }
        }
    }

    companion object {
        private const val FEATURE_LAYOUT = "Layout"
    }
}
