/*
 * Implemented by the tag holders and called from the binding code. height is a Float in pixels.
 * item1 is typed Any, so the implementer has to check its type before using it.
 */
package unnamed

/**
 * What the image-mapper binding (ImageMapperBindings.bindImageMapperImage) asks of the holder that
 * shows a tagged image (ImageTagHolder, ImageTagViewHolder): the tag area's height in pixels, once
 * the image's displayed height is known, and placing the tags of a normal mapping.
 */
interface ImageTagCallback {

    fun setTagImgHeight(height: Float)

    fun setImageTagNormal(item1: Any)
}
