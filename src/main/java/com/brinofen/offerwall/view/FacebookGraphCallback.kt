/*
 * Turns the Graph "me" response into a profile update followed by an account association. Name,
 * email, id and picture URL are read from the response, and the profile keeps the session user's
 * address and phone. UserUpdateCallback then stores the updated user and links the account.
 */
package com.brinofen.offerwall.view

import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import org.json.JSONObject
import unnamed.SessionManager

class FacebookGraphCallback(val fragment: OfferwallFragment, private val accessToken: AccessToken, private val onSuccess: () -> Unit) : GraphRequest.GraphJSONObjectCallback {

    override fun onCompleted(objects: JSONObject?, response: GraphResponse?) {
        try {
            if (objects!!.has("id")) {
                val name = response!!.jsonObject.get("name") as? String
                // With no email key the email is empty. An email key whose value is not a string
                // ends the callback before anything is sent, as does a non-string id.
                val email = if (response.jsonObject.has("email")) response.jsonObject.get("email") as? String?: return else ""
                val userId = response.jsonObject.get("id") as? String ?: return
                // A missing picture, data or url makes this cast throw. The catch then prints the
                // exception, and neither the update nor onSuccess runs; a null objects or response
                // ends the same way.
                val picture = (if (response.jsonObject.has("picture"))
                    (response.jsonObject.get("picture") as? JSONObject)?.get("data") as? JSONObject
                else null)?.get("url") as String

                val user = SessionManager.user
                // Replaces name and email and keeps address and phone. Association follows in
                // UserUpdateCallback, and onSuccess runs before the update finishes.
                fragment.viewModelProfile?.changeUserFields(name ?: "", user?.address ?: "", user?.telephone ?: "", email)
                        ?.observe(fragment,
                                fragment.newObserver(onChange = UserUpdateCallback(this, userId, picture, accessToken)))
                onSuccess.invoke()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
