/*
 * Checks that DwgFileFilter accepts .dwg and .dxf names in any letter case and rejects a .dwg.jpg
 * thumbnail.
 */
package viewer

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class DwgFileFilterTest {
    @get:Rule
    val dir = TemporaryFolder()

    @Test
    fun listsDwgAndDxfInAnyCase() {
        listOf("plan.dwg", "site.dxf", "OLD.DWG", "plan.dwg.jpg").forEach { dir.newFile(it) }
        assertEquals(listOf("OLD.DWG", "plan.dwg", "site.dxf"), dir.root.list(DwgFileFilter())!!.sorted())
    }
}
