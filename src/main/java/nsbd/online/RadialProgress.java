/*
 * Draws a spinner without any animator. Each onDraw places a 270-degree arc at an angle taken from
 * the uptime clock, then schedules the next frame 16 ms later. The spin therefore keeps going for
 * as long as the view keeps being drawn.
 */
package nsbd.online;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.View;

/**
 * A small spinner: an arc that turns once a second while the view is shown.
 */
public class RadialProgress extends View {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF bounds = new RectF();

	public RadialProgress(Context context) {
		super(context);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeCap(Paint.Cap.ROUND);
		// A 4 dp stroke, scaled to the screen density.
		paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
		paint.setColor(0xFF147368);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Asks for 40 dp each way; resolveSize gives way to an exact or smaller size from the
		// parent.
		int size = (int) (40 * getResources().getDisplayMetrics().density);
		setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Insetting by the stroke width keeps the stroke and its round caps inside the view.
		float inset = paint.getStrokeWidth();
		bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
		// One turn per second: an uptime of 12250 ms leaves 250, and 250 × 360 / 1000 gives a
		// 90-degree start.
		float start = (SystemClock.uptimeMillis() % 1000) * 360f / 1000f;
		canvas.drawArc(bounds, start, 270, false, paint);
		// Asks for the next frame about 16 ms later, roughly 60 frames a second.
		postInvalidateDelayed(16);
	}
}
