/*
 * A UAF TLV whose tag is TAG_TC_DISPLAY_CONTENT_TYPE and whose value wraps the given bytes.
 * Construction can throw whatever UAFTag or UAFValue throw.
 */
package unnamed;

import com.lordara.fido.authenticator.tlv.TagsEnum;
import com.lordara.fido.authenticator.tlv.UAF1TLV;
import com.lordara.fido.authenticator.tlv.UAFTag;
import com.lordara.fido.authenticator.tlv.UAFValue;

public class DisplayContentTypeTlv extends UAF1TLV {

    public DisplayContentTypeTlv(byte[] enc) throws Exception {
        tag = new UAFTag((short) TagsEnum.TAG_TC_DISPLAY_CONTENT_TYPE.id);
        value = new UAFValue(enc);

    }
}
