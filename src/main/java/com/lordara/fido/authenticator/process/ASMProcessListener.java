/*
 * Receives ASM results as JSON strings and user-verification requests, whose outcome comes back
 * through the nested UserVerification callbacks.
 */
package com.lordara.fido.authenticator.process;

public interface ASMProcessListener {
	public void onUserVerification(Object userData, byte[] digest, int keyHandleID, UserVerification userVerification);
	public void onASMResponse(String response);
	
	public static interface UserVerification {
		public void onAuthenticationSucceeded(Object userData);
		public void onAuthenticationError(short AuthenticatorIndex);
	}
}
