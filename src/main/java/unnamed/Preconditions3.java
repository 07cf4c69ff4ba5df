package unnamed;

/** Simple static methods to be called at the start of your own methods to verify correct arguments and state. */
public final class Preconditions3 {
	/** Ensure that an object reference passed as a parameter to the calling method is not null. */
	public static <T> T checkNotNull(final T reference) {
		// Returns the reference unchanged so a check can wrap an assignment in one expression.
		if (reference == null) {
			throw new NullPointerException();
		}
		return reference;
	}

	/** Ensure that an object reference passed as a parameter to the calling method is not null. */
	public static <T> T checkNotNull(final T reference, final String errorMessage) {
		if (reference == null) {
			throw new NullPointerException(errorMessage);
		}
		return reference;
	}

	/** Ensure the truth of an expression involving the state of the calling instance */
	public static void checkState(final boolean expression, final String errorMessage) {
		// Throws only when the expression is false; nothing is returned on success.
		if (!expression) {
			throw new IllegalStateException(errorMessage);
		}
	}

	/** Ensure the truth of an expression involving one or more parameters to the calling method. */
	public static void checkArgument(final boolean expression, final String errorMessage) {
		// Use for caller-supplied values; checkState is for the object's own state.
		if (!expression) {
			throw new IllegalArgumentException(errorMessage);
		}
	}
}
