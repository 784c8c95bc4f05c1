// Stand-in for the Facebook SDK's ProfilePictureView (sign-in service); only its log TAG is used.
package com.facebook.login.widget;

public class ProfilePictureView {
    public static final String TAG = "ProfilePictureView";
}
