/*
 * Starts the app's screens and builds its notification under Robolectric. The first test resolves
 * the launcher intent plus three explicit screens through the package manager and drives each one
 * to resume, so every screen must be declared and must start without error. The second test checks
 * the notification's channel, priority, flags, icon, texts and tap target, and the low-importance
 * silent channel behind it.
 */
package com.unity3d.player

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.bridge.R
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

@RunWith(RobolectricTestRunner::class)
class AppTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun launcherAndEveryScreenReachResumed() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The launcher entry must be UntiySplashActivity, the same screen the notification opens.
        assertEquals(UntiySplashActivity::class.java.name, launch.component!!.className)
        val intents = listOf(launch) + listOf(UntiyPicActivity::class.java, UntiyResultActivity::class.java,
            UnityVarActivity::class.java).map { Intent(app, it) }
        for (intent in intents) {
            val info = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
            // The class comes from the resolved manifest entry rather than the intent, so a
            // mismatched declaration fails here.
            val activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(android.app.Activity::class.java), intent)
                .setup().get()
            assertEquals(Stage.RESUMED, ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(activity))
        }
    }

    @Test
    fun notificationIsOngoingLowAndOpensLauncher() {
        val notification = KLNotification.getNotification(app)

        // The channel id is the package name, which is looked up again below to check its
        // settings.
        assertEquals(app.packageName, notification.channelId)
        assertEquals(NotificationCompat.PRIORITY_LOW, notification.priority)
        // The ongoing flag keeps the user from swiping the notification away.
        assertTrue(notification.flags and Notification.FLAG_ONGOING_EVENT != 0)
        assertEquals(R.mipmap.app_icon, notification.smallIcon.resId)
        assertEquals(app.getString(R.string.app_name), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("玩游戏赚现金", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(UntiySplashActivity::class.java.name,
            shadowOf(notification.contentIntent).savedIntent.component!!.className)

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = manager.getNotificationChannel(app.packageName)!!
        assertEquals(NotificationManager.IMPORTANCE_LOW, channel.importance)
        // A null sound and no vibration keep the channel silent.
        assertNull(channel.sound)
        assertFalse(channel.shouldVibrate())
    }
}
