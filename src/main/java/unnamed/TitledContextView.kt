/*
 * Extends BaseView with a title setter, change notification and Context access.
 */
package unnamed

import android.content.Context

interface TitledContextView: BaseView {
    fun setTitle(title: String)

    fun notifyDataSetChanged()

    override fun getContext(): Context
}
