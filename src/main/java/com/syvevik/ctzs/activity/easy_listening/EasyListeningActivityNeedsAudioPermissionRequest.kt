/*
 * Holds the activity through a weak reference. proceed requests PERMISSION_NEEDSAUDIO with request
 * code 1, and cancel shows the microphone settings popup. Both do nothing once the activity has
 * been collected.
 */
package com.syvevik.ctzs.activity.easy_listening

import androidx.core.app.ActivityCompat

import java.lang.ref.WeakReference

import permissions.dispatcher.PermissionRequest

internal class EasyListeningActivityNeedsAudioPermissionRequest constructor(target: EasyListeningActivity) : PermissionRequest {
    private val weakTarget: WeakReference<EasyListeningActivity> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target,
                PERMISSION_NEEDSAUDIO, 1)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.permissionAudio()
    }
}
