/*
 * Binds the member screen layout to a MemberFragment page and a MemberViewModel, with eight
 * embedded feature-item bindings. Setters and LiveData changes OR bits into a shared dirty mask
 * under a lock, and request a rebind. executeBindings later takes a snapshot of that mask and
 * redraws only the groups whose bits are set. The mask bits are 0x1 for the pay channel, 0x2 for
 * the page, 0x4 for the view model and 0x8 for a full refresh. Clicks come back through position
 * ids that switch the pay channel or leave the screen, and OnClickListenerImpl runs the purchase
 * flow.
 */
package com.jalbero.ccadfree.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.UserAccount
import com.ahzy.common.data.bean.PayChannel
import com.ahzy.common.module.mine.vip.AhzyVipFragment
import com.ahzy.common.module.mine.vip.AhzyVipViewModel
import com.ahzy.common.module.mine.vip.LoginCallback
import com.ahzy.common.module.mine.vip.PayCallback
import com.ahzy.common.module.wechatlogin.AhzyLoginActivity
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.youth.banner.Banner
import com.jalbero.ccadfree.R
import com.jalbero.ccadfree.module.main.MainActivity
import com.jalbero.ccadfree.module.mine.member.MemberFragment
import com.jalbero.ccadfree.module.mine.member.MemberViewModel
import adapter.ClickBindingAdapter
import app.ui.click.TouchFeedbackListener
import app.ui.click.PositionClickListener

/**
 * The 1 passed to the superclass is the number of observable slots, which matches the single
 * LiveData registered at slot 0. The os slots 17 to 20 come from sViewsWithIds.
 */
