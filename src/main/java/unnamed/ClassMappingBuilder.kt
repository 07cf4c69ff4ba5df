/*
 * DSL that records, per JVM method signature, the qualifiers on each parameter and on the return
 * type. ClassScopeBuilder fixes the class name, and each function block fills a FunctionBuilder.
 * Its build result is stored in the shared methods map, keyed by signature, so a repeated
 * signature overwrites the earlier entry.
 */
package unnamed

internal class ClassMappingBuilder {
    private val methods: MutableMap<String, FunctionSignature> = mutableMapOf()

    /**
     * Returns the live map that later function calls keep writing to.
     */
    fun build() = methods

    inner class ClassScopeBuilder(val className: String) {
        fun function(name: String, init: FunctionBuilder.() -> Unit) = FunctionBuilder(name).apply(init).build()
                .let { (signature, functionSignature) -> methods[signature] = functionSignature }

        inner class FunctionBuilder(private val functionName: String) {
            private val parameters: MutableList<Pair<String, ItemMapHolder?>> = mutableListOf()
            /**
             * Stays "V" with no qualifiers if returns is never called.
             */
            private var returnType: Pair<String, ItemMapHolder?> = "V" to null

            fun parameter(type: String, vararg qualifiers: TypeQualifier) {
                // Qualifiers are keyed by position: two qualifiers give keys 0 and 1, and none
                // gives null.
                parameters.add(type to (if (qualifiers.isEmpty()) null else qualifiers.withIndex().associate { it.index to it.value }.let(::ItemMapHolder)))
            }

            fun returns(type: String, vararg qualifiers: TypeQualifier) {
                // Unlike parameter, no qualifiers here still gives an empty holder rather than
                // null.
                returnType = type to ItemMapHolder(qualifiers.withIndex().associate { it.index to it.value })
            }

            fun returns(type: TypeDescriptor) {
                returnType = type.desc to null
            }

            fun build(): Pair<String, FunctionSignature> = JvmSignatures.signature(
                className,
                JvmSignatures.jvmDescriptor(this.functionName, this.parameters.map { (param, _) -> param }, this.returnType.first)
            ) to FunctionSignature(
                this.returnType.second,
                this.parameters.map { (_, holder) -> holder }
            )
        }
    }
}
