/*
 * Checks a fixed list of permissions against the given activity. At the first one not yet granted,
 * it asks the system for the whole list at once and returns false. True means every listed
 * permission was already granted.
 */
package com.valdavio.aftabsms

import android.Manifest.permission.ACCESS_NETWORK_STATE
import android.Manifest.permission.INTERNET
import android.Manifest.permission.READ_CONTACTS
import android.Manifest.permission.READ_PHONE_STATE
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat

object CheckPermissions {
    @JvmStatic
    fun checkPermissions(context: Activity): Boolean {
        val reqPermission = arrayOf(
                ACCESS_NETWORK_STATE,
                ACCESS_NETWORK_STATE,
                ACCESS_NETWORK_STATE,
                READ_CONTACTS,
                ACCESS_NETWORK_STATE,
                READ_PHONE_STATE,
                INTERNET,
                ACCESS_NETWORK_STATE)

        for (i in reqPermission.indices) {
            val result = ActivityCompat.checkSelfPermission(context,
                    reqPermission[i])
            if (result != PackageManager.PERMISSION_GRANTED) {
                // The request is asynchronous and uses request code 0. The activity learns the
                // outcome from its permission result callback, not from this return value.
                ActivityCompat.requestPermissions(context,
                        reqPermission,
                        0)
                return false
            }
        }
        return true
    }
}
