/*
 * Abstract subtype of FieldInfo that adds no members of its own.
 */
package unnamed;

public abstract class AbstractFieldInfo extends FieldInfo {
}
