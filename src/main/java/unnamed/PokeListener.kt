/*
 * Callbacks for a poke action: a reminder text, or a notice that the user was already poked.
 */
package unnamed

interface PokeListener {
    fun onReminder(reminder: String)

    fun onAlreadyPoked()
}
