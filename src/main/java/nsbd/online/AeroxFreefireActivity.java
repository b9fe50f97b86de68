/*
 * Lists the open matches for one match type, named by the "Type" intent extra, using data fetched
 * from a server whose base URL is read from the "Api" preferences. On start, and again in onStart
 * when a "Join" flag is found in the "Finish" preferences, a VPN check either closes the task or
 * POSTs two table names. The response listener first fills ListMap2 with joiner rows, then
 * _GameDisplay filters the match rows into ListMap1 and attaches MatchViewAdapter. Each bound row
 * calls _JoiningStatus, which writes the shared Joined field that the same bind reads right after.
 * Bottom-sheet dialogs show prize and room details.
 */
package nsbd.online;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

public class AeroxFreefireActivity extends AppCompatActivity {

	/**
	 * One Timer drives the short loading delay; onDestroy cancels it so its queued task is
	 * discarded once the activity is gone.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout Bg1;
	private LinearLayout TopBar;
	private LinearLayout LoadingView;
	private LinearLayout FoundView1;
	private ScrollView Scroll1;
	private ImageView Img1;
	private TextView AeroX_MatcH_NaMe;
	private ImageView Refresh;
	private TextView Tv9;
	private ProgressBar Load1;
	private TextView Tv27;
	private LinearLayout Bg3;
	private RecyclerView MatchView;
	
	/**
	 * MySql sends the match and joiner request. Its listener parses the reply and is built in
	 * initialize.
	 */
	private RequestNetwork MySql;
	private RequestNetwork.RequestListener _MySql_request_listener;
	/**
	 * Api holds the server base URL under key "Api". Finish holds a "Join" flag that onStart
	 * consumes. User holds the "Email" that _JoiningStatus compares against.
	 */
	private SharedPreferences Api;
	private SharedPreferences Finish;
	private SharedPreferences User;
	/**
	 * Wifi's listener, on success, re-sends the same match request that Refresh sends.
	 */
	private RequestNetwork Wifi;
	private RequestNetwork.RequestListener _Wifi_request_listener;
	
	private TimerTask AeroX_TimeR;
	
