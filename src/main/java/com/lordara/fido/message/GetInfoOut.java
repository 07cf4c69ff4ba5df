/*
 * Wraps the array of AuthenticatorInfo returned by GetInfo, one element per authenticator.
 */
package com.lordara.fido.message;

/**
 * Output of the ASM GetInfo request.
 * Field names are those of the FIDO UAF 1.x JSON messages (Gson maps them as they are).
 */
public class GetInfoOut {
    /**
     * The capitalized field name is the JSON key "Authenticators" under Gson's field mapping;
     * lower-casing it would change that key.
     */
    private AuthenticatorInfo[] Authenticators;

    public GetInfoOut() {
    }

    public AuthenticatorInfo[] getAuthenticators() {
        return Authenticators;
    }

    public void setAuthenticators(AuthenticatorInfo[] Authenticators) {
        this.Authenticators = Authenticators;
    }

}
