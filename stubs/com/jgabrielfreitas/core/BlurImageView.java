// Small working replacement for the BlurImageView library (not served here): an ImageView whose
// setBlur blurs the image it shows with a box blur of the given radius.
package com.jgabrielfreitas.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class BlurImageView extends ImageView {

    public BlurImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBlur(int radius) {
        Bitmap source = ((BitmapDrawable) getDrawable()).getBitmap();
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] horizontal = new int[pixels.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                horizontal[y * width + x] = average(pixels, y * width, 1, width, x, radius);
            }
        }
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                pixels[y * width + x] = average(horizontal, x, width, height, y, radius);
            }
        }
        Bitmap blurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        blurred.setPixels(pixels, 0, width, 0, 0, width, height);
        setImageBitmap(blurred);
    }

    /** Mean of each ARGB channel over the line's pixels within radius of index, clamped at its ends. */
    private static int average(int[] pixels, int start, int step, int length, int index, int radius) {
        int a = 0, r = 0, g = 0, b = 0, count = 0;
        for (int i = Math.max(0, index - radius); i <= Math.min(length - 1, index + radius); i++) {
            int pixel = pixels[start + i * step];
            a += pixel >>> 24;
            r += (pixel >> 16) & 0xff;
            g += (pixel >> 8) & 0xff;
            b += pixel & 0xff;
            count++;
        }
        return (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | (b / count);
    }
}
