/*
 * Abstract base for a writable callable property reference: subclasses must supply a setter and a
 * reflective getter, and constructors only forward to the superclass.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class MutableProperty extends CallablePropertyReference implements MutableValueProperty {
    public MutableProperty() { }
    public MutableProperty(Object owner) {
        super(owner);
    }
    public MutableProperty(Object owner, Class<?> oClass, String name, String signature, int i) {
        super(owner, oClass, name, signature, i);
    }

    @NotNull
    @Override
    public abstract MutableValueProperty.Setter getSetter();
    @NotNull
    @Override
    public abstract ReflectiveGetter getGetter();
}
