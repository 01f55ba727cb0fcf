/*
 * Builds a score row from a JSON object and writes its three values to a Parcel in the order
 * username, rank, score.
 */
package com.evratec.diwali.patakhe.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One row of the score server's getScore reply: the player's rank, name and score for a level.
 */
public class Score implements Parcelable {

	private String username;
	private int rank;
	private int score;

	public Score(JSONObject jsonObject) throws JSONException {
		// getString and getInt throw JSONException rather than fall back to a default, so a row
		// with a missing or unconvertible field is rejected whole.
		username = jsonObject.getString("username");
		rank = jsonObject.getInt("rank");
		score = jsonObject.getInt("score");
	}

	public String getUsername() {
		return username;
	}

	public int getRank() {
		return rank;
	}

	public int getScore() {
		return score;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(username);
		dest.writeInt(rank);
		dest.writeInt(score);
	}
}
