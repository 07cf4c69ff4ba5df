package com.lordara.asn1.useful;

import com.lordara.asn1.ASN1Decoder;
import com.lordara.asn1.ASN1Encoder;
import com.lordara.asn1.ASN1Exception;
import com.lordara.asn1.ASN1Tag;
import com.lordara.asn1.ASN1Type;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * This class represents Time structure of <i>RFC2459</i>.
 * <p><blockquote><pre>
 *
 *  Time ::= CHOICE { 
 *                utcTime        UTCTime, 
 *                generalTime    GeneralizedTime }
 *
 * </pre></blockquote>
 * 
 */
public class Time
implements ASN1Type
{
	private static final long serialVersionUID = 3553848921544273606L;
	// UTCTime and GeneralizedTime tags
	private static final int taglist[] = {
        23,
        24
    };
    private boolean forceGeneralizedTime;

    private Date value;

    static private Date utcLimit;
    static { // to force year 2049, explicitly set month and day
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        // The month is 0-based, so 11 is December; the limit is 2049-12-31 23:59:59 GMT.
        // Milliseconds are not cleared, so they keep the value from class load.
        cal.set( 2049, 11, 31, 23, 59, 59 );
        utcLimit = cal.getTime();
    }
    

    /**
     * Instantiates an instance of Time, which is initialized with
     * current system time.
     *
     */    
    public Time()
    {
        value = new Date();
    }

    /**
     * Instantiates an instance of Time and sets <code>Date
     * </code> in given time.
     *
     *@param date date
     */
    public Time( Date date )
    {
        // Takes a copy, so later changes to the caller's Date do not affect this Time.
        value = new Date(date.getTime());
    }
    /**
     * Decodes DER encoded bytes of Time, using given DER decoder.
     *
     *@param decoder decoder
     *@exception ASN1Exception <code>ASN1Exception</code> will be thrown if 
     * 				 any error occur in decoding process.
     */
	public void decode(ASN1Decoder decoder)
	throws ASN1Exception
    {
        int e = decoder.decodeChoice( taglist );
        switch ( e ) {
        case 23 : 
			value = decoder.decodeUTCTime();
            break;
        case 24 :
            value = decoder.decodeGeneralizedTime();
            break;
        default :
            throw new ASN1Exception("Unexpected tag: "+
                ASN1Tag.tagToString(e));
        }
    }
    /**
     * Encodes this Time, using given <code>DEREncoder</code>.
     *
     *@param	encoder  		encoder
     *@exception ASN1Exception 	<code>ASN1Exception</code> will be thrown if 
     * 				 				any error occur in encoding process.
     */
	public void encode(ASN1Encoder encoder)
	throws ASN1Exception
    {
        // Choice index 0 is passed whichever of the two tags is written below.
        encoder.encodeChoice( 0, taglist );
        if(forceGeneralizedTime){
            encoder.encodeGeneralizedTime( value );
        }else{
            // UTCTime has a two-digit year, so only times before the end of 2049 use it; later
            // times use GeneralizedTime.
            if( value.before(utcLimit) )
                encoder.encodeUTCTime( value );
            else
                encoder.encodeGeneralizedTime( value );
        }
    }
    /**
     * Gets the Date object of this Time.
     *@return  <code>Date</code> of this time
     */
    public Date getTime()
    {
        // Returns a copy so callers cannot change the stored value.
        return new Date(value.getTime());
    }
    /**
     * Sets whether this Time structure is encoded using
     * <i>GeneralizedTime</i> or <i>UTCTime</i>.<p>
     * Default value is false.  If this method is called with
     * <code>b</code> set to be true, then even a time before 2049 year
     * is encoded as <i>GeneralizedTime</i>.
     * <p>
     * If <code>b</code> is set to <code>true</code>, all times
     * are encoded as <i>GeneralizedTime</i> regardless of year.
     */
    public void setForceGeneralizedTime(boolean b)
    {
    	forceGeneralizedTime = b;
    }
    /**
     * Sets <code>Date</code> object of this Time.
     *@param date new <code>Date</code>
	 @see setForceGeneralizedTime
     */
    public void setTime( Date date ){
    	value = new Date(date.getTime());
    }
    /**
     * Gets a string representtion of this Time.
     *@return string representation of this time object
     */
    public String toString()
    {
        return value.toString();
    }
}
