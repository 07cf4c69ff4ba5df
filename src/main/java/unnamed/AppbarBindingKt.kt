package unnamed

import androidx.constraintlayout.widget.Group
import com.minolio.base.presentation.appbar.view.TalkMessageChatHeaderView

/**
 * Both lookups return null, so callers must handle a missing view.
 */
fun getAppbarChatHeader(binding: AppbarBinding): TalkMessageChatHeaderView? {
    return null
}

fun getAppbarSsgTalkGroup(binding: AppbarBinding): Group? {
    return null
}
