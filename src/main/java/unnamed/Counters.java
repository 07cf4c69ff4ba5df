/*
 * Plain mutable holder of five public long counters. Each starts at zero, and there are no methods
 * or synchronization.
 */
package unnamed;

public final class Counters
{
   public long value1;
   public long value2;
   public long value3;
   public long value4;
   public long value5;
}
