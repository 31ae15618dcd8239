/*
 * Asks for photo-library access through EasyPermissions and leaves the outcome to subclasses
 * through two abstract hooks. getPermission either reports access at once or shows the system
 * request. The result is handed to EasyPermissions, which calls the granted or denied callback
 * here; each logs an analytics event, and the subclass hook is then reached once, for a grant
 * under PERMISSION_REQUEST_CODE through the annotated method running again.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.base

import android.Manifest
import android.os.Build
import androidx.fragment.app.Fragment
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.ads.ElrinoAds
import com.melvotix.ai.photoeditor.collagemaker.core.utils.FirebaseLogUtils
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

abstract class BaseFragment : Fragment(), EasyPermissions.PermissionCallbacks,
    EasyPermissions.RationaleCallbacks {

    /**
     * Chosen per instance by API level: 33 and up asks for READ_MEDIA_IMAGES, 29 to 32 for
     * READ_EXTERNAL_STORAGE, older ones for WRITE_EXTERNAL_STORAGE. On API 31, for example, only
     * READ_EXTERNAL_STORAGE is checked.
     */
    fun getPermissions() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    } else {
        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    override fun onPause() {
        super.onPause()
        // App-open ads stay off whenever the fragment pauses without photo access and are turned
        // back on once access is held.
        if (!EasyPermissions.hasPermissions(requireContext(), *getPermissions())) {
            ElrinoAds.disableAppOpenAd()
        } else {
            ElrinoAds.enableAppOpenAd()
        }
    }

    /**
     * The annotation lets EasyPermissions run this method again once every permission under
     * PERMISSION_REQUEST_CODE is granted, so the first branch is then taken.
     */
    @AfterPermissionGranted(PERMISSION_REQUEST_CODE)
    fun getPermission() {
        if (EasyPermissions.hasPermissions(requireContext(), *getPermissions())) {
            onPermissionsGranted()
        } else {
            FirebaseLogUtils.logEvent(
                "pop_up_access_photos_view",
                "User view pop-up asks for permission to access photos and videod on this device"
            )
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.rationale_permissions),
                PERMISSION_REQUEST_CODE,
                *getPermissions()
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Without this forwarding EasyPermissions never sees the result, so neither callback below
        // nor the annotated method would run.
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        FirebaseLogUtils.logEvent(
            "pop_up_access_photos_allow",
            "User clicks allow at the pop-up asking for permission to access photos, media, and files on device"
        )
        if (requestCode != PERMISSION_REQUEST_CODE) {
            onPermissionsGranted()
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        FirebaseLogUtils.logEvent(
            "pop_up_access_photos_deny",
            "User clicks deny at the pop-up asking for permission to access photos, media, and files on device"
        )
        onPermissionsDenied(perms)
    }

    override fun onRationaleAccepted(requestCode: Int) {
    }

    override fun onRationaleDenied(requestCode: Int) {
    }

    companion object {
        /**
         * Must equal the value in the annotation so that the re-run after a grant reaches
         * getPermission.
         */
        const val PERMISSION_REQUEST_CODE = 124
    }

    abstract fun onPermissionsGranted()

    abstract fun onPermissionsDenied(deniedPermissions: List<String>)
}
