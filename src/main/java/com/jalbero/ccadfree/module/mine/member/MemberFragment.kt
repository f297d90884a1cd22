/*
 * A VIP purchase page built on AhzyVipFragment. Its view model is created with the fragment
 * arguments, so a from_guide flag set by the launcher decides where the back button goes.
 * onActivityCreated sets up the status bar, binds the page and view model, and fills a banner with
 * three local drawables loaded through Glide. The overridden properties supply the base class with
 * its layout, vip type, protocol text views and price list.
 */
package com.jalbero.ccadfree.module.mine.member

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.base.util.FragmentRouter
import com.ahzy.common.module.mine.vip.AhzyVipFragment
import com.bumptech.glide.Glide
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.jalbero.ccadfree.R
import com.jalbero.ccadfree.databinding.FragmentMemberBinding
import com.jalbero.ccadfree.module.main.MainActivity
import logger.CadLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import statusbar.StatusBarUtil

class MemberFragment : AhzyVipFragment<FragmentMemberBinding, MemberViewModel>() {

    object MemberLauncher {
        /**
         * The bundle may be null and is passed to the fragment unchanged.
         */
        fun start(any: BaseVMFragment<*, *>, bundle: Bundle? = null) {
            val router = FragmentRouter(any)
            router.bundle = bundle
            FragmentRouter.startFragment(router, MemberFragment::class.java)
        }
    }

    /**
     * The fragment arguments become the bundle parameter of MemberViewModel, which is how the
     * launcher's bundle reaches fromGuide.
     */
    override val viewModel: MemberViewModel by viewModel<MemberViewModel> { parametersOf(arguments) }

    /**
     * This always returns true, so the back press is handled here in both branches.
     */
    override fun onBackPressed(): Boolean {
        viewModel.let {
            if (it.fromGuide) {
                // When the page was entered from the guide, back opens MainActivity instead of
                // only closing this page.
                MainActivity.MainActivityLauncher.launch(this)
            } else {
                // 直接结束当前页面
                val activity = activity
                // Finishing is skipped when there is no host activity or it is already closing;
                // only an error is logged.
                if (activity != null && !activity.isFinishing) {
                    activity.setResult(0)
                    activity.finish()
                } else {
                    CadLogger.e("IntentUtils activity is null or is finishing")
                }
            }
        }
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireActivity().apply {
            StatusBarUtil.transparentStatusBar(this)
            StatusBarUtil.setLightStatusBar(this)
        }
        // The view model gets its action target before the binding is filled.
        viewModel.setViewModelAction(this)
        mViewBinding.let {
            it as FragmentMemberBinding
            it.viewModel = viewModel as MemberViewModel
            it.page = this
            it.lifecycleOwner = this
        }

        mToolBar?.setTitle("")

        // Each banner item is a drawable resource id, and Glide loads that id into the holder's
        // image view in onBindView.
        val data = listOf(R.drawable.banner_vip0, R.drawable.banner_vip1, R.drawable.banner_vip2)
        (mViewBinding.memberBanner as Banner<Int, BannerImageAdapter<Int>>).let {
            it.addBannerLifecycleObserver(this)
            it.setIndicator(CircleIndicator(requireContext()))
            it.setAdapter(object : BannerImageAdapter<Int>(data) {
                override fun onBindView(
                    holder: BannerImageHolder?, data: Int?, position: Int, size: Int
                ) {
                    Glide.with(requireContext())
                        .load(data)
                        .into(holder!!.imageView)
                }
            })
        }

        mViewBinding.protocol2.setTextColor(Color.parseColor("#176BFF"))
    }

    override val vipType: Int
        get() = 18

    override val resId: Int
        get() = R.layout.fragment_member
    override val protocol: TextView
        get() = mViewBinding.protocol
    override val protocol2: TextView
        get() = mViewBinding.protocol2
    override val priceRecyclerView: RecyclerView
        get() = mViewBinding.priceRecyclerView
    override val isLoginRequired: Boolean
        get() = false
}
