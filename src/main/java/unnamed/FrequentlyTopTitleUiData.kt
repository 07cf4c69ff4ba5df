package unnamed

import android.text.Spannable

// ui data
data class FrequentlyTopTitleUiData(
        var title: Spannable
)
