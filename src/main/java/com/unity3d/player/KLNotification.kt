/*
 * Builds a low-priority, ongoing, silent notification titled with the app name that opens the
 * app's launch activity when tapped. On Android 8.0 and later it first registers a quiet,
 * low-importance channel whose ID is the package name, matching the builder's channel ID.
 */
package com.unity3d.player

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat

object KLNotification {
    @SuppressLint("ServiceCast")
    fun getNotification(context: Context): Notification {
        // The channel ID passed here must equal channelId below, or Android 8.0+ will not show the
        // notification.
        val builder = NotificationCompat.Builder(context, context.packageName)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setSmallIcon(com.bridge.R.mipmap.app_icon)  // 当前应用程序图标
            .setOngoing(true)
            .setDefaults(0)
            .setVibrate(null) // 震动参数
            .setOnlyAlertOnce(true) // 仅仅通知一次
            .setSound(null)  // 声音
            .setAutoCancel(false)
        val title = context.getString(com.bridge.R.string.app_name)
        // 点击通知之后需要跳转的页面
        val intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
        // Request code 100 with FLAG_UPDATE_CURRENT reuses a matching existing PendingIntent and
        // updates its extras instead of adding another.
        val layoutIntent = PendingIntent.getActivity(
            context, 100,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        val contentText = "玩游戏赚现金"
        builder.setContentTitle(title)
            .setContentText(contentText)
        builder.setContentIntent(layoutIntent)
        val manager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val channelId = context.packageName
        // Creating a channel that already exists does not add a second one, so running this on
        // every call is fine.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 安卓8.0以上需要通知渠道
            val notificationChannel = NotificationChannel(channelId, context.getString(com.bridge.R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            notificationChannel.enableLights(false)
            notificationChannel.enableVibration(false)
            notificationChannel.setSound(null, null)
            manager.createNotificationChannel(notificationChannel)
        }

        // The notification is only built here; posting it is left to the caller.
        return builder.build()
    }
}
