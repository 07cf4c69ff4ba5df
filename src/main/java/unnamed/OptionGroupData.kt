package unnamed

/**
 * One option group of a product (one select box): its name, its choice type code (uitemOptnChoiTypeCd,
 * "20" = chip boxes) and its exposure type code (uitemOptnExpsrTypeCd); the codes are "" when the
 * item gives none.
 */
data class OptionGroupData(
    val groupName: String?,
    val choiceType: String,
    val expsrType: String
)
