/*
 * Lists the signed integer built-in types: Int, Long, Byte and Short.
 */
package unnamed

fun CapabilityHolder.getAllSignedLiteralTypes(): Collection<KotlinType> = listOf(
    builtIns.intType,
    builtIns.longType,
    builtIns.byteType,
    builtIns.shortType
)
