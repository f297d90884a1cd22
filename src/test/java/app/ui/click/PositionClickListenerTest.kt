/*
 * Checks that each PositionClickListener passes its own id to a shared callback: three views get
 * ids 1 to 3, and clicking the second and then the third records 2 and then 3.
 */
package app.ui.click

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PositionClickListenerTest {
    @Test
    fun eachViewReportsItsOwnSourceId() {
        val clicks = mutableListOf<Int>()
        val callback = PositionClickListener.ItemClickCallback { sourceId, _ -> clicks += sourceId }
        val views = (1..3).map { id ->
            View(RuntimeEnvironment.getApplication()).apply { setOnClickListener(PositionClickListener(callback, id)) }
        }
        views[1].performClick()
        views[2].performClick()
        assertEquals(listOf(2, 3), clicks)
    }
}
