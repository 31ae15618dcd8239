/*
 * Shows the user's saved images and AI videos in two switchable two-column grids, under a profile
 * header with an editable name, an avatar and a cover picture. onViewCreated wires the click
 * handlers, builds the video grid and starts the avatar and profile observers, all only while an
 * activity is attached. The image grid and its gallery load are set up only in showData, which
 * runs when permissions are granted. Images flow from MyWorkViewModel.myWorkState into
 * AdapterMyWork, and videos flow from the activity-scoped FramesViewModel.videosResult into
 * VideoAdapterMyWork. sortType lives in the companion object, so every instance shares it.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.mywork

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.common.DataStoreManager
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.show
import com.melvotix.ai.photoeditor.collagemaker.core.utils.DialogueUtils
import com.melvotix.ai.photoeditor.collagemaker.core.utils.ToastUtils
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentMyworkLayoutBinding
import com.melvotix.ai.photoeditor.collagemaker.domain.model.mywork.MediaStoreImage
import com.melvotix.ai.photoeditor.collagemaker.domain.model.mywork.MediaStoreVideo
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ExtrasShareImageActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ShareImageActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.base.BaseFragment
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.FramesViewModel
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.mywork.avatar.Avatar
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.mywork.avatar.AvatarBottomsheetFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * Acts as the click listener for both grids: image taps open the share screen and video taps
 * navigate to the player.
 */
@AndroidEntryPoint(BaseFragment::class)
class FragmentMyWork : Hilt_FragmentMyWork(), MyWorkClickListener ,VideoAdapterMyWorkListener {

    companion object {
        /**
         * Sort mode written by the sort popup, 1 for "Date" and 0 for "Sort by". Being a companion
         * field, it survives view and fragment recreation for as long as the process lives.
         */
        var sortType: Int = 1

    }

    /**
     * Scoped to the activity, so its video list is shared with other fragments of the same
     * activity rather than reset with this one.
     */
    internal val creditViewModel: FramesViewModel by activityViewModels()
    internal val viewModel: MyWorkViewModel by viewModels()
    /**
     * Assigned in onCreateView; touching it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMyworkLayoutBinding
    @Inject
    lateinit var dataStoreManager: DataStoreManager
    var showDefaultDialog = false
    /**
     * Cached in onAttach and cleared in onDetach; most handlers below run only through
     * mActivity?.let, so they do nothing while detached.
     */
    private var mActivity: FragmentActivity? = null
    /**
     * Stays null until showData runs, so a sort chosen before permissions are granted passes a
     * null list.
     */
    var mAdapter: AdapterMyWork? = null
    private var mAdapterVideo: VideoAdapterMyWork? = null
    /**
     * Built on the first Edit Name tap and reused afterwards, so text typed earlier stays in the
     * field; requireContext means it may only be first touched while attached.
     */
    private val editDialog by lazy { DialogueUtils.getDialogue(requireContext(), R.layout.dialog_enter_name) }

    private fun setClickListeners() {
        binding.clSort.setOnClickListener {
            showSortingDialog(it)
        }

        binding.editName.setOnClickListener {
            showEnterNameDialog(editDialog)
        }

        // The sheet receives avatarList itself, already filled by the assets collector in
        // onViewCreated, and closes itself once a choice has been saved.
        binding.changeAvatar.setOnClickListener {
            val avatarBottomsheetFragment = AvatarBottomsheetFragment()
            avatarBottomsheetFragment.setAvatarList(avatarList)
            avatarBottomsheetFragment.setSelectedAvatar(viewModel.selectedAvatar.value.toString())
            avatarBottomsheetFragment.show(parentFragmentManager, "")
            avatarBottomsheetFragment.setAvatarSelectedListener { avatar ->
                viewModel.saveSelectedAvatar(avatar)
                avatarBottomsheetFragment.dismiss()
            }
        }
    }

