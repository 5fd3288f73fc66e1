/*
 * Lets the dispatcher defer the record-audio request while a rationale is shown: proceed issues
 * the system request and cancel reports a denial.
 */
package com.syvevik.ctzs.activity.audiometry.preparation

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

///权限请求处理类

internal class PreparationBeforeActivityNeedsAudioPermissionRequest(target: PreparationBeforeActivity) : PermissionRequest {
    /**
     * Weak reference so a pending request does not keep the activity alive; if it has been
     * collected, proceed and cancel do nothing.
     */
    private val weakTarget: WeakReference<PreparationBeforeActivity> = WeakReference<PreparationBeforeActivity>(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        // Request code 4 matches REQUEST_NEEDSAUDIO, so the result reaches the dispatcher's
        // needsAudio branch.
        ActivityCompat.requestPermissions(target, PERMISSION_NEEDSAUDIO, 4)
    }
    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.permissionAudio()
    }


}
