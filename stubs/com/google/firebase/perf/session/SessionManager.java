// Stand-in for Firebase Performance Monitoring's SessionManager (com.google.firebase:firebase-perf),
// which the registry does not serve here; written from the app's callers, which only name the type
// (as a provider's element type).
package com.google.firebase.perf.session;

/**
 * Memberless, unlike Firebase's SessionManager.
 */
public class SessionManager {
}
