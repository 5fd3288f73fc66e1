/*
 * Holds the activity through a weak reference, and proceed requests PERMISSION_NEEDSAUDIOSETTINGS
 * with request code 2. If the activity has been collected, proceed returns without requesting, and
 * cancel takes no action.
 */
package com.syvevik.ctzs.activity.easy_listening

import androidx.core.app.ActivityCompat

import java.lang.ref.WeakReference

import permissions.dispatcher.PermissionRequest

internal class EasyListeningActivityNeedsAudioSettingsPermissionRequest constructor(target: EasyListeningActivity) : PermissionRequest {
    private val weakTarget: WeakReference<EasyListeningActivity> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target,
                PERMISSION_NEEDSAUDIOSETTINGS,
                2)
    }

    override fun cancel() {
    }
}
