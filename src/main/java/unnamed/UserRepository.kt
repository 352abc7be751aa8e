package unnamed

import androidx.lifecycle.MutableLiveData
import com.brinofen.base.application.BaseApplication

/**
 * The session user's profile calls: each one runs through ProfileRepository with the session
 * user's id and posts its result (or error) into the LiveData that UserRepository2 hands in.
 */
object UserRepository : BaseRepository<ProfileRepository>() {

    private val userId: String
        get() = SessionManager.user?.userId ?: AppPreferences.getUserId()

    private val deviceId: String
        get() = DeviceIdProvider.getDeviceId(BaseApplication.appContext)

    private fun <T> success(data: MutableLiveData<Resource<T>>): UnaryCallback<T> = { data.postValue(Resource.Success(it)) }

    /** Keeps the answered user as the session user before posting it. */
    private fun session(data: MutableLiveData<Resource<User>>): UnaryCallback<User> = { SessionManager.setUser(it); data.postValue(Resource.Success(it)) }

    private fun <T> failure(data: MutableLiveData<Resource<T>>): UnaryCallback<ApiError> = { data.postValue(Resource.Failure(it)) }

    fun getCurrentUser(): User? = SessionManager.user

    /** Pairs this device with another site account; that account's user becomes the session user. */
    fun login(username: String, pass: String, rememberMe: Boolean, data: MutableLiveData<Resource<User>>) {
        ProfileRepository.login(userId, username, pass, rememberMe, session(data), failure(data))
    }

    fun changeLanguage(language: String, data: MutableLiveData<Resource<User>>) =
        ProfileRepository.setLanguage(success(data), failure(data), userId, language)

    fun fetchEntries(data: MutableLiveData<Resource<List<FeedNotification>>>) =
        ProfileRepository.getUserRewards(success(data), failure(data), userId)

    fun fetchHistory(data: MutableLiveData<Resource<List<BadgeCategory>>>) =
        ProfileRepository.getRankingHistory(success(data), failure(data), userId)

    fun fetchList(data: MutableLiveData<Resource<ArrayList<UserReferral>>>) =
        ProfileRepository.getChristmasRewards(success(data), failure(data), userId)

    fun fetchText(data: MutableLiveData<Resource<String>>) =
        ProfileRepository.fetchToken(success(data), failure(data), userId)

    fun uploadPhoto(photo: String, data: MutableLiveData<Resource<User>>) =
        ProfileRepository.updatePhoto(session(data), failure(data), userId, photo)

    fun sendMessage(request: SendMessageRequest, data: MutableLiveData<Resource<EmptyResponse>>) =
        ProfileRepository.sendMessage(request, success(data), failure(data))

    /** Deletes the session user on the server. */
    fun clearSession(data: MutableLiveData<Resource<EmptyResponse>>) =
        ProfileRepository.getUserInfo(success(data), failure(data), userId)

    /** Reminds the referral referralId of the session user. */
    fun requestUserInfo(referralId: String, data: MutableLiveData<Resource<EmptyResponse>>) =
        ProfileRepository.getUserProfile(referralId, userId, success(data), failure(data))

    fun updateProfile(name: String, telephone: String, address: String, email: String, data: MutableLiveData<Resource<User>>) =
        ProfileRepository.updateDetails(session(data), failure(data), userId, name, email, address, telephone)

    /** Links a Google (subscribe) or Facebook login; acceptTerms lets the server switch to the login's own user. */
    fun signUpExternal(externalId: String, externalName: String?, acceptTerms: Boolean, token: String, subscribe: Boolean, sendEmail: Boolean, data: MutableLiveData<Resource<User>>) =
        ProfileRepository.signUp(success(data), failure(data), deviceId, userId, externalId, token, !subscribe, externalName, acceptTerms, sendEmail)

    fun loginExternal(externalId: String, externalName: String?, acceptTerms: Boolean, token: String, subscribe: Boolean, data: MutableLiveData<Resource<User>>) =
        ProfileRepository.verifyExternal(success(data), failure(data), deviceId, userId, externalId, token, !subscribe, externalName, acceptTerms)
}
