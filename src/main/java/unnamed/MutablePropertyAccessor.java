/*
 * Read-write property reference whose get and set delegate to the getter and setter supplied by
 * the base class. NO_RECEIVER marks instances created without an owner object.
 */
package unnamed;

/** 可变属性访问器 （读写属性访问器） */
public class MutablePropertyAccessor extends MutablePropertyBase {
	
	public MutablePropertyAccessor(Class jClass, String name, String string, int accessibility) {
        super(BaseReference.NO_RECEIVER, jClass, name, string, accessibility);
    }

	public MutablePropertyAccessor(Object owner, Class jClass, String name, String string, int accessibility) {
        super(owner, jClass, name, string, accessibility);
    }
    
	public MutablePropertyAccessor(MembersProvider membersProvider, String name, String string){
	    // Accessibility becomes 1 unless the provider is a ClassDeclaration, and the cast requires
	    // a ClassMembersHolder.
	    super(BaseReference.NO_RECEIVER, ((ClassMembersHolder)membersProvider).getJClass(), name, string, !(membersProvider instanceof ClassDeclaration)?1:0);
	}
	    
	@Override
	public Object get() {
	    return getGetter().call();
	}

	@Override
	public void set(Object value) {
	    getSetter().call(value);
	}
}
