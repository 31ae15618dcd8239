/*
 * Wires the questions page: back pops the navigation stack to the first page, and cancel and home
 * start HomeActivity and finish this activity. Uninstall opens the system details screen for this
 * app's package and leaves this activity running underneath, so the user can return to it.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.uninstall

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentUninstallSubBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.home.HomeActivity

/**
 * Questions page of nav_graph_uninstall: five reasons to tick. Uninstall opens the system
 * app-details screen of this app, where the user uninstalls; Cancel and home go to HomeActivity.
 */
class UninstallSubFragment : Fragment() {
    private var binding: FragmentUninstallSubBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentUninstallSubBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns to the previous page inside the same navigation graph, not out of the activity.
        binding?.ivBack?.setOnClickListener { findNavController().popBackStack() }
        binding?.btnCancel?.setOnClickListener { goHome() }
        binding?.ivHome?.setOnClickListener { goHome() }
        binding?.btnUninstall?.setOnClickListener {
            val activity = requireActivity()
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                // The package: URI selects this app's own details page by its package name.
                data = Uri.parse("package:${activity.packageName}")
            })
        }
    }

    private fun goHome() {
        startActivity(Intent(requireActivity(), HomeActivity::class.java))
        requireActivity().finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
