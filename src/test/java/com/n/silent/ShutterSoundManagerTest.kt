/*
 * Tests ShutterSoundManager against Robolectric's settings provider, the refusing context from
 * Device and the ShizukuServer stub. Writes go through the normal settings path, and when that is
 * refused the result tells a plain failure apart from a missing write permission. The Shizuku
 * tests deliver a server binder before checking availability, the permission grant and shell
 * commands. The binder is cleared after each test, because Shizuku keeps it in static state that
 * would otherwise carry over to the next test.
 */
package com.n.silent

import android.app.AppOpsManager
import android.os.Process
import android.provider.Settings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rikka.shizuku.Shizuku

@RunWith(RobolectricTestRunner::class)
class ShutterSoundManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val key = ShutterSoundManager.CSC_KEY

    /**
     * A null binder makes Shizuku forget the server delivered by a test, so availability starts as
     * false in every test.
     */
    @After
    fun forgetServer() = Shizuku.onBinderReceived(null, app.packageName)

    @Test
    fun readsTheSetting() {
        // A missing key reads as loud; a read that fails reads as loud with -1 as its raw value.
        assertEquals(1, ShutterSoundManager.getRawValue(app))
        assertFalse(ShutterSoundManager.isSilent(app))
        Settings.System.putInt(app.contentResolver, key, 0)
        assertEquals(0, ShutterSoundManager.getRawValue(app))
        assertTrue(ShutterSoundManager.isSilent(app))
        assertEquals(-1, ShutterSoundManager.getRawValue(app.refusedSettings()))
        assertFalse(ShutterSoundManager.isSilent(app.refusedSettings()))
    }

    @Test
    fun setSilentWritesBothStates() {
        assertEquals(Pair(true, "성공"), ShutterSoundManager.setSilent(app, true))
        assertEquals(0, Settings.System.getInt(app.contentResolver, key))
        assertEquals(Pair(true, "성공"), ShutterSoundManager.setSilent(app, false))
        assertEquals(1, Settings.System.getInt(app.contentResolver, key))
    }

    @Test
    fun setSilentFailsWhenEveryWayIsRefused() {
        assertTrue(ShutterSoundManager.canWriteSystemSettings(app))
        assertEquals(Pair(false, "FAILED"), ShutterSoundManager.setSilent(app.refusedSettings(), true))
        // The write permission still looks granted here, so the refused write reports FAILED; once
        // the app op is set to errored, the same refusal reports NEED_WRITE_SETTINGS instead.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, AppOpsManager.MODE_ERRORED)
        assertFalse(ShutterSoundManager.canWriteSystemSettings(app))
        assertEquals(Pair(false, "NEED_WRITE_SETTINGS"), ShutterSoundManager.setSilent(app.refusedSettings(), true))
    }

    @Test
    fun shizukuRunsCommandsThroughTheServer() {
        assertFalse(ShutterSoundManager.isShizukuAvailable())
        val server = ShizukuServer(app)
        server.deliver()
        assertTrue(ShutterSoundManager.isShizukuAvailable())

        // The stub turns pm grant for this package into a granted permission, so hasPermission
        // turns true only through the Shizuku command.
        assertFalse(ShutterSoundManager.hasPermission(app))
        assertTrue(ShutterSoundManager.grantPermissionViaShizuku(app))
        assertTrue(ShutterSoundManager.hasPermission(app))

        assertTrue(ShutterSoundManager.executeShellCommandViaShizuku("settings put system $key 0"))
        assertTrue(ShutterSoundManager.isSilent(app))
        // The stub exits 127 for an unknown command, so a nonzero exit is reported as false; this
        // is the third process after pm grant and settings put.
        assertFalse(ShutterSoundManager.executeShellCommandViaShizuku("no-such-command"))
        // Each process is let go once it has run: its output closed and the remote process destroyed.
        assertTrue(server.processes.size == 3 && server.processes.all { it.released })
    }

    @Test
    fun shizukuIsUnavailableUntilTheUserAllowsTheApp() {
        // The server answers attachApplication with permission not granted, so even a delivered
        // binder leaves Shizuku unavailable.
        ShizukuServer(app, allowed = false).deliver()
        assertFalse(ShutterSoundManager.isShizukuAvailable())
    }
}
