package unnamed

import com.facebook.share.model.ShareModel
import org.jetbrains.annotations.Nullable

/**
 * A generic interface defining a builder for [ShareModel] objects.
 *
 * M the [ShareModel] type this builder will produce
 * B the builder type
 */
interface ShareBuilder<M : ShareModel?, B : ShareBuilder<M, B>?> : ModelBuilder {
    /**
     * @return the [ShareModel] being built
     */
    override fun build(): M

    /**
     * Reads all the property values from the given [ShareModel].
     *
     * @param model The model.
     * @return the builder
     */
    fun readFrom(@Nullable model: M?): B
}
