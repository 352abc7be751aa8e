/*
 * Singleton front for UserRepository. Each method except getCurrentUser makes a new
 * MutableLiveData, posts Loading, passes that LiveData to the UserRepository method of the same
 * name, which posts the result, and returns it for the caller to observe. Each call gets its own
 * LiveData, so observers of one request never see another request's results. postValue only
 * delivers the last value posted before the main thread runs. If the repository posts its result
 * that quickly, observers may never see Loading.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

object UserRepository2: BaseRepository<UserRepository>() {
    /**
     * Returns the UserRepository object itself, not a new instance.
     */
    fun getRepository(): UserRepository {
        return UserRepository
    }

    fun login(username: String, pass: String, rememberMe: Boolean): MutableLiveData<Resource<User>> {
        val data = MutableLiveData<Resource<User>>()
        data.postValue(Resource.Loading())
        getRepository().login(username, pass, rememberMe, data)
        return data
    }

    fun changeLanguage(language: String): MutableLiveData<Resource<User>> {
        val data = MutableLiveData<Resource<User>>()
        data.postValue(Resource.Loading())
        getRepository().changeLanguage(language, data)
        return data
    }

    fun fetchEntries(): MutableLiveData<Resource<List<FeedNotification>>> {
        val data = MutableLiveData<Resource<List<FeedNotification>>>()
        data.postValue(Resource.Loading())
        getRepository().fetchEntries(data)
        return data
    }

    fun fetchHistory(): MutableLiveData<Resource<List<BadgeCategory>>> {
        val data = MutableLiveData<Resource<List<BadgeCategory>>>()
        data.postValue(Resource.Loading())
        getRepository().fetchHistory(data)
        return data
    }

    fun fetchList(): MutableLiveData<Resource<ArrayList<UserReferral>>> {
        val data = MutableLiveData<Resource<ArrayList<UserReferral>>>()
        data.postValue(Resource.Loading())
        getRepository().fetchList(data)
        return data
    }

    fun fetchText(): MutableLiveData<Resource<String>> {
        val data = MutableLiveData<Resource<String>>()
        data.postValue(Resource.Loading())
        getRepository().fetchText(data)
        return data
    }

    /**
     * The only synchronous call here: it returns the repository's current user directly, with no
     * LiveData or Loading state.
     */
    fun getCurrentUser(): User? {
        return getRepository().getCurrentUser()
    }

    fun uploadPhoto(photo: String): MutableLiveData<Resource<User>> {
        val data = MutableLiveData<Resource<User>>()
        data.postValue(Resource.Loading())
        getRepository().uploadPhoto(photo, data)
        return data
    }

    fun sendMessage(message: String): MutableLiveData<Resource<EmptyResponse>> {
        val data = MutableLiveData<Resource<EmptyResponse>>()
        data.postValue(Resource.Loading())
        // Only this call wraps its input in a request object here; the others pass raw values
        // through.
        getRepository().sendMessage(SendMessageRequest(message), data)
        return data
    }

    fun clearSession(): MutableLiveData<Resource<EmptyResponse>> {
        val data = MutableLiveData<Resource<EmptyResponse>>()
        data.postValue(Resource.Loading())
        getRepository().clearSession(data)
        return data
    }

    fun requestUserInfo(userId: String): MutableLiveData<Resource<EmptyResponse>> {
        val data = MutableLiveData<Resource<EmptyResponse>>()
        data.postValue(Resource.Loading())
        getRepository().requestUserInfo(userId, data)
        return data
    }

    fun updateProfile(name: String, address: String, telephone: String, email: String): MutableLiveData<Resource<User>> {
        val data = MutableLiveData<Resource<User>>()
        data.postValue(Resource.Loading())
        // The arguments are reordered here, with telephone passed before address.
        getRepository().updateProfile(name, telephone, address, email, data)
        return data
    }

    /**
     * externalName may be null and is passed through as is. sendEmail is only sent on sign-up,
     * because loginExternal has no such parameter.
     */
    fun signUpExternal(externalId: String, externalName: String?, acceptTerms: Boolean, externalValidationToken: String, subscribe: Boolean, sendEmail: Boolean): MutableLiveData<Resource<User>> {
        val data = MutableLiveData<Resource<User>>()
        data.postValue(Resource.Loading())
        getRepository().signUpExternal(externalId, externalName, acceptTerms, externalValidationToken, subscribe, sendEmail, data)
        return data
    }

    fun loginExternal(externalId: String, externalName: String?, acceptTerms: Boolean, externalValidationToken: String, subscribe: Boolean): MutableLiveData<Resource<User>> {
        val data = MutableLiveData<Resource<User>>()
        data.postValue(Resource.Loading())
        getRepository().loginExternal(externalId, externalName, acceptTerms, externalValidationToken, subscribe, data)
        return data
    }
}
