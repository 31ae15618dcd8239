/*
 * Collects Android extension helpers used across the app: view visibility toggles, Glide image
 * loading, OkHttp multipart upload parts, on-screen geometry for onboarding overlays, immersive
 * system-bar modes, navigation guards, a discard-editing dialog and a device identifier. The
 * overlay geometry helpers share dpToPx and getStatusBarHeight, so their coordinates are measured
 * from below the status bar. hideSystemUI and hideSystemUISplash install listeners that hide the
 * bars again three seconds after they reappear, and showSystemUI brings the bars back.
 * getUniqueIdOreoAndBelow keeps a file-level cache, so once it holds a non-empty id, later calls
 * return it without touching storage.
 */
package com.melvotix.ai.photoeditor.collagemaker.core.extensions

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.OpenableColumns
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.webkit.MimeTypeMap
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.ads.control.admob.AppOpenManager
import com.bumptech.glide.Glide
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.ads.ElrinoAds
import com.melvotix.ai.photoeditor.collagemaker.domain.model.onboarding.ModelOnboardOverlayViewAttributes
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.OnboardingActivity
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.home.HomeActivity
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.UUID
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Writes visibility only when it differs, so calling this on an already visible view does nothing.
 */
fun View.show() {
    if (visibility != View.VISIBLE)
        visibility = View.VISIBLE
}

/**
 * Only a VISIBLE view becomes GONE; an INVISIBLE view stays INVISIBLE rather than being collapsed.
 */
fun View.hide() {
    if (visibility == View.VISIBLE)
        visibility = View.GONE
}

/**
 * Only a VISIBLE view becomes INVISIBLE; a GONE view stays GONE and keeps taking no space.
 */
fun View.invisible() {
    if (visibility == View.VISIBLE)
        visibility = View.INVISIBLE
}

/**
 * Reads the whole image at the uri argument into memory and wraps it as a form-data part. The file
 * name is name plus the extension mapped from the resolver's MIME type, falling back to jpg, so
 * name "image" with image/png gives "image.png". It returns null when no stream can be opened.
 */
fun Uri.toImageMultipart(context: Context, uri: Uri, name: String): MultipartBody.Part? {
    val contentResolver: ContentResolver = context.contentResolver
    var part: MultipartBody.Part? = null
    try {
        // openInputStream can return null, in which case the block is skipped and part stays null.
        contentResolver.openInputStream(uri)?.use { stream ->

            // Getting MediaType for the attached Image Uri
            val mimeType =
                context.contentResolver.getType(uri)?.toMediaTypeOrNull()

            // Extracting the raw bytes from the attached Image Uri
            val imageRequestBody = stream.toRequestBody(mimeType)

            // Obtaining the extension of the attached Image file
            val extension: String =
                MimeTypeMap.getSingleton()
                    .getExtensionFromMimeType(contentResolver.getType(uri)) ?: "jpg"

            // Constructing the Multipart part now
            part = MultipartBody.Part.createFormData(
                name,
                "$name.$extension",
                imageRequestBody
            )
        }
    } catch (e: FileNotFoundException) {
        // Only FileNotFoundException is caught here; other IO or security failures propagate to
        // the caller.
        e.printStackTrace()
    }
    return part
}

/**
 * Reads the remaining bytes of the stream into a byte array and wraps them as a request body; the
 * stream is not closed here, so toImageMultipart closes it through use.
 */
fun InputStream.toRequestBody(mediaType: MediaType?): RequestBody {
    val imageRequestBody: ByteArray = this.readBytes()
    return imageRequestBody.toRequestBody(mediaType)
}

/**
 * Returns the DISPLAY_NAME column of the first row, or null when the query gives no cursor, the
 * column is absent or the cursor is empty; use closes the cursor.
 */
private fun Uri.queryFileName(contentResolver: ContentResolver): String? {
    return contentResolver.query(this, null, null, null, null)?.use { cursor ->
        val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        if (nameIndex != -1 && cursor.moveToFirst()) {
            cursor.getString(nameIndex)
        } else null
    }
}

/**
 * Waits for layout through post, then reports a box 5 dp larger than the view on every side, in
 * screen coordinates shifted up by the status bar. At density 2, a 100x40 view at screen (50, 300)
 * with a 48 px status bar gives width 120, height 60, x 40 and y 242.
 */
