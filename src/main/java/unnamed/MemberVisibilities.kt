/*
 * Returns the member whose visibility ranks highest by VisibilityUtils.compare. On ties or
 * incomparable pairs (null), the earlier member is kept.
 */
package unnamed

internal fun findMemberWithMaxVisibility(descriptors: Collection<DescriptorNode>): DescriptorNode {
    assert(descriptors.isNotEmpty())
    var max: DescriptorNode? = null
    for (member in descriptors) {
        if (max != null) {
            val compare = VisibilityUtils.compare(max.visibility, member.visibility)
            if (compare == null || compare >= 0) {
                continue
            }
        }
        max = member
    }
    // With assertions disabled, an empty collection reaches here with max still null and throws.
    return max!!
}
