package com.valdavio.services

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import com.valdavio.aftabsms.R

object MailService {
    /**
     * Hands the message to the phone's mail app, addressed to the contact e-mail the app shows on
     * its contact-us screen (the text of R.string.contact_us_email once its markup is removed).
     */
    @JvmStatic
    fun sendEmail(context: Context, subject: String, body: String) {
        val address = Html.fromHtml(context.getString(R.string.contact_us_email)).toString().trim()
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address"))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, body)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Without a mail app there is nothing to hand the message to.
        try {
            context.startActivity(intent)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
