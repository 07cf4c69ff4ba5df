/*
 * Implements the LEA block cipher on 16-byte blocks. setKey checks that the key is 16, 24 or 32
 * bytes, records its bit length in keysize and expands it into pdRndKeys, one row of six 32-bit
 * words per round. encryptBlock and decryptBlock each load the block as four little-endian words
 * and pick the round count from keysize. They then run the rounds forward or in reverse against
 * the same table and store the words back little-endian. setKey must run before any block call.
 */
package com.lordara.provider.crypto.cipher;

import com.lordara.cryptox.IllegalBlockSizeException;

import java.security.InvalidKeyException;
import java.security.Key;

/**
 * LEA(Lightweight Encryption Algorithm) block cipher.
 *
 */
public class Lea extends BlockCipher
{
    // rounds for 128-bit keys
    private static final int LEA128_RND = 24, BLOCK_SIZE = 16;

    // rounds for 192-bit keys
    private static final int LEA192_RND = 28;

    // rounds for 256-bit keys
    private static final int LEA256_RND = 32;

    // Key Schedule.
    private int[][] pdRndKeys = null;

    /**
     * This field belongs to each Lea instance, and each block call rewrites it from its own
     * keysize before the round loop.
     */
    private int LEA_RND;
    private int keysize = 0;

    /* Constructors */
    public Lea()
    {
    	setBlockSize(BLOCK_SIZE);
    }

    /** Reverses the byte order of x */
    public int SWAP(int x) {
    	// Keeps bytes 0 and 2 from the left rotation and bytes 1 and 3 from the right one; for
    	// 0x11223344 that is 0x00330011 | 0x44002200 = 0x44332211.
    	return (int) (ROL(x, 8) & 0xff00ffL | ROR(x, 8) & ~0xff00ffL);
    }

    @Override
    public int decryptBlock(byte[] in, int inOff, int inLen, byte[] out, int outOff) {

		int out0 = 0, out1 = 0, out2 = 0, out3 = 0;

		// Each word is read big-endian then byte-swapped, so bytes 01 02 03 04 become 0x04030201;
		// exactly 16 bytes are read from inOff whatever inLen is.
		int in0 = SWAP(Lea.toInt(in[inOff+0], in[inOff+1], in[inOff+2], in[inOff+3]));
		int in1 = SWAP(Lea.toInt(in[inOff+4], in[inOff+5], in[inOff+6], in[inOff+7]));
		int in2 = SWAP(Lea.toInt(in[inOff+8], in[inOff+9], in[inOff+10], in[inOff+11]));
		int in3 = SWAP(Lea.toInt(in[inOff+12], in[inOff+13], in[inOff+14], in[inOff+15]));

        if( keysize == 128) 	LEA_RND = LEA128_RND;
        else if( keysize == 192)  	LEA_RND = LEA192_RND;
        else if( keysize == 256 )	LEA_RND = LEA256_RND;


	    // round keys are applied in reverse order
	    for( int i = 0; i < LEA_RND; i++){
	    	// Inverts one encryption round, taking row LEA_RND-i-1 so the keys run from the last
	    	// round down to row 0, e.g. 23 to 0 for a 128-bit key; the old first word comes
	    	// straight back from the last one.
	    	out0 = in3;
	    	// Each word rotates back, subtracts the key-masked word just recovered, then strips
	    	// the outer key; out1 needs out0, out2 needs out1 and out3 needs out2, so these lines
	    	// must keep this order. Cutting the long result back to int keeps it correct modulo
	    	// 2^32.
	    	out1 = (int) ((ROR(in0, 9) - (pdRndKeys[LEA_RND-i-1][0] ^ out0)) ^ pdRndKeys[LEA_RND-i-1][1]);
	    	out2 = (int) ((ROL(in1, 5) - (pdRndKeys[LEA_RND-i-1][2] ^ out1)) ^ pdRndKeys[LEA_RND-i-1][3]);
	    	out3 = (int) ((ROL(in2, 3) - (pdRndKeys[LEA_RND-i-1][4] ^ out2)) ^ pdRndKeys[LEA_RND-i-1][5]);


	    	in0 = out0;
	    	in1 = out1;
	    	in2 = out2;
	    	in3 = out3;
	    }

        // Words go out little-endian, undoing the load so bytes return to their original order; 16
        // bytes are written at outOff.
        System.arraycopy(getLittleEndian(in0), 0, out, 0+outOff, 4);
		System.arraycopy(getLittleEndian(in1), 0, out, 4+outOff, 4);
		System.arraycopy(getLittleEndian(in2), 0, out, 8+outOff, 4);
		System.arraycopy(getLittleEndian(in3), 0, out, 12+outOff, 4);

		// Returns inLen unchanged; the block handled is always 16 bytes.
		return inLen;


    }

