/*
 * Property reference that reads a value by calling its getter function with the target as
 * argument.
 */
package unnamed;

public class PropertyGetterRef extends PropertyReferenceBase {
    public PropertyGetterRef(MembersProvider membersProvider, String name, String desc) {
        // The provider must be a ClassMembersHolder; the last argument is 0 for a ClassDeclaration
        // and 1 otherwise, and no receiver is bound.
        super(CallableReference.NO_RECEIVER, ((ClassMembersHolder) membersProvider).getJClass(), name, desc, !(membersProvider instanceof ClassDeclaration) ? 1 : 0);
    }

    @Override
    public Object get(Object target) {
        return getGetterFunction().call(target);
    }

    public PropertyGetterRef(Class klass, String name, String desc, int tag) {
        super(CallableReference.NO_RECEIVER, klass, name, desc, tag);
    }
    public PropertyGetterRef(Object o, Class klass, String name, String desc, int tag) {
        super(o, klass, name, desc, tag);
    }
}
