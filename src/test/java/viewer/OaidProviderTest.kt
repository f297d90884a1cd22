/*
 * Checks that OaidProvider reports support only after a content provider with the openid authority
 * is registered. fetchId reports the provider's value through IdCallback, and calls onIdFailed
 * when there is no provider, no cursor or an empty value. The nested OpenIdProvider answers from
 * the companion's value, so the test changes its answer between fetches.
 */
package viewer

import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.database.MatrixCursor
import android.net.Uri
import deviceid.IdCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OaidProviderTest {
    class OpenIdProvider : ContentProvider() {
        override fun onCreate() = true
        /**
         * Returns no cursor when value is null; otherwise returns a single "value" column with one
         * row.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, args: Array<String>?, o: String?) =
            if (value == null) null else MatrixCursor(arrayOf("value")).apply { addRow(arrayOf(value)) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, args: Array<String>?) = 0
    }

    /**
     * The starting "no answer" shows whether either callback ran; fetch returns it if fetchId has
     * not called back by the time it returns.
     */
    private fun fetch(provider: OaidProvider): String? {
        var got: String? = "no answer"
        provider.fetchId(object : IdCallback {
            override fun onIdReceived(id: String) { got = id }
            override fun onIdFailed() { got = null }
        })
        return got
    }

    @Test
    fun readsOaidFromOpenIdProvider() {
        val app = RuntimeEnvironment.getApplication()
        val provider = OaidProvider(app)
        // With no provider registered, the device is reported as unsupported and fetching fails.
        assertFalse(provider.isSupported)
        assertNull(fetch(provider))

        val info = ProviderInfo().apply {
            authority = "com.meizu.flyme.openidsdk"
            packageName = authority
            name = OpenIdProvider::class.java.name
        }
        // The package manager entry makes the authority resolvable, and create(info) attaches a
        // live provider instance under it.
        shadowOf(app.packageManager).addOrUpdateProvider(info)
        Robolectric.buildContentProvider(OpenIdProvider::class.java).create(info)
        assertTrue(provider.isSupported)
        value = "0a1b2c"
        assertEquals("0a1b2c", fetch(provider))
        // An empty value is reported as a failure, the same as a missing one.
        value = ""
        assertNull(fetch(provider))
        value = null
        assertNull(fetch(provider))
    }

    companion object {
        var value: String? = null
    }
}
