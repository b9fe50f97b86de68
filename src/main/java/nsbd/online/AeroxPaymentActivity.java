/*
 * Shows a mobile-money deposit screen where the user picks bKash, Rocket or Nagad, copies the
 * receiving number, enters a transaction ID and submits it. Receiving numbers come from the
 * Firebase "Ds Admin" node through a child listener that stores them in BK, NG, RK and UP. The
 * provider click handlers read those fields to fill DpNumber and set Method, which is also what
 * the listener checks. Verify posts name, email, Method and transaction ID to the base URL kept in
 * the "Api" preferences and shows a loading dialog until the request listener reports back. The
 * Firebase listener is added in initialize and removed in onDestroy.
 */
package nsbd.online;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class AeroxPaymentActivity extends AppCompatActivity {
	
	/**
	 * Obtained while the activity object is constructed, before onCreate calls
	 * FirebaseApp.initializeApp; the Admin reference below is built from it at the same time.
	 */
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	private LinearLayout TopBar;
	private LinearLayout DepositBG;
	private LinearLayout Bg12;
	private LinearLayout Bg13;
	private LinearLayout Verify;
	private LinearLayout bKashD;
	private LinearLayout RocketD;
	private LinearLayout NagadD;
	private ImageView Img2;
	private LinearLayout Bg16;
	private LinearLayout Bg17;
	private ImageView Img10;
	private TextView Tv15;
	private ImageView Img4;
	private LinearLayout Bg20;
	private LinearLayout Bg21;
	private ImageView Img14;
	private TextView Tv17;
	private ImageView Img6;
	private LinearLayout Bg18;
	private LinearLayout Bg19;
	private ImageView Img12;
	private TextView Tv16;
	private TextView Tv7;
	private TextInputLayout TL3;
	private LinearLayout Bg14;
	private EditText Transaction;
	private TextView Tv9;
	private LinearLayout Bg22;
	private TextView Tv11;
	private LinearLayout Bg15;
	private TextView Tv12;
	private TextView Tv13;
	private TextView Tv10;
	private TextView Tv19;
	private TextView DpNumber;
	private LinearLayout Copy;
	private ImageView Img8;
	private TextView Tv14;
	private TextView Tv18;
	
	/**
	 * Built by _TelegramLoader the first time it shows and reused afterwards; stays null until the
	 * first Verify request.
	 */
	private ProgressDialog DsProg;
	private RequestNetwork MySql;
	/**
	 * "Api" holds the server base URL under key "Api"; User holds "Name" and "Email", which are
	 * sent with each request.
	 */
	private SharedPreferences Api;
	private SharedPreferences User;
	
	/**
	 * Filled from the "Number" child of Ds Admin. An empty value means no number has arrived, and
	 * the click handlers then show the 01XXXXXXXXX placeholder.
	 */
	private String BK = "";
	private String NG = "";
	private String RK = "";
	private String UP = "";
	private HashMap<String, Object> Map = new HashMap<>();
	/**
	 * Sent as "provider". It stays "" until initializeLogic sets it to "Bkash", and each provider
	 * click changes it. The Firebase listener compares it exactly with "Bkash".
	 */
	private String Method = "";
	private HashMap<String, Object> Header = new HashMap<>();
	private String Provider = "";
	
	/**
	 * Its child listener is added at the end of initialize and removed in onDestroy.
	 */
	private DatabaseReference Admin = _firebase.getReference("Ds Admin");
	private ChildEventListener _Admin_child_listener;
	private RequestNetwork.RequestListener _MySql_request_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.aerox_payment);
		// initialize must come first: it looks up every view that initializeLogic then styles.
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		TopBar = findViewById(R.id.TopBar);
		DepositBG = findViewById(R.id.DepositBG);
		Bg12 = findViewById(R.id.Bg12);
		Bg13 = findViewById(R.id.Bg13);
		Verify = findViewById(R.id.Verify);
		bKashD = findViewById(R.id.bKashD);
		RocketD = findViewById(R.id.RocketD);
		NagadD = findViewById(R.id.NagadD);
		Img2 = findViewById(R.id.Img2);
		Bg16 = findViewById(R.id.Bg16);
		Bg17 = findViewById(R.id.Bg17);
		Img10 = findViewById(R.id.Img10);
		Tv15 = findViewById(R.id.Tv15);
		Img4 = findViewById(R.id.Img4);
		Bg20 = findViewById(R.id.Bg20);
		Bg21 = findViewById(R.id.Bg21);
		Img14 = findViewById(R.id.Img14);
		Tv17 = findViewById(R.id.Tv17);
		Img6 = findViewById(R.id.Img6);
		Bg18 = findViewById(R.id.Bg18);
		Bg19 = findViewById(R.id.Bg19);
		Img12 = findViewById(R.id.Img12);
		Tv16 = findViewById(R.id.Tv16);
		Tv7 = findViewById(R.id.Tv7);
		TL3 = findViewById(R.id.TL3);
		Bg14 = findViewById(R.id.Bg14);
		Transaction = findViewById(R.id.Transaction);
		Tv9 = findViewById(R.id.Tv9);
		Bg22 = findViewById(R.id.Bg22);
		Tv11 = findViewById(R.id.Tv11);
		Bg15 = findViewById(R.id.Bg15);
		Tv12 = findViewById(R.id.Tv12);
		Tv13 = findViewById(R.id.Tv13);
		Tv10 = findViewById(R.id.Tv10);
		Tv19 = findViewById(R.id.Tv19);
		DpNumber = findViewById(R.id.DpNumber);
		Copy = findViewById(R.id.Copy);
		Img8 = findViewById(R.id.Img8);
		Tv14 = findViewById(R.id.Tv14);
		Tv18 = findViewById(R.id.Tv18);
		MySql = new RequestNetwork(this);
		Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		User = getSharedPreferences("User", Activity.MODE_PRIVATE);
		
		Verify.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Only an empty field is rejected; text made only of spaces still counts as filled
				// and is sent.
				if (Transaction.getText().toString().isEmpty()) {
					SketchwareUtil.showMessage(getApplicationContext(), "Fill All The Details");
				} else {
					// If VpnDetection reports a VPN, finishAffinity closes this activity and those
					// below it in the task, and nothing is posted.
					if (VpnDetection.IsVpnConnected(getApplicationContext())) {
						finishAffinity();
					}
					else {
						Header = new HashMap<>();
						// The header value is built at call time from an array of shifted int
						// constants. Each (byte) cast keeps only the low 8 bits of its shifted
						// value.
						Header.put("User-Agent", new Object() {
							int Ds;
							@Override
							public String toString() {
								Ds = -1202953852;
								byte[] b = {(byte) (-862198971 >>> 17), (byte) (-627316949 >>> 14), (byte) (774598121 >>> 2),
										(byte) (-1925923003 >>> 15), (byte) (227345074 >>> 21), (byte) (407195037 >>> 5),
										(byte) (-1022501365 >>> 19), (byte) (1766575504 >>> 14), (byte) (554951513 >>> 4),
										(byte) (779385521 >>> 24), (byte) (-1202953852 >>> 3)};
								return new String(b);
							}}.toString());
						MySql.setHeaders(Header);
						Map = new HashMap<>();
						// Missing "Name" or "Email" preferences are sent as empty strings.
						Map.put("name", User.getString("Name", ""));
						Map.put("email", User.getString("Email", ""));
						Map.put("provider", Method);
						Map.put("transaction_id", Transaction.getText().toString());
						MySql.setParams(Map, 0);
						// The file name is appended to the stored base URL without a separator, so
						// the base must end in "/". For example, base "x/api/" gives
						// "x/api/auutoo_paay_data.php".
						MySql.startRequestNetwork("POST", Api.getString("Api", "").concat("auutoo_paay_data.php"), "", _MySql_request_listener);
						Header.clear();
						Map.clear();
						// The loader opens after the request starts, and either callback of
						// _MySql_request_listener closes it.
						_TelegramLoader(true);
					}
				}
			}
		});
		
		bKashD.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// BK stays "" until Firebase supplies a bKash number, so the placeholder shows
				// until then.
				if (BK.equals("")) {
					DpNumber.setText("01XXXXXXXXX");
				}
				else {
					DpNumber.setText(BK);
				}
				Copy.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns((int)10, (int)0xFF999999));
				// All three cards are reset to grey, then the chosen card is restyled. Only the
				// last setBackground on a view stays, so bKashD ends highlighted and the other two
				// end grey.
				_rippleRoundStroke(bKashD, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
				_rippleRoundStroke(NagadD, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
				_rippleRoundStroke(RocketD, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
				_rippleRoundStroke(bKashD, "#EDE7F6", "#D1C4E9", 8, 0, "#FFFFFF");
				_rippleRoundStroke(NagadD, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
				_rippleRoundStroke(RocketD, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
				// Img2, Img4 and Img6 mark the bKash, Rocket and Nagad selection; each handler
				// leaves only its own mark visible.
				Img2.setVisibility(View.VISIBLE);
				Img4.setVisibility(View.INVISIBLE);
				Img6.setVisibility(View.INVISIBLE);
				Bg13.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns((int)12, (int)0xFFE91E63));
				Verify.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns((int)12, (int)0xFFE91E63));
				Tv9.setText("⚪ *247# ডায়াল করে আপনার BKASH মোবাইল মেনুতে যান অথবা BKASH অ্যাপ এ যান ।");
				Tv12.setText("⚪ নিশ্চিত করতে আপনার BKASH মোবাইল মেনু পিন লেখুন ।");
				// The Method strings differ in case ("Bkash", "ROCKET", "Nagad") and are sent to
				// the server exactly as written.
				Method = "Bkash";
			}
		});
		
		RocketD.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Tv9.setText("⚪ *322# ডায়াল করে আপনার Rocket মোবাইল মেনুতে যান অথবা Rocket অ্যাপ এ যান ।");
				Bg13.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns((int)12, (int)0xFFAA47BC));
				Verify.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns((int)12, (int)0xFFAA47BC));
				// Same fallback as bKash: RK is "" until the listener stores a Rocket number.
				if (RK.equals("")) {
					DpNumber.setText("01XXXXXXXXX");
				}
				else {
					DpNumber.setText(RK);
				}
				Copy.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns((int)10, (int)0xFF999999));
				Img2.setVisibility(View.INVISIBLE);
				Img4.setVisibility(View.VISIBLE);
				Img6.setVisibility(View.INVISIBLE);
				_rippleRoundStroke(bKashD, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
				_rippleRoundStroke(NagadD, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
				_rippleRoundStroke(RocketD, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
				// This later call leaves RocketD highlighted; bKashD and NagadD end grey.
				_rippleRoundStroke(RocketD, "#EDE7F6", "#D1C4E9", 8, 0, "#FFFFFF");
				_rippleRoundStroke(NagadD, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
				_rippleRoundStroke(bKashD, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
				Method = "ROCKET";
				Tv12.setText("⚪ নিশ্চিত করতে আপনার ROCKET মোবাইল মেনু পিন লেখুন ।");
			}
		});
		
		NagadD.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Bg13.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns((int)12, (int)0xFFEF6C00));
				// Here Verify gets a darker shade than Bg13, while bKash and Rocket use one color
				// for both.
				Verify.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns((int)12, (int)0xFFE65100));
				Tv9.setText("⚪ *167# ডায়াল করে আপনার NAGAD মোবাইল মেনুতে যান অথবা NAGAD অ্যাপ এ যান ।");
				if (NG.equals("")) {
					DpNumber.setText("01XXXXXXXXX");
				}
				else {
					DpNumber.setText(NG);
				}
				Copy.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns((int)10, (int)0xFF999999));
				_rippleRoundStroke(bKashD, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
				_rippleRoundStroke(NagadD, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
				_rippleRoundStroke(RocketD, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
				// This later call leaves NagadD highlighted; the other two cards end grey.
				_rippleRoundStroke(NagadD, "#EDE7F6", "#D1C4E9", 8, 0, "#FFFFFF");
				_rippleRoundStroke(bKashD, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
				_rippleRoundStroke(RocketD, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
				Img2.setVisibility(View.INVISIBLE);
				Img4.setVisibility(View.INVISIBLE);
				Img6.setVisibility(View.VISIBLE);
				Method = "Nagad";
				Tv12.setText("⚪ নিশ্চিত করতে আপনার NAGAD মোবাইল মেনু পিন লেখুন ।");
			}
		});
		
		Copy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				((ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", DpNumber.getText().toString()));
				SketchwareUtil.showMessage(getApplicationContext(), "Copied!");
			}
		});
		
		_MySql_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _tag = _param1;
				final String _response = _param2;
				final HashMap<String, Object> _responseHeaders = _param3;
				_TelegramLoader(false);
				// The transaction field is cleared only when the server responds, so after a
				// connection failure the typed ID stays for another try.
				Transaction.setText("");
				// The raw response body is the toast text, so whatever the server returns is shown
				// to the user.
				SketchwareUtil.showMessage(getApplicationContext(), _response);
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				final String _tag = _param1;
				final String _message = _param2;
				_TelegramLoader(false);
				// The error message from RequestNetwork is dropped; every failure shows the same
				// toast.
				SketchwareUtil.showMessage(getApplicationContext(), "NO CONNECTION!");
			}
		};
		
		_Admin_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				// Each child is read as a string-keyed map. Only the child keyed "Number" is used.
				// A provider field that is present overwrites the stored number; an absent field
				// keeps the earlier value.
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals("Number")) {
					if (_childValue.containsKey("Bkash Number")) {
						// A non-empty bKash number is written to DpNumber only while bKash is
						// selected. An empty one leaves DpNumber unchanged but still sets BK to "".
						if (!_childValue.get("Bkash Number").toString().isEmpty() && Method.equals("Bkash")) {
							DpNumber.setText(_childValue.get("Bkash Number").toString());
						}
						BK = _childValue.get("Bkash Number").toString();
					}
					else if (Method.equals("Bkash")) {
						DpNumber.setText("01XXXXXXXXX");
					}
					// Nagad and Rocket numbers are only stored here. DpNumber picks them up on the
					// next tap of their card, not at once.
					if (_childValue.containsKey("Nagad Number")) {
						NG = _childValue.get("Nagad Number").toString();
					}
					if (_childValue.containsKey("Rocket Number")) {
						RK = _childValue.get("Rocket Number").toString();
					}
					if (_childValue.containsKey("Upay Number")) {
						UP = _childValue.get("Upay Number").toString();
					}
				}
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals("Number")) {
					if (_childValue.containsKey("Bkash Number")) {
						if (!_childValue.get("Bkash Number").toString().isEmpty() && Method.equals("Bkash")) {
							DpNumber.setText(_childValue.get("Bkash Number").toString());
						}
						BK = _childValue.get("Bkash Number").toString();
					}
					else if (Method.equals("Bkash")) {
						DpNumber.setText("01XXXXXXXXX");
					}
					if (_childValue.containsKey("Nagad Number")) {
						NG = _childValue.get("Nagad Number").toString();
					}
					if (_childValue.containsKey("Rocket Number")) {
						RK = _childValue.get("Rocket Number").toString();
					}
					if (_childValue.containsKey("Upay Number")) {
						UP = _childValue.get("Upay Number").toString();
					}
				}
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				// A cancelled listener leaves every number at its last received value.
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
			}
		};
		// Firebase delivers callbacks on the main thread after onCreate returns, by which time
		// initializeLogic has set Method to "Bkash".
		Admin.addChildEventListener(_Admin_child_listener);
	}
	
	private void initializeLogic() {
		{
			// Makes the status bar transparent with dark icons and lets the layout draw beneath
			// it.
			Window window = getWindow();
			window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.TRANSPARENT);
			window.getDecorView().setSystemUiVisibility(android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		}
		// bKash is the provider from the start, yet all marks are hidden and all cards grey, so no
		// card looks selected until one is tapped. The stroke width is 0, so the black stroke
		// color never shows.
		Method = "Bkash";
		Img2.setVisibility(View.INVISIBLE);
		Img4.setVisibility(View.INVISIBLE);
		Img6.setVisibility(View.INVISIBLE);
		bKashD.setElevation((float)7);
		NagadD.setElevation((float)7);
		RocketD.setElevation((float)7);
		Copy.setElevation((float)5);
		_rippleRoundStroke(RocketD, "#FAFAFA", "#BDBDBD", 8, 0, "#000000");
		_rippleRoundStroke(bKashD, "#FAFAFA", "#BDBDBD", 8, 0, "#000000");
		_rippleRoundStroke(NagadD, "#FAFAFA", "#BDBDBD", 8, 0, "#000000");
		// Each call loads the font asset again instead of sharing one Typeface.
		Tv15.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/latoreg.ttf"), 0);
		Tv16.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/latoreg.ttf"), 0);
		Tv17.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/latoreg.ttf"), 0);
		// Bg13 and Verify start in the bKash color, matching the starting Method.
		Bg13.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns((int)12, (int)0xFFE91E63));
		Verify.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns((int)12, (int)0xFFE91E63));
		Bg13.setElevation((float)2);
		Verify.setElevation((float)2);
		Copy.setBackground(new GradientDrawable(){ public GradientDrawable getIns(int a, int b) { this.setCornerRadius(a); this.setColor(b); return this; } }.getIns((int)10, (int)0xFF999999));
	}
	
	@Override
	public void onBackPressed() {
		finish();
		// Called after finish, so the reverse slide animation applies to this activity's exit.
		overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops Firebase callbacks from writing into this destroyed activity's views and fields.
		Admin.removeEventListener(_Admin_child_listener);
	}
	/**
	 * Wraps a filled, rounded GradientDrawable in a RippleDrawable. The single empty state set
	 * makes _rippleColor apply in every state. _strokeColor works with or without "#": "FFFFFF"
	 * and "#FFFFFF" both parse as "#FFFFFF". _color and _rippleColor need the "#", or
	 * Color.parseColor throws IllegalArgumentException. The stroke width is truncated, so 1.9
	 * becomes 1.
	 */
	public void _RippleRound(final View _view, final String _color, final String _rippleColor, final double _radius, final double _stroke, final String _strokeColor) {
		android.graphics.drawable.GradientDrawable DsBR = new android.graphics.drawable.GradientDrawable(); 
		DsBR.setColor(Color.parseColor(_color));
		DsBR.setCornerRadius((float)_radius); 
		DsBR.setStroke((int)_stroke, Color.parseColor("#" + _strokeColor.replace("#", "")));
		android.content.res.ColorStateList DsCSL = new android.content.res.ColorStateList(
			new int[][]{
				new int[]{}
			},
			new int[]{
				Color.parseColor(_rippleColor)
			}
		);
		android.graphics.drawable.RippleDrawable DsRE = new android.graphics.drawable.RippleDrawable(DsCSL, DsBR, null); 
		_view.setBackground(DsRE);
	}
	
	
	/**
	 * Clears any earlier filter, then tints with the parsed color in setColorFilter(int)'s default
	 * SRC_ATOP mode. A malformed color string throws from Color.parseColor.
	 */
	public void _ImageColor(final ImageView _imageview, final String _color) {
		final int _setTint;
		_imageview.clearColorFilter();
		_setTint = Color.parseColor(_color.toString());
		_imageview.setColorFilter(_setTint);
	}
	
	
	/**
	 * true shows the shared dialog and false dismisses it. A false call before any true call does
	 * nothing, because DsProg is still null.
	 */
	public void _TelegramLoader(final boolean _show) {
		if (_show) {
			
			if (DsProg == null) {
				
				DsProg = new ProgressDialog(this);
				DsProg.setCancelable(false);
				DsProg.setCanceledOnTouchOutside(false);
				// requestWindowFeature must run before the dialog is first shown, so it sits in
				// the one-time creation branch.
				DsProg.requestWindowFeature(Window.FEATURE_NO_TITLE);
				DsProg.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				
			}
			DsProg.show();
			// setContentView runs after show and inflates a fresh layout each time. The
			// RadialProgress added below therefore goes into a new container, so spinners do not
			// pile up across calls.
			DsProg.setContentView(R.layout.loading);
			
			LinearLayout bg = DsProg.findViewById(R.id.ProgBg);
			LinearLayout progress = DsProg.findViewById(R.id.Progress);
			GradientDrawable gd = new GradientDrawable();
			gd.setColor(Color.parseColor("#E0E0E0"));
			gd.setCornerRadius(30);
			gd.setStroke( 0 , Color.WHITE);
			bg.setBackground(gd);
			RadialProgress RP = new RadialProgress(this);
			progress.addView(RP);
		} else {
			
			if (DsProg != null) {
				DsProg.dismiss();
			}
		}
	}
	
	/**
	 * Builds the same ripple-over-rounded-shape background as _RippleRound and styles all three
	 * provider cards. In every shown call _stroke is 0, so _strokeClr has no visible effect.
	 */
	public void _rippleRoundStroke(final View _view, final String _focus, final String _pressed, final double _round, final double _stroke, final String _strokeClr) {
		//ALL CORNERS
		android.graphics.drawable.GradientDrawable DsB = new android.graphics.drawable.GradientDrawable(); 
		DsB.setColor(Color.parseColor(_focus)); 
		
		DsB.setCornerRadius((float)_round); 
		
		DsB.setStroke((int)_stroke, Color.parseColor("#" + _strokeClr.replace("#", "")));
		
		//RIPPLE EFFECT
		android.content.res.ColorStateList DsCSL = new android.content.res.ColorStateList(
		new int[][]{
			new int[]{}
		},
		new int[] {
			Color.parseColor(_pressed)
		}
		); 
		
		android.graphics.drawable.RippleDrawable DsR = new android.graphics.drawable.RippleDrawable(DsCSL, DsB, null);
		
		//BACKGROUND MODE
		_view.setBackground(DsR); 
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		// Shows a short toast using the application context.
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
}
