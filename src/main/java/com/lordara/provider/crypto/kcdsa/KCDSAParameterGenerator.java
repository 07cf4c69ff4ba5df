/*
 * Generates KCDSA domain parameters. engineInit chooses prime and subprime sizes and optionally
 * the hash. generatePandQ searches for a prime J and then a prime q with p = 2Jq + 1 also prime,
 * and generateG picks g = y^(2J) mod p other than 1. engineGenerateParameters runs these steps in
 * that order and packs the results into a KCDSAParameterSpec. Intermediate values live in public
 * fields between the steps.
 */
package com.lordara.provider.crypto.kcdsa;

import com.lordara.provider.crypto.LordaraProvider;
import com.lordara.provider.crypto.spec.KCDSAGenParameterSpec;
import com.lordara.provider.crypto.spec.KCDSAParameterSpec;

import java.math.BigInteger;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AlgorithmParameters;
import java.security.DigestException;
import java.security.InvalidAlgorithmParameterException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

public class KCDSAParameterGenerator extends AlgorithmParameterGeneratorSpi {

	public BigInteger P, Q;
	public BigInteger G;
	public BigInteger J;
	public BigInteger JJ; 
	public int count;
	public byte[] seed; 

	public int primeSize; 
	public int subprimeSize; 
	public MessageDigest md = null;
	public SecureRandom random;
	public static BigInteger ONE = BigInteger.valueOf(1);
	public static BigInteger TWO = BigInteger.valueOf(2);

	/***************************************************************************
	 * Default Construct - constructs 2048 bit parameters
	 **************************************************************************/

	public KCDSAParameterGenerator() {
		try {
			primeSize = 2048;
			subprimeSize = 256;
			// Default hash is SHA256 from this provider; failure to get it becomes
			// RuntimeException.
			md = MessageDigest.getInstance("SHA256", LordaraProvider.NAME);
		} catch (Exception e) {
			throw new RuntimeException(e.getMessage());
		}
	}

	public KCDSAParameterGenerator(String hashName) {
		try {
			primeSize = 2048;
			subprimeSize = 256;
			md = MessageDigest.getInstance(hashName, LordaraProvider.NAME);
		} catch (Exception e) {
			throw new RuntimeException(e.getMessage());
		}
	}

	/***************************************************************************
	 * Generates G = y^(2J) mod p for a random y, retrying while G is 1.
	 **************************************************************************/

	private BigInteger generateG() {
		// y has primeSize/8 - 1 bytes, so it stays below p, which has at least primeSize - 1 bits;
		// since g^q = y^(p-1) mod p, g is 1 or of order q, and 1 is rejected.
		byte[] y = new byte[primeSize/8 - 1]; 
		do {
			random.nextBytes(y); 
			G = ((new BigInteger(1,y)).modPow(JJ, P)); 
		} while (G.equals(ONE)); 
		return G; 
	}

	public AlgorithmParameters engineGenerateParameters() {
		try {
			md.reset();
			generatePandQ();
			generateG();
			KCDSAParameterSpec spec = new KCDSAParameterSpec
				(P, Q, G, J, seed, count, md.getAlgorithm());
			// Results are cleared for the next run; JJ is left, but generatePandQ recomputes it
			// before use.
			P = null; Q = null; G = null;
			J = null; seed = null; count = -1;
			AlgorithmParameters param = AlgorithmParameters.getInstance("KCDSA");
			param.init(spec);
			return param;
		} catch (Exception e) {
			// Any failure, including an unknown hash name, becomes this fixed-message
			// RuntimeException.
			throw new RuntimeException("Failed to generate KCDSA parameters");
		}
	}

