/*
 * Callback pair told when a Chest is opened and when it is collected.
 */
package unnamed

interface ChestListener {
    fun onChestOpened(chest: Chest)
    fun onChestCollected(chest: Chest)
}
