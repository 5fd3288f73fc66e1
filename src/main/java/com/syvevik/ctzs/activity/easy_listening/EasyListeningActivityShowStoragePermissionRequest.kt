/*
 * Lets a deferred show-storage flow resume. proceed asks again with code 3, so the dispatcher's
 * result handler picks it up, and grant runs showStorage with the kept request. The activity is
 * held only weakly, so both calls do nothing once it has been collected.
 */
package com.syvevik.ctzs.activity.easy_listening

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionRequest

internal class EasyListeningActivityShowStoragePermissionRequest(
    target: EasyListeningActivity, private val request: PermissionRequest
) : GrantableRequest {
    private val weakTarget: WeakReference<EasyListeningActivity> = WeakReference(target)

    override fun proceed() {
        val target: EasyListeningActivity = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target, PERMISSION_SHOWSTORAGE, 3)
    }

    override fun cancel() {
    }

    override fun grant() {
        val target: EasyListeningActivity = weakTarget.get() ?: return
        target.showStorage(request)
    }
}
