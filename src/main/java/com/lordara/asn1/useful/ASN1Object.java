/*
 * Base for ASN.1 values that encode and decode themselves, with a cached DER encoding.
 */
package com.lordara.asn1.useful;

import com.lordara.asn1.ASN1Decoder;
import com.lordara.asn1.ASN1Encoder;
import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.ASN1Type;
import com.lordara.asn1.DEREncoder;

public abstract class ASN1Object
    implements ASN1Type
{
    private static final long serialVersionUID = -9059842029840676026L;

    /**
     * Must be set back to true after changing the value, or getEncoded returns the stale cached
     * bytes.
     */
    public boolean modified = true;
    public byte[] encoded = null;

    public ASN1Object()
    {}

    public abstract void encode(ASN1Encoder encoder)
        throws ASN1Exception;

    public abstract void decode(ASN1Decoder decoder)
        throws ASN1Exception;

    public byte[] getEncoded()
        throws ASN1Exception
    {
        // Encodes afresh with a new DEREncoder only when marked modified or nothing is cached,
        // then clears the flag.
        if ((this.modified) || (this.encoded == null))
        {
            DEREncoder enc = new DEREncoder();
            encode(enc);
            this.encoded = enc.toByteArray();
            enc.finish();
            this.modified = false;
        }
        return this.encoded;
    }
}
