/*
 * Wraps the array of AppRegistration returned by GetRegistrations; the array is stored and
 * returned by reference and is null until set.
 */
package com.lordara.fido.message;

/**
 * Output of the ASM GetRegistrations request.
 * Field names are those of the FIDO UAF 1.x JSON messages (Gson maps them as they are).
 */
public class GetRegistrationsOut {
    private AppRegistration[] appRegs;

    public GetRegistrationsOut() {
    }

    public AppRegistration[] getAppRegs() {
        return appRegs;
    }

    public void setAppRegs(AppRegistration[] appRegs) {
        this.appRegs = appRegs;
    }

}
