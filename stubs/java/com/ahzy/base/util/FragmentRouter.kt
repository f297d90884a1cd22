// Stand-in for the ahzy framework's router: starts activities, or fragments inside ContainerActivity, from a Fragment, Activity or Context.
package com.ahzy.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentRouter(private val from: Any) {

    var flags = 0
    var bundle: Bundle? = null
    var requestCode = -1
    private val args = Bundle()

    private val context: Context
        get() = when (from) {
            is Fragment -> from.requireActivity()
            is Context -> from
            else -> throw IllegalArgumentException("cannot route from $from")
        }

    fun putArgs(key: String, values: List<String>) {
        args.putStringArrayList(key, ArrayList(values))
    }

    fun startActivity(cls: Class<*>, options: Bundle?) {
        val intent = Intent(context, cls).addFlags(flags).putExtras(args)
        bundle?.let { intent.putExtras(it) }
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        @Suppress("DEPRECATION")
        when {
            requestCode < 0 -> context.startActivity(intent, options)
            from is Fragment -> from.startActivityForResult(intent, requestCode, options)
            from is Activity -> from.startActivityForResult(intent, requestCode, options)
            else -> context.startActivity(intent, options)
        }
    }

    fun startFragment(cls: Class<*>) {
        val fragmentArgs = Bundle(args)
        bundle?.let { fragmentArgs.putAll(it) }
        args.clear()
        args.putString(ContainerActivity.EXTRA_FRAGMENT, cls.name)
        args.putBundle(ContainerActivity.EXTRA_ARGS, fragmentArgs)
        val saved = bundle
        bundle = null
        startActivity(ContainerActivity::class.java, null)
        bundle = saved
    }

    companion object {
        @JvmStatic
        fun startFragment(router: FragmentRouter, cls: Class<*>) = router.startFragment(cls)
    }
}
