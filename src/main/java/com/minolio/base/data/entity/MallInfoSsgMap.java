/*
 * Serializable holder of a fuller mall footer: site and business info, customer-service emails and
 * phone numbers kept as per-site lists, and consumer-dispute, ttou, partner, company, usafe and
 * trip strings. Accessors return fields as stored, except getTripInfo, which turns null into an
 * empty string. Entries in the two lists are CsEmail and CsTel objects, each pairing a siteNo with
 * one value.
 */
package com.minolio.base.data.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class MallInfoSsgMap implements Serializable
{
    public String siteNm;
    public String businessInfo;
    public String businessInfoLnkdUrl;
    /**
     * companyLink, partnerLink, ttouLink, ttouText, usafeLink and usafeLinkText are private and
     * have getters only, so nothing in this class assigns them. They hold whatever deserialization
     * or reflection writes, and are null otherwise.
     */
    private String companyLink;
    /**
     * Starts null, so callers must check it before iterating.
     */
    public ArrayList<CsEmail> csEmail;
    public String csEmailLnkdUrl;
    public ArrayList<CsTel> csTel;
    /**
     * This is a non-static inner class, so each instance keeps a hidden reference to its enclosing
     * MallInfoSsgMap, and Java serialization writes that object along with the entry. Creating one
     * in code needs an outer instance, as in outer.new CsEmail().
     */
    public class CsEmail implements Serializable
    {
        public String siteNo;
        /**
         * The address is paired with siteNo, so the list can carry a different address for each
         * site number.
         */
        public String emailAddr;

        public String getEmailAddr()
        {
            return emailAddr;
        }

        public String getSiteNo()
        {
            return siteNo;
        }
    }

    /**
     * Same inner-class shape as CsEmail, holding a telephone number for each siteNo.
     */
    public class CsTel implements Serializable
    {
        public String siteNo;
        public String telNo;

        public String getSiteNo()
        {
            return siteNo;
        }

        public String getTelNo()
        {
            return telNo;
        }
    }
    /**
     * consumerDisputeLink and consumerDisputeText are public but have no setters, so they are
     * written directly or by deserialization.
     */
    public String consumerDisputeLink;
    public String consumerDisputeText;
    private String partnerLink;
    private String ttouLink;
    private String ttouText;
    public String tripInfo;
    public String usafeLnkdUrl;
    public String usafeText;
    public String usafeNm;
    public String usafeTitle;
    private String usafeLink;
    private String usafeLinkText;
    public String text;

    public String getBusinessInfo()
    {
        return businessInfo;
    }

    public String getBusinessInfoLnkdUrl()
    {
        return businessInfoLnkdUrl;
    }

    public String getCompanyLink()
    {
        return companyLink;
    }

    public String getConsumerDisputeLink()
    {
        return consumerDisputeLink;
    }

    public String getConsumerDisputeText()
    {
        return consumerDisputeText;
    }

    public ArrayList<CsEmail> getCsEmail()
    {
        return csEmail;
    }

    public String getCsEmailLnkdUrl()
    {
        return csEmailLnkdUrl;
    }

    public ArrayList<CsTel> getCsTel()
    {
        return csTel;
    }

    public String getPartnerLink()
    {
        return partnerLink;
    }

    public String getSiteNm()
    {
        return siteNm;
    }

    public String getText()
    {
        return text;
    }

    public String getTripInfo()
    {
        // Never returns null: null and empty tripInfo both come back as "", so callers can append
        // or compare without a check.
        return TextUtils.isEmpty(tripInfo) ? "" : tripInfo;
    }

    public String getTtouLink()
    {
        return ttouLink;
    }

    public String getTtouText()
    {
        return ttouText;
    }

    public String getUsafeLink()
    {
        return usafeLink;
    }

    public String getUsafeLinkText()
    {
        return usafeLinkText;
    }

    public String getUsafeLnkdUrl()
    {
        return usafeLnkdUrl;
    }

    public String getUsafeNm()
    {
        return usafeNm;
    }

    public String getUsafeText()
    {
        return usafeText;
    }

    public String getUsafeTitle()
    {
        return usafeTitle;
    }

    public void setBusinessInfo(String businessInfo)
    {
        this.businessInfo = businessInfo;
    }

    public void setBusinessInfoLnkdUrl(String businessInfoLnkdUrl)
    {
        this.businessInfoLnkdUrl = businessInfoLnkdUrl;
    }

    public void setCsEmail(ArrayList<CsEmail> csEmail)
    {
        this.csEmail = csEmail;
    }

    public void setCsEmailLnkdUrl(String csEmailLnkdUrl)
    {
        this.csEmailLnkdUrl = csEmailLnkdUrl;
    }

    public void setCsTel(ArrayList<CsTel> csTel)
    {
        this.csTel = csTel;
    }

    public void setSiteNm(String siteNm)
    {
        this.siteNm = siteNm;
    }

    public void setText(String text)
    {
        this.text = text;
    }

    public void setTripInfo(String tripInfo)
    {
        this.tripInfo = tripInfo;
    }

    public void setUsafeLnkdUrl(String usafeLnkdUrl)
    {
        this.usafeLnkdUrl = usafeLnkdUrl;
    }

    public void setUsafeNm(String usafeNm)
    {
        this.usafeNm = usafeNm;
    }

    public void setUsafeText(String usafeText)
    {
        this.usafeText = usafeText;
    }

    public void setUsafeTitle(String usafeTitle)
    {
        this.usafeTitle = usafeTitle;
    }
}
