/*
 * Gates the permission-dependent actions of EasyListeningActivity. Each *WithPermissionCheck
 * extension runs its target method at once when every permission in its array is already held.
 * Otherwise it asks the system with its own request code. The activity must forward its permission
 * result to onRequestPermissionsResult here, which maps the code back to the action and runs it
 * only when all permissions were granted. The show-storage path keeps a pending request object in
 * a file-level variable between asking and the result. The audio paths may hand the activity a
 * rationale request object instead of asking directly.
 */
package com.syvevik.ctzs.activity.easy_listening

import androidx.core.app.ActivityCompat
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils

/**
 * Must equal the literal 3 used in EasyListeningActivityShowStoragePermissionRequest.proceed, so a
 * request re-issued from there is routed back to this branch.
 */
private const val REQUEST_SHOWSTORAGE = 3

/**
 * Only one show-storage request can be pending. A second call before the result arrives overwrites
 * the first, and only the newer one is granted.
 */
private var PENDING_SHOWSTORAGE: GrantableRequest? = null

private const val REQUEST_NEEDSTORAGE = 0

private val PERMISSION_NEEDSTORAGE =
    arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")

private const val REQUEST_NEEDSAUDIO = 1

internal val PERMISSION_NEEDSAUDIO = arrayOf("android.permission.RECORD_AUDIO")

private const val REQUEST_NEEDSAUDIOSETTINGS = 2

internal val PERMISSION_NEEDSAUDIOSETTINGS = arrayOf("android.permission.MODIFY_AUDIO_SETTINGS")

internal val PERMISSION_SHOWSTORAGE =
    arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")

fun EasyListeningActivity.showStorageWithPermissionCheck(request: PermissionRequest) {
    if ((PermissionUtils.hasSelfPermissions(this, *PERMISSION_SHOWSTORAGE))) {
        showStorage(request)
    } else {
        // Wraps the caller's PermissionRequest so that grant() can later pass the same object to
        // showStorage.
        PENDING_SHOWSTORAGE = EasyListeningActivityShowStoragePermissionRequest(this, request)
        ActivityCompat.requestPermissions(this, PERMISSION_SHOWSTORAGE, REQUEST_SHOWSTORAGE)
    }
}

/**
 * There is no rationale step and no denial branch, so a refusal simply leaves needStorage
 * uncalled.
 */
fun EasyListeningActivity.needStorageWithPermissionCheck() {
    if ((PermissionUtils.hasSelfPermissions(this, *PERMISSION_NEEDSTORAGE))) {
        needStorage()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_NEEDSTORAGE, REQUEST_NEEDSTORAGE)
    }
}

fun EasyListeningActivity.needsAudioWithPermissionCheck() {
    if ((PermissionUtils.hasSelfPermissions(this, *PERMISSION_NEEDSAUDIO))) {
        needsAudio()
    } else {
        // If the system says a rationale is due, showAudio receives a request object and the
        // actual request is deferred to it.
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_NEEDSAUDIO)) {
            showAudio(EasyListeningActivityNeedsAudioPermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_NEEDSAUDIO, REQUEST_NEEDSAUDIO)
        }
    }
}

fun EasyListeningActivity.needsAudioSettingsWithPermissionCheck() {
    if ((PermissionUtils.hasSelfPermissions(this, *PERMISSION_NEEDSAUDIOSETTINGS))) {
        needsAudioSettings()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_NEEDSAUDIOSETTINGS)) {
            showAudioSettings(EasyListeningActivityNeedsAudioSettingsPermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_NEEDSAUDIOSETTINGS, REQUEST_NEEDSAUDIOSETTINGS)
        }
    }
}

/**
 * verifyPermissions is true only if every entry in grantResults is granted. For example, for
 * storage a result of [granted, denied] is false, so needStorage does not run.
 */
fun EasyListeningActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_NEEDSTORAGE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                needStorage()
            }
        }
        REQUEST_NEEDSAUDIO -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                needsAudio()
            } else {
                // Only the audio code reports a denial back to the activity; the other codes
                // ignore it.
                permissionAudio()
            }
        }
        REQUEST_NEEDSAUDIOSETTINGS -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                needsAudioSettings()
            }
        }
        REQUEST_SHOWSTORAGE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_SHOWSTORAGE?.grant()
            }
            // Cleared after any result for this code, granted or not, so a later result cannot
            // grant a stale request.
            PENDING_SHOWSTORAGE = null
        }
    }
}
