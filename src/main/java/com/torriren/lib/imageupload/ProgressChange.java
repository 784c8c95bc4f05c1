/*
 * Streams a file as an OkHttp request body and reports progress through UploadCallbacks. writeTo
 * reads the file in 2048-byte chunks, posts a percentage for each chunk to the main looper, then
 * posts onError or onFinish at the end. Every callback goes through the one main-thread Handler,
 * so the listener runs on the UI thread in the order the posts were made, with onFinish after all
 * progress updates.
 */
package com.torriren.lib.imageupload;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * Multipart body of a file that reports, on the main thread, the share already sent as it writes.
 */
public class ProgressChange extends RequestBody {
    private static final int BUFFER_SIZE = 2048;
    private File file;
    private UploadCallbacks listener;
    private Handler handler = new Handler(Looper.getMainLooper());

    public interface UploadCallbacks {
        void onProgressUpdate(int percentage);

        void onError();

        void onFinish();
    }

    public ProgressChange(File file, UploadCallbacks listener) {
        this.file = file;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("image/*");
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        final long fileLength = file.length();
        byte[] buffer = new byte[BUFFER_SIZE];
        FileInputStream in = new FileInputStream(file);
        long uploaded = 0;
        try {
            int read;
            // An empty file returns -1 at once, so the division by fileLength never runs on zero.
            // The math is long, so 100 * uploaded cannot overflow an int; for a 5000-byte file the
            // posted shares are 0, 40 and 81.
            while ((read = in.read(buffer)) != -1) {
                // The share is reported before each chunk goes out, so the last report is below 100.
                final int percentage = (int) (100 * uploaded / fileLength);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onProgressUpdate(percentage);
                    }
                });
                uploaded += read;
                sink.write(buffer, 0, read);
            }
        } catch (IOException e) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError();
                }
            });
            // The listener hears of the error and the exception still propagates to OkHttp;
            // onFinish is not posted on this path.
            throw e;
        } finally {
            in.close();
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFinish();
            }
        });
    }
}