fun View.getItemViewMetrics(callback: (metrics: ModelOnboardOverlayViewAttributes) -> Unit) {
    post {
        try {
            val extraSpace = dpToPx(5f)
            val width = this.width + extraSpace * 2
            val height = this.height + extraSpace * 2
            val statusBarHeight = getStatusBarHeight()
            val locationOnScreen = IntArray(2)
            this.getLocationOnScreen(locationOnScreen)
            val x = locationOnScreen[0] - extraSpace
            val y = locationOnScreen[1] - extraSpace - statusBarHeight
            // The position is passed as y before x; keep this order when editing.
            val metrics = ModelOnboardOverlayViewAttributes(
                width,
                height,
                y,
                x
            )
            // The callback runs inside the try on the UI thread, so an exception it throws is also
            // caught and only printed.
            callback.invoke(metrics)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * Truncates rather than rounds: 5 dp at density 2.625 is 13.125 and yields 13 px.
 */
fun View.dpToPx(dp: Float): Int {
    val density = resources.displayMetrics.density
    return (dp * density).toInt()
}

/**
 * Looks up the platform status_bar_height dimension by name and returns 0 when no such resource is
 * found, so callers then subtract nothing.
 */
fun View.getStatusBarHeight(): Int {
    var result = 0
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId > 0) {
        result = resources.getDimensionPixelSize(resourceId)
    }
    return result
}

/**
 * Measures the view synchronously with exact sizes taken from its layout params and reads its
 * visible rectangle. It returns a box 20 px wider than measured, offset 10 px up and left, with
 * top measured from below the status bar.
 */
fun View.getRecyclerItemAttributes(): ModelOnboardOverlayViewAttributes {
    var metrics: ModelOnboardOverlayViewAttributes? = null
    try {
        // A missing layoutParams gives a size of 0 for the exact spec.
        val w = View.MeasureSpec.makeMeasureSpec(
            this.layoutParams?.width ?: 0,
            View.MeasureSpec.EXACTLY
        )
        val h = View.MeasureSpec.makeMeasureSpec(
            this.layoutParams?.height ?: 0,
            View.MeasureSpec.EXACTLY
        )
        this.measure(w, h)
        val statusBarHeight = getStatusBarHeight()
        val rect = Rect()
        this.getGlobalVisibleRect(rect)
        // For a rect with left 30 and top 400 and a 48 px status bar, y is 400 - 48 - 10 = 342 and
        // x is 20.
        metrics = ModelOnboardOverlayViewAttributes(
            this.measuredWidth + 20,
            this.measuredHeight,
            rect.top - statusBarHeight - 10,
            rect.left - 10
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // When the try block failed, metrics is still null and the !! throws NullPointerException to
    // the caller.
    return metrics!!
}

/**
 * Passes the receiver to fn and returns that same receiver, so calls can be chained.
 */
fun <T> T.testGlobalFn(fn: (T) -> Unit): T {
    fn(this)
    return this
}

/**
 * Infix form of testGlobalFn, allowing value testGlobalInfix { ... } without a dot or parentheses.
 */
infix fun <T> T.testGlobalInfix(fn: (T) -> Unit): T {
    fn(this)
    return this
}

/**
 * Wires the Cancel and Discard buttons of a dialog supplied by the caller, then shows it.
 * App-resume ads are disabled while it is open, and either button enables the app-open ad again.
 * Discard also finishes the activity, first launching HomeActivity when the flow began from
 * onboarding.
 */
fun FragmentActivity.showExitEditingDialogue(
    dialogue: Dialog,
    actionListener: () -> Unit = {}
) {
    dialogue.findViewById<TextView>(R.id.buttonCancel).also { cancelTxt ->
        dialogue.findViewById<TextView>(R.id.buttonDiscard).also { discardTxt ->
            (dialogue.findViewById<FrameLayout>(
                R.id.flAdplace))
                .also {
                    // Runs once when the dialog is set up, not on each click, so app resume stays
                    // disabled until one of the buttons enables it again.
                    AppOpenManager.getInstance().disableAppResume()
                    cancelTxt.setOnClickListener {
                        // The guard keeps a click that arrives after the activity has started
                        // finishing from dismissing the dialog or starting activities.
                        if (!isFinishing && !isDestroyed) {
                            ElrinoAds.enableAppOpenAd()
                            dialogue.dismiss()
                        }
                    }
                    discardTxt.setOnClickListener {
                        if (!isFinishing && !isDestroyed) {
                            ElrinoAds.enableAppOpenAd()
                            dialogue.dismiss()
                            // isFromOnboard is a shared static flag; it is cleared after
                            // HomeActivity starts, so a later discard in a normal session only
                            // finishes this activity.
                            if (OnboardingActivity.isFromOnboard) {
                                startActivity(
                                    Intent(this, HomeActivity::class.java)
                                )
                                OnboardingActivity.isFromOnboard = false
                            }
                            // finish runs whether or not HomeActivity was started, so a discard
                            // always leaves this activity.
                            this.finish()
                        }
                    }
                }
            // Showing a dialog on a finishing or destroyed activity cannot attach a window, so the
            // dialog is not shown then.
            if (!isFinishing && !isDestroyed) {
                dialogue.show()
            }
        }
    }
}

/**
 * Any failure, including the case where no app can open the link, is caught and printed, so the
 * user sees nothing.
 */
fun Activity.openLink(link: String) {
    try {
        val it = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(link),
        )
        startActivity(it)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Glide ties the request to the view's context and center-crops into the view; a null url is
 * passed to Glide as is.
 */
fun ImageView.loadImage(imgUrl: String?) {
    Glide
        .with(this.context)
        .load(imgUrl)
        .centerCrop()
        .into(this)
}

/**
 * Does the same center-crop load for a drawable source.
 */
fun ImageView.loadImage(imgDrawable: Drawable?) {
    Glide
        .with(this.context)
        .load(imgDrawable)
        .centerCrop()
        .into(this)
}

/**
 * Unlike show and hide, this sets visibility in every case, so an INVISIBLE view also becomes GONE
 * when stay is false.
 */
fun View.stayVisibleOrGone(stay: Boolean) {
    if (stay) {
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

/**
 * From API 30 the insets controller hides only the navigation bar and leaves the status bar; below
 * that, the legacy flags do the same in sticky immersive mode.
 */
fun FragmentActivity.hideNavigationBar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // insetsController can be null, in which case these calls are skipped.
        this@hideNavigationBar.window.insetsController?.hide(WindowInsets.Type.navigationBars())
        this@hideNavigationBar.window.insetsController?.systemBarsBehavior =
            WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    } else {
        // Hide the navigation bar; a swipe brings it back only transiently.
        this@hideNavigationBar.window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                )
    }
}


fun FragmentActivity.hideSystemUI() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // Content is laid out edge to edge behind the bars, so hiding and showing them does not
        // resize the layout.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.insetsController?.let { controller ->
            controller.systemBarsBehavior =
                WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            this@hideSystemUI.window.navigationBarColor =
                ContextCompat.getColor(this@hideSystemUI, R.color.transparentBlackColor)
            controller.hide(WindowInsets.Type.systemBars())

            // Replaces any earlier insets listener on the decor view and returns the insets
            // unchanged; whenever the bars become visible, for example after a swipe, it posts a
            // hide 3000 ms later.
            window.decorView.setOnApplyWindowInsetsListener { view, windowInsets ->
                if (windowInsets.isVisible(WindowInsets.Type.systemBars())) {
                    view.postDelayed({
                        controller.hide(WindowInsets.Type.systemBars())
                    }, 3000)
                }
                windowInsets
            }
        }
    } else {
        // Below API 30 the legacy flags hide both bars and lay content out full screen, and the
        // translucent flags let content draw under the bars.
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                )
        // Draw behind the navigation bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.navigationBarColor =
            ContextCompat.getColor(this@hideSystemUI, R.color.transparentBlackColor)
        window.decorView.setOnSystemUiVisibilityChangeListener { visibility ->
            // When the navigation bar shows up again, hide the bars after a delay.
            if ((visibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0) {
                // Each time the navigation bar reappears, another delayed reset is posted; the
                // ones posted earlier are not cancelled.
                window.decorView.postDelayed({
                    window.decorView.systemUiVisibility = (
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            )
                }, 3000)
            }
        }
    }
}

/**
 * Performs the same steps as hideSystemUI in a separate body, so an edit to one must be copied to
 * the other to keep them alike.
 */
fun FragmentActivity.hideSystemUISplash() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.insetsController?.let { controller ->
            controller.systemBarsBehavior =
                WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            this@hideSystemUISplash.window.navigationBarColor =
                ContextCompat.getColor(this@hideSystemUISplash, R.color.transparentBlackColor)
            controller.hide(WindowInsets.Type.systemBars())

            window.decorView.setOnApplyWindowInsetsListener { view, windowInsets ->
                if (windowInsets.isVisible(WindowInsets.Type.systemBars())) {
                    view.postDelayed({
                        controller.hide(WindowInsets.Type.systemBars())
                    }, 3000)
                }
                windowInsets
            }
        }
    } else {
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                )
        // Draw behind the navigation bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.navigationBarColor =
            ContextCompat.getColor(this@hideSystemUISplash, R.color.transparentBlackColor)
        window.decorView.setOnSystemUiVisibilityChangeListener { visibility ->
            // When the navigation bar shows up again, hide the bars after a delay.
            if ((visibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0) {
                window.decorView.postDelayed({
                    window.decorView.systemUiVisibility = (
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            )
                }, 3000)
            }
        }
    }
}


