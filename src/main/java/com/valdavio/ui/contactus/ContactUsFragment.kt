/*
 * Builds a contact form whose labels, inputs and button all get the same typeface and text size
 * from FontStyle. The name, email and phone fields are prefilled from the profile whose id is
 * stored as CurrentProfileId in GlobalSetting. When the button is pressed, the fields are checked
 * in a fixed order and the first failure is flagged on its field. Once all checks pass,
 * MailService.sendEmail gets a subject taken from the spinner and a plain-text body, and the text
 * fields are then emptied.
 */
package com.valdavio.ui.contactus

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.text.Html
import android.util.Patterns
import androidx.fragment.app.Fragment
import com.valdavio.aftabsms.MyActivity
import com.valdavio.aftabsms.R
import com.valdavio.aftabsms.databinding.ContactusBinding
import com.valdavio.aftabsms.settingmodels.GlobalSetting
import com.valdavio.dataaccess.Profile
import com.valdavio.dataaccess.Setting
import com.valdavio.services.MailService
import com.valdavio.utils.FontStyle

class ContactUsFragment : Fragment() {

    /**
     * Assigned in onCreateView; sendOperation, emailValidation and clearForm all read it, so they
     * work only after the view has been created.
     */
    private lateinit var binding: ContactusBinding

    var typeface: Typeface? = null

    var size: Float = 0f

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ContactusBinding.inflate(inflater)
        typeface = FontStyle(requireContext()).GetTypeFace()
        size = FontStyle(requireContext()).get_FontSizeMain()
        // Writes the title into the host's shared header through the static
        // MyActivity.currentActivity, so that reference must already be set.
        MyActivity.currentActivity.txt_welcome.text = requireContext().getString(R.string.slide_menu_contactus)
        binding.apply {
            lblName.typeface = typeface
            lblEmail.typeface = typeface
            lblTell.typeface = typeface
            lblMessage.typeface = typeface
            txtType.typeface = typeface
            lblCoEmail.typeface = typeface
            lblCoEmailTitle.typeface = typeface
            lblContactTitle.typeface = typeface
            lblCoTell.typeface = typeface
            lblCoTellTitle.typeface = typeface
            lblName.textSize = size
            lblEmail.textSize = size
            lblTell.textSize = size
            lblMessage.textSize = size
            txtType.textSize = size
            lblCoEmail.textSize = size
            lblCoEmailTitle.textSize = size
            lblContactTitle.textSize = size
            lblCoTell.textSize = size
            lblCoTellTitle.textSize = size
            txtName.typeface = typeface
            txtEmail.typeface = typeface
            txtTell.typeface = typeface
            txtMessage.typeface = typeface
            txtName.textSize = size
            txtEmail.textSize = size
            txtTell.textSize = size
            txtMessage.textSize = size
            btnAccept.typeface = typeface
            btnAccept.textSize = size
            lblName.text = getString(R.string.FullName)
            lblEmail.text = getString(R.string.Email)
            lblTell.text = getString(R.string.Tel)
            lblMessage.text = getString(R.string.MessageContact)
            txtType.text = getString(R.string.Type)
            // fromHtml parses the resource as HTML, so any markup in the contact email and phone
            // strings is rendered rather than shown literally.
            lblCoEmail.text = Html.fromHtml(getString(R.string.contact_us_email))
            lblCoEmailTitle.text = getString(R.string.contact_us_email_title)
            lblContactTitle.text = getString(R.string.contact_us_contact_title)
            lblCoTell.text = Html.fromHtml(getString(R.string.contact_us_tell))
            lblCoTellTitle.text = getString(R.string.contact_us_tell_title)
            btnAccept.text = getString(R.string.group_send_btn)
        }
        val objStting = Setting(requireContext()).Get(GlobalSetting::class.java)
        val objProfile = Profile(requireContext()).getWithProfile(objStting.CurrentProfileId)
        binding.txtName.setText(objProfile.get_FullName())
        binding.txtEmail.setText(objProfile.get_Email())
        binding.txtTell.setText(objProfile.get_MobileNumber())
        // The order here is relied on by sendOperation: position 0 maps to Contact_Suggestion and
        // any other position to Contact_Support.
        val categories = ArrayList<String>()
        categories.add(getString(R.string.Contact_Suggestion))
        categories.add(getString(R.string.Contact_Support))
        val dataAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, categories)
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.dropType.adapter = dataAdapter
        binding.btnAccept.setOnClickListener { sendOperation() }
        return binding.root
    }

    /**
     * Checks run as name, then message, then email; the first failing field gets an error and
     * focus, and nothing is sent. The phone field is never checked. Example: with name "N", an
     * empty message and email "x", only the message error appears.
     */
    private fun sendOperation() {
        if (!validate(binding.txtName.text.toString())) {
            binding.txtName.error = getString(R.string.InvalidName)
            binding.txtName.requestFocus()
            MyActivity.HideSetError(binding.txtName)
        } else if (!validate(binding.txtMessage.text.toString())) {
            binding.txtMessage.error = getString(R.string.InvalidMessage)
            binding.txtMessage.requestFocus()
            MyActivity.HideSetError(binding.txtMessage)
        } else if (binding.txtEmail.text.length > 0 && !emailValidation()) {
            // Email is optional; it is only checked when filled in
            binding.txtEmail.error = getString(R.string.InvalidEmail)
            binding.txtEmail.requestFocus()
            MyActivity.HideSetError(binding.txtEmail)
        } else {
            // The body is one string with " \n" between parts, e.g. "Name: N \nEmail:  \nTell: 1
            // \nMessage : hi" when the email is empty.
            MailService.sendEmail(requireContext(),
                    if (binding.dropType.selectedItemPosition == 0) getString(R.string.Contact_Suggestion) else getString(R.string.Contact_Support),
                    "Name: " + binding.txtName.text + " \nEmail: " + binding.txtEmail.text + " \nTell: " + binding.txtTell.text + " \nMessage : " + binding.txtMessage.text
            )
            // Runs as soon as sendEmail returns, whatever it did; the spinner keeps its selection.
            clearForm()
        }
    }

    private fun validate(strVal: String?): Boolean {
        // Callers pass toString() results, so the value is never null here; a value of only spaces
        // such as " " still counts as filled in.
        return strVal!!.isNotEmpty()
    }

    private fun emailValidation(): Boolean {
        val strEmail = binding.txtEmail.text.toString().trim { it <= ' ' }
        return Patterns.EMAIL_ADDRESS.matcher(strEmail).matches()
    }

    private fun clearForm() {
        binding.txtName.setText("")
        binding.txtEmail.setText("")
        binding.txtTell.setText("")
        binding.txtMessage.setText("")
    }
}
