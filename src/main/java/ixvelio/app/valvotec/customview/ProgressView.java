/*
 * Horizontal progress bar that paints a rounded track with a rounded progress rect on top of it.
 * In still mode the progress rect is sized from an integer percentage read from XML and saved
 * across state restores. In auto-start mode a looping ValueAnimator feeds its update listener
 * instead. That animator starts when the view is attached or made visible and is cancelled when it
 * is detached or hidden.
 */
package ixvelio.app.valvotec.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import kotlin.Pair;

import androidx.core.os.BundleKt;

import res.Styleables;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressView extends View {

    public static final int defaultProgress;
    public float animationValue;
    public final RectF trackRect;
    public final RectF progressRect;
    public final Paint trackPaint;
    public final Paint progressPaint;
    public final float cornerRadius;
    public final boolean autoStart;
    public final ValueAnimator animator;
    public int progressValue;

    static {
        defaultProgress = 0;
    }

    public ProgressView(Context context, AttributeSet set) {
        super(context, set, 0);
        this.trackRect = new RectF();
        this.progressRect = new RectF();
        Intrinsics.checkNotNullParameter(context, "context");
        // Runs from 0 to 1 in 800 ms at constant speed, repeating forever and reversing direction
        // on each repeat.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        ofFloat.setInterpolator(new LinearInterpolator());
        ofFloat.setDuration(800L);
        ofFloat.setRepeatCount(-1);
        ofFloat.setRepeatMode(2);
        ofFloat.addUpdateListener(new ProgressAnimatorListener(this, 3));
        this.animator = ofFloat;
        // Attribute indices: 0 track color, 1 auto start, 2 progress, 3 progress color, 4 corner
        // radius; the two colors fall back to the built-in defaults parsed below.
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(set, Styleables.PROGRESS_VIEW, 0, 0);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
        int color = Color.parseColor("#E8EAED");
        int color2 = Color.parseColor("#C393FF");
        try {
            int color3 = obtainStyledAttributes.getColor(0, color);
            int color4 = obtainStyledAttributes.getColor(3, color2);
            this.cornerRadius = obtainStyledAttributes.getDimension(4, 0.0f);
            this.autoStart = obtainStyledAttributes.getBoolean(1, false);
            this.progressValue = obtainStyledAttributes.getInteger(2, 0);
            Paint paint = new Paint();
            paint.setColor(color3);
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            this.trackPaint = paint;
            Paint paint2 = new Paint();
            paint2.setAntiAlias(true);
            paint2.setColor(color4);
            this.progressPaint = paint2;
            obtainStyledAttributes.recycle();
        } catch (Throwable th) {
            obtainStyledAttributes.recycle();
            throw th;
        }
    }

    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attaching starts the loop only in auto-start mode; otherwise any running animation is
        // stopped.
        if (this.autoStart) {
            this.animator.start();
        } else {
            this.animator.cancel();
        }
    }

    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching always cancels, so a repeating animator does not keep running for a view that
        // is off screen.
        this.animator.cancel();
    }

    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cornerRadius = this.cornerRadius;
        if (canvas != null) {
            // The track is drawn first, so the progress rect covers it.
            canvas.drawRoundRect(this.trackRect, cornerRadius, cornerRadius, this.trackPaint);
        }
        if (canvas != null) {
            canvas.drawRoundRect(this.progressRect, cornerRadius, cornerRadius, this.progressPaint);
        }
    }

    public final void onRestoreInstanceState(Parcelable parcelable) {
        if (parcelable instanceof Bundle) {
            Bundle bundle = (Bundle) parcelable;
            // Only the progress value is restored here; the superclass gets its own state back
            // from the nested superState entry.
            this.progressValue = bundle.getInt("progress");
            super.onRestoreInstanceState(bundle.getParcelable("superState"));
        } else {
            super.onRestoreInstanceState(parcelable);
        }
    }

    public final Parcelable onSaveInstanceState() {
        // Wraps the superclass state in a Bundle beside the progress value, under the keys
        // onRestoreInstanceState reads back.
        return BundleKt.bundleOf(new Pair[] {
                new Pair("progress", Integer.valueOf(this.progressValue)),
                new Pair("superState", super.onSaveInstanceState())
        });
    }

    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.trackRect.set(0.0f, 0.0f, (float) w, (float) h);
        // A still view shows its progress value as a percentage of the width; an animated one
        // gets its rect from the animator.
        if (!this.autoStart) {
            // Example: width 300 with progress 40 gives a rect 300 * 40 / 100 = 120 px wide; 0
            // leaves it empty and 100 fills the track.
            this.progressRect.set(0.0f, 0.0f, w * this.progressValue / 100.0f, (float) h);
        }
    }

    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Only VISIBLE with auto start runs the animator; INVISIBLE and GONE both cancel it.
        boolean isVisible = visibility == View.VISIBLE;
        if (isVisible && this.autoStart) {
            this.animator.start();
        } else {
            this.animator.cancel();
        }
    }
}
