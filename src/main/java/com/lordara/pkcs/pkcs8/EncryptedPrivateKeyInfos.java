package com.lordara.pkcs.pkcs8;

import com.lordara.asn1.ASN1Decoder;
import com.lordara.asn1.ASN1Encoder;
import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.BERDecoder;
import com.lordara.asn1.useful.ASN1Object;
import com.lordara.cryptox.util.Hex;
import com.lordara.provider.crypto.LordaraProvider;
import com.lordara.provider.crypto.cipher.PEOBEParameterData;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Iterator;

/**
 * This class defines a container of encrypted private keys.
 * 
 */

public class EncryptedPrivateKeyInfos extends ASN1Object
{
    /**
     * Keyed by the hex SHA-256 of each entry's encoding, so adding identical encodings keeps one
     * entry.
     */
    private HashMap encryptedPriKeys;
	private static final long serialVersionUID = -3834439410279857238L;

	public EncryptedPrivateKeyInfos(){
		encryptedPriKeys = new HashMap();
	}
	
    /**
     * Returns the digest of data as hex, for use as a map key and key pair ID.
     */
    private String generateMapId( byte[] data ) throws Exception
    {
        MessageDigest md = MessageDigest.getInstance( "SHA256", LordaraProvider.NAME ) ; 
        md.update( data ) ; 

        return Hex.dumpHex( md.digest() ) ; 
    }
	
	/** add encryptedPrivateKeyInfo instance. 
	 *
	 * @param obj EncryptedPrivateKeyInfo instance 
	 * */
	public synchronized void addEncryptedPrivateKeyInfo(EncryptedPrivateKeyInfo obj) throws ASN1Exception, Exception
	{
        // Throws if the entry cannot be encoded or SHA256 is unavailable from the provider.
        String mapId = generateMapId( obj.getEncoded() ) ;	    
        encryptedPriKeys.put( mapId, obj) ;
	}

	public void decode(ASN1Decoder decoder) throws ASN1Exception 
	{
		int d = decoder.decodeSequence();
		// Reads entries until the end of the SEQUENCE. If the ID of an entry cannot be computed,
		// decoding fails.
		while( !decoder.endOf(d) )
		{
			EncryptedPrivateKeyInfo eki = new EncryptedPrivateKeyInfo();
			eki.decode(decoder);
            try
            {
			    String mapId = generateMapId( eki.getEncoded() ) ; 
			    encryptedPriKeys.put(mapId, eki);
            }
            catch ( Exception e )
            {
                throw new ASN1Exception( e, "EncryptedPrivateKeyInfo ID computation fail" ) ; 
            }
		}
		decoder.endOf(d);
	}

	public void encode(ASN1Encoder encoder) throws ASN1Exception 
	{
		int e = encoder.encodeSequence();
		// The order of a HashMap is not fixed, so the encoded order can differ from the decoded
		// order.
		Iterator iterator = encryptedPriKeys.keySet().iterator() ; 
        while ( iterator.hasNext() )
        {
            String skey = (String)iterator.next() ; 
			(( EncryptedPrivateKeyInfo )encryptedPriKeys.get( skey ) ).encode(encoder);
        }
		encoder.endOf(e);
	}

	/** get EncryptedPrivate key associated key pair ID.
	 *
	 * @param keyPairID key pair Id( sha-256 hash value of the encoded EncryptedPrivateKeyInfo) 
	 * @return EncryptedPrivateKey instance;
	 * */
	public EncryptedPrivateKeyInfo getEncryptedPrivateKeyInfo( String keyPairID )
	{
		return (EncryptedPrivateKeyInfo)encryptedPriKeys.get( keyPairID );
	}
	
    /** get KeyFactor Id used for EncryptedPrivate key parsing.
     *
     * @param keyPairID key pair id.
     * @return KeyFactor ID list of used keyPair. 
     */ 
	public String[] getKeyFactorIDs( String keyPairID )
	{
        EncryptedPrivateKeyInfo encryptedPrivateKeyInfo = 
            (EncryptedPrivateKeyInfo)encryptedPriKeys.get( keyPairID ) ; 

        // Returns null when the ID is unknown or the parameters do not parse as PEOBE data.
        if ( encryptedPrivateKeyInfo != null )
        {
            byte[] data = encryptedPrivateKeyInfo.getAlgorithmID().getParameter() ; 
            try 
            {
            return new PEOBEParameterData( data ).getKeyFactorID() ; 
            } catch ( Exception e) 
            {
                e.printStackTrace();
                return null;
            }
        }
		else
			return null;
	}

	/** get object names associated with encrypted key data.
	 *
	 * @return Map Objectname instance;
	 * */

    public HashMap getObjectNames()
	{
        HashMap retObjectList = new HashMap();

        Iterator iterator = encryptedPriKeys.keySet().iterator(); 

        while( iterator.hasNext() ) {

            String keyPairID = (String)iterator.next() ; 

            EncryptedPrivateKeyInfo encryptedPrivateKeyInfo = 
                (EncryptedPrivateKeyInfo)encryptedPriKeys.get( keyPairID ) ; 

            // Entries whose parameters do not parse as PEOBE data are left out of the result.
            byte[] data = encryptedPrivateKeyInfo.getAlgorithmID().getParameter() ; 
            try 
            {
              retObjectList.put( keyPairID, new PEOBEParameterData( data ).getObjectName() ) ; 
            } catch ( Exception e) 
            {
                e.printStackTrace() ; 
            }
        }

        return retObjectList ; 
	}

	/** delete EncryptedPrivate key associated key pair ID.
	 *
	 * @param keyPairId 
	 * */
	public  synchronized void removeEncryptedPrivateKeyInfo( String keyPairId )
	{
        encryptedPriKeys.remove(  keyPairId );
	}

    public EncryptedPrivateKeyInfos( byte[] encoded ) throws Exception
    {
        this() ; 

        try  {
            decode( new BERDecoder( encoded ) ) ; 
            // The input array is stored as given, without a copy.
            this.encoded = encoded ; 
        }
        catch ( Exception e )
        {
            e.printStackTrace() ; 

            throw new Exception( "EncryptedPrivateKeyInfo decode fail" ) ; 
        }
    }
}
