/*
 * Supplies the output-feedback steps for a stream wrapper. Every call encrypts the current iv with
 * delegationCipher.doFinal, XORs the result with the data, then passes the used keystream bytes to
 * shiftBuffer. Encryption and decryption are identical in both block and single-byte form, so both
 * directions must start from the same iv. Only the mode name is checked here; iv and shiftBuffer
 * come from StreamWrapper.
 */
package com.lordara.provider.crypto.cipher;

import com.lordara.cryptox.Cipher;

import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

/**
 * OFB mode Wrapper
 *
 */
public abstract class OFBWrapper extends StreamWrapper
{
    public OFBWrapper(Cipher dc) { super(dc); }

    @Override
    public void _engineSetMode(String mode) throws NoSuchAlgorithmException {
        // Accepts OFB or an empty string; any other name throws, and null throws
        // NullPointerException.
        if(!mode.equals("OFB") && !mode.equals(""))
            throw new NoSuchAlgorithmException("This is OFB mode. " +
                "Cannot change to "+mode);
    }

    @Override
    public void decryptBlock(byte[] in, int inOff, byte[] out, int outOff, int len) {
        byte[] encBuf = null; 
        // If doFinal throws, encBuf stays null, nothing is written to out and the call returns
        // without error.
        try { encBuf = delegationCipher.doFinal(iv); }
        catch (IllegalBlockSizeException e) {}
        catch (BadPaddingException e) {}

        // len must not exceed the length of the encrypted block, or indexing encBuf throws; only
        // the first len keystream bytes are used and handed to shiftBuffer.
        if(encBuf != null) {
            // XOR the block and the encrypted IV
            for (int i = 0; i < len; i++) out[outOff+i] = (byte)(encBuf[i] ^ in[inOff+i]);
            // XOR done
            shiftBuffer(encBuf, 0, len);
        }
    }

    @Override
    public byte decryptByte(byte in) {
        // Each byte costs a full block encryption but uses only its first byte; if doFinal fails
        // the result is 0x00.
        byte result = 0x00;
        byte[] encBuf = null;
        try { encBuf = delegationCipher.doFinal(iv); }
        catch (IllegalBlockSizeException e) {}
        catch (BadPaddingException e) {}

        if(encBuf != null) {
            // XOR the byte and the encrypted IV
            result = (byte)(in ^ encBuf[0]);
            // XOR done
            shiftBuffer(encBuf[0]);
        }
        return result;
    }

    @Override
    public void encryptBlock(byte[] in, int inOff, byte[] out, int outOff, int len) {
        // Same steps as decryptBlock, since XOR with the keystream undoes itself.
        byte[] encBuf = null; 
        try { encBuf = delegationCipher.doFinal(iv); }
        catch (IllegalBlockSizeException e) {}
        catch (BadPaddingException e) {}

        if(encBuf != null) {
            // XOR the block and the encrypted IV
            for (int i = 0; i < len; i++) out[outOff+i] = (byte)(encBuf[i] ^ in[inOff+i]);
            // XOR done
            shiftBuffer(encBuf, 0, len);
        }
    }

    @Override
    public byte encryptByte(byte in) {
        byte result = 0x00;
        byte[] encBuf = null; 
        try { encBuf = delegationCipher.doFinal(iv); }
        catch (IllegalBlockSizeException e) {}
        catch (BadPaddingException e) {}

        if(encBuf != null) {
            // XOR the byte and the encrypted IV
            result = (byte)(in ^ encBuf[0]);
            // XOR done
            shiftBuffer(encBuf[0]);
        }
        return result;
    }
}
