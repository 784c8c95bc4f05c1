/*
 * Callback for getting an image: success passes the file and a bitmap, and failure passes an error
 * string.
 */
package com.torriren.robimynet.viewmodel.listener;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileNotFoundException;

public interface ImageGetListener {
    void successfullyGetImage(File imageFile , Bitmap bitmap) throws FileNotFoundException;
    void failToGetImage(String error);
}
