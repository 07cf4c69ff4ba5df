/*
 * A HashSet subclass built from a set's contents; of() first gathers varargs into a HashSet
 * presized to the argument count, so duplicates collapse.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class HashSetWrapper<E> extends HashSet<E> {
    public HashSetWrapper(Set<E> set) {
        super(set);
    }

    public static <E> HashSetWrapper<E> of(E... eArr) {
        HashSet hashSet = new HashSet(eArr.length);
        Collections.addAll(hashSet, eArr);
        return new HashSetWrapper<>(hashSet);
    }

    public static <E> HashSetWrapper<E> copyOf(Set<E> set) {
        return new HashSetWrapper<>(set);
    }
}
