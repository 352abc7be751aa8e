/*
 * Builds the profile screen as a list of rows that all show one User, with each row's kind set by
 * an integer view type. The init block fills optionsList with those types, and getItemViewType
 * hands them to onCreateViewHolder. That method inflates an image, data, associate or option cell
 * and passes in the shared OfferwallListener. onBindViewHolder gives each holder the current user.
 * onAssociation swaps that user, redoes the associate or verify slot and asks for a full rebind,
 * and clicks in the cells call listener methods directly.
 */
package com.brinofen.profile.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.widget.ImageViewCompat
import android.content.res.ColorStateList
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import com.brinofen.R
import com.brinofen.base.view.viewHolders.BaseViewHolder
import com.brinofen.databinding.ProfileAssociateCellBinding
import com.brinofen.databinding.ProfileDataCellBinding
import com.brinofen.databinding.ProfileImageCellBinding
import com.brinofen.databinding.ProfileOptionCellBinding
import unnamed.MenuItem
import unnamed.MenuItem.BADGES
import unnamed.MenuItem.CHANGE_ACCOUNT
import unnamed.MenuItem.CONTACT_US
import unnamed.MenuItem.LANG_CURR
import unnamed.MenuItem.REFERRAL
import unnamed.MenuItem.VERIFY
import unnamed.OfferwallListener
import unnamed.User

/**
 * user is a var so onAssociation can replace it. The listener stays fixed and is given to every
 * holder when it is created.
 */
