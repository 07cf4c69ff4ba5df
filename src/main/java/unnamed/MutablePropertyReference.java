/*
 * Abstract property reference taking two arguments: invoke forwards to the abstract get.
 * getDelegate and getPropertyGetter cast getReflected() to PropertyReference and forward to it.
 * computeReflected supplies the reflected object through ClassReference.property2, and getGetter
 * returns getPropertyGetter.
 */
package unnamed;

public abstract class MutablePropertyReference extends CallablePropertyReference implements PropertyReference {

	public MutablePropertyReference() {}

	public MutablePropertyReference(Class clazz, String name, String sig, int flags) {
		super(CallableReference.NO_RECEIVER, clazz, name, sig, flags);
	}

	@Override
	public abstract Object get(Object object, Object arguments);

	@Override
	public ReflectCallable computeReflected() {
		return ClassReference.property2(this);
	}

	@Override
	public Object getDelegate(Object asList, Object arguments) {
		return ((PropertyReference) getReflected()).getDelegate(asList, arguments);
	}

	@Override
	public Property2.ReflectiveGetter getGetter() {
		return getPropertyGetter();
	}

	@Override
	public Object invoke(Object p1, Object p2) {
		return get(p1, p2);
	}

	@Override
	public PropertyReference.Getter getPropertyGetter() {
		return ((PropertyReference) getReflected()).getPropertyGetter();
	}

}
