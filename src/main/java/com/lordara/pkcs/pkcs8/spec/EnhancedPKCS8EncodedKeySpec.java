package com.lordara.pkcs.pkcs8.spec;

import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.BERDecoder;
import com.lordara.asn1.DERDecoder;
import com.lordara.asn1.useful.AlgorithmID;
import com.lordara.provider.crypto.LordaraProvider;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * PKCS#8 인코딩된 개인키 정보를 표현하기 위한 스펙.
 */
public class EnhancedPKCS8EncodedKeySpec extends PKCS8EncodedKeySpec {
  private AlgorithmID aid = new AlgorithmID();
  private String algId;
  private String algName;

  /**
   * 인코딩된 개인키 정보를 바탕으로 생성
   * @param encodedKey PKCS#8 인코딩된 개인키 바이트.
   * @exception InvalidKeyException 개인키를 디코딩하지 못함
   */
  public EnhancedPKCS8EncodedKeySpec(final byte[] encodedKey)
    throws InvalidKeyException {
    // The superclass keeps the encoded bytes, so getEncoded() returns them even though only the
    // algorithm identifier is parsed here.
    super(encodedKey);

    try {
      //1. parse PrivateKeyInfo
      BERDecoder ber = new DERDecoder(encodedKey);
      // Only the outer PrivateKeyInfo SEQUENCE, version, AlgorithmIdentifier and privateKey are
      // read; trailing attributes would make endOf fail and the key is rejected.
      int pind = ber.decodeSequence();

      //2. skip version
      ber.skipNextTag();
      //3. parse AlgorithmID
      aid.decode(ber);
      //4. skip privateKey
      ber.skipNextTag();
      ber.endOf(pind);
    } catch (ASN1Exception e) {
      e.printStackTrace();
      // Any ASN.1 parse failure becomes InvalidKeyException, so a constructed instance always has
      // a decoded AlgorithmID.
      throw new InvalidKeyException("Invalid PKCS#8 Key");
    }
    this.algId= aid.getAlg();
    // algName may be null when the OID has no known name; both getKeyFactory overloads then throw
    // NoSuchAlgorithmException.
    this.algName= aid.getAlgName();
  }

  /**
   * 알고리즘 관련된 ASN.1 객체를 반환
   * @return 알고리즘 식별자 ASN.1 객체
   */
  public AlgorithmID getAlgorithmID() {
    // A clone is returned so callers cannot alter the identifier this spec holds.
    return (AlgorithmID)aid.clone();
  }

  /**
   * 개인키의 알고리즘 식별자를 반환
   * @return 개인키의 OID
   */
  public String getKeyAlg() {
    return algId;
  }

  /**
   * 개인키의 알고리즘 이름을 반환
   * @return 알고리즘 이름
   */
  public String getKeyAlgName() {
    return algName;
  }

  /**
   * 개인키의 KeyFactory 객체를 반환한다.
   * 개인키 알고리즘 식별자 기반으로 자동으로 설정된.
   * KeyFactory의 객체를 반환한다.
   * @return 개인키의 KeyFactory
   * @exception NoSuchAlgorithmException 알고리즘을 지원할 수 없거나
   * 			알고리즘 식별자를 해석하지 못함
   * @exception NoSuchProviderException Provider를 지원할 수 없음
   */
  public KeyFactory getKeyFactory() throws NoSuchAlgorithmException,
    NoSuchProviderException {
    if (algName == null) {
      throw new NoSuchAlgorithmException("Can't Identify Key Algorithm");
    }
    return KeyFactory.getInstance(algName, LordaraProvider.NAME);
  }

  /**
   * 개인키의 KeyFactory 객체를 반환.
   * @param provider 제공자 이름
   * @return 개인키의 KeyFactory
   * @exception NoSuchAlgorithmException 알고리즘을 지원할 수 없거나
   * 			알고리즘 식별자를 해석하지 못함
   * @exception NoSuchProviderException Provider를 지원할 수 없음
   */
  public KeyFactory getKeyFactory(final String provider)
    throws NoSuchAlgorithmException, NoSuchProviderException {
    if (algName == null) {
      throw new NoSuchAlgorithmException("Can't Identify Key Algorithm");
    }
    return KeyFactory.getInstance(algName, provider);
   }
}
