/*
 * True only for a bounded wildcard whose bound is not an extends bound.
 */
package unnamed

object WildcardTypes {
  fun isSuperWildcard(typeArgument: TypeArgument?): Boolean {
    return typeArgument is WildcardType && (typeArgument as WildcardType).getBound() != null && !(typeArgument as WildcardType).isExtends()
  }
}
