package com.elrino.firstopen.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.elrino.firstopen.core.analytics.Analytics
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the library's bottom sheets: inflates the view binding from [inflateBinding] and lets
 * the sheet set itself up in [updateUI] once the view exists.
 */
abstract class BaseBottomSheet<VB : ViewBinding> : BottomSheetDialogFragment() {

    private var _binding: VB? = null
    protected val binding: VB
        get() = _binding ?: throw IllegalStateException("Binding is only valid while the view exists")

    abstract fun inflateBinding(layoutInflater: LayoutInflater): VB

    /** Called once the view is created and [binding] is available. */
    abstract fun updateUI()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = inflateBinding(inflater)
        _binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    protected fun track(event: String, vararg params: Pair<String, Any?>) {
        Analytics.track(event, *params)
    }

    /** Shows the sheet, tagged with its class name. */
    fun show(fm: FragmentManager) {
        show(fm, this::class.java.simpleName)
    }
}