    @Override
    public int encryptBlock(byte[] in, int inOff, int inLen, byte[] out,int outOff) throws IllegalBlockSizeException{

		int out0 = 0, out1 = 0, out2 = 0, out3 = 0;

		int in0 = SWAP(Lea.toInt(in[inOff+0], in[inOff+1], in[inOff+2], in[inOff+3]));
		int in1 = SWAP(Lea.toInt(in[inOff+4], in[inOff+5], in[inOff+6], in[inOff+7]));
		int in2 = SWAP(Lea.toInt(in[inOff+8], in[inOff+9], in[inOff+10], in[inOff+11]));
		int in3 = SWAP(Lea.toInt(in[inOff+12], in[inOff+13], in[inOff+14], in[inOff+15]));

        if( keysize == 128) 	LEA_RND = LEA128_RND;
        else if( keysize == 192)  	LEA_RND = LEA192_RND;
        else if( keysize == 256 )	LEA_RND = LEA256_RND;

	    for( int i = 0; i < LEA_RND; i++){

	    	// Key-masked neighbour pairs are added with int wrap-around, then rotated left 9,
	    	// right 5 and right 3, while the old first word moves unchanged to the last slot; all
	    	// four lines read only the old inputs, which are replaced only below.
	    	out0 = (int) ROL((in0 ^ pdRndKeys[i][0]) + (in1 ^ pdRndKeys[i][1]), 9);
	    	out1 = (int) ROR((in1 ^ pdRndKeys[i][2]) + (in2 ^ pdRndKeys[i][3]), 5);
	    	out2 = (int) ROR((in2 ^ pdRndKeys[i][4]) + (in3 ^ pdRndKeys[i][5]), 3);
	    	out3 = in0;

	    	in0 = out0;
	    	in1 = out1;
	    	in2 = out2;
	    	in3 = out3;
	    }

		System.arraycopy(getLittleEndian(in0), 0, out, 0+outOff, 4);
		System.arraycopy(getLittleEndian(in1), 0, out, 4+outOff, 4);
		System.arraycopy(getLittleEndian(in2), 0, out, 8+outOff, 4);
		System.arraycopy(getLittleEndian(in3), 0, out, 12+outOff, 4);

		return inLen;

    }

    /** Reads the first four bytes of b as a little-endian int */
    private static int getBigendian( byte[] b )
    {
        // Byte 3 lands in the top eight bits and byte 0 in the low ones, so {01,02,03,04} reads as
        // 0x04030201.
        int[] abData = new int[4];

        for( int x = 0; x < 4; x++ ){
            abData[x] = (0xff & b[3-x]);
        }

        return ((abData[0] << 24) + (abData[1] << 16) + (abData[2] << 8) + (abData[3] << 0));
    }


    /** Takes a number to byte arry in big-endian format */
    private static void toByteArray( int k, byte[] b, int pos )
    {
        // Highest byte first: 0x11223344 is stored as 11 22 33 44 from pos.
        b[pos] = (byte)(k >>> 24);
        b[pos+1] = (byte)(k >>> 16);
        b[pos+2] = (byte)(k >>> 8);
        b[pos+3] = (byte)k;
    }


