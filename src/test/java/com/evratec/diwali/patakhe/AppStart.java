/*
 * Runs the app's launch end to end under Robolectric with native graphics. Phone.startLauncher
 * points the app at the local score server, starts the launcher screen and returns the class of
 * the next screen that screen starts. That screen is opened and its queued main-thread work is
 * run. Its whole window is then drawn into a bitmap and saved as a PNG.
 */
package com.evratec.diwali.patakhe;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as a phone would, with the score-server stand-in on this machine: the launcher
 * screen, then the screen it hands on to after its 5 seconds, printed and drawn to
 * target/screen.png. Run with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	@Test
	public void start() throws Exception {
		Class<? extends Activity> screen = Phone.startLauncher();
		Activity activity = Phone.open(screen);
		Phone.idle();
		System.out.println("Screen reached: " + screen.getSimpleName());

		View decor = activity.getWindow().getDecorView();
		// This relies on setup having laid out the decor view; a width or height of 0 would make
		// createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		File png = new File("target/screen.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			// PNG is lossless, so the quality argument of 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen drawn to " + png.getAbsolutePath());
	}
}
