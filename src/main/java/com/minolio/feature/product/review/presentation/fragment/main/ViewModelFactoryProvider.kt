/*
 * Chooses the ViewModel factory: the owner's default factory when the owner supplies one,
 * otherwise the fragment's own default factory.
 */
package com.minolio.feature.product.review.presentation.fragment.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProvider(private val fragment: Fragment, private val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerLazy.value resolves the owner on first use. An owner that does not
        // implement HasDefaultViewModelProviderFactory falls back to the fragment.
        return ownerLazy.value
            .let { owner ->
                when (owner) {
                    is HasDefaultViewModelProviderFactory -> owner.defaultViewModelProviderFactory
                    else -> null
                }
            }
            ?: fragment.defaultViewModelProviderFactory
    }
}
