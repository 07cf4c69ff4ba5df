/*
 * Marker interface that extends BaseFeature and adds no members.
 */
package unnamed

interface LoginFeature : BaseFeature {
}
