// Stand-in for supportrenderscriptblur (not served by the registry): a BlurAlgorithm doing three passes of a box
// blur in plain Java, which together come close to a Gaussian blur.
package com.eightbitlab.supportrenderscriptblur;

import android.content.Context;
import android.graphics.Bitmap;

import eightbitlab.com.blurview.BlurAlgorithm;

/**
 * Blurs on the CPU and ignores its Context, where the library's class builds a RenderScript from
 * it; any radius is accepted here, while RenderScript's blur intrinsic only accepts radii above 0
 * and up to 25.
 */
public class SupportRenderScriptBlur implements BlurAlgorithm {

    private int[] pixels;
    private int[] buffer;

    public SupportRenderScriptBlur(Context context) {
    }

    @Override
    public Bitmap blur(Bitmap bitmap, float blurRadius) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int radius = Math.max(1, Math.round(blurRadius / 3));
        int size = width * height;
        if (pixels == null || pixels.length != size) {
            pixels = new int[size];
            buffer = new int[size];
        }
        Bitmap target = bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        target.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, buffer, width, height, radius, true);
            boxBlur(buffer, pixels, width, height, radius, false);
        }
        target.setPixels(pixels, 0, width, 0, 0, width, height);
        return target;
    }

    /** Averages each pixel of src with its neighbours within radius along rows (or columns) into dst. */
    private static void boxBlur(int[] src, int[] dst, int width, int height, int radius, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        int step = horizontal ? 1 : width;
        for (int line = 0; line < lines; line++) {
            int start = horizontal ? line * width : line;
            long a = 0;
            long r = 0;
            long g = 0;
            long b = 0;
            int count = 0;
            for (int i = -radius; i <= radius; i++) {
                int k = Math.min(length - 1, Math.max(0, i));
                int p = src[start + k * step];
                a += p >>> 24;
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
                count++;
            }
            for (int i = 0; i < length; i++) {
                dst[start + i * step] = (int) (a / count) << 24 | (int) (r / count) << 16
                        | (int) (g / count) << 8 | (int) (b / count);
                int out = src[start + Math.max(0, i - radius) * step];
                int in = src[start + Math.min(length - 1, i + radius + 1) * step];
                a += (in >>> 24) - (out >>> 24);
                r += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                g += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                b += (in & 0xff) - (out & 0xff);
            }
        }
    }

    @Override
    public void destroy() {
        pixels = null;
        buffer = null;
    }
}
