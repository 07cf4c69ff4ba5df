/*
 * A mutable pair of a notice's info object and its display text. Both stay null until set, and the
 * text is a CharSequence, so styled text can be stored as is.
 */
package unnamed;

import com.minolio.feature.product.detail.data.entity.cmm.base.info.AddNotiInfo;

/**
 * The "additional component" notice of the product detail: its server info and the description
 * made from the info's HTML message (AddNotiDataMapper).
 */
public class AddNotiData {
    private AddNotiInfo addNotiInfo;
    private CharSequence desc;

    public AddNotiInfo getAddNotiInfo() {
        return addNotiInfo;
    }

    public void setAddNotiInfo(AddNotiInfo addNotiInfo) {
        this.addNotiInfo = addNotiInfo;
    }

    public CharSequence getDesc() {
        return desc;
    }

    public void setDesc(CharSequence desc) {
        this.desc = desc;
    }
}
