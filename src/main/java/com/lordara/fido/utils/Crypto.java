/*
 * Static helpers for AES-CBC encryption and decryption, password-based wrapping and unwrapping of
 * PKCS#8 private keys, message digests and RSA signatures, either under a caller-named algorithm
 * or with PSS over SHA-256. The byte-array key overloads and the key-wrapping and signing methods
 * ask for the LordaraProvider by name, while the SecretKey overloads and hash let the JCA pick any
 * installed provider. Failures inside each try block are logged through Logger.d, and the method
 * returns null, so callers must null-check every result. Nothing is shared between calls except
 * the log tag, so the methods can be called in any order.
 */
package com.lordara.fido.utils;

import com.lordara.asn1.useful.AlgorithmID;
import com.lordara.cryptox.spec.PBEKeySpec;
import com.lordara.pkcs.pkcs8.EncryptedPrivateKeyInfo;
import com.lordara.pkcs.pkcs8.PrivateKeyInfo;
import com.lordara.provider.crypto.LordaraProvider;
import com.lordara.provider.crypto.rsa.RSAPSSSignature;
import com.lordara.provider.crypto.rsa.RSAPrivateCrtKeyImpl;
import com.lordara.provider.crypto.rsa.RSAPrivateKeyImpl;
import com.lordara.provider.crypto.spec.RSAPSSParameterSpec;

