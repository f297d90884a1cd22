/*
 * Binds the profile screen layout: avatar, nickname, membership status and expiry, six menu rows
 * and the click handlers behind them. State changes arrive through the page and view model setters
 * or the two observed LiveData values, and each one ORs a bit into mDirtyFlags under the object
 * lock. The bits are 1 for the user LiveData, 2 for the expiry LiveData, 4 for the page, 8 for the
 * view model and 16 for a full invalidate. executeBindings takes a snapshot of the bits, clears
 * them, and then updates only the views whose inputs changed. The included row bindings are
 * invalidated, given a lifecycle owner and executed alongside this binding, and each click
 * listener keeps a reference to the page fragment and passes the click on to it.
 */
package com.jalbero.ccadfree.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import com.ahzy.base.util.FragmentRouter
import com.ahzy.common.data.bean.LoginChannel
import com.ahzy.common.data.bean.User
import com.ahzy.common.UserAccount
import com.ahzy.common.module.mine.accountsetting.AccountSettingFragment
import com.ahzy.common.module.mine.LoginSuccessCallback
import com.ahzy.common.module.wechatlogin.LoginLaunchAction
import com.ahzy.common.module.wechatlogin.LoginResultCallback
import com.ahzy.common.module.wechatlogin.WeChatLoginActivity
import com.ahzy.common.util.AppChannel
import com.ahzy.common.LoginTypeHandler
import com.anythink.nativead.api.ATNativeAdView
import com.qmuiteam.qmui.layout.QMUIButton
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.jalbero.ccadfree.R
import com.jalbero.ccadfree.module.mine.MineFragment
import com.jalbero.ccadfree.module.mine.MineViewModel
import com.jalbero.ccadfree.module.mine.UserAgreementClickAction
import com.jalbero.ccadfree.module.mine.CopyEmailAction
import com.jalbero.ccadfree.module.mine.FeedbackClickAction
import com.jalbero.ccadfree.module.mine.PrivacyPolicyClickAction
import com.jalbero.ccadfree.module.mine.CheckUpdateAction

import java.text.SimpleDateFormat
import java.util.Date

import adapter.BindingAdapters
import toast.ToastUtils

/**
 * Concrete binding for the profile layout. The views at slots 20 and 21 go to the superclass, and
 * 2 is the number of LiveData registration slots used below (0 for the user, 1 for the expiry
 * time).
 */
