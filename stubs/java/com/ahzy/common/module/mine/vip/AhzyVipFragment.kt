// Stand-in for the ahzy framework's VIP page: binds the subclass's layout, lists the goods with the app's item_good layout, opens the protocol pages; no renewal contract is signed.
package com.ahzy.common.module.mine.vip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.util.ContainerActivity
import com.ahzy.base.widget.TopBar
import com.ahzy.common.module.web.WebPageFragment
import com.ahzy.common.module.wechatlogin.AhzyLoginActivity
import com.ahzy.common.util.RemoteConfigUtil

abstract class AhzyVipFragment<VB : ViewDataBinding, VM : AhzyVipViewModel> : Fragment(), ContainerActivity.BackHandler {

    abstract val viewModel: VM
    abstract val vipType: Int
    abstract val resId: Int
    abstract val protocol: TextView
    abstract val protocol2: TextView
    abstract val priceRecyclerView: RecyclerView
    open val isLoginRequired = true

    lateinit var mViewBinding: VB
    var mToolBar: TopBar? = null

    val loginObserver = lazy { AhzyLoginActivity.LoginResultLauncherLifecycleObserver(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginObserver.value
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = DataBindingUtil.inflate(inflater, resId, container, false)
        val page = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        mToolBar = TopBar(inflater.context).apply { setOnBackClick { onBackPressed() } }
        page.addView(mToolBar)
        page.addView(mViewBinding.root, LinearLayout.LayoutParams(-1, 0, 1f))
        return page
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        @Suppress("DEPRECATION")
        super.onActivityCreated(savedInstanceState)
        priceRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        priceRecyclerView.adapter = GoodsAdapter()
        protocol.setOnClickListener { openProtocol("vip_protocol_url", protocol.text) }
        protocol2.setOnClickListener { openProtocol("renewal_protocol_url", protocol2.text) }
    }

    private fun openProtocol(key: String, title: CharSequence) =
        WebPageFragment.start(this, RemoteConfigUtil.getString(key) ?: "about:blank", title.toString())

    override fun onBackPressed(): Boolean {
        close()
        return true
    }

    fun close() {
        requireActivity().finish()
    }

    private inner class GoodsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = viewModel.goods.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val layout = resources.getIdentifier("item_good", "layout", requireContext().packageName)
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layout, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val wrap = viewModel.goods[position]
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)!!.apply {
                setVariable(VAR_VIEW_MODEL, wrap)
                executePendingBindings()
            }
            holder.itemView.setOnClickListener { viewModel.select(wrap) }
        }
    }

    companion object {
        private const val VAR_VIEW_MODEL = 18

        fun startAlipayRenewalDefault(fragment: AhzyVipFragment<*, *>) = noRenewal(fragment)

        fun startAlipayRenewalScene(fragment: AhzyVipFragment<*, *>) = noRenewal(fragment)

        private fun noRenewal(fragment: AhzyVipFragment<*, *>) =
            Toast.makeText(fragment.requireContext(), "支付未完成：自动续费不可用", Toast.LENGTH_SHORT).show()
    }
}
