/*
 * Shapes the simulated phone for the tests. install registers a package with Robolectric's package
 * manager and gives it a launcher activity named after the package, so lookups for launchable apps
 * find it. refusedSettings wraps the app's context so that asking for the content resolver throws
 * SecurityException, which makes every settings read and write fail.
 */
package com.n.silent

import android.app.Application
import android.content.ComponentName
import android.content.ContentResolver
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import org.robolectric.Shadows.shadowOf

/** Installs another app with a launcher entry, as the phone would have it. */
fun Application.install(pkg: String, label: String = pkg) {
    val pm = shadowOf(packageManager)
    val info = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
    pm.installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = info })
    val main = ComponentName(pkg, "$pkg.Main")
    pm.addActivityIfNotPresent(main)
    // Without this MAIN plus LAUNCHER filter the package would be installed but not launchable, so
    // launch intents and launcher queries would skip it.
    pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
}

/** The app's context on a phone whose settings provider refuses it, so every read and write fails. */
fun Application.refusedSettings() = object : ContextWrapper(this) {
    override fun getContentResolver(): ContentResolver = throw SecurityException("settings refused")
}
