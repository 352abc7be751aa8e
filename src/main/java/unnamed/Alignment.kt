/*
 * Enumerates three alignment values, LEFT, CENTER and RIGHT, with no extra data.
 */
package unnamed

enum class Alignment {
    LEFT,
    CENTER,
    RIGHT
}
