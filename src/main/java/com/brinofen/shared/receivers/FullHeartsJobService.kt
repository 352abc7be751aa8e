/*
 * Mirrors the chest job for full hearts. When Firebase JobDispatcher starts it, it posts one
 * high-importance notification on the "fullHeart" channel that opens DefaultActivity, and it
 * finishes inside onStartJob. createChannel runs first on every start. On Android O and later,
 * re-creating an existing channel with the same id leaves it in place instead of adding a
 * duplicate; earlier versions skip channels entirely.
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

class FullHeartsJobService : JobService() {
    override fun onStartJob(job: JobParameters): Boolean {
        showNotification()
        // Returning false marks the job finished, as showNotification has already posted
        // everything.
        return false
    }

    private fun createChannel(context: Context) {

        // create android channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = NotificationManager::class.java.let { ContextCompat.getSystemService(context, it) }
            val name  = context.getString(R.string.app_name)
            val fullHeartsChannel = NotificationChannel(
                "fullHeart",
                name,
                NotificationManager.IMPORTANCE_HIGH
            )
            fullHeartsChannel.description = "NOTIFICATION"
            notificationManager?.createNotificationChannel(fullHeartsChannel)
        }
    }

    override fun onStopJob(job: JobParameters): Boolean {
        // False asks the dispatcher not to reschedule the job if it is stopped.
        return false
    }

    private fun showNotification() {
        //creating the notification channel if needed

        createChannel(this)

        val contentIntent = PendingIntent.getActivity(
            this, 0,
            Intent(this, DefaultActivity::class.java), PendingIntent.FLAG_ONE_SHOT
        )

        val bigStyle: NotificationCompat.BigTextStyle = NotificationCompat.BigTextStyle()
        bigStyle.setBigContentTitle(getString(R.string.notification_full_hearts_title))
        // The expanded body uses the notify_heart_title string, while both the collapsed and
        // expanded titles use notification_full_hearts_title.
        bigStyle.bigText(getString(R.string.notify_heart_title))

        val largeIcon: Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        val soundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(
            this, "fullHeart"
        )
            .setStyle(bigStyle)
            .setContentTitle(getString(R.string.notification_full_hearts_title))
            .setAutoCancel(true)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setLargeIcon(largeIcon)
            .setSound(soundUri)
            .setContentIntent(contentIntent)
            .setPriority(4)

        val notificationManager: NotificationManager =
            this.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Shares id 1 with ChestJobService, so a new full-hearts notification replaces a showing
        // chest notification and vice versa.
        notificationManager.notify(1, notificationBuilder.build())
    }

}
