/*
 * Implements PBES2 by deriving a key and delegating all cipher work. _engineInit takes a PBEKey
 * and a PBES2ParameterSpec and runs PBKDF2, using a Mac named by the spec as the pseudo-random
 * function. It turns the derived bytes into a SecretKey of the spec's algorithm and initialises a
 * fresh delegationCipher of that algorithm with the spec's cipher parameters. Every update,
 * doFinal and query method forwards to delegationCipher, so the spec form of _engineInit must
 * succeed first; otherwise delegationCipher is null and those methods throw NullPointerException.
 * The other init forms always reject.
 */
package com.lordara.provider.crypto.cipher;

import com.lordara.cryptox.BadPaddingException;
import com.lordara.cryptox.Cipher;
import com.lordara.cryptox.CipherSpi;
import com.lordara.cryptox.IllegalBlockSizeException;
import com.lordara.cryptox.SecretKey;
import com.lordara.cryptox.SecretKeyFactory;
import com.lordara.cryptox.spec.PBEParameterSpec;
import com.lordara.cryptox.spec.SecretKeySpec;
import com.lordara.provider.crypto.LordaraProvider;
import com.lordara.provider.crypto.spec.PBES2ParameterSpec;
import com.lordara.provider.pkcs.pkcs5.PBEKey;
import com.lordara.provider.pkcs.pkcs5.PBKDF2;

import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;

/**
 * PBES2 Cipher
 *
 */
public class PBES2 extends CipherSpi
{
    public String mode;
    public String padding;
    /**
     * Set only by the spec form of _engineInit and replaced by a new instance on each such call.
     */
    public Cipher delegationCipher;

    @Override
    public int _engineDoFinal(byte[] in, int inOff, int len,
                                 byte[] out, int outOff)
        throws IllegalBlockSizeException, BadPaddingException,
               IllegalStateException, IllegalArgumentException,
               ShortBufferException
    {
        try
        {
            // A com.lordara ShortBufferException from the delegate is reported as
            // IllegalBlockSizeException; the ShortBufferException this method declares is the
            // javax type.
            return delegationCipher.doFinal(in, inOff, len, out, outOff);
        }
        catch (com.lordara.cryptox.ShortBufferException ex)
        {
            throw new IllegalBlockSizeException(ex.toString());
        }
    }

    @Override
    public byte[] _engineDoFinal(byte[] in, int inOff, int len)
        throws IllegalBlockSizeException, BadPaddingException
    {
        return delegationCipher.doFinal(in, inOff, len);
    }

    @Override
    public int _engineGetBlockSize()
    {
        return delegationCipher.getBlockSize();
    }

    @Override
    public byte[] _engineGetIV()
    {
        return delegationCipher.getIV();
    }

    @Override
    public int _engineGetOutputSize(int len)
    {
        return delegationCipher.getOutputSize(len);
    }

    @Override
    public AlgorithmParameters _engineGetParameters()
    {
        return delegationCipher.getParameters();
    }

    @Override
    public void _engineInit(int opMode, Key k, AlgorithmParameterSpec aps,
                               SecureRandom sr)
        throws InvalidKeyException, InvalidAlgorithmParameterException
    {
        // The spec is checked before the key, so a call with both wrong reports the parameter
        // error, and neither check zeroizes the key.
        if (!(aps instanceof PBES2ParameterSpec)) throw new InvalidAlgorithmParameterException("PBES2ParameterSpec needed");
        if (!(k instanceof PBEKey)) throw new InvalidKeyException("PBEKey is needed");
        PBES2ParameterSpec spec        = (PBES2ParameterSpec)aps;
        String             defAlg      = spec.getAlgorithm();
        PBEParameterSpec   kdfParam    = spec.getPBEParameterSpec();
        AlgorithmParameters cipherParam = spec.getCipherParameters();
        Mac                 mac        = null;
        // The derived key length comes from the spec's getDkLen and is handed to PBKDF2 unchanged.
        int                usable      = spec.getDkLen();
        byte[]              key        = null;

        // Once past the type checks, the finally block calls zeroize on the caller's PBEKey
        // whether derivation succeeds or throws.
        try
        {
            // The PRF, key factory and delegate cipher are all looked up in the provider named by
            // LordaraProvider.NAME; a missing algorithm, padding or provider, or an unusable key
            // spec, becomes InvalidAlgorithmParameterException.
            mac = Mac.getInstance(spec.getPrfAlgoorithm(), 
                                LordaraProvider.NAME);
            key    = new PBKDF2((PBEKey)k, kdfParam, mac, usable).process();

            // One algorithm name from the spec names the key spec, the key factory and the cipher,
            // so the provider must know it in all three roles.
            SecretKeySpec     keySpec = new SecretKeySpec(key, defAlg);
            SecretKeyFactory  kf     = SecretKeyFactory.getInstance(defAlg, 
                                                LordaraProvider.NAME);
            SecretKey         kk       = null;

            kk = kf.generateSecret(keySpec);

            delegationCipher = Cipher.getInstance(defAlg,
                                LordaraProvider.NAME);
            // opMode and the SecureRandom go straight to the delegate; this class keeps no
            // direction of its own.
            delegationCipher.init(opMode, kk, cipherParam, sr);
        }
        catch (NoSuchAlgorithmException nsae)
        {
            throw new InvalidAlgorithmParameterException(nsae.toString());
        }
        catch (InvalidKeySpecException ikse)
        {
            throw new InvalidAlgorithmParameterException(ikse.toString());
        }
        catch (NoSuchPaddingException nspe)
        {
            throw new InvalidAlgorithmParameterException(nspe.toString());
        }
        catch (NoSuchProviderException nspe)
        {
            throw new InvalidAlgorithmParameterException(nspe.toString());
        }
        finally
        {
            ((PBEKey)k).zeroize();
        }
    }

    @Override
    public void _engineInit(int opMode, Key k,
                               AlgorithmParameters ap, SecureRandom sr)
        throws InvalidKeyException, InvalidAlgorithmParameterException
    {
        // AlgorithmParameters are refused; cipher parameters must come inside a
        // PBES2ParameterSpec.
        throw new InvalidAlgorithmParameterException("Need PBES2ParameterSpec!!");
    }

    @Override
    public void _engineInit(int opMode, Key k, SecureRandom sr)
        throws InvalidKeyException
    {
        throw new InvalidKeyException("No default parameters for PBES2, " +
                                      "need PBES2ParameterSpec");
    }

    @Override
    public void _engineSetMode(String s) throws NoSuchAlgorithmException
    {
        // Mode and padding names are stored as given, with no check.
        this.mode = s;
    }

    @Override
    public void _engineSetPadding(String s) throws com.lordara.cryptox.NoSuchPaddingException
    {
        this.padding = s;
    }

    @Override
    public byte[] _engineUpdate(byte[] in, int inOff, int len)
    {
        // Both update forms forward directly, so buffering and output sizes are those of the
        // delegate.
        return delegationCipher.update(in, inOff, len);
    }

    @Override
    public int _engineUpdate(byte[] in, int inOff, int len,
                                byte[] out, int outOff)
        throws IllegalArgumentException, ShortBufferException
    {
        return delegationCipher.update(in, inOff, len, out, outOff);
    }
}
