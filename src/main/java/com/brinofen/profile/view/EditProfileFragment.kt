/*
 * Shows the signed-in user's level, XP, photo and contact fields for editing, and sends edits, new
 * photos, account deletion and language changes to ProfileViewModel. A new photo travels a long
 * path. A click checks camera and storage permission, then either asks the activity for permission
 * or launches a gallery pick on the activity. The answers come back as local broadcasts, which the
 * two receivers built in onStart handle. The gallery receiver decodes the chosen image, scales it
 * down, shows it, encodes it to a string and uploads it. The areReceiversRegistered flag keeps
 * registration to once between onStart and onDestroy.
 */
package com.brinofen.profile.view

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brinofen.R
import com.brinofen.base.util.BroadcastReceiverUtil
import com.brinofen.base.view.BaseViewModelFragment
import com.brinofen.base.view.customviews.GivvyButton
import com.brinofen.base.view.customviews.GivvyTextView
import com.brinofen.databinding.EditProfileFragmentBinding
import com.brinofen.profile.viewModel.ProfileViewModel
import com.brinofen.shared.view.DefaultActivity
import com.brinofen.shared.view.customViews.RoundedCornerImageView
import com.brinofen.shared.view.customViews.TextViewAndEditText
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import unnamed.AnalyticsEvent2
import unnamed.AnalyticsTracker
import unnamed.BitmapEncoder
import com.bumptech.glide.Glide
import unnamed.LanguageManager
import unnamed.PermissionHelper
import unnamed.SessionManager
import unnamed.SignOutAction
import unnamed.SignOutHelper
import unnamed.openCustomTab

