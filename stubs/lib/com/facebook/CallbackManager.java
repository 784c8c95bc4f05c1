// Stand-in for the Facebook SDK's CallbackManager (sign-in service). The stand-in's login opens no
// screen, so no activity result belongs to it: LoginManager reports to the registered callback.
package com.facebook;

import android.content.Intent;

public class CallbackManager {
    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
