/*
 * Merges and freezes a list field found at offset j, reading and writing it through
 * FieldAccessor2.
 */
package unnamed;

import java.util.List;

public final class ListFieldMergeSchema extends FieldSchema {
    public ListFieldMergeSchema(SchemaProvider schemaProvider) {
        super(null);
    }

    @Override
    public final void makeImmutable(Object obj, long j) {
        ((GrowableList) FieldAccessor2.getObject(obj, j)).makeImmutable();
    }

    @Override
    public final void mergeList(Object obj, Object obj2, long j) {
        GrowableList growableList = (GrowableList) FieldAccessor2.getObject(obj, j);
        List growableList2 = (GrowableList) FieldAccessor2.getObject(obj2, j);
        int size = growableList.size();
        int size2 = growableList2.size();
        // Appending is needed only when both lists hold items; an unmodifiable target is copied
        // first, sized for both, e.g. 3 + 2 gives capacity 5.
        if (size > 0 && size2 > 0) {
            if (!growableList.isModifiable()) {
                growableList = growableList.copyWithCapacity(size + size2);
            }
            growableList.addAll(growableList2);
        }
        // A non-empty target is kept, while an empty one is replaced by obj2's list object itself.
        if (size > 0) {
            growableList2 = growableList;
        }
        FieldAccessor2.putObject(obj, j, growableList2);
    }
}
