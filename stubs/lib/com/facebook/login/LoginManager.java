// Stand-in for the Facebook SDK's LoginManager (a sign-in service, so a plain stand-in). A login
// ends, on the main thread, at the callback registered last: cancelled while nobody is signed in,
// which is the default; after a test's own signInForTest call it succeeds as that user.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.Profile;

import org.json.JSONObject;

import java.util.Collection;
import java.util.UUID;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private static Profile signedInProfile;
    private static JSONObject signedInFields;
    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * For tests only: the user a login signs in as (null: nobody, logins cancel) and the Graph
     * fields that user's "me" request answers. Null also clears the current profile.
     */
    public static void signInForTest(Profile profile, JSONObject graphFields) {
        signedInProfile = profile;
        signedInFields = graphFields;
        if (profile == null) {
            Profile.setCurrentProfile(null);
        }
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        // callbackManager is ignored and a later call replaces this callback; the SDK registers
        // the callback with that manager.
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (signedInProfile == null) {
                    callback.onCancel();
                    return;
                }
                Profile.setCurrentProfile(signedInProfile);
                callback.onSuccess(new LoginResult(new AccessToken(UUID.randomUUID().toString(), signedInFields)));
            }
        });
    }
}
