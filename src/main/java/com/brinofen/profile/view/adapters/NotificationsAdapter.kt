/*
 * Lists FeedNotification items in notification_view cells. Each bind hands the notification to the
 * binding, then sets the date text, the formatted body and the read marker directly on the views.
 */
package com.brinofen.profile.view.adapters

import android.view.LayoutInflater
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brinofen.R
import com.brinofen.base.view.viewHolders.BaseViewHolder
import com.brinofen.databinding.NotificationViewBinding
import unnamed.FeedNotification
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.TextFormatter

class NotificationsAdapter(private val notifications: List<FeedNotification>) :
    RecyclerView.Adapter<BaseViewHolder<FeedNotification>>() {
    override fun getItemCount(): Int {
        return notifications.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<FeedNotification>, position: Int) {
        holder.bind(notifications[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<FeedNotification> {
        return NotificationViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.notification_view,
                parent,
                false
            ) as NotificationViewBinding
        )
    }

    class NotificationViewHolder(private val binding: NotificationViewBinding) :
        BaseViewHolder<FeedNotification>(binding) {
        override fun bind(data: FeedNotification, position: Int) {
            binding.notification = data
            // A new SimpleDateFormat is made on each bind. The date is turned into a Long, which
            // Date reads as milliseconds since the epoch, and is shown as the full weekday name in
            // the device locale, then day/month/year and 24-hour time.
            val stamp = SimpleDateFormat("EEEE dd/MM/yyyy HH:mm", Locale.getDefault()).format(Date(data.date.toLong()))
            binding.notificationDateTextView.text = stamp
            // The body is passed through TextFormatter.format before display, not shown as stored.
            binding.notificationBodyTextView.text = TextFormatter.format(data.body)
            // A new notification hides the read marker and an older one shows it. INVISIBLE keeps
            // the marker's space, so the row layout does not shift.
            if (data.isNew) binding.notificationReadTextView.visibility = INVISIBLE
            else binding.notificationReadTextView.visibility = VISIBLE
        }
    }

}
