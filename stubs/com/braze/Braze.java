// Stand-in for the Braze Android SDK's com.braze.Braze (marketing messages; no registry serves the
// SDK); written from the app's caller BrazeManager. It keeps the current user and the push token in
// memory and sends nothing: custom events are dropped, so no campaign and no in-app message is ever
// triggered.
package com.braze;

import android.content.Context;

import com.braze.models.outgoing.BrazeProperties;

public class Braze {
    private static volatile Braze instance;

    private BrazeUser currentUser;
    private String registeredPushToken;

    private Braze() {
    }

    public static Braze getInstance(Context context) {
        if (instance == null) {
            synchronized (Braze.class) {
                if (instance == null) {
                    instance = new Braze();
                }
            }
        }
        return instance;
    }

    /** The user set by changeUser, or null before any. */
    public BrazeUser getCurrentUser() {
        // This is null until changeUser is called; the SDK has an anonymous current user before
        // any.
        return currentUser;
    }

    /** Switches to the user of that id; the same id keeps the current user. */
    public void changeUser(String userId) {
        if (userId == null || userId.isEmpty()) {
            return;
        }
        if (currentUser == null || !userId.equals(currentUser.getUserId())) {
            currentUser = new BrazeUser(userId);
        }
    }

    public String getRegisteredPushToken() {
        return registeredPushToken;
    }

    public void setRegisteredPushToken(String token) {
        // The token is only kept in memory; the SDK registers it with Braze's servers for push.
        registeredPushToken = token;
    }

    /** No campaigns exist in the stand-in, so an event triggers nothing and is not sent. */
    public void logCustomEvent(String eventName) {
        logCustomEvent(eventName, null);
    }

    public void logCustomEvent(String eventName, BrazeProperties properties) {
    }
}
