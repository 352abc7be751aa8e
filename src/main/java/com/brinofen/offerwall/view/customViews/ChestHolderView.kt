/*
 * Lays out four chest slots and binds a list of chests to them by each chest's index. setChests
 * stores the list and an optional listener, then gives each slot either its matching chest or
 * null, so a slot with no match shows as empty. When a slot's countdown ends, it calls
 * onChestReadyToCollect, which redraws all four slots from what each has cached.
 * reinitialize(chestId) redraws only the slot holding that id.
 */
package com.brinofen.offerwall.view.customViews

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.brinofen.R

import unnamed.Chest
import unnamed.ChestListener

class ChestHolderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    private val chestViewsList = mutableListOf<ChestView>()
    private var onEventsListener: ChestListener? = null
    private var chestsList: List<Chest?>? = null

    init {
        inflate(context, R.layout.chest_holder_view, this)
        initialize()
    }

    private fun initialize() {
        chestViewsList.add(findViewById(R.id.firstChestSlot))
        chestViewsList.add(findViewById(R.id.secondChestSlot))
        chestViewsList.add(findViewById(R.id.thirdChestSlot))
        // The order of these adds sets each slot's index from 0 to 3, which setChests matches
        // against Chest.chestIndex.
        chestViewsList.add(findViewById(R.id.forthChestSlot))
    }

    fun setEventsListener(onEventsListener: ChestListener) {
        this.onEventsListener = onEventsListener
    }

    fun setChests(
        chestsList: List<Chest?>, onEventsListener: ChestListener? = null
    ) {
        this.chestsList = chestsList
        // A null listener leaves the listener set earlier in place; it does not clear it.
        onEventsListener?.let { setEventsListener(it) }
        // Bind each slot to the chest with the matching index, or leave it empty
        val count = chestViewsList.size
        for (index in 0 until count) {
            val slot = chestViewsList[index]
            var hasChestForIndex = false

            // Null entries and chests with an index outside 0..3 match no slot and are skipped. If
            // two chests share an index, both bind in turn and the later one in the list stays
            // shown.
            for (chest in chestsList) {
                if (chest?.chestIndex == index) {
                    slot.initializeWith(chest, this.onEventsListener, this)
                    hasChestForIndex = true
                }
            }
            if (!hasChestForIndex) {
                slot.initializeWith(null, null, this)
            }
        }
    }

    fun onChestReadyToCollect() {
        for (chestView in chestViewsList) {
            chestView.reinitialize(this)
        }
    }

    /**
     * Refresh the slot that currently holds the chest with [chestId].
     */
    fun reinitialize(chestId: String) {
        for (slot in chestViewsList) {
            if (slot.hasChest(chestId)) {
                slot.reinitialize(this)
            }
        }
    }
}
