package nsbd.online;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import java.util.HashMap;

public class AeroxHomeActivity extends AppCompatActivity {
	
	private String Version = "";
	
	private HashMap<String, Object> Map1 = new HashMap<>();
	private SharedPreferences User;
	private SharedPreferences Api;
	private String package_name = "";
	private String ver = "";
	
	private BottomNavigationView Navigation;
	private LinearLayout Elevation;
	private ScrollView Scroll1;
	private LinearLayout ShopBg;
	private LinearLayout ResultBg;
	private LinearLayout ProfileBG;
	private LinearLayout Match1;
	private LinearLayout Match2;
	private LinearLayout Match3;
	private LinearLayout Match4;
	private LinearLayout Match5;
	private LinearLayout Match6;
	private ListView listview11;
	private ListView listview2;
	private ListView listview3;
	private ListView listview4;
	private ListView listview5;
	private ListView listview6;
	private ProgressBar Load1;
	private TextView Name;
	private TextView Balance;
	private TextView Won;
	private TextView Played;
	private TextView Found1;
	private TextView Found2;
	private TextView Found3;
	private TextView Found4;
	private TextView Found5;
	private TextView Found6;
	private TextView Tv27;
	private ProgressBar progressbar1;
	private TextView textview8;
	private LinearLayout List1;
	private LinearLayout List2;
	private LinearLayout List4;
	private LinearLayout List5;
	private LinearLayout List6;
	private LinearLayout List3;
	private LinearLayout BgWallet;
	private LinearLayout Logout;
	private LinearLayout BgWithdraw;
	private LinearLayout BgProfile;
	private LinearLayout BgAllRules;
	private LinearLayout BgTop;
	private LinearLayout BgDeveloper;
	private TextView Tv_Br;
	private TextView Tv_Cs;
	private TextView Tv_Lw;
	private TextView Notice;
	private TextView Tv_Varses;
	private TextView Tv_Ludo;
	private TextView Tv_Free;
	private TextView Tv18;
	private TextView Tv19;
	private TextView Tv23;
	private HorizontalScrollView hscroll1;
	
	private RequestNetwork MySql;
	private RequestNetwork FreeFire;
	private RequestNetwork Ludo;
	private RequestNetwork view_notice;
	
	private FloatingActionButton _fab;
	private AlertDialog.Builder AEROX_DIALOG;
	private RequestNetwork.RequestListener _MySql_request_listener;
	private RequestNetwork.RequestListener _FreeFire_request_listener;
	private RequestNetwork.RequestListener _Ludo_request_listener;
	private RequestNetwork.RequestListener _view_notice_request_listener;
	
