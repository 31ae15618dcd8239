/*
 * A RecyclerView adapter that shows either puzzle-layout previews or static template items, chosen
 * for all rows by isDynamicView, which drives view creation, binding, item count and view type
 * alike. Callers supply data through addPuzzleData, addCustomThumbs or addStaticData, and each of
 * these redraws the whole list. Click listeners are stored separately and read each time a row is
 * bound. Changing isDynamicView does not itself refresh the list, so rows only follow the new mode
 * after one of the add methods notifies.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.modules.collage.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.collage.dynamic.layout.slant.NumberSlantLayout
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.collage.dynamic.layout.straight.NumberStraightLayout
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.collage.dynamic.puzzle.PuzzleLayout
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.collage.dynamic.puzzle.SquarePuzzleView
import com.melvotix.ai.photoeditor.collagemaker.presentation.modules.collage.model.TemplateItem

class TemplateAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var dynamicList: List<PuzzleLayout> = mutableListOf()
    private var customThumbnailsList: List<String> = mutableListOf()
    /**
     * Stays null until addPuzzleData gets a non-null list. A later null argument keeps the bitmaps
     * already held.
     */
    private var bitmapData: MutableList<Bitmap>? = null
    private var staticList: ArrayList<TemplateItem>? = null
    private var dynamicItemClickListener: PuzzleItemClickListener? = null
    private var staticItemClickListener: TemplateViewHolder.OnTemplateItemClickListener? = null
    var isDynamicView = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (isDynamicView) {
            val view =
                LayoutInflater.from(context).inflate(R.layout.item_puzzle, parent, false)
            PuzzleViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(context).inflate(R.layout.item_template, parent, false)
            TemplateViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (isDynamicView) {
            val puzzlePosition = dynamicList[position]
            (holder as PuzzleViewHolder).apply {

                // Thumbnails are read at the same position as dynamicList, so a non-empty list
                // needs at least as many entries as there are layouts. override(800) asks Glide to
                // load the image at 800 pixels.
                if (customThumbnailsList.isNotEmpty()){
                    Glide.with(thumbnail.context)
                        .load(customThumbnailsList[position]).override(800)
                        .into(thumbnail)
                }

                puzzleView.setNeedDrawLine(true)
                puzzleView.setNeedDrawOuterLine(true)
                // With touch off, the preview cannot be dragged or edited, and taps are handled by
                // the card click below.
                puzzleView.setTouchEnable(false)
                puzzleView.setPuzzleLayout(puzzlePosition)

                puzzleCard.setOnClickListener {
                    // Only NumberSlantLayout and NumberStraightLayout carry a theme. Any other
                    // layout reports theme 0.
                    dynamicItemClickListener?.onPuzzleItemClick(
                        puzzlePosition,
                        when (puzzlePosition) {
                            is NumberSlantLayout -> puzzlePosition.theme
                            is NumberStraightLayout -> puzzlePosition.theme
                            else -> 0
                        }
                    )
                }
            }

            // Layouts with more areas than available bitmaps reuse the bitmaps cyclically.
            bitmapData?.takeIf { it.isNotEmpty() }?.let { bitmaps ->
                val totalImages = bitmaps.size
                // For example, 5 areas with 2 bitmaps add bitmaps 0, 1, 0, 1, 0. When there are at
                // least as many bitmaps as areas, the whole list goes to addPieces.
                if (puzzlePosition.getAreaCount() > totalImages) {
                    for (i in 0 until puzzlePosition.getAreaCount()) {
                        holder.puzzleView.addPiece(bitmaps[i % totalImages])
                    }
                } else {
                    holder.puzzleView.addPieces(bitmaps)
                }
            }
        } else {
            (holder as TemplateViewHolder).apply {
                // If addStaticData has not been called, templateData is null and bindItem receives
                // null.
                val templateData = staticList?.get(position)
                bindItem(templateData, staticItemClickListener)
            }
        }
    }

    override fun getItemCount(): Int {
        // In static mode, a missing static list counts as zero rows.
        return if (isDynamicView) dynamicList.size else staticList?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // There is one view type per mode, so every row in a given mode shares the same holder
        // class.
        return if (isDynamicView) 0 else 1
    }

    fun addPuzzleData(
        layoutData: List<PuzzleLayout>,
        bitmapData: MutableList<Bitmap>?
    ) {
        this.dynamicList = layoutData
        // A null argument here leaves the existing bitmaps in place rather than clearing them.
        if (bitmapData != null) {
            this.bitmapData = bitmapData
        }
        notifyDataSetChanged()
    }

    fun addCustomThumbs(
        thumbsList: List<String>
    ) {
        this.customThumbnailsList = thumbsList
        notifyDataSetChanged()
    }

    fun addStaticData(staticList: ArrayList<TemplateItem>) {
        this.staticList = staticList
        notifyDataSetChanged()
    }

    fun setTemplateClickListener(listener: TemplateViewHolder.OnTemplateItemClickListener) {
        this.staticItemClickListener = listener
    }

    fun setPuzzleItemClickListener(listener: PuzzleItemClickListener) {
        this.dynamicItemClickListener = listener
    }

    /**
     * Caches the puzzle view, the clickable card and the thumbnail image that onBindViewHolder
     * fills for one row.
     */
    inner class PuzzleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val puzzleView: SquarePuzzleView = itemView.findViewById(R.id.puzzle)
        val puzzleCard: FrameLayout = itemView.findViewById(R.id.cardView)
        val thumbnail: ImageView = itemView.findViewById(R.id.thumbnail)
    }
}
