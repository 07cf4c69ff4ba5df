/*
 * Declares one check that compares two MarkerInterface values and returns a Boolean.
 */
package unnamed

interface ArgumentsMatcher {
    fun identicalArguments(left: MarkerInterface, right: MarkerInterface): Boolean
}
