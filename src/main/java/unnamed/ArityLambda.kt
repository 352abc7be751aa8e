/*
 * Lambda base built on ContinuationImpl that reports a fixed arity; without a completion, toString
 * uses Reflection.renderLambdaToString instead of the inherited text.
 */
package unnamed

abstract class ArityLambda (override val arity: Int, completion: Continuation<Any?>?): ContinuationImpl (completion), ArityFunction<Any?> {
    public override fun toString(): String = if (completion == null) Reflection.renderLambdaToString(this@ArityLambda) else super.toString()

    constructor(arity: Int) : this(arity, null)

}
