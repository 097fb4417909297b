/*
 * Stand-in for the Shizuku server, the privileged service app on the phone that runs shell commands
 * for the apps its user allows. That server can't run here, so this binder plays its part under
 * Robolectric: it hands itself to the app through the app's ShizukuProvider, answers
 * attachApplication, and carries out the commands the app sends (settings put system, pm grant).
 */
package com.n.silent

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.ParcelFileDescriptor
import android.provider.Settings
import moe.shizuku.api.BinderContainer
import moe.shizuku.server.IRemoteProcess
import moe.shizuku.server.IShizukuApplication
import moe.shizuku.server.IShizukuService
import moe.shizuku.server.IShizukuServiceConnection
import org.robolectric.Shadows.shadowOf
import rikka.shizuku.ShizukuApiConstants
import java.io.File

class ShizukuServer(private val app: Application, private val allowed: Boolean = true) : IShizukuService.Stub() {

    /** The processes started so far, so that a test can see whether the app let each one go. */
    val processes = mutableListOf<Finished>()

    /** Sends the binder to the app as the server does, through the provider the app declares. */
    fun deliver() {
        val extras = Bundle()
        extras.putParcelable("moe.shizuku.privileged.api.intent.extra.BINDER", BinderContainer(this))
        app.contentResolver.call(Uri.parse("content://${app.packageName}.shizuku"), "sendBinder", null, extras)
    }

    override fun attachApplication(application: IShizukuApplication, args: Bundle?) {
        val reply = Bundle()
        reply.putInt(ShizukuApiConstants.BIND_APPLICATION_SERVER_UID, uid)
        reply.putInt(ShizukuApiConstants.BIND_APPLICATION_SERVER_VERSION, version)
        reply.putBoolean(ShizukuApiConstants.BIND_APPLICATION_PERMISSION_GRANTED, allowed)
        application.bindApplication(reply)
    }

    override fun checkSelfPermission() = allowed

    override fun newProcess(cmd: Array<String>, env: Array<String>?, dir: String?): IRemoteProcess {
        // The app sends sh -c "<command>"; the shell splits the command into words.
        val words = if (cmd.size == 3 && cmd[1] == "-c") cmd[2].trim().split(Regex("\\s+")) else cmd.toList()
        val exitCode = when {
            words.size == 5 && words.take(3) == listOf("settings", "put", "system") ->
                if (Settings.System.putString(app.contentResolver, words[3], words[4])) 0 else 1
            words.size == 4 && words.take(2) == listOf("pm", "grant") && words[2] == app.packageName -> {
                shadowOf(app).grantPermissions(words[3])
                0
            }
            words.size == 4 && words.take(2) == listOf("pm", "grant") -> 1 // unknown package
            else -> 127 // command not found
        }
        // Neither command prints anything on success.
        val stdout = File.createTempFile("shizuku", ".out").apply { deleteOnExit() }
        return Finished(exitCode, stdout).also { processes += it }
    }

    /** A process that has already run: its stdout is readable and waitFor gives its exit code. */
    class Finished(private val exitCode: Int, private val stdout: File) : IRemoteProcess.Stub() {
        private val stdoutReaders = mutableListOf<ParcelFileDescriptor>()
        private var destroyed = false

        /** Whether the app has closed every stdout it was handed and destroyed the process. */
        val released get() = destroyed && stdoutReaders.none { it.fileDescriptor.valid() }

        override fun getInputStream(): ParcelFileDescriptor =
            ParcelFileDescriptor.open(stdout, ParcelFileDescriptor.MODE_READ_ONLY).also { stdoutReaders += it }
        override fun getOutputStream(): ParcelFileDescriptor? = null
        override fun getErrorStream(): ParcelFileDescriptor? = null
        override fun waitFor() = exitCode
        override fun exitValue() = exitCode
        override fun destroy() { destroyed = true }
        override fun alive() = false
        override fun waitForTimeout(timeout: Long, unit: String?) = true
    }

    override fun getVersion() = ShizukuApiConstants.SERVER_VERSION
    override fun getUid() = android.os.Process.SHELL_UID // as when the server is started over adb
    /**
     * Always denies, and the members below answer with fixed values or do nothing, where the real
     * server checks permissions, reads system properties, starts user services and asks the user
     * for permission.
     */
    override fun checkPermission(permission: String?) = PackageManager.PERMISSION_DENIED
    override fun getSELinuxContext(): String? = null
    override fun getSystemProperty(name: String?, defaultValue: String?) = defaultValue
    override fun setSystemProperty(name: String?, value: String?) {}
    override fun addUserService(conn: IShizukuServiceConnection?, options: Bundle?) = -1
    override fun removeUserService(conn: IShizukuServiceConnection?, options: Bundle?) = -1
    override fun requestPermission(requestCode: Int) {}
    override fun shouldShowRequestPermissionRationale() = false
    override fun exit() {}
    override fun attachUserService(binder: IBinder?, options: Bundle?) {}
    override fun dispatchPackageChanged(intent: Intent?) {}
    override fun isHidden(uid: Int) = false
    override fun dispatchPermissionConfirmationResult(requestUid: Int, requestPid: Int, requestCode: Int, data: Bundle?) {}
    override fun getFlagsForUid(uid: Int, mask: Int) = 0
    override fun updateFlagsForUid(uid: Int, mask: Int, value: Int) {}
}
