/*
 * Shows a list of referred users in a RecyclerView, one data-bound cell per user.
 * onCreateViewHolder inflates the cell and gives each holder the shared PokeListener.
 * onBindViewHolder passes the item at that position to the holder's bind, which fills in the
 * photo, the credits and the verification state. For unverified users a remind button reports to
 * the listener and then marks the item as already poked, so a second tap calls onAlreadyPoked
 * instead.
 */
package com.brinofen.profile.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brinofen.R
import com.brinofen.base.view.viewHolders.BaseViewHolder
import com.brinofen.databinding.UserReferralCellBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import unnamed.PokeListener
import unnamed.UserReferral

/**
 * Class that handles a cell with a Poke button and availability to send a reminder push
 *
 * @param[users] The list of users that have Poke. It cannot be changed during runtime
 * @param[listener] The callback that can handle user actions on the cells
 *
 */
class UserReferralsAdapter(
    private val users: List<UserReferral>,
    private val listener: PokeListener
) : RecyclerView.Adapter<BaseViewHolder<in UserReferral>>() {
    /**
     * Class that handles behaviour for a cell
     *
     * @param[binding] The binding class inflated with the layout
     *
     */
    class UserReferralViewHolder(private val binding: UserReferralCellBinding, private val listener: PokeListener) :
        BaseViewHolder<UserReferral>(binding) {
        override fun bind(data: UserReferral, position: Int) {
            binding.user = data
            with(binding) {
                // The credits get an XP suffix, so 120 is shown as "120 XP".
                lifetimeCreditsTextView.text = "${data.lifetimeCredits} XP"
                val photoUrl = data.userPhoto

                // A null URL and an empty URL both take the else branch and keep the placeholder
                // visible. INVISIBLE hides the placeholder but keeps its layout space.
                if (photoUrl?.isNotEmpty() == true) {
                    Glide.with(itemView.context)
                        .load(photoUrl)
                        .apply(RequestOptions())
                        .into(profileImageView)
                    profilePlaceHolderImageView.visibility = View.INVISIBLE
                } else {
                    profilePlaceHolderImageView.visibility = View.VISIBLE
                }

                // isVerified is nullable, so there are three states. A true value gives a green
                // badge with credits. A false value gives an orange badge and the remind button. A
                // null value hides both the badge and the button and shows the credits.
                when (data.isVerified) {
                    true -> {
                        isVerifiedView.background.setTint(itemView.context.resources.getColor(R.color.cool_green))
                        isVerifiedView.visibility = View.VISIBLE
                        remindButton.visibility = View.INVISIBLE
                        lifetimeCreditsTextView.visibility = View.VISIBLE
                        // Holders are reused, so this replaces any reminder handler left over from
                        // a row that was last bound to an unverified user.
                        remindButton.setOnClickListener(NoOpClickListener)
                    }
                    false -> {
                        isVerifiedView.visibility = View.VISIBLE
                        isVerifiedView.background.setTint(itemView.context.resources.getColor(R.color.bright_orange))
                        remindButton.visibility = View.VISIBLE
                        lifetimeCreditsTextView.visibility = View.INVISIBLE
                        remindButton.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View?) {
                                // The flag is kept on the list item itself, so it lasts across
                                // rebinds of the same row. A null value counts as not poked.
                                if (data.isAlreadyPoked == true) listener.onAlreadyPoked()
                                else {
                                    // A null userId is sent as an empty string.
                                    listener.onReminder(data.userId.orEmpty())
                                    data.isAlreadyPoked = true
                                }
                            }
                        })
                    }
                    else -> {
                        isVerifiedView.visibility = View.INVISIBLE
                        remindButton.visibility = View.INVISIBLE
                        lifetimeCreditsTextView.visibility = View.VISIBLE
                    }
                }
            }
        }
        /**
         * A single shared listener whose onClick does nothing, used to disable the remind button
         * on verified rows.
         */
        object NoOpClickListener : View.OnClickListener {
            override fun onClick(view: View?) {

            }
        }
    }

    override fun getItemCount() = users.size

    override fun onBindViewHolder(holder: BaseViewHolder<in UserReferral>, position: Int) {
        holder.bind(users[position], position)
    }

    /**
     * viewType is ignored, so every row uses the same cell layout. attachToRoot is false because
     * RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<UserReferral> {
        val binding =  DataBindingUtil.inflate<UserReferralCellBinding>(
            LayoutInflater.from(parent.context),
            R.layout.user_referral_cell,
            parent,
            false
        )
        return UserReferralViewHolder(binding, listener)
    }
}
