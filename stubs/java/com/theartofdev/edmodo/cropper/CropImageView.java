// Stand-in for Android Image Cropper's CropImageView (com.theartofdev.edmodo:android-image-cropper),
// which isn't served here: shows the image, rotates it, and crops it with the crop window over the
// whole image (nobody drags the window here). Only the members CameraActivity calls.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class CropImageView extends FrameLayout {
    public enum ScaleType { FIT_CENTER, CENTER, CENTER_CROP, CENTER_INSIDE }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    public static class CropResult {
        private final Bitmap bitmap;

        CropResult(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }
    }

    private final ImageView imageView;
    private Bitmap bitmap;
    private OnCropImageCompleteListener listener;
    private boolean showProgressBar;
    private boolean autoZoomEnabled;
    private ScaleType scaleType = ScaleType.FIT_CENTER;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        imageView.setImageBitmap(bitmap);
    }

    /** Loads the image at uri (on the main thread's next turn, as the library loads it off the caller). */
    public void setImageUriAsync(Uri uri) {
        post(() -> {
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                setImageBitmap(BitmapFactory.decodeStream(in));
            } catch (IOException e) {
                throw new IllegalStateException("Failed to load the image " + uri, e);
            }
        });
    }

    public void rotateImage(int degrees) {
        if (bitmap != null && degrees % 360 != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
        }
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        this.listener = listener;
    }

    /** Crops to the crop window (the whole image) and hands the result to the listener. */
    public void getCroppedImageAsync() {
        post(() -> {
            if (listener != null) {
                listener.onCropImageComplete(this, new CropResult(bitmap));
            }
        });
    }

    public boolean isShowProgressBar() {
        return showProgressBar;
    }

    public void setShowProgressBar(boolean showProgressBar) {
        this.showProgressBar = showProgressBar;
    }

    public boolean isAutoZoomEnabled() {
        return autoZoomEnabled;
    }

    public void setAutoZoomEnabled(boolean autoZoomEnabled) {
        this.autoZoomEnabled = autoZoomEnabled;
    }

    public ScaleType getScaleType() {
        return scaleType;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        imageView.setScaleType(ImageView.ScaleType.valueOf(scaleType.name()));
    }
}
