/*
 * Carries the TLS channel binding values placed in FinalChallengeParams, each as a string that
 * stays null when that value is not set. The class only stores them; it neither computes nor
 * encodes any of them.
 */
package com.lordara.fido.message;

/**
 * TLS channel binding data of a UAF FinalChallengeParams.
 * Field names are those of the FIDO UAF 1.x JSON messages (Gson maps them as they are).
 */
public class ChannelBinding {
    private String serverEndPoint;
    private String tlsServerCertificate;
    private String tlsUnique;
    /**
     * The underscore name is the JSON key "cid_pubkey" under Gson's field mapping, while the
     * accessors are getCidPubkey/setCidPubkey; renaming the field changes the key.
     */
    private String cid_pubkey;

    public ChannelBinding() {
    }

    public String getServerEndPoint() {
        return serverEndPoint;
    }

    public void setServerEndPoint(String serverEndPoint) {
        this.serverEndPoint = serverEndPoint;
    }

    public String getTlsServerCertificate() {
        return tlsServerCertificate;
    }

    public void setTlsServerCertificate(String tlsServerCertificate) {
        this.tlsServerCertificate = tlsServerCertificate;
    }

    public String getTlsUnique() {
        return tlsUnique;
    }

    public void setTlsUnique(String tlsUnique) {
        this.tlsUnique = tlsUnique;
    }

    public String getCidPubkey() {
        return cid_pubkey;
    }

    public void setCidPubkey(String cid_pubkey) {
        this.cid_pubkey = cid_pubkey;
    }

}
