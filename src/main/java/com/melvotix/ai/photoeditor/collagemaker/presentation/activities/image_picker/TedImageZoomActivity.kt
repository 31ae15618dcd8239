package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.image_picker

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import com.melvotix.ai.photoeditor.collagemaker.databinding.ActivityZoomOutBinding

/**
 * Full-screen, pinch-zoomable view of one gallery item, opened from a picker tile. The tile's
 * image view and this screen's image share the transition name (the Uri), so the image grows out
 * of the tile.
 */
class TedImageZoomActivity : AppCompatActivity() {

    private lateinit var binding: ActivityZoomOutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityZoomOutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val uri: Uri = intent.getParcelableExtra(EXTRA_URI) ?: run {
            finish()
            return
        }
        ViewCompat.setTransitionName(binding.ivMedia, uri.toString())
        Glide.with(this).load(uri).into(binding.ivMedia)
        binding.ivMedia.setOnClickListener { supportFinishAfterTransition() }
    }

    companion object {
        private const val EXTRA_URI = "EXTRA_URI"

        fun getIntent(context: Context, uri: Uri): Intent =
            Intent(context, TedImageZoomActivity::class.java).putExtra(EXTRA_URI, uri)
    }
}
