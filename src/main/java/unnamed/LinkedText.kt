package unnamed

import android.text.Spanned

/**
 * ディスプレイ表示用
 */
class LinkedText(val dispTxt: Spanned?, val linkUrl: String?, val moreText: String?)
