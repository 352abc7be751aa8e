/*
 * Posts a single chest notification when Firebase JobDispatcher runs this job. onStartJob calls
 * showNotification, which first makes sure the "chests" channel exists on Android O and later. It
 * then builds a big-text notification that opens DefaultActivity when tapped. The work finishes
 * inside onStartJob, so the job reports nothing still running and asks for no retry when stopped.
 */
package com.brinofen.shared.receivers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.brinofen.R
import com.brinofen.shared.view.DefaultActivity
import com.firebase.jobdispatcher.JobParameters
import com.firebase.jobdispatcher.JobService

class ChestJobService : JobService() {
    override fun onStartJob(job: JobParameters): Boolean {
        showNotification()
        // False tells the dispatcher the job is already done, since the notification is posted
        // synchronously above.
        return false
    }

    private fun createChannel(context: Context) {

        // create android channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = NotificationManager::class.java.let { ContextCompat.getSystemService(context, it) }
            val name: CharSequence = context.getString(R.string.app_name)
            // This id must match the one given to the builder in showNotification, or on O and
            // later the notification has no channel to appear in.
            val chestChannel = NotificationChannel(
                "chests",
                name,
                NotificationManager.IMPORTANCE_HIGH
            )
            chestChannel.description = "NOTIFICATION"
            notificationManager?.createNotificationChannel(chestChannel)
        }
    }

    override fun onStopJob(job: JobParameters): Boolean {
        return false
    }

    private fun showNotification() {
        //creating the notification channel if needed

        createChannel(this)

        // FLAG_ONE_SHOT allows the intent to be sent only once, and setAutoCancel below removes
        // the notification on that same tap.
        val contentIntent = PendingIntent.getActivity(
            this, 0,
            Intent(this, DefaultActivity::class.java), PendingIntent.FLAG_ONE_SHOT
        )

        val bigStyle: NotificationCompat.BigTextStyle = NotificationCompat.BigTextStyle()
        bigStyle.setBigContentTitle(getString(R.string.notification_chest_title))
        bigStyle.bigText(getString(R.string.notification_chest_body))

        val largeIcon: Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        val soundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(
            this, "chests"
        )
            .setStyle(bigStyle)
            .setContentTitle(getString(R.string.notification_chest_title))
            .setAutoCancel(true)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setLargeIcon(largeIcon)
            .setSound(soundUri)
            .setContentIntent(contentIntent)
            .setPriority(4)

        val notificationManager: NotificationManager =
            this.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Notification id 1 is also used by FullHeartsJobService, so whichever job posts last
        // replaces the other's notification.
        notificationManager.notify(1, notificationBuilder.build())
    }
}
