/*
 * Adds read and write access to a property reference: get delegates to the getter's call and set
 * to the setter's call, and the constructors pass through to PropertyReference2.
 */
package unnamed;

public class MutablePropertyReference2 extends PropertyReference2 {
    public MutablePropertyReference2(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    public MutablePropertyReference2(Class cls, String str, String str2, int i) {
        super(CallableReference.NO_RECEIVER, cls, str, str2, i);
    }

    public MutablePropertyReference2(MembersProvider membersProvider, String str, String str2) {
        // membersProvider must be a ClassMembersHolder for this cast to succeed; the final
        // argument is 0 when it is also a ClassOwner and 1 otherwise.
        super(CallableReference.NO_RECEIVER, ((ClassMembersHolder) membersProvider).getJClass(), str, str2, !(membersProvider instanceof ClassOwner) ? 1 : 0);
    }

    @Override
    public Object get(Object obj) {
        return getGetter_3().call(obj);
    }

    @Override
    public void set(Object obj, Object obj2) {
        getSetter_2().call(obj, obj2);
    }
}
