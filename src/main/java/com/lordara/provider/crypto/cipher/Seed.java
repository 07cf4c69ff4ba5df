/*
 * Adapts SEED to the provider's single-block interface by keying two BouncyCastle engines, one per
 * direction, in setKey. Later block calls go to whichever engine matches the direction, so setKey
 * must run before any block is processed.
 */
package com.lordara.provider.crypto.cipher;

import com.lordara.cryptox.IllegalBlockSizeException;

import java.security.InvalidKeyException;
import java.security.Key;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.engines.SEEDEngine;
import org.bouncycastle.crypto.params.KeyParameter;

/**
 * SEED (KISA, RFC 4269) block cipher (128-bit block). The block transform is BouncyCastle's {@link SEEDEngine}; this
 * class gives it the provider's {@link com.lordara.provider.crypto.cipher.BlockCipher} form.
 */
public class Seed extends com.lordara.provider.crypto.cipher.BlockCipher
{
    private static final int BLOCK_SIZE = 16;

    /**
     * A BouncyCastle engine works in one direction only, so each direction gets its own engine;
     * both stay null until setKey.
     */
    private BlockCipher encEngine = null;
    private BlockCipher decEngine = null;

    public Seed()
    {
        setBlockSize(BLOCK_SIZE);
    }

    @Override
    public void setKey(Key key) throws InvalidKeyException {
        if (key == null) {
            throw new InvalidKeyException("Input key is null.");
        }
        byte[] k = key.getEncoded();
        // SEED takes only a 128-bit key. The message gives bits, so a 24-byte key reports 192, and
        // a key with no encoding reports 0.
        if (k == null || !(k.length == 16)) {
            throw new InvalidKeyException("Invalid SEED key size : " + (k == null ? 0 : k.length * 8));
        }
        // Fresh engines are built on each call, so re-keying replaces both directions together.
        encEngine = new SEEDEngine();
        encEngine.init(true, new KeyParameter(k));
        decEngine = new SEEDEngine();
        decEngine.init(false, new KeyParameter(k));
    }

    @Override
    public int encryptBlock(byte[] src, int srcOffset, int length, byte[] dest, int destOffset)
        throws IllegalBlockSizeException {
        if (encEngine == null) {
            throw new IllegalStateException("SEED key is not set");
        }
        // The length argument is unused: processBlock always transforms exactly one 16-byte block
        // from srcOffset and returns 16, and BouncyCastle throws a runtime exception when fewer
        // than 16 bytes remain in src or dest.
        return encEngine.processBlock(src, srcOffset, dest, destOffset);
    }

    @Override
    public int decryptBlock(byte[] src, int srcOffset, int length, byte[] dest, int destOffset) {
        if (decEngine == null) {
            throw new IllegalStateException("SEED key is not set");
        }
        return decEngine.processBlock(src, srcOffset, dest, destOffset);
    }
}
