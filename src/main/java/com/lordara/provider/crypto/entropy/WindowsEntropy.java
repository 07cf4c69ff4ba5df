/*
 * Produces fixed-size ByteBuffers by digesting seed material: fastMode hashes 100 bytes from a
 * SHA1PRNG SecureRandom, and slowMode hashes a string joined from the clock, free memory, random
 * bytes and the tails of three Windows log files. With mode 1 the part after halfLen is remixed
 * from the random scratch bytes, and any exception replaces the whole buffer with fresh random
 * bytes. Each log reader returns the last byteArraySize bytes of its file, or 32 random bytes if
 * anything fails.
 */
package com.lordara.provider.crypto.entropy;

import com.lordara.cryptox.util.Hex;
import com.lordara.provider.crypto.md.SHA1;
import com.lordara.provider.crypto.md.SHA224;
import com.lordara.provider.crypto.md.SHA256;
import com.lordara.provider.crypto.md.SHA384;
import com.lordara.provider.crypto.md.SHA512;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

/**
 * Windows counterpart of SolarisEntropy. Each instance holds its own digest, chosen by its
 * constructor.
 */
public class WindowsEntropy {
	private transient MessageDigest md;

	/**
	 * Names match case-insensitively; if none matches, md stays null, synchronized(md) then throws
	 * NullPointerException, and both modes take their random fallback.
	 */
	public WindowsEntropy(String sha) {
		if (sha.equalsIgnoreCase("SHA1")) {
			md = new SHA1();
		}
		if (sha.equalsIgnoreCase("SHA224")) {
			md = new SHA224();
		}
		if (sha.equalsIgnoreCase("SHA256")) {
			md = new SHA256();
		}
		if (sha.equalsIgnoreCase("SHA384")) {
			md = new SHA384();
		}
		if (sha.equalsIgnoreCase("SHA512")) {
			md = new SHA512();
		}
	}

	private byte[] memoryEntropy() {
		return Hex.longToByteArray(Runtime.getRuntime().freeMemory());
	}

	private byte[] systemRandomGen(int byteArraySize) {
		byte[] retValue = new byte[byteArraySize];

		try {
			// Any failure other than NoSuchAlgorithmException falls back to a default
			// SecureRandom.
			SecureRandom sr = SecureRandom.getInstance("SHA1PRNG");
			sr.nextBytes(retValue);
		} catch (NoSuchAlgorithmException nsae) {
		} catch (Exception ex) {
			SecureRandom ra = new SecureRandom();
			ra.nextBytes(retValue);
		}

		return retValue;
	}

	private byte[] systemTimeMillisEntropy() {
		return Hex.longToByteArray(System.currentTimeMillis());
	}

