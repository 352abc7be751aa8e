package com.brinofen

import android.os.Looper
import androidx.lifecycle.LiveData
import org.robolectric.Shadows.shadowOf
import unnamed.Resource

/** Waits (running the main looper) until the request behind this LiveData has answered. */
fun <T> LiveData<Resource<T>>.await(): Resource<T> {
    var result: Resource<T>? = null
    observeForever { if (it !is Resource.Loading) result = it }
    val end = System.currentTimeMillis() + 10_000
    while (result == null && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    return result ?: throw AssertionError("no answer in 10 s")
}

/** The data of a successful request; fails with the server's error otherwise. */
fun <T> LiveData<Resource<T>>.data(): T = when (val r = await()) {
    is Resource.Success -> r.data
    is Resource.Failure -> throw AssertionError("request failed: ${r.error}")
    else -> throw AssertionError()
}

/** The error code of a failed request. */
fun <T> LiveData<Resource<T>>.errorCode(): Int = (await() as Resource.Failure).error.code
