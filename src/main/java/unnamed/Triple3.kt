/*
 * Holds three values as one serializable value that can be destructured, as QualifiedNameResolver
 * does. toString prints them in parentheses, e.g. (a, b, true).
 */
package unnamed

import java.io.Serializable

data class Triple3<out A, out B, out C>(
        public val first: A,
        public val second: B,
        public val third: C
) : Serializable {

    public override fun toString(): String = "($first, $second, $third)"
}
