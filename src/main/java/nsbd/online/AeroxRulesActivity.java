/*
 * Shows the details of one match, its rules and the list of players who have joined it. Match
 * fields come from the launching Intent's extras and are written into the views by
 * _GetMatchesDetails. The rules text arrives from the "Ds Admin" node of the Firebase Realtime
 * Database through a child listener. The joiner list is fetched by a POST request and turned into
 * rows by ListView1Adapter. onCreate wires the views and listeners in initialize before
 * initializeLogic, because the logic reads views and fires the network request that uses the
 * listener built there.
 */
package nsbd.online;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class AeroxRulesActivity extends AppCompatActivity {
	
	/**
	 * Runs the single task that swaps the loading view for the content; onDestroy cancels it so
	 * the task cannot touch views after the activity is gone.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout BG;
	private LinearLayout Join;
	private LinearLayout TopBar;
	private ScrollView Scroll;
	private LinearLayout LoadingView;
	private ImageView Img1;
	private TextView Tv1;
	private LinearLayout JoiningView;
	private TextView Title;
	private LinearLayout Bg3;
	private LinearLayout Bg9;
	private LinearLayout Bg10;
	private TextView Tv7;
	private LinearLayout Bg11;
	private LinearLayout Bg12;
	private TextView Margin2;
	private TextView Tv9;
	private TextView Rules;
	private TextView Margin3;
	private TextView Tv11;
	private ExpandableListView ListView1;
	private LinearLayout Bg4;
	private LinearLayout Bg5;
	private LinearLayout Bg6;
	private TextView Tv1971;
	private TextView Type;
	private TextView Tv2;
	private TextView Version;
	private TextView Tv3;
	private TextView Map;
	private LinearLayout Bg7;
	private LinearLayout Bg8;
	private TextView Tv4;
	private TextView Entry;
	private TextView Tv5;
	private TextView Fee;
	private TextView Tv6;
	private TextView Time;
	private LinearLayout Bg13;
	private LinearLayout Bg14;
	private TextView Tv12;
	private TextView Prize;
	private TextView Tv13;
	private TextView Kill;
	private TextView Tv14;
	private TextView Tv1952;
	private ProgressBar Load1;
	private TextView Tv15;
	
	/**
	 * Sends the joiner request; its results come back through _MySQL_request_listener.
	 */
	private RequestNetwork MySQL;
	/**
	 * Checked in onStart, where a stored "Join" key makes this screen close itself.
	 */
	private SharedPreferences Finish;
	/**
	 * Holds the base address that "joiners.php" is appended to for the joiner request.
	 */
	private SharedPreferences Api;
	private AlertDialog.Builder AeroX_DialoG;
	private TimerTask AeroX_TimeR;
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	private double Num = 0;
	private HashMap<String, Object> Map1 = new HashMap<>();
	private HashMap<String, Object> Header = new HashMap<>();
	private String Rules1 = "";
	private String Rules2 = "";
	private String Rules3 = "";
	private String Rules4 = "";
	private String Rules5 = "";
	private String Rules7 = "";
	/**
	 * Used as the timer delay in milliseconds; this class never assigns it, so it stays 0 and the
	 * content appears right away.
	 */
	private double Limit = 0;
	/**
	 * Rows of the joiner list, replaced as a whole each time a response parses, never appended to.
	 */
	private ArrayList<HashMap<String, Object>> ListMap1 = new ArrayList<>();
	
	/**
	 * Node whose children carry admin settings; only the child keyed "Rules" is read here.
	 */
	private DatabaseReference Admin = _firebase.getReference("Ds Admin");
	private ChildEventListener _Admin_child_listener;
	private Intent Screen = new Intent();
	private RequestNetwork.RequestListener _MySQL_request_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.aerox_rules);
		// Must run before initializeLogic, which reads the views and the request listener that
		// this call sets up.
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		
		BG = (LinearLayout) findViewById(R.id.BG);
		Join = (LinearLayout) findViewById(R.id.Join);
		TopBar = (LinearLayout) findViewById(R.id.TopBar);
		Scroll = (ScrollView) findViewById(R.id.Scroll);
		LoadingView = (LinearLayout) findViewById(R.id.LoadingView);
		Img1 = (ImageView) findViewById(R.id.Img1);
		Tv1 = (TextView) findViewById(R.id.Tv1);
		JoiningView = (LinearLayout) findViewById(R.id.JoiningView);
		Title = (TextView) findViewById(R.id.Title);
		Bg3 = (LinearLayout) findViewById(R.id.Bg3);
		Bg9 = (LinearLayout) findViewById(R.id.Bg9);
		Bg10 = (LinearLayout) findViewById(R.id.Bg10);
		Tv7 = (TextView) findViewById(R.id.Tv7);
		Bg11 = (LinearLayout) findViewById(R.id.Bg11);
		Bg12 = (LinearLayout) findViewById(R.id.Bg12);
		Margin2 = (TextView) findViewById(R.id.Margin2);
		Tv9 = (TextView) findViewById(R.id.Tv9);
		Rules = (TextView) findViewById(R.id.Rules);
		Margin3 = (TextView) findViewById(R.id.Margin3);
		Tv11 = (TextView) findViewById(R.id.Tv11);
		ListView1 = (ExpandableListView) findViewById(R.id.ListView1);
		Bg4 = (LinearLayout) findViewById(R.id.Bg4);
		Bg5 = (LinearLayout) findViewById(R.id.Bg5);
		Bg6 = (LinearLayout) findViewById(R.id.Bg6);
		Tv1971 = (TextView) findViewById(R.id.Tv1971);
		Type = (TextView) findViewById(R.id.Type);
		Tv2 = (TextView) findViewById(R.id.Tv2);
		Version = (TextView) findViewById(R.id.Version);
		Tv3 = (TextView) findViewById(R.id.Tv3);
		Map = (TextView) findViewById(R.id.Map);
		Bg7 = (LinearLayout) findViewById(R.id.Bg7);
		Bg8 = (LinearLayout) findViewById(R.id.Bg8);
		Tv4 = (TextView) findViewById(R.id.Tv4);
		Entry = (TextView) findViewById(R.id.Entry);
		Tv5 = (TextView) findViewById(R.id.Tv5);
		Fee = (TextView) findViewById(R.id.Fee);
		Tv6 = (TextView) findViewById(R.id.Tv6);
		Time = (TextView) findViewById(R.id.Time);
		Bg13 = (LinearLayout) findViewById(R.id.Bg13);
		Bg14 = (LinearLayout) findViewById(R.id.Bg14);
		Tv12 = (TextView) findViewById(R.id.Tv12);
		Prize = (TextView) findViewById(R.id.Prize);
		Tv13 = (TextView) findViewById(R.id.Tv13);
		Kill = (TextView) findViewById(R.id.Kill);
		Tv14 = (TextView) findViewById(R.id.Tv14);
		Tv1952 = (TextView) findViewById(R.id.Tv1952);
		Load1 = (ProgressBar) findViewById(R.id.Load1);
		Tv15 = (TextView) findViewById(R.id.Tv15);
		MySQL = new RequestNetwork(this);
		Finish = getSharedPreferences("Finish", Activity.MODE_PRIVATE);
		Api = getSharedPreferences("Api", Context.MODE_PRIVATE);
		AeroX_DialoG = new AlertDialog.Builder(this);
		
		// The back arrow leaves with the same reverse slide as the system back button.
		Img1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				finish();
				overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
			}
		});
		
		_MySQL_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				// The server answers with this exact text instead of JSON when nobody has joined;
				// the list is then left as it was.
				if (_param2.equals("No Joiner Found")) {
					SketchwareUtil.showMessage(getApplicationContext(), "No Players Are Registered Yet");
				}
				else {
					try {
						// Expects a JSON array of objects, each becoming one map; a row needs a
						// "name" key, which getView reads.
						ListMap1 = new Gson().fromJson(_param2, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
						// A new adapter is built for each response rather than updating the old
						// one's data.
						ListView1.setAdapter(new ListView1Adapter(ListMap1));
						((BaseAdapter)ListView1.getAdapter()).notifyDataSetChanged();
					} catch(Exception e) {
					}
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// Any request failure closes the screen with a reverse slide after the toast.
				SketchwareUtil.showMessage(getApplicationContext(), "NO CONNECTION!");
				finish();
				overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
			}
		};
		
		_Admin_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// Children other than Rules are delivered too, since the listener watches the
				// whole node, and are ignored.
				if (_childKey.equals("Rules")) {
					if (getIntent().getStringExtra("Match Type").equals("Classic")) {
						if (_childValue.containsKey("Classic Rules")) {
							Rules.setText(_childValue.get("Classic Rules").toString());
						}
					}
					if (getIntent().getStringExtra("Match Type").equals("Clash Squad")) {
						if (_childValue.containsKey("Clash Squad Rules")) {
							Rules.setText(_childValue.get("Clash Squad Rules").toString());
						}
					}
					if (getIntent().getStringExtra("Match Type").equals("Classic Tour")) {
						if (_childValue.containsKey("Classic Tour Rules")) {
							Rules.setText(_childValue.get("Classic Tour Rules").toString());
						}
					}
					if (getIntent().getStringExtra("Match Type").equals("Clash Squad Tour")) {
						if (_childValue.containsKey("Clash Squad Tour Rules")) {
							Rules.setText(_childValue.get("Clash Squad Tour Rules").toString());
						}
					}
					if (getIntent().getStringExtra("Match Type").equals("Ludo Regular")) {
						if (_childValue.containsKey("Ludo Regular Rules")) {
							Rules.setText(_childValue.get("Ludo Regular Rules").toString());
						}
					}
					if (getIntent().getStringExtra("Match Type").equals("Free Match")) {
						if (_childValue.containsKey("Free Match Rules")) {
							Rules.setText(_childValue.get("Free Match Rules").toString());
						}
					}
				}
				
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals("Rules")) {
					if (getIntent().getStringExtra("Match Type").equals("Classic")) {
						if (_childValue.containsKey("Classic Rules")) {
							Rules.setText(_childValue.get("Classic Rules").toString());
						}
					}
					if (getIntent().getStringExtra("Match Type").equals("Clash Squad")) {
						if (_childValue.containsKey("Clash Squad Rules")) {
							Rules.setText(_childValue.get("Clash Squad Rules").toString());
						}
					}
					if (getIntent().getStringExtra("Match Type").equals("Classic Tour")) {
						if (_childValue.containsKey("Classic Tour Rules")) {
							Rules.setText(_childValue.get("Classic Tour Rules").toString());
						}
					}
					if (getIntent().getStringExtra("Match Type").equals("Clash Squad Tour")) {
						if (_childValue.containsKey("Clash Squad Tour Rules")) {
							Rules.setText(_childValue.get("Clash Squad Tour Rules").toString());
						}
					}
					if (getIntent().getStringExtra("Match Type").equals("Ludo Regular")) {
						if (_childValue.containsKey("Ludo Regular Rules")) {
							Rules.setText(_childValue.get("Ludo Regular Rules").toString());
						}
					}
					if (getIntent().getStringExtra("Match Type").equals("Free Match")) {
						if (_childValue.containsKey("Free Match Rules")) {
							Rules.setText(_childValue.get("Free Match Rules").toString());
						}
					}
				}
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
			}
		};
		// Firebase calls onChildAdded once for each existing child when the listener attaches, so
		// the rules show up without a separate read.
		Admin.addChildEventListener(_Admin_child_listener);
	}
	
	private void initializeLogic() {
		// Makes the status bar transparent and lets the layout draw under it, with the light-bar
		// flag giving dark status icons over a light background.
		Window w = getWindow();
		w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		w.setStatusBarColor(Color.TRANSPARENT);
		w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		// Called before the VPN check, so the match fields are filled in even when the screen is
		// about to close.
		_GetMatchesDetails();
		if (VpnDetection.IsVpnConnected(getApplicationContext())) {
			
			// finishAffinity closes this activity and those below it in the same task, not just
			// this screen.
			finishAffinity();
		}
		else {
			Header = new HashMap<>();
			Header.put("User-Agent", new Object(){ int Ds; @Override public String toString() { Ds = -1202953852; byte[] buf = {(byte) (-862198971 >>> 17), (byte) (-627316949 >>> 14), (byte) (774598121 >>> 2), (byte) (-1925923003 >>> 15), (byte) (227345074 >>> 21), (byte) (407195037 >>> 5), (byte) (-1022501365 >>> 19), (byte) (1766575504 >>> 14), (byte) (554951513 >>> 4), (byte) (779385521 >>> 24), (byte) (-1202953852 >>> 3)}; return new String(buf);}}.toString());
			// The User-Agent value is assembled from a byte array at run time and sent as a
			// request header.
			MySQL.setHeaders(Header);
			Map1 = new HashMap<>();
			Map1.put("type", "getdata");
			// The match id comes from the Intent, and match_type is fixed, so this screen always
			// asks about one match of that type.
			Map1.put("id", getIntent().getStringExtra("Id"));
			Map1.put("match_type", "freefire");
			MySQL.setParams(Map1, 0);
			// The endpoint is the stored base address with "joiners.php" appended; the reply
			// arrives on _MySQL_request_listener.
			MySQL.startRequestNetwork("POST", Api.getString("Api", "").concat("joiners.php"), "", _MySQL_request_listener);
			Header.clear();
			Map1.clear();
		}
		Num = 15;
		Margin2.setTextSize((float)8);
		Margin3.setTextSize((float)8);
		// Both branches start with the loading view shown; only when a connection exists does the
		// timer later reveal the scroll content, otherwise the loading view stays up.
		if (SketchwareUtil.isConnected(getApplicationContext())) {
			LoadingView.setVisibility(View.VISIBLE);
			Scroll.setVisibility(View.GONE);
			AeroX_TimeR = new TimerTask() {
				@Override
				public void run() {
					// TimerTask runs on the Timer's own thread, so the view changes are posted to
					// the UI thread.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							
							LoadingView.setVisibility(View.GONE);
							Scroll.setVisibility(View.VISIBLE);
						}
					});
				}
			};
			// The delay is Limit cast to int; with Limit at 0 the swap happens on the first timer
			// tick.
			_timer.schedule(AeroX_TimeR, (int)(Limit));
		}
		else {
			LoadingView.setVisibility(View.VISIBLE);
			Scroll.setVisibility(View.GONE);
		}
		// Each call loads the font file from assets again rather than sharing one Typeface.
		Tv1.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/xerox.ttf"), 0);
		Title.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/xerox.ttf"), 0);
		Type.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/xerox.ttf"), 0);
		Version.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/xerox.ttf"), 0);
		Map.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/xerox.ttf"), 0);
		Entry.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/xerox.ttf"), 0);
		Time.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/xerox.ttf"), 0);
		Fee.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/xerox.ttf"), 0);
		Prize.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/xerox.ttf"), 0);
		Kill.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/xerox.ttf"), 0);
		Tv7.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/xerox.ttf"), 0);
		Tv9.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/xerox.ttf"), 0);
		Tv11.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/xerox.ttf"), 0);
		Tv14.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/lato_bold.ttf"), 0);
		Tv1952.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/appname.ttf"), 0);
		Type.setTextSize((float)13);
		Version.setTextSize((float)13);
		Map.setTextSize((float)13);
		Entry.setTextSize((float)13);
		Time.setTextSize((float)13);
		Fee.setTextSize((float)13);
		Prize.setTextSize((float)13);
		Kill.setTextSize((float)13);
		Bg4.setElevation((float)5);
		Bg5.setElevation((float)5);
		Bg6.setElevation((float)5);
		Bg7.setElevation((float)5);
		Bg8.setElevation((float)5);
		Bg10.setElevation((float)5);
		Bg13.setElevation((float)5);
		Bg14.setElevation((float)5);
		// The anonymous subclass lets the radius and color be set inline and returns itself; each
		// card gets a white fill with 12 px corners.
		Bg4.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns(12, 0xFFFFFFFF));
		Bg5.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns(12, 0xFFFFFFFF));
		Bg6.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns(12, 0xFFFFFFFF));
		Bg7.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns(12, 0xFFFFFFFF));
		Bg8.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns(12, 0xFFFFFFFF));
		Bg10.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns(12, 0xFFFFFFFF));
		Bg13.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns(12, 0xFFFFFFFF));
		Bg14.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns(12, 0xFFFFFFFF));
		// Tints the spinner of the loading view to a dark gray.
		_ProgressColors(Load1, "#48454E");
		ListView1.setExpanded(true);
		ListView1.setSelector(android.R.color.transparent);
		Scroll.setVerticalScrollBarEnabled(false);
		ListView1.setVerticalScrollBarEnabled(false);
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
		Admin.removeEventListener(_Admin_child_listener);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		if (Finish.contains("Join")) {
			finish();
			overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
		}
	}
	
	/**
	 * Reads every field straight from the Intent extras, so the launching screen must supply all
	 * of them as strings.
	 */
	public void _GetMatchesDetails() {
		Title.setText(getIntent().getStringExtra("Match Title"));
		Type.setText(getIntent().getStringExtra("Entry Type"));
		Version.setText(getIntent().getStringExtra("Version"));
		Map.setText(getIntent().getStringExtra("Play Map"));
		// Money values are shown with a "TK " prefix; "50" becomes "TK 50".
		Fee.setText("TK ".concat(getIntent().getStringExtra("Entry Fee")));
		// Drops a leading label, so "Time: 8:00 PM" shows as "8:00 PM".
		Time.setText(getIntent().getStringExtra("Match Time").replace("Time: ", ""));
		// The fee is parsed as a number, so "0" and "0.00" both give Free while "20" gives Paid.
		if (Double.parseDouble(getIntent().getStringExtra("Entry Fee")) == 0) {
			Entry.setText("Free");
		}
		else {
			Entry.setText("Paid");
		}
		Prize.setText("TK ".concat(getIntent().getStringExtra("Total Prize")));
		Kill.setText("TK ".concat(getIntent().getStringExtra("Per Kill")));
		// The match counts as full when joiners reach or pass the player limit; with 48 players
		// and 48 or 50 joiners it is full, with 47 joiners it is not.
		if (Double.parseDouble(getIntent().getStringExtra("Total Player")) == Double.parseDouble(getIntent().getStringExtra("Total Joiner")) || Double.parseDouble(getIntent().getStringExtra("Total Player")) < Double.parseDouble(getIntent().getStringExtra("Total Joiner"))) {
			Tv15.setText("MATCH IS FULL");
			// A full match turns the join bar black with 10 px corners and a 2 px black border.
			Join.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a);setStroke(b, c); setColor(d); return this; } }.getIns(10, (int)2, 0xFF000000, 0xFF000000));
		}
		else {
			// The joined status is checked only when the match is not full, and closed
			// registration only when the user has not joined; if none applies, Tv15 keeps its
			// layout text.
			if (getIntent().getStringExtra("Status").equals("True")) {
				Tv15.setText("Joined");
			}
			else {
				if (getIntent().getStringExtra("Registration").equals("Closed")) {
					Tv15.setText("Registration Closed");
				}
			}
		}
	}
	
	
	public void _ProgressColors(final ProgressBar _progressBar, final String _color) {
		// SRC_IN replaces the colors of the indeterminate drawable with the given color while
		// keeping its shape.
		_progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(_color), android.graphics.PorterDuff.Mode.SRC_IN);
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills the array with the view's x then y inside its window.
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
		// The range includes both ends; for 3 and 5, nextInt(3) gives 0 to 2, so the result is 3
		// to 5.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The array can hold positions whose value is false, for example items that were
		// unchecked, so only true entries are kept.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels for the current screen density; 16 on a density of 2.0 gives 32.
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
	 * Shows one row per joiner map, numbered from its position in the list.
	 */
	public class ListView1Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public ListView1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			// Keeps the list it was given; the activity makes a new adapter per response instead
			// of changing this list.
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			return _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			// The position doubles as the row id because rows have no id of their own.
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			// A recycled row view is reused and only its text and fonts are set again; a new row
			// is inflated only when none is given.
			if (_view == null) {
				_view = _inflater.inflate(R.layout.joiners, null);
			}
			
			final LinearLayout Bg1 = (LinearLayout) _view.findViewById(R.id.Bg1);
			final LinearLayout Bg2 = (LinearLayout) _view.findViewById(R.id.Bg2);
			final TextView Position = (TextView) _view.findViewById(R.id.Position);
			final TextView Name = (TextView) _view.findViewById(R.id.Name);
			
			// Positions start at zero, so the first joiner shows as 1.
			Position.setText(String.valueOf((long)(_position + 1)));
			// Throws if a row has no "name" value, since toString is called on what the map
			// returns.
			Name.setText(_data.get((int)_position).get("name").toString());
			
			Position.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
			Name.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
			
			return _view;
		}
	}
}
