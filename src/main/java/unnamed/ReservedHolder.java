/*
 * Declares no members, so it carries no state or behavior.
 */
package unnamed;

public final class ReservedHolder {
}
