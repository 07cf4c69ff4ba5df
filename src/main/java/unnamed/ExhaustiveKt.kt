package unnamed

// Returns the receiver itself, so a statement can be used as an expression.
val <T> T.exhaustive get() = this
