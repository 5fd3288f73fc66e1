/*
 * Runs the contacts permission flow for SyncContanctsActivity. If READ_CONTACTS is already held,
 * the check function calls needContacts. Otherwise it either hands a request object to
 * showContacts for a rationale or asks the system directly with request code 6. The result handler
 * then sends the user's answer back to the matching activity callback.
 */
@file:JvmName("SyncContanctsActivityPermissionsDispatcher")

package com.syvevik.ctzs.activity.contact.syncContacts

import androidx.core.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

internal fun SyncContanctsActivity.needContactsWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this,
                    *PERMISSION_NEEDCONTACTS)) {
        needContacts()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this,
                        *PERMISSION_NEEDCONTACTS)) {
            showContacts(SyncContanctsActivityNeedContactsPermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(this,
                    PERMISSION_NEEDCONTACTS, REQUEST_NEEDCONTACTS)
        }
    }
}

private const val REQUEST_NEEDCONTACTS = 6

internal val PERMISSION_NEEDCONTACTS = arrayOf("android.permission.READ_CONTACTS")

internal fun SyncContanctsActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_NEEDCONTACTS -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                needContacts()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this,
                                *PERMISSION_NEEDCONTACTS)) {
                    // This branch runs when access was refused and the system no longer offers a
                    // rationale. It calls permmissionAskAgainContacts instead of
                    // permmissionContacts.
                    permmissionAskAgainContacts()
                } else {
                    permmissionContacts()
                }
            }
        }
    }
}
