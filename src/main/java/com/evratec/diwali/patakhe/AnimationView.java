/*
 * Plays a strip of frames once. loadAnimation decodes the strip and records the frame count and
 * the origin. playAnimation shows frame 0 and schedules nextFrame, which moves on one frame every
 * FRAME_TIME milliseconds until it passes the last frame and sets -1. onDraw cuts the current
 * frame's column out of the strip and scales it into a square. frame is the only state that the
 * runnable and onDraw share, and both run on the main thread.
 */
package com.evratec.diwali.patakhe;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Plays a frame animation once. All frames of an animation stand side by side, equally wide, in
 * one drawable named after the animation; each frame is drawn square from (x, y) in this view.
 */
public class AnimationView extends View {

	/**
	 * Delay in milliseconds between frames, as passed to postDelayed.
	 */
	private static final long FRAME_TIME = 60;

	Bitmap frames;
	int frameCount, x, y;
	/**
	 * The frame on screen, or -1 when none is.
	 */
	int frame = -1;
	private final Rect src = new Rect(), dst = new Rect();

	private final Runnable nextFrame = new Runnable() {
		@Override
		public void run() {
			// Stepping past the last frame gives -1, which stops the rescheduling and makes onDraw
			// draw nothing; with 3 frames the sequence is 0, 1, 2, -1.
			frame = frame + 1 < frameCount ? frame + 1 : -1;
			invalidate();
			if (frame >= 0) {
				postDelayed(this, FRAME_TIME);
			}
		}
	};

	public AnimationView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAnimation(String name, int frameCount, int x, int y) {
		int id = getResources().getIdentifier(name, "drawable",
				getContext().getPackageName());
		frames = BitmapFactory.decodeResource(getResources(), id);
		this.frameCount = frameCount;
		this.x = x;
		this.y = y;
	}

	public void playAnimation() {
		// Drops any pending step, so a replay restarts from 0 instead of running two chains of
		// steps at once.
		removeCallbacks(nextFrame);
		frame = 0;
		invalidate();
		postDelayed(nextFrame, FRAME_TIME);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (frames == null || frame < 0) {
			return;
		}
		// The frame width is the strip's width divided by the count: a 600-pixel strip of 6 frames
		// gives 100-pixel frames, and frame 2 spans 200 to 300.
		int width = frames.getWidth() / frameCount;
		src.set(frame * width, 0, frame * width + width, frames.getHeight());
		// The side is the smaller of the room right of x and the room below y, so the frame stays
		// square and inside the view.
		int side = Math.min(getWidth() - x, getHeight() - y);
		dst.set(x, y, x + side, y + side);
		canvas.drawBitmap(frames, src, dst, null);
	}
}
