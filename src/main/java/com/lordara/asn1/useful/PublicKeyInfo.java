package com.lordara.asn1.useful;

import com.lordara.asn1.ASN1BitString;
import com.lordara.asn1.ASN1Decoder;
import com.lordara.asn1.ASN1Encoder;
import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.ASN1OID;
import com.lordara.asn1.DERDecoder;
import com.lordara.cryptox.util.Hex;
import com.lordara.cryptox.util.StringUtil;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

/**
 * X.509 규격(SPKI, SubjectPublicKeyInfo)에 따른 public key 표현.
 * 
 * <pre>
 * SubjectPublicKeyInfo ::= SEQUENCE {
 * 		algorithm AlgorithmIdentifier, 
 * 		publickey   BIT STRING
 * }
 * Algorithm Identifier ::= SEQUENCE {
 * 		algorithm ALGORITHM.&amp;id({IOSet} )
 * 		parameters ALGORITHM.&amp;Type({IOSet}{&#064;algorithm} OPTIONAL
 * }
 * </pre>
 * 
 * @see Certificate
 */
public class PublicKeyInfo
    extends ASN1Object
    implements PublicKey
{
    private static final long serialVersionUID = -3215331921801536598L;
    
    public AlgorithmID algId;
    public ASN1BitString pkey;

    /**
     * PublicKeyInfo 생성자.
     */
    public PublicKeyInfo()
    {
        algId = new AlgorithmID();
        pkey = new ASN1BitString();
        // modified and encoded belong to ASN1Object, and getEncoded relies on them. Any setter
        // that changes content must set modified to true.
        modified = false;
        encoded = null;
    }
    
    /**
     * 인코딩된 publickey 정보를 이용하여, PublicKeyInfo 생성자.
     * 
     * @param publickeyinfo 생성할 PublicKeyInfo에 대한 인코딩 값.
     */
    public PublicKeyInfo(byte[] publickeyinfo) throws ASN1Exception
    {
        this();
        decode(new DERDecoder(publickeyinfo));
        // The constructor keeps its own copy of the input bytes as the cached encoding, so a later
        // change to the caller's array does not alter getEncoded.
        encoded = publickeyinfo.clone();
        modified = false;
    }
    
    /**
     * DER값의 디코딩을 통해서, 이 객체의 값을 채운다.
     * 
     * @param decoder DER값을 읽어들일 decoder
     * @throws ASN1Exception 디코딩 과정에서 값에 문제가 있는 경우 예외 생성
     */
    public void decode(ASN1Decoder decoder) throws ASN1Exception
    {
        int seq = decoder.decodeSequence();

        algId.decode(decoder);
        // The BIT STRING field is replaced by a new object, not filled in place.
        pkey = decoder.decodeBitString();

        decoder.endOf(seq);
    }

    /**
     * ASN.1 인코딩 규칙에 의거하여, {@link com.lordara.asn1.ASN1Encoder ASN1Encoder}로
     * 인코딩을 수행한다.
     * 
     * @param encoder 인코딩에 사용될 encoder
     * @throws ASN1Exception ASN.1 인코딩 규격에 적합하지 않은 값을 사용했을 경우에 발생
     * @see com.lordara.asn1.ASN1Encoder ASN1Encoder
     */
    public void encode(ASN1Encoder encoder) throws ASN1Exception
    {
        int prev = encoder.encodeSequence();
        algId.encode(encoder);
        encoder.encodeBitString(pkey);
        encoder.endOf(prev);
    }

    public String getAlg()
    {
        return algId.getAlg();
    }

    public String getAlgName()
    {
        return algId.getAlgName();
    }

    /**
     * 이 객체의 알고리즘에 대한 파라미터를 리턴한다.
     * 
     * @return 이 객체의 알고리즘에 대한 파라미터, 지정된 파라미터가 없는 경우에는 <code>null</code>
     */
    public byte[] getAlgParameter()
    {
        return algId.hasParameter() ? algId.getParameter() : null;
    }

    /**
     * (PublicKey 상속)
     * 
     * @return 알고리즘 이름 스트링
     */
    public String getAlgorithm()
    {
        return algId.getAlgName();
    }

    /**
     * (Key 상속)
     * 
     * @return 이 객체에 대한 DER 인코딩 값
     */
    public byte[] getEncoded()
    {
        try
        {
            // This may return the cached encoded array as-is. Returning null here stands for an
            // encoding failure.
            return super.getEncoded();
        }
        catch (ASN1Exception e)
        {
            return null;
        }
    }

    /**
     * 이 객체의 인코딩 값으로 "Lordara" 프로바이더의 KeyFactory를 통해 PublicKey를 생성한다.
     * @return 생성된 PublicKey, 인코딩 값이 없으면 <code>null</code>, 생성에 실패하면 이 객체
     */
    public PublicKey getPublicKey()
    {
    	try {
    		byte[] encodedKey = this.getEncoded();
            if(encodedKey==null) return null;
    		
    		// This requires the "Lordara" JCA provider. If lookup or parsing fails, the method
    		// falls back to returning this object instead of throwing.
    		KeyFactory kf = KeyFactory.getInstance(this.algId.getAlgName(), "Lordara");
    		X509EncodedKeySpec keyspec = new X509EncodedKeySpec(encodedKey);
            return kf.generatePublic(keyspec);			
		} catch (Exception e) {
		}
		
        return this;
    }

    /**
     * ASN.1의 규격에 따라 PublicKey를 구성하고 이를 바이트 배열로 반환한다.
     * 
     * @return 이 객체에 설정된 public key의 바이트 배열
     */
    public byte[] getPublicKeyAsByteArray()
    {
        return pkey.getAsByteArray();
    }

    /**
     * 이 객체에 설정된 public key를 SHA-1으로 hash한 값을 반환한다.
     *
     * @return 이 객체에 설정된 public key를 SHA-1으로 hash한 값
     */
    public byte[] getPublicKeyAsIdentifier()
    {
        return getPublicKeyAsIdentifier("SHA1");
    }

    /**
     * 알고리즘 이름으로 알고리즘을 설정한다.
     *
     * @param name 이 객체의 public key가 사용하는 알고리즘 이름
     */
    public void setAlgName(String name)
    {
        modified = true;
        algId.setAlgorithm(name);
    }

    /**
     * 이 객체에서 사용할 알고리즘의 파라미터를 설정
     * 
     * @param p 파라미터 값의 바이트 배열
     */
    public void setAlgParameter(byte[] p)
    {
        modified = true;
        algId.setParameter(p);
    }

    /**
     * AlgorithmID 객체로 알고리즘을 설정한다.
     *
     * @param a 이 객체의 public key가 사용하는 알고리즘
     */
    public void setAlgorithm(AlgorithmID a)
    {
        modified = true;
        // A clone is stored, so later changes to the caller's AlgorithmID do not reach this key.
        algId = (AlgorithmID) a.clone();
    }

    /**
     * 이 객체에 설정할 public key의 바이트 배열을 지정한다.
     *
     * @param b public key의 바이트 배열
     */
    public void setPublicKey(byte[] b)
    {
        modified = true;
        pkey.setByteArray(b);
    }

    /**
     * 인자로 지정된 PublicKey 객체로 publickey값과 알고리즘 값을 설정한다. 인자로 전달된
     * PublicKey가 X.509 규격에 따라야 한다.
     * 
     * @param key 설정할 X509PublicKey
     * @throws InvalidKeyException 전달된 key가 X.509 규격이 아닌 경우
     */
    public void setPublicKey(PublicKey key)
        throws InvalidKeyException
    {
        String format = key.getFormat();
        // Both spellings are accepted, since providers report the format either way. Other formats
        // cannot be decoded as SubjectPublicKeyInfo.
        if (!"X.509".equals(format) && !"X509".equals(format))
        {
            throw new InvalidKeyException("Format " + key.getFormat() + " is not supported");
        }

        try
        {
        	byte[] publickeyinfo = key.getEncoded();
        	
            decode(new DERDecoder(publickeyinfo));
            // The key's encoded bytes become the cache without a copy. A decode failure may leave
            // algId partly overwritten before the InvalidKeyException is raised.
            encoded = publickeyinfo;
            modified = false;
        }
        catch (Exception e)
        {
            throw new InvalidKeyException(e.toString());
        }
    }

    /**
     * 이 객체에 대한 정보를 String 형태로 덧붙인다.
     *
     * @param buf 저장될 버퍼
     * @param tab tab indent의 개수
     */
    public void toString(StringBuffer buf, int tab)
    {
        StringUtil.indent(buf, tab);
        buf.append("Public Key : ");
        buf.append(this.algId.getAlgName());
        buf.append('\n');
        buf.append(Hex.prettyDump(this.pkey.getAsByteArray(), 48, ' ', tab + 1));
        buf.append('\n');
    }
    
    /**
     * 이 객체에 대한 정보를 String으로 반환한다.
     *
     * @return 이 객체의 문자열 표현
     */
    public String toString()
    {
        StringBuffer buf = new StringBuffer(80);
        toString(buf, 0);
        return new String(buf);
    }

    /**
     *
     * 이 객체에 설정된 public key의 argument 알고리즘에 대한 hash값을 반환한다.
     *
     * @param k 이 객체의 key값의 hash를 구할때 사용할 알고리즘
     * @return k를 사용하여 hash된 이 객체의 public key
     */
    public byte[] getPublicKeyAsIdentifier(String k)
    {
        try
        {
            MessageDigest m = MessageDigest.getInstance(k);
            // Only the BIT STRING contents are hashed, not the AlgorithmIdentifier. An unknown
            // digest name returns null.
            return m.digest(pkey.getAsByteArray());
        }
        catch (Exception e)
        {
            return null;
        }
    }

    /**
     * 알고리즘 OID로 알고리즘을 설정한다.
     *
     * @param name 이 객체의 public key가 사용하는 알고리즘 OID
     */
    public void setAlgName(ASN1OID name)
    {
        modified = true;
        algId.setAlgorithm(name);
    }

    /**
     * PublicKey가 설정된 PublicKeyInfo 객체를 생성한다. X.509 규격에 따르는 PublicKey
     * 가 전달되어야 한다.
     */
    public PublicKeyInfo(PublicKey k)
        throws InvalidKeyException
    {
        this();
        // algId set here is then replaced by the one decoded inside setPublicKey.
        algId.setAlgorithm(k.getAlgorithm());
        setPublicKey(k);
    }

	public String getFormat() {
		return "X.509";
	}
}
