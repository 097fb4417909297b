/*
 * Stand-in for the system UI's quick settings host, which binds a tile service, tells it when the
 * tile shows and when it is tapped, and starts what the tile asks it to. The system UI can't run
 * here, so this does that part under Robolectric.
 */
package com.n.silent

import android.app.PendingIntent
import android.content.Intent
import android.graphics.drawable.Icon
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.service.quicksettings.IQSService
import android.service.quicksettings.IQSTileService
import android.service.quicksettings.Tile
import android.service.quicksettings.TileService
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class QsHost : IQSService.Stub() {

    /** Binds the service with this host and a token, as the system UI does. */
    fun bind(service: TileService): IQSTileService {
        val extras = Bundle()
        extras.putBinder(TileService.EXTRA_SERVICE, this)
        extras.putBinder(TileService.EXTRA_TOKEN, Binder())
        return IQSTileService.Stub.asInterface(service.onBind(Intent().putExtras(extras)))
    }

    /** The tile service handles the host's calls on its main thread. */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The system starts what the tile hands it, from outside the tile's own context. */
    override fun startActivity(tile: IBinder?, pendingIntent: PendingIntent) =
        RuntimeEnvironment.getApplication().startActivity(shadowOf(pendingIntent).savedIntent)

    /**
     * Hands back no tile and, below, drops every update and always reports an unlocked, insecure
     * device, where the system UI keeps, redraws and reports the real tile and lock state.
     */
    override fun getTile(tile: IBinder?): Tile? = null
    override fun updateQsTile(tile: Tile?, token: IBinder?) {}
    override fun updateStatusIcon(tile: IBinder?, icon: Icon?, contentDescription: String?) {}
    override fun onShowDialog(tile: IBinder?) {}
    override fun onStartActivity(tile: IBinder?) {}
    override fun isLocked() = false
    override fun isSecure() = false
    override fun startUnlockAndRun(tile: IBinder?) {}
    override fun onDialogHidden(tile: IBinder?) {}
    override fun onStartSuccessful(tile: IBinder?) {}
}
