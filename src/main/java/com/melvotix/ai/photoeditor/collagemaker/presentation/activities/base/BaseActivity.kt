/*
 * Gates photo access for subclass activities. getPermission either calls the subclass's
 * no-argument onPermissionsGranted at once or has EasyPermissions request the SDK-dependent
 * permission set. The system result must be forwarded through onRequestPermissionsResult so
 * EasyPermissions can dispatch to the callback overrides and re-run the annotated getPermission.
 * Denials reach the subclass as a plain list.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.base

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import com.melvotix.ai.photoeditor.collagemaker.R
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

abstract class BaseActivity : AppCompatActivity() , EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    /**
     * Chosen once per instance by SDK level: API 33 and up asks for READ_MEDIA_IMAGES, API 29 to
     * 32 for READ_EXTERNAL_STORAGE, and anything older for WRITE_EXTERNAL_STORAGE.
     */
    val permissions : Array<String> = when{
        Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU -> arrayOf<String>(READ_MEDIA_IMAGES)
        Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q -> arrayOf<String>(READ_EXTERNAL_STORAGE)
        else->arrayOf<String>(WRITE_EXTERNAL_STORAGE)
    }
    companion object{
        const val PERMISSION_REQUEST_CODE = 124
    }

    /**
     * Once every permission for code 124 is granted, EasyPermissions invokes this method again;
     * hasPermissions is then true, so the subclass callback runs from here.
     */
    @AfterPermissionGranted(PERMISSION_REQUEST_CODE)
    fun getPermission(){
        if (EasyPermissions.hasPermissions(this, *permissions)){
            onPermissionsGranted()
        }else{
            val rationaleMessage = getString(R.string.rationale_permissions)
            EasyPermissions.requestPermissions(this, rationaleMessage, PERMISSION_REQUEST_CODE, *permissions)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }
    abstract fun onPermissionsGranted()
    /**
     * Without this filter, a grant for code 124 would reach the subclass twice.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // PERMISSION_REQUEST_CODE is handled by the annotated getPermission retry.
        if (requestCode != PERMISSION_REQUEST_CODE) {
            onPermissionsGranted()
        }
    }
    abstract fun onPermissionsDenied(deniedPermissions : List<String>)
    /**
     * Only the denied subset is passed on, and the request code is dropped.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) { onPermissionsDenied(perms) }
    override fun onRationaleAccepted(requestCode: Int) {}
    override fun onRationaleDenied(requestCode: Int) {}
}
