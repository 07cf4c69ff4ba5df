/*
 * Holds a private copy of a 16, 24 or 32 byte LEA key and hands out copies of it. It serializes
 * the key as one length byte followed by the key bytes and can overwrite it with zeros.
 */
package com.lordara.provider.crypto.cipher;

import com.lordara.cryptox.Zeroizable;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.security.InvalidKeyException;

import javax.crypto.SecretKey;

public class LeaKey implements Zeroizable, SecretKey, com.lordara.cryptox.SecretKey, Externalizable
{
	private byte[] key;

	public byte[] getEncoded() {
		// Returns a fresh copy so callers cannot change the stored key.
		byte[] rtn = new byte[this.key.length];
		System.arraycopy(this.key,0,rtn,0,key.length);
		return rtn;
	}

	public String getAlgorithm() {
		return "LEA";

	}
	public String getFormat() {
		return "RAW";
	}

	public LeaKey()
	{
		// Externalizable needs this public no-argument constructor; key stays null until
		// readExternal fills it.
		key = null;
	}

		// Externalizable
	public void readExternal(ObjectInput in)
		throws IOException {

		// read returns one byte 0-255, or -1 at end of stream, which falls to the default case.
		int length = in.read();
		switch( length ) {
			case 16:
			case 24:
			case 32:
				 key = new byte[length];
				 in.readFully(key,0,length);

				return;
			default:
			throw new IOException("InvalidKeyException : Invaild key size.('LEA \ufffd\u02f0?\ufffd\ufffd\ufffd\ufffd \u0170\ufffd\ufffd 128,192,256 bit \ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd\u0574\u03f4\ufffd.')");

		}
    }

    public void writeExternal(ObjectOutput oo)
		throws IOException
    {
		// Every length allowed here fits in the one byte that readExternal expects.
		oo.write( (byte)key.length );
		 oo.write(key);
    }

    public void zeroize()
    {
	// overwrite the key bytes with zeros
		for( int i = 0; i < key.length; i++ ) {
			key[i] = 0x00;
		}
    }

	public LeaKey(byte[] key) throws InvalidKeyException {
		int length = key.length;

		if( (length != 16) && (length != 24) 	&& (length != 32)){
			throw new InvalidKeyException("Invaild key size.('LeaKey \ufffd\u02f0?\ufffd\ufffd\ufffd\ufffd \u0170\ufffd\ufffd 128,192,256 bit \ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd\u0574\u03f4\ufffd.')");
		}

		// Copied so later changes to the caller's array do not reach this key.
		this.key = new byte[key.length];
		System.arraycopy(key,0,this.key,0,key.length);
	}
}
