/*
 * Lists four rotate and flip choices in a horizontal row; each tap builds a new Matrix and passes
 * it to the stored RotateListener with true as the filter flag. Both listeners live in the
 * companion object, so newInstance has to run before the panel is used, and a fragment the
 * framework recreates without it still reads whatever the last call stored while the process
 * lives.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.rotate

import android.graphics.Matrix
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentRotateBinding
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemRatioBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.base.BottomActionListener

/**
 * Rotate panel: rotate left, rotate right, flip horizontally and flip vertically. Each tap sends
 * the matching matrix to the RotateListener, which applies it to the image with smoothing. Tick
 * and cross report the "rotate" panel to the BottomActionListener, which closes it.
 */
class RotateFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so view code that runs after the view is
     * destroyed finds null.
     */
    private var binding: FragmentRotateBinding? = null

    /**
     * matrix is a factory, so each tap gets its own Matrix, and a receiver that changes it cannot
     * affect later taps.
     */
    private class RotateOption(val title: String, val icon: Int, val matrix: () -> Matrix)

    /**
     * No pivot is given, so turns and mirrors happen about (0,0): Right maps (10,0) to (0,10), and
     * Horizontal maps (10,5) to (-10,5).
     */
    private val options = listOf(
        RotateOption("Left", R.drawable.ic_rotate_new) { Matrix().apply { postRotate(-90f) } },
        RotateOption("Right", R.drawable.ic_rotate_new) { Matrix().apply { postRotate(90f) } },
        RotateOption("Horizontal", R.drawable.ic_mirror_new) { Matrix().apply { postScale(-1f, 1f) } },
        RotateOption("Vertical", R.drawable.ic_mirror_new) { Matrix().apply { postScale(1f, -1f) } }
    )

    /**
     * Kept in the companion object, like the other editor panels do, so the latest newInstance
     * call sets them for every instance.
     */
    companion object {
        private var rotateListener: RotateListener? = null
        // Nullable; when it is null, tick and cross do nothing.
        private var actionListener: BottomActionListener? = null

        fun newInstance(rotateListener: RotateListener, actionListener: BottomActionListener?): RotateFragment {
            this.rotateListener = rotateListener
            this.actionListener = actionListener
            return RotateFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view itself.
        binding = FragmentRotateBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Local copy avoids repeated null checks and stops early if the view is already gone.
        val binding = binding ?: return
        binding.rotateRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rotateRecyclerView.adapter = AdapterRotate()
        binding.tick.setOnClickListener { actionListener?.onActionTickClick("rotate", null) }
        binding.cross.setOnClickListener { actionListener?.onActionCancelClick("rotate", null) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so a fragment kept on the back stack does not hold a destroyed
        // layout.
        binding = null
    }

    /**
     * Inner so it can read options and the companion's listener.
     */
    private inner class AdapterRotate : RecyclerView.Adapter<AdapterRotate.Holder>() {

        inner class Holder(val binding: ItemRatioBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemRatioBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = options.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val option = options[position]
            holder.binding.mediaItemIcon.setImageResource(option.icon)
            holder.binding.mediaItemText.text = option.title
            // clickListener is a data-binding variable of the item layout; executePendingBindings
            // applies it at once, so a recycled row does not briefly keep the previous option's
            // handler.
            holder.binding.clickListener = View.OnClickListener {
                // The factory runs at tap time, so repeated taps send separate matrices.
                rotateListener?.onRotateImage(option.matrix(), true)
            }
            holder.binding.executePendingBindings()
        }
    }
}
