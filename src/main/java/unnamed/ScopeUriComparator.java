package unnamed;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

/**
 * Scope 객체를 scope uri 로 문자열 정렬하여 정렬하도록 하는 comparator
 */
public final class ScopeUriComparator implements Comparator {
    @Override
    public final int compare(Object tmp1, Object tmp2) {
        Scope s1 = (Scope) tmp1;
        Scope s2 = (Scope) tmp2;
        return s1.getScopeUri().compareTo(s2.getScopeUri());
    }
}
