/*
 * Looks up built-ins data by qualified name, returning a stream or null.
 */
package unnamed

import java.io.InputStream

interface BuiltInsDataSource {
    fun findBuiltInsData(fqName: FqName): InputStream?
}
