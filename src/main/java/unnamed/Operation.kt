package unnamed

/**
 * An operation performed on an affected object, optionally as a part of an [AtomicOp].
 */
internal abstract class Operation {
  /**
   * Performs this operation on [affected] and returns its result.
   */
  abstract fun perform(affected: Any?): Any?

  /** The atomic operation this operation is a part of, or `null` if there is none. */
  abstract val atomicOp: AtomicOp<*>?

  /** True only when both operations belong to atomic operations and this one's sequence is lower. */
  fun isEarlierThan(that: Operation): Boolean {
    val thisOp = this.atomicOp ?: return false
    val thatOp = that.atomicOp ?: return false
    // Equal sequences give false both ways, so neither operation counts as earlier.
    return thisOp.opSequence < thatOp.opSequence
  }

  /**
   * Identifies the instance by class name and address, not by its state.
   */
  public override fun toString(): String = "$classSimpleName@$hexAddress"
}
