/*
 * Lets the rationale step resume or abandon the permission request for a SplashActivity held only
 * weakly; once the reference is cleared both calls do nothing, and cancel is treated as denial.
 */
package com.syvevik.ctzs

import androidx.core.app.ActivityCompat

import java.lang.ref.WeakReference

import permissions.dispatcher.PermissionRequest

internal class SplashActivityNeedsStoragePermissionRequest(target: SplashActivity) :
    PermissionRequest {

    private val weakTarget: WeakReference<SplashActivity> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target, PERMISSION_NEEDSSTORAGE, 5)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.permissionStorage()
    }
}
