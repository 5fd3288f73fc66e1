/*
 * Permission dispatch for the record-audio check: needsAudioWithPermissionCheck runs needsAudio at
 * once if the permission is held, shows the rationale path or requests it, and
 * onRequestPermissionsResult sends the reply to needsAudio or permissionAudio.
 */
@file:JvmName("PreparationBeforeActivityPermissionsDispatcher")

package com.syvevik.ctzs.activity.audiometry.preparation

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private const val REQUEST_NEEDSAUDIO = 4

@JvmField
internal val PERMISSION_NEEDSAUDIO = arrayOf("android.permission.RECORD_AUDIO")

fun PreparationBeforeActivity.needsAudioWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_NEEDSAUDIO)) {
        needsAudio()
    } else {
        // The rationale path goes through a request object so that showAudio decides when the
        // system request is made.
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_NEEDSAUDIO)) {
            showAudio(PreparationBeforeActivityNeedsAudioPermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_NEEDSAUDIO, REQUEST_NEEDSAUDIO)
        }
    }
}

fun PreparationBeforeActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_NEEDSAUDIO -> {
            // Any denied entry in grantResults, or an empty array, leads to permissionAudio, as
            // the library's verifyPermissions decides.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                needsAudio()
            } else {
                permissionAudio()
            }
        }
    }
}
