/*
 * Shows a custom five-star rating dialog and sends the user either to Google Play in-app review or
 * to a feedback dialog. A "has rated" flag in private shared preferences stops the dialog from
 * being shown again. rateUsDialog checks that flag and wires each star tap to update the image,
 * the texts and a positive or negative choice. On submit, four or five stars call showInAppReview,
 * which falls back to openPlayStore when the review request fails. A separate coroutine helper
 * downloads an MP4 over HTTP into the device's Movies collection through MediaStore.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.net.toUri
import com.ads.control.admob.AppOpenManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.MyApplication
import com.melvotix.ai.photoeditor.collagemaker.core.ads.ElrinoAds
import com.melvotix.ai.photoeditor.collagemaker.core.common.GlobalValues
import com.melvotix.ai.photoeditor.collagemaker.core.extensions.feedbackDialog
import com.melvotix.ai.photoeditor.collagemaker.core.utils.DialogueUtils
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.content.ContentValues
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

object RateUsManager {
    var rating_counter = 0

    /**
     * Preferences file and key for the single rated flag, which this object only ever sets from
     * false to true.
     */
    private const val PREF_NAME = "rate_us_prefs"
    private const val KEY_HAS_RATED = "has_rated"

    /**
     * Returns false until markUserRated has written the flag, including on first run when the file
     * has no key yet.
     */
    fun hasUserRated(context: Context): Boolean {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .getBoolean(KEY_HAS_RATED, false)
    }

    /**
     * apply() writes to disk asynchronously but updates the in-memory preferences at once, so a
     * hasUserRated call right after already sees true.
     */
    private fun markUserRated(context: Context) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit().putBoolean(KEY_HAS_RATED, true).apply()
    }    suspend fun downloadVideoToGallery(

        context: Context,       // Activity / Fragment context
        videoUrl: String,       // Direct MP4 URL
        fileName: String        // Name without extension
    ): Uri? {
        // The blocking network call and disk writes run on the IO dispatcher. The result is the
        // new content Uri, or null when the HTTP status is not successful, the MediaStore insert
        // returns null, or any exception is thrown.
        return withContext(Dispatchers.IO) {
            var response: okhttp3.Response? = null
            var uri: Uri? = null
            try {
                val client = OkHttpClient()
                val request = Request.Builder().url(videoUrl).build()
                response = client.newCall(request).execute()

                // Returns before any MediaStore entry exists, so there is nothing to delete here,
                // and finally still closes the response.
                if (!response.isSuccessful) return@withContext null

                val resolver = context.contentResolver
                val contentValues = ContentValues().apply {
                    put(MediaStore.Video.Media.DISPLAY_NAME, "$fileName.mp4")
                    put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                    // On Android 10 and later the file goes under Movies and is marked pending, so
                    // other apps do not see it while it is half-written.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES)
                        put(MediaStore.Video.Media.IS_PENDING, 1)
                    }
                }

                // The Uri is kept in the outer variable so the catch block can delete the partial
                // entry if copying fails.
                uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)
                    ?: return@withContext null

                // use closes the output stream even if copyTo throws, before control reaches the
                // catch block.
                resolver.openOutputStream(uri)?.use { outputStream ->
                    response.body?.byteStream()?.copyTo(outputStream)
                }

                // Clearing the pending flag publishes the file and must come after the copy has
                // finished.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    contentValues.clear()
                    contentValues.put(MediaStore.Video.Media.IS_PENDING, 0)
                    resolver.update(uri, contentValues, null, null)
                }

                return@withContext uri

            } catch (e: Exception) {
                e.printStackTrace()
                // Deletes the inserted entry so a failed download does not leave a broken item in
                // the gallery.
                uri?.let { context.contentResolver.delete(it, null, null) }
                return@withContext null
            } finally {
                // Releases the HTTP connection on every path, including the early null returns.
                response?.close()
            }
        }
    }


    // Show Google In-App Review
    private fun showInAppReview(activity: Activity) {
        // requestReviewFlow is asynchronous, and the listener below runs once Google Play answers
        // with a ReviewInfo or an error.
        val reviewManager = ReviewManagerFactory.create(activity)
        val request = reviewManager.requestReviewFlow()

        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
                // The Play review API does not report whether a review was actually submitted, so
                // finishing the flow counts as rated and the custom dialog will not appear again.
                flow.addOnCompleteListener {
                    markUserRated(activity)
                    Log.d("RateUsManager", "User finished in-app review ✅")
                    Toast.makeText(activity, "Successfully Rated", Toast.LENGTH_SHORT).show()
                }
            } else {
                // fallback to Play Store link
                Log.e("RateUsManager", "Review Flow Failed ❌ ${task.exception}")
                openPlayStore(activity)
            }
        }
    }

    // Open app page on Play Store
    fun openPlayStore(activity: Activity) {
        // The market URI needs an app that can handle it. If none can, startActivity throws, and
        // the catch only logs it.
        try {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    "market://details?id=${activity.packageName}".toUri()
                )
            )
        } catch (e: Exception) {
            Log.e("RateUsManager", "Open Play Store failed: ${e.message}")
        }
    }

    fun rateUsDialog(activity: Activity) {
        try {
            // All dialog setup happens only for users who have not rated yet.
            if (!hasUserRated(activity)) {
                Log.d("RateUsManager", "Showing Ratus")
                val dialog = DialogueUtils.getDialogue(activity, R.layout.rate_us_custom_dialog)
                // The !! makes a missing view id throw, and the outer catch then logs it and no
                // dialog is shown.
                val rate_us_close = dialog.findViewById<ImageView>(R.id.rate_us_close)!!
                val ratingImage = dialog.findViewById<ImageView>(R.id.rating_image)!!
                val ratingTitle = dialog.findViewById<TextView>(R.id.rating_title)!!
                val ratingDescription = dialog.findViewById<TextView>(R.id.rating_description)!!
                val submitButton = dialog.findViewById<Button>(R.id.rate_us_submit_btn)!!

                // stars, starDrawables, ratingImages and ratingTexts are all read by the same star
                // index, 0 to 4, so they must keep the same length and order.
                val stars = listOf<ImageView>(
                    dialog.findViewById<ImageView>(R.id.star1)!!,
                    dialog.findViewById<ImageView>(R.id.star2)!!,
                    dialog.findViewById<ImageView>(R.id.star3)!!,
                    dialog.findViewById<ImageView>(R.id.star4)!!,
                    dialog.findViewById<ImageView>(R.id.star5)!!
                )
                // Each filled position gets its own drawable, while every unfilled position shares
                // one unfilled drawable.
                val starDrawables = listOf(
                    R.drawable.ic_rate_us_1_star,
                    R.drawable.ic_rate_us_2_star_filled,
                    R.drawable.ic_rate_us_3_star_filled,
                    R.drawable.ic_rate_us_4_star_filled,
                    R.drawable.ic_rate_us_5_star_filled
                )
                val ratingImages = listOf(
                    R.drawable.ic_rate_us_hated_it,
                    R.drawable.ic_rate_us_dislike_it,
                    R.drawable.ic_rate_us_its_okay,
                    R.drawable.ic_rate_us_liked_it,
                    R.drawable.ic_rate_us_loved_it
                )
                val ratingTexts = listOf(
                    Pair(R.string.rate_us_hated_it_heading, R.string.rate_us_hated_it_description),
                    Pair(
                        R.string.rate_us_dislike_it_heading,
                        R.string.rate_us_dislike_it_description
                    ),
                    Pair(R.string.rate_us_its_okay_heading, R.string.rate_us_its_okay_description),
                    Pair(R.string.rate_us_liked_it_heading, R.string.rate_us_liked_it_description),
                    Pair(R.string.rate_us_loved_it_heading, R.string.rate_us_loved_it_description)
                )
                // Because this starts as true, pressing submit without tapping a star takes the
                // positive review path.
                var isPositiveRating = true
                rate_us_close.setOnClickListener {
                    if (activity.isFinishing || activity.isDestroyed) return@setOnClickListener
                    ElrinoAds.enableAppOpenAd()
                    dialog.dismiss()
                }
                stars.forEachIndexed { index, starView ->
                    starView.setOnClickListener {
                        // For example, tapping the third star (index 2) shows the "its okay" image
                        // and texts and sets the rating to negative. It also fills stars 0 to 2
                        // with their own drawables and leaves the last two unfilled.
                        ratingImage.setImageResource(ratingImages[index])
                        val (titleRes, descriptionRes) = ratingTexts[index]
                        ratingTitle.setText(titleRes)
                        ratingDescription.setText(descriptionRes)
                        // Only indexes 3 and 4, that is four or five stars, count as positive.
                        isPositiveRating = index >= 3
                        stars.forEachIndexed { starIndex, star ->
                            star.setImageResource(
                                if (starIndex <= index) starDrawables[starIndex]
                                else R.drawable.ic_rate_us_5_star_unfilled
                            )
                        }
                    }
                }
                submitButton.setOnClickListener {
                    // The ad calls run only for users who are not pro and only while
                    // MyApplication.canShowOpenAd is set.
                    if (!GlobalValues.isProVersion()) {
                        if (MyApplication.canShowOpenAd) {
                            ElrinoAds.enableAppOpenAd()
                            AppOpenManager.getInstance().disableAdResumeByClickAction()
                        }
                    }
                    dialog.dismiss()
                    if (isPositiveRating) {
                        // The flag is checked again at submit time, so a user already marked as
                        // rated is not sent into the review flow twice.
                        if (hasUserRated(activity)) {
                            Log.d("RateUsManager", "Already rated → skip")
                        } else {
                            showInAppReview(activity)
                        }
                    } else {
                        // One to three stars open the feedback dialog instead of a store review.
                        feedbackDialog(
                            activity, "support@feedback.example", "Feedback", "Please write here!"
                        )
                    }
                }
                // Showing a dialog on a finishing or destroyed activity can fail with a window
                // error, so show is skipped in that case.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    dialog.show()
                }
            }else{
                Log.d("RateUsManager", "Successfully Rated")
            }
        } catch (e: Exception) {
            // Any exception during setup is only logged, so the rating prompt simply does not
            // appear.
            Log.e("RateUsManager", "Custom RateUs Exception: ${e.message}")
            e.printStackTrace()
        }
    }
}
