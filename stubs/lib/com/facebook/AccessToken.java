// Stand-in for the Facebook SDK's AccessToken (sign-in service): made by LoginManager when a
// signed-in user logs in; it carries the Graph fields that user's "me" request answers.
package com.facebook;

import org.json.JSONObject;

public class AccessToken {
    private final String token;
    private final JSONObject userFields;

    public AccessToken(String token, JSONObject userFields) {
        this.token = token;
        this.userFields = userFields;
    }

    JSONObject getUserFields() {
        return userFields;
    }
}
