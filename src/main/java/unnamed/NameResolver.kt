/*
 * Extension helpers turning a resolver's table indices into class ids and names.
 */
package unnamed

fun ClassNameResolver.getClassId(index: Int): ClassId =
    ClassId.fromString(getQualifiedClassName(index), isLocalClassName(index))

fun ClassNameResolver.getName(index: Int): ClassIdName =
    ClassIdName.guessByFirstCharacter(getString(index))
