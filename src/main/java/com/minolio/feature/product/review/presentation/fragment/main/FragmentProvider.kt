/*
 * Returns the same fragment on every call, as a zero-argument function.
 */
package com.minolio.feature.product.review.presentation.fragment.main

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
