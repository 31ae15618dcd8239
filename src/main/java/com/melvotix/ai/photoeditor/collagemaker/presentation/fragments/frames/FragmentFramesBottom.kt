/*
 * Runs the bottom frame picker of an editing screen: a row of frame categories above a list of
 * frame packs, plus tick, cross and gallery buttons that report to listeners. onAttach fills
 * config, the starting pack and the listeners, taking them from the fields newInstance set, or
 * else from the arguments and the host context. onViewCreated then builds both adapters and
 * collects the categories for config.parent from FramesViewModel. Tapping a category refills the
 * packs off the main thread. Tapping a pack either passes it to navigateToNext or, for users
 * without the pro version, first reads its monetization status from framesDao and hands that to
 * onFrameClickMain.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.core.ads.AdUtils
import com.melvotix.ai.photoeditor.collagemaker.core.ads.ElrinoAds
import com.melvotix.ai.photoeditor.collagemaker.core.ads.RewardGenDialog
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.core.utils.AppUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.DialogueUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.FirebaseLogUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ImageUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.NetworkUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ToastUtils
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentFramesBottomBinding
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHeader
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFrameHomeCategories
import com.melvotix.ai.photoeditor.collagemaker.domain.model.frames.ModelFramePack
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.bg_remover.BGRemoverActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.bg_remover.ClassicEditingActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.collage.GridPhotoActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.editor.EditorActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.frames_editor.AllFramesEditorActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap.ActivityIAP
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.base.BottomActionListener
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.collage.dynamic.PuzzleCollageViewActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.adapters.AdapterFrameHeader
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.adapters.AdapterFramePack
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.adapters.FrameCategoryCallbackNew
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.adapters.FramePacksCallback

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

@AndroidEntryPoint(Fragment::class)
class FragmentFramesBottom() : Hilt_FragmentFramesBottom(), FramePacksCallback, FrameCategoryCallbackNew {

    /**
     * Replaced in onViewCreated by the starting pack's cat_id when that is non-null, and keeps 33
     * otherwise.
     */
    var currentCategory = 33

    /**
     * Gets the chosen pack from navigateToNext once its image can be used; set by newInstance, or
     * in onAttach from a host that implements FrameUpdateListener.
     */
    var frameUpdateListener: FrameUpdateListener? = null
    private var actionListener: BottomActionListener? = null
    private var galleryClickListener: FramesGalleryClickListener? = null

    /**
     * Packs adapter; subscribePacksUi and onFrameClick skip it while it is null.
     */
    var mAdapter: AdapterFramePack? = null
    private lateinit var adapterFrameHeader: AdapterFrameHeader
    /**
     * Starting pack: it gives currentCategory, and its id picks the position scrolled to after
     * each packs update.
     */
    private var modelFramePack: ModelFramePack? = null
    /**
     * Its parent string chooses which frames viewModel.getAllFrames emits for the header row.
     */
    private var config: ModelFrameHeader? = null
    var isClassicEditingActivity = false
    /**
     * Set in onAttach and cleared in onDetach; onViewCreated, onFrameClick and onFrameCtgClick do
     * nothing while it is null.
     */
    private var mActivity: FragmentActivity? = null
    internal val viewModel: FramesViewModel by viewModels()
    /**
     * Built once and reused, so each call to a reward-dialog method sets new click listeners on
     * the same views, replacing the earlier ones.
     */
    private var rewardDialog: Dialog? = null
    lateinit var loadingTextUpdateJob: Job
    /**
     * Filled in onViewCreated; reading it before then throws, because it is lateinit.
     */
    lateinit var loadingMessages: List<String>
    private var loadingDialog: Dialog? = null
    lateinit var binding: FragmentFramesBottomBinding
    var filterCategoryListBy: String? = null
    /**
     * Gift image inside rewardDialog that shows the tapped pack's cover.
     */
    private var ivTemplate: ImageView? = null
    /**
     * Cancelled in onDetach; a cancelled scope starts no further coroutines, so it cannot be
     * reused after detaching.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    private var isRemoverBackground: Boolean = false
    /**
     * Lazy, so the Glide manager is made on first use and tied to this fragment's lifecycle.
     */
    private val glide by lazy { Glide.with(this) }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding gets the view model and the view lifecycle owner, so layout expressions
        // observe data only while this view exists.
        binding = FragmentFramesBottomBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Tick and cross send "frame" and no data to the action listener; without a listener the
        // taps do nothing.
        binding.btnTickTemplate.setOnClickListener {
            actionListener?.onActionTickClick("frame", null)

        }
        binding.btnCrossTemplate.setOnClickListener {
            actionListener?.onActionCancelClick("frame", null)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All setup is skipped when mActivity is null, that is, outside the span from onAttach to
        // onDetach.
        mActivity?.let { activity ->
            val numbers = listOf(
                activity.resources.getString(R.string.loading_templates),
                activity.resources.getString(R.string.setting_things_up_for_you),
                activity.resources.getString(R.string.almost_there_hang_tight)
            )
            // Holds the three messages in this fixed order.
            loadingMessages = numbers
            val inputJson = "Simple"
            // Starts the view model's request with the fixed input "Simple"; this method does not
            // read its result.
            viewModel.runAICreatorRequest(inputJson)
            modelFramePack?.let { modelFramePack ->
                modelFramePack.cat_id?.let { category ->
                    currentCategory = category
                }
            }
            val binding = binding

            // The header adapter must exist before populateData, which passes the lateinit
            // adapterFrameHeader to subscribeUi and would throw if it were unset.
            setUpFrameRecyclerviewHeaders(binding, activity)
            setUpFrameRecyclerviewPacks(binding, activity)

            populateData(activity)
            binding.btnGallery.setOnClickListener {
                galleryClickListener?.onGalleryClick()
            }
        }
    }

    private fun populateData(
        activity: FragmentActivity,
    ) {
        // Reads the config field, set by newInstance or from the arguments in onAttach. Nothing
        // happens when config or its parent is null.
        config?.let {
            it.parent?.let {
                subscribeUi(
                    adapterFrameHeader,
                    it
                )
            }
        }
    }

    private fun setUpFrameRecyclerviewHeaders(
        binding: FragmentFramesBottomBinding,
        activity: FragmentActivity,
    ) {

        adapterFrameHeader =
            AdapterFrameHeader(activity, this, true, "FragmentFramesBottom")
        binding.frameHeadersRecycler.let {
            it.adapter = adapterFrameHeader
            it.itemAnimator = null
            // With no item animator, submitList and selectMode redraw rows without animation.
            // Prefetch is switched off on the layout manager from the layout, and nothing happens
            // when that manager is null.
            it.layoutManager?.isItemPrefetchEnabled = false

        }
    }

    private fun subscribeUi(adapter: AdapterFrameHeader, frameType: String) {
        // Tied to the view lifecycle, so collecting stops when the view is destroyed;
        // collectLatest drops work on an older list when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getAllFrames(frameType)
                .onStart {
                    /*
                     * Clears the headers shown before the new list is collected
                     */
                    adapter.submitList(null)
                }.collectLatest {
                    /*
                     * Updates the headers with the collected list
                     */
                    if (it.isEmpty().not()) {
                        // An empty list leaves the header row as onStart cleared it.
                        adapter.submitList(buildHeaderList(it))
                    }

                }
        }

    }

    private fun setUpFrameRecyclerviewPacks(
        binding: FragmentFramesBottomBinding,
        activity: FragmentActivity,
    ) {
        // The packs adapter is made here, before populateData starts collecting, so the first
        // category's packs always find it.
        try {
            // Any exception shows an error toast instead of crashing, and mAdapter may then stay
            // null.
            populateFramePacks(
                viewModel.framesDao, activity, binding
            )
        } catch (_: Exception) {
            ToastUtils.showErrorToast(activity)
        }
    }

    fun subscribePacksUi(list: List<ModelFramePack>) {
        // Runs on the main thread in the fragment's scope. getTemplatesList converts the list on
        // IO, and its result is submitted back on main.
        lifecycleScope.launch {
            this@FragmentFramesBottom.mAdapter?.let { adapter ->
                adapter.submitList(getTemplatesList(list))
                // Posted to the recycler's queue so the scroll runs after this call returns. The
                // target is the first item whose id equals the starting pack's id; when there is
                // no starting pack, no item matches.
                binding.framePacksRecycler.post {
                    binding.framePacksRecycler.scrollToPosition(adapter.currentList.indexOfFirst { f ->
                        modelFramePack?.let {
                            f.id == it.id
                        } ?: false
                    })
                }
            }
        }

    }

    private suspend fun getTemplatesList(list: List<ModelFramePack>) =
        withContext(Dispatchers.IO) {
            // Fully qualified so the package-level function of the same name is called and not
            // this member, which would call itself without end.
            com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.getTemplatesList(list)
        }

    override fun onFrameClick(position: Int, modelFramePack: ModelFramePack) {
        mActivity?.let { activity ->
            AdapterFramePack.selectedId = modelFramePack.id
            mAdapter?.selectMode(position)
            // Pro users skip the database lookup and go straight to navigateToNext.
            if (GlobalValues.isProVersion.not()) {
                lifecycleScope.launch(Dispatchers.IO) {
                    // A pack with no stored status (null) is treated as "Offline".
                    val monetizationStatus =
                        viewModel.framesDao.getMonetizationStatus(modelFramePack.id) ?: "Offline"
                    // Switches back to main because onFrameClickMain receives the activity for UI
                    // work.
                    withContext(Dispatchers.Main) {
                        onFrameClickMain(monetizationStatus, modelFramePack, activity)
                    }
                }
            } else {

                navigateToNext(modelFramePack, activity)
            }
        }
    }


    fun navigateToNext(
        modelFramePack: ModelFramePack,
        activity: FragmentActivity,
    ) {
        try {
            // Throws when the fragment is detached, since requireContext does; the catch below
            // turns that into an error toast.
            val urlExist = ImageUtils.isImageCached(requireContext(), modelFramePack.file)

            // The pack is passed on when tag_title is "Offline" or its file is already cached,
            // even if uncached; otherwise the loading dialog preloads the file first.
            if (modelFramePack.tag_title == "Offline") {
                frameUpdateListener?.onFrameUpdate(modelFramePack)
            } else if (urlExist) {
                frameUpdateListener?.onFrameUpdate(modelFramePack)
            } else {
                showDialog(modelFramePack, activity)
            }

        } catch (_: Exception) {
            ToastUtils.showErrorToast(activity)
        }
    }

    private fun showRewardedDialogue(
        modelFramePack: ModelFramePack,
        position: Int,
        activity: FragmentActivity,
    ) {
        // Unlocks the frame directly when the reward dialog can be skipped
        if (RewardGenDialog.shouldSkipRewardDialog()) {
            // Writes "Free" on IO before continuing on main, so a later onFrameClick lookup for
            // this pack reads "Free".
            lifecycleScope.launch(Dispatchers.IO) {
                val list = viewModel.framesDao

                list.updateMonetizationList(modelFramePack.id, "Free")

                withContext(Dispatchers.Main) {
                    rewardedDialogueMain(position, activity, modelFramePack)
                }
            }

            return
        }

        if (rewardDialog == null) {
            rewardDialog = DialogueUtils.getDialogue(activity, R.layout.dialog_rewarded_collage)
        }
        // The session begun here is reset by the close button.
        RewardGenDialog.beginGenerationSession(activity)
        RewardGenDialog.updateDialogUi(rewardDialog!!)

        // App-open ads stay off while the dialog is open; only the close button turns them back
        // on.
        ElrinoAds.disableAppOpenAd()
        FirebaseLogUtils.logEvent("pop_up_premium_view", "user view pop-up premium")


        val close_dg = rewardDialog?.findViewById<ImageView>(R.id.close_dg)
        val watch_video = rewardDialog?.findViewById<ConstraintLayout>(R.id.watch_video)
        val goPremium = rewardDialog?.findViewById<ConstraintLayout>(R.id.goPremium)
        // Its return value is not used.
        MyApplication.isShowSubScreen()

        ivTemplate = rewardDialog?.findViewById<ImageView>(R.id.animGift)

        // Close ends the session and turns app-open ads back on. The dialog is cancelled only when
        // the activity is not finishing.
        close_dg?.setOnClickListener {
            RewardGenDialog.resetGenerationSession()
            ElrinoAds.enableAppOpenAd()
            if (!activity.isFinishing) rewardDialog?.cancel()
        }

        goPremium?.setOnClickListener {
            FirebaseLogUtils.logEvent(
                "pop_up_premium_get_pro",
                "user click button get pro on pop-up premium"
            )
            // The IAP screen gets "get_pro_version" as its iap_source; the reward dialog stays
            // open behind it.
            val intent = Intent(requireActivity(), ActivityIAP::class.java)

            intent.putExtra("iap_source", "get_pro_version")
            startActivity(intent)
        }

        // The onWatchClicked lambda only logs. The trailing lambda is the unlock action given to
        // bindWatchVideoClick, and it runs onWatchVideoUnlock on an IO thread.
        RewardGenDialog.bindWatchVideoClick(
            activity,
            rewardDialog!!,
            watch_video,
            onWatchClicked = {
                FirebaseLogUtils.logEvent(
                    "pop_up_premium_unlock",
                    "user click button unlock on pop-up premium"
                )
            },
        ) {
            lifecycleScope.launch(Dispatchers.IO) {
                onWatchVideoUnlock(modelFramePack, position, activity)
            }
        }

        if (!activity.isFinishing) {
            rewardDialog?.show()
            // The cover loads after the dialog is shown; if the load fails, the gift image keeps
            // its current content.
            glide.asDrawable().load(modelFramePack.cover)
                .into(object :
                    CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?,
                    ) {
                        ivTemplate?.setImageDrawable(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }

    /**
     * Older variant with no generation session, logging or app-open-ad handling. Watch video
     * closes the dialog, then plays a rewarded video only when the device is online.
     */
    private fun showRewardedDialogueOld(
        modelFramePack: ModelFramePack,
        position: Int,
        activity: FragmentActivity,
    ) {
        if (rewardDialog == null) {
            rewardDialog = DialogueUtils.getDialogue(activity, R.layout.dialog_rewarded_collage)
        }
        val close_dg = rewardDialog?.findViewById<ImageView>(R.id.close_dg)
        val watch_video = rewardDialog?.findViewById<ConstraintLayout>(R.id.watch_video)
        val goPremium = rewardDialog?.findViewById<ConstraintLayout>(R.id.goPremium)
        ivTemplate = rewardDialog?.findViewById<ImageView>(R.id.animGift)

        close_dg?.setOnClickListener { if (!activity.isFinishing) rewardDialog?.cancel() }

        goPremium?.setOnClickListener {
            val intent = Intent(requireActivity(), ActivityIAP::class.java)
            intent.putExtra("iap_source", "get_pro_version")

            startActivity(intent)
        }

        watch_video?.setOnClickListener {
            if (!activity.isFinishing) rewardDialog?.cancel()
            val hasInternet = NetworkUtils.isOnline(activity)

            if (hasInternet) {

                showRewardedVideo(modelFramePack, position, activity)
            } else {
                ToastUtils.showInternetWarningToast(activity)
            }
        }

        if (!activity.isFinishing) {
            rewardDialog?.show()
            glide.asDrawable().load(modelFramePack.cover)
                .into(object :
                    CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?,
                    ) {
                        ivTemplate?.setImageDrawable(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }

    private fun showRewardedVideo(
        modelFramePack: ModelFramePack,
        position: Int,
        activity: FragmentActivity,
    ) {
        // The reward callback runs onRewardEarned on IO with the same pack and position; the
        // reward item is not read.
        val listener: OnUserEarnedRewardListener = OnUserEarnedRewardListener { rewardItem ->
            lifecycleScope.launch(Dispatchers.IO) {
                onRewardEarned(modelFramePack, position, activity)
            }
        }
        AdUtils.showRewardedVideo(requireContext(), activity, listener)
    }

    private fun showDialog(modelFramePack: ModelFramePack, activity: FragmentActivity) {
        // Built once and reused for every pack that needs preloading.
        if (loadingDialog == null) {
            loadingDialog = DialogueUtils.getDialogue(activity, R.layout.dialogue_loading_frame)
        }

        if (!activity.isFinishing) {
            loadingDialog?.show()
            loadingDialog?.let { preloadImage(modelFramePack, it, activity) }
        }
    }

    private fun preloadImage(
        modelFramePack: ModelFramePack,
        loadingDialog: Dialog,
        activity: FragmentActivity,
    ) {

        // Only the file request reports to preloadListener, and it gives up after 5000 ms. The two
        // masks are fetched into Glide's cache without being tracked.
        glide.load(modelFramePack.file)
            .timeout(5000)
            .listener(
                preloadListener(
                    loadingDialog,
                    activity,
                    this@FragmentFramesBottom,
                    modelFramePack
                )
            )
            .preload()
        glide.load(modelFramePack.mask1).preload()
        glide.load(modelFramePack.mask2).preload()


    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Read at attach time, while the host activity is certain to be present.
        this.mActivity = requireActivity()
        // A fragment that the system recreates has only its arguments, and its host as listener.
        config = config ?: arguments?.getParcelable("config")
        modelFramePack = modelFramePack ?: arguments?.getParcelable("modelFramePack")
        // Casting with as? yields null for a host that lacks the interface, so calls on that
        // listener are skipped.
        frameUpdateListener = frameUpdateListener ?: context as? FrameUpdateListener
        actionListener = actionListener ?: context as? BottomActionListener
        galleryClickListener = galleryClickListener ?: context as? FramesGalleryClickListener
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
        // Cancels only the fragment's own scope; work started in lifecycleScope follows the
        // fragment lifecycle instead.
        if (coroutineScope.isActive) coroutineScope.cancel()
    }

    override fun onFrameCtgClick(position: Int, modelFrameHeader: ModelFrameHomeCategories) {
        mActivity?.let { activity ->
            if (adapterFrameHeader.selectedPosition != position) {

                try {

                    adapterFrameHeader.selectMode(position)

                    subscribePacksUi(modelFrameHeader.packList)
                } catch (_: Exception) {
                    ToastUtils.showErrorToast(activity)
                }
            }
            // Every category tap reloads the host's banner, even a repeat tap; hosts not listed
            // here get no reload.
            when (activity) {
                is EditorActivity -> {
                    AppUtils.getEditorActivity(activity).reloadBanner()
                }

                is BGRemoverActivity -> {
                    AppUtils.getRemoverActivity(activity).reloadBanner()
                }

                is ClassicEditingActivity -> {
                    AppUtils.getClassicActivity(activity).reloadBanner()
                }

                is AllFramesEditorActivity -> {
                    AppUtils.getFramesActivity(activity).reloadBanner()
                }

                is PuzzleCollageViewActivity -> {
                    AppUtils.getPuzzleActivity(activity).reloadBanner()
                }

                is GridPhotoActivity -> {
                    AppUtils.getStaticCollageActivity(activity).reloadBanner()
                }
            }
        }
    }

    companion object {

        fun newInstance(
            config: ModelFrameHeader,
            frameUpdateListener: FrameUpdateListener,
            modelFramePack: ModelFramePack,
            isClassicEditingActivity: Boolean,
            filterCategoryListBy: String?,
            actionListener: BottomActionListener? = null,
            isBGRemover: Boolean = false,
            galleryClickListener: FramesGalleryClickListener? = null
        ) =
            FragmentFramesBottom().apply {
                // The bundle holds config and modelFramePack, read in onAttach when the system
                // recreates the fragment. The fields assigned below are what onViewCreated reads.
                arguments = Bundle().apply {
                    putParcelable("config", config)
                    putParcelable("modelFramePack", modelFramePack)
                }
                this.config = config
                this.frameUpdateListener = frameUpdateListener
                this.modelFramePack = modelFramePack
                // isClassicEditingActivity, filterCategoryListBy and isRemoverBackground are not
                // put in the bundle, so a fragment recreated by the system has false, null and
                // false for them.
                this.isClassicEditingActivity = isClassicEditingActivity
                this.filterCategoryListBy = filterCategoryListBy
                // The listeners are stored on this fragment instance; a recreated one takes its host.

                this.actionListener = actionListener
                this.isRemoverBackground = isBGRemover
                this.galleryClickListener = galleryClickListener
            }
    }

    /**
     * Called when the gallery button is tapped; supplied through newInstance or by a host that
     * implements it.
     */
    interface FramesGalleryClickListener {
        fun onGalleryClick()
    }
}
