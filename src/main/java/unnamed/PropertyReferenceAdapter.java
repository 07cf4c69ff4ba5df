/*
 * Property reference that forwards to BasePropertyReference; the first constructor takes the class
 * from the members provider and uses no receiver.
 */
package unnamed;

public class PropertyReferenceAdapter extends BasePropertyReference {
    public PropertyReferenceAdapter(int i2, MembersProvider membersProvider, String str, String str2) {
        // The last argument is 1 when the provider is not a KMutableProperty and 0 when it is.
        super(i2, CallableReference.NO_RECEIVER, ((ClassMembersHolder) membersProvider).getJClass(), str, str2, !(membersProvider instanceof KMutableProperty) ? 1 : 0);
    }

    public PropertyReferenceAdapter(int i2, Class cls, String str, String str2, int i3) {
        super(i2, CallableReference.NO_RECEIVER, cls, str, str2, i3);
    }

    public PropertyReferenceAdapter(int i2, Object obj, Class cls, String str, String str2, int i3) {
        super(i2, obj, cls, str, str2, i3);
    }
}
