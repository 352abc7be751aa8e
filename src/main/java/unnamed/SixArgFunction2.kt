/*
 * Function type with six parameter types and a result, declaring no members.
 */
package unnamed

public interface SixArgFunction2<P1, P2, P3, P4, P5,P6, out R> : Function<R> {

}
