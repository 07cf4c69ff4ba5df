/*
 * Implementers supply hasImgRightAngle, and isCornerRound is the negation of StringUtils4.isTrueY
 * on it, so null or any value that isTrueY rejects gives rounded corners.
 */
package com.minolio.base.data.entity.template

import unnamed.StringUtils4

/**
 * A template unit whose images may be drawn with right-angled corners ("Y"); otherwise their
 * corners are rounded.
 */
interface THasImgRightAngleOption {
    val hasImgRightAngle: String?

    val isCornerRound: Boolean
        get() = !StringUtils4.isTrueY(hasImgRightAngle)
}