class ProfileAdapter(private var user: User, private val profileEventsListener: OfferwallListener) :
    RecyclerView.Adapter<BaseViewHolder<User>>() {
    // Each entry is the view type of one row
    private var optionsList: MutableList<Int> = mutableListOf()

    /**
     * The row count comes from optionsList, not from the user: seven or eight after init, changed
     * only through onAssociation.
     */
    override fun getItemCount(): Int {
        return optionsList.size
    }

    /**
     * Returning the stored integer makes RecyclerView create and recycle holders per row kind. A
     * holder built for one type, with its MenuItem fixed at creation, is therefore only rebound to
     * rows of that same type.
     */
    override fun getItemViewType(position: Int): Int {
        return optionsList[position]
    }

    /**
     * Rows are set here from the user given at construction. Image (0) and data (1) always come
     * first. Then comes at most one of associate (2), when externalId is empty, or verify (3).
     * Referral, badges, currency, contact and change account follow. Example: an empty externalId gives
     * [0, 1, 2, 4, 5, 7, 6, 8], eight rows; with an externalId and no verification there are seven.
     */
    init {
        optionsList.add(0)
        optionsList.add(1)
        when {
            // The when takes only the first true branch. A user with no externalId gets the
            // associate row even when needToShowPhoneVerification is true, and the == true check
            // treats a null flag like false.
            user.externalId.isNullOrEmpty() -> optionsList.add(2)
            user.needToShowPhoneVerification == true -> optionsList.add(3)
            else -> {}
        }
        optionsList.add(4)
        optionsList.add(5)
        // Type 7, the currency row, is added before type 6, contact, so list order and not type
        // number decides the order on screen.
        optionsList.add(7)
        optionsList.add(6)
        optionsList.add(8)
    }

    /**
     * Swaps the bound user and rebinds every row. The associate or verify row is chosen again
     * from the new user, with the same rules as init.
     */
    fun onAssociation(user: User){
        this.user = user
        // Removing both 2 and 3 first means a repeated call cannot leave a stale or duplicate
        // slot, since removeAll drops every occurrence.
        optionsList.removeAll(listOf(2, 3))
        // Index 2 always falls right after the image and data rows, which removeAll never touches.
        // Example: [0, 1, 2, 4, 5, 7, 6, 8] with a user who has an externalId and needs
        // verification becomes [0, 1, 4, 5, 7, 6, 8] and then [0, 1, 3, 4, 5, 7, 6, 8]. With an
        // externalId and no verification, seven rows remain.
        if (user.externalId.isNullOrEmpty()) optionsList.add(2, 2)
        else if (user.needToShowPhoneVerification == true) optionsList.add(2, 3)
        // A full data set change is used because the row count, the row kinds and the bound user
        // may all change at once.
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(baseViewHolder: BaseViewHolder<User>, position: Int) {
        // Every row gets the same user. The row's kind comes only from the holder class chosen in
        // onCreateViewHolder.
        baseViewHolder.bind(user, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<User> {
        return when (viewType) {
            // Types 0, 1 and 2 each get their own layout. The image holder also receives the user
            // the adapter holds at the moment it is created.
            0 -> ProfileImageViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.profile_image_cell,
                    parent,
                    false
                ) as ProfileImageCellBinding,
                user,
                profileEventsListener
            )

            1 -> ProfileDataViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.profile_data_cell,
                    parent,
                    false
                ) as ProfileDataCellBinding,
                profileEventsListener
            )

            2 -> ProfileAssociateViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.profile_associate_cell,
                    parent,
                    false
                ) as ProfileAssociateCellBinding,
                profileEventsListener
            )

            else -> {
                // Types 3 to 8 share one option layout and differ only by the MenuItem picked
                // here, so type 7 gives LANG_CURR. Any other type falls back to CONTACT_US.
                val optionType = when (viewType) {
                    3 -> VERIFY

                    4 -> REFERRAL

                    5 -> BADGES

                    6 -> CONTACT_US

                    7 -> LANG_CURR

                    8 -> CHANGE_ACCOUNT

                    else -> CONTACT_US
                }
                ProfileOptionViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.profile_option_cell,
                        parent,
                        false
                    ) as ProfileOptionCellBinding,
                    optionType,
                    profileEventsListener
                )
            }
        }
    }

    /**
     * Header row with the notification and settings buttons, XP bar, level, photo and name.
     */
    class ProfileImageViewHolder(
        private val binding: ProfileImageCellBinding,
        private val user: User,
        private val profileEventsListener: OfferwallListener
    ) :
        BaseViewHolder<User>(binding) {
        override fun bind(data: User, position: Int) {
            // Listeners are set again on every bind and replace those from an earlier bind of a
            // recycled view, so each click reaches the listener once.
            binding.notificationsImageView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    profileEventsListener.onNotificationsSelected()
                }
            })
            binding.settingsImageView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    profileEventsListener.onSettingsSelected()
                }
            })
            // XP, level, the photo check, the name and the notification flag all read the bound
            // data. A null currentXp sets progress to 1.
            binding.experienceProgress.progress = data.currentXp ?: 1
            // A null currentXp leaves the text empty, while 250 shows as 250 XP.
            binding.userExperienceTextView.text = data.currentXp?.let { "$it XP" }.orEmpty()
            binding.userLevelTextView.text = "Level ${data.currentLevel}"
            // binding.user is assigned only on this branch. With a null or empty photo it keeps
            // whatever was set before, and only the default image view is visible.
            if (data.photo != null && data.photo != "") {
                binding.user = data
                binding.profileImageViewDefault.visibility = INVISIBLE
                binding.profileImageView.visibility = VISIBLE
            } else {
                binding.profileImageViewDefault.visibility = VISIBLE
                binding.profileImageView.visibility = INVISIBLE
            }
            // The icon is set in both branches, so a recycled cell never keeps the
            // new-notification icon from an earlier bind.
            if (data.hasNewNotification) binding.notificationsImageView.setImageResource(R.drawable.notifications_icon_new)
            else binding.notificationsImageView.setImageResource(R.drawable.ic_notification)
            binding.profileNameTextView.text = data.userName
        }
    }

    class ProfileDataViewHolder(
        private val binding: ProfileDataCellBinding,
        private val profileEventsListener: OfferwallListener
    ) :
        BaseViewHolder<User>(binding) {
        /**
         * Each field is shown only when it is non-null and non-empty, with its label and ": "
         * prepended. Visibility is only ever turned on here, never off.
         */
        override fun bind(data: User, position: Int) {
            data.email?.let {
                if (it.isNotEmpty()) {
                    // The label is read from string resources, so it follows the app's current
                    // language, and the raw value follows the colon.
                    binding.emailTextView.text = itemView.resources.getString(R.string.email) + ": " + it
                    binding.emailTextView.visibility = VISIBLE
                }
            }
            data.address?.let {
                if (it.isNotEmpty()) {
                    binding.addressTextView.text = itemView.resources.getString(R.string.address) + ": " + it
                    binding.addressTextView.visibility = VISIBLE
                }
            }
            data.telephone?.let {
                if (it.isNotEmpty()) {
                    binding.telephoneTextView.text = itemView.resources.getString(R.string.telephone) + ": " + it
                    binding.telephoneTextView.visibility = VISIBLE
                }
            }
        }
    }

    /**
     * The associate row leaves the list only when onAssociation receives a user with a non-empty
     * externalId.
     */
    class ProfileAssociateViewHolder(
        private val binding: ProfileAssociateCellBinding,
        private val profileEventsListener: OfferwallListener
    ) :
        BaseViewHolder<User>(binding) {
        /**
         * The bound user is not read here. The row only wires its two buttons to the listener's
         * association callbacks, again on each bind.
         */
        override fun bind(data: User, position: Int) {
            binding.facebookImageView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    profileEventsListener.onFacebookAssociate()
                }
            })
            binding.gmailImageView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    profileEventsListener.onGmailAssociate()
                }
            })
        }
    }

    /**
     * optionType is fixed when the holder is created and is never read from the bound user.
     */
    class ProfileOptionViewHolder(
        private val binding: ProfileOptionCellBinding,
        private val optionType: MenuItem,
        private val profileEventsListener: OfferwallListener
    ) :
        BaseViewHolder<User>(binding) {
        override fun bind(data: User, position: Int) {
            // Title, icon and both background images come from optionType. The continue image is
            // tinted with that item's text color, resolved against the cell's context.
            binding.optionTextView.text = optionType.getTitle(itemView.context)
            binding.optionImageView.setImageResource(optionType.getIconRes())
            binding.optionContinueImageViewHolder.setImageResource(optionType.getBackgroundRes())
            binding.optionImageViewHolder.setImageResource(optionType.getBackgroundRes())
            ImageViewCompat.setImageTintList(binding.optionContinueImageView, ColorStateList.valueOf(ContextCompat.getColor(itemView.context, optionType.getTextColorRes())))

            // The text, the icon holder and the continue holder each get a listener with the same
            // mapping from optionType to a listener call, so that mapping has to match in all
            // three. An item not listed does nothing.
            binding.optionTextView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    when (optionType) {
                        REFERRAL -> profileEventsListener.onReferralSelected()

                        BADGES -> profileEventsListener.onBadgesSelected()

                        CONTACT_US -> profileEventsListener.onContactUsSelected()

                        LANG_CURR -> profileEventsListener.onCurrencySelected()

                        VERIFY -> profileEventsListener.onVerifySelected()

                        CHANGE_ACCOUNT -> profileEventsListener.onChangeAccountSelected()
                        else -> {}
                    }
                }
            })

            // Same dispatch as the text view, so tapping the icon area acts like tapping the
            // title.
            binding.optionImageViewHolder.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    when (optionType) {
                        REFERRAL -> profileEventsListener.onReferralSelected()

                        BADGES -> profileEventsListener.onBadgesSelected()

                        CONTACT_US -> profileEventsListener.onContactUsSelected()

                        LANG_CURR -> profileEventsListener.onCurrencySelected()

                        VERIFY -> profileEventsListener.onVerifySelected()

                        CHANGE_ACCOUNT -> profileEventsListener.onChangeAccountSelected()
                        else -> {}
                    }
                }
            })

            // Same dispatch again, making the continue arrow a third tap target for the same
            // action.
            binding.optionContinueImageViewHolder.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    when (optionType) {
                        REFERRAL -> profileEventsListener.onReferralSelected()

                        BADGES -> profileEventsListener.onBadgesSelected()

                        CONTACT_US -> profileEventsListener.onContactUsSelected()

                        LANG_CURR -> profileEventsListener.onCurrencySelected()

                        VERIFY -> profileEventsListener.onVerifySelected()

                        CHANGE_ACCOUNT -> profileEventsListener.onChangeAccountSelected()
                        else -> {}
                    }
                }
            })
        }
    }
}
