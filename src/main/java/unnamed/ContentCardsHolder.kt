/*
 * Holds one lazily created, process-wide CardHandler that starts as a DefaultContentCardListener;
 * passing null to the setter restores a new default rather than clearing it.
 */
package unnamed

open class ContentCardsHolder {
    private var contentCardsActionListener: CardHandler? = DefaultContentCardListener()

    fun getContentCardsActionListener(): CardHandler? {
        return contentCardsActionListener
    }

    fun setContentCardsActionListener(contentCardsActionListener: CardHandler?) {
        this.contentCardsActionListener = contentCardsActionListener ?: DefaultContentCardListener()
    }

    companion object {
        @JvmStatic
        val instance: ContentCardsHolder by lazy { ContentCardsHolder() }
    }
}
