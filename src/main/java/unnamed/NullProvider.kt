/*
 * Implements Provider and declares no members of its own.
 */
package unnamed

public class NullProvider : Provider {

}
