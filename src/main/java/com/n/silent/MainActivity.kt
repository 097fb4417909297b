/*
 * Screen that shows the camera shutter-sound setting and helps the user change it from outside the
 * app. The state is read through ShutterSoundManager in updateUI, which runs on every onResume and
 * after both refresh buttons. The change itself is never written here: buttons copy a `settings
 * put system` command to the clipboard and then try to launch an installed ADB or terminal app
 * where the user pastes it. Every click handler calls vibrateFeedback first, and binding must be
 * inflated in onCreate before any listener or updateUI touches it.
 */
package com.n.silent

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.MediaStore
import android.provider.Settings
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.n.silent.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before setupEventListeners and before the first onResume; any access
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 버전 텍스트 초기화
        binding.tvAppVersion.text = "v1.0.4"

        setupEventListeners()
    }

    /**
     * Also runs when the user comes back from the terminal, camera or settings app launched here,
     * so a command pasted elsewhere shows up without pressing refresh.
     */
    override fun onResume() {
        super.onResume()
        // 화면 복귀 시 항상 실제 값을 즉시 읽어와 표시
        updateUI()
    }

    private fun setupEventListeners() {
        // 1. 상단 갱신 버튼
        binding.btnRefresh.setOnClickListener {
            vibrateFeedback()
            updateUI()
            Toast.makeText(this, "실시간 상태를 새로고침했습니다.", Toast.LENGTH_SHORT).show()
        }

        // 2. 카메라 앱 실행 버튼
        binding.btnTestCamera.setOnClickListener {
            vibrateFeedback()
            openSamsungCamera()
        }

        // 3.-1 개발자 옵션 바로가기
        binding.btnOpenDeveloperOptions.setOnClickListener {
            vibrateFeedback()
            openDeveloperOptions()
        }

        // 3.-2 개발자 옵션 안내 방법
        binding.btnHelpDevOptions.setOnClickListener {
            vibrateFeedback()
            showDeveloperOptionsHelpDialog()
        }

        // 4.-1 [무음 명령어 복사] 클립보드 복사 + 설치된 ADB 터미널 앱 자동 실행
        binding.btnActionMute.setOnClickListener {
            vibrateFeedback()
            // This command has no "adb shell" prefix because it is pasted into a shell that
            // already runs on the phone; the labels and toasts pair 0 with mute and 1 with sound.
            val cmd = "settings put system csc_pref_camera_forced_shuttersound_key 0"
            copyToClipboard("ADB 무음(0) 명령어", cmd)
            Toast.makeText(
                this,
                "🔇 무음(0) 복사 완료!\n열린 ADB 터미널에 [붙여넣기] 하세요.",
                Toast.LENGTH_LONG
            ).show()
            // The toast is off here because the copy toast just shown already tells the user what
            // to do, so a failed launch adds no second message.
            openInstalledAdbApp(showToast = false)
        }

        // 4.-2 [소리 명령어 복사] 클립보드 복사 + 설치된 ADB 터미널 앱 자동 실행
        binding.btnActionSound.setOnClickListener {
            vibrateFeedback()
            val cmd = "settings put system csc_pref_camera_forced_shuttersound_key 1"
            copyToClipboard("ADB 소리(1) 명령어", cmd)
            Toast.makeText(
                this,
                "🔊 소리(1) 복사 완료!\n열린 ADB 터미널에 [붙여넣기] 하세요.",
                Toast.LENGTH_LONG
            ).show()
            openInstalledAdbApp(showToast = false)
        }

        // 4.-3 터미널 ADB 앱 바로 실행
        binding.btnOpenAdbApp.setOnClickListener {
            vibrateFeedback()
            openInstalledAdbApp(showToast = true)
        }

        // STEP 3: 상태 새로고침 후 적용 결과 안내
        binding.btnStep3Refresh.setOnClickListener {
            vibrateFeedback()
            updateUI()

            // The value is read again after updateUI, and the message reflects whatever state is
            // read now, not whether the last copied command matched it.
            val isSilent = ShutterSoundManager.isSilent(this)
            val msg = if (isSilent) {
                "🎉 [무음 모드]가 성공적으로 적용되었습니다!"
            } else {
                "🔊 [셔터음 소리]가 성공적으로 복원되었습니다!"
            }
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
        }

        // PC 명령어 복사 버튼
        binding.btnCopyPcMute.setOnClickListener {
            vibrateFeedback()
            // The PC variants carry the "adb shell" prefix for running from a computer's adb
            // client, and no terminal app is launched for them.
            val cmd = "adb shell settings put system csc_pref_camera_forced_shuttersound_key 0"
            copyToClipboard("PC 무음(0) 명령어", cmd)
            Toast.makeText(this, "💻 PC용 무음 명령어가 복사되었습니다!", Toast.LENGTH_SHORT).show()
        }

        binding.btnCopyPcSound.setOnClickListener {
            vibrateFeedback()
            val cmd = "adb shell settings put system csc_pref_camera_forced_shuttersound_key 1"
            copyToClipboard("PC 소리(1) 명령어", cmd)
            Toast.makeText(this, "💻 PC용 소리 명령어가 복사되었습니다!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Two-step fallback: if the development settings screen can't be started, the device info
     * screen is tried, and only when both throw is the toast shown.
     */
    private fun openDeveloperOptions() {
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
            try {
                val intent = Intent(Settings.ACTION_DEVICE_INFO_SETTINGS)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(this, "설정 화면을 열 수 없습니다.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun showDeveloperOptionsHelpDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.dialog_dev_title)
            .setMessage(R.string.dialog_dev_msg)
            .setPositiveButton(R.string.dialog_close, null)
            .show()
    }

    /**
     * Returns right after a successful launch. A missing package, a null launch intent or an
     * exception all fall through to the optional toast, so with showToast false a failure is
     * silent.
     */
    private fun openInstalledAdbApp(showToast: Boolean = true) {
        val adbPkg = findInstalledAdbPackage()
        if (adbPkg != null) {
            try {
                val launchIntent = packageManager.getLaunchIntentForPackage(adbPkg)
                if (launchIntent != null) {
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(launchIntent)
                    return
                }
            } catch (e: Exception) { }
        }

        if (showToast) {
            Toast.makeText(
                this,
                "설치된 폰용 ADB 앱을 직접 열어 터미널에 붙여넣어 주세요.",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * The first match wins. The fixed list is checked in order, and a null launch intent means the
     * package is absent or has no launcher entry. Only if none match are all installed apps
     * scanned, and the result is null when nothing matches or the scan throws.
     */
    private fun findInstalledAdbPackage(): String? {
        val pm = packageManager
        val knownList = listOf(
            "in.hrk.adbotg",
            "com.draco.ladb",
            "eu.sisik.hackendebug",
            "com.cgutman.androidremotedebugger",
            "com.chiller3.adbshell",
            "com.termux",
            "com.github.standardadb",
            "io.github.muntashirakon.AppManager"
        )

        for (pkg in knownList) {
            try {
                if (pm.getLaunchIntentForPackage(pkg) != null) {
                    return pkg
                }
            } catch (e: Exception) { }
        }

        // 알려진 앱이 없으면 이름/패키지에 "adb" 또는 "terminal"이 들어간 앱을 찾는다
        try {
            val apps = pm.getInstalledApplications(PackageManager.GET_META_DATA)
            for (app in apps) {
                // Matching is case-insensitive on both label and package name; for example a
                // package "org.example.MyTerminal" lowercases to a name containing "terminal" and
                // is chosen if it is launchable.
                val label = pm.getApplicationLabel(app).toString().lowercase()
                val pkgName = app.packageName.lowercase()
                // This app's own package is skipped so the search never returns and relaunches
                // itself.
                if (app.packageName != this.packageName) {
                    if (label.contains("adb") || pkgName.contains("adb") ||
                        label.contains("terminal") || pkgName.contains("terminal")) {
                        if (pm.getLaunchIntentForPackage(app.packageName) != null) {
                            return app.packageName
                        }
                    }
                }
            }
        } catch (e: Exception) { }

        return null
    }

    /**
     * Both branches set the same views, so each call fully overwrites the previous state with no
     * leftovers from an earlier mode.
     */
    private fun updateUI() {
        val isSilent = ShutterSoundManager.isSilent(this)
        val rawValue = ShutterSoundManager.getRawValue(this)

        if (isSilent) {
            binding.tvStatusBadge.text = getString(R.string.status_silent_on)
            binding.tvStatusBadge.setBackgroundResource(R.drawable.bg_badge_active)
            binding.tvStatusBadge.setTextColor(ContextCompat.getColor(this, R.color.status_green))

            binding.cardStatus.setBackgroundResource(R.drawable.bg_card_glow)
            binding.ivStatusIcon.setColorFilter(ContextCompat.getColor(this, R.color.accent_cyan))
            binding.tvStatusMain.text = getString(R.string.status_silent_on)
            binding.tvStatusDesc.text = getString(R.string.status_desc_on)
        } else {
            binding.tvStatusBadge.text = getString(R.string.status_silent_off)
            binding.tvStatusBadge.setBackgroundResource(R.drawable.bg_badge_inactive)
            binding.tvStatusBadge.setTextColor(ContextCompat.getColor(this, R.color.status_red))

            binding.cardStatus.setBackgroundResource(R.drawable.bg_card_dark)
            binding.ivStatusIcon.setColorFilter(ContextCompat.getColor(this, R.color.status_red))
            binding.tvStatusMain.text = getString(R.string.status_silent_off)
            binding.tvStatusDesc.text = getString(R.string.status_desc_off)
        }

        // The Mute or Sound word comes from isSilent, not from rawValue; for example raw value 0
        // with isSilent true displays "설정값: 0 (Mute)".
        binding.tvRawValue.text = "설정값: $rawValue (${if (isSilent) "Mute" else "Sound"})"
    }

    private fun copyToClipboard(label: String, text: String) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // The label is only the description the system keeps with the clip; the pasted text is the
        // command. The new clip replaces whatever was on the clipboard.
        val clip = ClipData.newPlainText(label, text)
        clipboard.setPrimaryClip(clip)
    }

    private fun openSamsungCamera() {
        try {
            // The specific camera package is tried first, and a null intent or an exception falls
            // through to the generic still-image camera intent below.
            val intent = packageManager.getLaunchIntentForPackage("com.sec.android.app.camera")
            if (intent != null) {
                startActivity(intent)
                return
            }
        } catch (e: Exception) { }

        try {
            val intent = Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA)
            // No NEW_TASK flag is needed since this starts from an activity context; the toast
            // appears only if no handler exists or starting throws.
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(this, "카메라 앱을 실행할 수 없습니다.", Toast.LENGTH_SHORT).show()
        }
    }

    private fun vibrateFeedback() {
        try {
            // API 31 and up uses the default vibrator from VibratorManager with the predefined
            // click effect, and older versions use the deprecated 50 ms vibrate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val vibratorManager = getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                vibratorManager.defaultVibrator.vibrate(
                    VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK)
                )
            } else {
                @Suppress("DEPRECATION")
                val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                @Suppress("DEPRECATION")
                vibrator.vibrate(50L)
            }
        } catch (e: Exception) { }
    }
}
