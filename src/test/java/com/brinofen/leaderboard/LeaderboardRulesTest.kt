package com.brinofen.leaderboard

import android.os.Looper
import androidx.lifecycle.LiveData
import com.brinofen.leaderboard.viewModel.LeaderboardViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import stubs.backend.Store
import unnamed.LeaderboardType
import unnamed.Resource
import unnamed.SessionManager
import unnamed.Sentinel

/**
 * The leaderboard's requests as its view model makes them, answered by the stand-in backend:
 * boards by type and page, the own ranking per board, a user's history, past rewards and their
 * rankings.
 */
@RunWith(RobolectricTestRunner::class)
class LeaderboardRulesTest {

    companion object {
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = Backend.start()
            System.setProperty("brinofen.api.url", backend.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            backend.stop()
            System.clearProperty("brinofen.api.url")
        }
    }

    private val viewModel = LeaderboardViewModel()
    private lateinit var me: String

    @Before
    fun signIn() {
        backend.store().users.clear()
        me = player("Me", 30)
        SessionManager.isLoggedIn = false
        Sentinel.setUserId(me)
    }

    private fun player(name: String, credits: Int, referredBy: String? = null): String {
        val user = backend.createUser("device-$name")
        user.name = name
        user.referredBy = referredBy
        backend.earn(user.id, credits, "Offerwall")
        return user.id
    }

    private fun <T> LiveData<Resource<T>>.await(): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            when (val r = value) {
                is Resource.Success -> return r.data
                is Resource.Failure -> fail(r.error.message)
                else -> Thread.sleep(10)
            }
        }
        throw AssertionError("no answer")
    }

    @Test
    fun boardsRankByCreditsAndPageOn() {
        for (i in 1..200) player("P$i", 100 + i)
        val first = viewModel.getLeaderboard(LeaderboardType.WEEKLY).await()
        assertEquals(200, first.rankings.size)
        assertEquals(listOf("P200", "P199"), first.rankings.take(2).map { it.username })
        assertEquals(1, first.rankings[0].rank)
        val next = viewModel.getLeaderboard(LeaderboardType.WEEKLY, 200, 200).await()
        assertEquals(listOf("Me"), next.rankings.map { it.username })
        assertEquals(201, next.rankings[0].rank)
        assertEquals(0, viewModel.getLeaderboard(LeaderboardType.WEEKLY, 400, 200).await().rankings.size)
    }

    @Test
    fun theOwnRankingIsPerBoard() {
        val friendly = player("Friendly", 10)
        player("Rich", 500, referredBy = friendly)
        player("Invited", 1, referredBy = me)
        val weekly = viewModel.getLeaderboard(LeaderboardType.WEEKLY).await().userRanking!!
        assertEquals(LeaderboardType.WEEKLY.value, weekly.type)
        assertEquals("2", weekly.place)
        assertEquals(30, weekly.xp)
        val referral = viewModel.getLeaderboard(LeaderboardType.REFERRAL).await().userRanking!!
        assertEquals(LeaderboardType.REFERRAL.value, referral.type)
        assertEquals("1", referral.place)
    }

    @Test
    fun aUsersHistoryStartsWithTheirRanking() {
        val history = viewModel.getUserRankingHistory(me, LeaderboardType.DAILY.value).await()
        assertEquals("Me", history.ranking!!.username)
        assertEquals(30, history.ranking!!.credits)
        assertEquals(listOf("Offerwall" to 30), history.history!!.map { it.historyType to it.credits })
    }

    @Test
    fun pastRewardsOpenTheirRanking() {
        player("Winner", 90)
        backend.advanceMillis(7 * Store.DAY)
        val rewards = viewModel.getRewards(LeaderboardType.WEEKLY.value).await()
        assertEquals(1, rewards.size)
        val ranking = viewModel.getRankingForReward(rewards[0].id).await()
        assertEquals(listOf("Winner", "Me"), ranking.rankings.map { it.username })
    }
}
