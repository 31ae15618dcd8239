/*
 * Builds an input row in code, made of a cancel icon, a multiline text field and a done icon, and
 * appends it to the inflated root. On done, non-blank text either replaces the text of the sticker
 * view's current sticker or becomes a new TextStickerCustom; tick is reported in every case.
 * stickerView, isNew and listener are plain fields set only by newInstance, so a fragment the
 * framework recreates returns to null, true and null.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.text

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentTextBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.base.BottomActionListener
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.TextStickerCustom

/**
 * The "write" panel of the editors: the user types a text and the tick puts it on the image as a
 * movable text sticker of stickerView. The tick and cancel are reported to the editor as type
 * "text". isNew tells whether the panel was opened from the tool bar (true) or from a tap on an
 * existing text sticker (false).
 */
class TextFragment : Fragment() {

    private var binding: FragmentTextBinding? = null
    /**
     * When it is null, done adds or edits nothing but still reports tick.
     */
    private var stickerView: StickerView? = null
    private var isNew: Boolean = true
    private var listener: BottomActionListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentTextBinding.inflate(inflater, container, false)
        this.binding = binding
        val context = inflater.context

        // Starts empty even when editing, because the current sticker's text is not loaded into
        // it.
        val input = EditText(context).apply {
            hint = "Type your text"
            setSingleLine(false)
        }
        val cross = ImageView(context).apply {
            setImageResource(R.drawable.ic_clear_24dp)
            contentDescription = "cancel"
        }
        val tick = ImageView(context).apply {
            setImageResource(R.drawable.btn_done_button)
            contentDescription = "done"
        }
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            // ICON_SIZE is in pixels, not dp, so the icons' physical size changes with screen
            // density.
            addView(cross, LinearLayout.LayoutParams(ICON_SIZE, ICON_SIZE))
            // Width 0 with weight 1 gives the field all the space left between the two icons.
            addView(input, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(tick, LinearLayout.LayoutParams(ICON_SIZE, ICON_SIZE))
        }
        (binding.root as ViewGroup).addView(
            row,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )

        cross.setOnClickListener {
            listener?.onActionCancelClick(TYPE, null)
        }
        tick.setOnClickListener {
            val text = input.text?.toString().orEmpty()
            // Blank input such as "   " leaves the stickers unchanged.
            if (text.isNotBlank()) {
                val current = stickerView?.currentSticker
                // Both conditions must hold. When editing but the current sticker is missing or is
                // not a text sticker, a new sticker is added instead.
                if (!isNew && current is TextStickerCustom) {
                    current.setText(text)
                    // Redraws the sticker view so the changed text shows.
                    stickerView?.invalidate()
                } else {
                    stickerView?.addSticker(TextStickerCustom(context).setText(text))
                }
            }
            // Sent even when nothing was added, so the editor closes the panel either way.
            listener?.onActionTickClick(TYPE, null)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the binding is cleared; the sticker view and listener references stay for the
        // fragment's lifetime.
        binding = null
    }

    companion object {
        private const val TYPE = "text"
        private const val ICON_SIZE = 120

        fun newInstance(
            stickerView: StickerView,
            isNew: Boolean,
            listener: BottomActionListener?
        ): TextFragment = TextFragment().apply {
            this.stickerView = stickerView
            this.isNew = isNew
            this.listener = listener
        }
    }
}
