// Stand-in for the ahzy framework's fragment host page: shows the fragment FragmentRouter names; a BackHandler fragment may take the back press.
package com.ahzy.base.util

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity

class ContainerActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        if (savedInstanceState == null) {
            val name = intent.getStringExtra(EXTRA_FRAGMENT) ?: return finish()
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
            fragment.arguments = intent.getBundleExtra(EXTRA_ARGS)
            supportFragmentManager.beginTransaction().add(container.id, fragment, TAG).commit()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentByTag(TAG)
        @Suppress("DEPRECATION")
        if ((fragment as? BackHandler)?.onBackPressed() != true) super.onBackPressed()
    }

    interface BackHandler {
        fun onBackPressed(): Boolean
    }

    companion object {
        const val EXTRA_FRAGMENT = "router_fragment"
        const val EXTRA_ARGS = "router_args"
        private const val TAG = "router_page"
    }
}
