/*
 * Base activity that sets up shared state at fixed lifecycle points: onCreate measures the default
 * display into displayMetrics, and onPostCreate calls viewRelatedTask once the subclass has set
 * its content. onStart and onStop register and unregister the screen with the default EventBus,
 * but registration happens only when hasSubscribeMethods finds an @Subscribe method in the
 * subclass chain. checkPermission and onRequestPermissionsResult share permissionListener, which
 * holds the caller waiting for the system dialog.
 */
package com.torriren.lib.libactivities;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.torriren.lib.libinterfaces.PermissionListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * Base of every screen: screen size in displayMetrics, viewRelatedTask() once the subclass has
 * set its content, EventBus registration while started for screens with @Subscribe methods,
 * toasts, keyboard hiding and run-time permissions.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Request code sent with every ask and handed to permissionDenied; results carrying any other
     * code are ignored here.
     */
    private static final int PERMISSION_REQUEST_CODE = 101;
    /**
     * Null until onCreate fills it from the default display.
     */
    public DisplayMetrics displayMetrics;
    private PermissionListener permissionListener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        viewRelatedTask();
    }

    /**
     * Wires the views; runs once per creation, after the subclass's onCreate.
     */
    protected abstract void viewRelatedTask();

    @Override
    protected void onStart() {
        super.onStart();
        // The isRegistered check keeps a repeated onStart from registering twice.
        if (hasSubscribeMethods() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        // The bus itself is asked, so screens that never registered skip unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    // EventBus refuses to register a class without @Subscribe methods.
    private boolean hasSubscribeMethods() {
        // Walks from the runtime class up to, but not into, BaseActivity; getDeclaredMethods also
        // sees private methods, and inherited ones are reached through the superclass steps.
        for (Class<?> c = getClass(); c != null && c != BaseActivity.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        // With nothing focused, the decor view still gives a window token for the input manager.
        if (view == null) {
            view = getWindow().getDecorView();
        }
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Answers at once when every permission is held, else asks the user and answers from
     * onRequestPermissionsResult.
     */
    public void checkPermission(String[] permissions, PermissionListener listener) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionListener = listener;
                // The whole array is asked for, including permissions already held. An empty array
                // skips the loop and answers granted. A second call before the answer replaces the
                // stored listener.
                ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
                return;
            }
        }
        listener.permissionGranted();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST_CODE || permissionListener == null) {
            return;
        }
        PermissionListener listener = permissionListener;
        // Cleared before the callback, so the listener may start a new checkPermission.
        permissionListener = null;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                listener.permissionDenied(requestCode);
                return;
            }
        }
        // Any denied entry denies the whole ask. An empty result, which the system gives when the
        // request is interrupted, also counts as denied.
        if (grantResults.length > 0) {
            listener.permissionGranted();
        } else {
            listener.permissionDenied(requestCode);
        }
    }
}
