package unnamed

/** 텍스트 컬러, 텍스트 컬러 배경 처리를 위한 옵션값 */
data class UiOption2(
	val textColor: String? = null,
	val textBgColor: String? = null,
	val textRadius: String? = null
) {
	/**
	 * Keeps the name UiOption in the output rather than UiOption2.
	 */
	override fun toString(): String {
		return "UiOption(textColor=$textColor, textBgColor=$textBgColor, textRadius=$textRadius)"
	}
}
