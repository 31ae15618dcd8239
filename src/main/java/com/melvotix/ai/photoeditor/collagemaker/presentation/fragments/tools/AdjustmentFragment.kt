package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.tools

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentAdjustmentBinding
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemRatioBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.editor.ViewModelEditorActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Adjustment panel: brightness, contrast, saturation and warmth of the editor's committed image.
 * The chosen adjustment is set with the seek bar (the middle is neutral); each change is applied
 * to the committed image together with the other adjustments, and the result is reported to the
 * AdjustmentSeekbarListener with the adjustment's name. Tick reports the last adjusted image as
 * done, for the editor to commit, and closes the panel; cross reports the unadjusted image first.
 */
class AdjustmentFragment : Fragment() {

    private var binding: FragmentAdjustmentBinding? = null

    /** The editor's committed image, the source of every adjustment. */
    private val editorViewModel: ViewModelEditorActivity by activityViewModels()

    private val types = listOf(BRIGHTNESS, CONTRAST, SATURATION, WARMTH)

    /** Each type's value, -100 to 100; 0 leaves the image unchanged. */
    private val values = HashMap<String, Int>()
    private var selectedType = BRIGHTNESS
    private var applyJob: Job? = null
    private var adjusted: Bitmap? = null

    /**
     * Kept in the companion object, like the other editor panels do, so the latest newInstance
     * call sets them for every instance.
     */
    companion object {
        const val BRIGHTNESS = "Brightness"
        const val CONTRAST = "Contrast"
        const val SATURATION = "Saturation"
        const val WARMTH = "Warmth"

        private var listener: AdjustmentSeekbarListener? = null

        /**
         * The flag is taken in the form the editor calls it (it passes false); nothing in the
         * panel depends on it.
         */
        @Suppress("UNUSED_PARAMETER")
        fun newInstance(listener: AdjustmentSeekbarListener, flag: Boolean): AdjustmentFragment {
            this.listener = listener
            return AdjustmentFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAdjustmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.adjustmentRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.adjustmentRecyclerView.adapter = AdapterAdjustment()
        binding.progressSeekBar.max = 200
        selectType(BRIGHTNESS)
        binding.progressSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    values[selectedType] = progress - 100
                    applyAdjustments()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.tick.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                applyJob?.join()
                adjusted?.let { listener?.onAdjustmentDone(it) }
                closePanel()
            }
        }
        binding.cross.setOnClickListener {
            applyJob?.cancel()
            listener?.onAdjustmentChanged(null, editorViewModel.userImageBitmap)
            closePanel()
        }
    }

    private fun selectType(type: String) {
        selectedType = type
        binding?.headingText?.text = type
        binding?.progressSeekBar?.progress = (values[type] ?: 0) + 100
    }

    /**
     * A newer change cancels the one still being computed, so only the latest values are shown.
     */
    private fun applyAdjustments() {
        val source = editorViewModel.userImageBitmap ?: return
        val type = selectedType
        val matrix = buildColorMatrix()
        applyJob?.cancel()
        applyJob = viewLifecycleOwner.lifecycleScope.launch {
            adjusted = withContext(Dispatchers.Default) { applyColorMatrix(source, matrix) }
            listener?.onAdjustmentChanged(type, adjusted)
        }
    }

    private fun buildColorMatrix(): ColorMatrix {
        val result = ColorMatrix()
        val brightness = (values[BRIGHTNESS] ?: 0).toFloat()
        result.postConcat(
            ColorMatrix(
                floatArrayOf(
                    1f, 0f, 0f, 0f, brightness,
                    0f, 1f, 0f, 0f, brightness,
                    0f, 0f, 1f, 0f, brightness,
                    0f, 0f, 0f, 1f, 0f
                )
            )
        )
        val contrast = 1f + (values[CONTRAST] ?: 0) / 100f
        val shift = 128f * (1f - contrast)
        result.postConcat(
            ColorMatrix(
                floatArrayOf(
                    contrast, 0f, 0f, 0f, shift,
                    0f, contrast, 0f, 0f, shift,
                    0f, 0f, contrast, 0f, shift,
                    0f, 0f, 0f, 1f, 0f
                )
            )
        )
        result.postConcat(ColorMatrix().apply { setSaturation(1f + (values[SATURATION] ?: 0) / 100f) })
        val warmth = (values[WARMTH] ?: 0) / 200f
        result.postConcat(ColorMatrix().apply { setScale(1f + warmth, 1f, 1f - warmth, 1f) })
        return result
    }

    private fun applyColorMatrix(source: Bitmap, matrix: ColorMatrix): Bitmap {
        val output = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.FILTER_BITMAP_FLAG).apply { colorFilter = ColorMatrixColorFilter(matrix) }
        Canvas(output).drawBitmap(source, 0f, 0f, paint)
        return output
    }

    /**
     * Hides the editor's panel container and removes this fragment from it.
     */
    private fun closePanel() {
        (view?.parent as? View)?.visibility = View.GONE
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        applyJob = null
        binding = null
    }

    private inner class AdapterAdjustment : RecyclerView.Adapter<AdapterAdjustment.Holder>() {

        inner class Holder(val binding: ItemRatioBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemRatioBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = types.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val type = types[position]
            holder.binding.mediaItemIcon.setImageResource(R.drawable.ic_adjustment_new)
            holder.binding.mediaItemText.text = type
            holder.binding.root.isSelected = type == selectedType
            holder.binding.clickListener = View.OnClickListener {
                selectType(type)
                notifyDataSetChanged()
            }
            holder.binding.executePendingBindings()
        }
    }
}
