package com.lordara.provider.crypto.dsa;

import com.lordara.asn1.ASN1Decoder;
import com.lordara.asn1.ASN1Encoder;
import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.DERDecoder;
import com.lordara.asn1.useful.ASN1Object;

import java.io.IOException;
import java.math.BigInteger;
import java.security.AlgorithmParametersSpi;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.DSAParameterSpec;
import java.security.spec.InvalidParameterSpecException;

/**
 * Holds DSA P, Q and G and converts them between DSAParameterSpec and a DER SEQUENCE of three
 * INTEGERs.
 */
public class DSAParameters extends AlgorithmParametersSpi {
	/**
	 * Class DSAParameterData
	 */
	public class DSAParameterData extends ASN1Object {

		/**
		 * Default constructor
		 */
		public DSAParameterData() {
			P = null;
			Q = null;
			G = null;
		}

		/**
		 * The procedure decodes an ASN.1 'SEQUENCE' into the containing object
		 * 
		 * @param in_enc
		 *            the decoder where an encoded ASN.1 'SEQUENCE' is stored
		 * @throws ASN1Exception
		 *             if input cannot be decoded
		 */
		public void decode(ASN1Decoder in_enc) throws ASN1Exception {
			// The fields are read in the order P, Q, G; encode writes them in that same order, and
			// the two must stay in step.
			int sx = in_enc.decodeSequence();
			P = in_enc.decodeInteger();
			Q = in_enc.decodeInteger();
			G = in_enc.decodeInteger();
			in_enc.endOf(sx);
		}

		/**
		 * The procedure encodes an ASN.1 'SEQUENCE' after encoding the
		 * containing object
		 * 
		 * @param out_enc
		 *            the encoder to which the output stream will be stored
		 * @throws ASN1Exception
		 *             if input cannot be encoded
		 */
		public void encode(ASN1Encoder out_enc) throws ASN1Exception {
			int sx = out_enc.encodeSequence();
			out_enc.encodeInteger(P);
			out_enc.encodeInteger(Q);
			out_enc.encodeInteger(G);
			out_enc.endOf(sx);
		}

		/**
		 * Returns the value of the field called 'G'
		 * 
		 * @return the value of the field called 'G'
		 */
		public BigInteger getG() {
			return G;
		}

		/**
		 * Returns the value of the field called 'P'
		 * 
		 * @return the value of the field called 'P'
		 */
		public BigInteger getP() {
			return P;
		}

		/**
		 * Returns the value of the field called 'Q'
		 * 
		 * @return the value of the field called 'Q'
		 */
		public BigInteger getQ() {
			return Q;
		}

		/**
		 * Sets the value of the field called 'G'
		 * 
		 * @param new_value
		 *            the value to set
		 */
		public void setG(BigInteger new_value) {
			modified = true;
			G = new_value;
		}

		/**
		 * Sets the value of the field called 'P'
		 * 
		 * @param new_value
		 *            the value to set
		 */
		public void setP(BigInteger new_value) {
			modified = true;
			P = new_value;
		}

		/**
		 * Sets the value of the field called 'Q'
		 * 
		 * @param new_value
		 *            the value to set
		 */
		public void setQ(BigInteger new_value) {
			modified = true;
			Q = new_value;
		}

		/**
		 * Constructor taking members
		 */
		public DSAParameterData(BigInteger p, BigInteger q, BigInteger g) {
			modified = true;

			P = p;
			Q = q;
			G = g;
		}

		/**
		 * Constructor taking a byte array of ASN.1 encoded input
		 * 
		 * @param in_enc
		 *            the byte array containing the ASN.1 encoded form
		 * @throws ASN1Exception
		 *             if input cannot be decoded
		 */
		public DSAParameterData(byte in_enc[]) throws ASN1Exception {
			P = null;
			Q = null;
			G = null;
			decode(new DERDecoder(in_enc));
			// The input bytes are copied and modified is cleared, so the stored encoding stands in
			// for re-encoding these values.
			encoded = in_enc.clone();
			modified = false;
		}

		/**
		 * Big Integer 'G'
		 */
		private BigInteger G;

		/**
		 * Big Integer 'P'
		 */
		private BigInteger P;

		/**
		 * Big Integer 'Q'
		 */
		private BigInteger Q;

	}

	public byte[] engineGetEncoded() throws IOException {
		try {
			// A fresh structure is built on each call from the current fields, so the result
			// reflects the latest engineInit.
			return new DSAParameterData(P, Q, G).getEncoded();
		} catch (ASN1Exception a1e2) {
			throw new IOException(a1e2.toString());
		}
	}

	/**
	 * The format argument is ignored; only the DER encoding is produced.
	 */
	public byte[] engineGetEncoded(String format) throws IOException {
		return engineGetEncoded();
	}

	public AlgorithmParameterSpec engineGetParameterSpec(Class paramSpec)
			throws InvalidParameterSpecException {

		String className = "java.security.spec.DSAParameterSpec";

		try {
			// Any requested class that DSAParameterSpec can be assigned to, such as
			// AlgorithmParameterSpec itself, is accepted.
			if (!Class.forName(className).isAssignableFrom(paramSpec)) {
				throw new InvalidParameterSpecException(
						"Inappropriate parameter Specification");
			}
			return new DSAParameterSpec(P, Q, G);
		} catch (ClassNotFoundException cnf) {
			throw new InvalidParameterSpecException(
					"Unsupported parameter specification: " + cnf.getMessage());
		}

	}

	public void engineInit(AlgorithmParameterSpec paramSpec)
			throws InvalidParameterSpecException {

		if (!(paramSpec instanceof DSAParameterSpec)) {
			throw new InvalidParameterSpecException(
					"Inappropriate parameter specification");
		}

		DSAParameterSpec spec = (DSAParameterSpec) paramSpec;

		P = spec.getP();
		Q = spec.getQ();
		G = spec.getG();

	}

	public void engineInit(byte p[]) throws IOException {
		try {
			// Any decoding failure, including a malformed sequence, is rethrown as IOException.
			DSAParameterData dat = new DSAParameterData(p);
			P = dat.getP();
			Q = dat.getQ();
			G = dat.getG();
		} catch (Exception e) {
			throw new IOException(e.toString());
		}
	}

	/**
	 * The format argument is ignored and the input is always parsed as DER.
	 */
	public void engineInit(byte p[], String format) throws IOException {
		engineInit(p);
	}

	public String engineToString() {
		// Throws NullPointerException if called before any engineInit has set P, Q and G.
		return "\n\tp: " + P.toString() + "\n\tq: " + Q.toString() + "\n\tg: "
				+ G.toString() + "\n";
	}

	/**
	 * The DSA parameters P, Q and G
	 */
	public BigInteger P, Q, G;

}