/**
 * Shows the bars but keeps the edge-to-edge layout; it leaves in place any listener that the hide
 * functions set on the decor view.
 */
fun FragmentActivity.showSystemUI() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.insetsController?.let { controller ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                controller.systemBarsBehavior =
                    WindowInsetsController.BEHAVIOR_DEFAULT
            }
            this@showSystemUI.window.navigationBarColor =
                ContextCompat.getColor(this@showSystemUI, R.color.transparentBlackColor)
            controller.show(WindowInsets.Type.systemBars())
        }
    } else {
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = (
                // Show the system bars.
                View.SYSTEM_UI_FLAG_VISIBLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        // Draw behind the navigation bar.
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        // Draw behind the status bar.
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                )
        window.navigationBarColor =
            ContextCompat.getColor(this@showSystemUI, R.color.transparentBlackColor)
    }
}


/**
 * Holds the id once it has been read or written; an empty string means nothing is cached yet.
 */
private var cachedUniqueId = ""
private const val UNIQUE_ID_FILE_NAME = "unique_android_id.txt"
/**
 * Returns an id kept in a hidden directory on external storage. The first call writes a random
 * UUID to a file, and later calls read it back. A read failure returns a time-based value that is
 * not cached, so the next call tries the file again. A write failure still returns the new UUID
 * but leaves the cache empty.
 */
