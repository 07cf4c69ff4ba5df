/*
 * Maps type parameters to type arguments by position: a key resolves to the argument at its
 * parameter's index only when the parameter in that slot has the same type constructor.
 */
package unnamed

class ParameterizedSubstitution : r0c {
  val parameters: Array<d0c>
  val arguments: Array<k0c>
  private val approximateContravariant: Boolean

  constructor(parameters: Array<d0c>, arguments: Array<k0c>, approximateContravariant: Boolean = false) {
    this.parameters = parameters
    this.arguments = arguments
    this.approximateContravariant = approximateContravariant
    // Both arrays must line up one to one.
    assert(parameters.size == arguments.size)
  }

  constructor(
    parameters: List<d0c>,
    argumentsList: List<k0c>,
  ) : this(parameters.toTypedArray(), argumentsList.toTypedArray()) {
  }

  override fun approximateContravariantCapturedTypes(): Boolean {
    return this.approximateContravariant
  }

  override operator fun get(key: ti5): k0c? {
    val descriptor: f41? = key.constructor.declarationDescriptor
    if (descriptor is d0c) {
      val index: Int = descriptor.index
      // The range check and the type-constructor match keep a descriptor from another declaration,
      // whose index may fall in range, from picking up an argument.
      if (index < this.parameters.size && parameters[index].typeConstructor == descriptor.typeConstructor) {
        return arguments[index]
      }
    }
    return null
  }

  override val isEmpty: Boolean
    get() {
      return this.arguments.size == 0
    }
}
