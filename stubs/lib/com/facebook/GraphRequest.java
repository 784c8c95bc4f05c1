// Stand-in for the Facebook SDK's GraphRequest (sign-in service): a "me" request answers, on the
// main thread, the fields named in its "fields" parameter out of the token's user fields.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /**
     * No network request is made here, unlike the SDK, which calls the Graph API, and a JSON
     * failure throws instead of reaching the callback.
     */
    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                JSONObject me = accessToken.getUserFields();
                String fields = parameters.getString("fields");
                try {
                    me = fields == null ? new JSONObject(me.toString()) : new JSONObject(me, fields.split(","));
                } catch (JSONException e) {
                    throw new FacebookException(e);
                }
                callback.onCompleted(me, new GraphResponse(me));
            }
        });
    }
}
