/*
 * Fragment that inflates its data-bound web page layout, gives the WebView a plain WebViewClient
 * and sets the binding's url variable from the remote config key search_url.
 */
package com.shem.ceju.module.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.ahzy.common.util.RemoteConfigUtil
import com.jalbero.ccadfree.databinding.FragmentSearchWebPageBinding

/**
 * The search tab: the web page at the remote `search_url`, its links opened in place.
 */
class SearchWebPageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSearchWebPageBinding.inflate(inflater, container, false)
        // With a WebViewClient set, links load inside this WebView instead of being handed to
        // another app.
        binding.webView.webViewClient = WebViewClient()
        binding.url = RemoteConfigUtil.getString("search_url")
        return binding.root
    }
}
