/*
 * Tests the quick settings tile through QsHost, which binds the service with a host and token and
 * forwards the listening and click calls. The service handles those calls on the main looper, so
 * each test runs idle before reading the tile or the setting. The tile is read from the service's
 * qsTile after each change, and a failed click is checked through the activity the application is
 * asked to start.
 */
package com.n.silent

import android.content.Context
import android.content.ContextWrapper
import android.os.Binder
import android.provider.Settings
import android.service.quicksettings.Tile
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SilentTileServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val host = QsHost()

    private fun setting() = Settings.System.getInt(app.contentResolver, ShutterSoundManager.CSC_KEY)

    @Test
    fun showsTheStateRead() {
        val service = Robolectric.buildService(SilentTileService::class.java).create().get()
        val tile = host.bind(service)
        tile.onStartListening()
        host.idle()
        // No value is stored yet, and a missing key reads as loud, so the tile starts inactive.
        assertEquals(Tile.STATE_INACTIVE, service.qsTile.state)
        assertEquals("카메라 무음 (OFF)", service.qsTile.label)
        assertEquals("셔터음 켜짐", service.qsTile.subtitle)

        // Stops and starts listening again, so the tile reads the value of 0 written in between.
        tile.onStopListening()
        Settings.System.putInt(app.contentResolver, ShutterSoundManager.CSC_KEY, 0)
        tile.onStartListening()
        host.idle()
        assertEquals(Tile.STATE_ACTIVE, service.qsTile.state)
        assertEquals("카메라 무음 (ON)", service.qsTile.label)
        assertEquals("셔터음 꺼짐", service.qsTile.subtitle)
    }

    @Test
    fun clickSwitchesTheSetting() {
        val service = Robolectric.buildService(SilentTileService::class.java).create().get()
        val tile = host.bind(service)
        // Starting from loud, the first click writes 0 and the second writes 1 back.
        tile.onClick(Binder())
        host.idle()
        assertEquals(0, setting())
        assertEquals(Tile.STATE_ACTIVE, service.qsTile.state)
        tile.onClick(Binder())
        host.idle()
        assertEquals(1, setting())
        assertEquals(Tile.STATE_INACTIVE, service.qsTile.state)
    }

    @Test
    fun failedClickOpensTheApp() {
        val service = SilentTileService()
        // Calls attachBaseContext by reflection instead of building through Robolectric, so the
        // service's base is the refusing context and every settings access it makes throws.
        ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
            .apply { isAccessible = true }
            .invoke(service, app.refusedSettings())
        host.bind(service).onClick(Binder())
        host.idle()
        // The start is looked up on the application's shadow, where the host starts what the tile
        // hands it.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
