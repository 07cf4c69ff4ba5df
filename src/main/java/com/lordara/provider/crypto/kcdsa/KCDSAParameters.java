package com.lordara.provider.crypto.kcdsa;

import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.BERDecoder;
import com.lordara.asn1.DERDecoder;
import com.lordara.asn1.DEREncoder;
import com.lordara.cryptox.AlgorithmParametersSpi;
import com.lordara.provider.crypto.spec.KCDSAParameterSpec;

import java.io.IOException;
import java.math.BigInteger;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidParameterSpecException;

/**
 * KCDSA specific parameters.
 * This algorithm parameter is contructed by p, q and g, optionally with j, seed and count.
 */
public class KCDSAParameters extends AlgorithmParametersSpi
{
   /**
    * J, seed and count are optional. They are encoded only when both J and seed are non-null.
    */
   public BigInteger P, Q, G, J;
   public byte[] seed;
   public int count;
   public String hashName = null;

	/**
	 * returns the ASN.1 DER Encoded form of the algorithm parameters
	 * @return the ASN.1 DER Encoded form of the algorithm parameters
	 * @exception IOException If error occurs in getting parameters in ASN.1
	 * DER encoded form
	 */
   public byte[] _engineGetEncoded() throws IOException
   {
      try
      {
         DEREncoder der = new DEREncoder();
         int mark = der.encodeSequence();
         der.encodeInteger(P);
         der.encodeInteger(Q);
         der.encodeInteger(G);
         // The optional fields are written flat after G, in the order J, seed, count.
         if (J != null && seed !=null) {
        	der.encodeInteger(J);
  			der.encodeOctetString(seed);
  			der.encodeInteger(count);
         }
         der.endOf(mark);
         return der.toByteArray();
      } catch (ASN1Exception e) {
         throw new IOException(e.getMessage());
	  }
   }

	/**
	 * return a parameter specification for a given algorithm parameter.
	 * @param paramSpec the class of parameter specification
	 * @return the parameter specification
	 * @exception InvalidParameterSpecException If the parameter spec is inappropriate
	 */
   public AlgorithmParameterSpec _engineGetParameterSpec(Class paramSpec)
      throws InvalidParameterSpecException
   {
     try
     {
        Class kclass = Class.forName("com.lordara.provider.crypto.spec.KCDSAParameterSpec");
        // Any class assignable to KCDSAParameterSpec gets a new spec that includes hashName.
        // hashName is only set through a spec, never through decoding.
        if (kclass.isAssignableFrom(paramSpec)) {
        	return new KCDSAParameterSpec(P, Q, G, J, seed, count, hashName);
        } else {
        	throw new InvalidParameterSpecException
               ("Inappropriate parameter Specification");
        }
     } catch (ClassNotFoundException e) {
       throw new InvalidParameterSpecException
         ("Unsupported parameter specification: " +
          e.getMessage());
     }
   }

	/**
	 * initialize with a given parameter specification.
	 * @param paramSpec the parameter specification
	 * @exception InvalidParameterSpecException If the parameter spec is inappropriate
	 */
   public void _engineInit(AlgorithmParameterSpec paramSpec)
      throws InvalidParameterSpecException
   {
	  if (!(paramSpec instanceof KCDSAParameterSpec)) {
		  throw new InvalidParameterSpecException
               ("Inappropriate parameter specification");
	  } else {
           KCDSAParameterSpec kspec = (KCDSAParameterSpec)paramSpec;
           P = kspec.getP();
           Q = kspec.getQ();
           G = kspec.getG();
           J = kspec.getJ();
           seed = kspec.getSeed();
           count = kspec.getCount();
           hashName = kspec.getHashName();
	  }
   }

   /**
    * Throws NullPointerException if P, Q or G is unset.
    */
   public String _engineToString() {
       StringBuffer strbuf = new StringBuffer();
       strbuf.append("\n\tp: ")
               .append(P.toString())
               .append("\n\tq: ")
               .append(Q.toString())
               .append("\n\tg: ")
               .append(G.toString())
               .append("\n");

       return strbuf.toString();
   }


	/**
	 * initialize with the DER encoded parameters.
	 * @param encoded the DER encoded parameters
	 * @exception IOException If the encoded parameters cannot be decoded
	 */
   public void _engineInit(byte[] encoded) throws IOException
   {
       try
       {
          BERDecoder ber = new DERDecoder(encoded);
          int mark = ber.decodeSequence();
          P = ber.decodeInteger();
          Q = ber.decodeInteger();
          G = ber.decodeInteger();
		  // Anything left after G is read as the optional tail.
		  if (!ber.endOf(mark)) {
			  J = ber.decodeInteger();
		  	  seed = ber.decodeOctetString();
		  	  count = ber.decodeIntegerAsInt();
			  ber.endOf(mark);
		  }
       } catch(ASN1Exception e) {
          throw new IOException(e.getMessage());
       }
   }


   /**
    * The algorithm name is ignored and the single DER form is always used. The same applies to the
    * init variant below.
    */
   public byte[] _engineGetEncoded(String algorithm) throws IOException {
      return _engineGetEncoded();
   }

   public void _engineInit( byte[] parameters, String algorithm ) throws IOException
   {
      _engineInit(parameters);
   }
}
