/*
 * Vertical LinearLayoutManager for the filter list that turns off predictive item animations and
 * holds a nullable layoutState Parcelable for callers.
 */
package com.minolio.feature.abcmm.presentation.fragment.filterdetail

import android.content.Context
import android.os.Parcelable
import androidx.recyclerview.widget.LinearLayoutManager

class LnbFilterLayoutManager(context: Context) : LinearLayoutManager(context) {

    var layoutState: Parcelable? = null

    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