	public void engineInit(AlgorithmParameterSpec params, SecureRandom random)
	throws InvalidAlgorithmParameterException {
		if (!(params instanceof KCDSAGenParameterSpec)) {
			throw new InvalidAlgorithmParameterException
					("inappropriate parameter specification");
		}
		KCDSAGenParameterSpec spec = (KCDSAGenParameterSpec) params;
		primeSize = spec.getPsize();
		subprimeSize = spec.getQsize();
		String algorithm = spec.getHashAlg();
		// A null hash name keeps the digest already set.
		if (algorithm != null) {
			try {
				md = MessageDigest.getInstance(algorithm, LordaraProvider.NAME);
			} catch (Exception e) {
				throw new RuntimeException(e.getMessage());
			}
		}
		this.random = random;
	}

	public void engineInit(int modlen, SecureRandom random) {
		// Rounds up to whole bytes: 1020 gives 128 bytes, i.e. 1024, which selects 1024/160; any
		// size other than 1024 or 2048, e.g. 3072, falls back to 2048/256.
		int size = (modlen + 7) >>> 3;
		size *= 8;
		switch (size) {
		case 1024: primeSize = 1024; subprimeSize = 160; break;
		case 2048: primeSize = 2048;subprimeSize = 256; break;
		default:   primeSize = 2048; subprimeSize = 256;
		}
		this.random = random;
	}

	public void generatePandQ() throws DigestException {
		// generate P and Q

		if (random == null) {
			random = new SecureRandom();
		}
		
		byte[] seed; 
		// The field shares this array, so nextBytes(this.seed) below also fills the local.
		seed = new byte[subprimeSize/8]; 
		this.seed = seed; 
		
		// Initialize J of length nLen - qLen
		byte[] J = new byte[(primeSize - subprimeSize) / 8]; 
		byte[] byteQ = new byte[subprimeSize/8]; 
	
		byte[] input = new byte[seed.length + 4]; 
		
		boolean error = true;  
		 
		// A new seed is drawn whenever J is not prime or all counter values fail for q.
		while (error) {	
			random.nextBytes(this.seed);
			
			KCDSAUtility.PRNG(this.seed, J, primeSize - subprimeSize - 4, md);
			
			// Top bit and low bit are forced, so J is odd and exactly primeSize - subprimeSize
			// bits long, e.g. 1792.
			J[0] = (byte) (0x80 | J[0]); 
			J[J.length - 1] = (byte) (1 | J[J.length - 1]);
			
			this.J = new BigInteger(1, J); 
			if (this.J.isProbablePrime(40)) { 
				this.JJ = (this.J).multiply(TWO);  // set JJ = 2 * J
			} else {
				continue;
			}
			
			count = 0; 
			// Pre-increment starts count at 1 and stops at 2^24 - 1, whose toByteArray form still
			// fits the 4-byte counter.
			while (++count < (1<<24)) {   
				byte[] count_bytes = BigInteger.valueOf(count).toByteArray(); 
				byte[] SecondSeed = new byte[4];  
				// Right-aligned big-endian counter, e.g. count 1 gives 00 00 00 01.
				System.arraycopy(count_bytes, 0, SecondSeed, 4 - count_bytes.length, count_bytes.length); 
				
				// Concatenate seed and SecondSeed
				byte[] input_seed = new byte[this.seed.length + 4]; 
				System.arraycopy(this.seed, 0, input_seed, 0, this.seed.length);  
				System.arraycopy(SecondSeed, 0, input_seed, this.seed.length, 4); 
		
				KCDSAUtility.PRNG(input_seed, byteQ, subprimeSize, md); 
				
				
				byteQ[0] = (byte) (0x80 | byteQ[0]); 
				byteQ[byteQ.length - 1] = (byte) (1 | byteQ[byteQ.length - 1]); 
				
				this.Q = new BigInteger(1, byteQ); 
				// p = 2Jq + 1, so q divides p - 1, which generateG relies on.
				this.P = JJ.multiply(this.Q); 
				this.P = this.P.add(ONE); 

				// With both top bits set, 2Jq is at least 2^(primeSize-1), so p has primeSize or
				// primeSize + 1 bits; the longer case is rejected here.
				if ((this.P.bitLength() > primeSize) || !(this.Q.isProbablePrime(50)) || !(this.P.isProbablePrime(50))) continue;
				else {
					error = false;
					break;
				}
			}
		}
	}
}
