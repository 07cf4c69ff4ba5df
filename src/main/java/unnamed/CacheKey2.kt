/*
 * Wraps one string; as a plain class, equal keys are not equal objects.
 */
package unnamed

public class CacheKey2(val key: String)
