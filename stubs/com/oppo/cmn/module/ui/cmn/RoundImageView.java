// Stand-in for the OPPO common library's RoundImageView: an ImageView whose bitmap is painted through a shader into the shape its subclass draws in drawRound.
package com.oppo.cmn.module.ui.cmn;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class RoundImageView extends ImageView {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundImageView(Context context) {
        super(context);
    }

    protected abstract void drawRound(Canvas canvas, int width, int height);

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable d = getDrawable();
        if (!(d instanceof BitmapDrawable) || getWidth() == 0 || getHeight() == 0) {
            super.onDraw(canvas);
            return;
        }
        Bitmap b = ((BitmapDrawable) d).getBitmap();
        BitmapShader shader = new BitmapShader(b, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix m = new Matrix();
        m.setScale((float) getWidth() / b.getWidth(), (float) getHeight() / b.getHeight());
        shader.setLocalMatrix(m);
        paint.setShader(shader);
        drawRound(canvas, getWidth(), getHeight());
    }
}
