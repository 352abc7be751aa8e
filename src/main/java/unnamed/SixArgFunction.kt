/*
 * Function type with five contravariant inputs and result R. It declares no invoke of its own.
 */
package unnamed

interface SixArgFunction<in T1, in T2, in T3, in T4, in T5, out R> : Function<R>
