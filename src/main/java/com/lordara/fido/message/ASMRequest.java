/*
 * A plain bean that Gson turns into and out of an ASM request JSON object. Its getters and setters
 * only store and return fields.
 */
package com.lordara.fido.message;

/**
 * A request to the ASM (authenticator specific module): type ("GetInfo", "Register", "Authenticate", "Deregister", "GetRegistrations", ...), ASM version, authenticator index and the type's arguments.
 * Field names are those of the FIDO UAF 1.x JSON messages (Gson maps them as they are).
 */
public class ASMRequest {
    private String requestType;
    private Version asmVersion;
    /**
     * Defaults to 0 when it is absent from the parsed JSON or never set.
     */
    private short authenticatorIndex;
    /**
     * Typed as Object, so Gson writes it using the runtime class set here. Reading JSON back
     * yields generic maps and lists rather than a typed args class.
     */
    private Object args;
    /**
     * Null by default, and Gson leaves null fields out of its output unless configured otherwise.
     */
    private Extension[] exts;

    public ASMRequest() {
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public Version getAsmVersion() {
        return asmVersion;
    }

    public void setAsmVersion(Version asmVersion) {
        this.asmVersion = asmVersion;
    }

    public short getAuthenticatorIndex() {
        return authenticatorIndex;
    }

    public void setAuthenticatorIndex(short authenticatorIndex) {
        this.authenticatorIndex = authenticatorIndex;
    }

    public Object getArgs() {
        return args;
    }

    public void setArgs(Object args) {
        this.args = args;
    }

    public Extension[] getExts() {
        return exts;
    }

    public void setExts(Extension[] exts) {
        this.exts = exts;
    }

}
