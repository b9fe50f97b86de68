/*
 * Shows a user's wallet history in three tabs (money added, match statistics, withdrawals), each
 * with its own ListView, fetched by POST from a base URL stored under "Api" and keyed by the
 * stored "Email". A tab click highlights its button, shows the loading view, and schedules a
 * randomly delayed reveal of its list on a shared Timer. Unless a VPN is detected, the click then
 * starts a request whose listener parses the JSON array with Gson and attaches a fresh adapter.
 * The add-money and withdrawal requests share one RequestNetwork and one listener that routes by
 * tag, while statistics uses a second instance and listener. Both listener fields are assigned at
 * the end of initialize, so initializeLogic, which starts the first add-money request, must run
 * after it.
 */
package nsbd.online;

import android.app.Activity;
import android.app.ProgressDialog;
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
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Row data is held as raw Gson maps and read by key in the adapters, so each JSON object must
 * carry every key its adapter reads or toString on the null value throws.
 */
public class AeroxHistoryActivity extends AppCompatActivity {
	
	/**
	 * One Timer thread runs every delayed tab reveal; after onDestroy cancels it, it accepts no
	 * new tasks.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout Bg1;
	private LinearLayout BG;
	private LinearLayout LoadingView;
	private LinearLayout FoundView;
	private ListView ListView1;
	private ListView HistoryView;
	private ListView ListView2;
	private LinearLayout linear3;
	private LinearLayout Bg2;
	private ImageView Img1;
	private LinearLayout linear6;
	private TextView Tv1;
	private LinearLayout linear7;
	private LinearLayout List1;
	private LinearLayout List2;
	private LinearLayout List3;
	private TextView Tv2;
	private TextView Tv3;
	private TextView Tv4;
	private TextView Tv9;
	private ProgressBar Load1;
	private TextView Tv27;
	
	/**
	 * Request body parameters; each request builds a new map here, passes it to setParams, then
	 * empties it.
	 */
	private HashMap<String, Object> Map1 = new HashMap<>();
	/**
	 * Request headers, rebuilt with one User-Agent entry before each request on MySql.
	 */
	private HashMap<String, Object> Header = new HashMap<>();
	/**
	 * Add-money rows, replaced on each response tagged "Add Money" that is not "No Data Found".
	 */
	private ArrayList<HashMap<String, Object>> ListMap1 = new ArrayList<>();
	/**
	 * Withdrawal rows, filled from responses with any tag other than "Add Money".
	 */
	private ArrayList<HashMap<String, Object>> ListMap2 = new ArrayList<>();
	/**
	 * Statistics rows; starting as an empty list means a failed first parse leaves size 0 and
	 * shows FoundView.
	 */
	private ArrayList<HashMap<String, Object>> MyMacth = new ArrayList<>();
	/**
	 * The single pending reveal task; each tab click cancels the previous one before replacing it.
	 */
	private TimerTask AeroX_TimeR;
	private ProgressDialog Progress;
	private Intent Screen = new Intent();
	
