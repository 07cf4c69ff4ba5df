/*
 * Holds a start and end index as an unmodifiable two-element list that Gson serializes under the
 * key indices. getStart reads position 0 and getEnd reads position 1; for example, new
 * IndexRange(3, 7) stores [3, 7].
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IndexRange implements Serializable {

    @SerializedName("indices")
    public final List<Integer> indices;

    public IndexRange(int start, int end) {
        ArrayList pair = new ArrayList(2);
        pair.add(0, Integer.valueOf(start));
        pair.add(1, Integer.valueOf(end));
        this.indices = Collections.unmodifiableList(pair);
    }

    public int getStart() {
        return this.indices.get(0).intValue();
    }

    public int getEnd() {
        return this.indices.get(1).intValue();
    }
}
