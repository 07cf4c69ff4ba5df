/*
 * Gives simple types a debug string and requires subclasses to return copies with changed
 * nullability or attributes.
 */
package unnamed

abstract class AbstractSimpleType : SimpleType2(), MarkerInterface, SizedList {
	/**
	 * Output order: each annotation in brackets followed by a space, then the constructor, then
	 * the arguments in angle brackets only when there are any, then "?" if nullable.
	 */
	public override fun toString(): String {
		val sb = StringBuilder()
		for (annotation in annotations) {
			sb.append("[", AnnotationRenderer.DEBUG_TEXT.renderAnnotation(annotation), "] ")
		}
		sb.append(constructor);
		if (!arguments.isEmpty()) {
			arguments.joinTo(sb, ", ", "<", ">")
		}

		if (isMarkedNullable) sb.append("?")
		return sb.toString()
	}

	public abstract fun makeNullableAsSpecified(nullable: Boolean): AbstractSimpleType
	public abstract fun replaceAttributes(newAttributes: Attributes2): AbstractSimpleType
}
