/*
 * Builds BroadcastReceivers from lambdas. The receiver runs the success block only for intents
 * whose action equals the given one, then runs the default block.
 */
package com.brinofen.base.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

object BroadcastReceiverUtil {
    /**
     * This shared do-nothing block lets callers leave out defaultBlock.
     */
    private object NoOpBlock : () -> Unit {
        override fun invoke() {
        }
    }

    fun createBroadcast(
            action: String,
            successBlock: (Intent?) -> Unit,
            defaultBlock: () -> Unit = NoOpBlock
    ): BroadcastReceiver {
        return object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // A null intent yields a null action, so it never matches and only defaultBlock
                // runs.
                if (intent?.action == action) {
                    successBlock(intent)
                }
                // Runs for every received intent, matching or not
                defaultBlock()
            }
        }
    }
}
