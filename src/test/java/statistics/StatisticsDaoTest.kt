/*
 * Checks StatisticsDao against a real Room database: insert ids, conflicting ids and the queries
 * over active events. Each event differs only in name and status, and with these rows only the
 * status-0 event is left out of the active counts.
 */
package statistics

import androidx.room.Room
import com.ahzy.statistics.db.StatisticsDatabase
import com.ahzy.statistics.db.entity.StatisticsEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StatisticsDaoTest {
    private fun event(name: String?, status: Int) = StatisticsEntity("page", "页面", name, 1L, "{}", status)

    @Test
    fun storesQueriesAndClearsEvents() = runBlocking {
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), StatisticsDatabase::class.java, "statistics.db").build()
        val dao = db.statisticsDao()
        val first = dao.insert(event("open", 1))
        // Ids are handed out one after another, so three inserts after first get first+1 to
        // first+3.
        assertEquals(listOf(first + 1, first + 2, first + 3),
            dao.insertAll(listOf(event("open", 1), event("share", 0), event(null, 1))))
        // Inserting an event with an existing id returns that same id and replaces the row, which
        // is why the first row later reads "close".
        assertEquals(listOf(first), dao.insertAll(listOf(event("close", 1).apply { id = first })))

        // Three of the four rows have status 1; the status-0 "share" row is the one not counted.
        assertEquals(3, dao.countActive())
        // Only first+1 is still named "open", because first was replaced with "close".
        assertEquals(listOf(first + 1), dao.getActiveByName("open").map { it.id })
        // Passing null as the name returns nothing, even though the row at first+3 has a null
        // name.
        assertEquals(emptyList<StatisticsEntity>(), dao.getActiveByName(null))
        // The limit keeps the first two active rows, here in id order: first, then first+1.
        assertEquals(listOf("close", "open"), dao.getActiveLimited(2).map { it.name })
        dao.delete(first + 1)
        assertEquals(2, dao.countActive())
        dao.clearAll()
        assertEquals(0, dao.countActive())
        db.close()
    }
}
