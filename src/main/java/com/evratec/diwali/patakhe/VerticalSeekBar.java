/*
 * Turns a horizontal SeekBar upright by swapping width and height wherever the base class measures
 * or sizes itself. It then rotates the canvas before the base class draws. The base class
 * therefore lays out a bar as long as this view is tall.
 */
package com.evratec.diwali.patakhe;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A SeekBar drawn upright, its minimum at the bottom: the rocket's track in the knockout screens.
 * Width and height are swapped for the SeekBar's own measuring, and the canvas is turned a quarter
 * left before drawing.
 */
public class VerticalSeekBar extends SeekBar {

	public VerticalSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// The base class sees a bar whose length is this view's height.
		super.onSizeChanged(h, w, oldh, oldw);
	}

	@Override
	protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(heightMeasureSpec, widthMeasureSpec);
		// Measures with the specs exchanged, then swaps the result back so the view itself takes
		// the upright size.
		setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
	}

	@Override
	protected void onDraw(Canvas c) {
		// Rotating by -90 degrees turns the bar upward, and shifting by minus the height brings
		// the rotated drawing back into the view with the minimum at the bottom.
		c.rotate(-90);
		c.translate(-getHeight(), 0);
		super.onDraw(c);
	}

	/**
	 * Moves the progress and the thumb together. The thumb is placed when the size changes, so the
	 * size is set again after the progress.
	 */
	public synchronized void setProgressAndThumb(int progress) {
		setProgress(progress);
		// The old size is passed as 0, 0; the override swaps width and height before the base
		// class sees them.
		onSizeChanged(getWidth(), getHeight(), 0, 0);
	}
}
