/*
 * Maps the two product-info view types to holder classes on a given PropertyAdapter, as
 * DeliCardTypeViewHolder does when it builds its row adapter.
 */
package unnamed

/**
 * Registers the holders of the product information rows (PrdInfoUiData) on [adapter]: view type
 * 111 (PrdInfoItem.getViewType for a plain item) is the text row ProductInfoViewHolder, 211 (an
 * item with a "box" text) the message box row PrdInfoViewHolder.
 */
fun definePrdInfoViews(adapter: PropertyAdapter<PrdInfoUiData>) {
    adapter.setAuto(111, ProductInfoViewHolder::class.java)
    adapter.setAuto(211, PrdInfoViewHolder::class.java)
}
