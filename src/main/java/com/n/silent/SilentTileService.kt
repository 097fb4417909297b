/*
 * Shows and toggles, as a Quick Settings tile, the silent shutter state kept by
 * ShutterSoundManager. The tile is redrawn from a fresh read of the setting whenever it starts
 * listening or a toggle succeeds. When setSilent reports failure, the app's launch screen is
 * opened and the panel collapsed instead.
 */
package com.n.silent

import android.app.PendingIntent
import android.content.Intent
import android.graphics.drawable.Icon
import android.os.Build
import android.service.quicksettings.Tile
import android.service.quicksettings.TileService
import android.util.Log

class SilentTileService : TileService() {

    override fun onStartListening() {
        super.onStartListening()
        updateTileState()
    }

    override fun onClick() {
        super.onClick()
        val isSilent = ShutterSoundManager.isSilent(this)
        // Any read error makes isSilent return false, so a failed read leads to a request for
        // silent.
        val targetState = !isSilent

        val result = ShutterSoundManager.setSilent(this, targetState)
        // setSilent reports success only after reading the value back; its message string is not
        // used here.
        if (result.first) {
            updateTileState()
        } else {
            // 실패 시 앱의 실행 화면을 열어 사용자에게 권한 설정을 요구
            Log.w("SilentTileService", "타일 클릭 설정 변경 실패. 권한 필요")
            
            // This may be null, and then the click does nothing further.
            val intent = packageManager.getLaunchIntentForPackage(packageName)
            intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            
            if (intent != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // Android 14 (API 34) 이상: PendingIntent 사용
                    val pendingIntent = PendingIntent.getActivity(
                        this, 
                        0, 
                        intent, 
                        PendingIntent.FLAG_IMMUTABLE
                    )
                    startActivityAndCollapse(pendingIntent)
                } else {
                    // Android 14 미만
                    @Suppress("DEPRECATION")
                    startActivityAndCollapse(intent)
                }
            }
        }
    }

    private fun updateTileState() {
        // qsTile can be null outside a listening window, so nothing is drawn then.
        val tile = qsTile ?: return
        val isSilent = ShutterSoundManager.isSilent(this)

        // Active means silent, so the tile is highlighted while the shutter sound is off.
        if (isSilent) {
            tile.state = Tile.STATE_ACTIVE
            tile.label = "카메라 무음 (ON)"
            // Tile.subtitle exists only from API 29 on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                tile.subtitle = "셔터음 꺼짐"
            }
        } else {
            tile.state = Tile.STATE_INACTIVE
            tile.label = "카메라 무음 (OFF)"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                tile.subtitle = "셔터음 켜짐"
            }
        }
        
        // 아이콘 설정
        tile.icon = Icon.createWithResource(this, R.drawable.ic_tile_silent)
        tile.updateTile()
    }
}
