/*
 * A single-method callback for class descriptor views; the nested object ignores every report.
 */
package unnamed

fun interface ClassReportListener {
    fun reportClass(classDescriptor: ClassDescriptorView)

    /** 아무런 처리를 하지 않습니다. */
    object NoOpClassReportListener: ClassReportListener {
        override fun reportClass(classDescriptor: ClassDescriptorView) = Unit
    }
}
