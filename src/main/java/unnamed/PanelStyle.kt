package unnamed

import android.graphics.Color

/**
 * Background and text color pairs; each pair keeps text readable on its background.
 */
enum class PanelStyle(val bgColor: Int, val textColor: Int) {
    SECTION(Color.DKGRAY, Color.WHITE),   // 매우 어두운 회색
    HEADER(Color.YELLOW, Color.BLACK),    // 노란색
    BODY(Color.GRAY, Color.WHITE),        // 중간 회색
    FOOTER(Color.MAGENTA, Color.WHITE);   // 자홍색
}
