/*
 * Rounded magnifier panel that redraws another view, set in content, centred on the point
 * (offsetX, offsetY), and can overlay a circular lens marker. draw clips to a rounded rectangle
 * rebuilt in onSizeChanged and paints the content through contentMatrix and an offset translation.
 * It then draws the lens after the clip is lifted.
 */
package ixvelio.app.valvotec.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import ixvelio.app.valvotec.R;

import kotlin.jvm.internal.Intrinsics;

public final class MagnifierView extends View {
    public final Paint borderPaint;
    public float circleRadius;
    public View content;
    public float offsetX;
    public float offsetY;
    public boolean showLens;

    public final Paint fillPaint;
    public final float cornerRadius;
    public final Path clipPath = new Path();
    public final Matrix contentMatrix = new Matrix();

    public MagnifierView(Context context, AttributeSet set) {
        super(context, set);
        Intrinsics.checkNotNullParameter(context, "context");
        Paint paint = new Paint();
        // The border strokes in white (color -1), while the fill paint uses its own translucent
        // color; both take the same stroke width dimension.
        paint.setColor(-1);
        paint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.magnifier_circle_stroke_width));
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        this.borderPaint = paint;

        Paint paint2 = new Paint();
        paint2.setColor(Color.parseColor("#66FFFFFF"));
        paint2.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.magnifier_circle_stroke_width));
        paint2.setStyle(Paint.Style.FILL);
        paint2.setAntiAlias(true);
        this.fillPaint = paint2;

        this.cornerRadius = getResources().getDimensionPixelSize(R.dimen.magnifier_radius_2dp);
    }

    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        canvas.save();
        // The clip is set before super.draw, so the view's own background is rounded too.
        canvas.clipPath(this.clipPath);
        super.draw(canvas);

        float halfW = getWidth() / 2.0f;
        float halfH = getHeight() / 2.0f;

        View view = this.content;
        if (view != null) {
            // concat applies contentMatrix on top of the canvas matrix. The translate then puts
            // content point (offsetX, offsetY) at this view's centre. Example: a 200×200 view with
            // offset (500, 300) translates by (-400, -200).
            canvas.concat(this.contentMatrix);
            canvas.translate(halfW - this.offsetX, halfH - this.offsetY);
            view.draw(canvas);
        }

        // Restoring removes the clip and the content transforms, so the lens circles below are
        // drawn in plain view coordinates and are not cut by the rounded corners.
        canvas.restore();

        if (this.showLens && this.content != null) {
            float radius = this.circleRadius;
            // The lens sits at the view's centre, over the magnified point.
            PointF center = new PointF(halfW, halfH);
            // Fill first, then the border on top; both use circleRadius, which stays 0 until set.
            canvas.drawCircle(center.x, center.y, radius, this.fillPaint);
            canvas.drawCircle(center.x, center.y, radius, this.borderPaint);
        }
    }

    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        Path path = this.clipPath;
        // rewind clears the old outline, so each size change leaves a single rounded rect matching
        // the new bounds.
        path.rewind();
        float r = this.cornerRadius;
        path.addRoundRect(0.0f, 0.0f, w, h, r, r, Path.Direction.CW);
    }
}
