/*
 * Holds the sync activity through a WeakReference, so a pending request does not keep it alive.
 * proceed asks the system for the contacts permission and cancel shows the denial popup. Both do
 * nothing once the activity has been collected.
 */
package com.syvevik.ctzs.activity.contact.syncContacts

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

internal class SyncContanctsActivityNeedContactsPermissionRequest(target: SyncContanctsActivity) :
    PermissionRequest {
    private val weakTarget: WeakReference<SyncContanctsActivity> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(
            target,
            PERMISSION_NEEDCONTACTS,
            6
        )
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.permmissionContacts()
    }
}
