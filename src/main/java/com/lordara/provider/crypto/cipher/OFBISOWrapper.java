/*
 * Runs a block cipher in output-feedback form: each piece of input is XORed with the next
 * encryption of a running iv value, so encryption and decryption are the same operation.
 * _engineDoFinal joins buffered bytes and new input and walks them block by block through
 * engineTransformBlock. engineTransformBlock picks encryptBlock or decryptBlock from cipherMode,
 * and both advance the shared iv field by one encryption per call. _engineInit always sets up the
 * underlying cipher for encryption, and the padding hooks add no bytes.
 */
package com.lordara.provider.crypto.cipher;

import com.lordara.cryptox.BadPaddingException;
import com.lordara.cryptox.Cipher;
import com.lordara.cryptox.IllegalBlockSizeException;
import com.lordara.cryptox.ShortBufferException;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;

/**
 * OFBISO mode Wrapper
 *
 */
public class OFBISOWrapper extends PaddableWrapper
{
    public OFBISOWrapper(Cipher c) { super(c); }


    @Override
    public int _engineDoFinal(byte[] in, int inOff, int inLen,
                                 byte[] out, int outOff)
        throws IllegalBlockSizeException, BadPaddingException
    {
        int blockSize  = delegationCipher.getBlockSize();
        int result     = 0;

        try
        {
            // Bytes held back by earlier calls come first, then the new input; e.g. 3 held and 10
            // new with an 8-byte block give a 13-byte array, processed as chunks of 8 and 5.
            int held = bufferedLength;
            int combinedSize  = held + inLen;
            byte[] combined = new byte[combinedSize];

            getBufferedData(combined, 0);
            if (inLen > 0)
                System.arraycopy(in, inOff, combined, held, inLen);
            // From here inLen is reused as the running count of bytes written, which also sets
            // where each chunk lands in out.
            inLen   = 0;
            for (int i = 0; i < combinedSize; i += blockSize)
                inLen += engineTransformBlock(combined, i, Math.min(blockSize, combinedSize - i), out, outOff + inLen);

            result = inLen;
            // The joined copy holds plaintext or ciphertext, so it is zeroed before being dropped.
            Arrays.fill(combined, (byte)0x0);
        }
        catch (ShortBufferException e)
        {
            // A ShortBufferException from a block step is reported as IllegalBlockSizeException,
            // one of the two exceptions this method declares.
            throw new IllegalBlockSizeException(e.getMessage());
        }
        return result;
    }

    @Override
    public void _engineInit(int mode, Key key, AlgorithmParameterSpec params,
                               SecureRandom sr)
        throws InvalidKeyException, InvalidAlgorithmParameterException
    {
        // OFB always runs the underlying cipher in encrypt mode (1)
        super._engineInit(1, key, params, sr);
    }

    /**
     * Same as encryptBlock: the keystream does not depend on the data, so one XOR serves both
     * directions.
     */
    public int decryptBlock(byte[] in, int inOff, int len, byte[] out, int outOff)
    {
        return encryptBlock(in, inOff, len, out, outOff);
    }

    public int encryptBlock(byte[] in, int inOff, int len, byte[] out, int outOff)
    {
        int result = 0;
        int sMax   = delegationCipher.getBlockSize();

        // Each call replaces iv with its encryption, so every block, even a short final one, uses
        // up one keystream block; blocks must therefore be passed in data order.
        try { iv = delegationCipher.doFinal(iv); }
        catch (javax.crypto.IllegalBlockSizeException e) {}
        catch (javax.crypto.BadPaddingException e) {}

        // The count is the smallest of block size, room left in out and len; e.g. block 8, len 5
        // and 20 bytes of room give 5.
        if (out.length - outOff < sMax) sMax = out.length - outOff;
        if (len < sMax) sMax = len;

        // XOR the block and the encrypted IV
        for (int i = 0; i < sMax; i++) out[i+outOff] = (byte)(in[inOff+i] ^ iv[i]);
        result += sMax;
        return result;
    }
    
    @Override
    public void engineSetMode(String mode) 
            throws NoSuchAlgorithmException {
        // An empty string is accepted alongside OFBISO; a null mode throws NullPointerException
        // from equals.
        if(!mode.equals("OFBISO") && !mode.equals(""))
            throw new NoSuchAlgorithmException("This is OFBISO mode. " +
                "Cannot change to "+mode);
    }

    @Override
    public int engineTransformBlock(byte[] in, int inOff, int len,
                byte[] out, int outOff) throws ShortBufferException {
        // Modes 1 and 2 both end in the same XOR; any other cipherMode writes nothing and returns
        // 0.
        int result = 0;
        // 1: encrypt mode, 2: decrypt mode
        if(cipherMode==1) {
            result = encryptBlock(in, inOff, len, out, outOff);
        } else if(cipherMode==2) {
            result = decryptBlock(in, inOff, len, out, outOff);
        }
        return result;
    }

    /**
     * ISO padding pads with all 0x00s. Fill the rest with 0x00s.
    */
    @Override
    public void getPadded(int len, byte[] pad, int padOff) {
        for(int i=padOff; i < padOff+len; i++) {
            pad[i] = 0x00; // fill with 0x00s
        }
    }
    
    /**
     * Return the length required. OFB_ISO does not need padding, so return
     * the same length.
    */
    @Override
    public int getPaddingLength(int len) {
        // No bytes are added: the padded length is the data length itself.
        return len;
    }
}
