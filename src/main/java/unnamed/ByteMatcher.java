/*
 * Abstract byte comparison; matches is true exactly when compare, called with 0 and the same
 * buffer range, returns 0.
 */
package unnamed;

public abstract class ByteMatcher
{
	
	public final boolean matches(byte[] buffer, int offset, int length)
	{
		return compare(0, buffer, offset, length) == 0;
	}
	
	
	public abstract int compare(int expectedByte, byte[] buffer, int offset, int length);
	
}
