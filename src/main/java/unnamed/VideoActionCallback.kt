/*
 * Supplies no-op defaults for pause, resume and configuration changes, so each holder overrides
 * only what it needs and callers may always send all three.
 */
package unnamed

import android.content.res.Configuration

/**
 * What the list's video and banner holders (BaseVideoItemHolder) are told besides their data: the
 * screen shown again or hidden (as BannerBindable) and a configuration change. Every callback does
 * nothing unless the holder overrides it.
 */
interface VideoActionCallback : BannerBindable {
    override fun onPauseView() {}

    override fun onResumeView() {}

    fun onConfigurationChanged(newConfig: Configuration?) {}
}
