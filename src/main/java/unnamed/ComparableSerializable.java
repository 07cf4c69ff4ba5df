/*
 * Empty abstract Serializable base whose type parameter must be Comparable.
 */
package unnamed;

import java.io.Serializable;

public abstract class ComparableSerializable<C extends Comparable> implements Serializable {}
