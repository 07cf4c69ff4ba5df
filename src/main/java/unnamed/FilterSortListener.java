/*
 * A callback that receives either a selected filter tab or a selected sort entry, each with its
 * list position.
 */
package unnamed;

import com.minolio.base.data.entity.SortList;

public
interface FilterSortListener extends OnFilterItemSelectedListener {

    @Override
    void onFilterItemSelected(int position, TabItem item);
    void onSortSelected(int position, SortList item);

}
