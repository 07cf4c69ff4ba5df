package unnamed

import androidx.constraintlayout.widget.Group
import com.minolio.base.presentation.appbar.view.TalkMessageChatHeaderView

/**
 * The app bar's seller chat header. The talk group is not in the layout: that lookup returns null,
 * so callers must handle a missing view.
 */
fun getAppbarChatHeader(binding: AppbarBinding): TalkMessageChatHeaderView? {
    return binding.root.findViewById(R.id.appbarChatHeader)
}

fun getAppbarSsgTalkGroup(binding: AppbarBinding): Group? {
    return null
}
