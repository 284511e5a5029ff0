/*
 * Sends the user to the system settings screen when there is no network. It does this either
 * directly or through a full-screen dialog that cannot be cancelled. Both paths open settings,
 * using request code 2000 when a result is wanted, and then set pendingRefresh so the owner can
 * decide to reload on return. The dialog's cancel button uses the static connectivity check to
 * choose between closing the dialog and finishing the host activity.
 */
package com.valdavio.services

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.provider.Settings.ACTION_SETTINGS
import android.text.Html
import android.view.View
import android.view.Window
import android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN
import android.widget.Button
import android.widget.TextView
import com.valdavio.aftabsms.R
import com.valdavio.utils.FontStyle

class NetSupports(CONTEXT: Activity) {
    var context = CONTEXT
    /**
     * Becomes true each time settings are opened by either path, and nothing here resets it. It
     * stays true until the owner clears it.
     */
    var pendingRefresh = false

    fun netDialog(ForResult: Boolean) {
        val intent = Intent(ACTION_SETTINGS)
        if (ForResult) {
            // Request code 2000 is what the activity's onActivityResult receives when the user
            // comes back from settings.
            context.startActivityForResult(intent, 2000)
        } else {
            context.startActivity(intent)
        }
        pendingRefresh = true
    } //end of function

    fun netMessage(forResult: Boolean) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.show()
        // The dialog is shown before its layout is set. The findViewById calls below rely on
        // setContentView having run first.
        dialog.setContentView(R.layout.fancy)

        /////////////////////
        val w = dialog.window
        w!!.setFlags(FLAG_FULLSCREEN,
                FLAG_FULLSCREEN)
        w.setBackgroundDrawableResource(android.R.color.transparent)
        // Neither back nor a touch outside closes the dialog, so the two buttons are the only way
        // out.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        ////////////////////
        val mTypeFace = FontStyle(context).GetTypeFace()
        val FontSize = FontStyle(context).get_FontSizeMain()
        val lblTitle = dialog.findViewById<View>(R.id.lblTitle) as TextView
        val lblContent = dialog.findViewById<View>(R.id.lblContent) as TextView
        val btnOK = dialog.findViewById<View>(R.id.btnOK) as Button
        val btnCancel = dialog.findViewById<View>(R.id.btnCancel) as Button
        //SetFonts(Find all Controls)
        lblTitle.typeface = mTypeFace
        lblContent.typeface = mTypeFace
        btnOK.typeface = mTypeFace
        btnCancel.typeface = mTypeFace
        //SetFontSizes
        lblTitle.textSize = FontSize
        lblContent.textSize = FontSize
        btnOK.textSize = FontSize
        btnCancel.textSize = FontSize
        //SetTexts
        lblTitle.text = context.getResources().getString(R.string.NetTitle)
        lblContent.text = Html.fromHtml(context.getResources().getString(R.string.NetworkSetting))
        btnOK.text = context.getResources().getString(R.string.confirm)
        btnCancel.text = context.getResources().getString(R.string.cancel)

        //set onclick
        btnOK.setOnClickListener {
            // OK keeps the dialog open behind the settings screen, and a failure to launch
            // settings is only logged.
            try {
                val intent = Intent(ACTION_SETTINGS)
                if (forResult) context.startActivityForResult(intent, 2000) else context.startActivity(intent)
                pendingRefresh = true
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        btnCancel.setOnClickListener {
            // Cancelling while still offline also finishes the host activity; once online, only
            // the dialog closes.
            if (isInternetAvailable(context)) {
                dialog.dismiss()
            } else {
                dialog.dismiss()
                context.finish()
            }
        }
    } //end of function



    companion object {
        @JvmStatic
        fun isInternetAvailable(context: Context): Boolean {
            var isInternetAvailable = false
            try {
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // A null active network means there is no default network. Any exception during
                // the lookup is logged and leaves the result false.
                val networkInfo = connectivityManager.activeNetworkInfo
                isInternetAvailable = networkInfo != null && networkInfo.isConnected
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return isInternetAvailable
        }
    }
} ///end of class
