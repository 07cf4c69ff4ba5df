package unnamed

import unnamed.AbstractReactingViewHolder.HolderProperty

import androidx.viewbinding.ViewBinding

/**
 * A BindingViewHolder2 whose constructor names its parameters binding/property, as the
 * home/TV holders (HomeTitleViewHolder, SubTabViewHolder2, VideoBannerViewHolder) call it.
 */
abstract class BindingDataHolder<VB : ViewBinding, DATA>(binding: VB, property: HolderProperty) :
    BindingViewHolder2<VB, DATA>(binding, property)
