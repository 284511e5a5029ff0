/*
 * Shows one alert text in the app's typeface and main font size. The string resource is parsed as
 * HTML, so its markup becomes styling on the TextView.
 */
package com.valdavio.ui.alert

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valdavio.aftabsms.R
import com.valdavio.aftabsms.databinding.ActivityAlertBinding
import com.valdavio.utils.FontStyle

class AlertFragment : Fragment() {
    private lateinit var binding: ActivityAlertBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
                             ): View {

        binding = ActivityAlertBinding.inflate(inflater)

        binding.txtContent.typeface = FontStyle( requireContext()).GetTypeFace()
        binding.txtContent.textSize = FontStyle( requireContext()).get_FontSizeMain()
        // The one-argument fromHtml parses in legacy mode and is the only form available below API
        // 24.
        binding.txtContent.text = Html.fromHtml(requireContext().getString(R.string.alert_content))

        return binding.root
    }
}
