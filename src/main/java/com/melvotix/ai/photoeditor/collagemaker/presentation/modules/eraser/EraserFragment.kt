package com.melvotix.ai.photoeditor.collagemaker.presentation.modules.eraser

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.melvotix.ai.photoeditor.collagemaker.core.utils.AppUtils
import com.melvotix.ai.photoeditor.collagemaker.databinding.ActivityEraserNewBinding

/**
 * Manual eraser for an image whose background was removed. The image at the path given to
 * newInstance is shown in an EraserView; touches erase (or restore) it. Save writes the result to
 * the cache and hands the new path to the host; back hands over null.
 */
class EraserFragment : Fragment() {

    interface OnFragmentInteractionListener {
        fun onErasedImage(path: String?)
    }

    companion object {
        private const val ARG_IMAGE_PATH = "image_path"

        fun newInstance(imagePath: String): EraserFragment {
            return EraserFragment().apply {
                arguments = Bundle().apply { putString(ARG_IMAGE_PATH, imagePath) }
            }
        }
    }

    private var binding: ActivityEraserNewBinding? = null
    private var listener: OnFragmentInteractionListener? = null
    private var eraserView: EraserView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? OnFragmentInteractionListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ActivityEraserNewBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        val bitmap = arguments?.getString(ARG_IMAGE_PATH)?.let { BitmapFactory.decodeFile(it) }
        if (bitmap != null) {
            eraserView = EraserView(requireContext(), bitmap).also {
                binding.mainLayout.addView(
                    it,
                    RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
            }
        }

        binding.eraseSubButton.setOnClickListener { eraserView?.restoreMode = false }
        binding.uneraseSubButton.setOnClickListener { eraserView?.restoreMode = true }
        binding.brushSize1Button.setOnClickListener { eraserView?.setBrushSize(20f) }
        binding.brushSize2Button.setOnClickListener { eraserView?.setBrushSize(40f) }
        binding.brushSize3Button.setOnClickListener { eraserView?.setBrushSize(60f) }
        binding.brushSize4Button.setOnClickListener { eraserView?.setBrushSize(80f) }
        binding.undoButton.setOnClickListener { eraserView?.undo() }
        binding.redoButton.setOnClickListener { eraserView?.redo() }
        binding.back.setOnClickListener { listener?.onErasedImage(null) }
        binding.btnSave.setOnClickListener {
            listener?.onErasedImage(AppUtils.convertBitmapToImagePath(context, eraserView?.getResult()))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        eraserView = null
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }
}
