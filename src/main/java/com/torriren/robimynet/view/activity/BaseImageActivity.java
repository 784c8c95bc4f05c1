/*
 * Lets logged-in subclasses fetch one picture. A camera or gallery request stores the listener,
 * asks for the matching permission through checkPermission, and on grant starts the picker with
 * its own request code. onActivityResult turns the result into a bitmap, writes it as JPEG to
 * user_image.jpg in internal storage, and hands both the file and the bitmap to the listener. A
 * denial, a cancel or any exception goes to failToGetImage instead. A new request replaces the
 * stored listener.
 */
package com.torriren.robimynet.view.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import com.torriren.lib.libinterfaces.PermissionListener;
import com.torriren.robimynet.R;
import com.torriren.robimynet.viewmodel.listener.ImageGetListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Logged-in screen that can take a picture from the camera or the gallery. The picture is written
 * to a file in the app's storage and handed with its bitmap to the request's ImageGetListener.
 */
abstract class BaseImageActivity extends BaseAuthActivity {
    private static final int CAMERA_REQUEST_CODE = 301;
    private static final int GALLERY_REQUEST_CODE = 302;
    /**
     * Set on each request and read later by onActivityResult, which reports to whichever listener
     * the latest request stored.
     */
    private ImageGetListener imageGetListener;

    protected void getImageFromCamera(ImageGetListener imageGetListener) {
        getImage(imageGetListener, Manifest.permission.CAMERA, new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_REQUEST_CODE);
    }

    protected void getImageFromGallery(ImageGetListener imageGetListener) {
        getImage(imageGetListener, Manifest.permission.READ_EXTERNAL_STORAGE, new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), GALLERY_REQUEST_CODE);
    }

    private void getImage(final ImageGetListener imageGetListener, String permission, final Intent intent, final int requestCode) {
        // Stored before the permission check because the picked image arrives later in
        // onActivityResult, not through this method.
        this.imageGetListener = imageGetListener;
        checkPermission(new String[]{permission}, new PermissionListener() {
            @Override
            public void permissionGranted() {
                startActivityForResult(intent, requestCode);
            }

            @Override
            public void permissionDenied(int permissionCode) {
                // Goes to the listener passed in; no activity is started.
                imageGetListener.failToGetImage(getString(R.string.image_permission_denied));
            }
        });
    }

    /**
     * The camera hands back a small bitmap in the "data" extra; the gallery a content Uri. A
     * cancelled or unreadable pick is reported as a failure.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes belong to other flows of this screen or its parents and are left
        // untouched.
        if (requestCode != CAMERA_REQUEST_CODE && requestCode != GALLERY_REQUEST_CODE) {
            return;
        }
        if (resultCode != RESULT_OK) {
            imageGetListener.failToGetImage(getString(R.string.fail_to_get_image));
            return;
        }
        try {
            Bitmap bitmap;
            if (requestCode == CAMERA_REQUEST_CODE) {
                bitmap = (Bitmap) data.getExtras().get("data");
            } else {
                InputStream inputStream = getContentResolver().openInputStream(data.getData());
                bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
            }
            // Uses the same fixed name every time, so each new picture overwrites the previous
            // file.
            File imageFile = new File(getFilesDir(), "user_image.jpg");
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            // JPEG at quality 90 out of 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
            outputStream.close();
            imageGetListener.successfullyGetImage(imageFile, bitmap);
        } catch (Exception e) {
            // Any exception, from a missing extra to a failed write, ends as the same failure
            // message.
            imageGetListener.failToGetImage(getString(R.string.fail_to_get_image));
        }
    }
}
