// Stand-in for Firebase Cloud Messaging's RemoteMessage: one push message and its data map, built
// by whoever delivers it (a run or a test).
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = new HashMap<>(data);
    }

    public Map<String, String> getData() {
        return data;
    }
}
