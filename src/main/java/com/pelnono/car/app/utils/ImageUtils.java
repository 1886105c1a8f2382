/*
 * Turns text and images into Android bitmaps. scaleBitmap resizes an image to exact pixel
 * dimensions. The two createQRCodeBitmap overloads encode text with ZXing's QRCodeWriter into a
 * BitMatrix, then copy it module by module into an ARGB_8888 bitmap. The longer overload can also
 * colour the dark modules from a background image, and it passes its result to addLogo, which
 * paints a scaled logo over the centre. Empty content, negative sizes and WriterException all give
 * null, so callers must check the result.
 */
package com.pelnono.car.app.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class ImageUtils {

    /**
     * Width and height are scaled independently, so the aspect ratio is not kept; for example, a
     * 200x100 source asked for 100x100 gets factors 0.5 and 1.0. The source is recycled whenever a
     * different bitmap comes back, so callers must not use cBitmap after this call.
     */
    public static Bitmap scaleBitmap(Bitmap cBitmap, int newWidth, int newHeight) {
        if (cBitmap == null) {
            return null;
        }
        Bitmap bm = cBitmap;
        Bitmap newBm = null;

        int width = bm.getWidth();
        int height = bm.getHeight();

        Matrix matrix = new Matrix();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;

        matrix.postScale(scaleWidth, scaleHeight);

        newBm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);

        // createBitmap may return the source itself when nothing changes, and recycling it then
        // would destroy the returned bitmap, so recycling only happens when the two differ.
        if (newBm != bm && !bm.isRecycled()) {
            bm.recycle();
        }
        return newBm;
    }

    /**
     * create the qr bar
     *
     * @param content             content
     * @param widthPix            widthPix
     * @param heightPix           heightPix
     * @param character_set       character_set
     * @param error_correction    error_correction
     * @param margin              margin
     * @param color_black         color_black
     * @param color_white         color_white
     */
    public static Bitmap createQRCodeBitmap(String content, int widthPix, int heightPix,
                                               String character_set, String error_correction, String margin,
                                               int color_black, int color_white) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        // Only WriterException is caught, so other runtime errors from encoding or bitmap creation
        // reach the caller.
        if (widthPix >= 0 && heightPix >= 0) {
            try {
                // A hint is added only for a non-empty string, so a null or empty argument leaves
                // ZXing's own default for that setting.
                Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType,
                                String>();
                // char_set
                if (!TextUtils.isEmpty(character_set)) {
                    hst.put(EncodeHintType.CHARACTER_SET, character_set);
                }
                // error_correction is [L H M Q]
                if (!TextUtils.isEmpty(error_correction)) {
                    hst.put(EncodeHintType.ERROR_CORRECTION, error_correction);
                }
                // margin
                if (!TextUtils.isEmpty(margin)) {
                    hst.put(EncodeHintType.MARGIN, margin);
                }

                BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix,
                                heightPix, hst);
                // Pixels are filled row by row with stride widthPix, which setPixels below reads
                // with the same stride; for example, module (x=5, y=2) in a 300-pixel-wide code
                // lands at index 2*300+5 = 605.
                int[] pixels = new int[widthPix * heightPix];
                for (int y = 0; y < heightPix; y++) {
                    for (int x = 0; x < widthPix; x++)
                        if (bitMatrix.get(x, y)) {
                            pixels[y * widthPix + x] = color_black;
                        } else {
                            pixels[y * widthPix + x] = color_white;
                        }
                }
                Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
                bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
                return bitmap;
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * create the qr bar with logo
     *
     * @param content             content
     * @param widthPix            widthPix
     * @param heightPix           heightPix
     * @param character_set       character_set
     * @param error_correction    error_correction
     * @param margin              margin
     * @param color_black         color_black
     * @param color_white         color_white
     * @param logoBitmap          logoBitmap
     * @param factor              logoBitmpa in qr's percent factor
     * @param background          pix background
     */
    public static Bitmap createQRCodeBitmap(String content, int widthPix, int heightPix,
                                               String character_set, String error_correction, String margin,
                                               int color_black, int color_white, Bitmap logoBitmap, float factor,
                                               Bitmap background) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        if (widthPix >= 0 && heightPix >= 0) {
            try {
                Hashtable<EncodeHintType, String> hst = new Hashtable<>();

                // char_set
                if (!TextUtils.isEmpty(character_set)) {
                    hst.put(EncodeHintType.CHARACTER_SET, character_set);
                }

                // error_correction is :[L H M Q]
                if (!TextUtils.isEmpty(error_correction)) {
                    hst.put(EncodeHintType.ERROR_CORRECTION, error_correction);
                }

                // margin
                if (!TextUtils.isEmpty(margin)) {
                    hst.put(EncodeHintType.MARGIN, margin);
                }

                BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix,
                                heightPix, hst);

                if (background != null) {
                    // The background is stretched without filtering to exactly the code's size, so
                    // getPixel(x, y) below stays in range for every module coordinate.
                    background = Bitmap.createScaledBitmap(background, widthPix, heightPix, false);
                }

                int[] pixels = new int[widthPix * heightPix];
                for (int y = 0; y < heightPix; y++) {
                    for (int x = 0; x < widthPix; x++) {
                        if (bitMatrix.get(x, y)) {
                            // Dark modules take the background pixel at the same spot instead of
                            // color_black, so the image shows through the code, while light
                            // modules use color_white in both cases.
                            if (background != null) {
                                pixels[y * widthPix + x] = background.getPixel(x, y);
                            } else {
                                pixels[y * widthPix + x] = color_black;
                            }
                        } else {
                            pixels[y * widthPix + x] = color_white;
                        }
                    }
                }

                Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
                bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);

                // The logo is drawn only after the full code bitmap exists, so it covers the
                // centre modules.
                if (logoBitmap != null)
                { return addLogo(bitmap, logoBitmap, factor); }
                return bitmap;
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * Copies QRC onto a new bitmap of the same size, then draws the logo centred under a canvas
     * scale about the centre, so the logo spans factor of the code's width and height whatever its
     * own size; a non-square logo is stretched to the code's proportions.
     */
    private static Bitmap addLogo(Bitmap QRC, Bitmap logoBitmap, float factor) {

        if (QRC == null) {
            // QRC code failed.
            return null;
        }

        if (logoBitmap == null) {
            // return image without logo.
            return QRC;
        }

        // Check if factor is a percentage of image size
        if (factor < 0 || factor > 1) {
            // An out-of-range factor falls back to 0.2, so the logo spans a fifth of each side.
            factor = 0.2f;
        }

        int baseWidth = QRC.getWidth();
        int baseHeight = QRC.getHeight();
        int logoWidth = logoBitmap.getWidth();
        int logoHeight = logoBitmap.getHeight();
        int heightLogo, widthLogo;

        Bitmap bitmap = Bitmap.createBitmap(baseWidth, baseHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(QRC, 0, 0, null);

        widthLogo = baseWidth / 2;
        heightLogo = baseHeight / 2;

        // For example, a 400x400 code, a 100x100 logo and factor 0.2 give a scale of 0.8 about
        // (200, 200). The logo drawn at (150, 150) maps to 160..240, an 80-pixel square, which is
        // 0.2 of 400.
        canvas.scale(baseWidth * factor / logoWidth, baseHeight * factor / logoHeight, widthLogo, heightLogo);
        canvas.drawBitmap(logoBitmap, widthLogo - (logoWidth / 2), heightLogo - (logoHeight / 2), null);

        return bitmap;
    }
}
