package unnamed

/**
 * Callback for a tap on an autocomplete suggestion.
 */
interface AutoCompleteListener {

    /**
     * 자동완성 클릭 리스너
     *
     * @param text 컨텐츠 표시용 텍스트
     */
    fun onClickAutoCompleteText(text: String)
}
