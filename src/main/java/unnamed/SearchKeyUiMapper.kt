package unnamed

// 가져온 데이터를 UI에 보여질 데이터로 수정
fun getSearchKeyInUiData(
    query: String
): SearchKeyInUiData {
    // The raw query string becomes the keyword item unchanged, with no trimming or filtering.
    return SearchKeyInUiData(query)
}
