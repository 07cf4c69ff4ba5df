/*
 * Provides the AlgorithmParameters engine for PEOBE, with the state held in four public fields.
 * The fields can be filled from a PEOBEParameterSpec, from a BER encoding, or through the value
 * constructor. _engineGetEncoded turns the fields into ASN.1 through PEOBEParameterData, and
 * _engineGetParameterSpec copies them into a new spec. The variants that take a format string
 * ignore the format and delegate. Init must run before the getters, because the fields start
 * empty.
 */
package com.lordara.provider.crypto.cipher;

import com.lordara.asn1.ASN1Decoder;
import com.lordara.asn1.ASN1Encoder;
import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.BERDecoder;
import com.lordara.asn1.useful.ASN1Object;
import com.lordara.cryptox.AlgorithmParametersSpi;
import com.lordara.cryptox.spec.PEOBEParameterSpec;
import com.lordara.cryptox.util.Hex;
import com.lordara.provider.AutoJCE;

import java.io.IOException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidParameterSpecException;

public class PEOBEParameters extends AlgorithmParametersSpi {
	public byte[]			salt;
	public int				iterationCount;
	public String			objectName;
	public String[]			keyFactorIDs;

	public PEOBEParameters () {
	}

	public byte[] _engineGetEncoded() throws IOException {
		try {
			// A fresh data object is built on every call, so the encoding always reflects the
			// current field values.
			return new PEOBEParameterData(salt, iterationCount, objectName, keyFactorIDs).getEncoded();
		} catch (ASN1Exception ae) {
			throw new IOException(ae.toString());
		}
	}

	public AlgorithmParameterSpec _engineGetParameterSpec(Class paramSpec) throws InvalidParameterSpecException {

		// The spec class is looked up by name once and cached in the static field, which all
		// instances share.
		if (peobeParameterSpecClass == null) {
			peobeParameterSpecClass = loadClass("com.lordara.cryptox.spec.PEOBEParameterSpec");
		}
		// The requested class must be PEOBEParameterSpec or one of its supertypes. For example,
		// AlgorithmParameterSpec.class passes, while an unrelated spec class is rejected.
		if (!peobeParameterSpecClass.isAssignableFrom(paramSpec)) {
			throw new InvalidParameterSpecException("Not a PEOBEParameterSpec assignable spec");
		}

		return new PEOBEParameterSpec(salt, iterationCount, objectName, keyFactorIDs);
	}

	public void _engineInit(AlgorithmParameterSpec paramSpec) throws InvalidParameterSpecException {
		try {
			// A JCE-form spec is converted to the cryptox form first, so the instanceof test below
			// accepts either form.
			paramSpec = (AlgorithmParameterSpec)AutoJCE.toJCEX(paramSpec);

			if (!(paramSpec instanceof PEOBEParameterSpec)) {
				throw new InvalidParameterSpecException("Not a PEOBEParameterSpec");
			}

			PEOBEParameterSpec spec = (PEOBEParameterSpec)paramSpec;
			salt = spec.getSalt();
			iterationCount = spec.getIterationCount();
			objectName = spec.getObjectName();
			keyFactorIDs = spec.getKeyFactorIDs();

		} catch (InvalidParameterSpecException ipse) {
			throw ipse;
		} catch (Exception e) {
			e.printStackTrace();
			// Any other failure, including one raised during conversion, is reported as an
			// InvalidParameterSpecException carrying the original message.
			throw new InvalidParameterSpecException(e.toString());
		}
	}

	public void _engineInit(byte[] params) throws IOException {
		try {
			// The constructor both parses and validates; malformed input surfaces as an
			// ASN1Exception and is rethrown as an IOException.
			PEOBEParameterData pbd = new PEOBEParameterData(params);

			salt = pbd.getSalt();
			iterationCount = pbd.getIterationCount();
			objectName = pbd.getObjectName();
			keyFactorIDs = pbd.getKeyFactorID();
		} catch (ASN1Exception ae) {
			ae.printStackTrace();
			throw new IOException(ae.toString());
		}
	}

	public String _engineToString() {
		StringBuffer buffer = new StringBuffer();

		buffer.append("salt: [");
		// The salt is shown as hex; a null keyFactorIDs array prints as an empty bracketed block.
		buffer.append(Hex.dumpHex(salt));
		buffer.append("]\n");
		buffer.append("iterationCount: [");
		buffer.append(iterationCount);
		buffer.append("]\n");
		buffer.append("objectName: [");
		buffer.append(objectName);
		buffer.append("]\n");
		buffer.append("keyFactorIDs: ");
		buffer.append("[\n");
		if (keyFactorIDs != null) {
			for (int i = 0; i < keyFactorIDs.length; i++) {
				buffer.append(" >> ");
				buffer.append(keyFactorIDs[i]);
				buffer.append("\n");
			}
		}
		buffer.append("keyFactorIDs: ");
		buffer.append("]\n");

		return buffer.toString();
	}

	public PEOBEParameters(byte[] salt, int iterCount, String objectName,
							String[] keyFactorIDs) {
		super();

		this.salt = salt;
		this.iterationCount = iterCount;
		this.objectName = objectName;
		this.keyFactorIDs = keyFactorIDs;
	}

	/**
	 * The format is ignored, so every format yields the same ASN.1 encoding.
	 */
	public byte[] _engineGetEncoded(String format) throws IOException {
		return _engineGetEncoded();
	}

	public void _engineInit(byte[] params, String format) throws IOException {
		_engineInit(params);
	}

	static java.lang.Class peobeParameterSpecClass = null;

	/**
	 * A missing class is raised as NoClassDefFoundError with the ClassNotFoundException as its
	 * cause, because the lookup is not expected to fail at run time.
	 */
	static java.lang.Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException cnfe) {
			NoClassDefFoundError ncdf = new java.lang.NoClassDefFoundError();
			ncdf.initCause(cnfe);
			throw ncdf;
		}
	}

	/**
	 * Holds only a salt and an iteration count. Because it is an inner (non-static) class, each
	 * instance needs an enclosing PEOBEParameters.
	 */
	public class PBEParameterData extends ASN1Object {
		public byte[]			salt;

		public int				iterationCount;

		/**
		 * Encoded 상태의 데이터를 전달 받습니다.
		 *
		 * @param enc [in] ASN.1 Encoding
		 * @exception ASN1Exception if wrong style data is given.
		 */
		public PBEParameterData(byte[] enc) throws ASN1Exception {
			super();

			decode(new BERDecoder(enc));

			this.encoded = enc.clone();
			this.modified = false;
		}

		public PBEParameterData(byte[] salt, int iterCount) {
			super();

			this.salt = salt;
			this.iterationCount = iterCount;
		}

		/**
		 * Reads a SEQUENCE holding the salt and then the count, and checks that the declared
		 * length is used up.
		 */
		public void decode(ASN1Decoder decoder) throws ASN1Exception {
			int length = decoder.decodeSequence();

			salt = decoder.decodeOctetString();
			iterationCount = decoder.decodeIntegerAsInt();

			decoder.endOf(length);
		}

		public void encode(ASN1Encoder encoder) throws ASN1Exception {
			encoder.encodeOctetString(salt);
			encoder.encodeInteger(iterationCount);
		}

		public int getIterationCount() {
			return iterationCount;
		}

		public byte[] getSalt() {
			return salt;
		}

	}
}
