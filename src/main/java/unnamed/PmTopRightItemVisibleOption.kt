package unnamed

/**
 * Both flags are nullable, so callers must handle null separately from false.
 */
data class PmTopRightItemVisibleOption(
    // 랭킹아이템 show only 여부.
    var rankingVisibleOnly: Boolean?,
    // ad 아이템 show only 여부.
    var adIconVisibleOnly: Boolean?
)
