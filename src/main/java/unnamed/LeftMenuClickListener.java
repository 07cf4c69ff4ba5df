/*
 * Callback that receives the LeftMenuJson of a clicked child entry.
 */
package unnamed;

import com.minolio.base.data.entity.common.leftmenu.LeftMenuJson;

public interface LeftMenuClickListener {
    void onChildClicked(LeftMenuJson leftMenuJson);
}
