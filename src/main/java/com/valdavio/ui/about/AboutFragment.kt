/*
 * Builds the about screen. It inflates its binding, applies the shared typeface and main font
 * size, and fills in the app's version name from the package manager. It also writes the screen
 * title into the welcome label of MyActivity.currentActivity, which is read here without any
 * check.
 */
package com.valdavio.ui.about

import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valdavio.aftabsms.MyActivity
import com.valdavio.aftabsms.R
import com.valdavio.aftabsms.databinding.AboutApplicationBinding
import com.valdavio.utils.FontStyle

class AboutFragment : Fragment() {
    /**
     * Main font size from FontStyle, read again each time the view is created.
     */
    var fontSize = 0f
    private lateinit var binding: AboutApplicationBinding

    private var mTypeFace: Typeface? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
                             ): View {
        binding = AboutApplicationBinding.inflate(inflater)
        mTypeFace = FontStyle(requireContext()).GetTypeFace()
        fontSize = FontStyle(requireContext()).get_FontSizeMain()
        // Only NameNotFoundException is caught. If the version lookup throws it, the earlier
        // labels keep their new values and the version text keeps its layout value.
        try {
            MyActivity.currentActivity.txt_welcome.text =
                    requireActivity().getString(R.string.slide_menu_aboutus)
            binding.txtAbout.typeface = mTypeFace
            binding.txtVersion.typeface = mTypeFace
            binding.lbVersion.typeface = mTypeFace
            binding.txtAbout.textSize = fontSize
            // The version label and value use a fixed 12sp instead of the configured main size.
            binding.txtVersion.textSize = 12f
            binding.lbVersion.textSize = 12f
            binding.txtAbout.text = resources.getString(R.string.dialog_about_app_content)
            binding.lbVersion.text =
                    MyActivity.currentActivity.resources.getString(R.string.Version_label)
            binding.txtVersion.text =
                    requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return binding.root
    }
}
