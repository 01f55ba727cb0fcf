/*
 * Score board screen: onCreate binds ten score labels and fills them from the local SQLite file
 * user_score.db through three loaders, one per game table. Each loader reads the MAX of its score
 * columns, writes the values into the labels, and copies the easy-level best into
 * UserScoreSessionManager. The loaders run in separate try blocks, so an error in one leaves only
 * its own labels blank. Back returns to the start screen and the mode button opens Menu, each in a
 * fresh task.
 */
package com.evratec.diwali.patakhe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.analytics.GoogleAnalytics;

public class Top_Three_Score extends Activity {
	ImageButton imgBtnMode;

	/**
	 * Easy and hard labels for three groundzero time limits, plus one pair for burst and one pair
	 * for knowckout, whose view ids use FLYHIGH.
	 */
	TextView txtGround10Easy,txtGround10Hard, txtGround20Easy,txtGround20Hard,txtGround30Easy,txtGround30Hard,txtBurstEasy,txtBurstHard,txtKnowckoutEasy,txtKnowckoutHard;
	UserScoreSessionManager session;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.top_three_score_new);

		((AppsConfig) getApplication()).getTracker(AppsConfig.TrackerName.APP_TRACKER);
		
		imgBtnMode=(ImageButton) findViewById(R.id.imgBtnMode_Top);
		txtGround10Easy = (TextView) findViewById(R.id.txt_10secEasy);
		txtGround10Hard = (TextView) findViewById(R.id.txt_10secHard);
		txtGround20Easy = (TextView) findViewById(R.id.txt_20secEasy);
		txtGround20Hard = (TextView) findViewById(R.id.txt_20secHard);
		txtGround30Easy = (TextView) findViewById(R.id.txt_30secEasy);
		txtGround30Hard = (TextView) findViewById(R.id.txt_30secHard);
		
	    txtBurstEasy=(TextView) findViewById(R.id.txt_BurstEasy);
	   
	    txtBurstHard=(TextView) findViewById(R.id.txt_BurstHard);
	    
	    txtKnowckoutEasy=(TextView) findViewById(R.id.txt_FLYHIGHEasy);
	   
	    txtKnowckoutHard=(TextView) findViewById(R.id.txt_FLYHIGHHard);
	    

		session = new UserScoreSessionManager(getApplicationContext());
		
		
		// Each loader has its own try, so an exception that escapes one does not skip the others.
		try {
				goundData();
			} catch (Exception e){}
		 
		 try {
			 	bustData();		 		
			} catch (Exception e){}
			
	 		
		
		try {
			 	knowckoutData();
			} catch (Exception e){}
			
				
		imgBtnMode.setOnClickListener(new View.OnClickListener() {
			
			@SuppressLint("InlinedApi") @Override
			public void onClick(View v) {
				Intent I=new Intent(getApplicationContext(),Menu.class);
				// NEW_TASK with CLEAR_TASK empties the task before Menu starts; finish() also ends
				// this screen.
				I.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(I);
				finish();	
			}
		});
		
	}
	@SuppressLint("InlinedApi") @Override
	public void onBackPressed() {
		// Back restarts the start screen as the root of a new task instead of returning to
		// whatever was below.
		Intent i1=new Intent(getApplicationContext(),TapToStartActivity.class);
		i1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(i1);
		finish();
	}
	
	/**
	 * This loader does not create its table, so if groundzero does not exist, rawQuery throws, the
	 * catch swallows it, and the labels stay blank.
	 */
	public void goundData()
	{
		SQLiteDatabase  dbs=null;
		
		// Clear the labels first, so a failed query shows empty labels instead of earlier text.
		txtGround10Easy.setText("");
		txtGround10Hard.setText("");
		txtGround20Easy.setText("");

		txtGround30Easy.setText("");
		txtGround30Hard.setText("");

		try{
			dbs=openOrCreateDatabase("user_score.db", MODE_APPEND, null);
			// An aggregate query without GROUP BY returns exactly one row; on an empty table every
			// MAX in it is NULL.
			Cursor cs=dbs.rawQuery("SELECT MAX(tenEasyScore) as tenEasyScore ,MAX(tenHardScore) as tenHardScore ,MAX(twentyEasyScore) as twentyEasyScore,MAX(twentyHardScore) as twentyHardScore ,MAX(thirtyEasyScore) as thirtyEasyScore,MAX(thirtyHardScore) as thirtyHardScore FROM groundzero LIMIT 1",null);
			
			String string[]=new String[cs.getCount()];
			 
			if (cs.getCount() > 0) 
			{
				cs.moveToFirst();
				while (cs.moveToNext()) 
				{
					
				}
				
			}
			int i=0;
		
			// Runs once, for the single aggregate row; getString returns each integer maximum as
			// text, so a best of 42 shows as "42".
			for( cs.moveToFirst();!cs.isAfterLast(); cs.moveToNext(),i++){
				String groundTenEasy = cs.getString(cs.getColumnIndex("tenEasyScore"));
				String groundTenHard = cs.getString(cs.getColumnIndex("tenHardScore"));
				String groundTwentyEasy = cs.getString(cs.getColumnIndex("twentyEasyScore"));
				String groundTwentyHard = cs.getString(cs.getColumnIndex("twentyHardScore"));
				String groundThirtyEasy = cs.getString(cs.getColumnIndex("thirtyEasyScore"));
				String groundThirtyHard = cs.getString(cs.getColumnIndex("thirtyHardScore"));
				
				System.out.println("dataaaaaaaaaaaaaaaaaaa "+groundTenEasy);
				// On an empty table the values are null: setText(null) shows nothing, and the
				// toString() calls below throw NullPointerException, which the catch absorbs
				// without touching the session.
				txtGround10Easy.setText(groundTenEasy);
				txtGround10Hard.setText(groundTenHard);
				txtGround20Easy.setText(groundTwentyEasy);
				txtGround20Hard.setText(groundTwentyHard);
				txtGround30Easy.setText(groundThirtyEasy);
				txtGround30Hard.setText(groundThirtyHard);
		
				//creating topscore session
				session.createGroundzero10secUserScoreSession(groundTenEasy.toString().trim());
				// Only the easy-level best for each time limit goes to the session; hard scores
				// are only displayed.
				session.createGroundzero20secUserScoreSession(groundTwentyEasy.toString().trim());
				session.createGroundzero30secUserScoreSession(groundThirtyEasy.toString().trim());
			
			}
			
			// Closed here on success; the finally block closes the database on every path,
			// including after an exception.
			cs.close();
			dbs.close();
		}
		catch(Exception e) 
		{
			 
		}
		
		finally
        {
                if(dbs!=null)
                {
                        dbs.close();
                }
        }		
 	}

	/**
	 * Creates burst if it is missing, so a fresh install gets an empty table with NULL maxima
	 * instead of a query error.
	 */
	public void bustData()
	{
		SQLiteDatabase  dbs=null;

		txtBurstEasy.setText("");
		txtBurstHard.setText("");
		
		try{
			dbs=openOrCreateDatabase("user_score.db", MODE_APPEND, null);
			dbs.execSQL("CREATE TABLE IF NOT EXISTS burst(burstId INTEGER PRIMARY KEY AUTOINCREMENT,burstEasyScore INTEGER, burstHardScore INTEGER);");
			Cursor cs=dbs.rawQuery("SELECT MAX(burstEasyScore) AS burstEasyScore ,MAX(burstHardScore) AS burstHardScore FROM burst ",null);
			String string[]=new String[cs.getCount()];
			if (cs.getCount() > 0) {
				cs.moveToFirst();
			}
			int i=0;
		
			for( cs.moveToFirst();!cs.isAfterLast(); cs.moveToNext(),i++){
				String easy = cs.getString(cs.getColumnIndex("burstEasyScore"));
				String hard = cs.getString(cs.getColumnIndex("burstHardScore"));
				// The easy value is kept in string[0] for the session call after the loop; the
				// aggregate gives one row, so index 0 is the only slot.
				string[i]=easy;
				
				txtBurstEasy.setText(easy);
				txtBurstHard.setText(hard);
			}
			
			// With an empty table string[0] is null, so this throws NullPointerException; the
			// catch skips the session update, and the labels show blank.
			session.createBurstUserScoreSession(string[0].toString().trim());
			cs.close();
			dbs.close();
			
		}
		catch(Exception e) 
		{
			
		}
		
		finally
        {
            if(dbs!=null)
            {
				dbs.close();
            }
        }				
	}
	
	/**
	 * Same flow as bustData, but for the knowckout table, with its easy best passed to
	 * createFlyhighUserScoreSession.
	 */
	public void knowckoutData()
	{
		SQLiteDatabase  dbs=null;
		txtKnowckoutEasy.setText("");
		txtKnowckoutHard.setText("");
		
		try{
			dbs=openOrCreateDatabase("user_score.db", MODE_APPEND, null);
			dbs.execSQL("CREATE TABLE IF NOT EXISTS knowckout(knowckoutId INTEGER PRIMARY KEY AUTOINCREMENT,knowckoutEasyScore INTEGER,knowckoutHardScore INTEGER);");
			Cursor cs=dbs.rawQuery("SELECT MAX(knowckoutEasyScore) AS knowckoutEasyScore ,MAX(knowckoutHardScore) AS knowckoutHardScore FROM knowckout ",null);
			String string[]=new String[cs.getCount()];
			if (cs.getCount() > 0) {
				cs.moveToFirst();
			}
			int i=0;
		
			for( cs.moveToFirst();!cs.isAfterLast(); cs.moveToNext(),i++){
				String easy = cs.getString(cs.getColumnIndex("knowckoutEasyScore"));
				String hard = cs.getString(cs.getColumnIndex("knowckoutHardScore"));
				string[i]=easy;
				
				txtKnowckoutEasy.setText(easy);
				txtKnowckoutHard.setText(hard);
			}
			session.createFlyhighUserScoreSession(string[0].toString().trim());
			cs.close();
			dbs.close();
			
		}
		catch(Exception e) 
		{
			
		}
		
		finally
        {
                if(dbs!=null)
                {
						dbs.close();
                }
        }
	}
		
	@Override
	protected void onStart() {
		super.onStart();
		// Paired with reportActivityStop in onStop, so analytics covers this screen's started
		// period.
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}
}
