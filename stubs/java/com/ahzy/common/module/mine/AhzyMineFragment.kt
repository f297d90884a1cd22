// Stand-in for the ahzy framework's Mine page: binds the app's fragment_mine layout; a coroutine scope for its actions.
package com.ahzy.common.module.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.ahzy.base.arch.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class AhzyMineFragment : Fragment(), CoroutineScope by MainScope() {

    abstract val viewModel: BaseViewModel

    lateinit var binding: ViewDataBinding

    open fun createTextView(): TextView = TextView(requireContext())

    open fun openMember() {}

    fun checkUpdate() {
        Toast.makeText(requireContext(), "当前已是最新版本", Toast.LENGTH_SHORT).show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, resources.getIdentifier("fragment_mine", "layout", requireContext().packageName), container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }
}
