/*
 * Collects user feedback (free text, tappable tag suggestions and picked images) and sends it as
 * an email addressed to the Gmail app. updateUI binds the views, then sets up the lists, the
 * listeners and the flow observers, in that order. The view model holds the media list, the
 * trimmed text length and a suggestion-selected flag as flows. The activity writes to them from
 * listeners and reads them back to gate the submit button and toggle the upload views. Callers
 * open it with start, or with getIntent when they expect a RESULT_OK or RESULT_CANCELED back.
 */
package com.elrino.firstopen.rate.feedback

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ads.control.admob.AppOpenManager
import com.ads.control.helper.extension.ForTester
import com.elrino.firstopen.R
import com.elrino.firstopen.FirstOpenSDK
import com.elrino.firstopen.core.CoreFirstOpenActivity
import com.elrino.firstopen.rate.ext.DeviceUtils
import com.elrino.firstopen.rate.ext.hideKeyboardOnOutsideTouch
import com.elrino.firstopen.rate.feedback.adapter.MediaAdapter
import com.elrino.firstopen.rate.feedback.adapter.SuggestionAdapter
import com.elrino.firstopen.rate.launcher.RequestForResultManager
import com.elrino.firstopen.rate.model.ItemMedia
import com.elrino.firstopen.rate.model.ItemSuggestion
import com.elrino.firstopen.utils.AndroidProvider
import com.elrino.firstopen.utils.UiText

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

internal class FeedbackActivity: CoreFirstOpenActivity() {

    companion object {

        /**
         * MIN_TEXT feeds the hint, the required-content toast and the submit gate, so changing it
         * moves all three together.
         */
        private const val MIN_TEXT = 6
        private const val MAX_IMAGES = 5
        /**
         * Only getIntent writes this extra; start leaves it out, so hasActivityResult reads false
         * for that path.
         */
        private const val ARG_HAS_ACTIVITY_RESULT = "arg_has_activity_result"

        fun start(context: Context) {
            context.startActivity(Intent(context, FeedbackActivity::class.java))
        }

        fun getIntent(context: Context, hasActivityResult: Boolean = false): Intent {
            return Intent(context, FeedbackActivity::class.java).apply {
                putExtra(ARG_HAS_ACTIVITY_RESULT, hasActivityResult)
            }
        }

    }

    private lateinit var edtFeedback: EditText
    private lateinit var rvOptions: RecyclerView
    private lateinit var txtSubmit: Button
    private lateinit var imgBack: ImageView
    private lateinit var rvMedia: RecyclerView
    private lateinit var txtUpload: TextView

