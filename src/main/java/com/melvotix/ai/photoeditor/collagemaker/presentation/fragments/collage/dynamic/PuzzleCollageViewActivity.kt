/*
 * Decodes the photos named by "imagePath" off the main thread, shrinks them, and deals them into
 * the puzzle view's areas in turn, starting again from the first photo when there are more areas
 * than photos. The current layout is held only by the puzzle view, while the decoded bitmaps stay
 * in bitmaps so that a layout picked from the template list can be refilled the same way. The
 * template list is built from pieceSize before loading ends, then rebuilt for the real area count
 * with the bitmaps attached. Saving draws the view into a bitmap and writes it on the IO
 * dispatcher.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.collage.dynamic

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ImageUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ToastUtils
import com.melvotix.ai.photoeditor.collagemaker.databinding.ActivityPuzzleCollageViewBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ExtrasShareImageActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ShareImageActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.collage.dynamic.layout.PuzzleUtils
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.collage.dynamic.puzzle.PuzzleLayout
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.collage.adapter.PuzzleItemClickListener
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.collage.adapter.TemplateAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The dynamic (puzzle) collage editor. Extras: "type" (0 slant, else straight), "piece_size"
 * (number of photos), "theme_id", "count" and "imagePath" (ArrayList<String> of photo paths).
 * The photos fill the areas of the layout; the bottom features switch the layout (all layouts for
 * the same number of photos) or round the corners; Done saves the collage into the gallery and
 * opens ShareImageActivity.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class PuzzleCollageViewActivity : Hilt_PuzzleCollageViewActivity(), PuzzleItemClickListener {

    lateinit var binding: ActivityPuzzleCollageViewBinding
    private var bitmaps: MutableList<Bitmap> = ArrayList()
    private var templateAdapter: TemplateAdapter? = null
    /**
     * Set from the start of a save until the write returns, so Done taps made during a write are
     * ignored.
     */
    private var isSaving = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GlobalValues.currentEditor = "PuzzleCollageViewActivity"
        binding = ActivityPuzzleCollageViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val type = intent.getIntExtra("type", 0)
        val imagePaths = intent.getStringArrayListExtra("imagePath") ?: ArrayList()
        // A missing or non-positive "piece_size" falls back to the path count; for example,
        // piece_size 0 with 3 paths gives 3. With no paths either the value is 0, and
        // coerceAtLeast(1) below turns it into a one-area layout.
        val pieceSize = intent.getIntExtra("piece_size", imagePaths.size).takeIf { it > 0 } ?: imagePaths.size
        val themeId = intent.getIntExtra("theme_id", 0)

        // With lines hidden and touch enabled, a tap still selects and outlines a piece, but no
        // lines are drawn between areas.
        binding.puzzleView.setNeedDrawLine(false)
        binding.puzzleView.setNeedDrawOuterLine(false)
        binding.puzzleView.setTouchEnable(true)
        // The layout must be set before loadPhotos, because loading reads its area count.
        binding.puzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(type, pieceSize.coerceAtLeast(1), themeId))

        // Every panel starts hidden; openFeature shows at most one of them later.
        binding.templateLayout.visibility = View.GONE
        binding.borderLayout.visibility = View.GONE
        binding.bgsLayout.visibility = View.GONE
        binding.rotateLayout?.root?.visibility = View.GONE

        // setUpFeatures assigns templateAdapter before loadPhotos starts, so the refresh at the
        // end of loading reaches the adapter.
        setUpToolbar()
        setUpFeatures(pieceSize)
        setUpBorder()
        loadPhotos(imagePaths)
        reloadBanner()
    }

    private fun setUpToolbar() {
        binding.customToolbar.backActionbar.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.customToolbar.doneActionButton.setOnClickListener { saveCollage() }
    }

    private fun loadPhotos(paths: List<String>) {
        lifecycleScope.launch {
            // Paths that fail to decode are dropped by mapNotNull, so decoded can be shorter than
            // paths.
            val decoded = withContext(Dispatchers.IO) { paths.mapNotNull { decode(it) } }
            bitmaps = decoded.toMutableList()
            val layout = binding.puzzleView.getPuzzleLayout()
            // The pieces must be cleared first, because addPiece only appends and stops at the
            // area count.
            binding.puzzleView.clearPieces()
            // Photos are reused cyclically: 4 areas and 3 photos give photos 0, 1, 2, 0. With no
            // layout set, there is one area per decoded photo.
            val areas = layout?.getAreaCount() ?: decoded.size
            // With no photos the areas stay empty (the view paints them grey), and the modulo by a
            // zero size is never reached.
            if (decoded.isNotEmpty()) {
                for (i in 0 until areas) binding.puzzleView.addPiece(decoded[i % decoded.size])
            }
            // Replaces the layout list built from pieceSize with one for the area count, now
            // carrying the bitmaps instead of null.
            templateAdapter?.addPuzzleData(PuzzleUtils.getPuzzleLayouts(areas), bitmaps)
        }
    }

    private fun decode(path: String): Bitmap? = try {
        // The first pass reads only the dimensions, so no pixels are held while the sample size is
        // chosen.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sample = 1
        // The sample doubles until both sides fit in MAX_SIDE. For 4000x3000: 4000/2 = 2000 is
        // over the limit, while 4000/4 = 1000 and 3000/4 = 750 fit, so the sample is 4 and the
        // result is about 1000x750.
        while (bounds.outWidth / sample > MAX_SIDE || bounds.outHeight / sample > MAX_SIDE) sample *= 2
        BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
    } catch (e: Exception) {
        // Any exception is treated like an undecodable file: the path is skipped.
        null
    }

    /** The feature row: "Layout" opens the layouts list, "Border" the corner slider. */
    private fun setUpFeatures(pieceSize: Int) {
        val adapter = TemplateAdapter(this).apply {
            isDynamicView = true
            // Clicks in the layout list come back to onPuzzleItemClick.
            setPuzzleItemClickListener(this@PuzzleCollageViewActivity)
        }
        templateAdapter = adapter
        binding.templateView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.templateView.adapter = adapter
        // The bitmaps are null here because the photos are still loading; loadPhotos supplies them
        // later.
        adapter.addPuzzleData(PuzzleUtils.getPuzzleLayouts(pieceSize.coerceAtLeast(1)), null)

        binding.btnCrossTemplate.setOnClickListener { binding.templateLayout.visibility = View.GONE }
        binding.btnTickTemplate.setOnClickListener { binding.templateLayout.visibility = View.GONE }

        // Each string is both the label shown and the key openFeature compares.
        val features = listOf(FEATURE_LAYOUT, FEATURE_BORDER)
        binding.collageFeaturesRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.collageFeaturesRecycler.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val text = TextView(parent.context).apply {
                    setTextColor(Color.WHITE)
                    gravity = Gravity.CENTER
                    // 16dp converted to pixels.
                    val pad = (16 * resources.displayMetrics.density).toInt()
                    setPadding(pad, pad, pad, pad)
                }
                return object : RecyclerView.ViewHolder(text) {}
            }

            override fun getItemCount(): Int = features.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val feature = features[position]
                (holder.itemView as TextView).text = feature
                holder.itemView.setOnClickListener { openFeature(feature) }
            }
        }
    }

    private fun openFeature(feature: String) {
        // Choosing one feature hides the other panel, so only one panel is open at a time.
        binding.templateLayout.visibility = if (feature == FEATURE_LAYOUT) View.VISIBLE else View.GONE
        binding.borderLayout.visibility = if (feature == FEATURE_BORDER) View.VISIBLE else View.GONE
    }

    private fun setUpBorder() {
        binding.cornerBar.max = 100
        binding.tvBorderValue.text = "0"
        binding.cornerBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                binding.tvBorderValue.text = progress.toString()
                // The slider drives both values: progress 40 gives a 40px corner radius and a 10px
                // gap, split as 5px on each side of a piece by the view's areaBounds.
                binding.puzzleView.pieceRadian = progress.toFloat()
                binding.puzzleView.piecePadding = progress / 4f
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        // Cross and tick both only hide the panel; the radius and gap stay applied.
        binding.btnCrossBorder.setOnClickListener { binding.borderLayout.visibility = View.GONE }
        binding.btnTickSeekbar.setOnClickListener { binding.borderLayout.visibility = View.GONE }
    }

    override fun onPuzzleItemClick(puzzleLayout: PuzzleLayout, themeId: Int) {
        binding.puzzleView.setPuzzleLayout(puzzleLayout)
        // setPuzzleLayout keeps the old pieces, so they are cleared and refilled cyclically from
        // the kept bitmaps, as in loadPhotos.
        binding.puzzleView.clearPieces()
        if (bitmaps.isNotEmpty()) {
            for (i in 0 until puzzleLayout.getAreaCount()) binding.puzzleView.addPiece(bitmaps[i % bitmaps.size])
        }
    }

    /** Banner ads are not shown in this build, so the banner area stays hidden. */
    fun reloadBanner() {
        binding.bannerAdView.visibility = View.GONE
    }

    private fun saveCollage() {
        if (isSaving) return
        val view = binding.puzzleView
        // A view that has not been laid out has no size, and a zero-sized bitmap cannot be
        // created.
        if (view.width == 0 || view.height == 0) return
        // Clears the selection so that the orange outline of a selected piece is not drawn into
        // the saved image.
        view.clearSelection()
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        isSaving = true
        lifecycleScope.launch {
            val path = withContext(Dispatchers.IO) {
                ImageUtils.saveMediaToStorage(this@PuzzleCollageViewActivity, bitmap)
            }
            // Reset before the result is checked, so a failed save can be retried.
            isSaving = false
            if (path == null) {
                ToastUtils.showErrorToast(this@PuzzleCollageViewActivity)
                return@launch
            }
            val extras = ExtrasShareImageActivity().apply {
                this.path = path
                this.isFromMyWork = false
            }
            val intent = Intent(this@PuzzleCollageViewActivity, ShareImageActivity::class.java)
            // The share screen reads its extras under the simple class name as key.
            intent.putExtra(ShareImageActivity::class.java.simpleName, extras)
            startActivity(intent)
        }
    }

    companion object {
        private const val MAX_SIDE = 1440
        private const val FEATURE_LAYOUT = "Layout"
        private const val FEATURE_BORDER = "Border"
    }
}
