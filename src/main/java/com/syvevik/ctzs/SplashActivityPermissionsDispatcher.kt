/*
 * Gates needsStorage behind three runtime permissions. When all of them are held, needsStorage
 * runs at once; otherwise the request goes through showStorage's rationale or straight to the
 * system, both with request code 5. The activity passes the system result to
 * onRequestPermissionsResult, which calls needsStorage only when every permission was granted, and
 * otherwise onNever or permissionStorage.
 */
@file:JvmName("SplashActivityPermissionsDispatcher")

package com.syvevik.ctzs

import android.Manifest

import androidx.core.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

/**
 * Must match the literal 5 used in SplashActivityNeedsStoragePermissionRequest.proceed, or those
 * results go unrouted.
 */
private const val REQUEST_NEEDSSTORAGE = 5

internal val PERMISSION_NEEDSSTORAGE = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)

fun SplashActivity.needsStorageWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_NEEDSSTORAGE)) {
        needsStorage()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_NEEDSSTORAGE)) {
            showStorage(SplashActivityNeedsStoragePermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_NEEDSSTORAGE, REQUEST_NEEDSSTORAGE)
        }
    }
}

fun SplashActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_NEEDSSTORAGE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                needsStorage()
            } else {

                // After a denial, if no rationale is offered, the user has chosen never ask again.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_NEEDSSTORAGE)) {
                    onNever()
                } else {
                    permissionStorage()
                }
            }
        }
    }
}
