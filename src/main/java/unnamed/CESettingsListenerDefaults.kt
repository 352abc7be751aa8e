/*
 * Holds static no-op versions of the two cache listener callbacks so Java can call them; both
 * ignore all arguments, including nulls.
 */
package unnamed

import com.mopub.common.CESettingsCacheService
import com.mopub.mobileads.CreativeExperienceSettings

public object CESettingsListenerDefaults {
    @JvmStatic
    fun onSettingsReceived(listener: CESettingsCacheService.CESettingsCacheListener?, settings: CreativeExperienceSettings?) {}

    @JvmStatic
    fun onHashReceived(listener: CESettingsCacheService.CESettingsCacheListener?, hash: String) {}
}
