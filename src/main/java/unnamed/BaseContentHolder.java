/*
 * A final, empty subclass of ContentHolder that adds no members.
 */
package unnamed;

public final class BaseContentHolder extends ContentHolder
{
}
