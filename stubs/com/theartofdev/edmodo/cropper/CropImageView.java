// Stand-in for Android-Image-Cropper's CropImageView (not served here): shows the picked image and crops its centre to the aspect ratio.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;
import java.io.InputStream;

/**
 * Decodes the picked image synchronously, then crops its centred aspect-ratio window and scales it
 * to the requested size; the library loads asynchronously and crops the user's selection.
 */
public class CropImageView extends ImageView {
    private Bitmap bitmap;
    private int ratioX, ratioY;

    public CropImageView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setAspectRatio(int x, int y) { ratioX = x; ratioY = y; }

    public void setImageUriAsync(Uri uri) {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            bitmap = null;
        }
        setImageBitmap(bitmap);
    }

    public Bitmap getCroppedImage(int reqWidth, int reqHeight) {
        if (bitmap == null) return null;
        int w = bitmap.getWidth(), h = bitmap.getHeight(), cw = w, ch = h;
        if (ratioX > 0 && ratioY > 0) {
            if ((long) w * ratioY > (long) h * ratioX) cw = Math.max(1, h * ratioX / ratioY);
            else ch = Math.max(1, w * ratioY / ratioX);
        }
        Bitmap crop = Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, cw, ch);
        return Bitmap.createScaledBitmap(crop, reqWidth, reqHeight, true);
    }
}
