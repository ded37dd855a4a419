/*
 * Blurs a bitmap by shrinking it to a tenth of its size, running RenderScript's
 * ScriptIntrinsicBlur at radius 10 on that copy, and scaling the blurred pixels back to the
 * original dimensions.
 */
package app.ads2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public final class BitmapBlur {

    // Downscales the bitmap, blurs it with RenderScript and scales it back up
    public static Bitmap blurBitmap(Bitmap bitmap) {
        // A null or zero-sized bitmap yields null rather than a blurred image.
        if (bitmap == null || bitmap.getWidth() == 0
                || bitmap.getHeight() == 0) {
            return null;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        Matrix matrix = new Matrix();
        // A 1080 by 720 bitmap becomes about 108 by 72, so the radius of 10 spreads over roughly
        // ten times as many original pixels once scaled back.
        matrix.setScale(0.1f, 0.1f);

        Bitmap bitmap2 = Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        Paint paint = new Paint(3);
        Canvas canvas = new Canvas();

        paint.setColorFilter(new PorterDuffColorFilter(0,
                PorterDuff.Mode.SRC_ATOP));

        canvas.scale(0.1f, 0.1f);
        canvas.drawBitmap(bitmap2, 0.0f, 0.0f, paint);

        // A mutable copy is needed because copyTo writes the blurred pixels back into it.
        Bitmap copy = bitmap2.copy(bitmap2.getConfig(), true);

        RenderScript rs = null;
        try {
            rs = RenderScript.create(com.blankj.utilcode.util.Utils.getApp());
            rs.setMessageHandler(new RenderScript.RSMessageHandler());

            Allocation input = Allocation.createFromBitmap(rs, copy,
                    Allocation.MipmapControl.MIPMAP_NONE,
                    Allocation.USAGE_SCRIPT);
            Allocation output = Allocation.createTyped(rs, input.getType());

            Element u8_4 = Element.U8_4(rs);

            ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, u8_4);
            script.setInput(input);
            script.setRadius(10.0f);
            script.forEach(output);

            output.copyTo(copy);
        } finally {
            // The RenderScript context is destroyed even when allocation or the blur throws.
            if (rs != null) {
                rs.destroy();
            }
        }

        // Uses the size recorded before shrinking; copy is recycled afterwards since only the
        // rescaled result is returned.
        Bitmap result = Bitmap.createScaledBitmap(copy, width, height, true);

        if (!copy.isRecycled()) {
            copy.recycle();
        }

        return result;
    }
}
