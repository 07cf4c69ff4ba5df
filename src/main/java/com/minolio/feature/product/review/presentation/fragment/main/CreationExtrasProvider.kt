/*
 * Supplies CreationExtras for a ViewModel lookup: the explicit producer's result first, then the
 * owner's default extras, then CreationExtras.Empty.
 */
package com.minolio.feature.product.review.presentation.fragment.main

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val extrasProvider: Function0<*>?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProvider
        // The owner lazy is resolved only if the producer is absent or returns null. An owner
        // without HasDefaultViewModelProviderFactory falls through to Empty.
        return extrasProducer?.invoke() as CreationExtras?
            ?: ownerLazy.value
                .let { owner ->
                    when (owner) {
                        is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
                        else -> null
                    }
                }
            ?: CreationExtras.Empty
    }
}
