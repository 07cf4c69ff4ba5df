/*
 * Orders zzi objects by their zzah field in ascending order and breaks ties by name.
 */
package unnamed;

import com.google.android.gms.phenotype.zzi;

import java.util.Comparator;

public final class PhenotypeFlagComparator implements Comparator {
  public PhenotypeFlagComparator() {
  }

  @Override
  public final int compare(Object first, Object second) {
    zzi firstFlag = (zzi) first;
    zzi secondFlag = (zzi) second;
    if (firstFlag.zzah != secondFlag.zzah) {
      // Subtraction gives the sign: for example, 2 and 5 give -3, so the first sorts earlier.
      return firstFlag.zzah - secondFlag.zzah;
    }
    // String order of names settles equal zzah values.
    return firstFlag.name.compareTo(secondFlag.name);
  }
}