    /**
     * Each call replaces mAdapter with a new empty adapter and starts another collector on it. Any
     * exception, including a failed cast of a non-default item animator, is only printed.
     */
    private fun setUpFrameRecyclerview(binding: FragmentMyworkLayoutBinding) {
        mAdapter = AdapterMyWork(arrayListOf(), this@FragmentMyWork)
        try {
            with(binding.myWorkRecycler) {
                layoutManager = GridLayoutManager(mActivity, 2)
                adapter = mAdapter
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                mAdapter?.let { subscribeUi(it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // lifecycleOwner lets LiveData expressions in the layout update on their own, and
        // viewModel and fragment are the layout's binding variables.
        binding = FragmentMyworkLayoutBinding.inflate(inflater, container, false).apply {
            viewModel = this@FragmentMyWork.viewModel
            lifecycleOwner = viewLifecycleOwner
            fragment = this@FragmentMyWork
        }
        return binding.root
    }

    /**
     * Writes a blank placeholder image to the cache once and opens it in an external viewer.
     */
    private fun launchDefaultIntentPrompt() {

        // If mActivity is null, the parent is null and the file name resolves against the
        // process's working directory instead of the cache.
        val dummyPrompt = File(mActivity?.cacheDir, "prompt_dummy.jpg")

        try {

            // An existing file is reused as it is, so the bitmap is written only on the first
            // call.
            if(!dummyPrompt.exists()){
                val testBitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
                try {
                    FileOutputStream(dummyPrompt).use { out -> testBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out) }
                }catch (e: Exception){
                    e.printStackTrace()
                    // Returns without launching a viewer when the placeholder could not be
                    // written.
                    return
                }
            }


            try {
                // The authority is the package name plus ".provider" and must match a FileProvider
                // entry whose paths cover the cache directory; otherwise getUriForFile throws
                // IllegalArgumentException, which is caught below. mActivity!! throws while
                // detached.
                val photoURI = FileProvider.getUriForFile(mActivity!!, mActivity?.packageName + ".provider", dummyPrompt)

                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(photoURI, "image/*")
                // Without this grant, the receiving viewer could not read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                try {
                    startActivity(intent)
                } catch (activityException: ActivityNotFoundException) {
                    activityException.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }



    }

    override fun onImageClick(image: MediaStoreImage) {
        registerListener(image)
    }

    /**
     * Copies the image's id, content URI, path and display name into the extras, with fromMyWork
     * set, under the key "ShareImageActivity". Any failure shows the generic error toast instead.
     */
    private fun registerListener(mediaStoreImage: MediaStoreImage) {
        try {
            val intent = Intent(requireContext(), ShareImageActivity::class.java)

            val extras = ExtrasShareImageActivity().apply {
                this.id = mediaStoreImage.id
                this.uri = mediaStoreImage.contentUri
                this.path = mediaStoreImage.path
                this.displayName = mediaStoreImage.displayName
                this.fromMyWork = true
            }
            intent.putExtra("ShareImageActivity", extras)
            // The intent is started from the fragment, and only while an activity is attached.
            mActivity?.let {
                startActivity(intent)
            }
        } catch (e: Exception) {
            ToastUtils.showErrorToast(requireContext())
        }
    }


    private fun showSortingDialog(view: View) {
        try {
            // When mActivity is null, the cast of null throws, and the catch below skips the
            // popup.
            val layoutInflater = mActivity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val popupView = layoutInflater.inflate(R.layout.dialog_directory_sorting, null)
            // The popup is 55% of the screen width; for example, 1080 px gives 594 px.
            val width = (resources.displayMetrics.widthPixels * 0.55).toInt()
            val popupWindow = PopupWindow(popupView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true)

            popupWindow.animationStyle = R.style.PopupAnimation

            val noneTextView = popupView.findViewById<TextView>(R.id.tv_none)
            val dateTextView = popupView.findViewById<TextView>(R.id.tv_date)

            dateTextView.setOnClickListener {
                // sortType and the label change before the sort runs. The list is a snapshot taken
                // at tap time, and the popup is passed along with it.
                sortType = 1
                binding.tvSort.text = "Date"
                val list = mAdapter?.currentList()
                lifecycleScope.launch {
                    sortByDate(list,this@FragmentMyWork,popupWindow)
                }
            }

            noneTextView.setOnClickListener {
                sortType = 0

                binding.tvSort.text = "Sort by"
                val list = mAdapter?.currentList()
                lifecycleScope.launch {
                    resetSort(list,this@FragmentMyWork,popupWindow)
                }
            }

            // Drops the popup 20 px below the anchor view.
            popupWindow.showAsDropDown(view, 0, 20)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Passes the video URL under "video_url" to the global player action; a navigation failure is
     * only printed.
     */
    override fun onVideoClick(video: MediaStoreVideo) {
        try {
            val bundle = Bundle()
            bundle.putString("video_url",video.video_url)
            findNavController()?.navigate(R.id.action_global_fragmentPlayVideo,bundle)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Everything here runs only while mActivity is set. The image grid is not built here; it waits
     * for showData.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity?.let { activity ->

        setClickListeners()

        getPermission()

            // The video grid is built right away, but it is subscribed only when the AI Videos tab
            // is tapped.
            mAdapterVideo = VideoAdapterMyWork(arrayListOf(), this@FragmentMyWork)
            with(binding.aiVideoRecycler) {
                layoutManager = GridLayoutManager(mActivity, 2)
                adapter = mAdapterVideo
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }



        lifecycleScope.launch {
            // Each emitted list replaces avatarList's content (a recreated view loads it again),
            // which is handed to the avatar sheet when it opens.
            viewModel.loadAvatarsFromAssets(activity).collectLatest { avatar ->
                avatarList.clear()
                avatarList.addAll(avatar)

            }
        }




        // An empty avatar value is skipped, which keeps the layout's default picture.
        // override(800) decodes the image at 800 px.
        viewModel.selectedAvatar.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                Glide.with(this).load(it).override(800).into(binding.profile)
            }
        }

        // An empty name is ignored, so the title keeps its current text.
        viewModel.userName.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                binding.title.text = it
            }
        }

            // Switches to the My Work tab. INVISIBLE rather than GONE keeps the hidden layout's
            // space, so the screen does not shift.
            binding.myWork.setOnClickListener {
                mActivity?.resources?.let { resources ->
                    binding.myWork.setTextColor(resources.getColor(R.color.brand_color))
                    binding.aiVideos.setTextColor(resources.getColor(R.color.black))
                }

                binding.clSort.show()
                binding.myWorkLayout.visibility = View.VISIBLE
                binding.aiVideosLayout.visibility = View.INVISIBLE

            }

            // Each tap calls fetchVideos again and then calls subscribeUi, which launches another
            // collector on the view lifecycle.
            binding.aiVideos.setOnClickListener {
                creditViewModel.fetchVideos()
                mActivity?.resources?.let { resources ->
                    binding.myWork.setTextColor(resources.getColor(R.color.black))
                    binding.aiVideos.setTextColor(resources.getColor(R.color.brand_color))
                }
                binding.clSort.visibility = View.INVISIBLE
                binding.aiVideosLayout.visibility = View.VISIBLE
                binding.myWorkLayout.visibility = View.INVISIBLE
                mAdapterVideo?.let { subscribeUi(it) }

            }

        // Loads the cover with the activity as the Glide context, capped at 800 px like the
        // avatar.
        Glide.with(activity)
            .load(R.drawable.profile_cov)
            .override(800)
            .into(binding.cover)
    }
    }

    /**
     * Resets the screen to the My Work tab, hides the permission banner and starts the gallery
     * load, passing the app name. It then builds the image grid. Errors show the generic toast.
     */
    private fun showData() {
        mActivity?.let { activity ->
            try {
                activity.resources?.let { resources ->
                    binding.myWork.setTextColor(resources.getColor(R.color.brand_color))
                    binding.aiVideos.setTextColor(resources.getColor(R.color.black))
                }
                binding.clSort.show()
                binding.myWorkLayout.visibility = View.VISIBLE
                binding.aiVideosLayout.visibility = View.INVISIBLE
                binding.permission.setVisibility(View.GONE)
                viewModel.loadGalleryImages(activity.resources.getString(R.string.app_name))
                setUpFrameRecyclerview(binding)
            }catch (e:Exception){
                ToastUtils.showErrorToast(activity)
            }
        }
    }

    /**
     * Shows the permission banner and lets "allow" retry the request. Then it either sends the
     * user to app settings on permanent denial, shows the data if the permissions are held after
     * all, or asks again with request code 0.
     */
    override fun onPermissionsDenied(deniedPermissions: List<String>) {
        binding.permission.setVisibility(View.VISIBLE)
        // postValue is applied later on the main thread, not immediately.
        viewModel.imageCount.postValue(1)
        binding.allow.setOnClickListener {
            getPermission()
        }

        lifecycleScope.launch {
            if (EasyPermissions.somePermissionPermanentlyDenied(this@FragmentMyWork, deniedPermissions)) {
                AppSettingsDialog.Builder(this@FragmentMyWork)
                    .build()
                    .show()
            } else {
                if (EasyPermissions.hasPermissions(requireContext(), *getPermissions())) {
                    showData()
                } else {
                    EasyPermissions.requestPermissions(
                        this@FragmentMyWork,
                        resources.getString(R.string.str_request_permissions),
                        0,
                        *getPermissions()
                    )
                }
            }
        }
    }

    override fun onPermissionsGranted() {
        showData()
    }

    /**
     * Dropping the activity reference here means callbacks that arrive after detach skip their
     * work.
     */
    override fun onDetach() {
        super.onDetach()
        mActivity =null
    }

    /**
     * The buttons are looked up with !!, so a layout without them throws here. Input is trimmed
     * before it is checked and saved; for example, "  abc  " is shown and stored as "abc", and
     * all-blank input only sets an error while the dialog stays open.
     */
    private fun showEnterNameDialog(dialogue: Dialog) {
        val btnCancel = dialogue.findViewById<TextView>(R.id.btn_cancel)!!
        val btnOk = dialogue.findViewById<TextView>(R.id.btn_ok)!!
        val inputEditText = dialogue.findViewById<EditText>(R.id.inputEditText)
        // Puts the cursor after any text left over from an earlier opening.
        inputEditText.setSelection(inputEditText.length())

        btnOk.setOnClickListener {
            if(inputEditText.text.toString().trim().isEmpty()){
                inputEditText.error = "Please enter your name"
            }else{
                val name = inputEditText.text.toString().trim()
                binding.title.text = name
                viewModel.saveUserName(name)
                dialogue.dismiss()
            }
        }

        btnCancel.setOnClickListener {
            dialogue.dismiss()
        }

        inputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // OK turns black for blank input and takes the brand color otherwise, so it signals
            // whether OK would save.
            override fun afterTextChanged(s: Editable?) {
                btnOk.setTextColor(
                    resources.getColor(if (s.isNullOrBlank()) R.color.black else R.color.brand_color)
                )
            }
        })

        dialogue.show()
    }

    /**
     * Cleared and refilled by the assets collector in onViewCreated, and read by the avatar sheet
     * when it opens.
     */
    val avatarList = ArrayList<Avatar>()


    private fun subscribeUi(adapter: AdapterMyWork) {

        // Tied to the view's lifecycle, as the adapter is the view's. Collection pauses below
        // STARTED and ends with the view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.myWorkState.collectLatest {
                // Each emission replaces the adapter's whole list.
                adapter.setList(it)
            }
        }

    }

    /**
     * repeatOnLifecycle restarts collection each time the view reaches STARTED, cancels it below
     * STARTED, and ends it with the view. collectVideoState supplies the collector that feeds this
     * adapter.
     */
    private fun subscribeUi(videoAdapter: VideoAdapterMyWork){
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                creditViewModel.videosResult.collectLatest(
                    collectVideoState(this@FragmentMyWork, videoAdapter)
                )
            }
        }
    }




}