    /**
     * The string is split on Latin, Arabic, ideographic and fullwidth commas, so "A,B，C" yields
     * three suggestions whatever the locale's separator.
     */
    private val suggestions by lazy {
        getString(R.string.str_rate_content_tag_rating)
            .split(",", "،", "、", "，")
            .map { ItemSuggestion(UiText.from(it)) }
    }
    private val suggestionAdapter by lazy { SuggestionAdapter().apply { setItems(suggestions) } }
    private val mediaAdapter by lazy { MediaAdapter() }
    private val viewModel: FeedbackViewModel by viewModels()
    private val photoForResult = RequestForResultManager(
        this,
        ActivityResultContracts.PickMultipleVisualMedia()
    )
    /**
     * Holds no state, so one instance is shared by both RecyclerViews; it indents only adapter
     * position 0 by 16dp, for example 32px at density 2.0.
     */
    val firstPaddingObject = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = (16 * resources.displayMetrics.density).toInt()
            }
        }
    }

    override val layoutRes: Int = R.layout.rate_activity_feedback

    override val isPaddingStatusBar: Boolean = true

    override val isShowStatusBar: Boolean = true

    /**
     * The views must be bound before the setup calls below, because those touch the lateinit
     * fields and would throw if run first.
     */
    override fun updateUI(savedInstanceState: Bundle?) {
        imgBack = findViewById(R.id.imgBack)
        rvOptions = findViewById(R.id.rvOptions)
        edtFeedback = findViewById(R.id.edtFeedback)
        rvMedia = findViewById(R.id.rvMedia)
        txtUpload = findViewById(R.id.txtUpload)
        txtSubmit = findViewById(R.id.txtSubmit)
        handleImeInsets()
        initView()
        handleClick()
        handleObserver()
    }

    private fun initView() {
        rvOptions.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvOptions.addItemDecoration(firstPaddingObject)
        rvOptions.adapter = suggestionAdapter

        edtFeedback.hint = getString(R.string.str_rate_feedback_content_hint, MIN_TEXT)
        // Caps input at 5000 characters.
        edtFeedback.filters = arrayOf(InputFilter.LengthFilter(5000))

        rvMedia.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvMedia.addItemDecoration(firstPaddingObject)
        rvMedia.adapter = mediaAdapter

        // While the field has focus, this stops the parent from taking the gesture so the text can
        // scroll inside the EditText. An ACTION_SCROLL event hands control back and is consumed.
        // Every other case returns false, so normal editing still works.
        edtFeedback.setOnTouchListener { v, event ->
            v?.performClick()
            if (edtFeedback.hasFocus()) {
                v?.parent?.requestDisallowInterceptTouchEvent(true)
                if ((event?.actionMasked ?: return@setOnTouchListener false) == MotionEvent.ACTION_SCROLL) {
                    v?.parent?.requestDisallowInterceptTouchEvent(false)
                    return@setOnTouchListener true
                }
            }
            return@setOnTouchListener false
        }
    }

    private fun handleClick() {
        window.decorView.rootView.hideKeyboardOnOutsideTouch(this, txtUpload, txtSubmit)

        imgBack.setOnClickListener {
            onBackPressed()
        }

        txtUpload.setOnClickListener {
            // Called before leaving for the system picker, as sendEmail does before the mail app.
            AppOpenManager.getInstance().disableAdResumeByClickAction()
            selectMedia()
        }

        mediaAdapter.setOnAddMediaListener {
            AppOpenManager.getInstance().disableAdResumeByClickAction()
            selectMedia()
        }

        mediaAdapter.setOnRemoveMediaListener {
            viewModel.removeMedia(it)
        }

        // Only pushes whether any label is selected; the labels themselves are read from the
        // adapter at submit time.
        suggestionAdapter.setOnClickListener { _, _ ->
            viewModel.updateSuggestionSelected(suggestionAdapter.getSelectedLabels().isNotEmpty())
        }

        txtSubmit.setOnClickListener {
            val labels = suggestionAdapter.getSelectedLabels()
                .map { it.label.getBy(this).toString() }
            val imgUris = viewModel.listMedia.value
                .filterIsInstance<ItemMedia.Image>()
                .map { it.uri }
            val text = edtFeedback.text?.toString() ?: ""
            // This repeats the enabled-state rule as a guard. For example "hi" with no tags and no
            // images shows the toast and sends nothing.
            if (text.length < MIN_TEXT && labels.isEmpty() && imgUris.isEmpty()) {
                Toast.makeText(
                    this,
                    getString(R.string.str_rate_feedback_content_require, MIN_TEXT),
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            sendEmail(labels, imgUris, text)
        }

        edtFeedback.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Trimmed length is stored, so "  abc  " counts as 3 and stays below MIN_TEXT.
                viewModel.updateContentLength(text?.trim()?.length ?: 0)
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    private fun selectMedia() {
        photoForResult.startForResult(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        ) { result ->
            if (viewModel.updateMedia(result)) {
                Toast.makeText(
                    this,
                    getString(R.string.str_rate_feedback_max_images, MAX_IMAGES),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun handleObserver() {
        // Submit becomes enabled when at least one real image is picked, the trimmed text reaches
        // MIN_TEXT, or a suggestion is selected. Add placeholder items do not count.
        val hasMedia = combine(
            viewModel.listMedia,
            viewModel.contentLength,
            viewModel.hasSuggestionSelected
        ) { listMedia, length, hasSelected ->
            listMedia.filterIsInstance<ItemMedia.Image>()
                .isNotEmpty() || length >= MIN_TEXT || hasSelected
        }

        hasMedia
            .flowWithLifecycle(lifecycle)
            .distinctUntilChanged()
            .onEach {
                txtSubmit.isEnabled = it
                txtSubmit.alpha = if (it) 1f else 0.5f
            }.launchIn(lifecycleScope)

        viewModel.listMedia
            .flowWithLifecycle(lifecycle)
            .onEach { listMedia ->
                val size = mediaAdapter.itemCount
                mediaAdapter.submitList(listMedia) {
                    if (listMedia.size > size) {
                        rvMedia.scrollToPosition(listMedia.size - 1)
                    }
                }
            }.launchIn(lifecycleScope)

        viewModel.listMedia
            .flowWithLifecycle(lifecycle)
            .map {
                // True when the list is empty or holds only Add items. Then the upload button
                // shows and the media row hides; otherwise the reverse.
                it.filter { m -> m !is ItemMedia.Add }.isEmpty()
            }
            .distinctUntilChanged()
            .onEach {
                txtUpload.isVisible = it
                rvMedia.isGone = it
            }.launchIn(lifecycleScope)
    }

    private val hasActivityResult: Boolean
        get() {
            return intent?.getBooleanExtra(ARG_HAS_ACTIVITY_RESULT, false) ?: false
        }

    /**
     * Both branches finish. RESULT_CANCELED is set only when the caller asked for a result.
     */
    override fun onBackPressed() {
        if (hasActivityResult) {
            setResult(RESULT_CANCELED)
            finish()
        } else {
            finish()
        }
    }

    private fun handleImeInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)) { v, insets ->
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            val sysInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            // The keyboard height wins while it is open. For example ime 800 and nav 48 gives 800
            // of padding, and once the keyboard closes (ime 0) it falls back to 48.
            val bottomInset = if (imeInsets.bottom > 0) imeInsets.bottom else sysInsets.bottom
            v.updatePadding(bottom = bottomInset)
            // Insets are returned unconsumed, so child views still receive them.
            insets
        }
    }

    private fun sendEmail(listSuggestion: List<String>, listImage: List<Uri>, textFeedback: String) {
        AppOpenManager.getInstance()
            .disableAdResumeByClickAction()
        // Resources.getSystem() gives the whole display's metrics rather than this activity's
        // window.
        val width = Resources.getSystem().displayMetrics.widthPixels
        val height = Resources.getSystem().displayMetrics.heightPixels
        val device = "App v${AndroidProvider.getAppVersionName()}(${AndroidProvider.getAppVersionCode()})" +
                ", Model: ${Build.MODEL}" +
                ", OS: ${Build.VERSION.SDK_INT}" +
                ", Screen size: $width x $height" +
                ", RAM: ${DeviceUtils.getRAMDeviceInfo(this)}" +
                ", "
        // With text "Slow" and tags A and B the body reads "Slow", then "tag:A,B ", then the
        // device line, each on its own line.
        val content =
            "${textFeedback}\ntag:${listSuggestion.joinToString(",")} \n${device}"
        runCatching {
            val sendMail = Intent().apply {
                // With images the stream extra carries a list, which ACTION_SEND_MULTIPLE expects;
                // otherwise a single ACTION_SEND is enough.
                action = if (listImage.isNotEmpty()) {
                    Intent.ACTION_SEND_MULTIPLE
                } else {
                    Intent.ACTION_SEND
                }
                type = "message/rfc822"
                // The intent is limited to the Gmail package. If it cannot be started, the throw
                // is caught by runCatching and logged below instead of crashing.
                setPackage("com.google.android.gm")
                // The recipient comes from the FirstOpenSDK config and falls back through orEmpty
                // when the config is null.
                putExtra(Intent.EXTRA_EMAIL, arrayOf(FirstOpenSDK.config?.feedbackEmail.orEmpty()))
                putExtra(Intent.EXTRA_SUBJECT, "${AndroidProvider.getAppName()} Feedback")
                putExtra(Intent.EXTRA_TEXT, content)
                if (listImage.isNotEmpty()) {
                    putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(listImage))
                }
            }
            var jobCheckResult: Job? = null
            // Finishes once with RESULT_OK after the mail intent has been started
            jobCheckResult = lifecycleScope.launch {
                // repeatOnLifecycle reruns the block on every resume, so the flag makes setResult
                // and finish happen only once.
                val flagOneShot = AtomicBoolean(false)
                lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    if (flagOneShot.compareAndSet(false, true)) {
                        // yield gives way so the startActivity call below runs before the result
                        // is set and this activity finishes.
                        yield()
                        setResult(RESULT_OK)
                        finish()
                        jobCheckResult?.cancel()
                    }
                }
            }
            runCatching { startActivity(sendMail) }.onFailure { jobCheckResult?.cancel() }.getOrThrow()
        }.onFailure {
            // Failures are only logged through ForTester; the user gets no toast and the activity
            // stays open.
            ForTester.logInfo("FOR_TESTER_PRELOAD", "sendEmail: error ${it.message}")
        }
    }

}
