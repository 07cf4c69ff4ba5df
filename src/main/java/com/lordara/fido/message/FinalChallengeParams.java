/*
 * Holds the values the client combines into the final challenge: the AppID, the server's
 * challenge, the facet ID and the TLS channel binding. The class only stores them; it neither
 * serializes nor hashes anything.
 */
package com.lordara.fido.message;

/**
 * The final challenge that the client builds and the authenticator signs (hashed).
 * Field names are those of the FIDO UAF 1.x JSON messages (Gson maps them as they are).
 */
public class FinalChallengeParams {
    private String appID;
    private String challenge;
    private String facetID;
    /**
     * Null when no channel binding has been set.
     */
    private ChannelBinding channelBinding;

    public FinalChallengeParams() {
    }

    public String getAppID() {
        return appID;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public String getChallenge() {
        return challenge;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    public String getFacetID() {
        return facetID;
    }

    public void setFacetID(String facetID) {
        this.facetID = facetID;
    }

    public ChannelBinding getChannelBinding() {
        return channelBinding;
    }

    public void setChannelBinding(ChannelBinding channelBinding) {
        this.channelBinding = channelBinding;
    }

}