	/**
	 * Reads the file's tail: for a 10,000-byte log and byteArraySize 32 it skips 9,968 bytes and
	 * reads the last 32.
	 */
	private byte[] windowsCBSLogInfo(int byteArraySize) {
		FileInputStream fis = null;
		byte[] retValue = null;

		try {
			Random rnd = new Random();
			File f = new File("C:/Windows/Logs/CBS/CBS.log");
			retValue = new byte[byteArraySize];

			fis = new FileInputStream("C:/Windows/Logs/CBS/CBS.log");
			int num = (int) f.length();
			int newNum = num - byteArraySize;
			fis.skip(newNum);
			fis.read(retValue);
			fis.close();
		} catch (Exception ex) {
			// The fallback is always 32 bytes, whatever byteArraySize was asked for.
			retValue = systemRandomGen(32);
		} finally {
			try {
				if (fis != null) fis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return retValue;
	}

	private byte[] windowsDPXLogInfo(int byteArraySize) {
		FileInputStream fis = null;
		byte[] retValue = null;

		try {
			Random rnd = new Random();
			File f = new File("C:/Windows/Logs/DPX/setupact.log");
			retValue = new byte[byteArraySize];
			fis = new FileInputStream("C:/Windows/Logs/DPX/setupact.log");
			int num = (int) f.length();
			int newNum = num - byteArraySize;
			fis.skip(newNum);
			fis.read(retValue);
		} catch (Exception ex) {
			retValue = systemRandomGen(32);
		} finally {
			try {
				if (fis != null) fis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return retValue;
	}

	private byte[] windowsUpdateLogInfo(int byteArraySize) {
		FileInputStream fis = null;
		byte[] retValue = null;

		try {
			Random rnd = new Random();
			File f = new File("C:/Windows/WindowsUpdate.log");
			retValue = new byte[byteArraySize];
			fis = new FileInputStream("C:/Windows/WindowsUpdate.log");
			int num = (int) f.length();
			int newNum = num - byteArraySize;
			fis.skip(newNum);
			fis.read(retValue);
		} catch (Exception ex) {
			retValue = systemRandomGen(32);
		} finally {
			try {
				if (fis != null) fis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return retValue;
	}

	/**
	 * Example with SHA256, size 32 and halfLen 16: the digest fills the buffer, and mode 1
	 * overwrites bytes 16 to 31 from rndBytes and rewinds. Without mode 1 the earlier rewind
	 * already leaves the position at 0.
	 */
	public ByteBuffer fastMode(int mode, int size, int halfLen) {
		ByteBuffer bb = ByteBuffer.allocate(size);
		int leftRemainSize = size - halfLen;

		try {
			byte[] rndBytes = this.systemRandomGen(100);

			// A MessageDigest keeps state between calls, so the lock stops two threads digesting
			// on this instance at once.
			synchronized (md) {
				bb.put(md.digest(rndBytes));
			}
			bb.rewind();

			if (mode == 1) {
				bb.get(rndBytes, 0, halfLen);

				for (int i = 0; i < leftRemainSize; i++) {
					rndBytes[i] ^= rndBytes[i + leftRemainSize];
				}

				bb.put(rndBytes, halfLen, leftRemainSize);
				bb.rewind();
			}
		} catch (Exception e) {
			bb.clear();
			bb.put(systemRandomGen(size));
		}

		return bb;
	}

	public ByteBuffer normalMode(int mode, int size, int halfLen) {
		return this.fastMode(mode, size, halfLen);
	}

	/**
	 * Same buffer handling as fastMode; the digest input joins the clock, free memory, 100 random
	 * bytes and 32 bytes from each of three logs.
	 */
	public ByteBuffer slowMode(int mode, int size, int halfLen) {
		ByteBuffer bb = ByteBuffer.allocate(size);
		int leftRemainSize = size - halfLen;

		try {
			byte[] rndBytes = this.systemRandomGen(100);
			String src = null;

			src += new String(this.systemTimeMillisEntropy());
			src += new String(this.memoryEntropy());

			src += new String(this.systemRandomGen(100));

			// Each reader contributes 32 bytes here: the file's tail, or random bytes if reading
			// fails.
			src += new String(this.windowsUpdateLogInfo(32));
			src += new String(this.windowsCBSLogInfo(32));
			src += new String(this.windowsDPXLogInfo(32));

			synchronized (md) {
				bb.put(md.digest(src.getBytes()));
			}
			bb.rewind();

			// Measured on the same re-encoded bytes that were digested above.
			int len2 = src.getBytes().length;
			byte[] zero = new byte[len2];
			for (int i = 0; i < len2; i++) {
				zero[i] = (byte) (0);
			}
			String str_zero = new String(zero);

			if (mode == 1) {
				bb.get(rndBytes, 0, halfLen);

				for (int i = 0; i < leftRemainSize; i++) {
					rndBytes[i] ^= rndBytes[i + leftRemainSize];
				}
				bb.put(rndBytes, halfLen, leftRemainSize);
				bb.rewind();
			}
		} catch (Exception e) {
			bb.clear();
			bb.put(systemRandomGen(size));
		}

		return bb;
	}
}
