/*
 * Typed marker for functions of seven inputs; declares no invoke itself.
 */
package unnamed

interface SevenArgFunction <in P1, in P2, in P3, in P4, in P5, in P6, in P7, R> : Function<R>
