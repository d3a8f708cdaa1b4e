// Stand-in for the device ML service behind HMS ML Kit (face detection and image segmentation),
// which no registry serves. It applies this rule, not a trained model:
// - background: the colour sampled at the image border, the per-channel median of all border pixels;
// - person: a pixel whose colour differs from the background by more than DIFFERENCE (sum of the
//   red, green and blue differences, 0..765); every other pixel is background;
// - face: one face when person pixels cover at least FACE_SHARE of the upper middle of the image
//   (the middle half of its width, from 10% to 50% of its height) while at most PERSON_MAX of the
//   whole image is person (so some background is seen); otherwise none. A blank or plain picture
//   has no face; a person-like figure on a plain background has one. Faces are found on a copy
//   scaled to at most 160 pixels a side;
// - segmentation foreground: the original bitmap (ARGB_8888, full size) with the background
//   pixels made transparent.
package com.huawei.hms.mlsdk.common;

import android.graphics.Bitmap;

import java.util.Arrays;

public final class StandInVision {
    private static final int DIFFERENCE = 80;
    private static final float FACE_SHARE = 0.25f;
    private static final float PERSON_MAX = 0.9f;

    private StandInVision() {
    }

    /** Number of faces the rule finds in the frame: 0 or 1. */
    public static int countFaces(MLFrame frame) {
        Bitmap source = frame.bitmap;
        float scale = Math.min(1f, 160f / Math.max(source.getWidth(), source.getHeight()));
        Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * scale)),
                Math.max(1, Math.round(source.getHeight() * scale)), true);
        int w = small.getWidth();
        int h = small.getHeight();
        int[] pixels = new int[w * h];
        small.getPixels(pixels, 0, w, 0, 0, w, h);
        int background = background(small);
        int person = 0;
        int window = 0;
        int personInWindow = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                boolean isPerson = differs(pixels[y * w + x], background);
                boolean inWindow = x >= w / 4 && x < w - w / 4 && y >= h / 10 && y < h / 2;
                person += isPerson ? 1 : 0;
                window += inWindow ? 1 : 0;
                personInWindow += isPerson && inWindow ? 1 : 0;
            }
        }
        boolean face = window > 0 && personInWindow >= FACE_SHARE * window && person <= PERSON_MAX * w * h;
        return face ? 1 : 0;
    }

    /** The frame's picture with its background pixels transparent. */
    public static Bitmap foreground(MLFrame frame) {
        Bitmap source = frame.bitmap;
        int background = background(source);
        int w = source.getWidth();
        Bitmap result = Bitmap.createBitmap(w, source.getHeight(), Bitmap.Config.ARGB_8888);
        int[] row = new int[w];
        for (int y = 0; y < source.getHeight(); y++) {
            source.getPixels(row, 0, w, 0, y, w, 1);
            for (int x = 0; x < w; x++) {
                if (!differs(row[x], background)) {
                    row[x] = 0;
                }
            }
            result.setPixels(row, 0, w, 0, y, w, 1);
        }
        return result;
    }

    private static boolean differs(int color, int background) {
        int d = Math.abs(((color >> 16) & 0xff) - ((background >> 16) & 0xff))
                + Math.abs(((color >> 8) & 0xff) - ((background >> 8) & 0xff))
                + Math.abs((color & 0xff) - (background & 0xff));
        return d > DIFFERENCE;
    }

    /** Per-channel median of the border pixels, as an opaque colour. */
    private static int background(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] border = new int[2 * w + 2 * h];
        int n = 0;
        for (int x = 0; x < w; x++) {
            border[n++] = bitmap.getPixel(x, 0);
            border[n++] = bitmap.getPixel(x, h - 1);
        }
        for (int y = 0; y < h; y++) {
            border[n++] = bitmap.getPixel(0, y);
            border[n++] = bitmap.getPixel(w - 1, y);
        }
        int color = 0xff000000;
        for (int shift = 0; shift <= 16; shift += 8) {
            int[] channel = new int[n];
            for (int i = 0; i < n; i++) {
                channel[i] = (border[i] >> shift) & 0xff;
            }
            Arrays.sort(channel);
            color |= channel[n / 2] << shift;
        }
        return color;
    }
}
