/*
 * Shows a bottom sheet where the user picks one of three feedback options by tapping image
 * selectors, then submits. Each tap stores the choice in selectedOption and reloads the three
 * radio icons with Glide. Submit turns the choice into an event name, logs it through
 * FirebaseLogUtils and Log, then dismisses the sheet. The activity reference is set in onAttach
 * and cleared in onDetach. Selection and submit listeners are wired only when that reference
 * exists at onViewCreated.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.report

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.utils.FirebaseLogUtils
import com.melvotix.ai.photoeditor.collagemaker.databinding.BottomsheetReportBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ReportBottomsheetFragment : Hilt_ReportBottomsheetFragment() {

    /**
     * Serves as the Glide context inside the click listeners.
     */
    private var mActivity: FragmentActivity? = null
    /**
     * If the user submits without tapping a selector, the value stays 1 and the logged event is
     * "report_like_it".
     */
    private var selectedOption = 1  // Default selected option

    private var binding: BottomsheetReportBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomsheetReportBinding.inflate(inflater, container, false)
        // Ties the data-binding lifecycle to this fragment.
        binding?.lifecycleOwner = this
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If mActivity is null here, neither the selector listeners nor the submit listener is
        // attached, but the rounding step below still runs.
        mActivity?.let { activity ->
            binding?.apply {
                // The !! operator throws if the inflated layout lacks any of these three ids.
                val selector1 = root.findViewById<ImageView>(R.id.selector1)!!
                val selector2 = root.findViewById<ImageView>(R.id.selector2)!!
                val selector3 = root.findViewById<ImageView>(R.id.selector3)!!
                // Radio-style selection between the three report options
                selector1.setOnClickListener {
                    // Each listener sets the choice first and then redraws all three icons, so
                    // only the tapped selector shows as selected.
                    selectedOption = 1
                    Glide.with(activity).load(R.drawable.ic_radio_selected).into(selector1)
                    Glide.with(activity).load(R.drawable.ic_radio_unselected).into(selector2)
                    Glide.with(activity).load(R.drawable.ic_radio_unselected).into(selector3)
                }

                selector2?.setOnClickListener {
                    selectedOption = 2
                    Glide.with(activity).load(R.drawable.ic_radio_selected).into(selector2)
                    Glide.with(activity).load(R.drawable.ic_radio_unselected).into(selector1)
                    Glide.with(activity).load(R.drawable.ic_radio_unselected).into(selector3)
                }

                selector3?.setOnClickListener {
                    selectedOption = 3
                    Glide.with(activity).load(R.drawable.ic_radio_selected).into(selector3)
                    Glide.with(activity).load(R.drawable.ic_radio_unselected).into(selector2)
                    Glide.with(activity).load(R.drawable.ic_radio_unselected).into(selector1)
                }
            }

            binding?.btnSubmit?.setOnClickListener {
                // For example, tapping selector3 and then Submit logs
                // "report_Inappropriate_Content". The else branch is a fallback, since the taps
                // only set 1, 2 or 3.
                val eventName = when (selectedOption) {
                    1 -> "report_like_it"
                    2 -> "report_Not_as_expected"
                    3 -> "report_Inappropriate_Content"
                    else -> "report_like_it"
                }

                FirebaseLogUtils.logEvent(eventName, "User gave feeback")
                Log.d("xxxds", "reported $eventName")

                dismiss() // Close the bottom sheet
            }
        }
        //round the bottomsheet
        dialog?.let { dialog ->
            binding?.root?.let { root ->
                makeBottomSheetRounded(root, dialog)
            }
        }
    }



    /**
     * The sheet container can be looked up only once the dialog has laid out, so the lookup waits
     * for a global layout pass.
     */
    private fun makeBottomSheetRounded(view: View, dialog: Dialog) {
        view.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing the listener first makes the body run only on the first layout
                    // pass. If the dialog is not a BottomSheetDialog, the safe cast yields null
                    // and nothing changes.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Clear the sheet container's background so the layout's rounded corners show
                    val bottomSheet = (dialog as? BottomSheetDialog)
                        ?.findViewById<View>(com.melvotix.ai.photoeditor.collagemaker.R.id.design_bottom_sheet)
                    bottomSheet?.setBackgroundResource(android.R.color.transparent)
                }
            }
        )
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireActivity cannot throw here, because the fragment has just been attached.
        this.mActivity = requireActivity()
    }

    override fun onDetach() {
        super.onDetach()
        this.mActivity = null
    }
}