	private SharedPreferences User;
	/**
	 * Carries the add-money and withdrawal requests, each with a User-Agent header and a tag its
	 * listener routes on.
	 */
	private RequestNetwork MySql;
	private SharedPreferences Api;
	/**
	 * Carries only the statistics request; no headers are set on it in this class.
	 */
	private RequestNetwork MySQL;
	private RequestNetwork.RequestListener _MySql_request_listener;
	private RequestNetwork.RequestListener _MySQL_request_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.aerox_history);
		// initialize binds views and assigns both listener fields, and initializeLogic passes
		// _MySql_request_listener to its request, so this order must hold.
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		Bg1 = (LinearLayout) findViewById(R.id.Bg1);
		BG = (LinearLayout) findViewById(R.id.BG);
		LoadingView = (LinearLayout) findViewById(R.id.LoadingView);
		FoundView = (LinearLayout) findViewById(R.id.FoundView);
		ListView1 = (ListView) findViewById(R.id.ListView1);
		HistoryView = (ListView) findViewById(R.id.HistoryView);
		ListView2 = (ListView) findViewById(R.id.ListView2);
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		Bg2 = (LinearLayout) findViewById(R.id.Bg2);
		Img1 = (ImageView) findViewById(R.id.Img1);
		linear6 = (LinearLayout) findViewById(R.id.linear6);
		Tv1 = (TextView) findViewById(R.id.Tv1);
		linear7 = (LinearLayout) findViewById(R.id.linear7);
		List1 = (LinearLayout) findViewById(R.id.List1);
		List2 = (LinearLayout) findViewById(R.id.List2);
		List3 = (LinearLayout) findViewById(R.id.List3);
		Tv2 = (TextView) findViewById(R.id.Tv2);
		Tv3 = (TextView) findViewById(R.id.Tv3);
		Tv4 = (TextView) findViewById(R.id.Tv4);
		Tv9 = (TextView) findViewById(R.id.Tv9);
		Load1 = (ProgressBar) findViewById(R.id.Load1);
		Tv27 = (TextView) findViewById(R.id.Tv27);
		// The "Email" value identifies the user in every request; when it is missing, an empty
		// string is sent.
		User = getSharedPreferences("User", Activity.MODE_PRIVATE);
		MySql = new RequestNetwork(this);
		// Holds the base URL under "Api"; each endpoint path is appended with concat and no
		// separator is added between them.
		Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		MySQL = new RequestNetwork(this);
		
		Img1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Leaves with the same reverse slide as onBackPressed.
				finish();
				overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
			}
		});
		
		List1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Highlights the add-money tab with an amber fill, ripple and stroke, and resets
				// the other two to grey fill, grey ripple and dark grey stroke.
				_RippleRound(List1, "#FEC107", "#FEC107", 12, 2, "#FEC107");
				_RippleRound(List2, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List3, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				// Every result view is hidden first, so only the loading view shows until the
				// reveal or the response arrives.
				LoadingView.setVisibility(View.VISIBLE);
				FoundView.setVisibility(View.GONE);
				ListView1.setVisibility(View.GONE);
				HistoryView.setVisibility(View.GONE);
				ListView2.setVisibility(View.GONE);
				// The last tab's reveal, if still pending, would show its list under this tab.
				if (AeroX_TimeR != null) {
					AeroX_TimeR.cancel();
				}
				// TimerTask.run executes on the Timer thread, so the view changes are posted back
				// with runOnUiThread.
				AeroX_TimeR = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								LoadingView.setVisibility(View.GONE);
								ListView1.setVisibility(View.VISIBLE);
								HistoryView.setVisibility(View.GONE);
								ListView2.setVisibility(View.GONE);
							}
						});
					}
				};
				// Timer.schedule takes the delay in milliseconds, here a random value from
				// SketchwareUtil.getRandom(100, 500). The reveal shows ListView1 whether or not
				// the response has arrived.
				_timer.schedule(AeroX_TimeR, (int)(SketchwareUtil.getRandom(100, 500)));
				// When VpnDetection reports a VPN, finishAffinity closes this activity and those
				// beneath it in the task and no request is sent, though the reveal scheduled above
				// stays pending.
				if (VpnDetection.IsVpnConnected(getApplicationContext())) {
					finishAffinity();
				}
				else {
					Header = new HashMap<>();
					// The User-Agent value is assembled at run time by turning a byte array into a
					// String.
					Header.put("User-Agent", new Object() {int Ds;public String toString() {Ds=-1202953852;byte[] bs={(byte)(-862198971>>>17),(byte)(-627316949>>>14),(byte)(774598121>>>2),(byte)(-1925923003>>>15),(byte)(227345074>>>21),(byte)(407195037>>>5),(byte)(-1022501365>>>19),(byte)(1766575504>>>14),(byte)(554951513>>>4),(byte)(779385521>>>24),(byte)(-1202953852>>>3)};return new String(bs);}}.toString());
					MySql.setHeaders(Header);
					Map1 = new HashMap<>();
					// "table" selects add-money rows; List3 sends "withdraw" to the same endpoint.
					Map1.put("table", "addmoney");
					Map1.put("email", User.getString("Email", ""));
					MySql.setParams(Map1, 0);
					// The "Add Money" tag makes _MySql_request_listener fill ListView1; the
					// endpoint path appended to the base URL is built from bytes the same way as
					// the header.
					MySql.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object() {int Ds;public String toString() {Ds=1198451424;byte[] bs={(byte)(-220957053>>>4),(byte)(-315204268>>>21),(byte)(-508036377>>>1),(byte)(-777090811>>>13),(byte)(1190416384>>>20),(byte)(-1450203701>>>2),(byte)(-869204507>>>2),(byte)(366572213>>>11),(byte)(901886985>>>18),(byte)(852506841>>>17),(byte)(1198451424>>>1)};return new String(bs);}}.toString()), "Add Money", _MySql_request_listener);
					Header.clear();
					Map1.clear();
				}
			}
		});
		
		List2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_RippleRound(List1, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List2, "#FEC107", "#FEC107", 12, 2, "#FEC107");
				_RippleRound(List3, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				LoadingView.setVisibility(View.VISIBLE);
				FoundView.setVisibility(View.GONE);
				ListView1.setVisibility(View.GONE);
				HistoryView.setVisibility(View.GONE);
				ListView2.setVisibility(View.GONE);
				if (AeroX_TimeR != null) {
					AeroX_TimeR.cancel();
				}
				AeroX_TimeR = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								LoadingView.setVisibility(View.GONE);
								ListView1.setVisibility(View.GONE);
								// This tab's reveal shows HistoryView instead of either
								// transaction list.
								HistoryView.setVisibility(View.VISIBLE);
								ListView2.setVisibility(View.GONE);
							}
						});
					}
				};
				_timer.schedule(AeroX_TimeR, (int)(SketchwareUtil.getRandom(100, 500)));
				if (VpnDetection.IsVpnConnected(getApplicationContext())) {
					finishAffinity();
				}
				else {
					Map1 = new HashMap<>();
					// Statistics use a "type" parameter instead of "table", go to "joiners.php",
					// and carry no header.
					Map1.put("type", "statistics");
					Map1.put("email", User.getString("Email", ""));
					MySQL.setParams(Map1, 0);
					// The empty tag is never read by _MySQL_request_listener.
					MySQL.startRequestNetwork("POST", Api.getString("Api", "").concat("joiners.php"), "", _MySQL_request_listener);
					Map1.clear();
				}
			}
		});
		
		List3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Same flow as List1, but it highlights this tab and targets ListView2.
				_RippleRound(List3, "#FEC107", "#FEC107", 12, 2, "#FEC107");
				_RippleRound(List2, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List1, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				LoadingView.setVisibility(View.VISIBLE);
				FoundView.setVisibility(View.GONE);
				ListView1.setVisibility(View.GONE);
				HistoryView.setVisibility(View.GONE);
				ListView2.setVisibility(View.GONE);
				if (AeroX_TimeR != null) {
					AeroX_TimeR.cancel();
				}
				AeroX_TimeR = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								LoadingView.setVisibility(View.GONE);
								ListView1.setVisibility(View.GONE);
								HistoryView.setVisibility(View.GONE);
								ListView2.setVisibility(View.VISIBLE);
							}
						});
					}
				};
				_timer.schedule(AeroX_TimeR, (int)(SketchwareUtil.getRandom(100, 500)));
				if (VpnDetection.IsVpnConnected(getApplicationContext())) {
					finishAffinity();
				}
				else {
					Header = new HashMap<>();
					Header.put("User-Agent", new Object() {int Ds;public String toString() {Ds=-1202953852;byte[] bs={(byte)(-862198971>>>17),(byte)(-627316949>>>14),(byte)(774598121>>>2),(byte)(-1925923003>>>15),(byte)(227345074>>>21),(byte)(407195037>>>5),(byte)(-1022501365>>>19),(byte)(1766575504>>>14),(byte)(554951513>>>4),(byte)(779385521>>>24),(byte)(-1202953852>>>3)};return new String(bs);}}.toString());
					MySql.setHeaders(Header);
					Map1 = new HashMap<>();
					// Same endpoint as add money; only the "table" value differs.
					Map1.put("table", "withdraw");
					Map1.put("email", User.getString("Email", ""));
					MySql.setParams(Map1, 0);
					// The listener sends every tag other than "Add Money" to its ListView2 branch,
					// so "Withdraw" fills the withdrawal list.
					MySql.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object() {int Ds;public String toString() {Ds=1198451424;byte[] bs={(byte)(-220957053>>>4),(byte)(-315204268>>>21),(byte)(-508036377>>>1),(byte)(-777090811>>>13),(byte)(1190416384>>>20),(byte)(-1450203701>>>2),(byte)(-869204507>>>2),(byte)(366572213>>>11),(byte)(901886985>>>18),(byte)(852506841>>>17),(byte)(1198451424>>>1)};return new String(bs);}}.toString()), "Withdraw", _MySql_request_listener);
					Header.clear();
					Map1.clear();
				}
			}
		});
		
		// Handles both transaction tabs: the tag picks ListView1 or ListView2, and the body is
		// either the literal "No Data Found" or a JSON array of objects.
		_MySql_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _tag = _param1;
				final String _response = _param2;
				if (_tag.equals("Add Money")) {
					// Only this exact body counts as empty; any other body is handed to Gson as an
					// array of maps.
					if (_response.equals("No Data Found")) {
						LoadingView.setVisibility(View.GONE);
						ListView1.setVisibility(View.GONE);
						FoundView.setVisibility(View.VISIBLE);
					}
					else {
						ListMap1 = new Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
						// A new adapter is attached on each response, so the list shows only the
						// latest rows.
						ListView1.setAdapter(new ListView1Adapter(ListMap1));
						((BaseAdapter)ListView1.getAdapter()).notifyDataSetChanged();
						LoadingView.setVisibility(View.GONE);
						FoundView.setVisibility(View.GONE);
						ListView1.setVisibility(View.VISIBLE);
					}
				}
				else {
					// Reached for every tag other than "Add Money", which here means "Withdraw".
					if (_response.equals("No Data Found")) {
						LoadingView.setVisibility(View.GONE);
						ListView2.setVisibility(View.GONE);
						FoundView.setVisibility(View.VISIBLE);
					}
					else {
						ListMap2 = new Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
						ListView2.setAdapter(new ListView2Adapter(ListMap2));
						((BaseAdapter)ListView2.getAdapter()).notifyDataSetChanged();
						LoadingView.setVisibility(View.GONE);
						FoundView.setVisibility(View.GONE);
						ListView2.setVisibility(View.VISIBLE);
					}
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// A network error on either transaction tab shows a message and closes the screen.
				SketchwareUtil.showMessage(getApplicationContext(), "NO CONNECTION !");
				finish();
				overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
			}
		};
		
		_MySQL_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				// FoundView is hidden first and shown again below only when no rows are held.
				FoundView.setVisibility(View.GONE);
				// If parsing or adapter setup throws, the exception is dropped and MyMacth keeps
				// its previous rows.
				try{
					MyMacth = new Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
					HistoryView.setAdapter(new HistoryViewAdapter(MyMacth));
					((BaseAdapter)HistoryView.getAdapter()).notifyDataSetChanged();
				}
				catch (Exception e) {
				}
				// Bg1 is shown when rows exist; HistoryView itself is revealed by the tab's timer
				// task.
				if (MyMacth.size() > 0) {
					Bg1.setVisibility(View.VISIBLE);
				}
				else {
					FoundView.setVisibility(View.VISIBLE);
				}
			}
			
			// Errors on the statistics request are ignored; the tab's reveal task still swaps the
			// loading view for HistoryView.
			@Override
			public void onErrorResponse(String _param1, String _param2) {
			}
		};
	}
	
	private void initializeLogic() {
		// These four calls let the layout extend under a transparent status bar and ask for dark
		// status bar icons.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		getWindow().setStatusBarColor(Color.TRANSPARENT);
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		// SRC_IN tints the spinner's indeterminate drawable with the given colour.
		_ProgressColors(Load1, "#48454E");
		// All three tabs start unselected, even though the add-money list is loaded below.
		_RippleRound(List1, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(List2, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(List3, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		Tv1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/aerox.ttf"), 0);
		// The lists start hidden; with no reveal task scheduled here, ListView1 appears only when
		// the first add-money response arrives.
		ListView1.setVisibility(View.GONE);
		HistoryView.setVisibility(View.GONE);
		ListView2.setVisibility(View.GONE);
		Tv2.setTextSize((float)14);
		Tv3.setTextSize((float)14);
		Tv4.setTextSize((float)14);
		// Same VPN gate as the tab clicks; on a VPN, the first request is never sent.
		if (VpnDetection.IsVpnConnected(getApplicationContext())) {
			finishAffinity();
		}
		else {
			Header = new HashMap<>();
			Header.put("User-Agent", new Object() {int Ds;public String toString() {Ds=-1202953852;byte[] bs={(byte)(-862198971>>>17),(byte)(-627316949>>>14),(byte)(774598121>>>2),(byte)(-1925923003>>>15),(byte)(227345074>>>21),(byte)(407195037>>>5),(byte)(-1022501365>>>19),(byte)(1766575504>>>14),(byte)(554951513>>>4),(byte)(779385521>>>24),(byte)(-1202953852>>>3)};return new String(bs);}}.toString());
			MySql.setHeaders(Header);
			Map1 = new HashMap<>();
			Map1.put("table", "addmoney");
			Map1.put("email", User.getString("Email", ""));
			MySql.setParams(Map1, 0);
			MySql.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object() {int Ds;public String toString() {Ds=1198451424;byte[] bs={(byte)(-220957053>>>4),(byte)(-315204268>>>21),(byte)(-508036377>>>1),(byte)(-777090811>>>13),(byte)(1190416384>>>20),(byte)(-1450203701>>>2),(byte)(-869204507>>>2),(byte)(366572213>>>11),(byte)(901886985>>>18),(byte)(852506841>>>17),(byte)(1198451424>>>1)};return new String(bs);}}.toString()), "Add Money", _MySql_request_listener);
			Header.clear();
			Map1.clear();
		}
	}
	
	@Override
	public void onBackPressed() {
		// Back finishes with the reverse slide instead of the default transition.
		finish();
		overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancelling the Timer discards any pending reveal task and ends its thread.
		_timer.cancel();
	}
	/**
	 * Renders add-money rows into the history layout. ListView2Adapter repeats it for withdrawals.
	 */
	public class ListView1Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public ListView1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			// The count comes straight from the list given at construction, which must be
			// non-null.
			return _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			// A row's position doubles as its id.
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			// A recycled row view is reused, and only a null one is inflated fresh.
			if (_view == null) {
				_view = _inflater.inflate(R.layout.history, null);
			}
			
			final LinearLayout Bg1 = (LinearLayout) _view.findViewById(R.id.Bg1);
			final LinearLayout linear12 = (LinearLayout) _view.findViewById(R.id.linear12);
			final LinearLayout Bg2 = (LinearLayout) _view.findViewById(R.id.Bg2);
			final LinearLayout linear14 = (LinearLayout) _view.findViewById(R.id.linear14);
			final TextView Position = (TextView) _view.findViewById(R.id.Position);
			final TextView Amount = (TextView) _view.findViewById(R.id.Amount);
			final TextView Date = (TextView) _view.findViewById(R.id.Date);
			final TextView OrderID = (TextView) _view.findViewById(R.id.OrderID);
			final TextView Status = (TextView) _view.findViewById(R.id.Status);
			final LinearLayout Bg4 = (LinearLayout) _view.findViewById(R.id.Bg4);
			final TextView No = (TextView) _view.findViewById(R.id.No);
			
			// Each row needs "trxid", "date", "amount", "method" and "status". A missing key gives
			// null, and toString on it throws.
			OrderID.setText("TXN ID: ".concat(_data.get((int)_position).get("trxid").toString()));
			Date.setText(_data.get((int)_position).get("date").toString());
			Amount.setText("TK ".concat(_data.get((int)_position).get("amount").toString()));
			No.setText(_data.get((int)_position).get("method").toString());
			// Positions are shown 1-based, so the first row reads "1".
			Position.setText(String.valueOf((long)(_position + 1)));
			// "Success" shows green "+ credited", "Pending" shows amber "pending", and "Failed"
			// shows red "rejected". One string can equal only one of these, so at most one branch
			// runs.
			if (_data.get((int)_position).get("status").toString().equals("Success")) {
				Status.setText("+ credited");
				Status.setTextColor(0xFF4CAF50);
				Amount.setTextColor(0xFF589B5A);
			}
			if (_data.get((int)_position).get("status").toString().equals("Pending")) {
				Status.setText("pending");
				Status.setTextColor(0xFFF9A825);
				Amount.setTextColor(0xFFF9A825);
			}
			if (_data.get((int)_position).get("status").toString().equals("Failed")) {
				Status.setText("rejected");
				Status.setTextColor(0xFFF44336);
				Amount.setTextColor(0xFFE53935);
			}
			
			// A white card with every corner rounded by 16 px. The eight radii are x,y pairs for
			// the top-left, top-right, bottom-right and bottom-left corners.
			GradientDrawable BgC1 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,new int[]{Color.parseColor("#ffffff"), Color.parseColor("#ffffff")});
			BgC1.setCornerRadii(new float[]{(int)16,(int)16,(int)16,(int)16,(int)16,(int)16,(int)16,(int)16});
			BgC1.setStroke((int)0, Color.parseColor("#FFFFFF"));
			Bg1.setElevation((float)10);
			Bg1.setBackground(BgC1);
			GradientDrawable BgC2 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,new int[]{Color.parseColor("#273238"), Color.parseColor("#273238")});
			// Only indices 2 and 3 are non-zero, so this dark strip rounds just its top-right
			// corner.
			BgC2.setCornerRadii(new float[]{(int)0,(int)0,(int)16,(int)16,(int)0,(int)0,(int)0,(int)0});
			BgC2.setStroke((int)0, Color.parseColor("#000000"));
			Bg4.setElevation((float)0);
			Bg4.setBackground(BgC2);
			Position.setTextSize((float)14);
			Amount.setTextSize((float)14);
			Date.setTextSize((float)12);
			OrderID.setTextSize((float)12);
			Status.setTextSize((float)14);
			No.setTextSize((float)11);
			// Typefaces are loaded from assets again on every bind.
			Position.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/latoreg.ttf"), 0);
			Amount.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), 0);
			OrderID.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), 0);
			Date.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 0);
			Status.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 0);
			No.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), 0);
			
			return _view;
		}
	}
	
	/**
	 * Same binding as ListView1Adapter, fed by ListMap2 with withdrawal rows.
	 */
	public class ListView2Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public ListView2Adapter(ArrayList<HashMap<String, Object>> _arr) {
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
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			if (_view == null) {
				// Withdrawals reuse the history row layout, so both transaction tabs look alike.
				_view = _inflater.inflate(R.layout.history, null);
			}
			
			final LinearLayout Bg1 = (LinearLayout) _view.findViewById(R.id.Bg1);
			final LinearLayout linear12 = (LinearLayout) _view.findViewById(R.id.linear12);
			final LinearLayout Bg2 = (LinearLayout) _view.findViewById(R.id.Bg2);
			final LinearLayout linear14 = (LinearLayout) _view.findViewById(R.id.linear14);
			final TextView Position = (TextView) _view.findViewById(R.id.Position);
			final TextView Amount = (TextView) _view.findViewById(R.id.Amount);
			final TextView Date = (TextView) _view.findViewById(R.id.Date);
			final TextView OrderID = (TextView) _view.findViewById(R.id.OrderID);
			final TextView Status = (TextView) _view.findViewById(R.id.Status);
			final LinearLayout Bg4 = (LinearLayout) _view.findViewById(R.id.Bg4);
			final TextView No = (TextView) _view.findViewById(R.id.No);
			
			OrderID.setText("TXN ID: ".concat(_data.get((int)_position).get("trxid").toString()));
			Date.setText(_data.get((int)_position).get("date").toString());
			Amount.setText("TK ".concat(_data.get((int)_position).get("amount").toString()));
			No.setText(_data.get((int)_position).get("method").toString());
			Position.setText(String.valueOf((long)(_position + 1)));
			if (_data.get((int)_position).get("status").toString().equals("Success")) {
				Status.setText("+ credited");
				Status.setTextColor(0xFF4CAF50);
				Amount.setTextColor(0xFF589B5A);
			}
			if (_data.get((int)_position).get("status").toString().equals("Pending")) {
				Status.setText("pending");
				Status.setTextColor(0xFFF9A825);
				Amount.setTextColor(0xFFF9A825);
			}
			if (_data.get((int)_position).get("status").toString().equals("Failed")) {
				Status.setText("rejected");
				Status.setTextColor(0xFFF44336);
				Amount.setTextColor(0xFFE53935);
			}
			
			GradientDrawable BgC1 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,new int[]{Color.parseColor("#ffffff"), Color.parseColor("#ffffff")});
			BgC1.setCornerRadii(new float[]{(int)16,(int)16,(int)16,(int)16,(int)16,(int)16,(int)16,(int)16});
			BgC1.setStroke((int)0, Color.parseColor("#FFFFFF"));
			Bg1.setElevation((float)10);
			Bg1.setBackground(BgC1);
			GradientDrawable BgC2 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,new int[]{Color.parseColor("#273238"), Color.parseColor("#273238")});
			BgC2.setCornerRadii(new float[]{(int)0,(int)0,(int)16,(int)16,(int)0,(int)0,(int)0,(int)0});
			BgC2.setStroke((int)0, Color.parseColor("#000000"));
			Bg4.setElevation((float)0);
			Bg4.setBackground(BgC2);
			Position.setTextSize((float)14);
			Amount.setTextSize((float)14);
			Date.setTextSize((float)12);
			OrderID.setTextSize((float)12);
			Status.setTextSize((float)14);
			No.setTextSize((float)11);
			Position.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/latoreg.ttf"), 0);
			Amount.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), 0);
			OrderID.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), 0);
			Date.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 0);
			Status.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 0);
			No.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), 0);
			
			return _view;
		}
	}
	
	/**
	 * Renders statistics rows into the statistics layout, reading "match_title", "played_on" and
	 * "winnings" from each map.
	 */
	public class HistoryViewAdapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public HistoryViewAdapter(ArrayList<HashMap<String, Object>> _arr) {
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
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = getLayoutInflater();
			View _view = _v;
			if (_view == null) {
				// Recycled rows are reused here as well; only a null view is inflated.
				_view = _inflater.inflate(R.layout.statistics, null);
			}
			
			final LinearLayout BG = (LinearLayout) _view.findViewById(R.id.BG);
			final LinearLayout Bg1 = (LinearLayout) _view.findViewById(R.id.Bg1);
			final LinearLayout Bg2 = (LinearLayout) _view.findViewById(R.id.Bg2);
			final LinearLayout Bg3 = (LinearLayout) _view.findViewById(R.id.Bg3);
			final TextView Position = (TextView) _view.findViewById(R.id.Position);
			final TextView Titel = (TextView) _view.findViewById(R.id.Titel);
			final TextView Time = (TextView) _view.findViewById(R.id.Time);
			final TextView TrxID = (TextView) _view.findViewById(R.id.TrxID);
			final TextView aerox = (TextView) _view.findViewById(R.id.aerox);
			final TextView Status = (TextView) _view.findViewById(R.id.Status);
			final LinearLayout Bg4 = (LinearLayout) _view.findViewById(R.id.Bg4);
			final TextView No = (TextView) _view.findViewById(R.id.No);
			
			Titel.setText(_data.get((int)_position).get("match_title").toString());
			// "played_on" is shown as given, prefixed with "Played On ".
			Time.setText("Played On ".concat(_data.get((int)_position).get("played_on").toString()));
			// Winnings appear twice: in No with "TK " and in TrxID with "Tk ".
			No.setText("TK ".concat(_data.get((int)_position).get("winnings").toString()));
			TrxID.setText("Tk ".concat(_data.get((int)_position).get("winnings").toString()));
			Position.setText(String.valueOf((long)(_position + 1)));
			// Status shows the same 1-based row number as Position.
			Status.setText(String.valueOf((long)(_position + 1)));
			Status.setTextColor(0xFF283037);
			aerox.setTextColor(0xFF283037);
			TrxID.setTextColor(0xFF656565);
			GradientDrawable BgC1 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,new int[]{Color.parseColor("#ffffff"), Color.parseColor("#ffffff")});
			BgC1.setCornerRadii(new float[]{(int)16,(int)16,(int)16,(int)16,(int)16,(int)16,(int)16,(int)16});
			BgC1.setStroke((int)0, Color.parseColor("#FFFFFF"));
			BG.setElevation((float)10);
			BG.setBackground(BgC1);
			GradientDrawable BgC2 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,new int[]{Color.parseColor("#273238"), Color.parseColor("#273238")});
			BgC2.setCornerRadii(new float[]{(int)0,(int)0,(int)16,(int)16,(int)0,(int)0,(int)0,(int)0});
			BgC2.setStroke((int)0, Color.parseColor("#000000"));
			Bg4.setElevation((float)0);
			Bg4.setBackground(BgC2);
			// BG's elevation was set to 10 with its card background and is raised to 20 here, so
			// rows end at 20.
			BG.setElevation((float)20);
			Position.setTextSize((float)15);
			Titel.setTextSize((float)15);
			Time.setTextSize((float)12);
			TrxID.setTextSize((float)14);
			Status.setTextSize((float)14);
			No.setTextSize((float)11);
			Position.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/latoreg.ttf"), 0);
			Titel.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), 0);
			TrxID.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), 0);
			Time.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 0);
			Status.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 0);
			No.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), 0);
			
			return _view;
		}
	}
	
	
	/**
	 * Gives a view a rounded ripple background: GG supplies fill, corner radius in px and stroke,
	 * and the ripple draws over it in the _pressed colour. For example, List1 selected gets an
	 * amber fill and ripple, radius 12 and a 2 px amber stroke.
	 */
	public void _RippleRound(final View _view, final String _focus, final String _pressed, final double _round, final double _stroke, final String _strokeColor) {
		android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
		GG.setColor(Color.parseColor(_focus));
		GG.setCornerRadius((float)_round);
		// Any '#' is stripped and one is added, so "FEC107" and "#FEC107" both parse;
		// Color.parseColor throws on other malformed strings.
		GG.setStroke((int) _stroke, Color.parseColor("#".concat(_strokeColor.replace("#", ""))));
		// One empty state set matches every state, so the ripple always uses _pressed.
		android.content.res.ColorStateList RE = new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(_pressed)});
		// With a null mask, the ripple is clipped to the rounded content drawable GG.
		android.graphics.drawable.RippleDrawable RIP = new android.graphics.drawable.RippleDrawable(RE, GG, null);
		_view.setBackground(RIP);
	}
	
	
	public void _ProgressColors(final ProgressBar _prog, final String _color) {
		// SRC_IN keeps the spinner's shape but replaces its colour, so "#48454E" tints it dark
		// grey.
		_prog.getIndeterminateDrawable().setColorFilter(Color.parseColor(_color),android.graphics.PorterDuff.Mode.SRC_IN);
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// Coordinates are relative to the window, not the screen; index 0 holds x.
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		// Index 1 holds y, in the same window coordinates.
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Both ends are inclusive: getRandom(100, 500) calls nextInt(401) and adds 100, giving 100
		// to 500. A _max below _min makes nextInt throw.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// Only positions whose checked flag is true are kept, returned as doubles in the array's
		// key order.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels using the display density; for example, 10 dp at density 2.0 gives
		// 20.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Read from the current display metrics, so the value follows orientation changes.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
