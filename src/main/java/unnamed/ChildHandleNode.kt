/*
 * Links a parent job to a child. childCancelled goes up to job, and invoke tells child its parent
 * was cancelled.
 */
package unnamed

class ChildHandleNode(
    job: JobSupport,
    @JvmField val child: ChildJob
) : JobCancellingNode<JobSupport>(job), ChildHandle {
    override fun childCancelled(cause: Throwable): Boolean = job.childCancelled(cause)
    override fun invoke(cause: Throwable?) = child.parentCancelled(job)
    override fun toString(): String = "ChildHandle[$child]"
}
