/*
 * Declares a listener type that adds nothing to BaseHairTryOnListener.
 */
package unnamed

interface HairTryOnListener : BaseHairTryOnListener