fun getUniqueIdOreoAndBelow(): String {
    if (cachedUniqueId.isNotEmpty()) {
        return cachedUniqueId
    }

    // Check for the unique ID file in external storage
    val uniqueIdDir = File(Environment.getExternalStorageDirectory(), ".unique_android_id")
    if (!uniqueIdDir.exists()) {
        // The result of mkdirs is not checked; if the directory is missing, opening the file below
        // throws FileNotFoundException, an IOException, which is caught.
        uniqueIdDir.mkdirs() // Create directory hidden if it doesn't exist
    }
    val uniqueIdFile = File(uniqueIdDir, UNIQUE_ID_FILE_NAME)

    if (uniqueIdFile.exists()) {
        // Read unique ID from the file
        try {
            // The file content is cached and returned as stored, with no trimming or format check.
            cachedUniqueId = uniqueIdFile.readText()
            return cachedUniqueId
        } catch (e: Exception) {
            e.printStackTrace()
            return ("11" + System.currentTimeMillis()) // Fallback in case of read error
        }
    } else {
        // Generate a new UUID and save it
        val newUniqueId = UUID.randomUUID().toString()
        try {
            FileOutputStream(uniqueIdFile).use { fos ->
                fos.write(newUniqueId.toByteArray())
            }
            cachedUniqueId = newUniqueId
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return newUniqueId
    }
}

/**
 * Above API 27 the secure ANDROID_ID setting is used; on API 27 and below the id from the
 * external-storage file is used instead.
 */
fun Context.getDeviceUniqueId(): String {
    return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
        Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
    } else {
        getUniqueIdOreoAndBelow()
    }
}


/**
 * Navigates only when the current destination defines the action id, so a repeated tap after the
 * first navigation has already moved away is ignored instead of throwing; a null current
 * destination also skips navigation.
 */
fun NavController.safeNavigate(directions: NavDirections) {
    try {
        val action = currentDestination?.getAction(directions.actionId)
        if (action != null) navigate(directions)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Pops only while the fragment is attached and its state is not yet saved; otherwise it logs and
 * does nothing.
 */
fun Fragment.safePopBackStack() {
    if (isAdded && !isStateSaved) {
        try {
            findNavController().popBackStack()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    } else {
        Log.e("error", "naverror")
    }
}

fun feedbackDialog(context: Context, email: String, subject: String, message: String) {
    // Each part is percent-encoded so that spaces, ampersands and question marks in the subject or
    // body cannot break the query string.
    val uriText =
        "mailto:" + Uri.encode(email) +
                "?subject=" + Uri.encode(subject) +
                "&body=" + Uri.encode(message)

    val uri = Uri.parse(uriText)
    // ACTION_SENDTO with a mailto uri matches only apps that handle email addresses.
    val intent = Intent(Intent.ACTION_SENDTO, uri)

    try {
        context.startActivity(intent, null)
    } catch (e: Exception) {
        // Only the no-handler case is shown to the user; other failures are only printed.
        if (e is ActivityNotFoundException) {
            Toast.makeText(
                context,
                "No application can handle this request. " +
                        "Please install an email client app.",
                Toast.LENGTH_LONG
            ).show()
        } else {
            e.printStackTrace()
        }
    }
}
