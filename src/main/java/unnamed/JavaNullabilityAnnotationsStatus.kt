/*
 * Holds the nullability-annotation report level before and after a metadata version; the after
 * level defaults to the before level.
 */
package unnamed

/**
 * sinceVersion 이전과 이후에 적용할 nullability 어노테이션 보고 수준
 */
public data class JavaNullabilityAnnotationsStatus(
    val reportLevelBefore: ReportLevel,
    val sinceVersion: MetadataVersion? = MetadataVersion(1, 0),
    val reportLevelAfter: ReportLevel = reportLevelBefore,
) {
    public companion object {
        public val DEFAULT: JavaNullabilityAnnotationsStatus = JavaNullabilityAnnotationsStatus(
            reportLevelBefore = ReportLevel.STRICT,
        )
    }
}
