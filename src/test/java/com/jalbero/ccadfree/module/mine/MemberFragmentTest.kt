/*
 * Tests the membership page: its rights list, banner and goods with a single selected good,
 * switching the pay channel, an Alipay payment that does not complete, and where closing leads.
 * The page is opened as a MemberFragment inside ContainerActivity, either directly with a
 * from_guide flag or through the Mine page's button. rows reaches into the binding's view tree by
 * position, so those tests depend on the layout's child order.
 */
package com.jalbero.ccadfree.module.mine

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.util.ContainerActivity
import com.ahzy.common.UserAccount
import com.ahzy.common.data.bean.LoginChannel
import com.ahzy.common.data.bean.PayChannel
import com.jalbero.ccadfree.R
import com.jalbero.ccadfree.databinding.ItemGoodBinding
import com.jalbero.ccadfree.module.main.MainActivity
import com.jalbero.ccadfree.module.mine.member.MemberFragment
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MemberFragmentTest {
    private val app: Context = RuntimeEnvironment.getApplication()

    /**
     * from_guide decides where close and back lead: without it the page just finishes, with it
     * MainActivity is started.
     */
    private fun member(fromGuide: Boolean = false) =
        openPage(MemberFragment::class.java, bundleOf("from_guide" to fromGuide))

    private fun ContainerActivity.page() = supportFragmentManager.fragments.first() as MemberFragment

    /**
     * Takes the binding root's first child and then that child's first child, and returns its
     * children in layout order; the close row sits at index 0.
     */
    private fun rows(member: ContainerActivity): List<View> {
        val list = (member.page().mViewBinding.root as ViewGroup).getChildAt(0) as ViewGroup
        return ((list.getChildAt(0) as ViewGroup).let { c -> (0 until c.childCount).map { c.getChildAt(it) } })
    }

    private fun closeRow(member: ContainerActivity) = rows(member)[0]

    /**
     * getChildAt only sees rows the RecyclerView has laid out, which covers all three goods here.
     */
    private fun RecyclerView.good(i: Int) = DataBindingUtil.getBinding<ItemGoodBinding>(getChildAt(i))!!

    @Test
    fun openedFromMineShowsRightsBannerAndGoodsWithChosenMarked() {
        // Signs in through WeChat before the Mine page opens.
        UserAccount.login(app, LoginChannel.WECHAT)
        val mine = openPage(MineFragment::class.java).get()
        mine.text("立即开通").performClick()
        val member = follow<ContainerActivity>(mine.next()).get()
        listOf("不限打开次数", "图层高效管理", "优先更新功能").forEach { member.text(it) }
        // Three banner pages are expected, counted from the adapter's real item count.
        assertEquals(3, member.findViewById<Banner<*, *>>(R.id.banner)!!.adapter.realCount)
        val goods = member.findViewById<RecyclerView>(R.id.rv_member)!!
        assertEquals(3, goods.adapter!!.itemCount)
        // The first good starts out selected. Tapping the second moves the selection, leaving
        // first false and second true.
        assertTrue(goods.good(0).viewModel!!.select.get())
        goods.getChildAt(1).performClick()
        assertEquals(listOf(false, true), (0..1).map { goods.good(it).viewModel!!.select.get() })
    }

    @Test
    fun payRowsSwitchChannelAndAlipayEndsUnpaid() {
        val member = member().get()
        val vm = member.page().viewModel
        // The first rounded row selects WeChat Pay and the last selects Alipay.
        rows(member).first { it is QMUIRoundLinearLayout }.performClick()
        assertEquals(PayChannel.WEPAY, vm.payChannel.value)
        rows(member).last { it is QMUIRoundLinearLayout }.performClick()
        assertEquals(PayChannel.ALIPAY, vm.payChannel.value)
        member.text("立即开通").performClick()
        // Polls up to 50 times, each time sleeping 20 ms of real time and idling the looper one
        // second, until a toast appears. This lets work running off the main thread post its
        // result.
        repeat(50) { if (ShadowToast.getTextOfLatestToast() == null) { Thread.sleep(20); idle() } }
        // The text after the colon matches the message AliPayClient gives when PayTask reports no
        // result, as in AliPayClientTest's first call.
        assertEquals("支付未完成：支付未完成", ShadowToast.getTextOfLatestToast())
        assertFalse(UserAccount.isVip(app))
    }

    @Test
    fun closeFinishesPage() {
        val member = member().get()
        closeRow(member).performClick()
        assertTrue(member.isFinishing)
    }

    @Test
    fun closeAndBackFromGuideGoToMain() {
        // With from_guide set, both the close row and the back button start MainActivity.
        val member = member(fromGuide = true).get()
        closeRow(member).performClick()
        assertEquals(MainActivity::class.java.name, member.next().component!!.className)
        @Suppress("DEPRECATION") member.onBackPressed()
        assertEquals(MainActivity::class.java.name, member.next().component!!.className)
    }
}
