package unnamed

/**
 * The base type of HairTryOnListener; like it, it declares no members.
 */
interface BaseHairTryOnListener