    /**
     * Sets the key for this blockcipher
     * @param key the key, 128, 192 or 256 bits long
     * @exception InvalidKeyException, if the key is not valid in some way
     */
    @Override
    public void setKey(Key key) throws InvalidKeyException {
        if (key == null) {
            throw new InvalidKeyException("Input key is null.('LEA \ufffd\u02f0?\ufffd\ufffd\ufffd\ufffd \u0170\ufffd\ufffd 128,192,256 bit \ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd\u0574\u03f4\ufffd.')");
        } else{
			byte [] k = key.getEncoded();

        	int size = k.length;

            if ( size != 16 && size != 24 && size != 32 ) {
                throw new InvalidKeyException("Invaild key size.('LEA \ufffd\u02f0?\ufffd\ufffd\ufffd\ufffd \u0170\ufffd\ufffd 128,192,256 bit \ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd\u0574\u03f4\ufffd.') Input Key Size : "+(size*8) );
            } else {
                // keysize is kept in bits, e.g. a 24-byte key gives 192, which the block methods
                // map to 28 rounds.
                keysize = size*8;
			}

			int i, round_cnt=0;

			// Round constants; each round rotates one of them left by the round index plus the
			// word's position before adding it.
			int delta[]={0xc3efe9db, 0x44626b02, 0x79e27c8a, 0x78df30ec,
				0x715ea49e, 0xc785da0a, 0xe04ef22a, 0xe5c40957};
			int [] temp = new int[8];

			if( keysize == 128){

				round_cnt = LEA128_RND;
				pdRndKeys = new int[round_cnt][6];

				temp[0] = SWAP(Lea.toInt(k[ 0], k[ 1], k[ 2], k[ 3]));
				temp[1] = SWAP(Lea.toInt(k[ 4], k[ 5], k[ 6], k[ 7]));
				temp[2] = SWAP(Lea.toInt(k[ 8], k[ 9], k[10], k[11]));
				temp[3] = SWAP(Lea.toInt(k[12], k[13], k[14], k[15]));


				for( i = 0; i < round_cnt; i++){

					// delta[i&3] cycles through the first four constants, e.g. round 5 adds
					// delta[1] rotated by 5, 6, 7 and 8.
					temp[0] = (int) ROL((int) (temp[0] + ROL(delta[i&3], i)), 1);
					temp[1] = (int) ROL((int) (temp[1] + ROL(delta[i&3], i+1)), 3);
					temp[2] = (int) ROL((int) (temp[2] + ROL(delta[i&3], i+2)), 6);
					temp[3] = (int) ROL((int) (temp[3] + ROL(delta[i&3], i+3)), 11);

					// Only four words evolve for a 128-bit key, so temp[1] fills slots 1, 3 and 5
					// of each row.
					pdRndKeys[i][0] = temp[0];
					pdRndKeys[i][1] = temp[1];
					pdRndKeys[i][2] = temp[2];
					pdRndKeys[i][3] = temp[1];
					pdRndKeys[i][4] = temp[3];
					pdRndKeys[i][5] = temp[1];
				}

			} else if( keysize == 192)
			{

				round_cnt = LEA192_RND;

				pdRndKeys = new int[round_cnt][6];

				temp[0] = SWAP(Lea.toInt(k[ 0], k[ 1], k[ 2], k[ 3]));
				temp[1] = SWAP(Lea.toInt(k[ 4], k[ 5], k[ 6], k[ 7]));
				temp[2] = SWAP(Lea.toInt(k[ 8], k[ 9], k[10], k[11]));
				temp[3] = SWAP(Lea.toInt(k[12], k[13], k[14], k[15]));
				temp[4] = SWAP(Lea.toInt(k[16], k[17], k[18], k[19]));
				temp[5] = SWAP(Lea.toInt(k[20], k[21], k[22], k[23]));

				for( i = 0; i < round_cnt; i++){

					// i%6 cycles through the first six constants, and each of the six key words
					// fills one round-key slot directly.
					temp[0] = (int) ROL((int) (temp[0] + ROL(delta[i%6], i)), 1);
					temp[1] = (int) ROL((int) (temp[1] + ROL(delta[i%6], i+1)), 3);
					temp[2] = (int) ROL((int) (temp[2] + ROL(delta[i%6], i+2)), 6);
					temp[3] = (int) ROL((int) (temp[3] + ROL(delta[i%6], i+3)), 11);
					temp[4] = (int) ROL((int) (temp[4] + ROL(delta[i%6], i+4)), 13);
					temp[5] = (int) ROL((int) (temp[5] + ROL(delta[i%6], i+5)), 17);


					pdRndKeys[i][0] = temp[0];
					pdRndKeys[i][1] = temp[1];
					pdRndKeys[i][2] = temp[2];
					pdRndKeys[i][3] = temp[3];
					pdRndKeys[i][4] = temp[4];
					pdRndKeys[i][5] = temp[5];
				}

			}else if ( keysize == 256 )
			{

				round_cnt = LEA256_RND;

				pdRndKeys = new int[round_cnt][6];

				temp[0] = SWAP(Lea.toInt(k[ 0], k[ 1], k[ 2], k[ 3]));
				temp[1] = SWAP(Lea.toInt(k[ 4], k[ 5], k[ 6], k[ 7]));
				temp[2] = SWAP(Lea.toInt(k[ 8], k[ 9], k[10], k[11]));
				temp[3] = SWAP(Lea.toInt(k[12], k[13], k[14], k[15]));
				temp[4] = SWAP(Lea.toInt(k[16], k[17], k[18], k[19]));
				temp[5] = SWAP(Lea.toInt(k[20], k[21], k[22], k[23]));
				temp[6] = SWAP(Lea.toInt(k[24], k[25], k[26], k[27]));
				temp[7] = SWAP(Lea.toInt(k[28], k[29], k[30], k[31]));

				for( i = 0; i < round_cnt; i++){

					// Eight words evolve but a round updates six, starting at (6i)%8: round 0
					// updates words 0-5, round 1 words 6,7,0,1,2,3, round 2 words 4-7,0,1 and
					// round 3 words 2-7, and the pattern then repeats. ROL wraps the rotation
					// amount mod 32, so i+5 = 36 at round 31 rotates by 4.
					temp[(6*i+0)%8] = (int) ROL((int) (temp[(6*i+0)%8] + ROL(delta[(i%8)], i)), 1);
					temp[(6*i+1)%8] = (int) ROL((int) (temp[(6*i+1)%8] + ROL(delta[(i%8)], i+1)), 3);
					temp[(6*i+2)%8] = (int) ROL((int) (temp[(6*i+2)%8] + ROL(delta[(i%8)], i+2)), 6);
					temp[(6*i+3)%8] = (int) ROL((int) (temp[(6*i+3)%8] + ROL(delta[(i%8)], i+3)), 11);
					temp[(6*i+4)%8] = (int) ROL((int) (temp[(6*i+4)%8] + ROL(delta[(i%8)], i+4)), 13);
					temp[(6*i+5)%8] = (int) ROL((int) (temp[(6*i+5)%8] + ROL(delta[(i%8)], i+5)), 17);


					pdRndKeys[i][0] = temp[(6*i+0)%8];
					pdRndKeys[i][1] = temp[(6*i+1)%8];
					pdRndKeys[i][2] = temp[(6*i+2)%8];
					pdRndKeys[i][3] = temp[(6*i+3)%8];
					pdRndKeys[i][4] = temp[(6*i+4)%8];
					pdRndKeys[i][5] = temp[(6*i+5)%8];
				}

			}
		}

    }

