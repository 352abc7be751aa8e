/*
 * Checks the order of view types that ProfileAdapter produces for users that Gson builds from
 * small JSON objects. The JSON decides the third row: with or without an externalId, and with or
 * without the phone-verification flag.
 */
package com.brinofen.profile

import com.brinofen.profile.view.adapters.ProfileAdapter
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.OfferwallListener
import unnamed.User

/** The profile list's rows: associate for a user without a social login, else verify if asked; badges among the options. */
@RunWith(RobolectricTestRunner::class)
class ProfileListTest {

    /**
     * Every callback is empty because these tests only read view types and never click a row.
     */
    private val listener = object : OfferwallListener {
        override fun onVerifySelected() {}
        override fun onChangeAccountSelected() {}
        override fun onGmailAssociate() {}
        override fun onFacebookAssociate() {}
        override fun onSettingsSelected() {}
        override fun onReferralSelected() {}
        override fun onCurrencySelected() {}
        override fun onBadgesSelected() {}
        override fun onNotificationsSelected() {}
        override fun onContactUsSelected() {}
    }

    /**
     * Parses the JSON into a User, builds the adapter and reads getItemViewType at each position
     * from 0 until itemCount, so the list gives the rows in display order.
     */
    private fun rows(json: String): List<Int> {
        val adapter = ProfileAdapter(Gson().fromJson(json, User::class.java), listener)
        return (0 until adapter.itemCount).map { adapter.getItemViewType(it) }
    }

    @Test
    fun rowsFollowTheUsersLogins() {
        // With only an id, position 2 has type 2. With an externalId and
        // needToShowPhoneVerification it has type 3. With an externalId alone nothing takes that
        // place, so eight rows become seven.
        assertEquals(listOf(0, 1, 2, 4, 5, 7, 6, 8), rows("""{"id":"u1"}"""))
        assertEquals(listOf(0, 1, 3, 4, 5, 7, 6, 8), rows("""{"id":"u1","externalId":"g1","needToShowPhoneVerification":true}"""))
        assertEquals(listOf(0, 1, 4, 5, 7, 6, 8), rows("""{"id":"u1","externalId":"g1"}"""))
    }
}
