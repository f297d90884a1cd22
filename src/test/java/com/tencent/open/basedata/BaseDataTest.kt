/*
 * Checks that BaseData takes its own copy of a map, so a later change to the map does not show,
 * and that toString prints time and interface_name. When built from a Bundle, a missing time
 * prints as null, and a non-string value keeps its key in params but gives a null value.
 */
package com.tencent.open.basedata

import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseDataTest {
    @Test
    fun buildsFromMapAndBundle() {
        val map = hashMapOf("time" to "1700", "interface_name" to "login")
        val fromMap = BaseData(map)
        map["time"] = "changed"
        assertEquals("BaseData{time=1700, name=login}", fromMap.toString())

        val bundle = Bundle().apply { putString("interface_name", "pay"); putInt("count", 2) }
        val fromBundle = BaseData(bundle)
        assertEquals("BaseData{time=null, name=pay}", fromBundle.toString())
        assertNull(fromBundle.params["count"])
        assertEquals(setOf("interface_name", "count"), fromBundle.params.keys)
    }
}