    private static byte[] getLittleEndian( int i )
	{
	  // The cast to byte keeps the low eight bits of each shift, so 0x04030201 becomes
	  // {01,02,03,04}, the reverse of the load.
	  byte[] b=new byte[4];

	  b[3] = (byte) ( (i >>> 24) & (byte) 0xFF );
	  b[2] = (byte) ( (i >>> 16) & (byte) 0xFF );
	  b[1] = (byte) ( (i >>> 8)  & (byte) 0xFF );
	  b[0] = (byte) ( (i >>> 0)  & (byte) 0xFF );

	  return b;
	}


    private static int toInt( byte a, byte b, byte c, byte d)
	{

		// Masking with 0xFF stops a negative byte from sign-extending; the fields don't overlap,
		// so XOR acts as OR, e.g. (0x80,0,0,1) gives 0x80000001.
		return (  ( (((int)a) & 0x000000FF) << 24) ^
				(( ((int)b) & 0x000000FF) << 16) ^
				(( ((int) c) & 0x000000FF) << 8) ^
					( ((int)d) & 0x000000FF)   );

	}

    /***
     * Rotates the 32-bit value x left by m bits.
     * @param x value to rotate
     * @param m Rotate bits
     * @return  Rotate result as an unsigned 32-bit value
     */
    public long ROL(int x, int m )
	{

		// The unsigned shift brings the top m bits down and the int shift moves the rest up; x =
		// 0x80000001, m = 1 gives 1 | 2 = 3. With m = 0 the long shift by 32 yields 0, so x comes
		// back unchanged.
		return  (( x & 0x00000000FFFFFFFFL)>>(32-(m&0x1f)) | ( x<<(m&0x1f) )) & 0x00000000FFFFFFFFL;

    }

    public long ROR(int x, int m )
	{ //Rotate right
		// Mirror of ROL; for m = 0 Java takes the int shift by 32 mod 32, making it a shift by 0,
		// so both halves are x and the result is x.
		return  ((x<<(32-(m&0x1f))) | ( x & 0x00000000FFFFFFFFL)>>(m&0x1f)) & 0x00000000FFFFFFFFL;
	}


}