class FragmentMineBindingImpl
private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
) : FragmentMineBinding(bindingComponent, root, 2, bindings[20] as LinearLayout, bindings[21] as ATNativeAdView) {

    // mapBindings walks the inflated tree into a 22-slot array, using sIncludes for the included
    // rows and sViewsWithIds for the two views that have ids. The private constructor then reads
    // that array by fixed index.
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds))

    // Cached listener instances. They are created once and re-pointed at the current page with
    // setValue on each rebind, so a new page does not allocate new listeners.
    private var mPageOnClickAccountSettingAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
    private var mPageOnClickAgreementAndroidViewViewOnClickListener: OnClickListenerImpl6? = null
    private var mPageOnClickContactAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    private var mPageOnClickFeedbackAndroidViewViewOnClickListener: OnClickListenerImpl5? = null
    private var mPageOnClickLoginAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageOnClickPolicyAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickUpdateAndroidViewViewOnClickListener: OnClickListenerImpl7? = null
    private var mPageOnClickVipAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    // Bound views taken from fixed array slots. Each field's numeric suffix is the slot index,
    // except for the included rows.
    private val mboundView0: FrameLayout
    private val mboundView1: LinearLayout
    private val mboundView10: QMUIButton
    private val mboundView11: TextView
    private val mboundView12: LinearLayout
    // Bindings of the included row layout: 121 to 125 sit at slots 14 to 18 inside container 12,
    // and 131 sits at slot 19 inside container 13.
    private val mboundView121: MineItemBinding
    private val mboundView122: MineItemBinding
    private val mboundView123: MineItemBinding
    private val mboundView124: MineItemBinding
    private val mboundView125: MineItemBinding
    private val mboundView13: LinearLayout
    private val mboundView131: MineItemBinding
    private val mboundView2: QMUIRadiusImageView
    private val mboundView3: TextView
    private val mboundView4: LinearLayout
    private val mboundView5: TextView
    private val mboundView6: TextView
    private val mboundView7: TextView
    private val mboundView8: RelativeLayout
    private val mboundView9: TextView
    // Starts with every bit set, but the init block's invalidateAll immediately replaces this with
    // the full-invalidate bit 16.
    private var mDirtyFlags: Long = -1

    // Reports pending work if this binding has dirty bits or any included row still has unapplied
    // changes. The own flags are read under the lock that the setters also use.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (mboundView121.hasPendingBindings()) {
            return true
        }
        if (mboundView122.hasPendingBindings()) {
            return true
        }
        if (mboundView123.hasPendingBindings()) {
            return true
        }
        if (mboundView124.hasPendingBindings()) {
            return true
        }
        if (mboundView125.hasPendingBindings()) {
            return true
        }
        return if (mboundView131.hasPendingBindings()) {
            true
        } else false
    }

    init {

        // Each captured view has its tag cleared once it is held in a field, so the tag is not
        // kept on the view after binding.
        this.mboundView0 = (bindings[0] as FrameLayout).apply {
            setTag(null)
        }
        this.mboundView1 = (bindings[1] as LinearLayout).apply {
            setTag(null)
        }
        this.mboundView10 = (bindings[10] as QMUIButton).apply {
            setTag(null)
        }
        this.mboundView11 = (bindings[11] as TextView).apply {
            setTag(null)
        }
        this.mboundView12 = (bindings[12] as LinearLayout).apply {
            setTag(null)
        }
        // setContainedBinding registers the row as a child of this binding. The row's root view is
        // what receives the click listener later.
        this.mboundView121 = bindings[14] as MineItemBinding
        setContainedBinding(this.mboundView121)
        this.mboundView122 = bindings[15] as MineItemBinding
        setContainedBinding(this.mboundView122)
        this.mboundView123 = bindings[16] as MineItemBinding
        setContainedBinding(this.mboundView123)
        this.mboundView124 = bindings[17] as MineItemBinding
        setContainedBinding(this.mboundView124)
        this.mboundView125 = bindings[18] as MineItemBinding
        setContainedBinding(this.mboundView125)
        this.mboundView13 = (bindings[13] as LinearLayout).apply {
            setTag(null)
        }
        this.mboundView131 = bindings[19] as MineItemBinding
        setContainedBinding(this.mboundView131)
        this.mboundView2 = (bindings[2] as QMUIRadiusImageView).apply {
            setTag(null)
        }
        this.mboundView3 = (bindings[3] as TextView).apply {
            setTag(null)
        }
        this.mboundView4 = (bindings[4] as LinearLayout).apply {
            setTag(null)
        }
        this.mboundView5 = (bindings[5] as TextView).apply {
            setTag(null)
        }
        this.mboundView6 = (bindings[6] as TextView).apply {
            setTag(null)
        }
        this.mboundView7 = (bindings[7] as TextView).apply {
            setTag(null)
        }
        this.mboundView8 = (bindings[8] as RelativeLayout).apply {
            setTag(null)
        }
        this.mboundView9 = (bindings[9] as TextView).apply {
            setTag(null)
        }
        // Marks the root as belonging to this binding. invalidateAll then schedules the first full
        // pass with bit 16.
        setRootTag(root)
        invalidateAll()
    }

    // Applies all pending changes in one pass. The snapshot is taken and the flags are cleared
    // together under the lock, so a change that arrives during the pass sets bits for the next
    // pass instead of being lost.
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page = mPage
        val viewModel = mViewModel
        // Resolve the channel-dependent branch bits before they are read below
        val channelFlags = dirtyFlags and 0x19L
        // 0x19 combines user (1), view model (8) and full invalidate (16). For example, right
        // after setViewModel the flags are 8, so 8 and 0x19 is nonzero, and on a non-overseas
        // channel bit 0x200 is added, which enables the nickname lookup further down.
        if (channelFlags != 0L) {
            if (channelFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (AppChannel.isOverseas) 0x400L else 0x200L)
            }
            // Only a full invalidate (bit 16) reaches this branch. It records the channel choice
            // in the extra bits 0x4000 or 0x2000.
            if (dirtyFlags and 0x10L != 0L) {
                dirtyFlags = dirtyFlags or (if (AppChannel.isOverseas) 0x4000L else 0x2000L)
            }
        }
        var vipClick: OnClickListenerImpl? = null
        var policyClick: OnClickListenerImpl1? = null
        var loginClick: OnClickListenerImpl2? = null
        var contactClick: OnClickListenerImpl3? = null
        var accountSettingClick: OnClickListenerImpl4? = null
        var feedbackClick: OnClickListenerImpl5? = null
        var agreementClick: OnClickListenerImpl6? = null
        var updateClick: OnClickListenerImpl7? = null
        // Listeners are refreshed when the page changes or on a full pass (4 or 16). If the page
        // is null, all eight stay null, so the bind step below sets null listeners on the views.
        if (dirtyFlags and 0x14L != 0L && page != null) {
            vipClick = (mPageOnClickVipAndroidViewViewOnClickListener
                    ?: OnClickListenerImpl().also { mPageOnClickVipAndroidViewViewOnClickListener = it }).setValue(page)
            policyClick = (mPageOnClickPolicyAndroidViewViewOnClickListener
                    ?: OnClickListenerImpl1().also { mPageOnClickPolicyAndroidViewViewOnClickListener = it }).setValue(page)
            loginClick = (mPageOnClickLoginAndroidViewViewOnClickListener
                    ?: OnClickListenerImpl2().also { mPageOnClickLoginAndroidViewViewOnClickListener = it }).setValue(page)
            contactClick = (mPageOnClickContactAndroidViewViewOnClickListener
                    ?: OnClickListenerImpl3().also { mPageOnClickContactAndroidViewViewOnClickListener = it }).setValue(page)
            accountSettingClick = (mPageOnClickAccountSettingAndroidViewViewOnClickListener
                    ?: OnClickListenerImpl4().also { mPageOnClickAccountSettingAndroidViewViewOnClickListener = it }).setValue(page)
            feedbackClick = (mPageOnClickFeedbackAndroidViewViewOnClickListener
                    ?: OnClickListenerImpl5().also { mPageOnClickFeedbackAndroidViewViewOnClickListener = it }).setValue(page)
            agreementClick = (mPageOnClickAgreementAndroidViewViewOnClickListener
                    ?: OnClickListenerImpl6().also { mPageOnClickAgreementAndroidViewViewOnClickListener = it }).setValue(page)
            updateClick = (mPageOnClickUpdateAndroidViewViewOnClickListener
                    ?: OnClickListenerImpl7().also { mPageOnClickUpdateAndroidViewViewOnClickListener = it }).setValue(page)
        }
        var notVip = false
        var vipStatusText: String? = null
        var hasAvatar = false
        var vipInfoText: String? = null
        var expireTime = 0L
        var isVip = false
        var userLiveData: LiveData<User?>? = null
        var avatarUrl: String? = null
        var user: User? = null
        var hasUser = false
        // 0x1B is user, expiry, view model or full. Only then are the LiveData values read and
        // their observation refreshed.
        if (0x1BL and dirtyFlags != 0L) {
            val userFlags = dirtyFlags and 0x19L
            if (userFlags != 0L) {
                // Registration slot 0 observes the view model's user LiveData. Its changes come
                // back through onFieldChange with id 0 and set bit 1.
                userLiveData = if (viewModel != null) viewModel.user else null
                updateLiveDataRegistration(0, userLiveData)
                user = userLiveData?.value
                hasUser = user != null
                // A missing user counts as not a member and as having no avatar URL, so the join
                // button and the non-member texts are shown.
                if (user != null) {
                    isVip = user.mStatus
                    avatarUrl = user.avatarUrl
                } else {
                    isVip = false
                    avatarUrl = null
                }
                if (userFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (isVip) 0x1000L else 0x800L)
                }
                notVip = !isVip
                // The status line is chosen from two fixed strings by isVip.
                vipStatusText = if (isVip) "\u4f1a\u5458\u6743\u6548\u4e2d" else "\u6682\u672a\u5f00\u901a\u4f1a\u5458"
                hasAvatar = avatarUrl != null
                if (dirtyFlags and 0x19L != 0L) {
                    dirtyFlags = dirtyFlags or (if (notVip) 0x40L else 0x20L)
                }
                // The info line is chosen by notVip, which is always the inverse of isVip in this
                // branch.
                vipInfoText = if (notVip) "\u4f1a\u5458\u65e0\u9650\u7545\u4eab\u5feb\u901f\u5bfc\u5165\u3001\u65e0\u5e7f\u544a\u6a21\u5f0f"
                else "\u60a8\u5df2\u662f\u5c0a\u8d35\u4f1a\u5458\uff0c\u7545\u4eabN+\u7279\u6743"
            }
            // 0x1A is expiry, view model or full. Slot 1 observes the expiry LiveData, and
            // safeUnbox turns a null or absent value into 0, which formats as the epoch date.
            if (dirtyFlags and 0x1AL != 0L) {
                val userTimeLiveData = if (viewModel != null) viewModel.expireTimeMillis else null
                updateLiveDataRegistration(1, userTimeLiveData)
                expireTime = ViewDataBinding.safeUnbox(userTimeLiveData?.value)
            }
        }
        // Bit 0x200 was set above only when the channel is not overseas. This branch reads the
        // user again and marks loggedOut when it is null.
        val loginFlags = dirtyFlags and 0x200L
        var loggedOut = false
        if (loginFlags != 0L) {
            if (viewModel != null) {
                userLiveData = viewModel.user
            }
            updateLiveDataRegistration(0, userLiveData)
            if (userLiveData != null) {
                user = userLiveData.value
            }
            if (user == null) {
                loggedOut = true
            }
            if (loginFlags != 0L) {
                // 0x100 means logged out and 0x80 means logged in. The nickname is chosen from
                // these bits on the next line.
                dirtyFlags = dirtyFlags or (if (loggedOut) 0x100L else 0x80L)
            }
        }
        // Nickname resolution works like this. A logged-in user (0x80) gives their own nickname,
        // and a logged-out user gives the fixed prompt text. Example: not overseas, view model
        // set, user nickname "A": flags 8, then 0x200, then 0x80, and the result is "A".
        var nickName: String? = if (dirtyFlags and 0x80L != 0L && user != null) user.nickName else null
        if (dirtyFlags and 0x200L != 0L) {
            if (loggedOut) {
                nickName = "\u70b9\u51fb\u5934\u50cf\u767b\u5f55"
            }
        } else {
            // Without bit 0x200 (overseas, or no user or view model change) the nickname is
            // cleared before the channel check.
            nickName = null
        }
        val userViewFlags = dirtyFlags and 0x19L
        if (userViewFlags != 0L) {
            // On the overseas channel the app name string replaces whatever nickname was resolved.
            if (AppChannel.isOverseas) {
                nickName = mboundView3.resources.getString(R.string.app_name)
            }
        } else {
            nickName = null
        }
        // Only a full pass sets the static parts: the rows' icons and titles, disabling the login
        // area overseas, and hiding view 8 overseas.
        if (dirtyFlags and 0x10L != 0L) {
            this.mboundView1.isEnabled = !AppChannel.isOverseas
            this.mboundView121.setImgRes(2131231396)
            this.mboundView121.setTitle("\u610f\u89c1\u53cd\u9988")
            this.mboundView122.setImgRes(2131231395)
            this.mboundView122.setTitle("\u8054\u7cfb\u6211\u4eec")
            this.mboundView123.setImgRes(2131231392)
            this.mboundView123.setTitle("\u7528\u6237\u534f\u8bae")
            this.mboundView124.setImgRes(2131231397)
            this.mboundView124.setTitle("\u9690\u79c1\u653f\u7b56")
            this.mboundView125.setImgRes(2131231398)
            this.mboundView125.setTitle("\u7248\u672c\u66f4\u65b0")
            this.mboundView131.setImgRes(2131231391)
            this.mboundView131.setTitle("\u8d26\u53f7\u7ba1\u7406")
            BindingAdapters.setVisibleGone(this.mboundView8, !AppChannel.isOverseas)
        }
        // The login area, the member button and view 8 use the single-click adapter from
        // BindingAdapters, while the rows use plain click listeners. View 8 and the member button
        // share the same member listener.
        if (dirtyFlags and 0x14L != 0L) {
            BindingAdapters.setOnSingleClickListener(this.mboundView1, loginClick)
            BindingAdapters.setOnSingleClickListener(this.mboundView10, vipClick)
            this.mboundView121.getRoot().setOnClickListener(feedbackClick)
            this.mboundView122.getRoot().setOnClickListener(contactClick)
            this.mboundView123.getRoot().setOnClickListener(agreementClick)
            this.mboundView124.getRoot().setOnClickListener(policyClick)
            this.mboundView125.getRoot().setOnClickListener(updateClick)
            this.mboundView131.getRoot().setOnClickListener(accountSettingClick)
            BindingAdapters.setOnSingleClickListener(this.mboundView8, vipClick)
        }
        // Visibility and texts that depend on the user. The member-only and non-member views are
        // toggled in opposite directions by isVip and notVip, and container 13 with the account
        // row shows only when a user exists.
        if (userViewFlags != 0L) {
            BindingAdapters.setVisibleGone(this.mboundView10, notVip)
            BindingAdapters.setVisibleGone(this.mboundView11, isVip)
            BindingAdapters.setVisibleGone(this.mboundView13, hasUser)
            // The avatar placeholder drawable depends on the channel. headUrl receives the URL,
            // which may be null, together with that placeholder.
            val placeholderRes = if (AppChannel.isOverseas) 2131231111 else 2131231109
            BindingAdapters.headUrl(this.mboundView2, avatarUrl,
                    AppCompatResources.getDrawable(this.mboundView2.context, placeholderRes), null)
            TextViewBindingAdapter.setText(this.mboundView3, nickName)
            BindingAdapters.setVisibleGone(this.mboundView4, hasAvatar)
            TextViewBindingAdapter.setText(this.mboundView5, vipStatusText)
            BindingAdapters.setVisibleGone(this.mboundView6, notVip)
            BindingAdapters.setVisibleGone(this.mboundView7, isVip)
            TextViewBindingAdapter.setText(this.mboundView9, vipInfoText)
        }
        if (dirtyFlags and 0x1AL != 0L) {
            // SimpleDateFormat uses the default locale and time zone. Characters outside A–Z and
            // a–z in the pattern are copied as is, so only yyyy, MM and dd are replaced by the
            // date.
            this.mboundView7.text = SimpleDateFormat("\u4f1a\u5458\u4e8eyyyy-MM-dd\u5230\u671f").format(Date(expireTime))
        }
        // The rows are executed after this binding's own updates, so titles and icons set earlier
        // in this same pass are applied now.
        ViewDataBinding.executeBindingsOn(this.mboundView121)
        ViewDataBinding.executeBindingsOn(this.mboundView122)
        ViewDataBinding.executeBindingsOn(this.mboundView123)
        ViewDataBinding.executeBindingsOn(this.mboundView124)
        ViewDataBinding.executeBindingsOn(this.mboundView125)
        ViewDataBinding.executeBindingsOn(this.mboundView131)
    }

    // Sets only the full-invalidate bit 16, which drives every branch above through masks 0x19,
    // 0x14 and 0x1A. It also invalidates each row and requests a rebind.
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16
        }
        this.mboundView121.invalidateAll()
        this.mboundView122.invalidateAll()
        this.mboundView123.invalidateAll()
        this.mboundView124.invalidateAll()
        this.mboundView125.invalidateAll()
        this.mboundView131.invalidateAll()
        requestRebind()
    }

    // LiveData callback for registration slot 0 (the user). It sets bit 1 so the next pass
    // refreshes everything that depends on the user.
    private fun onChangeViewModelOUser(changedId: MutableLiveData<User>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    // LiveData callback for registration slot 1 (the expiry time). It sets bit 2, which only the
    // expiry text uses.
    private fun onChangeViewModelOUserTime(changedId: MutableLiveData<Long>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2
            }
            return true
        }
        return false
    }

    // Routes a change by registration slot: 0 matches updateLiveDataRegistration(0, …) for the
    // user and 1 matches the expiry. It returns true only when the change was handled and marked
    // dirty.
    @Suppress("UNCHECKED_CAST")
    override fun onFieldChange(localFieldId: Int, localFieldId2: Any?, localFieldId3: Int): Boolean {
        when (localFieldId) {
            0 -> return this.onChangeViewModelOUser(localFieldId2 as MutableLiveData<User>, localFieldId3)
            1 -> return this.onChangeViewModelOUserTime(localFieldId2 as MutableLiveData<Long>, localFieldId3)
            else -> return false
        }
    }

    // Passes the same lifecycle owner to every included row, so LiveData observation in the rows
    // follows the same lifecycle.
    override fun setLifecycleOwner(value: LifecycleOwner?) {
        super.setLifecycleOwner(value)
        this.mboundView121.setLifecycleOwner(value)
        this.mboundView122.setLifecycleOwner(value)
        this.mboundView123.setLifecycleOwner(value)
        this.mboundView124.setLifecycleOwner(value)
        this.mboundView125.setLifecycleOwner(value)
        this.mboundView131.setLifecycleOwner(value)
    }

    // Stores the page, sets bit 4 so the listeners are rebuilt, notifies property id 14 and
    // schedules a rebind.
    override fun setPage(Page: MineFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    // Stores the view model, sets bit 8 so both LiveData values are read and observed again,
    // notifies property id 18 and schedules a rebind.
    override fun setViewModel(ViewModel: MineViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    // Accepts only ids 14 (page) and 18 (view model). For any other id it returns false without
    // changing state.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (14 == variableId) {
            setPage(variable as MineFragment?)
        } else if (18 == variableId) {
            setViewModel(variable as MineViewModel?)
        } else {
            return false
        }
        return true
    }

    // Privacy policy row. The click goes through the page's interstitial ad call with a fixed
    // placement key, and the action wrapping the page and the clicked view runs afterwards.
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(baseClickAction: View) {
            val value = this.value!!
            value.showInterstitialAd("mine_module_click_inter_ad", PrivacyPolicyClickAction(value, baseClickAction))
        }

        /**
         * Returns null for a null page, so the binding gets a null listener instead of one with no
         * target.
         */
        fun setValue(baseClickAction: MineFragment?): OnClickListenerImpl1? {
            this.value = baseClickAction
            return if (this.value == null) {
                null
            } else this
        }
    }

    // Login area. It acts only when no account is logged in, and then offers the two channels
    // WECHAT and QQ.
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(baseClickAction: View) {
            val value = this.value!!
            val context = value.requireContext()
            if (!UserAccount.isLoggedIn(context)) {
                val list = listOf(LoginChannel.WECHAT, LoginChannel.QQ)
                if (list.isEmpty()) {
                    throw Exception("loginTypeList must not empty")
                }
                // A login handler from the account config takes precedence. Without one, the login
                // activity is started with request code 1102 and the channel names as arguments.
                val handler: LoginTypeHandler? = UserAccount.config.loginTypeHandler
                if (handler != null) {
                    handler.startLogin(value, list)
                } else {
                    val router = FragmentRouter(value)
                    router.requestCode = 1102
                    router.putArgs("login_channel_list", list.map { it.name })
                    router.startActivity(WeChatLoginActivity::class.java, null)
                }
            }
        }

        fun setValue(baseClickAction: MineFragment?): OnClickListenerImpl2? {
            this.value = baseClickAction
            return if (this.value == null) {
                null
            } else this
        }
    }

    // Contact row. The copy-email action runs after the page's interstitial ad call with the
    // shared placement key.
    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(baseClickAction: View) {
            val value = this.value!!
            value.showInterstitialAd("mine_module_click_inter_ad", CopyEmailAction(value, baseClickAction))
        }

        fun setValue(baseClickAction: MineFragment?): OnClickListenerImpl3? {
            this.value = baseClickAction
            return if (this.value == null) {
                null
            } else this
        }
    }

    // Account settings row. It shows a toast when no user is stored, and otherwise opens the
    // account settings fragment.
    class OnClickListenerImpl4 : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(baseClickAction: View) {
            val value: Fragment = this.value!!
            val context = value.requireContext()
            if (UserAccount.getUser(context) == null) {
                ToastUtils.show(value, "\u672a\u767b\u5f55")
            } else {
                FragmentRouter(value).startFragment(AccountSettingFragment::class.java)
            }
        }

        fun setValue(baseClickAction: MineFragment?): OnClickListenerImpl4? {
            this.value = baseClickAction
            return if (this.value == null) {
                null
            } else this
        }
    }

    // Feedback row. The feedback action runs after the page's interstitial ad call with the shared
    // placement key.
    class OnClickListenerImpl5 : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(baseClickAction: View) {
            val value = this.value!!
            value.showInterstitialAd("mine_module_click_inter_ad", FeedbackClickAction(value, baseClickAction))
        }

        fun setValue(baseClickAction: MineFragment?): OnClickListenerImpl5? {
            this.value = baseClickAction
            return if (this.value == null) {
                null
            } else this
        }
    }

    // User agreement row. The agreement action runs after the page's interstitial ad call with the
    // shared placement key.
    class OnClickListenerImpl6 : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(baseClickAction: View) {
            val value = this.value!!
            value.showInterstitialAd("mine_module_click_inter_ad", UserAgreementClickAction(value, baseClickAction))
        }

        fun setValue(baseClickAction: MineFragment?): OnClickListenerImpl6? {
            this.value = baseClickAction
            return if (this.value == null) {
                null
            } else this
        }
    }

    // Version update row. The update check action runs after the page's interstitial ad call with
    // the shared placement key.
    class OnClickListenerImpl7 : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(baseClickAction: View) {
            val value = this.value!!
            value.showInterstitialAd("mine_module_click_inter_ad", CheckUpdateAction(value, baseClickAction))
        }

        fun setValue(baseClickAction: MineFragment?): OnClickListenerImpl7? {
            this.value = baseClickAction
            return if (this.value == null) {
                null
            } else this
        }
    }

    // Member entry, used by the member button and view 8. When logged in it invokes the success
    // callback directly. Otherwise it shows a tip and starts a login flow whose result is routed
    // back to that same callback.
    class OnClickListenerImpl : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(baseClickAction: View) {
            val value = this.value!!
            val successCallback = LoginSuccessCallback(value)
            val context = value.requireContext()
            if (!UserAccount.isLoggedIn(context)) {
                ToastUtils.showTip(value, "\u8bf7\u767b\u5f55\u540e\u4f7f\u7528\u8be5\u529f\u80fd~")
                val loginContext = value.requireContext()
                val childFragmentManager = value.childFragmentManager
                // Headless fragment that receives the login activity result
                val fragment = Fragment()
                // commit is asynchronous, so the fragment has not reached CREATED yet when
                // registerForActivityResult runs, and AndroidX requires registration before that
                // state. launchWhenCreated then waits for CREATED before launching login.
                childFragmentManager.beginTransaction().add(fragment, "loginActivityResultFragment").commit()
                val launcher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
                        LoginResultCallback(fragment, childFragmentManager, successCallback, null))
                fragment.lifecycleScope.launchWhenCreated(LoginLaunchAction(launcher, loginContext, null, null))
            } else {
                successCallback.invoke()
            }
        }

        fun setValue(baseClickAction: MineFragment?): OnClickListenerImpl? {
            this.value = baseClickAction
            return if (this.value == null) {
                null
            } else this
        }
    }

    // Layout metadata shared by every instance and read by the secondary constructor's mapBindings
    // call.
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts
        private val sViewsWithIds: SparseIntArray

        init {
            sIncludes = ViewDataBinding.IncludedLayouts(22)
            // Container 12 holds five copies of the row layout at slots 14 to 18, and container 13
            // holds one at slot 19. The int arrays give the slot indexes and the layout ids passed
            // to setIncludes.
            sIncludes.setIncludes(
                12,
                arrayOf("mine_item", "mine_item", "mine_item", "mine_item", "mine_item"),
                intArrayOf(14, 15, 16, 17, 18),
                intArrayOf(2131493260, 2131493260, 2131493260, 2131493260, 2131493260)
            )
            sIncludes.setIncludes(
                13,
                arrayOf("mine_item"),
                intArrayOf(19),
                intArrayOf(2131493260)
            )
            // Maps the two id'd views to slots 20 and 21, which match the casts passed to the
            // superclass constructor.
            sViewsWithIds = SparseIntArray().apply {
                put(R.id.statusBarLine, 20)
                put(R.id.adView, 21)
            }
        }
    }
}
