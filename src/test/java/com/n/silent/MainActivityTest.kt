/*
 * Robolectric tests of the main screen, covering status display, refresh, camera and settings
 * fallbacks, the help dialog, command copying, terminal lookup and haptics. The activity is built
 * lazily from the controller, so a test that writes the setting before first touching activity has
 * it read at creation. A test that touches activity first has the setting change after launch, so
 * only a refresh can pick it up. The helpers read a TextView, tap a view, write the setting, read
 * the clipboard, take the next started intent and read the latest toast.
 */
package com.n.silent

import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Vibrator
import android.provider.MediaStore
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val controller = Robolectric.buildActivity(MainActivity::class.java)
    /**
     * Running setup on first use creates, starts and resumes the activity; every helper that
     * touches activity triggers it.
     */
    private val activity by lazy { controller.setup().get() }

    private fun text(id: Int) = activity.findViewById<TextView>(id)!!.text.toString()
    private fun tap(id: Int) = activity.findViewById<android.view.View>(id)!!.performClick()
    private fun setting(value: Int) = Settings.System.putInt(app.contentResolver, ShutterSoundManager.CSC_KEY, value)
    /**
     * Throws if nothing has been copied, so a button that fails to copy fails the test here.
     */
    private fun clip() = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
    /**
     * Takes the next started intent off the queue and gives null when none is left, so each call
     * checks one start.
     */
    private fun started() = shadowOf(activity).nextStartedActivity
    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun showsTheSettingOnOpenAndOnReturn() {
        setting(0)
        assertEquals(app.getString(R.string.status_silent_on), text(R.id.tvStatusBadge))
        assertEquals(app.getString(R.string.status_silent_on), text(R.id.tvStatusMain))
        assertEquals(app.getString(R.string.status_desc_on), text(R.id.tvStatusDesc))
        // The raw line shows the stored number and a label, Mute for 0 and Sound for 1.
        assertEquals("설정값: 0 (Mute)", text(R.id.tvRawValue))
        assertEquals("v1.0.4", text(R.id.tvAppVersion))
        val badge = activity.findViewById<TextView>(R.id.tvStatusBadge)!!
        assertEquals(ContextCompat.getColor(app, R.color.status_green), badge.currentTextColor)

        setting(1)
        // Only pause and resume run here, so the new value of 1 must be read again when the
        // activity resumes.
        controller.pause().resume()
        assertEquals(app.getString(R.string.status_silent_off), text(R.id.tvStatusBadge))
        assertEquals(app.getString(R.string.status_silent_off), text(R.id.tvStatusMain))
        assertEquals(app.getString(R.string.status_desc_off), text(R.id.tvStatusDesc))
        assertEquals("설정값: 1 (Sound)", text(R.id.tvRawValue))
        assertEquals(ContextCompat.getColor(app, R.color.status_red), badge.currentTextColor)
    }

    @Test
    fun refreshReadsAgain() {
        // Creates the activity before the setting is written, so the new 0 can only come from the
        // refresh tap.
        activity
        setting(0)
        tap(R.id.btnRefresh)
        assertEquals("설정값: 0 (Mute)", text(R.id.tvRawValue))
        assertEquals("실시간 상태를 새로고침했습니다.", toast())
    }

    @Test
    fun cameraOpensTheSamsungCameraFirst() {
        // Installed with a launcher entry, so the camera button can start this package by name.
        app.install("com.sec.android.app.camera")
        tap(R.id.btnTestCamera)
        assertEquals("com.sec.android.app.camera", started().component?.packageName)
    }

    @Test
    fun cameraFallsBackToTheStillImageCameraThenToAToast() {
        tap(R.id.btnTestCamera)
        assertEquals(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA, started().action)
        // From here on, starting an intent that nothing resolves throws ActivityNotFoundException,
        // so the still-image camera intent fails and the button must fall back to a toast.
        shadowOf(app).checkActivities(true)
        tap(R.id.btnTestCamera)
        assertNull(started())
        assertEquals("카메라 앱을 실행할 수 없습니다.", toast())
    }

    @Test
    fun developerOptionsFallBackToDeviceInfoThenToAToast() {
        tap(R.id.btnOpenDeveloperOptions)
        assertEquals(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS, started().action)
        shadowOf(app).checkActivities(true)
        tap(R.id.btnOpenDeveloperOptions)
        assertNull(started())
        assertEquals("설정 화면을 열 수 없습니다.", toast())
        // The device info intent becomes resolvable while the developer settings intent still is
        // not, so the third tap must take the second fallback.
        val deviceInfo = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "android"; name = "DeviceInfo" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Settings.ACTION_DEVICE_INFO_SETTINGS), deviceInfo)
        tap(R.id.btnOpenDeveloperOptions)
        assertEquals(Settings.ACTION_DEVICE_INFO_SETTINGS, started().action)
    }

    @Test
    fun helpShowsTheDialog() {
        tap(R.id.btnHelpDevOptions)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.dialog_dev_title), dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
        assertEquals(app.getString(R.string.dialog_dev_msg), dialog.findViewById<TextView>(android.R.id.message)!!.text)
        assertEquals(app.getString(R.string.dialog_close), dialog.getButton(AlertDialog.BUTTON_POSITIVE).text)
    }

    @Test
    fun commandButtonsCopyAndOpenTheKnownTerminalFirst() {
        // Three candidates are installed in this order, and the expected pick is the last one, so
        // the choice follows a known preference rather than install order.
        app.install("org.example.terminal")
        app.install("com.termux")
        app.install("com.draco.ladb")
        tap(R.id.btnActionMute)
        // The command for the phone's own terminal has no adb shell prefix; the PC buttons below
        // add it.
        assertEquals("settings put system csc_pref_camera_forced_shuttersound_key 0", clip())
        assertEquals("🔇 무음(0) 복사 완료!\n열린 ADB 터미널에 [붙여넣기] 하세요.", toast())
        assertEquals("com.draco.ladb", started().component?.packageName)
        tap(R.id.btnActionSound)
        assertEquals("settings put system csc_pref_camera_forced_shuttersound_key 1", clip())
        assertEquals("🔊 소리(1) 복사 완료!\n열린 ADB 터미널에 [붙여넣기] 하세요.", toast())
        assertEquals("com.draco.ladb", started().component?.packageName)
    }

    @Test
    fun terminalIsFoundByItsNameWhenNoKnownOneIsInstalled() {
        // No package from the known list is installed, so the only way to reach this app is the
        // lookup named in the test.
        app.install("org.example.shell", "My ADB Shell")
        tap(R.id.btnOpenAdbApp)
        assertEquals("org.example.shell", started().component?.packageName)
    }

    @Test
    fun noTerminalLeavesTheHintAndStartsNothing() {
        // With no terminal installed the command is still copied and the same hint appears, but
        // nothing is started.
        tap(R.id.btnActionMute)
        assertNull(started())
        assertEquals("🔇 무음(0) 복사 완료!\n열린 ADB 터미널에 [붙여넣기] 하세요.", toast())
        tap(R.id.btnOpenAdbApp)
        assertNull(started())
        assertEquals("설치된 폰용 ADB 앱을 직접 열어 터미널에 붙여넣어 주세요.", toast())
    }

    @Test
    fun checkResultToastsTheStateRead() {
        // Created first, so the tap must both read the new value and pick the message that matches
        // it.
        activity
        setting(0)
        tap(R.id.btnStep3Refresh)
        assertEquals("설정값: 0 (Mute)", text(R.id.tvRawValue))
        assertEquals("🎉 [무음 모드]가 성공적으로 적용되었습니다!", toast())
        setting(1)
        tap(R.id.btnStep3Refresh)
        assertEquals("🔊 [셔터음 소리]가 성공적으로 복원되었습니다!", toast())
    }

    @Test
    fun pcButtonsCopyTheAdbShellCommand() {
        tap(R.id.btnCopyPcMute)
        assertEquals("adb shell settings put system csc_pref_camera_forced_shuttersound_key 0", clip())
        assertEquals("💻 PC용 무음 명령어가 복사되었습니다!", toast())
        tap(R.id.btnCopyPcSound)
        assertEquals("adb shell settings put system csc_pref_camera_forced_shuttersound_key 1", clip())
        assertEquals("💻 PC용 소리 명령어가 복사되었습니다!", toast())
    }

    @Test
    fun everyTapVibrates() {
        // Checked before the tap, so the later true can only come from the tap itself.
        val vibrator = shadowOf(app.getSystemService(Vibrator::class.java)!!)
        assertFalse(vibrator.isVibrating)
        tap(R.id.btnCopyPcMute)
        assertTrue(vibrator.isVibrating)
    }
}
