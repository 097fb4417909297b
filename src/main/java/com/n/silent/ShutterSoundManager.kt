package com.n.silent

import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import android.util.Log
import java.io.BufferedReader
import java.io.InputStreamReader
import rikka.shizuku.Shizuku

/**
 * 카메라 셔터음 설정을 관리하는 유틸리티 클래스
 * - 무음(Silent): fp(csc_pref_camera_forced_shuttersound_key)=0
 * - 유음(Loud): fp=1
 * 
 * 여러 방법으로 설정 변경을 시도합니다.
 */
object ShutterSoundManager {

    private const val TAG = "ShutterSoundManager"
    const val CSC_KEY = "csc_pref_camera_forced_shuttersound_key"

    /**
     * 현재 셔터음이 무음인지 확인합니다.
     */
    fun isSilent(context: Context): Boolean {
        return try {
            // A missing key reads as 1, so an unset value counts as loud and isSilent returns
            // false.
            val value = Settings.System.getInt(
                context.contentResolver,
                CSC_KEY,
                1
            )
            value == 0
        } catch (e: Exception) {
            Log.e(TAG, "설정값 읽기 오류: ${e.message}")
            // A failed read is treated as loud, so callers never see silent unless 0 was actually
            // read.
            false
        }
    }

    /**
     * 현재 설정값을 원시 값으로 반환합니다.
     */
    fun getRawValue(context: Context): Int {
        return try {
            // A missing key returns 1. Only a throwing read yields -1, which keeps failures apart
            // from stored values 0 and 1.
            Settings.System.getInt(
                context.contentResolver,
                CSC_KEY,
                1
            )
        } catch (e: Exception) {
            -1
        }
    }

    /**
     * WRITE_SECURE_SETTINGS 권한이 있는지 확인합니다.
     */
    fun hasPermission(context: Context): Boolean {
        return context.checkSelfPermission(android.Manifest.permission.WRITE_SECURE_SETTINGS) == 
               PackageManager.PERMISSION_GRANTED
    }
    
    /**
     * WRITE_SETTINGS 권한이 있는지 확인합니다.
     */
    fun canWriteSystemSettings(context: Context): Boolean {
        return Settings.System.canWrite(context)
    }

    /**
     * [무음/유음] 모드를 설정합니다.
     * 여러 방법을 순차적으로 시도합니다:
     * 1. Settings.System.putInt
     * 2. ContentValues insert
     * 3. settings 명령어 실행
     * 4. Shizuku (shell 권한)
     */
    fun setSilent(context: Context, silent: Boolean): Pair<Boolean, String> {
        // 0 means silent and 1 means loud, the same mapping isSilent reads back.
        val value = if (silent) 0 else 1

        // 방법 1: Settings.System에 직접 쓰기 시도
        try {
            Settings.System.putInt(context.contentResolver, CSC_KEY, value)
            // Success is judged by reading the value back, not by the write call. The first method
            // whose read-back matches returns immediately.
            if (isSilent(context) == silent) {
                return Pair(true, "성공")
            }
        } catch (e: SecurityException) {
            Log.w(TAG, "Settings.System SecurityException: ${e.message}")
        } catch (e: Exception) {
            Log.e(TAG, "Settings.System Exception: ${e.message}")
        }

        // 방법 2: ContentValues로 insert 시도
        try {
            val values = ContentValues().apply {
                put(Settings.System.NAME, CSC_KEY)
                put(Settings.System.VALUE, value.toString())
            }
            // The value is inserted as text because the settings provider stores values as
            // strings.
            context.contentResolver.insert(Settings.System.CONTENT_URI, values)
            if (isSilent(context) == silent) {
                return Pair(true, "성공")
            }
        } catch (e: Exception) {
            // 무시하고 다음 방법 시도
        }

        // 방법 3: settings 명령어로 시도
        try {
            val process = Runtime.getRuntime().exec(arrayOf(
                "settings", "put", "system", CSC_KEY, value.toString()
            ))
            // Waiting for exit ensures the read-back happens after the command has run; destroying
            // the finished process then closes its streams.
            process.waitFor()
            process.destroy()
            
            if (isSilent(context) == silent) {
                return Pair(true, "성공")
            }
        } catch (e: Exception) {
            // 무시하고 다음 방법 시도
        }

        // 방법 4: Shizuku 시도
        if (isShizukuAvailable()) {
            val success = executeShellCommandViaShizuku(
                "settings put system $CSC_KEY $value"
            )
            // Both a zero exit code and a matching read-back are required.
            if (success && isSilent(context) == silent) {
                return Pair(true, "성공")
            }
        }

        // 모든 방법 실패
        val hasWriteSettings = canWriteSystemSettings(context)
        return if (!hasWriteSettings) {
            Pair(false, "NEED_WRITE_SETTINGS")
        } else {
            Pair(false, "FAILED")
        }
    }

    // ==================== Shizuku 지원 ====================

    /**
     * Shizuku가 설치되어 있고 권한이 있는지 확인합니다.
     */
    fun isShizukuAvailable(): Boolean {
        return try {
            // Any Throwable, including an unreachable binder, is reported as unavailable.
            Shizuku.pingBinder() && Shizuku.checkSelfPermission() == PackageManager.PERMISSION_GRANTED
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * Shizuku를 통해 shell 명령어를 실행합니다.
     */
    fun executeShellCommandViaShizuku(command: String): Boolean {
        return try {
            // 리플렉션으로 newProcess 호출
            val method = Shizuku::class.java.getDeclaredMethod(
                "newProcess",
                Array<String>::class.java,
                Array<String>::class.java,
                String::class.java
            )
            method.isAccessible = true
            // The whole string goes through sh -c, so the shell splits it into arguments. The
            // environment and working directory are left null.
            val process = method.invoke(null, arrayOf("sh", "-c", command), null, null) as Process
            try {
                // 출력을 끝까지 읽은 뒤 종료를 기다림
                val reader = BufferedReader(InputStreamReader(process.inputStream))
                // Stdout is drained before waiting, so the process cannot stall on a full output pipe.
                // The output itself is discarded, and the reader is closed with it.
                reader.use { it.readLines() }

                val exitCode = process.waitFor()
                exitCode == 0
            } finally {
                // Destroying the remote process releases it and its other streams on the server.
                process.destroy()
            }
        } catch (e: Throwable) {
            Log.e(TAG, "Shizuku 쉘 실행 실패: ${e.message}")
            false
        }
    }

    /**
     * Shizuku를 통해 권한을 부여합니다.
     * pm grant 명령어를 사용합니다.
     */
    fun grantPermissionViaShizuku(context: Context): Boolean {
        val packageName = context.packageName
        // The package name is interpolated directly into the shell command.
        val command = "pm grant $packageName android.permission.WRITE_SECURE_SETTINGS"
        return executeShellCommandViaShizuku(command)
    }
}
