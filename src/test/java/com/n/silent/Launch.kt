/*
 * Drives the whole app under Robolectric as a runnable harness that prints what it sees and
 * asserts nothing. System properties first seed the setting and the installed apps, then the
 * activity named by the app's own launch intent is started, and each step is applied before show
 * prints a report. show keeps the last toast and dialog it saw so that only new ones print, takes
 * the next started intent off the queue and cancels any vibration, so each report covers only its
 * own step. At the end the window's decor view is drawn into a PNG.
 */
package com.n.silent

import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Binder
import android.os.Vibrator
import android.provider.Settings
import android.service.quicksettings.Tile
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The start: plays the phone's part under Robolectric. It opens the app as the launcher does, then
 * carries out the steps given and prints what a person would see after each.
 *
 *     mvn -q test -Dtest=Launch [-Dvalue=N] [-Dapps=pkg,pkg] [-Dsteps=step,step]
 *
 * A step is a view id of the main screen to tap, value=N (the setting changed elsewhere), resume
 * (the user leaves and comes back) or tile (the quick settings tile is shown, then tapped).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {
    private val app = RuntimeEnvironment.getApplication()
    private val vibrator = app.getSystemService(Vibrator::class.java)!!
    private val host = QsHost()
    /**
     * Lazy, so the tile service is created and bound only when a tile step runs; the host's bind
     * needs the created service.
     */
    private val tileService by lazy { Robolectric.buildService(SilentTileService::class.java).create().get() }
    private val tile by lazy { host.bind(tileService) }
    private var toast: Toast? = null
    private var dialog: Dialog? = null

    @Test
    fun run() {
        // Written before the activity is built, so the first screen already reads this value; a
        // value that is not a number throws NumberFormatException and stops the run.
        System.getProperty("value")?.let { setting(it.toInt()) }
        System.getProperty("apps")?.split(",")?.filter { it.isNotBlank() }?.forEach { app.install(it.trim()) }

        // Fails at once if the app declares no launcher activity, since the launch intent is then
        // null.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val main = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(main, intent).setup()
        val activity = controller.get()
        println("== start (${intent.component!!.flattenToShortString()})")
        println("version: ${activity.findViewById<TextView>(R.id.tvAppVersion)!!.text}")
        show(activity)

        for (step in System.getProperty("steps", "").split(",").map { it.trim() }.filter { it.isNotEmpty() }) {
            println("== $step")
            when {
                step.startsWith("value=") -> setting(step.removePrefix("value=").toInt())
                // A full pause, stop, restart, start and resume cycle, so any refresh the activity
                // does when it comes back to the front runs again.
                step == "resume" -> controller.pause().stop().restart().start().resume()
                step == "tile" -> tileStep()
                else -> {
                    // The step must be the entry name of an id, such as btnRefresh; getIdentifier
                    // gives 0 for an unknown name, and require turns that into a readable error.
                    val id = activity.resources.getIdentifier(step, "id", app.packageName)
                    require(id != 0) { "no view $step on the main screen" }
                    activity.findViewById<View>(id)!!.performClick()
                }
            }
            show(activity)
        }

        val root = activity.window.decorView
        // Uses the laid-out size of the decor view; NATIVE graphics mode above is what lets the
        // draw produce real pixels.
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        // The path is relative to the working directory, and the target folder must already exist
        // there.
        File("target/launch.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen shot: target/launch.png")
    }

    /**
     * Writes through the same content resolver the app reads, which stands for the setting being
     * changed from outside the app, for example over adb.
     */
    private fun setting(value: Int) = Settings.System.putInt(app.contentResolver, ShutterSoundManager.CSC_KEY, value)

    /** The system UI shows the tile, the user taps it, and the panel closes. */
    private fun tileStep() {
        // Stop listening at the end of the step, so the next tile step starts listening afresh and
        // the tile reads the setting again.
        tile.onStartListening()
        host.idle()
        println("tile shown: ${tileState()}")
        tile.onClick(Binder())
        host.idle()
        println("tile tapped: ${tileState()}, setting ${ShutterSoundManager.getRawValue(app)}")
        tile.onStopListening()
        host.idle()
    }

    private fun tileState() = tileService.qsTile.let {
        "${if (it.state == Tile.STATE_ACTIVE) "active" else "inactive"}, ${it.label}, ${it.subtitle}"
    }

    /** Prints the screen and what happened since the last print. */
    private fun show(activity: Activity) {
        val status = listOf(R.id.tvStatusBadge, R.id.tvStatusMain, R.id.tvStatusDesc, R.id.tvRawValue)
            .joinToString(" | ") { activity.findViewById<TextView>(it)!!.text }
        println("status: $status")
        val latestToast = ShadowToast.getLatestToast()
        // Compared by identity: a toast prints only when it is a different object from the one
        // printed last time, so an old toast is not reported again on later steps.
        println("toast: ${if (latestToast != null && latestToast !== toast) ShadowToast.getTextOfLatestToast() else "-"}")
        toast = latestToast
        val clip = app.getSystemService(ClipboardManager::class.java)!!.primaryClip
        println("clipboard: ${clip?.getItemAt(0)?.text ?: "-"}")
        // nextStartedActivity removes the intent from the queue, so each start prints once; an
        // intent with no component prints its action and package instead.
        val started = shadowOf(app).nextStartedActivity
        println("started: ${started?.let { it.component?.flattenToShortString() ?: listOfNotNull(it.action, it.`package`).joinToString(" ") } ?: "-"}")
        val latestDialog = ShadowDialog.getLatestDialog()
        // Only a new AlertDialog that is still showing prints; a dismissed or repeated dialog
        // shows as a dash.
        if (latestDialog is AlertDialog && latestDialog !== dialog && latestDialog.isShowing) {
            val title = latestDialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text
            val message = latestDialog.findViewById<TextView>(android.R.id.message)?.text
            println("dialog: $title / $message / [${latestDialog.getButton(AlertDialog.BUTTON_POSITIVE).text}]")
        } else {
            println("dialog: -")
        }
        dialog = latestDialog
        println("vibrated: ${if (shadowOf(vibrator).isVibrating) "yes" else "no"}")
        // Stops the vibration, so the next report says yes only if that step vibrated again.
        vibrator.cancel()
    }
}
