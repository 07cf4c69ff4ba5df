package com.lordara.asn1.useful;

import com.lordara.asn1.ASN1Decoder;
import com.lordara.asn1.ASN1Encoder;
import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.ASN1OID;
import com.lordara.asn1.OIDDictionary;

/**
 * GeneralName인터페이스를 구현한 OID 명칭. 
 *
 * subtree matching이나 constraints 처리는 여기서 지원하지 않는다. 
 * {@link com.lordara.asn1.useful.Name Name} 클래스를 참조하라.
 * @see com.lordara.asn1.useful.Name Name
 */
public class OIDName
    implements GeneralNameInterface
{
    private static final long serialVersionUID = -8933930835541321379L;
    
    public ASN1OID oid;

    /**
     * OID이름 객체를 생성한다.
     */
    public OIDName()
    {
    }

    /**
     * 주어진 디코더로부터 디코딩하여 OIDName 객체를 생성한다.
     *
     * @param decoder 디코딩을 수행할 ASN.1 디코더
     * @throws ASN1Exception ASN.1 디코딩 과정에서 문제 발생한 경우
     */
    public OIDName(ASN1Decoder decoder) throws ASN1Exception
    {
        decode(decoder);
    }

    /**
     * 주어진 OID 값에 대한 OIDName 객체를 생성한다. 방어적 복제(defensive copy)를 수행하지 않는다. 
     * 따라서, 생성자로 전달하는 값이 영향을 받는지에 대한 고려가 필요하다.
     * 
     * @param oid OID객체
     */
    public OIDName(ASN1OID oid)
    {
        this.oid = oid;
    }

    /**
     * 주어진 이름에 대한 OID객체를 생성한다.
     * 
     * @param name OID 이름 스트링
     */
    public OIDName(String name)
    {
        oid = new ASN1OID(name);
    }

    /**
     * OIDName을 이 객체와 비교한다. 같은 OID이면 0을, OIDName이 아니거나 <code>null</code>이면
     * -1을 반환하고, 서로 다른 OID이면 예외를 생성한다.
     */
    public int constrains(GeneralNameInterface name)
        throws UnsupportedOperationException
    {
        if (name != null)
        {
            // Only type 8, another OIDName, is compared. Any other type, or null, gives -1.
            if (name.getType() != 8)
                return -1;
            else
            {
                // Two different OIDs throw instead of returning a code, so callers must be ready
                // for UnsupportedOperationException.
                if (equals((OIDName) name))
                    return 0;
                else
                    throw new UnsupportedOperationException(
                        "Narrowing, widening and matching are not supported for OIDName");
            }
        }
        return -1;
    }

    /**
     * ASN.1 규격에 따라서, 디코딩을 수행한다.
     * 인자로 주어진 DER값이 OID가 아닌경우, 예외를 생성한다.
     *
     * @param decoder 디코딩을 수행할 ASN.1 디코더
     * @throws ASN1Exception ASN.1 디코딩 과정에서 문제 발생한 경우
     */
    public void decode(ASN1Decoder decoder) throws ASN1Exception
    {
        oid = decoder.decodeObjectIdentifier();
    }

    /**
     * ASN.1 인코딩 규격에 따라서, 인코딩을 수행한다.
     *
     * @param encoder 인코딩을 수행할 ASN.1 인코더
     * @throws ASN1Exception ASN.1 인코딩 과정에서 문제 발생한 경우
     */
    public void encode(ASN1Encoder encoder) throws ASN1Exception
    {
        encoder.encodeObjectIdentifier(oid);
    }

    /**
     * 두 OIDName 객체를 비교한다. String 객체로 전달되는 경우에는, OID 표현으로서의 비교를 한다.
     * OID 이름이 주어진 경우에는 해당하는 OID로 바꾸어 비교한다.
     * 
     * @return 두개의 객체가 같으면 <code>true</code>, 아니면 <code>false</code>
     */
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;

        // An ASN1OID argument is compared directly.
        if(obj instanceof OIDName)
        	return this.oid.equals(((OIDName) obj).oid);
        else if(obj instanceof ASN1OID)
        	return this.oid.equals((ASN1OID)obj);
        else if(obj instanceof String)
        {
        	String name = (String)obj;

        	// 인자가 OID 표현인 경우 그대로 비교한다.
		    if (ASN1OID.isOID(name))
		        return oid.equals(obj);

		    // 이름으로 주어진 경우 사전에서 OID를 찾는다.
		    String type = OIDDictionary.getOIDbyName(name);
		    if (type == null)
		        return false;

        	// The dictionary gives back a dotted String, which again goes to ASN1OID.equals.
        	return oid.equals(type);
        }
        return false;
    }

    /**
     * 이 객체의 OID 값을 문자열로 반환한다.
     * @return OID 문자열
     */
    public String getName()
    {
        return oid.get();
    }

    /**
     * 이 객체의 ASN1OID 객체를 반환.
     * @return ASN1OID 객체
     */
    public ASN1OID getOID()
    {
        return oid;
    }

    public int getType()
    {
        return 8;
    }

    /**
     * 이 OIDName 객체의 hash 값을 반환한다.
     * @return 유도된 OID의 hash 값
     */
    public int hashCode()
    {
        // The hash comes from the dotted string, so it agrees with equals only when equals
        // compares the same dotted value.
        return oid.get().hashCode();
    }
    
    /**
     * OIDName에 대한 subtreeDepth는 정의되지 않았으므로, 호출없이 <code>UnsupportedOperationException</code> 예외를 생성한다.
     * @return <code>UnsupportedOperationException</code> 예외 생성.
     */
    public int subtreeDepth() throws UnsupportedOperationException {
    	throw new UnsupportedOperationException(
		"subtreeDepth() not defined for OIDName");
    }

    /**
     * 이 객체에 대한 String 표현을 반환한다. 여기서는 이 객체의 OID에 대한 값을 반환한다.
     * 
     * @return 스트링 형태 표현(OID 값)
     */
    public String toString()
    {
        return toString(false, false);
    }

    /**
     * 이 객체에 대한 String 표현을 반환한다. 여기서는 이 객체의 OID에 대한 값을 prefix 없이 반환한다.
     * @return 스트링 형태 표현(OID 값)
     */
    public String toString(boolean preferUTF8Encoding)
    {
        return toString(preferUTF8Encoding, false);
    }

    /**
     * 이 객체의 OID 값을 반환한다. prefix가 <code>true</code>이면 "RID: " 접두어를 붙인다.
     * 첫 번째 인자는 사용되지 않는다.
     */
    public String toString(boolean preferUTF8Encoding, boolean prefix)
    {
        // preferUTF8Encoding has no effect here.
        String s = oid.get();
        return prefix ? new StringBuffer().append("RID: ").append(s).toString() : s;
    }

}
