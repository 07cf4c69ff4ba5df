/*
 * Registers and implements a wrapper that combines a set of TargetPrimitive instances into one
 * WrappedTargetPrimitive. The input and output primitive classes are the same.
 */
package unnamed;

import java.security.GeneralSecurityException;

public class TargetPrimitiveWrapper implements PrimitiveWrapper<TargetPrimitive, TargetPrimitive> {

    /**
     * Registers a new wrapper instance with PrimitiveRegistry and propagates any
     * GeneralSecurityException the registry throws.
     */
    public static void register() throws GeneralSecurityException {
        PrimitiveRegistry.registerPrimitiveWrapper(new TargetPrimitiveWrapper());
    }

    @Override
    public TargetPrimitive wrap(final PrimitiveSet<TargetPrimitive> primitives) throws GeneralSecurityException {
        return new WrappedTargetPrimitive(primitives);
    }

    @Override
    public Class<TargetPrimitive> getPrimitiveClass() {
        return TargetPrimitive.class;
    }

    @Override
    public Class<TargetPrimitive> getInputPrimitiveClass() {
        return TargetPrimitive.class;
    }
}
