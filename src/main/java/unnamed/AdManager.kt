package unnamed

import android.app.Activity
import android.content.Context

class AdManager : ActivityAwareListener {

    /**
     * Flag set to true once the ad SDK reported a successful initialization
     */
    private var isEnabled: Boolean = false

    override fun isEnabled() = isEnabled

    /**
     * This method is for initialization of Ad Manager.
     */
    fun init(context: Context) {
        onAttach(context)
        // Initialize the ad SDK
        AdSdk.getInstance().init("YOUR_APP_ID", "YOUR_APP_TOKEN", AppPreferences.instance.deviceId)
        // The context must be an Activity; any other Context throws ClassCastException here.
        AdSdkManager.getInstance().attach(context as Activity)
        // isEnabled stays false until the SDK calls onInitialized, and a failed init sets it back
        // to false.
        AdSdkManager.getInstance().setListener(object : AdSdkListener {
            override fun onInitialized() {
                setAdEnabled(true)
            }

            override fun onInitFailed(message: String) {
                setAdEnabled(false)
            }

            override fun onValuesReceived(first: Double, second: Double) {

            }

            override fun onOpened() {

            }

            override fun onClosed() {

            }
        })
    }
    /**
     * @param adEnabled flag to enable/disable ads
     */
    fun setAdEnabled(adEnabled: Boolean) {
        this.isEnabled = adEnabled
    }

    /**
     * Forwards each activity resume to the SDK manager.
     */
    override fun onActivityResumed(activity: Activity) {
        AdSdkManager.getInstance().onResume(activity)
    }

    companion object {

        private var instance: AdManager? = null

        /**
         * @return the instance of [AdManager], created on first use
         */
        fun getInstance(): AdManager? {
            // The second check inside the lock stops a thread that waited on the lock from
            // replacing an instance another thread just created.
            if (instance == null) {
                synchronized(AdManager::class.java) {
                    if (instance == null) {
                        instance = AdManager()
                    }
                }
            }
            return instance
        }
    }
}
