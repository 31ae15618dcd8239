/*
 * The crop step of the hair-style flow (dest myCropFragment). FragmentImagePickerBGRemover hands
 * over the picked photo in PICKER_IMG_LIST; it is shown in the crop view, and "Start editing"
 * keeps the cropped part in the cache and opens HairStyleEditor with its Uri in croppedImageUri.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.my_croper

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentMyCropeBinding
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.hair_style_editor.HairStyleEditor
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint(Fragment::class)
class MyCropeFragment : Hilt_MyCropeFragment() {

    private var binding: FragmentMyCropeBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentMyCropeBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        val path = arguments?.getStringArrayList("PICKER_IMG_LIST")?.firstOrNull() ?: return
        // Decoded through Glide at the editors' scale, like the other editor screens load photos.
        Glide.with(this).asBitmap().load(path).override(1600).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                this@MyCropeFragment.binding?.cropImageView?.setImageBitmap(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
        binding.btnStartEditing.setOnClickListener {
            val activity = activity ?: return@setOnClickListener
            val cropped = binding.cropImageView.getCroppedImage() ?: return@setOnClickListener
            val file = File(activity.cacheDir, "cropped_${System.currentTimeMillis()}.png")
            file.outputStream().use { cropped.compress(Bitmap.CompressFormat.PNG, 100, it) }
            startActivity(Intent(activity, HairStyleEditor::class.java).putExtra("croppedImageUri", Uri.fromFile(file).toString()))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
