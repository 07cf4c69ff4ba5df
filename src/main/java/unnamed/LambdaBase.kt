package unnamed

import java.io.Serializable

/**
 * A superclass for lambda implementations.
 *
 * @property arity: the number of parameters of the functional type.
 */
abstract class LambdaBase<out R>(override val arity: Int) : ArityFunction<R>, Serializable
{
    // Rendering is delegated so every lambda subclass prints the same way.
    override fun toString(): String
    {
        return LambdaRenderer.renderLambdaToString(this)
    }
}
