/*
 * Feeds a list of Score objects to a ListView, filling each globle_score_list_row with the name,
 * rank and score at that position and reusing recycled rows.
 */
package com.evratec.diwali.patakhe.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.evratec.diwali.patakhe.R;
import com.evratec.diwali.patakhe.model.Score;

import java.util.ArrayList;
import java.util.List;

public class ScoreListAdapter extends BaseAdapter implements ListAdapter {

	private ArrayList<Score> itemsList = new ArrayList<Score>();
	private Context context;

	public ScoreListAdapter(Context context,
			List<? extends Parcelable> itemsList) {
		// The list is cast, not copied: a non-ArrayList argument throws ClassCastException here,
		// and the adapter shares the caller's list.
		this.itemsList = (ArrayList<Score>) itemsList;
		this.context = context;
	}

	@Override
	public int getCount() {
		return itemsList.size();
	}

	@Override
	public Object getItem(int position) {
		return itemsList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so item ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {

		// A recycled row already holds the inflated layout, so inflation happens only when the
		// ListView has none to reuse.
		if (view == null) {
			
			LayoutInflater inflator = (LayoutInflater) context.getSystemService
	                (Context.LAYOUT_INFLATER_SERVICE);
	        view = inflator.inflate(R.layout.globle_score_list_row, null);
		} 
		
		TextView textUsername,txtRank,txtScore;
		textUsername = (TextView) view.findViewById(R.id.txtNameGLB);
		txtRank = (TextView) view.findViewById(R.id.txtRankGLB);
		txtScore = (TextView) view.findViewById(R.id.txtScoreGLB);
		
		textUsername.setText(itemsList.get(position).getUsername().trim());
        // Prefixing an empty string turns the value into text, so setText never takes a number as
        // a string resource id.
        txtRank.setText(""+itemsList.get(position).getRank() );
        txtScore.setText(""+itemsList.get(position).getScore());

		return view;
	}

}
