package unnamed;

public final class ValueHolder6
{		//value 값 만을 가지는 클래스
    /**
     * Plain mutable fields; the caller decides which of them carries the value.
     */
    public Object objectValue;
    public int intValue;
    public long longValue;
}