class FragmentMemberBindingImpl private constructor(
    component: DataBindingComponent?, view: View, os: Array<Any?>
) : FragmentMemberBinding(
    component, view, 1, os[17] as Banner<*, *>, os[18] as RecyclerView, os[19] as TextView, os[20] as TextView
), PositionClickListener.ItemClickCallback {
    /**
     * Starts as all bits set, and init then replaces it with 0x8 through invalidateAll. Every read
     * and write of it happens inside synchronized(this).
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: FrameLayout
    private val mboundView1: LinearLayout
    /**
     * The eight MemberItemBinding fields are the included feature rows, which are filled once in
     * executeBindings under the 0x8 bit.
     */
    private val mboundView11: MemberItemBinding
    private val mboundView12: MemberItemBinding
    private val mboundView13: MemberItemBinding
    private val mboundView14: MemberItemBinding
    private val mboundView2: LinearLayout
    private val mboundView21: MemberItemBinding
    private val mboundView22: MemberItemBinding
    private val mboundView23: MemberItemBinding
    private val mboundView24: MemberItemBinding
    private val mboundView3: QMUIRoundLinearLayout
    private val mboundView4: ImageView
    private val mboundView5: QMUIRoundLinearLayout
    private val mboundView6: ImageView
    private val mboundView7: LinearLayout
    private val mboundView8: Button
    private val mCallback2: View.OnClickListener?
    private val mCallback3: View.OnClickListener?
    private val mCallback1: View.OnClickListener?

    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(
            component, view, 21, sIncludes, sViewsWithIds
        )
    )

    /**
     * The os layout is fixed by the companion tables: slots 0 to 8 are plain views, slots 9 to 16
     * are included bindings and slots 17 to 20 are id views. Each cast must match that layout.
     */
    init {
        mboundView0 = os[0] as FrameLayout
        mboundView0.setTag(null)
        mboundView1 = os[1] as LinearLayout
        mboundView1.setTag(null)
        mboundView11 = os[9] as MemberItemBinding
        setContainedBinding(mboundView11)
        mboundView12 = os[10] as MemberItemBinding
        setContainedBinding(mboundView12)
        mboundView13 = os[11] as MemberItemBinding
        setContainedBinding(mboundView13)
        mboundView14 = os[12] as MemberItemBinding
        setContainedBinding(mboundView14)
        mboundView2 = os[2] as LinearLayout
        mboundView2.setTag(null)
        mboundView21 = os[13] as MemberItemBinding
        setContainedBinding(mboundView21)
        mboundView22 = os[14] as MemberItemBinding
        setContainedBinding(mboundView22)
        mboundView23 = os[15] as MemberItemBinding
        setContainedBinding(mboundView23)
        mboundView24 = os[16] as MemberItemBinding
        setContainedBinding(mboundView24)
        mboundView3 = os[3] as QMUIRoundLinearLayout
        mboundView3.setTag(null)
        mboundView4 = os[4] as ImageView
        mboundView4.setTag(null)
        mboundView5 = os[5] as QMUIRoundLinearLayout
        mboundView5.setTag(null)
        mboundView6 = os[6] as ImageView
        mboundView6.setTag(null)
        mboundView7 = os[7] as LinearLayout
        mboundView7.setTag(null)
        mboundView8 = os[8] as Button
        mboundView8.setTag(null)
        // setRootTag must run before any binding executes so the root view maps back to this
        // binding.
        setRootTag(view)
        // listeners
        mCallback2 = PositionClickListener(this, 2)
        mCallback3 = PositionClickListener(this, 3)
        // Each listener carries the id that _internalCallbackOnClick switches on: 1 selects WEPAY,
        // 2 selects ALIPAY and 3 leaves the screen.
        mCallback1 = PositionClickListener(this, 1)
        // Marks everything dirty so the first executeBindings fills the static feature rows and
        // attaches the click listeners.
        invalidateAll()
    }

    /**
     * Replaces the mask with 0x8 rather than OR-ing into it, because the 0x8 masks (0xa, 0xd and
     * 0x8) cover every group anyway.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        // Included bindings keep their own dirty state, so each one has to be invalidated
        // separately.
        mboundView11.invalidateAll()
        mboundView12.invalidateAll()
        mboundView13.invalidateAll()
        mboundView14.invalidateAll()
        mboundView21.invalidateAll()
        mboundView22.invalidateAll()
        mboundView23.invalidateAll()
        mboundView24.invalidateAll()
        requestRebind()
    }

    /**
     * Pending work counts if this binding's mask is non-zero or if any included row still has
     * unbound changes.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // The own-mask check is done first under the lock, and the children are checked outside
        // it.
        if (mboundView11.hasPendingBindings()) {
            return true
        }
        if (mboundView12.hasPendingBindings()) {
            return true
        }
        if (mboundView13.hasPendingBindings()) {
            return true
        }
        if (mboundView14.hasPendingBindings()) {
            return true
        }
        if (mboundView21.hasPendingBindings()) {
            return true
        }
        if (mboundView22.hasPendingBindings()) {
            return true
        }
        if (mboundView23.hasPendingBindings()) {
            return true
        }
        if (mboundView24.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Ids 14 and 18 map to page and viewModel. Any other id returns false so the caller knows the
     * variable is not part of this layout.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        if (14 == variableId) {
            setPage(value as MemberFragment?)
        } else if (18 == variableId) {
            setViewModel(value as MemberViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Sets bit 0x2, so the next pass rebuilds only the pay button listener (mask 0xa) and leaves
     * the icons alone.
     */
    override fun setPage(Page: MemberFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        // Notifies observers of property 14 before scheduling the rebind.
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    /**
     * Sets bit 0x4. Because 0x4 and 0xd is non-zero, the pay channel LiveData is re-registered and
     * the icons are recomputed. Because 0x4 and 0xa is zero, the pay listener is not touched.
     */
    override fun setViewModel(viewModel: MemberViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    /**
     * The included bindings need the same owner so any LiveData they observe follows the fragment
     * lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView11.setLifecycleOwner(lifecycleOwner)
        mboundView12.setLifecycleOwner(lifecycleOwner)
        mboundView13.setLifecycleOwner(lifecycleOwner)
        mboundView14.setLifecycleOwner(lifecycleOwner)
        mboundView21.setLifecycleOwner(lifecycleOwner)
        mboundView22.setLifecycleOwner(lifecycleOwner)
        mboundView23.setLifecycleOwner(lifecycleOwner)
        mboundView24.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Slot 0 is the only observed field, registered as viewModel.payChannel in executeBindings.
     * Other slots report no change.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelOPayChannel(
                `object` as MutableLiveData<PayChannel>?,
                fieldId
            )
        }
        return false
    }

    /**
     * Any change event with fieldId 0 from the observed LiveData sets bit 0x1, which falls inside
     * the 0xd icon mask.
     */
    private fun onChangeViewModelOPayChannel(
        ViewModelOPayChannel: MutableLiveData<PayChannel>?, fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Redraws only the view groups whose dirty bits are set, then flushes the included bindings.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        // The mask is copied and cleared in one locked step. A change that arrives while binding
        // is running therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page = mPage
        val viewModel = mViewModel
        var wepayIcon: Drawable? = null
        var alipayIcon: Drawable? = null
        var pageOnClickPay: OnClickListenerImpl? = null

        // 0xa is page (0x2) or full refresh (0x8). This group decides the pay button listener.
        val dirtyFlags_0 = dirtyFlags and 0xaL
        if (dirtyFlags_0 != 0L) {
            // With a null page, pageOnClickPay stays null, and bindClick later receives null for
            // the pay button.
            if (page != null) {
                if (pageOnClickPayAndroidViewViewOnClickListener == null) {
                    pageOnClickPayAndroidViewViewOnClickListener = OnClickListenerImpl()
                }
                // One OnClickListenerImpl is created lazily and reused, and only its target
                // fragment is swapped on each pass.
                pageOnClickPay = pageOnClickPayAndroidViewViewOnClickListener!!.setValue(page)
            }
        }
        // 0xd is channel change (0x1), view model (0x4) or full refresh (0x8). Any of these
        // recomputes both payment icons.
        val dirtyFlags_3 = dirtyFlags and 0xdL
        if (dirtyFlags_3 != 0L) {
            val viewModelOPayChannel: LiveData<PayChannel>? = viewModel?.payChannel
            // Re-registering slot 0 with the current view model's LiveData moves the observation
            // when the view model changes. A null view model passes null here.
            updateLiveDataRegistration(0, viewModelOPayChannel)

            val payChannel = viewModelOPayChannel?.value
            // A null channel counts as not WEPAY. In that case the alipay view gets the same
            // drawable as when ALIPAY is chosen, and the wepay view gets the other one.
            val isWepay = payChannel == PayChannel.WEPAY
            val isNotWepay = payChannel != PayChannel.WEPAY

            dirtyFlags = dirtyFlags or if (isWepay) 0x80L else 0x40L
            dirtyFlags = dirtyFlags or if (isNotWepay) 0x20L else 0x10L

            // the selected channel shows the checked icon, the other one the unchecked icon
            wepayIcon = if (isWepay) AppCompatResources.getDrawable(
                mboundView4.context, 2131231378
            ) else AppCompatResources.getDrawable(mboundView4.context, 2131231379)
            alipayIcon = if (isNotWepay) AppCompatResources.getDrawable(
                mboundView6.context, 2131231378
            ) else AppCompatResources.getDrawable(mboundView6.context, 2131231379)
        }

        // Runs only on a full refresh. Titles, images and click listeners here never depend on
        // page or view model, so they are set once.
        val dirtyFlags_1 = dirtyFlags and 0x8L
        if (dirtyFlags_1 != 0L) {
            mboundView11.setImg(2131231381)
            mboundView11.setTitle("不限打开次数")
            mboundView12.setImg(2131231382)
            mboundView12.setTitle("快速浏览图纸")
            mboundView13.setImg(2131231383)
            mboundView13.setTitle("去除所有广告")
            mboundView14.setImg(2131231384)
            mboundView14.setTitle("超多图纸工具")
            mboundView21.setImg(2131231385)
            mboundView21.setTitle("图层高效管理")
            mboundView22.setImg(2131231386)
            mboundView22.setTitle("便捷操作图纸")
            mboundView23.setImg(2131231387)
            mboundView23.setTitle("布局一键切换")
            mboundView24.setImg(2131231388)
            mboundView24.setTitle("优先更新功能")
            // The three round or plain layouts use the position listeners built in init, so their
            // clicks arrive in _internalCallbackOnClick.
            ClickBindingAdapter.bindClick(mboundView3, mCallback1)
            ClickBindingAdapter.bindClick(mboundView5, mCallback2)
            ClickBindingAdapter.bindClick(mboundView7, mCallback3)
            mboundView8.setOnTouchListener(TouchFeedbackListener())
        }
        // This uses the same 0xd condition as the computation above, so the icons computed there
        // are always applied in the same pass.
        if ((dirtyFlags and 0xdL) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(mboundView4, wepayIcon)
            ImageViewBindingAdapter.setImageDrawable(mboundView6, alipayIcon)
        }
        // The pay button is rebound only when the page group changed. It receives either the
        // shared listener or null.
        if (dirtyFlags_0 != 0L) {
            ClickBindingAdapter.bindClick(mboundView8, pageOnClickPay)
        }
        // Included rows are flushed on every pass. This applies the setImg and setTitle values set
        // above and any pending changes of their own.
        ViewDataBinding.executeBindingsOn(mboundView11)
        ViewDataBinding.executeBindingsOn(mboundView12)
        ViewDataBinding.executeBindingsOn(mboundView13)
        ViewDataBinding.executeBindingsOn(mboundView14)
        ViewDataBinding.executeBindingsOn(mboundView21)
        ViewDataBinding.executeBindingsOn(mboundView22)
        ViewDataBinding.executeBindingsOn(mboundView23)
        ViewDataBinding.executeBindingsOn(mboundView24)
    }

    /**
     * Every branch does nothing if no page is bound yet.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        when (sourceId) {
            1 -> {
                val mPage = this.mPage
                if (mPage != null) {
                    // Writing the page's view model channel triggers the slot 0 observer when it
                    // is the same LiveData that executeBindings registered. The icons then redraw
                    // on the next pass.
                    PayChannel.WEPAY.also { mPage.viewModel.payChannel.value = it }
                }
            }
            2 -> {
                val mPage = this.mPage
                if (mPage != null) {
                    PayChannel.ALIPAY.also { mPage.viewModel.payChannel.value = it }
                }
            }
            3 -> {
                val mPage = this.mPage
                if (mPage != null) {
                    // fromGuide decides the exit: the main screen is launched when it is true, and
                    // otherwise the page closes itself.
                    if (mPage.viewModel.fromGuide) {
                        MainActivity.MainActivityLauncher.launch(mPage)
                    } else {
                        mPage.close()
                    }
                }
            }
        }
    }

    /**
     * The click target for the pay button. It holds the current MemberFragment, and
     * executeBindings replaces that fragment through setValue.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: MemberFragment? = null
        /**
         * Returns null for a null fragment, so the caller binds no listener instead of one that
         * would fail on click.
         */
        fun setValue(value: MemberFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        /**
         * Requires setValue to have stored a non-null fragment. When goodInfoWrap or its goodInfo
         * is null, the click does nothing.
         */
        override fun onClick(arg0: View) {
            val goodInfo =
                value!!.viewModel.goodInfoWrap.value?.goodInfo

            // An alipay renewal product branches on renewalScene: exactly "0" starts the default
            // renewal, and any other value, including null, starts the scene renewal.
            if (goodInfo?.isAlipayRenewal == true) {
                val renewalScene =
                    value!!.viewModel.goodInfoWrap.value?.goodInfo?.renewalScene
                if (renewalScene == "0") {
                    AhzyVipFragment.startAlipayRenewalDefault(value!!)
                } else {
                    AhzyVipFragment.startAlipayRenewalScene(value!!)
                }
            } else {
                // This branch is reached when the product is not an alipay renewal. It reads
                // goodInfo again and branches on isAlipayRenewal a second time.
                val channel = value!!.viewModel.goodInfoWrap.value?.goodInfo
                if (channel != null) {
                    if (channel.isAlipayRenewal){
                        val renewalScene = channel.renewalScene
                        if (renewalScene == "0") {
                            AhzyVipFragment.startAlipayRenewalDefault(value!!)
                        } else {
                            AhzyVipFragment.startAlipayRenewalScene(value!!)
                        }
                    }else{
                        // A memberType of "5" pays directly, and any other type goes through login
                        // first with the product handed to LoginCallback.
                        if (channel.memberType == "5"){
                            BaseViewModel.showLoading(value!!.viewModel)
                            // This requires payChannel and channel.name to hold values, because
                            // both are unwrapped with !! and a null throws. The price comes from
                            // AhzyVipViewModel.getGoodPrice with false as its second argument.
                            UserAccount.payGoodInfo(
                                value!!.requireActivity(),
                                value!!.viewModel.payChannel.value!!,
                                channel.name!!,
                                AhzyVipViewModel.Companion.getGoodPrice(channel, false),
                                PayCallback(value!!)
                            )
                        }else{
                            // The fragment's loginObserver value is cast to the login launcher
                            // observer. A value of any other type fails here.
                            AhzyLoginActivity.Companion.launchLogin(
                                (value!!.loginObserver.value as AhzyLoginActivity.LoginResultLauncherLifecycleObserver),
                                value!!.requireContext(),
                                LoginCallback(value!!,null,channel)
                            )
                        }
                    }

                }

            }
        }

    }

    /**
     * These static tables tell mapBindings where every view goes in the 21-slot os array used by
     * the constructor.
     */
    companion object {
        /**
         * Layout index 1 holds four member_item includes bound to slots 9 to 12, and index 2 holds
         * four more at slots 13 to 16. These become mboundView11 to mboundView24.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? =
            ViewDataBinding.IncludedLayouts(21).apply {
                this.setIncludes(1,
                    arrayOf("member_item", "member_item", "member_item", "member_item"),
                    intArrayOf(9, 10, 11, 12),
                    intArrayOf(R.layout.member_item, R.layout.member_item, R.layout.member_item, R.layout.member_item))
                this.setIncludes(2,
                    arrayOf("member_item", "member_item", "member_item", "member_item"),
                    intArrayOf(13, 14, 15, 16),
                    intArrayOf(R.layout.member_item, R.layout.member_item, R.layout.member_item, R.layout.member_item))
            }
        /**
         * These ids land in slots 17 to 20, which the superclass constructor casts to Banner,
         * RecyclerView, TextView and TextView in that order.
         */
        private val sViewsWithIds: SparseIntArray? =
            SparseIntArray().apply {
                this.put(R.id.banner, 17)
                this.put(R.id.rv_member, 18)
                this.put(R.id.tv_pay_member_desc, 19)
                this.put(R.id.view, 20)
            }
    }

    /**
     * Stays null until a pass with a non-null page creates it. After that, the same instance is
     * reused for the life of the binding.
     */
    private var pageOnClickPayAndroidViewViewOnClickListener: OnClickListenerImpl? = null

}
