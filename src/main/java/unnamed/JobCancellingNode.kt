/*
 * Passes job straight to JobNode and adds no members of its own.
 */
package unnamed

abstract class JobCancellingNode<out J : Job>(
    job: J
) : JobNode<J>(job)
