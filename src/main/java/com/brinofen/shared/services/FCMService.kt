/*
 * Receives Firebase Cloud Messaging pushes and token refreshes. For a message with a data payload,
 * unless notifications are muted, it reads the title and body from the data map, using
 * string-resource fallbacks, and posts a high-importance notification that opens DefaultActivity.
 * Every unmuted message also sends a local broadcast. A refreshed token is passed to the main
 * thread as a TokenUploadTask. That task compares it with the stored token and, only if they
 * differ, queues a TokenStoreTask on the thread pool to pass it to GameSocketManager. The channel
 * id created in createNotificationChannel must match the one given to the builder in
 * showNotification.
 */
package com.brinofen.shared.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.brinofen.base.application.BaseApplication
import com.brinofen.shared.view.DefaultActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.brinofen.R

import unnamed.ApplicationSettings
import unnamed.GameSocketManager
import unnamed.MainThreadRunner
import unnamed.ThreadPool

class FCMService : FirebaseMessagingService() {

    fun createNotificationChannel() {
        // Notification channels exist only from API 26. Below that the builder ignores the channel
        // id, so nothing is created. Creating an existing channel again does not change its
        // importance, so calling this before every notification is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.app_name)
            val descriptionText = "NOTIFICATION"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel("Givvy", name, importance).apply {
                description = descriptionText
            }

            val notificationManager: NotificationManager? =
                getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(channel)
        }
    }

    fun showNotification(title: String, body: String, context: Context) {
        createNotificationChannel()
        val intent = Intent(context, DefaultActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        val pendingIntent =
            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT)

        val notificationStyle =
            NotificationCompat.BigTextStyle()
        // Only the expanded text has literal <b> and </b> removed, so "<b>Win</b> now" becomes
        // "Win now" there. The collapsed content title set below keeps the raw title.
        notificationStyle.setBigContentTitle(title.replace("<b>", "").replace("</b>", ""))
        notificationStyle.bigText(body.replace("<b>", "").replace("</b>", ""))

        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val icon = BitmapFactory.decodeResource(context.resources, R.drawable.ic_notification)

        val notificationBuilder =
            NotificationCompat.Builder(context, "Givvy")
                .setStyle(notificationStyle)
                .setContentTitle(title)
                .setAutoCancel(true)
                .setColor(BaseApplication.getAppContext().resources.getColor(R.color.MainSecondaryColor))
                .setSmallIcon(R.drawable.ic_notification)
                .setLargeIcon(icon)
                .setSound(soundUri)
                .setContentIntent(pendingIntent)

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // The fixed id 1 makes each new notification replace the previous one instead of stacking.
        notificationManager.notify(1, notificationBuilder.build())
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // The comparison with true treats a null result as not muted.
        if (ApplicationSettings.notifications.isMuted() == true) {
            return
        }

        // A message with no data entries shows nothing here but still reaches the broadcast below.
        if (remoteMessage.data.isNotEmpty()) {

            val title = remoteMessage.data["title"] ?: getString(R.string.new_notification)
            val body = remoteMessage.data["body"] ?: getString(R.string.default_notification)

            showNotification(title, body, BaseApplication.getAppContext())
        }

        // This is sent for every unmuted message, whether or not a notification was shown.
        val intent = Intent()
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)

    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // Token comparison runs on the main thread, and the network update is then moved to the
        // pool by TokenUploadTask.
        MainThreadRunner.runOnMainThread(TokenUploadTask(token))
    }

    class TokenUploadTask(private val token: String) : Runnable {

        override fun run() {
            // If the token equals the stored one, the task ends without doing anything. For
            // example, a repeat delivery of the same token never reaches updateFcmToken.
            if (GameSocketManager.getPreferences().getFcmToken() != token) {
                ThreadPool.executor().execute(TokenStoreTask(token))
                return
            }
        }

    }

    /**
     * This runs on a ThreadPool executor thread, so updateFcmToken is called off the main thread.
     */
    class TokenStoreTask(private val token: String) : Runnable {

        override fun run() {
            GameSocketManager.updateFcmToken(token)
        }

    }

}
