/*
 * Image view that draws its rounded shape with one corner radius, fixed at construction and used
 * for both corner axes.
 */
package com.oppo.mobad.biz.ui.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.oppo.cmn.module.ui.cmn.RoundImageView;

public final class RoundCornerImageView extends RoundImageView {
	private float radius;

	public RoundCornerImageView(Context context, float radius) {
		super(context);
		this.radius = radius;
	}

	@Override
	protected final void drawRound(Canvas canvas, int width, int height) {
		// Bounds come from getWidth and getHeight, not from the width and height arguments.
		canvas.drawRoundRect(new RectF(0.0f, 0.0f, (float) getWidth(),
				(float) getHeight()), radius, radius, paint);
	}
}
