/*
 * Defines a sink for declarations, each passed with its file path, text position, enclosing scope
 * name and kind, and its name.
 */
package unnamed

interface DeclarationRecorder {
    fun record(
      filePath: String,
      position: TextPosition,
      scopeFqName: String,
      scopeKind: DeclarationScopeKind,
      name: String,
    )

    /**
     * Whether this recorder makes use of the position passed to [record].
     */
    val requiresPosition: Boolean

    /**
     * Ignores every call to record and reports false for requiresPosition.
     */
    object NoOpRecorder : DeclarationRecorder {
        override fun record(
          filePath: String,
          position: TextPosition,
          scopeFqName: String,
          scopeKind: DeclarationScopeKind,
          name: String,
        ) {
        }

        override val requiresPosition: Boolean
            get() = false
    }
}