import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.Signature;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Crypto {
  /**
   * The fully qualified class name, used as the tag for every Logger.d call in this class.
   */
  private static final String logTag = Crypto.class.getName();

  /**
   * 데이터를 복호화 한다.
   * @param key 복호화에 필요한 키
   * @param iv IV(Initial Vector) 값
   * @param cipherText 복호화 할 CipherText
   * @return 복호화 된 PlainText
   */
  public static byte[] decrypt(byte[] key, byte[] iv, byte[] cipherText) {
    byte[] plainText = null;

    try {
      SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("AES", LordaraProvider.NAME);
      // The key length must be a valid AES size (16, 24 or 32 bytes), or generateSecret or init
      // throws and null is returned.
      SecretKey secretKey = secretKeyFactory.generateSecret(new SecretKeySpec(key, "AES"));

      Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding", LordaraProvider.NAME);
      // The IV must be 16 bytes, the AES block size, and must equal the one used by encrypt. A
      // wrong key or IV usually shows up as a padding failure in doFinal.
      cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(iv));
      // The ciphertext length must be a multiple of 16; doFinal removes the padding before the
      // clone is returned.
      plainText = cipher.doFinal(cipherText).clone();
    } catch (Exception exception) {
      Logger.d(logTag, "Crypto.decrypt -> 데이터 복호화 실패[Exception : " + exception.getMessage() + "]");
    }

    return plainText;
  }

  /**
   * 개인키를 복호화 한다.
   * @param encryptedPrivateKeyInfo 암호화된 개인키
   * @param password 개인키를 암호화한 비밀번호
   * @return 복호화된 개인키
   */
  public static byte[] decryptPrivateKey(byte[] encryptedPrivateKeyInfo, char[] password) {
    byte[] plainText = null;

    try {
      EncryptedPrivateKeyInfo encryptedPrivateKey = new EncryptedPrivateKeyInfo(encryptedPrivateKeyInfo);
      PBEKeySpec pbeKeySpec = new PBEKeySpec(password);
      // The PBE algorithm and its parameters are read from the encoded structure itself, so only
      // the password is supplied, and it must match the one given to encryptPrivateKey.
      java.security.PrivateKey decryptedPrivateKey = encryptedPrivateKey.decrypt(pbeKeySpec);
      plainText = decryptedPrivateKey.getEncoded().clone();

    } catch (Exception exception) {
      Logger.d(logTag, "Crypto.decryptPrivateKey -> 개인키 복호화 실패[Exception : " + exception.getMessage() + "]");
    }

    return plainText;
  }

  /**
   * 데이터를 암호화 한다.
   * @param key 암호화에 필요한 키
   * @param iv IV(Initial Vector) 값
   * @param plainText 암호화 할 PlainText
   * @return 암호화 된 Ciphertext
   */
  public static byte[] encrypt(byte[] key, byte[] iv, byte[] plainText) {
    byte[] cipherText = null;

    try {
      SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("AES", LordaraProvider.NAME);
      SecretKey secretKey = secretKeyFactory.generateSecret(new SecretKeySpec(key, "AES"));

      Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding", LordaraProvider.NAME);
      cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(iv));
      // Padding always adds 1 to 16 bytes. For example, a 20-byte plaintext yields 32 bytes, and a
      // 32-byte plaintext yields 48.
      cipherText = cipher.doFinal(plainText).clone();
    } catch (Exception exception) {
      Logger.d(logTag, "Crypto.encrypt -> 데이터 암호화 실패[Exception : " + exception.getMessage() + "]");
    }

    return cipherText;
  }

  /**
   * 개인키를 PBEWithSHAAnd3KeyTripleDES 로 암호화 한다.
   * @param privateKeyInfo 암호화할 개인키
   * @param password 개인키를 암호화할 비밀번호
   * @return 암호화된 개인키
   */
  public static byte[] encryptPrivateKey(byte[] privateKeyInfo, char[] password) {
    byte[] encodedEncryptedPrivateKey = null;

    try {
      PrivateKeyInfo privateKey = new PrivateKeyInfo(privateKeyInfo);
      AlgorithmID algorithmID = new AlgorithmID("PBEWithSHAAnd3KeyTripleDES");
      AlgorithmParameterGenerator paramGenerator = AlgorithmParameterGenerator.getInstance("PBE", LordaraProvider.NAME);
      // A fresh SecureRandom makes the parameters differ on each call. The same key and password
      // therefore give a different encoding every time, yet each one still decrypts.
      paramGenerator.init(32, new SecureRandom());
      AlgorithmParameters algorithmParameters = paramGenerator.generateParameters();
      algorithmID.setParameter(algorithmParameters.getEncoded());

      javax.crypto.spec.PBEKeySpec pbeKeySpec = new javax.crypto.spec.PBEKeySpec(password);
      // The algorithm is set to rsaEncryption whatever the input declared, so the wrapped key is
      // always labelled as RSA.
      privateKey.setPrivateKeyAlgorithm(AlgorithmID.rsaEncryption);
      // The password, the algorithm ID and its generated parameters are bound into the structure
      // here; decryptPrivateKey later recovers them from this encoding.
      EncryptedPrivateKeyInfo encryptedPrivateKey = new EncryptedPrivateKeyInfo(privateKey, pbeKeySpec, algorithmID);
      encodedEncryptedPrivateKey = encryptedPrivateKey.getEncoded().clone();
    } catch (Exception exception) {
      Logger.d(logTag, "Crypto.encryptPrivateKey -> 개인키 암호화 실패[Exception : " + exception.getMessage() + "]");
    }

    return encodedEncryptedPrivateKey;
  }

  /**
   * Data 에 대해 해시값을 생성한다.
   * 설정된 Algorithm이 없으므로 default "SHA-256"으로 수행한다.
   * @param data 해시값을 만들 데이터
   * @return 해시값
   */
  public static byte[] hash(byte[] data) {
    return hash("SHA-256", data);
  }

  /**
   * PKCS1v15 서명 알고리즘으로 데이터에 대해 서명한다.
   * @param pkcsType 서명에 사용할 서명값 종류(PKCS1v15)
   * @param privateKey 서명에 필요한 개인키
   * @param data 서명할 데이터
   * @return 서명값
   */
  public static byte[] pkcs1Sign(byte[] privateKey, byte[] data, String pkcsType) {
    Signature signatureProvider = null;

    try {
      // The named provider is tried first. Only a missing provider triggers the fallback below,
      // and an unknown algorithm under a present provider is not retried.
      signatureProvider = Signature.getInstance(pkcsType, LordaraProvider.NAME);
    } catch (NoSuchAlgorithmException exception) {
      Logger.d(logTag, "Crypto.pkcs1Sign -> 데이터 서명 실패[Exception : " + exception.getMessage() + "]");
    } catch (NoSuchProviderException exception) {
      // 프로바이더가 없으면 기본 프로바이더로 재시도
      try {
        signatureProvider = Signature.getInstance(pkcsType);
      } catch (NoSuchAlgorithmException e) {
        Logger.d(logTag, "Crypto.pkcs1Sign -> 데이터 서명 실패[Exception : " + exception.getMessage() + "]");
      }
    }

    byte[] rawDataSignature = null;

    // signatureProvider stays null when both lookups fail, so signing is skipped and null is
    // returned.
    if (signatureProvider != null) {
      try {
        // The key bytes are parsed by RSAPrivateKeyImpl, and a parse failure lands in the catch
        // below.
        signatureProvider.initSign(new RSAPrivateKeyImpl(privateKey));
        signatureProvider.update(data);
        rawDataSignature = signatureProvider.sign().clone();
      } catch (Exception exception) {
        Logger.d(logTag, "Crypto.pkcs1Sign -> 데이터 서명 실패[Exception : " + exception.getMessage() + "]");
      }
    }

    return rawDataSignature;
  }

  /**
   * PSS 서명 알고리즘으로 데이터에 대해 서명한다.
   * @param privateKey 개인키
   * @param data 서명할 데이터
   * @return 서명값
   */
  public static byte[] sign(byte[] privateKey, byte[] data) {
    try {
      byte[] salt = new byte[32];
      // A new salt is filled on each call, so two signatures over the same data differ.
      new Random().nextBytes(salt);
      RSAPSSSignature rsaPSSSignature = new RSAPSSSignature("SHA256");
      rsaPSSSignature.setParameter(new RSAPSSParameterSpec(salt));
      // Unlike pkcs1Sign, the key is parsed as an RSA CRT private key, so the bytes must carry the
      // CRT components.
      rsaPSSSignature.initSign(new RSAPrivateCrtKeyImpl(privateKey));
      rsaPSSSignature.update(data);
      return rsaPSSSignature.sign().clone();
    } catch (Exception exception) {
      Logger.d(logTag, "Crypto.sign -> 데이터 서명 실패[Exception : " + exception.getMessage() + "]");
    }

    // Reached only when a step in the try block threw.
    return null;
  }

  /**
   * Data 에 대해 지정된 알고리즘으로 해시값을 생성한다.
   * @param algorithm 해시 알고리즘
   * @param data 해시값을 만들 데이터
   * @return 해시값
   */
  public static byte[] hash(String algorithm, byte[] data) {
    byte[] hash = null;

    try {
      // The algorithm is looked up without a named provider. An unknown name is caught and yields
      // null.
      MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
      messageDigest.update(data);
      // digest() finishes the hash and resets the MessageDigest. The output is 32 bytes for
      // SHA-256.
      hash = messageDigest.digest().clone();
    } catch (Exception exception) {
      Logger.d(logTag, "Crypto.hash -> 해시 에러[Exception : " + exception.getMessage() + "]");
    }

    return hash;
  }

  public static byte[] decrypt(SecretKey secretKey, byte[] iv, byte[] cipherText) {
    byte[] plainText = null;

    try {
      // This overload takes a ready SecretKey and names no provider, so the transformation is
      // resolved by whichever installed provider offers it.
      Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
      cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(iv));
      plainText = cipher.doFinal(cipherText).clone();
    } catch (Exception exception) {
      Logger.d(logTag, "Crypto.decrypt -> 데이터 복호화 실패[Exception : " + exception.getMessage() + "]");
    }

    return plainText;
  }

  public static byte[] encrypt(SecretKey secretKey, byte[] iv, byte[] plainText) {
    byte[] cipherText = null;

    try {
      // The output can be recovered by decrypt(SecretKey, ...) only with the same key and IV.
      Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
      cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(iv));
      cipherText = cipher.doFinal(plainText).clone();
    } catch (Exception exception) {
      Logger.d(logTag, "Crypto.encrypt -> 데이터 암호화 실패[Exception : " +exception.getMessage() + "]");
    }

    return cipherText;
  }
}
