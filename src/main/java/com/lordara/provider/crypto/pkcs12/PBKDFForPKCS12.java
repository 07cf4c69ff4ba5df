package com.lordara.provider.crypto.pkcs12;

import com.lordara.provider.AutoJCE;
import com.lordara.provider.pkcs.pkcs5.PBEKey;
import com.lordara.provider.pkcs.pkcs5.PBKDF;

import java.math.BigInteger;
import java.security.InvalidParameterException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.spec.PBEParameterSpec;

/**
 * This class provides the methods used for PBKDF (Password-Based Key Derivation Function)
 * as specified in PKCS#12 standard
 */
public class PBKDFForPKCS12 extends PBKDF{
    //	PBKDF implementation for PBE
    public static final byte KEY_MATERIAL     = (byte) 0x01;
    public static final byte INITIAL_VECTOR   = (byte) 0x02;
    public static final byte MAC_KEY_MATERIAL = (byte) 0x03;

    /**
     * Returns 0 when n is 0, so an empty salt or password adds no blocks to I.
     */
    private int ceil(int n, int m) {
        int k = n / m;
        return ((n % m == 0) ? k : k+1);
    }

    /**
     * block size must be 64
     *
     * @param salt
     * @param I : 64 bytes*n size
     * @param start
     * @param len
     */
    public void genI(byte[] salt, byte[] I, int start, int len)
    {
        int i=0;
        // The source repeats cyclically to fill len bytes. For example, an 8-byte salt fills 64
        // bytes as eight copies.
        for (int j=start; j<start+len; j++) {
            I[j] = salt[i++];
            if (i >= salt.length)
                i= 0;
        }
    }

    /**
     * Converts the JCE parameter spec and generates the derived key.
     */
    public byte[] process(PBEKey key, PBEParameterSpec algParam,
                          MessageDigest digestObj, int dkLen, byte idx)
            throws InvalidParameterException {
        return process(key, (com.lordara.cryptox.spec.PBEParameterSpec)AutoJCE.toJCEX(algParam), digestObj, dkLen, idx);
    }

    /**
     * Generate derived key as specified in PKCS #12.
     *
     * <br/><br/>P: password, S: salt
     * <br/> Key size(LK): 64 bytes
     * <br/> Total length of P + S (LPS) is divide by Key size(LK).
     * <br/> = 64 * n Bytes
     * <br/> I : LPS bytes length
     * <br/> I[i]... :  S and P are concatenated
     * <br/>  (if number of bytes other than 64*n bytes is left at the end of a byte array, bytes taken from the array are equal to the number of bytes left)
     * <br/>
     * <br/>
     *
     * 1. Concatenating P and S (S is taken cyclically)-> to Form I array
     * <br/> I=S2 and P2.
     * <br/>
     * <br/> 2. Set i=1
     * <br/> 3. A =  h^r(D+I)  h is the given digest
     * <br/> 4. If I is the concatenation of S1, S2, ..., Sl and P1, P2, ..., Pn, then
     * <br/>    Ij = (aj + Bj + 1) mod 2^k
     *
     *
     *
     * @param pKey    PBEKey to use
     * @param algParam    PBEParameterspec to use
     * @param digestObj    MessageDigest to use
     * @param dkLen    length of derived key to generate
     * @param idx      index as description in PKCS #12
     * @return derived key bytes
     * @throws InvalidParameterException the parameters are not valid
     */
    public byte[] process(PBEKey pKey,
                          com.lordara.cryptox.spec.PBEParameterSpec algParam, MessageDigest digestObj,
                          int dkLen, byte idx)
            throws InvalidParameterException {
        setSalt(algParam.getSalt());
        setIterationCount(algParam.getIterationCount());
        setDerivedKeyLength(dkLen);
        setPassword(pKey);

        int saltLen =  salt.length;
        int passwordLen = password.length;

        int vHashBits;

        int LK = 64;
        // The algorithm name must match exactly. Any other name is treated as 160 bits, and the
        // copy below still caps output at the remaining length.
        if (digestObj.getAlgorithm().equals("SHA1"))
            vHashBits = 160;
        else if (digestObj.getAlgorithm().equals("MD5") || digestObj.getAlgorithm().equals("MD2"))
            vHashBits = 128;
        else//default
            vHashBits = 160;

        int LPS = ceil(saltLen, LK) * LK;
        int LPP = ceil(passwordLen, LK) * LK ;

        // Layout is 64 ID bytes, then the padded salt, then the padded password. Only the salt and
        // password blocks are updated between rounds.
        byte[] I = new byte[LK + LPS + LPP];

        for(int i=0; i<LK ; i++)
            I[i] = idx;

        this.genI(salt, I, LK, LPS);
        this.genI(password, I, LK+LPS, LPP);

        int lK = this.dkLen;
        // This is the number of hash outputs needed. For example, 24 bytes with SHA1 (20 bytes
        // each) needs 2.
        int n = ceil(lK, (vHashBits/8) );

        int loop = ceil(saltLen , LK) + ceil(passwordLen, LK);

        byte[] A ;
        byte[] my_I = new byte[LK];
        byte[] my_I_j = new byte[LK];
        BigInteger b_I_j;
        BigInteger b_I_j_1;
        BigInteger two_power_k = new BigInteger("1");

        byte[] derivedKey = new byte[this.dkLen];

        int off = 0;
        for (int i=0; i<n ; i++) {
            // Step 3
            A = digestObj.digest(I);

            // Starting at 1 means an iteration count of 1, or anything below it, hashes once.
            for(int j=1; j<iterationCount; j++)
                A = digestObj.digest(A);

            // Only the last block is truncated to fill exactly dkLen bytes.
            if(A.length > lK - off) {
                System.arraycopy(A, 0, derivedKey, off, lK - off);
                off += lK - off;
            } else {
                System.arraycopy(A, 0, derivedKey, off, A.length);
                off += A.length;
            }

            if(lK-off==0)
                break;

            // Step 4
            genI(A, my_I, 0, LK);

            b_I_j_1 = new BigInteger(1, my_I).add(two_power_k);
            for (int j=0; j<loop ; j++)	{
                int start = LK + j * LK;
                System.arraycopy(I, start, my_I_j, 0, my_I_j.length);
                b_I_j = new BigInteger(1, my_I_j);

                byte[] temp_I_j = b_I_j.add(b_I_j_1).toByteArray();

                // toByteArray can add a carry byte or a sign byte, giving 65 bytes. Dropping the
                // first byte keeps the low 64 bytes, which is the modular reduction.
                if( temp_I_j.length > LK) {//after addition, it would be array of (LK+1) size mostly
                    System.arraycopy(temp_I_j, 1, I, start, LK);

                } else if ( temp_I_j.length < LK ) {
                    // A short result means leading zero bytes, so it is right-aligned and the head
                    // is zero-filled.
                    System.arraycopy(temp_I_j, 0, I, start + (LK-temp_I_j.length) , temp_I_j.length);
                    for (int k=0; k<(LK - temp_I_j.length); k++)
                        I[start + k] = 0x00;
                } else
                    System.arraycopy(temp_I_j, 0, I, start, LK);

            }
        }

        Arrays.fill(my_I_j, (byte) 0x00);
        Arrays.fill(I, (byte) 0x00);
        // The password array is zeroed after use, so it must be set again before another
        // derivation.
        Arrays.fill(password, (byte) 0x00);

        return derivedKey;
    }

    @Override
    public byte[] process() {
        return null;
    }
}
