/*
 * Detects interface methods whose signatures match java.lang.Object's equals, hashCode or
 * toString, checking only the name and parameters.
 */
package unnamed

fun Method.isObjectMethodInInterface(): Boolean =
    containingClass.isInterface && (this is ClassicMethod && isObjectMemberSignature())

private fun ClassicMethod.isObjectMemberSignature(): Boolean =
    when {
        name.asString() == "equals" -> hasSingleObjectParameter()
        name.asString() == "toString" || name.asString() == "hashCode" -> valueParameters.isEmpty()
        else -> false
    }

private fun ClassicMethod.hasSingleObjectParameter(): Boolean {
    // Zero or several parameters, or a type that is not a ClassifierType, give false.
    val type = valueParameters.singleOrNull()?.type as? ClassifierType ?: return false
    val classifier = type.classifier

    return if (classifier is ClassMetadata) {
        classifier.fqName?.asString() == "java.lang.Object"
    } else {
        false
    }
}