	/**
	 * Scratch map shared by request building and by _GameDisplay. It is replaced with a new
	 * HashMap before each parsed row is filled, so every row in ListMap1 is its own map.
	 */
	private HashMap<String, Object> Map1 = new HashMap<>();
	/**
	 * Num1 and Num2 are the loop index and the found flag used by _JoiningStatus.
	 */
	private double Num1 = 0;
	private double Num2 = 0;
	/**
	 * Holds the joiner row currently being built in the response listener. A new map is made for
	 * each row.
	 */
	private HashMap<String, Object> Map2 = new HashMap<>();
	/**
	 * Result of the most recent _JoiningStatus call. It is valid only for the id passed to that
	 * call.
	 */
	private boolean Joined = false;
	private HashMap<String, Object> Header = new HashMap<>();
	/**
	 * ListMap1 holds the filtered matches shown in MatchView. ListMap2 holds joiner rows with the
	 * keys type, email and match_id, parsed from "Table 2".
	 */
	private ArrayList<HashMap<String, Object>> ListMap1 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> ListMap2 = new ArrayList<>();
	/**
	 * One Intent is reused for every row click. Extras put by one click stay on it for the next
	 * one; only the same keys are overwritten.
	 */
	private Intent Screen = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.aerox_freefire);
		// initialize must run before initializeLogic, because initializeLogic starts the request
		// with _MySql_request_listener and changes the views bound there.
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	/**
	 * Binds the views, opens the three preference files and creates both network clients. It then
	 * wires the back image and Refresh, and builds the two request listeners.
	 */
	private void initialize(Bundle _savedInstanceState) {
		
		Bg1 = findViewById(R.id.Bg1);
		TopBar = findViewById(R.id.TopBar);
		LoadingView = findViewById(R.id.LoadingView);
		FoundView1 = findViewById(R.id.FoundView1);
		Scroll1 = findViewById(R.id.Scroll1);
		Img1 = findViewById(R.id.Img1);
		AeroX_MatcH_NaMe = findViewById(R.id.AeroX_MatcH_NaMe);
		Refresh = findViewById(R.id.Refresh);
		Tv9 = findViewById(R.id.Tv9);
		Load1 = findViewById(R.id.Load1);
		Tv27 = findViewById(R.id.Tv27);
		Bg3 = findViewById(R.id.Bg3);
		MatchView = findViewById(R.id.MatchView);
		MySql = new RequestNetwork(this);
		Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		Finish = getSharedPreferences("Finish", Activity.MODE_PRIVATE);
		User = getSharedPreferences("User", Activity.MODE_PRIVATE);
		Wifi = new RequestNetwork(this);
		
		Img1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				finish();
				overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
			}
		});
		
		Refresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Map1 = new HashMap<>();
				Map1.put("table1", "freefire");
				Map1.put("table2", "joiners");
				MySql.setParams(Map1, 0);
				// POSTs to the "Api" base URL (an empty string when the key is missing), joined
				// with the fixed path returned by the anonymous object's toString. The body params
				// are the two table names.
				MySql.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object() { int Ds = -672588780; public String toString() { byte[] b = {(byte)(1864558683 >>> 9),(byte)(1639172025 >>> 24),(byte)(-1311365038 >>> 12),(byte)(2105400092 >>> 6),(byte)(-1503713446 >>> 20),(byte)(-2140248633 >>> 5),(byte)(249660691 >>> 17),(byte)(2002854304 >>> 2),(byte)(-672588780 >>> 6)}; return new String(b); }}.toString()), "", _MySql_request_listener);
				Map1.clear();
			}
		});
		
		// On success, the response body in _param2 is read twice: joiners from "Table 2" first,
		// then matches from "Table 1". ListMap2 must be filled before the adapter binds rows,
		// because each bind checks join status against it.
		_MySql_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				// Both are emptied so a reload does not keep joiners from the previous reply.
				Map2.clear();
				ListMap2.clear();
				// Any parse error, including a missing key, is swallowed. Rows parsed before the
				// error stay in ListMap2, and _GameDisplay still runs.
				try {
					JSONArray aerox = new JSONObject(_param2).getJSONArray("Table 2"); 
					for (int i = 0;i < aerox.length(); i++){ 
						JSONObject freefire = aerox.getJSONObject(i);
						 	
						// A fresh map for each row. Reusing one map would make every list entry
						// point to the same object.
						Map2 = new HashMap<>();
						Map2.put("type", freefire.getString("type"));
						Map2.put("email", freefire.getString("email"));
						Map2.put("match_id", freefire.getString("match_id"));
						ListMap2.add(Map2);
						 	
						}	 
				} catch (Exception e) {
					
				}
				// Runs even when the joiner parse failed, so the match list is rebuilt from the
				// same body.
				_GameDisplay(_param2, "Table 1");
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				SketchwareUtil.showMessage(getApplicationContext(), "NO CONNECTION!");
				finish();
				overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
			}
		};
		
		// On success it issues the same match request as Refresh and sends its reply to the MySql
		// listener.
		_Wifi_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				Map1 = new HashMap<>();
				Map1.put("table1", "freefire");
				Map1.put("table2", "joiners");
				MySql.setParams(Map1, 0);
				MySql.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object() { int Ds = -672588780; public String toString() { byte[] b = {(byte)(1864558683 >>> 9),(byte)(1639172025 >>> 24),(byte)(-1311365038 >>> 12),(byte)(2105400092 >>> 6),(byte)(-1503713446 >>> 20),(byte)(-2140248633 >>> 5),(byte)(249660691 >>> 17),(byte)(2002854304 >>> 2),(byte)(-672588780 >>> 6)}; return new String(b); }}.toString()), "", _MySql_request_listener);
				Map1.clear();
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
	}
	
	/**
	 * Either closes the task when a VPN is detected, or starts the first data load. It then styles
	 * the window and schedules the loading-view swap.
	 */
	private void initializeLogic() {
		if (VpnDetection.IsVpnConnected(getApplicationContext())) {
			// finishAffinity does not return early. The styling and the "Type" title checks below
			// still run in this call.
			finishAffinity();
		}
		
		else {
			Map1 = new HashMap<>();
			Map1.put("table1", "freefire");
			Map1.put("table2", "joiners");
			MySql.setParams(Map1, 0);
			MySql.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object() { int Ds = -672588780; public String toString() { byte[] b = {(byte)(1864558683 >>> 9),(byte)(1639172025 >>> 24),(byte)(-1311365038 >>> 12),(byte)(2105400092 >>> 6),(byte)(-1503713446 >>> 20),(byte)(-2140248633 >>> 5),(byte)(249660691 >>> 17),(byte)(2002854304 >>> 2),(byte)(-672588780 >>> 6)}; return new String(b); }}.toString()), "", _MySql_request_listener);
			Map1.clear();
		}
		// Makes the status bar transparent with the layout drawn under it, and asks for dark
		// status icons.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		getWindow().setStatusBarColor(Color.TRANSPARENT);
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				| View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		MatchView.setLayoutManager(new LinearLayoutManager(this));
		_ProgressColors(Load1, "#48454E");
		Scroll1.setVerticalScrollBarEnabled(false);
		// The empty-state views stay hidden until _GameDisplay decides whether any match was kept.
		FoundView1.setVisibility(View.GONE);
		Tv27.setVisibility(View.GONE);
		Tv27.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"),0);
		AeroX_MatcH_NaMe.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"),0);
		Bg1.setVisibility(View.VISIBLE);
		LoadingView.setVisibility(View.VISIBLE);
		// TimerTask runs on the Timer's own thread, so the visibility changes are posted to the UI
		// thread.
		AeroX_TimeR = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Bg1.setVisibility(View.VISIBLE);
						LoadingView.setVisibility(View.GONE);
						Scroll1.setVisibility(View.VISIBLE);
					}
				});
			}
		};
		// The delay is a random 100 to 500 ms and is not tied to the network reply. The scroll
		// content can appear before the list is filled.
		_timer.schedule(AeroX_TimeR, (int)(SketchwareUtil.getRandom(100, 500)));
		// The "Type" extra must be present; a null extra throws here. A value that matches none of
		// the six cases leaves the title text from the layout.
		if (getIntent().getStringExtra("Type").equals("Classic")) {
			AeroX_MatcH_NaMe.setText("BR MATCH");
		}
		if (getIntent().getStringExtra("Type").equals("Clash Squad")) {
			AeroX_MatcH_NaMe.setText("CLASH SQUAD");
		}
		if (getIntent().getStringExtra("Type").equals("Classic Tour")) {
			AeroX_MatcH_NaMe.setText("LONE WOLF");
		}
		if (getIntent().getStringExtra("Type").equals("Clash Squad Tour")) {
			AeroX_MatcH_NaMe.setText("CS 1v1 2v2");
		}
		if (getIntent().getStringExtra("Type").equals("Ludo Regular")) {
			AeroX_MatcH_NaMe.setText("SOLO SURVIVAL");
		}
		if (getIntent().getStringExtra("Type").equals("Free Match")) {
			AeroX_MatcH_NaMe.setText("FREE MATCH");
		}
	}
	
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		_timer.cancel();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		if (Finish.contains("Join")) {
			Finish.edit().remove("Join").commit();
			// Same VPN rule as the first load: close the task or re-fetch both tables.
			if (VpnDetection.IsVpnConnected(getApplicationContext())) {
				finishAffinity();
			}
			
			else {
				Map1 = new HashMap<>();
				Map1.put("table1", "freefire");
				Map1.put("table2", "joiners");
				MySql.setParams(Map1, 0);
				MySql.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object() { int Ds = -672588780; public String toString() { byte[] b = {(byte)(1864558683 >>> 9),(byte)(1639172025 >>> 24),(byte)(-1311365038 >>> 12),(byte)(2105400092 >>> 6),(byte)(-1503713446 >>> 20),(byte)(-2140248633 >>> 5),(byte)(249660691 >>> 17),(byte)(2002854304 >>> 2),(byte)(-672588780 >>> 6)}; return new String(b); }}.toString()), "", _MySql_request_listener);
				Map1.clear();
			}
		}
	}
	
	/**
	 * Sets a rounded background filled with _color_in and a ripple in _color_out. The stroke width
	 * is truncated to int, so 2.5 becomes 2 px. The stroke color works with or without a leading
	 * '#': both "3F51B5" and "#3F51B5" become "#3F51B5". An invalid color string makes
	 * Color.parseColor throw IllegalArgumentException.
	 */
	public void _RippleRound(final View _view, final String _color_in, final String _color_out, final double _radius, final double _stroke, final String _stroke_color) {
		android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
		GG.setColor(Color.parseColor(_color_in));
		GG.setCornerRadius((float)_radius);
		GG.setStroke((int) _stroke, Color.parseColor("#"+_stroke_color.replace("#", "")));
		android.content.res.ColorStateList RE = new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(_color_out)});
		android.graphics.drawable.RippleDrawable RE_GG = new android.graphics.drawable.RippleDrawable(RE, GG, null);
		_view.setBackground(RE_GG);
	}
	
	
	/**
	 * Clears any earlier filter, then tints the whole image with the parsed color.
	 */
	public void _ImageColor(final ImageView _image_view, final String _code) {
		_image_view.clearColorFilter();
		_image_view.setColorFilter(Color.parseColor(_code.toString()));
	}
	
	
	/**
	 * Shows a bottom sheet from the shared details layout. Only the Card2 half is used, and Card1
	 * is hidden. The title and prize text are filled in, the message text is selectable, and the
	 * sheet can be closed by the button or by a downward swipe.
	 */
	public void _PrizePool(final String _title, final String _det) {
		final Dialog Sheet = new Dialog(this);
		
		Sheet.requestWindowFeature(Window.FEATURE_NO_TITLE);
		Sheet.setContentView(R.layout.details);
		Window window = Sheet.getWindow();
		// The window can be null only before the dialog has one. The layout, dim and animation
		// settings are skipped in that case.
		if (window != null) {
			window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
			window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
			window.setGravity(Gravity.BOTTOM);
			window.setWindowAnimations(R.style.BottomDialogAnimation);
			
			WindowManager.LayoutParams params = window.getAttributes();
			params.dimAmount = 0.5f;
			window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			window.setAttributes(params);
		}
		
		final LinearLayout Card1 = Sheet.findViewById(R.id.Card1);
		final TextView Title2 = Sheet.findViewById(R.id.Title2);
		final TextView Msg2 = Sheet.findViewById(R.id.Msg2);
		final TextView Tv2 = Sheet.findViewById(R.id.Tv2);
		final LinearLayout Close2 = Sheet.findViewById(R.id.Close2);
		final LinearLayout Card2 = Sheet.findViewById(R.id.Card2);
		
		Card1.setVisibility(View.GONE);
		
		Title2.setText(_title);
		Msg2.setText(_det);
		
		// Close button rounded background
		android.graphics.drawable.GradientDrawable bgShape = new android.graphics.drawable.GradientDrawable();
		bgShape.setCornerRadius(360);
		bgShape.setColor(Color.WHITE);
		Close2.setBackground(bgShape);
		
		// Font setup
		final Typeface latoBold = Typeface.createFromAsset(getAssets(), "fonts/lato_regular.ttf");
		Tv2.setTypeface(latoBold, Typeface.BOLD);
		Msg2.setTypeface(latoBold);
		Title2.setTypeface(latoBold);
		
		Msg2.setTextIsSelectable(true);
		
		// Close button dismisses the sheet
		Close2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Sheet.dismiss();
			}
		});
		
		// Swipe down to close (only on Card2 area)
		Card2.setOnTouchListener(new View.OnTouchListener() {
			float downY;
			float lastDy = 0;
			boolean isDragging = false;
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returning true on ACTION_DOWN claims the gesture, so the later MOVE and UP
				// events reach this handler.
				switch (event.getActionMasked()) {
					case MotionEvent.ACTION_DOWN:
					downY = event.getRawY();
					lastDy = 0;
					isDragging = false;
					return true;
					
					case MotionEvent.ACTION_MOVE:
					float dy = event.getRawY() - downY;
					// Only drags past 10 px count. A downward drag moves the card with the finger,
					// and an upward drag snaps it back and forgets the downward distance.
					if (dy > 10f) {
						isDragging = true;
						lastDy = dy;
						v.setTranslationY(dy);
					} else if (dy < -10f) {
						isDragging = true;
						lastDy = 0;
						v.setTranslationY(0);
					}
					return true;
					
					case MotionEvent.ACTION_UP:
					final float height = v.getHeight();
					// Dismisses when the last downward offset is more than 43% of the card height.
					// For a 600 px card the limit is 258 px: a 300 px drag slides the card away in
					// 200 ms, and a 200 px drag springs it back.
					if (lastDy > height * 0.43f) {
						v.animate()
								.translationY(height)
								.setDuration(200)
								.withEndAction(() -> Sheet.dismiss())
								.start();
					} else {
						v.animate().translationY(0).setDuration(200).start();
					}
					return true;
				}
				return false;
			}
		});
		
		Sheet.show();
	}
	
	
	/**
	 * Uses the same details layout as _PrizePool but shows the Card1 half, for room text. Its
	 * swipe only follows downward moves.
	 */
	public void _RoomDetails(final String _title, final String _msg) {
		final Dialog Sheet = new Dialog(this);
		
		Sheet.requestWindowFeature(Window.FEATURE_NO_TITLE);
		Sheet.setContentView(R.layout.details);
		Window window = Sheet.getWindow();
		if (window != null) {
			window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
			window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
			window.setGravity(Gravity.BOTTOM);
			window.setWindowAnimations(R.style.BottomDialogAnimation);
			
			WindowManager.LayoutParams params = window.getAttributes();
			params.dimAmount = 0.5f;
			window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			window.setAttributes(params);
		}
		
		final LinearLayout Card2 = Sheet.findViewById(R.id.Card2);
		final TextView Title1 = Sheet.findViewById(R.id.Title1);
		final TextView Msg1 = Sheet.findViewById(R.id.Msg1);
		final TextView Tv1 = Sheet.findViewById(R.id.Tv1);
		final LinearLayout Close1 = Sheet.findViewById(R.id.Close1);
		final LinearLayout Card1 = Sheet.findViewById(R.id.Card1);
		
		Card2.setVisibility(View.GONE);
		
		Title1.setText(_title);
		Msg1.setText(_msg);
		
		// Close button rounded background
		android.graphics.drawable.GradientDrawable bgShape = new android.graphics.drawable.GradientDrawable();
		bgShape.setCornerRadius(360);
		bgShape.setColor(Color.WHITE);
		Close1.setBackground(bgShape);
		
		// Font setup
		final Typeface latoBold = Typeface.createFromAsset(getAssets(), "fonts/lato_regular.ttf");
		Tv1.setTypeface(latoBold, Typeface.BOLD);
		Msg1.setTypeface(latoBold);
		Title1.setTypeface(latoBold);
		
		Msg1.setTextIsSelectable(true);
		
		// Close button dismisses the sheet
		Close1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Sheet.dismiss();
			}
		});
		
		// Swipe down to close (only on Card1 area)
		Card1.setOnTouchListener(new View.OnTouchListener() {
			float downY;
			float lastDy = 0;
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getActionMasked()) {
					case MotionEvent.ACTION_DOWN:
					downY = event.getRawY();
					lastDy = 0;
					return true;
					
					case MotionEvent.ACTION_MOVE:
					float dy = event.getRawY() - downY;
					// Moves of 10 px or less, including any upward drag, are ignored. The card
					// keeps its last downward offset until the finger is lifted.
					if (dy > 10) {
						lastDy = dy;
						v.setTranslationY(dy);
					}
					return true;
					
					case MotionEvent.ACTION_UP:
					final float height = v.getHeight();
					// Same 43% release limit as the prize sheet: dismiss with a slide, or spring
					// back to 0.
					if (lastDy > height * 0.43f) {
						v.animate()
								.translationY(height)
								.setDuration(200)
								.withEndAction(() -> Sheet.dismiss())
								.start();
					} else {
						v.animate().translationY(0).setDuration(200).start();
					}
					return true;
				}
				return false;
			}
		});
		
		Sheet.show();
	}

	
	/**
	 * Rebuilds ListMap1 from the JSON array under _tag. It keeps rows whose match_type equals the
	 * "Type" extra and whose match_result is "NO", copying 16 fields as strings. It then switches
	 * between the list and the empty-state views.
	 */
	public void _GameDisplay(final String _json, final String _tag) {
		Map1.clear(); ListMap1.clear();
		// A missing key or a bad body throws a JSONException. The empty catch stops parsing and
		// keeps the rows collected so far.
		try { JSONArray aerox = new JSONObject(_json).getJSONArray(_tag);
			 for (int i = 0;i < aerox.length(); i++){
			 	
			    JSONObject freefire = aerox.getJSONObject(i);
			    if ((freefire.getString("match_type").equals(getIntent().getStringExtra("Type")) && freefire.getString("match_result").equals("NO"))) {
			    	Map1 = new HashMap<>();
			    	Map1.put("id", freefire.getString("id"));
			    	Map1.put("match_title", freefire.getString("match_title"));
			    	Map1.put("match_time", freefire.getString("match_time"));
			    	Map1.put("total_prize", freefire.getString("total_prize"));
			    	Map1.put("per_kill", freefire.getString("per_kill"));
			    	Map1.put("entry_fee", freefire.getString("entry_fee"));
			    	Map1.put("entry_type", freefire.getString("entry_type"));
			    	Map1.put("match_type", freefire.getString("match_type"));
			    	Map1.put("version", freefire.getString("version"));
			    	Map1.put("play_map", freefire.getString("play_map"));
			    	Map1.put("registration", freefire.getString("registration"));
			    	Map1.put("prize_details", freefire.getString("prize_details"));
			    	Map1.put("total_player", freefire.getString("total_player"));
			    	Map1.put("total_joiner", freefire.getString("total_joiner"));
			    	Map1.put("match_result", freefire.getString("match_result"));
			    	Map1.put("room_details", freefire.getString("room_details"));
			    	ListMap1.add(Map1);
			    	// A new adapter and layout manager are attached for each kept row. Every
			    	// adapter wraps the same ListMap1 object, so the last one shows all the rows.
			    	MatchView.setAdapter(new MatchViewAdapter(ListMap1));
			    	MatchView.setLayoutManager(new LinearLayoutManager(this));
			    }}}
		catch (Exception e) { }
		// With no kept rows, the list is hidden, the empty-state views are shown and a toast
		// reports that there are no matches.
		if (ListMap1.size() > 0) {
			FoundView1.setVisibility(View.GONE);
			Tv27.setVisibility(View.GONE);
			MatchView.setVisibility(View.VISIBLE);
		}
		else {
			MatchView.setVisibility(View.GONE);
			FoundView1.setVisibility(View.VISIBLE);
			Tv27.setVisibility(View.VISIBLE);
			SketchwareUtil.showMessage(getApplicationContext(), "No More Matches To Load");
		}
	}
	
	
	/**
	 * Sets the field Joined to true when ListMap2 holds a row whose type is "freefire", whose
	 * email equals the stored "Email" preference and whose match_id equals _id. Otherwise it sets
	 * Joined to false. Read Joined right after calling, since the next call overwrites it. Num1
	 * steps with the loop counter and Num2 records whether any row matched. An empty ListMap2
	 * skips the loop and leaves Joined false.
	 */
	public void _JoiningStatus(final String _id) {
		Num1 = 0;
		Num2 = 0;
		for(int _repeat20 = 0; _repeat20 < (int)(ListMap2.size()); _repeat20++) {
			// Rows built by the response listener always have type, email and match_id, so each
			// lookup finds a value to call toString on.
			if (ListMap2.get((int)Num1).get("type").toString().equals("freefire")) {
				if (ListMap2.get((int)Num1).get("email").toString().equals(User.getString("Email", ""))) {
					if (ListMap2.get((int)Num1).get("match_id").toString().equals(_id)) {
						Num2 = 1;
						Joined = true;
					}
				}
			}
			Num1++;
		}
		if (Num2 == 0) {
			Joined = false;
		}
	}
	
	
	/**
	 * SRC_IN keeps the spinner's shape and alpha but replaces its color with the parsed one.
	 */
	public void _ProgressColors(final ProgressBar _prog, final String _color) {
		_prog.getIndeterminateDrawable().setColorFilter(Color.parseColor(_color), android.graphics.PorterDuff.Mode.SRC_IN);
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	/**
	 * Binds each match map to the freefire row layout. _data is the same list object passed in, so
	 * later changes to ListMap1 show up on the next bind.
	 */
	public class MatchViewAdapter extends RecyclerView.Adapter<MatchViewAdapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public MatchViewAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _v, int _vt) {
			// Inflating without a parent drops the XML root's layout params. Full-width,
			// wrap-height params are therefore set here.
			View _view = getLayoutInflater().inflate(R.layout.freefire, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
			_view.setLayoutParams(_lp);
			return new ViewHolder(_view);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final LinearLayout linear15 = _view.findViewById(R.id.linear15);
			final LinearLayout Bg1 = _view.findViewById(R.id.Bg1);
			final LinearLayout Bg2 = _view.findViewById(R.id.Bg2);
			final LinearLayout Bg4 = _view.findViewById(R.id.Bg4);
			final LinearLayout Bg8 = _view.findViewById(R.id.Bg8);
			final LinearLayout Bg11 = _view.findViewById(R.id.Bg11);
			final LinearLayout TimerBG = _view.findViewById(R.id.TimerBG);
			final ImageView Img1 = _view.findViewById(R.id.Img1);
			final LinearLayout Bg3 = _view.findViewById(R.id.Bg3);
			final LinearLayout Bg69 = _view.findViewById(R.id.Bg69);
			final TextView Title = _view.findViewById(R.id.Title);
			final TextView Time = _view.findViewById(R.id.Time);
			final TextView textview17 = _view.findViewById(R.id.textview17);
			final TextView MatchNumber = _view.findViewById(R.id.MatchNumber);
			final LinearLayout Bg5 = _view.findViewById(R.id.Bg5);
			final LinearLayout Bg6 = _view.findViewById(R.id.Bg6);
			final LinearLayout Bg7 = _view.findViewById(R.id.Bg7);
			final TextView Tv1 = _view.findViewById(R.id.Tv1);
			final TextView Prize = _view.findViewById(R.id.Prize);
			final TextView Tv2 = _view.findViewById(R.id.Tv2);
			final TextView Kill = _view.findViewById(R.id.Kill);
			final TextView Tv3 = _view.findViewById(R.id.Tv3);
			final TextView Entry = _view.findViewById(R.id.Entry);
			final TextView Tv4 = _view.findViewById(R.id.Tv4);
			final TextView Map = _view.findViewById(R.id.Map);
			final TextView Tv5 = _view.findViewById(R.id.Tv5);
			final TextView Fee = _view.findViewById(R.id.Fee);
			final TextView Tv6 = _view.findViewById(R.id.Tv6);
			final TextView Version = _view.findViewById(R.id.Version);
			final LinearLayout Bg9 = _view.findViewById(R.id.Bg9);
			final LinearLayout Join = _view.findViewById(R.id.Join);
			final ProgressBar Progress = _view.findViewById(R.id.Progress);
			final LinearLayout Bg10 = _view.findViewById(R.id.Bg10);
			final LinearLayout Bg12 = _view.findViewById(R.id.Bg12);
			final LinearLayout Bg13 = _view.findViewById(R.id.Bg13);
			final TextView Spots = _view.findViewById(R.id.Spots);
			final TextView Joiner = _view.findViewById(R.id.Joiner);
			final TextView Tv7 = _view.findViewById(R.id.Tv7);
			final LinearLayout Room = _view.findViewById(R.id.Room);
			final LinearLayout Price = _view.findViewById(R.id.Price);
			final ImageView Img2 = _view.findViewById(R.id.Img2);
			final TextView Tv8 = _view.findViewById(R.id.Tv8);
			final ImageView Img3 = _view.findViewById(R.id.Img3);
			final ImageView Img4 = _view.findViewById(R.id.Img4);
			final TextView Tv9 = _view.findViewById(R.id.Tv9);
			final ImageView Img5 = _view.findViewById(R.id.Img5);
			final ImageView TimeImg = _view.findViewById(R.id.TimeImg);
			final TextView sttext = _view.findViewById(R.id.sttext);
			final TextView day = _view.findViewById(R.id.day);
			
			// This call must come before the Joined check below, because it computes the joined
			// state for this row's id.
			_JoiningStatus(_data.get((int)_position).get("id").toString());
			Bg1.setElevation(5);
			_RippleRound(Bg1, "#FFFFFF", "#EEEEEE", 15, 0, "#000000");
			_RippleRound(Join, "#FFFFFF", "#EEEEEE", 7.5, 2.5, "#3F51B5");
			_RippleRound(Room, "#FFFFFF", "#EEEEEE", 7.5, 2.5, "#3F51B5");
			_RippleRound(Price, "#FFFFFF", "#EEEEEE", 7.5, 2.5, "#3F51B5");
			_ImageColor(Img2, "#3F51B5");
			_ImageColor(Img3, "#3F51B5");
			_ImageColor(Img4, "#3F51B5");
			_ImageColor(Img5, "#3F51B5");
			Title.setText(_data.get((int)_position).get("match_title").toString());
			Time.setText(_data.get((int)_position).get("match_time").toString());
			// Prize amounts are shown with a Taka sign in front of the server string.
			Prize.setText("৳".concat(_data.get((int)_position).get("total_prize").toString()));
			Entry.setText(_data.get((int)_position).get("entry_type").toString());
			Kill.setText("৳".concat(_data.get((int)_position).get("per_kill").toString()));
			Version.setText(_data.get((int)_position).get("version").toString());
			// entry_fee must parse as a number. "0" or "0.0" shows a green "Free", and text that
			// is not numeric throws an exception that nothing catches here.
			if (Double.parseDouble(_data.get((int)_position).get("entry_fee").toString()) == 0) {
				Fee.setText("Free");
				Fee.setTextColor(0xFF4CAF50);
			}
			else {
				Fee.setText("৳".concat(_data.get((int)_position).get("entry_fee").toString()));
				Fee.setTextColor(0xFF000000);
			}
			Map.setText(_data.get((int)_position).get("play_map").toString());
			// Fractional strings are truncated, so "10.0" becomes 10. The bar is full when the
			// joiners reach the player count.
			Progress.setMax((int)Double.parseDouble(_data.get((int)_position).get("total_player").toString()));
			Progress.setProgress((int)Double.parseDouble(_data.get((int)_position).get("total_joiner").toString()));
			Joiner.setText(_data.get((int)_position).get("total_joiner").toString().concat("/".concat(_data.get((int)_position).get("total_player").toString())));
			// Shows the row number starting from 1.
			MatchNumber.setText(String.valueOf((long)(_position + 1)));
			// Recycled views keep the listeners from their last bind, so these empty handlers
			// reset them. Room is always replaced below, but Join keeps this empty handler for
			// rows that are joined, closed or full.
			Join.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					
					
				}
			});
			
			Room.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					
				}
			});
			
			Price.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					_PrizePool(_data.get((int)_position).get("match_title").toString(), _data.get((int)_position).get("prize_details").toString());
				}
			});
			// The match counts as full when total_player is less than or equal to total_joiner.
			// With 50 players and 48 joined it shows "Only 2 Spots Left"; at 50/50 or 50/52 it
			// shows the full message.
			if ((Double.parseDouble(_data.get((int)_position).get("total_player").toString()) == Double.parseDouble(_data.get((int)_position).get("total_joiner").toString()) || Double.parseDouble(_data.get((int)_position).get("total_player").toString()) < Double.parseDouble(_data.get((int)_position).get("total_joiner").toString()))) {
				Spots.setText("No Spots Left! Match Is Full");
				Spots.setTextColor(0xFFF44336);
			}
			else {
				Spots.setText("Only ".concat(String.valueOf((long)(Double.parseDouble(_data.get((int)_position).get("total_player").toString()) - Double.parseDouble(_data.get((int)_position).get("total_joiner").toString()))).concat(" Spots Left")));
				Spots.setTextColor(0xFF757575);
			}
			// Joined has just been set for this row by _JoiningStatus.
			if (Joined) {
				// For joined rows, Room shows room_details. While that value is "NO", it shows a
				// fixed Bengali notice instead.
				Tv7.setText("Joined");
				Room.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						if (_data.get((int)_position).get("room_details").toString().equals("NO")) {
							_RoomDetails(_data.get((int)_position).get("match_title").toString(), "রুম আইডি এবং পাসওয়ার্ড এখনও দেয়া হইনি। ম্যাচ টাইমের ৮-১০ মিনিট আগে পাবেন।");
						}
						else {
							_RoomDetails(_data.get((int)_position).get("match_title").toString(), _data.get((int)_position).get("room_details").toString());
						}
					}
				});
			}
			else {
				// Rows that are not joined only get a toast from Room. The join label then depends
				// on registration first and capacity second.
				Room.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						SketchwareUtil.showMessage(getApplicationContext(), "Room Details Not Available");
					}
				});
				if (_data.get((int)_position).get("registration").toString().equals("Closed")) {
					Tv7.setText("Closed");
				}
				else {
					if (Double.parseDouble(_data.get((int)_position).get("total_player").toString()) == Double.parseDouble(_data.get((int)_position).get("total_joiner").toString()) || Double.parseDouble(_data.get((int)_position).get("total_player").toString()) < Double.parseDouble(_data.get((int)_position).get("total_joiner").toString())) {
						Tv7.setText("MATCH FULL");
					}
					else {
						// Only open rows with free spots get a working Join button. It opens the
						// join screen with the match fields as extras.
						Tv7.setText("  Join  ");
						Join.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								Screen.setClass(getApplicationContext(), SakibJoinActivity.class);
								Screen.putExtra("Id", _data.get((int)_position).get("id").toString());
								Screen.putExtra("Match Title", _data.get((int)_position).get("match_title").toString());
								Screen.putExtra("Entry Fee", _data.get((int)_position).get("entry_fee").toString());
								Screen.putExtra("Match Type", _data.get((int)_position).get("match_type").toString());
								Screen.putExtra("Entry Type", _data.get((int)_position).get("entry_type").toString());
								Screen.putExtra("Match Time", _data.get((int)_position).get("match_time").toString());
								Screen.putExtra("Version", _data.get((int)_position).get("version").toString());
								// The remaining spots are truncated to a whole number, so 50 minus
								// 48 gives "2 Spots Left".
								Screen.putExtra("Spots Left", String.valueOf((long)(Double.parseDouble(_data.get((int)_position).get("total_player").toString()) - Double.parseDouble(_data.get((int)_position).get("total_joiner").toString()))).concat(" Spots Left"));
								Screen.putExtra("Play Map", _data.get((int)_position).get("play_map").toString());
								Screen.putExtra("Total Prize", _data.get((int)_position).get("total_prize").toString());
								Screen.putExtra("Per Kill", _data.get((int)_position).get("per_kill").toString());
								Screen.putExtra("Registration", _data.get((int)_position).get("registration").toString());
								Screen.putExtra("Total Player", _data.get((int)_position).get("total_player").toString());
								Screen.putExtra("Total Joiner", _data.get((int)_position).get("total_joiner").toString());
								Screen.putExtra("Player Need", _data.get((int)_position).get("total_player").toString());
								Screen.putExtra("Player Join", _data.get((int)_position).get("total_joiner").toString());
								// Tv7 is read when the button is clicked. On this path it reads "
								// Join  ", so Status is "False" here.
								if (Tv7.getText().toString().equals("Joined")) {
									Screen.putExtra("Status", "True");
								}
								else {
									Screen.putExtra("Status", "False");
								}
								startActivity(Screen);
								overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
							}
						});
					}
				}
			}
			// Tapping the card opens the rules screen with the same match extras, except "Player
			// Need" and "Player Join". Status is "True" only when the label says "Joined".
			Bg1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Screen.setClass(getApplicationContext(), AeroxRulesActivity.class);
					Screen.putExtra("Id", _data.get((int)_position).get("id").toString());
					Screen.putExtra("Match Title", _data.get((int)_position).get("match_title").toString());
					Screen.putExtra("Entry Fee", _data.get((int)_position).get("entry_fee").toString());
					Screen.putExtra("Match Type", _data.get((int)_position).get("match_type").toString());
					Screen.putExtra("Entry Type", _data.get((int)_position).get("entry_type").toString());
					Screen.putExtra("Match Time", _data.get((int)_position).get("match_time").toString());
					Screen.putExtra("Version", _data.get((int)_position).get("version").toString());
					Screen.putExtra("Spots Left", String.valueOf((long)(Double.parseDouble(_data.get((int)_position).get("total_player").toString()) - Double.parseDouble(_data.get((int)_position).get("total_joiner").toString()))).concat(" Spots Left"));
					Screen.putExtra("Play Map", _data.get((int)_position).get("play_map").toString());
					Screen.putExtra("Total Prize", _data.get((int)_position).get("total_prize").toString());
					Screen.putExtra("Per Kill", _data.get((int)_position).get("per_kill").toString());
					Screen.putExtra("Registration", _data.get((int)_position).get("registration").toString());
					Screen.putExtra("Total Player", _data.get((int)_position).get("total_player").toString());
					Screen.putExtra("Total Joiner", _data.get((int)_position).get("total_joiner").toString());
					if (Tv7.getText().toString().equals("Joined")) {
						Screen.putExtra("Status", "True");
					}
					else {
						Screen.putExtra("Status", "False");
					}
					startActivity(Screen);
					overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
				}
			});
			// Timer badge background
			int[] colorss = new int[]{ Color.parseColor("#388E3C"), Color.parseColor("#388E3C") };
			android.graphics.drawable.GradientDrawable jg = new android.graphics.drawable.GradientDrawable(
					android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM,
					colorss);
			jg.setCornerRadii(new float[]{
				0, 0, // top-left
				0, 0, // top-right
				22, 22, // bottom-right
				22, 22   // bottom-left
			});
			jg.setStroke(0, Color.parseColor("#FFFFFF"));
			TimerBG.setElevation(5);
			TimerBG.setBackground(jg);
			
			// Picks the row image from the same "Type" extra. The extra must be present, as in
			// initializeLogic.
			if (getIntent().getStringExtra("Type").equals("Classic")) {
				Img1.setImageResource(R.drawable.br_match);
			}
			if (getIntent().getStringExtra("Type").equals("Clash Squad")) {
				Img1.setImageResource(R.drawable.cs_match);
			}
			if (getIntent().getStringExtra("Type").equals("Classic Tour")) {
				Img1.setImageResource(R.drawable.lonewolf_match);
			}
			if (getIntent().getStringExtra("Type").equals("Clash Squad Tour")) {
				Img1.setImageResource(R.drawable.varses_match);
			}
			if (getIntent().getStringExtra("Type").equals("Ludo Regular")) {
				Img1.setImageResource(R.drawable.ludo_match);
			}
			if (getIntent().getStringExtra("Type").equals("Free Match")) {
				Img1.setImageResource(R.drawable.free_match);
			}
			// Fonts
			MatchNumber.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"),0);
			day.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"),0);
			Tv7.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/aerox2.ttf"),1);
			Tv7.getPaint().setFakeBoldText(true);
			Joiner.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/latoreg.ttf"),0);
			Spots.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/latoreg.ttf"),0);
			Tv8.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"),0);
			Tv9.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"),0);

			// A solid orange badge with only the top-right corner rounded.
			int[] joincolor = new int[]{ Color.parseColor("#F67C01"), Color.parseColor("#F67C01") };
			android.graphics.drawable.GradientDrawable join = new android.graphics.drawable.GradientDrawable(
					android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM,
					joincolor);
			join.setCornerRadii(new float[]{
				0, 0, // top-left
				22, 22, // top-right
				0, 0, // bottom-right
				0, 0   // bottom-left
			});
			
			
			join.setStroke(0, Color.parseColor("#000000"));
			Bg69.setElevation(0);
			Bg69.setBackground(join);
			_RippleRound(Join, "#FFFFFF", "#CFCAE8", 4.5, 2, "#124595");
			_RippleRound(Room, "#FFFFFF", "#CFCAE8", 4.5, 2, "#124595");
			_RippleRound(Price, "#FFFFFF", "#CFCAE8", 4.5, 2, "#124595");
			// The text sizes are in sp. They are set on every bind, so recycled rows always get
			// the same sizes.
			Title.setTextSize(16);
			Tv1.setTextSize(14);
			Tv3.setTextSize(14);
			Tv5.setTextSize(14);
			Prize.setTextSize(16);
			Kill.setTextSize(16);
			Fee.setTextSize(16);
			Tv2.setTextSize(14);
			Tv4.setTextSize(14);
			Tv6.setTextSize(14);
			Kill.setTextSize(16);
			Map.setTextSize(16);
			Entry.setTextSize(16);
			Version.setTextSize(16);
		}
		
		@Override
		public int getItemCount() {
			return _data.size();
		}
		
		/**
		 * The holder caches no views, so onBindViewHolder looks each one up on every bind.
		 */
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
}
