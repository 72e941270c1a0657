// Stand-in for the share SDK's image: the bitmap written as a PNG file in the cache dir.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class UMImage {
    private final File file;

    public UMImage(Context context, Bitmap bitmap) {
        try {
            file = File.createTempFile("share_", ".png", context.getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write share image", e);
        }
    }

    public File getFile() {
        return file;
    }
}