	private void initializeLogic() {
		_ImagesSliders();
		_HomeDesign();
		Window window = this.getWindow();
		// Together with the transparent colour and LAYOUT_FULLSCREEN, this lets content draw under
		// the status bar. setStatusBarColor only takes effect while
		// FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(0);
		// LIGHT_STATUS_BAR draws dark status icons, which suits the forced light theme on the next
		// line.
		window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		// This is a process-wide default, so every activity stays in light mode, not just this
		// one.
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
		// Item ids 0 to 3 identify the tabs. All items share order 0, so they appear in the order
		// they are added.
		Navigation.getMenu().add(0,0,0,"Play").setIcon(R.drawable.play);
		Navigation.getMenu().add(0,1,0,"My Matches").setIcon(R.drawable.my_matches);
		Navigation.getMenu().add(0,2,0,"Results").setIcon(R.drawable.results);
		Navigation.getMenu().add(0,3,0,"Profile").setIcon(R.drawable.profile);
		Elevation.setElevation((float)5);
		BottomNavigationView navigation = (BottomNavigationView) findViewById(R.id.Navigation);
		// A null tint list keeps each icon drawable's own colours instead of tinting them.
		navigation.setItemIconTintList(null);
		int[] colors1 = {Color.parseColor("#FFFFFF"),Color.parseColor("#FFFFFF")};
		final GradientDrawable LIKET = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,colors1);
		// Radii come as x/y pairs for top-left, top-right, bottom-right and bottom-left. Only the
		// bottom two corners get 15 px.
		LIKET.setCornerRadii(new float[]{0,0,0,0,15,15,15,15});
		// A stroke width of 0 draws no border.
		LIKET.setStroke((int)0,Color.parseColor("#000000")); 
		Elevation.setElevation((float)8);
		Elevation.setBackground(LIKET);
		FloatingActionButton fab = (FloatingActionButton) findViewById(R.id._fab);
		fab.setImageTintList(null);
		// 54 dp converted to pixels and rounded to the nearest pixel. For example, density 2.0
		// gives 108.5, stored as 108.
		_fab.setMaxImageSize((int)(54 * getResources().getDisplayMetrics().density + 0.5f));
		int _fabImageSize = (int) (54 * getResources().getDisplayMetrics().density + 0.5f);
		_fab.setMaxImageSize(_fabImageSize);
		_fab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#EBDDFF")));
		_fab.setCompatElevation(15);
		// Only the first list starts visible; the other five stay GONE until they are shown.
		listview11.setVisibility(View.VISIBLE);
		listview2.setVisibility(View.GONE);
		listview3.setVisibility(View.GONE);
		listview4.setVisibility(View.GONE);
		listview5.setVisibility(View.GONE);
		listview6.setVisibility(View.GONE);
		_ProgressColors(Load1, "#48454E");
		_ProgressColors(progressbar1, "#48454E");
		_RippleRound(List1, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(List2, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(List3, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(List4, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(List5, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(List6, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		view_notice.startRequestNetwork("GET", "https://gamehub.example/view_notice.php", "", _view_notice_request_listener);
		package_name = "nsbd.online";
		try {
			ver = getPackageManager().getPackageInfo(package_name, PackageManager.GET_ACTIVITIES).versionName;
		} catch (Exception e) {
			showMessage(e.toString());
		}
	}
	
	@Override
	public void onBackPressed() {
		// The same builder is reused on every back press, so title, message and buttons are set
		// again each time.
		AEROX_DIALOG.setTitle("Exit App");
		AEROX_DIALOG.setMessage("Are you sure want to exit");
		AEROX_DIALOG.setNegativeButton("NO", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface _dialog, int _which) {	}
		});
		AEROX_DIALOG.setPositiveButton("YES", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface _dialog, int _which) {
				finishAffinity();
			}
		});
		AEROX_DIALOG.create().show();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// finishAffinity() closes this activity and the ones beneath it in the task, so with a VPN
		// up no request below is sent. Because this runs in onStart, the check repeats every time
		// the screen comes back into view.
		if (VpnDetection.IsVpnConnected(getApplicationContext())) {
			finishAffinity();
		}
		else {
			// Each of the three requests is built on a new map, and all three are sent again on
			// every onStart.
			Map1 = new HashMap<>();
			Map1.put("type", "one");
			// If no email is stored, an empty string is sent, not null.
			Map1.put("email", User.getString("Email", ""));
			MySql.setParams(Map1, 0);
			// The URL is the stored "Api" base with a path suffix built from the byte array. If
			// "Api" is missing, the base is an empty string and only the suffix remains.
			MySql.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object() {
				int Ds;
				@Override
				public String toString() {
					Ds=-1017370062;
					byte[] bs = new byte[]{(byte) (910783991 >>> 8),(byte) (1117580665 >>> 14),(byte) (-1120396941 >>> 6),(byte) (-1525634614 >>> 2),(byte) (658190804 >>> 20),(byte) (-189220657 >>> 18),(byte) (560865161 >>> 13),(byte) (-923339357 >>> 2),(byte) (-1017370062 >>> 14)};
					return(new String(bs));
				}
			}.toString()), "", _MySql_request_listener);
			Map1.clear();
			Map1 = new HashMap<>();
			Map1.put("table1", "freefire");
			Map1.put("table2", "joiners");
			FreeFire.setParams(Map1, 0);
			FreeFire.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object() {
				int Ds;
				@Override
				public String toString() {
					Ds=-672588780;
					byte[] bs = new byte[]{(byte) (1864558683 >>> 9),(byte) (1639172025 >>> 24),(byte) (-1311365038 >>> 12),(byte) (2105400092 >>> 6),(byte) (-1503713446 >>> 20),(byte) (-2140248633 >>> 5),(byte) (249660691 >>> 17),(byte) (2002854304 >>> 2),(byte) (-672588780 >>> 6)};
					return(new String(bs));
				}
			}.toString()), "", _FreeFire_request_listener);
			Map1.clear();
			Map1 = new HashMap<>();
			Map1.put("type", "getdata");
			Ludo.setParams(Map1, 0);
			Ludo.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object() {
				int Ds;
				@Override
				public String toString() {
					Ds=832139368;
					byte[] bs = new byte[]{(byte) (1300883381 >>> 21),(byte) (-268314795 >>> 4),(byte) (1687804130 >>> 24),(byte) (1862485331 >>> 24),(byte) (1266723676 >>> 3),(byte) (-1784984717 >>> 11),(byte) (1371030069 >>> 18),(byte) (630619503 >>> 12),(byte) (884550628 >>> 18),(byte) (867063232 >>> 2),(byte) (1790657585 >>> 11),(byte) (832139368 >>> 8)};
					return(new String(bs));
				}
			}.toString()), "", _Ludo_request_listener);
			Map1.clear();
		}
	}
	
	
	public void _HomeDesign() {
		Notice.setText("\u09af\u09c7\u0995\u09cb\u09a8 \u09aa\u09cd\u09b0\u09df\u09cb\u099c\u09a8\u09c7 \u099f\u09c7\u09b2\u09bf\u0997\u09cd\u09b0\u09be\u09ae\u09c7 \u09af\u09cb\u0997\u09be\u09af\u09cb\u0997 \u0995\u09b0\u09c1\u09a8 \u098f\u09ac\u0982 \u098f\u09a1\u09ae\u09bf\u09a8\u0995\u09c7 \u0987\u09a8\u09ac\u0995\u09cd\u09b8 \u0995\u09b0\u09c7 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8 \u09b8\u09ae\u09be\u09a7\u09be\u09a8 \u09aa\u09be\u09ac\u09c7\u09a8 \u0987\u09a8\u09b6\u09be\u0986\u09b2\u09cd\u09b2\u09be\u09b9 \u0964");
		_NoticeScrolling(Notice);
		CardView Corner = (CardView) findViewById(R.id.Corner1);
		LinearLayout Linear = (LinearLayout) findViewById(R.id.Match1);
		// Each match background takes its corner radius from its CardView, so the fill and the
		// card corners match.
		float Radius = Corner.getRadius();
		GradientDrawable Gradient = new GradientDrawable();
		Gradient.setColor(Color.parseColor("#FF546F7A"));
		Gradient.setCornerRadius(Radius);
		Linear.setBackground(Gradient);
		CardView Corner1 = (CardView) findViewById(R.id.Corner2);
		LinearLayout Linear1 = (LinearLayout) findViewById(R.id.Match2);
		float Radius1 = Corner1.getRadius();
		GradientDrawable Gradient1 = new GradientDrawable();
		Gradient1.setColor(Color.parseColor("#FF546F7A"));
		Gradient1.setCornerRadius(Radius1);
		Linear1.setBackground(Gradient1);
		CardView Corner2 = (CardView) findViewById(R.id.Corner3);
		LinearLayout Linear2 = (LinearLayout) findViewById(R.id.Match3);
		float Radius2 = Corner2.getRadius();
		GradientDrawable Gradient2 = new GradientDrawable();
		Gradient2.setColor(Color.parseColor("#FF546F7A"));
		Gradient2.setCornerRadius(Radius2);
		Linear2.setBackground(Gradient2);
		CardView Corner3 = (CardView) findViewById(R.id.Corner4);
		LinearLayout Linear3 = (LinearLayout) findViewById(R.id.Match4);
		float Radius3 = Corner3.getRadius();
		GradientDrawable Gradient3 = new GradientDrawable();
		Gradient3.setColor(Color.parseColor("#FF546F7A"));
		Gradient3.setCornerRadius(Radius3);
		Linear3.setBackground(Gradient3);
		CardView Corner4 = (CardView) findViewById(R.id.Corner5);
		LinearLayout Linear4 = (LinearLayout) findViewById(R.id.Match5);
		float Radius4 = Corner4.getRadius();
		GradientDrawable Gradient4 = new GradientDrawable();
		Gradient4.setColor(Color.parseColor("#FF546F7A"));
		Gradient4.setCornerRadius(Radius4);
		Linear4.setBackground(Gradient4);
		CardView Corner5 = (CardView) findViewById(R.id.Corner6);
		LinearLayout Linear5 = (LinearLayout) findViewById(R.id.Match6);
		float Radius5 = Corner5.getRadius();
		GradientDrawable Gradient5 = new GradientDrawable();
		Gradient5.setColor(Color.parseColor("#FF546F7A"));
		Gradient5.setCornerRadius(Radius5);
		Linear5.setBackground(Gradient5);
		// 4 dp in pixels, rounded. For example, density 3.0 gives 12.5, stored as 12.
		final int d = (int) (4 * getResources().getDisplayMetrics().density + 0.5f);
		Match1.setPadding(d,d,d,d);
		Match2.setPadding(d,d,d,d);
		Match3.setPadding(d,d,d,d);
		Match4.setPadding(d,d,d,d);
		Match5.setPadding(d,d,d,d);
		Match6.setPadding(d,d,d,d);
		// These pages are hidden so that only the play page shows at first.
		ShopBg.setVisibility(View.GONE);
		ResultBg.setVisibility(View.GONE);
		ProfileBG.setVisibility(View.GONE);
		// Style 0 is Typeface.NORMAL. createFromAsset throws if the font file is not in assets.
		Found1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), 0);
		Found2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), 0);
		Found3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), 0);
		Found4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), 0);
		Found5.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), 0);
		Found6.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), 0);
		Tv_Br.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/aerox.ttf"), 0);
		Tv_Cs.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/aerox.ttf"), 0);
		Tv_Lw.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/aerox.ttf"), 0);
		Tv_Varses.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/aerox.ttf"), 0);
		Tv_Ludo.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/aerox.ttf"), 0);
		Tv_Free.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/aerox.ttf"), 0);
		Notice.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/aerox.ttf"), 0);
		Name.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), 0);
		Tv18.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), 0);
		Tv19.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), 0);
		Balance.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), 0);
		Won.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), 0);
		Played.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), 0);
		Tv27.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), 0);
		textview8.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), 0);
		Scroll1.setVerticalScrollBarEnabled(false);
		hscroll1.setHorizontalScrollBarEnabled(false);
		try {
			Version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
			Tv23.setText("Version: V".concat(Version));
		} catch (android.content.pm.PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		_RippleRound(BgWallet, "#FEF7FF", "#E0E0E0", 20, 1, "#9E9E9E9E");
		_RippleRound(BgWithdraw, "#FEF7FF", "#E0E0E0", 20, 1, "#9E9E9E9E");
		_RippleRound(BgProfile, "#FEF7FF", "#E0E0E0", 20, 1, "#9E9E9E9E");
		_RippleRound(BgAllRules, "#FEF7FF", "#E0E0E0", 20, 1, "#9E9E9E9E");
		_RippleRound(BgTop, "#FEF7FF", "#E0E0E0", 20, 1, "#9E9E9E9E");
		_RippleRound(BgDeveloper, "#FEF7FF", "#E0E0E0", 20, 1, "#9E9E9E9E");
		// A radius of 360 px is larger than half the view's height, so the drawable caps it and
		// the ends come out fully round.
		_RippleRound(Logout, "#42A5F5", "#FFFFFF", 360, 0, "#FFFFFF");
	}
	
	
	/**
	 * _round and _stroke are in pixels and truncated to int for the stroke. The ripple is clipped
	 * to the rounded shape.
	 */
	public void _RippleRound(final View _view, final String _focus, final String _pressed, final double _round, final double _stroke, final String _strokeColor) {
		android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
		GG.setColor(Color.parseColor(_focus));
		GG.setCornerRadius((float)_round);
		// Any "#" is stripped and one is added back, so colours work with or without it. Eight hex
		// digits are read as AARRGGBB.
		GG.setStroke((int)_stroke, Color.parseColor("#"+_strokeColor.replace("#", "")));
		android.content.res.ColorStateList colorStateList = new android.content.res.ColorStateList(
		new int[][]{new int[]{}},
		new int[]{Color.parseColor(_pressed)}
		);
		android.graphics.drawable.RippleDrawable rippleDrawable = new android.graphics.drawable.RippleDrawable(colorStateList, GG, null);
		_view.setBackground(rippleDrawable);
	}
	
	
	public void _FcmDeviceID() {
		FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
			@Override
			public void onComplete(@NonNull Task<InstanceIdResult> task) {
				// The token is stored only when the call succeeds; on failure any earlier "FcmId"
				// value stays.
				if (task.isSuccessful()) { 
					String newToken = task.getResult().getToken();
					// commit() writes synchronously, so the value is on disk before the callback
					// returns.
					User.edit().putString("FcmId", newToken).commit();
				}
			}
		});
	}

}