class EditProfileFragment :
    BaseViewModelFragment<ProfileViewModel, EditProfileFragmentBinding>() {

    companion object {
        const val REQUEST_IMAGE_CAPTURE = 998
        /**
         * Passed to the activity's startActivityForResult, so the result reaches the hosting
         * activity rather than this fragment.
         */
        const val REQUEST_IMAGE_FROM_GALLERY = 999

        const val ON_CAMERA_TAKE_PICTURE_ACTION = "CameraTakePictureAction"
        /**
         * Broadcasts on this action carry a boolean under ON_CAMERA_PERMISSION_ACTION_EXTRA_KEY; a
         * missing extra reads as false and counts as a denial.
         */
        const val ON_CAMERA_PERMISSION_ACTION = "CameraPermissionAction"
        const val ON_CAMERA_PERMISSION_ACTION_EXTRA_KEY = "isGranted"

        const val ON_IMAGE_FROM_GALLERY_ACTION = "ImageFromGalleryAction"
        /**
         * The chosen image arrives as a URI string under this key and is turned back into a Uri
         * with Uri.parse.
         */
        const val ON_IMAGE_FROM_GALLERY_ACTION_EXTRA_KEY = "imageUriString"

        fun newInstance(): EditProfileFragment =
            EditProfileFragment()
    }

    private var language: String? = null
    override fun getViewModelClass(): Class<ProfileViewModel> = ProfileViewModel::class.java

    private var broadcastReceiver: BroadcastReceiver? = null
    private var imageFromGalleryBroadcastReceiver: BroadcastReceiver? = null
    /**
     * onStart runs on every return to the foreground; without this flag each run would build new
     * receivers and overwrite the fields, leaving the earlier receivers registered with no
     * reference to unregister them.
     */
    private var areReceiversRegistered: Boolean = false

    /**
     * Both receivers are unregistered from the activity's LocalBroadcastManager, the same instance
     * they were registered on.
     */
    override fun onDestroy() {
        super.onDestroy()
        lifecycleActivity?.let { activity ->
            broadcastReceiver?.let { receiver ->
                LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver)
            }
        }
        lifecycleActivity?.let { activity ->
            imageFromGalleryBroadcastReceiver?.let { receiver ->
                LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver)
            }
        }

        areReceiversRegistered = false
    }

    override fun onStart() {
        super.onStart()
        if (!areReceiversRegistered) {
            createExternalStorageAndCameraPermissionBroadcast()
            createImageFromGalleryBroadcast()
            areReceiversRegistered = true
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val changeProfilePictureTextView: GivvyTextView = requireView().findViewById(
            R.id.changeProfilePictureTextView
        )
        // When both permissions are already held the gallery opens at once. Otherwise the activity
        // asks for them, and the outcome returns through the ON_CAMERA_PERMISSION_ACTION receiver.
        changeProfilePictureTextView.setOnClickListener {
            val permissionGranted =
                PermissionHelper.hasCameraAndStoragePermission(context)
            if (permissionGranted) {
                onCameraAccessGranted()
            } else if (!permissionGranted) {
                PermissionHelper.requestStoragePermission(lifecycleActivity)
            }
        }

        val sessionUser = SessionManager.user
        if (sessionUser != null) {
            // A null XP leaves the bar at 1 and the XP text empty.
            binding.experienceProgress.progress = sessionUser.currentXp ?: 1
            binding.userExperienceTextView.text = sessionUser.currentXp?.let { "$it XP" }.orEmpty()
            binding.userLevelTextView.text = "Level ${sessionUser.currentLevel}"
        }

        val imageViewCircle: View =
            requireView().findViewById(R.id.imagePlaceHolder)!!
        // Follows the same permission path as the text link above.
        imageViewCircle.setOnClickListener {
            val permissionGranted =
                PermissionHelper.hasCameraAndStoragePermission(context)
            if (permissionGranted) {
                onCameraAccessGranted()
            } else if (!permissionGranted) {
                PermissionHelper.requestStoragePermission(lifecycleActivity)
            }

        }

        val user = viewModel.user
        if (user != null) {
            // Only an empty photo string shows the placeholder; a null photo takes the else
            // branch, and the check further down then sets the default drawable.
            if (user.photo == "") {
                binding.profileImageViewDefault.visibility = View.VISIBLE
                binding.profileImageView.visibility = View.INVISIBLE
            } else {
                binding.user = user
                binding.profileImageViewDefault.visibility = View.INVISIBLE
                binding.profileImageView.visibility = View.VISIBLE
            }

            requireView().findViewById<TextViewAndEditText>(R.id.usernameView).init(
                resources.getString(R.string.name),
                user.userName.orEmpty()
            )

            requireView().findViewById<TextViewAndEditText>(R.id.addressView).init(
                resources.getString(R.string.address),
                user.address.orEmpty()
            )

            // The phone field is initialised only when a telephone number exists; otherwise it
            // keeps its layout state.
            user.telephone?.let { telephone ->
                requireView().findViewById<TextViewAndEditText>(R.id.phoneView).init(
                    resources.getString(R.string.phone),
                    telephone
                )
            }

            requireView().findViewById<TextViewAndEditText>(R.id.emailView).init(
                resources.getString(R.string.email),
                user.email.orEmpty()
            )
        }

        // Falls back to the Bulgarian display name when no context is attached.
        language = context?.let { LanguageManager.getLocalizedLanguageName(it) } ?: "Български"

        val acceptButton: GivvyButton = requireView().findViewById(R.id.acceptButton)
        // All four fields are read at click time, not when the view is built. The callback passed
        // to newObserver navigates back and logs the change event.
        acceptButton.setOnClickListener {
            viewModel.changeUserFields(
                requireView().findViewById<TextViewAndEditText>(R.id.usernameView).getText(),
                requireView().findViewById<TextViewAndEditText>(R.id.addressView).getText(),
                requireView().findViewById<TextViewAndEditText>(R.id.phoneView).getText(),
                requireView().findViewById<TextViewAndEditText>(R.id.emailView).getText()
            ).observe(this, newObserver({
                lifecycleActivity?.onBackPressed()
                AnalyticsTracker.logEvent(AnalyticsEvent2.PROFILE_SETTINGS_CHANGE_FIELDS)
            }))
        }

        // Covers both a missing user and a null or empty photo, so profileImageView never stays
        // blank.
        if (user?.photo == null || user.photo == "") {
            binding.profileImageView.setImageResource(R.drawable.default_profile_photo)
        }

        val tacButton: GivvyButton = requireView().findViewById(R.id.tacProfileButton)
        tacButton.setOnClickListener {
            "https://app-web.example/general-terms-and-conditions.pdf".openCustomTab(context);
        }

        val privacyPolicyButton: GivvyButton =
            requireView().findViewById(R.id.privacyPolicyButton)
        privacyPolicyButton.setOnClickListener {
            "https://app-web.example/privacy-policy.pdf".openCustomTab(context);
        }

        val deleteProfileButton: GivvyButton =
            requireView().findViewById(R.id.deleteProfileButton)
        deleteProfileButton.setOnClickListener {
            // The flow has several nested steps. After confirmation the account is deleted. Any
            // Facebook token is then cleared and LoginManager logged out, so the next Facebook
            // login does not reuse the old session. A success dialog follows, and its callback
            // signs the user out and finishes the activity.
            showNeutralAlertDialog(
                getString(R.string.delete_account_message),
                getString(R.string.Delete),
                true,
                resources.getString(R.string.No),
                true,
                {
                    viewModel.deleteUser().observe(this, newObserver({
                        if (AccessToken.getCurrentAccessToken() != null) {
                            AccessToken.setCurrentAccessToken(null)
                            LoginManager.getInstance().logOut()
                        }

                        showNeutralAlertDialog(
                            getString(R.string.successfully_deleted_user),
                            null,
                            false,
                            null,
                            false,
                            {
                                lifecycleActivity?.let { activity ->
                                    val signOutHelper = SignOutHelper(activity)
                                    val signOutAction = SignOutAction(signOutHelper)
                                    signOutAction.execute()
                                }
                                lifecycleActivity?.finish()
                            })
                    }))
                })
        }
    }

    /**
     * Acts only on a switch from the current language to the other one. For example, with the
     * Bulgarian code active and lang "English", the view model receives "English" and the app
     * restarts with the English code. Picking the current language, or any other code, does
     * nothing. The view model expects English names ("Bulgarian") while lang holds display names
     * ("Български").
     */
    fun selectLanguage(lang: String) {
        val languageCode =
            lifecycleActivity?.applicationContext?.let { LanguageManager.getUserLanguage(it) }
        if (languageCode == LanguageManager.bulgarianCode) {
            if (lang == "English") {
                viewModel.changeUserLanguage("English").observe(this, newObserver({
                    changeLanguageAndRestartApplication(LanguageManager.englishCode)
                }))
            }
        } else if (languageCode == LanguageManager.englishCode) {
            if (lang == "Български") {
                viewModel.changeUserLanguage("Bulgarian").observe(this, newObserver({
                    changeLanguageAndRestartApplication(LanguageManager.bulgarianCode)
                }))
            }
        }
    }

    /**
     * Logs the event, clears the back stack to the root screen and recreates the activity, then
     * stores the new language code through LanguageManager.
     */
    private fun changeLanguageAndRestartApplication(language: String) {
        AnalyticsTracker.logEvent(AnalyticsEvent2.PROFILE_SETTINGS_LANGUAGE)
        (lifecycleActivity as DefaultActivity).popToRoot()
        lifecycleActivity?.recreate()
        LanguageManager.setLanguage(context!!, language)
    }

    private fun createExternalStorageAndCameraPermissionBroadcast() {
        val actionPermissionFilter = IntentFilter(ON_CAMERA_PERMISSION_ACTION)

        broadcastReceiver = BroadcastReceiverUtil.createBroadcast(
            ON_CAMERA_PERMISSION_ACTION,
            { intent ->
                intent?.let {
                    // A granted result opens the gallery, and a denial only shows a toast.
                    if (intent.getBooleanExtra(ON_CAMERA_PERMISSION_ACTION_EXTRA_KEY, false)) {
                        onCameraAccessGranted()
                    } else {
                        Toast.makeText(
                            context,
                            "Permission denied",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
            })

        // Registration happens only while an activity is attached, on the same
        // LocalBroadcastManager that onDestroy unregisters from.
        lifecycleActivity?.let { activity ->
            broadcastReceiver?.let { receiver ->
                LocalBroadcastManager.getInstance(activity)
                    .registerReceiver(receiver, actionPermissionFilter)
            }
        }
    }

    private fun createImageFromGalleryBroadcast() {
        val actionFilter = IntentFilter(ON_IMAGE_FROM_GALLERY_ACTION)

        imageFromGalleryBroadcastReceiver = BroadcastReceiverUtil.createBroadcast(
            ON_IMAGE_FROM_GALLERY_ACTION,
            { intent ->
                intent?.let {
                    val imageUri = Uri.parse(intent.getStringExtra(ON_IMAGE_FROM_GALLERY_ACTION_EXTRA_KEY))
                    // The stream is null when no activity is attached or the resolver cannot open
                    // the URI.
                    var inputStream = lifecycleActivity?.contentResolver?.openInputStream(imageUri)

                    // use closes the stream after decoding. A null stream or a failed decode
                    // returns from the let block, so the broadcast is ignored and the current
                    // picture stays.
                    var originalBitmap = inputStream?.use { BitmapFactory.decodeStream(it) }
                        ?: return@let
                    // Shrinks both sides to 30%, truncated by toInt. For example, 4000×3000
                    // becomes 1200×900. Passing false turns bilinear filtering off.
                    originalBitmap = Bitmap.createScaledBitmap(
                        originalBitmap,
                        (originalBitmap.width * 0.3).toInt(),
                        (originalBitmap.height * 0.3).toInt(),
                        false
                    )

                    // The default placeholder is hidden so the new image shows in its place.
                    binding.profileImageViewDefault.visibility = View.INVISIBLE
                    binding.profileImageView.visibility = View.VISIBLE

                    Glide
                        .with(this)
                        .load(originalBitmap)
                        .into(requireView().findViewById<RoundedCornerImageView>(R.id.profileImageView))

                    // The preview is already on screen before the upload starts, and nothing here
                    // reverts it if the upload fails.
                    val bitmapAsString = BitmapEncoder.encode(originalBitmap)
                    uploadPhoto(bitmapAsString)
                }
            })

        lifecycleActivity?.let { activity ->
            imageFromGalleryBroadcastReceiver?.let { receiver ->
                LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, actionFilter)
            }
        }
    }

    /**
     * Only launches the gallery pick; no camera capture happens here.
     */
    private fun onCameraAccessGranted() {
        pickImageFromGallery()
    }

    private fun pickImageFromGallery() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        // The fragment learns of the chosen image only when an ON_IMAGE_FROM_GALLERY_ACTION
        // broadcast reaches its receiver.
        lifecycleActivity?.startActivityForResult(intent, REQUEST_IMAGE_FROM_GALLERY)
    }

    private fun uploadPhoto(image: String) {
        // The empty callback ignores the upload result, and the event is logged right away, before
        // the upload completes.
        viewModel.uploadUserPhoto(image).observe(this, newObserver({}))
        AnalyticsTracker.logEvent(AnalyticsEvent2.PROFILE_SETTINGS_CHANGE_FIELDS)
    }

    override fun inflateDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup
    ): EditProfileFragmentBinding {
        // attachToRoot is false, so the inflated layout is returned unattached to the container.
        return EditProfileFragmentBinding.inflate(inflater, container, false)
    }
}
