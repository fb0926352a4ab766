/*
 * Stand-in for the ColorSeekBar library, which no registry here serves. It holds only the members
 * that this app calls: a colour bar and, when shown, an alpha bar below it. A touch on a bar picks
 * the colour or the alpha at that position, and the listener hears every change.
 */
package com.rtugeek.android.colorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorSeekBar extends View {

    public interface OnColorChangeListener {
        void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color);
    }

    private static final int[] BAR_COLORS = {Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN,
            Color.CYAN, Color.BLUE, Color.MAGENTA, Color.WHITE};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int maxPosition = 100;
    private boolean showAlphaBar;
    private float barHeight, thumbHeight;
    /** Positions along the bars from 0 to 1; alpha 1 is opaque. */
    private float colorFraction, alphaFraction = 1f;
    private int color = BAR_COLORS[0];
    private OnColorChangeListener listener;

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        barHeight = 4 * density;
        thumbHeight = 24 * density;
    }

    public void setMaxPosition(int maxPosition) {
        this.maxPosition = maxPosition;
    }

    public void setShowAlphaBar(boolean show) {
        showAlphaBar = show;
        requestLayout();
        invalidate();
    }

    /** In dp. */
    public void setBarHeight(float dp) {
        barHeight = dp * density;
        invalidate();
    }

    /** In dp; each bar takes a row of this height. */
    public void setThumbHeight(float dp) {
        thumbHeight = dp * density;
        requestLayout();
        invalidate();
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.listener = listener;
    }

    public int getColor() {
        return color;
    }

    /** Takes the colour as it is and moves the thumbs to the closest colour and its alpha. */
    public void setColor(int color) {
        this.color = color;
        alphaFraction = Color.alpha(color) / 255f;
        float best = Float.MAX_VALUE;
        for (int i = 0; i <= 1000; i++) {
            int c = colorAt(i / 1000f);
            float d = sq(Color.red(c) - Color.red(color)) + sq(Color.green(c) - Color.green(color))
                    + sq(Color.blue(c) - Color.blue(color));
            if (d < best) {
                best = d;
                colorFraction = i / 1000f;
            }
        }
        changed();
    }

    private static float sq(int x) {
        return (float) x * x;
    }

    private static int colorAt(float fraction) {
        float f = fraction * (BAR_COLORS.length - 1);
        int i = Math.min((int) f, BAR_COLORS.length - 2);
        float t = f - i;
        int a = BAR_COLORS[i], b = BAR_COLORS[i + 1];
        return Color.rgb(Math.round(Color.red(a) + t * (Color.red(b) - Color.red(a))),
                Math.round(Color.green(a) + t * (Color.green(b) - Color.green(a))),
                Math.round(Color.blue(a) + t * (Color.blue(b) - Color.blue(a))));
    }

    private void changed() {
        invalidate();
        if (listener != null) {
            listener.onColorChangeListener(Math.round(colorFraction * maxPosition),
                    Math.round(alphaFraction * maxPosition), color);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = showAlphaBar ? 2 : 1;
        int height = Math.round(rows * thumbHeight) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float left = thumbHeight / 2, width = getWidth() - thumbHeight;
        if (width <= 0) return false;
        float fraction = Math.max(0f, Math.min(1f, (event.getX() - left) / width));
        if (showAlphaBar && event.getY() >= getPaddingTop() + thumbHeight) alphaFraction = fraction;
        else colorFraction = fraction;
        color = (colorAt(colorFraction) & 0xFFFFFF) | (Math.round(alphaFraction * 255) << 24);
        changed();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = thumbHeight / 2, right = getWidth() - thumbHeight / 2;
        float y = getPaddingTop() + thumbHeight / 2;
        int rgb = color | 0xFF000000;
        drawBar(canvas, new LinearGradient(left, 0, right, 0, BAR_COLORS, null, Shader.TileMode.CLAMP),
                left, right, y, colorFraction, rgb);
        if (showAlphaBar) {
            drawBar(canvas, new LinearGradient(left, 0, right, 0, rgb & 0xFFFFFF, rgb, Shader.TileMode.CLAMP),
                    left, right, y + thumbHeight, alphaFraction, color);
        }
    }

    private void drawBar(Canvas canvas, Shader shader, float left, float right, float y, float fraction, int thumb) {
        paint.setShader(shader);
        canvas.drawRect(left, y - barHeight / 2, right, y + barHeight / 2, paint);
        paint.setShader(null);
        paint.setColor(Color.GRAY);
        canvas.drawCircle(left + fraction * (right - left), y, thumbHeight / 2, paint);
        paint.setColor(thumb);
        canvas.drawCircle(left + fraction * (right - left), y, thumbHeight / 2 - density, paint);
    }
}
