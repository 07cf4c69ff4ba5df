/*
 * Lets an implementer be given the current Facebook GraphRequest, or null.
 */
package unnamed

import com.facebook.GraphRequest

interface CurrentRequestHolder {
    fun setCurrentRequest(request: GraphRequest?)
}
