/*
 * Shows the settings screen as a RecyclerView of grouped rows and routes each row tap to its
 * action. onAttach stores the host activity in mActivity, which onViewCreated and the click
 * handlers read. onViewCreated builds the adapter and collects a one-shot flow from
 * getSettingsFlow; which rows that flow includes depends on GlobalValues.isProVersion and
 * MyApplication.enableDemoAccount. The adapter reports taps through onSettingItemClick with the
 * row title, and that method matches exact strings, so titles must stay identical in both methods.
 * The Rate Us path can grant a coin reward through FramesViewModel.claimCoin and then show a
 * confirmation dialog.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.settings

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrino.firstopen.rate.ModuleRate
import com.elrino.firstopen.rate.model.RateResult
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.getDeviceUniqueId
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.hide
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.shareApp
import com.melvotix.ai.photoeditor.collagemaker.core.utils.DialogueUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ToastUtils
import com.melvotix.ai.photoeditor.collagemaker.data.remote.dto.credits.coin.ClaimCoin
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentSettingsBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.PrivacyPolicyActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.home.HomeActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap.ActivityIAP
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.HomeFragment
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.FramesViewModel
import com.melvotix.ai.photoeditor.collagemaker.presentation.utils.DemoPrefHelper
import com.melvotix.ai.photoeditor.collagemaker.presentation.utils.rewardsystem.AppRatingHelper
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

@AndroidEntryPoint(Fragment::class)
class SettingsFragment: Hilt_SettingsFragment(), SettingsClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; every access goes through ?. so a call
     * made after the view is gone does nothing.
     */
    private var binding: FragmentSettingsBinding? = null

    /**
     * Holds the host activity from onAttach until onDetach; while it is null the list is not built
     * and row actions do nothing.
     */
    private var mActivity: FragmentActivity? = null
    var settingsAdapter: SettingsAdapter? = null
    /**
     * Kept in a field so that showClaimedDialog can dismiss an earlier instance before it builds a
     * new one.
     */
    private var claimedDialog: Dialog? = null
    /**
     * Scoped to this fragment by viewModels(); used here only to send coin claims.
     */
    private val viewModel: FramesViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        // Lets data-binding expressions in the layout observe LiveData for as long as the view
        // lives.
        binding?.lifecycleOwner = viewLifecycleOwner
        setClickListeners()
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop it holding the
        // destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the fragment is not attached, the whole setup is skipped and the list stays empty.
        mActivity?.let { activity ->
            if (GlobalValues.isProVersion) binding?.banner?.hide()
            // The adapter starts empty and is filled when the flow below emits.
            settingsAdapter = SettingsAdapter(activity, ArrayList(), this)
            val layoutManager = LinearLayoutManager(activity)
            binding?.rvSettings?.layoutManager = layoutManager
            binding?.rvSettings?.adapter = settingsAdapter

            // Tied to viewLifecycleOwner, so collection is cancelled when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                getSettingsFlow().collectLatest { list ->
                    withContext(Dispatchers.Main) {
                        settingsAdapter?.updateList(list)
                    }
                }
            }
        }
    }

    private fun setClickListeners() {
        binding?.backActionbar?.setOnClickListener {
            findNavController().popBackStack()
        }

        binding?.banner?.setOnClickListener {
            mActivity?.let { activity ->
                val intent = Intent(activity, ActivityIAP::class.java)
                // Tells the purchase screen which entry point opened it.
                intent.putExtra("iap_source", "banner_premium_setting")
                startActivity(intent)
            }
        }
    }

    /**
     * Returns null while detached, and rows built then have no icon or background.
     */
    private fun getDrawable(resId: Int): Drawable? {
        return mActivity?.let { ContextCompat.getDrawable(it, resId) }
    }

    /**
     * Each group starts with an isHead row. Its first item gets bg_setting_top, inner items get
     * bg_setting_middle and the last item gets bg_setting_bottom. For example, for a pro user with
     * demo enabled the General group is Privacy Policy (top), Rate Us, Cancel Subscription and
     * Clear Cache (middle), then Enable Demo Account (bottom).
     */
    private fun getSettingsFlow(): Flow<List<ModelSettings>> = flow {
        val modelSettings = mutableListOf<ModelSettings>()

        modelSettings.add(ModelSettings("General", isHead = true))

        modelSettings.add(ModelSettings("Privacy Policy", false,
            getDrawable(R.drawable.ic_privacy), getDrawable(R.drawable.bg_setting_top)))

        modelSettings.add(ModelSettings("Rate Us", false,
            getDrawable(R.drawable.ic_rate_us), getDrawable(R.drawable.bg_setting_middle)))

        if (GlobalValues.isProVersion) {
            modelSettings.add(ModelSettings("Cancel Subscription", false,
                getDrawable(R.drawable.ic_cancel_sub), getDrawable(R.drawable.bg_setting_middle)))
        }

        // Clear Cache takes the bottom background only when it is the last row of General; with
        // the demo row present, that row is last instead.
        if (MyApplication.enableDemoAccount) {
            modelSettings.add(ModelSettings("Clear Cache", false,
                getDrawable(R.drawable.ic_trash), getDrawable(R.drawable.bg_setting_middle)))
            modelSettings.add(ModelSettings("Enable Demo Account", false,
                getDrawable(R.drawable.ic_demo), getDrawable(R.drawable.bg_setting_bottom), isEndBottom = false))
        } else {
            modelSettings.add(ModelSettings("Clear Cache", false,
                getDrawable(R.drawable.ic_trash), getDrawable(R.drawable.bg_setting_bottom), isEndBottom = false))
        }

        modelSettings.add(ModelSettings("Social", isHead = true))

        modelSettings.add(ModelSettings("Share App", false,
            getDrawable(R.drawable.ic_share), getDrawable(R.drawable.bg_setting_top)))

        modelSettings.add(ModelSettings("Instagram", false,
            getDrawable(R.drawable.ic_instaaa), getDrawable(R.drawable.bg_setting_middle)))

        modelSettings.add(ModelSettings("Facebook", false,
            getDrawable(R.drawable.ic_facebook), getDrawable(R.drawable.bg_setting_middle)))

        modelSettings.add(ModelSettings("Youtube", false,
            getDrawable(R.drawable.ic_youtube), getDrawable(R.drawable.bg_setting_middle)))

        modelSettings.add(ModelSettings("Twitter", false,
            getDrawable(R.drawable.ic_x), getDrawable(R.drawable.bg_setting_bottom), isEndBottom = false))

        // Emits a single list and completes; the list is not rebuilt later, so a change to the pro
        // or demo flags shows only when the view is created again.
        emit(modelSettings)
    }

    private fun showDemoDialog(activity: FragmentActivity) {
        val demoDialog = DialogueUtils.getDialogue(activity, R.layout.dialog_demo_account)

        val buttonPositive = demoDialog.findViewById<AppCompatButton>(R.id.buttonYes)
        val cross = demoDialog.findViewById<ImageView>(R.id.cross)
        val etGmail = demoDialog.findViewById<EditText>(R.id.inputEditText)
        val etPass = demoDialog.findViewById<EditText>(R.id.inputEditTextPassword)

        buttonPositive.setOnClickListener {
            val gmail = etGmail.text.toString().trim()
            val pass = etPass.text.toString().trim()
            // Compares the trimmed inputs with the values held in MyApplication; any mismatch only
            // shows a toast.
            if (gmail == MyApplication.demoUserName && pass == MyApplication.demoPass) {
                // On success it selects item 1 in HomeFragment, turns on the pro flag in memory,
                // records the test in DemoPrefHelper and starts HomeActivity.
                HomeFragment.selectedItem.value = 1
                GlobalValues.isProVersion = true
                DemoPrefHelper(activity).setTested(true)
                demoDialog.dismiss()
                startActivity(Intent(activity, HomeActivity::class.java))
            } else Toast.makeText(activity, "invalid credentials", Toast.LENGTH_SHORT).show()
        }
        cross.setOnClickListener {
            demoDialog.dismiss()
        }

        // Showing a dialog on an activity that is finishing or destroyed can throw, so the dialog
        // is shown only while the activity is alive.
        if (!activity.isFinishing && !activity.isDestroyed) demoDialog.show()

    }

    /**
     * which is the row title passed back by the adapter; a title with no branch here is ignored.
     */
    override fun onSettingItemClick(which: String) {
        when (which) {
            "Privacy Policy" -> mActivity?.let { activity ->
                PrivacyPolicyActivity.which = "privacy"
                startActivity(Intent(activity, PrivacyPolicyActivity::class.java))
            }
            "Enable Demo Account" -> mActivity?.let { activity ->
                showDemoDialog(activity)
            }
            "Clear Cache" -> mActivity?.let { activity ->
                deleteCache(activity)
            }
            "Cancel Subscription" -> goToCancelSubscription()
            "Share App" -> mActivity?.shareApp()
            "Rate Us" -> rateUsDialog()
            "Facebook" -> {
                val fbLink = getString(R.string.expFBLink)
                openSocialMedia(fbLink)
            }
            "Youtube" -> {
                val ytLInk = getString(R.string.expYoutubeLink)
                openSocialMedia(ytLInk)
            }
            "Twitter" -> {
                val xLInk = getString(R.string.expXLink)
                openSocialMedia(xLInk)
            }
            "Instagram" -> {
                val instaLink = getString(R.string.expInstaLink)
                openSocialMedia(instaLink)
            }
        }
    }

    private fun goToCancelSubscription() {
        mActivity?.let { activity ->
            try {
                // Opens the store's subscription page for this app's package; any launch failure,
                // such as no app handling the link, is caught and printed.
                val uri = Uri.parse("https://play.google.com/store/account/subscriptions?package=${activity.packageName}")
                // NEW_TASK lets the viewer start as its own task, outside this app's back stack.
                val intent = Intent(Intent.ACTION_VIEW, uri).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                activity.startActivity(intent)
            } catch (e: Exception) { e.printStackTrace() }
        }
    }


    private fun showClaimedDialog(context: FragmentActivity) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_coin_claimed, null)

        claimedDialog?.dismiss()
        // Not cancelable, so only the button in the layout closes it.
        claimedDialog = Dialog(context).apply {
            setContentView(dialogView)
            setCancelable(false)
            window?.setBackgroundDrawable(
                ContextCompat.getDrawable(context, R.drawable.bg_rounded_constraintlayout)
            )
        }

        val btn = claimedDialog?.findViewById<TextView>(R.id.btnClaim)
        val points = claimedDialog?.findViewById<TextView>(R.id.tvPoints)
        points?.text="10 Coins claimed successfully"
        btn?.setOnClickListener { claimedDialog?.dismiss() }

        val metrics = context.resources.displayMetrics
        // A 16dp margin on each side: at density 3.0 and 1080px wide, margin = 48 and width = 1080
        // - 96 = 984px.
        val margin = (16 * metrics.density).toInt()
        val width = metrics.widthPixels - 2 * margin

        claimedDialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        claimedDialog?.show()
    }


    private fun rateUsDialog() {
        mActivity?.let { activity ->
            val appRatingHelper = AppRatingHelper(activity)
            val deviceId = activity.getDeviceUniqueId()
            // Grants 10 coins, which matches the text set in showClaimedDialog.
            val claimCoin = ClaimCoin(10, "rate_app")

            // A user who has already rated gets the reward once, if it has not been recorded yet.
            if (ModuleRate.isRated()) {
                Toast.makeText(activity, "Already rated!", Toast.LENGTH_SHORT).show()
                // The reward needs three things: not yet marked by AppRatingHelper, not pro, and
                // reward logic enabled. markUserRated runs before claimCoin, so later taps skip
                // this block.
                if (!appRatingHelper.isUserRated() && !GlobalValues.isProVersion  && MyApplication.isLogicRewardCenter) {
                    appRatingHelper.markUserRated()
                    viewModel.claimCoin(deviceId, claimCoin,false,false)
                    showClaimedDialog(activity)
                }
            } else {
                // The callback gets one RateResult. RateSuccess and RateAlready can grant the
                // reward, RateError is only logged and NotRate does nothing.
                ModuleRate.showRateBottomSheet(parentFragmentManager) { result ->
                    when (result) {
                        is RateResult.RateSuccess -> {
                            Toast.makeText(activity, "Thanks for rating!", Toast.LENGTH_SHORT).show()
                            if (!appRatingHelper.isUserRated() && !GlobalValues.isProVersion  && MyApplication.isLogicRewardCenter) {
                                appRatingHelper.markUserRated()
                                viewModel.claimCoin(deviceId, claimCoin,false,false)
                                showClaimedDialog(activity)
                            }
                        }
                        is RateResult.RateError -> {
                            Log.e("Rate", "Error", result.error)
                        }
                        is RateResult.NotRate -> {}
                        is RateResult.RateAlready -> {
                            if (!appRatingHelper.isUserRated() && !GlobalValues.isProVersion && MyApplication.isLogicRewardCenter) {
                                appRatingHelper.markUserRated()
                                viewModel.claimCoin(deviceId, claimCoin,false,false)
                                showClaimedDialog(activity)
                            }
                        }
                    }
                }
            }
        }
    }


    private fun deleteCache(context: Context) {
        try {
            // deleteDir removes the cache directory's whole tree, the directory included, and
            // returns true only if every delete succeeded.
            if (deleteDir(context.cacheDir)) {
                ToastUtils.showToast(context, "Cache cleared successfully")
            } else {
                ToastUtils.showToast(context, "Failed to clear Cache")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Depth-first, because File.delete fails on a non-empty directory. It stops at the first child
     * that fails, leaving the rest. A plain file is deleted directly, a null argument gives false
     * and any exception gives false.
     */
    private fun deleteDir(dir: File?): Boolean {
        return try {
            if (dir != null && dir.isDirectory) {
                val children = dir.list()!!
                for (i in children.indices) {
                    val success = deleteDir(File(dir, children[i]))
                    if (!success) return false
                }
            }
            dir?.delete() ?: false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireActivity returns the host activity, which is attached by the time onAttach runs.
        mActivity = requireActivity()
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    private fun openSocialMedia(link: String) {
        val uri = Uri.parse(link)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            mActivity?.apply {
                // resolveActivity checks whether any app handles the link. Both branches start an
                // ACTION_VIEW intent for the same uri, and a launch failure is caught and printed.
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                } else {
                    val alternateIntent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(alternateIntent)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
