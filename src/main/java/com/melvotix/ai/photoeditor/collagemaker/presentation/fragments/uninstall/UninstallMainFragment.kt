/*
 * Wires the first uninstall page. Keep and home both go through goHome, which starts HomeActivity
 * and finishes this activity, so back from home does not return to the uninstall flow. The back
 * icon uses the activity's back dispatcher, the remove-background button raises a global flag
 * before going home, and the uninstall-anyway link navigates to the questions page.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.uninstall

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentUninstallMainBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.home.HomeActivity

/**
 * First page of nav_graph_uninstall: reasons to keep the app. "Don't uninstall" and home go to
 * HomeActivity, Remove BG goes home with the Remove-BG shortcut flag set, "Uninstall anyway" opens
 * the questions page.
 */
class UninstallMainFragment : Fragment() {
    private var binding: FragmentUninstallMainBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentUninstallMainBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.btnDontUninstall?.setOnClickListener { goHome() }
        binding?.ivHome?.setOnClickListener { goHome() }
        // Goes through the dispatcher so any registered back callbacks run before the default back
        // handling.
        binding?.ivBack?.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding?.btnRemove?.setOnClickListener {
            // Set before the home screen starts, so the flag is already true when that screen
            // comes up.
            GlobalValues.isShortcutRemoveBgFromUninstall.value = true
            goHome()
        }
        binding?.tvUninstallAnyway?.setOnClickListener {
            findNavController().navigate(R.id.action_unstall_to_questions)
        }
    }

    private fun goHome() {
        startActivity(Intent(requireActivity(), HomeActivity::class.java))
        // Finished after the start call, so the new activity is already requested when this one
        // closes.
        requireActivity().finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
