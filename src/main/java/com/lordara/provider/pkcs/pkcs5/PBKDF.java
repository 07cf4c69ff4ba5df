/*
 * Holds the shared inputs of a password-based key derivation. Subclasses fill them through these
 * setters in their constructors and then derive dkLen bytes in process.
 */
package com.lordara.provider.pkcs.pkcs5;

import java.security.InvalidParameterException;

public abstract class PBKDF {
	public byte[] password;

	public byte[] salt;

	public int dkLen;

	public int iterationCount;

	/**
	 * Rejects negative lengths but accepts zero, which PBKDF1 reads as the digest length.
	 */
	public void setDerivedKeyLength(int length) throws InvalidParameterException {
		dkLen = length;
		if (dkLen < 0)
			throw new InvalidParameterException(
					"Derived Key length must be positive");
	}

	public void setIterationCount(int count) throws InvalidParameterException {
		iterationCount = count;
		if (iterationCount <= 0)
			throw new InvalidParameterException("Iteration count must be positive");
	}

	public void setPassword(PBEKey k) {
		password = k.getEncoded();
	}

	public void setSalt(byte[] salt) {
		this.salt = salt;
	}

	public abstract byte[] process();
}
