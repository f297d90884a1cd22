// Stand-in for the ahzy framework's web page: a title bar and a WebView showing the given address.
package com.ahzy.common.module.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf
import com.ahzy.base.util.FragmentRouter
import com.ahzy.base.widget.TopBar

class WebPageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val page = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        page.addView(TopBar(inflater.context).apply {
            setTitle(args.getString(TITLE, ""))
            setOnBackClick { requireActivity().finish() }
        })
        page.addView(WebView(inflater.context).apply {
            webViewClient = WebViewClient()
            loadUrl(args.getString(URL, "about:blank"))
        }, LinearLayout.LayoutParams(-1, -1))
        return page
    }

    companion object {
        private const val URL = "url"
        private const val TITLE = "title"

        fun start(fragment: Fragment, url: String, title: String) {
            FragmentRouter(fragment).apply { bundle = bundleOf(URL to url, TITLE to title) }
                .startFragment(WebPageFragment::class.java)
        }
    }
}
