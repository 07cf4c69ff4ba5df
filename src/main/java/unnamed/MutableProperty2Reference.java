/*
 * Base class for a mutable property reference that takes two receivers. Subclasses implement get
 * and set, and invoke forwards to get. The delegate and the typed getter and setter come from
 * getReflected(), cast to MutableProperty2, while computeReflected builds that object through
 * ClassReference.mutableProperty2.
 */
package unnamed;

public abstract class MutableProperty2Reference extends MutablePropertyReference implements MutableProperty2 {

    public MutableProperty2Reference() {
    }

    public MutableProperty2Reference(Class owner, String name, String signature, int flags) {
        // Passes NO_RECEIVER because both receivers arrive as call arguments instead of being
        // bound to the reference.
        super(CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public abstract Object get(Object receiver1, Object receiver2);

    @Override
    public abstract void set(Object receiver1, Object receiver2, Object value);

    @Override
    public ReflectCallable computeReflected() {
        return ClassReference.mutableProperty2(this);
    }

    @Override
    public Object getDelegate(Object receiver1, Object receiver2) {
        return ((MutableProperty2)this.getReflected()).getDelegate(receiver1, receiver2);
    }

    @Override
    public TwoReceiverProperty.Getter getTypedGetter() {
        return ((MutableProperty2)this.getReflected()).getTypedGetter();
    }

    @Override
    public MutableProperty2.Setter getTypedSetter() {
        return ((MutableProperty2)this.getReflected()).getTypedSetter();
    }

    @Override
    public Property2.ReflectiveGetter getGetter() {
        // The untyped getGetter and getSetter simply return the typed ones.
        return getTypedGetter();
    }

    @Override
    public MutableProperty.Setter getSetter() {
        return getTypedSetter();
    }

    @Override
    public Object invoke(Object receiver1, Object receiver2) {
        return get(receiver1, receiver2);
    }


}
