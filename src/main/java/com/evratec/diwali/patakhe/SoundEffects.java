/*
 * Process-wide sound player: one static instance loads a single sample into a SoundPool and plays
 * it at a volume read from stored settings. init must run before playSound, otherwise soundPool is
 * still null. Each init call builds a new pool and reloads the sample.
 */
package com.evratec.diwali.patakhe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public class SoundEffects {

	public final static int SOUND_1 = 1;

	private static final SoundEffects INSTANCE = new SoundEffects();
	private SoundPool soundPool;
	private HashMap<Integer, Integer> soundPoolMap;
	private int volume;
	private Context context;
	UserScoreSessionManager session;
	int sound_volume = 0;

	int priority = 1;
	int no_loop = 0;
	float normal_playback_rate = 1.0f;

	private SoundEffects() {
	}

	public static SoundEffects getInstance() {
		return INSTANCE;
	}

	@SuppressLint("UseSparseArrays")
	public void init(Context context) {
		this.context = context;
		session = new UserScoreSessionManager(this.context);

		// Allows up to 4 streams at once on the music stream; load returns a sample id, which is
		// kept under SOUND_1.
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 1);
		soundPoolMap = new HashMap<Integer, Integer>();

		soundPoolMap.put(SOUND_1, soundPool.load(context, R.raw.music3, 1));

		AudioManager mgr = (AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE);

		// The stored value becomes the play volume. If it is missing, volume stays 0 and playback
		// is silent. SoundPool volumes run from 0.0 to 1.0, so a stored 1 plays at full level, and
		// a non-numeric value makes parseInt throw.
		HashMap<String, String> user = session.getSoundOnOFFDetails();
		if(user.get("SoundONOFF")==null)
		{
			System.out.println("no sound value");
		}
		else
		{
			volume = Integer.parseInt(user.get("SoundONOFF"));
		}
	}

	/**
	 * The argument goes straight to SoundPool as the sample id, without a lookup in soundPoolMap.
	 * The same int volume is used for both channels, with priority 1, no looping and normal rate.
	 */
	public void playSound(int sound) {

		soundPool.play(sound, volume, volume, priority, no_loop,
				normal_playback_rate);

	}

}
