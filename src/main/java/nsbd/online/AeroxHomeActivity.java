/*
 * Builds the home screen after login and keeps it filled with live data from two kinds of source.
 * Each time the screen starts, three POST requests go to the base URL stored under key "Api": one
 * for the profile, one for the match list with its joiners, and one for Ludo results. A reported
 * VPN closes the task before any of them is sent. Their listeners fill the profile numbers, the
 * per-type "Matches Found" labels and the result lists, whose adapters check each row against the
 * joiner rows. Five Realtime Database nodes push support links, slider images, tile art and names,
 * the marquee notice and an update prompt. onDestroy cancels the shared Timer and detaches those
 * listeners.
 */
package nsbd.online;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.bumptech.glide.Glide;
import com.glide.slider.library.SliderLayout;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

/*
 * Home screen: holds the screen's views, listeners, stored preferences and
 * data lists, and sets up the layout when created.
 *
 * This is the home screen after login. It has a bottom navigation with home, match, results and
 * profile panes and loads data from HTTP endpoints and several database nodes. Panes are switched
 * by toggling visibility inside one layout, not by starting activities.
 *
 * Home screen that sorts match JSON into one list per match type and runs an auto-advancing image
 * slider.
 */
public class AeroxHomeActivity extends AppCompatActivity  {
	
	/**
	 * One Timer thread runs both the repeating slider task and each delayed pane reveal, so every
	 * task posts its view changes through runOnUiThread. onDestroy cancels it, and after that a
	 * cancelled Timer rejects any further schedule call with IllegalStateException.
	 */
	private Timer _timer = new Timer();
	/**
	 * Every DatabaseReference field further down is resolved from this default instance while the
	 * activity object itself is being constructed.
	 */
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	private double Exit = 0;
	/**
	 * Index of the page the ViewPager last reported as selected. The dot adapter compares each row
	 * index against it to decide which dot is highlighted. It is a double, but that comparison is
	 * exact for any realistic page count.
	 */
	private double Position = 0;
	private String Support = "";
	/**
	 * Installed versionName, shown in Tv23 after a "Version: V" prefix.
	 */
	private String Version = "";
	/**
	 * Scratch parameter map for the POST requests. Each request path replaces it with a fresh map,
	 * fills it, hands it over with setParams, and clears it once the request has been started.
	 */
	private HashMap<String, Object> Map1 = new HashMap<>();
	/**
	 * Profile reply parsed by Gson into a map. Numbers parsed this way arrive as Double, so
	 * toString on a numeric field yields text such as "120.0" rather than "120".
	 */
	private HashMap<String, Object> Map2 = new HashMap<>();
	private double Num1 = 0;
	/**
	 * Last joiner row built by _DisplayJoiner. A new map is created for every row, so each entry
	 * in ListMap3 is a separate object.
	 */
	private HashMap<String, Object> Map3 = new HashMap<>();
	/**
	 * Num2 is the row cursor and Num3 the found flag for _JoiningStatus. Both are set back to 0 at
	 * the start of every call.
	 */
	private double Num2 = 0;
	private double Num3 = 0;
	/**
	 * Outcome of the most recent _JoiningStatus call. This one field serves every row the result
	 * adapters draw, so it holds the answer for whichever row was bound last.
	 */
	private boolean Joined = false;
	/**
	 * Tutorial and Topup are filled from the "Join Match" and "Diamond Link" entries of the "All
	 * Link" admin child.
	 */
	private String Tutorial = "";
	private String Topup = "";
	private HashMap<String, Object> Map4 = new HashMap<>();
	private HashMap<String, Object> Header = new HashMap<>();
	private String Url = "";
	/**
	 * Page index the slider task shows on its next tick. A manual page selection resets it to the
	 * page the user chose.
	 */
	private double SlideView = 0;
	private HashMap<String, Object> Slide = new HashMap<>();
	/**
	 * Scratch maps for finished matches in _DisplayGame. A new map is created for every matching
	 * row before it is added, so the list entries never share one map.
	 */
	private HashMap<String, Object> Aerox_Match1 = new HashMap<>();
	private HashMap<String, Object> Aerox_Match2 = new HashMap<>();
	private HashMap<String, Object> Aerox_Match3 = new HashMap<>();
	private HashMap<String, Object> Aerox_Match4 = new HashMap<>();
	private HashMap<String, Object> Aerox_Match6 = new HashMap<>();
	private String Type = "";
	/**
	 * Notice reply parsed by Gson. Its "status" value decides whether the notice dialog opens, and
	 * its "notice" value fills the dialog text.
	 */
	private HashMap<String, Object> deve_rasel_01332596754 = new HashMap<>();
	/**
	 * Package whose versionName initializeLogic reads into ver for the update check.
	 */
	private String package_name = "";
	/**
	 * recent_version and description come from a child of the update node, and ver holds the
	 * installed versionName. The update check compares ver with recent_version as doubles.
	 */
	private String recent_version = "";
	private String description = "";
	private String ver = "";
	
	/**
	 * ListString1 to ListString6 collect the ids of matches whose match_result is "NO", one list
	 * per match type. Their sizes become the "Matches Found" labels on the match tiles.
	 */
	private ArrayList<String> ListString1 = new ArrayList<>();
	private ArrayList<String> ListString2 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> ListMap1 = new ArrayList<>();
	private ArrayList<String> ImageUrl = new ArrayList<>();
	private ArrayList<String> Description = new ArrayList<>();
	private ArrayList<String> ActivityUrl = new ArrayList<>();
	
	/**
	 * Ludo results shown in listview5. The whole list is replaced on each successful Ludo reply.
	 */
	private ArrayList<HashMap<String, Object>> ListMap2 = new ArrayList<>();
	
	/**
	 * Joiner rows holding type, email and match_id, taken from "Table 2". _DisplayJoiner rebuilds
	 * them, and _JoiningStatus scans them for every result row drawn.
	 */
	private ArrayList<HashMap<String, Object>> ListMap3 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> ListMap4 = new ArrayList<>();
	private ArrayList<String> ListString3 = new ArrayList<>();
	private ArrayList<String> ListString4 = new ArrayList<>();
	private ArrayList<String> ListString5 = new ArrayList<>();
	/**
	 * Slider entries, one map per child of the AeroX_Slider node. Each map needs a "Url" key and
	 * may also carry a "Link". On each change a new list is assigned rather than the old one being
	 * edited.
	 */
	private ArrayList<HashMap<String, Object>> Slides = new ArrayList<>();
	/**
	 * Rows for the My Matches pane, taken from the statistics reply.
	 */
	private ArrayList<HashMap<String, Object>> MyMacth = new ArrayList<>();
	/**
	 * Finished matches per type for the result tabs: 1 is Classic, 2 Clash Squad, 3 Classic Tour,
	 * 4 Clash Squad Tour and 6 Free Match. The Ludo tab reads ListMap2, which comes from its own
	 * request.
	 */
	private ArrayList<HashMap<String, Object>> Aerox_List1 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> Aerox_List2 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> Aerox_List3 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> Aerox_List4 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> Aerox_List6 = new ArrayList<>();
	private ArrayList<String> ListString6 = new ArrayList<>();
	/**
	 * map is rebuilt from every child of the update node each time the update check runs.
	 */
	private ArrayList<HashMap<String, Object>> maps = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> map = new ArrayList<>();
	
	private LinearLayout linear1;
	private ScrollView Scroll1;
	private ImageView Wallet;
	private LinearLayout DotBG;
	private TextView Balance;
	private LinearLayout Bg1;
	private LinearLayout Bg2;
	private TextView Name;
	private LinearLayout C1;
	private LinearLayout C2;
	private HorizontalScrollView hscroll1;
	private LinearLayout linear3;
	private LinearLayout linear4;
	private LinearLayout Bg3;
	private LinearLayout Bg4;
	private LinearLayout Logout;
	private TextView Tv1;
	private ListView listview1;
	private LinearLayout linear15;
	private TextView textview1;
	private LinearLayout linear12;
	private LinearLayout linear14;
	private LinearLayout linear18;
	private LinearLayout linear17;
	private TextView textview20;
	private TextView textview22;
	private TextView textview23;
	private TextView textview21;
	private TextView textview24;
	private LinearLayout Bg32;
	private LinearLayout Bg33;
	private TextView Tv24;
	private TextView Tv25;
	private ImageView imageview5;
	private ImageView imageview6;
	private TextView textview8;
	private TextView Tv18;
	private ImageView imageview7;
	private LinearLayout Bg31;
	private LinearLayout Bg30;
	private TextView textview9;
	private TextView Tv19;
	private LinearLayout Bg29;
	private ImageView Img7;
	private TextView Tv23;
	private TextView Tv22;
	private LinearLayout Bg34;
	private LinearLayout Bg28;
	private ImageView Img5;
	private ImageView Img6;
	private ListView listview11;
	private TextView Tv26;
	private LinearLayout BgAllRules;
	private LinearLayout Bg36;
	private LinearLayout BgWallet;
	private LinearLayout BgWithdraw;
	private LinearLayout Bg37;
	private LinearLayout MatchBG;
	private LinearLayout Match5;
	private LinearLayout Bg38;
	private LinearLayout Bg39;
	private LinearLayout ResultBg;
	private LinearLayout Bg20;
	private ImageView IMG3;
	private ImageView IMG4;
	private LinearLayout Bg21;
	private TextView Tv_Ludo;
	private TextView Tv_Lw;
	private LinearLayout ProfileBG;
	private ViewPager ViewPage;
	private LinearLayout TotalBg;
	private TextView Tv9;
	private TextView Tv10;
	private LinearLayout ShopBg;
	private TextView Tv_Br;
	private TextView Tv_Cs;
	private TextView Tv27;
	private LinearLayout Bg24;
	private LinearLayout Bg23;
	private TextView Tv16;
	private LinearLayout BgDeveloper;
	private CircleImageView circleimageview1;
	private TextView Tv20;
	private TextView Played;
	private TextView Won;
	private TextView Tv21;
	private LinearLayout BgProfile;
	private ListView listview4;
	private ListView listview6;
	private ListView listview5;
	private BottomNavigationView Navigation;
	SliderLayout Sl;
	/**
	 * Listener for the Ludo results request started in onStart.
	 */
	private RequestNetwork.RequestListener _Ludo_request_listener;
	private Intent Screen = new Intent();
	/**
	 * _MySQL_request_listener handles the statistics request from the My Matches tab.
	 * _MySql_request_listener handles the profile request from onStart. The two names differ only
	 * in letter case.
	 */
	private RequestNetwork.RequestListener _MySQL_request_listener;
	private RequestNetwork.RequestListener _MySql_request_listener;
	private FloatingActionButton _fab;
	private AlertDialog.Builder AEROX_DIALOG;
	/**
	 * Listener for the match list request started in onStart. It feeds the per-type counters and,
	 * through _DisplayGame, the result tabs.
	 */
	private RequestNetwork.RequestListener _FreeFire_request_listener;
	private Intent Website = new Intent();
	private TimerTask Timer;
	/**
	 * Repeating slider task, scheduled on _timer by _ImagesSliders.
	 */
	private TimerTask Sliding;
	private RequestNetwork.RequestListener _view_notice_request_listener;
	private ProgressBar progressbar1;
	private LinearLayout NoticeBG;
	private TextView Notice;
	/**
	 * Pending pane reveal for the My Matches or Results tab. A new TimerTask object is created on
	 * each visit because a TimerTask can be scheduled only once.
	 */
	private TimerTask AeroX_TimeR;
	/**
	 * MySQL sends the statistics request and MySql sends the profile request. Each call passes its
	 * own listener to startRequestNetwork.
	 */
	private RequestNetwork MySQL;
	private RequestNetwork MySql;
	private Intent Aerox_Link = new Intent();
	private ProgressBar Load1;
	private LinearLayout List1;
	/**
	 * Like Timer, this field hides the class name in expressions. Type positions such as
	 * RecyclerView.Adapter still resolve to the androidx class.
	 */
	private RecyclerView RecyclerView;
	
	private ChildEventListener _Admin_child_listener;
	private LinearLayout FoundView1;
	private RequestNetwork FreeFire;
	private RequestNetwork Ludo;
	private LinearLayout List2;
	private LinearLayout Bg6;
	private ImageView IMG1;
	private LinearLayout List3;
	private LinearLayout Match1;
	private CardView Corner1;
	private LinearLayout List4;
	private LinearLayout Match2;
	private CardView Corner2;
	private ImageView Img1;
	private CardView Corner3;
	private LinearLayout Match3;
	private LinearLayout Bg8;
	private LinearLayout Bg9;
	private TextView Found1;
	private CardView Round1;
	private LinearLayout Elevation;
	private ChildEventListener _update_child_listener;
	private LinearLayout List5;
	private LinearLayout Match4;
	private TextView Found3;
	private CardView Round2;
	private TextView Found2;
	private CardView Round3;
	private TextView Found5;
	private CardView Round4;
	private LinearLayout LoadingView2;
	private ChildEventListener _AeroX_Slider_child_listener;
	private ImageView IMG2;
	private LinearLayout HomeBg;
	private LinearLayout HomeBG;
	private LinearLayout LoadingView;
	private ImageView Img4;
	private LinearLayout Match6;
	private LinearLayout BgTop;
	private ImageView IMG5;
	private CardView Round5;
	private TextView Tv_Varses;
	private TextView Found4;
	private LinearLayout List6;
	private ImageView IMG6;
	private CardView Round6;
	
	private LinearLayout linear11;
	private LinearLayout linear6;
	private LinearLayout linear7;
	private ListView listview2;
	private LinearLayout linear25;
	private TextView Tv50;
	private LinearLayout linear104;
	private LinearLayout linear106;
	private LinearLayout linear28;
	private LinearLayout linear29;
	private ListView listview3;
	private TextView Tv_Free;
	private LinearLayout linear8;
	private CardView Corner4;
	private CardView Corner5;
	private TextView Found6;
	
	private ChildEventListener _AeroX_Ic_Change_child_listener;
	private ChildEventListener _AeroX_Notice_child_listener;
	private CardView Corner6;
	private RequestNetwork view_notice;
	/**
	 * Api holds the server base URL under key "Api". User holds values for the signed-in account,
	 * such as "Email", "Name", "Balance" and "FcmId".
	 */
	private SharedPreferences Api;
	private SharedPreferences User;
	private SharedPreferences AeroxNotice;
	
	private OnCompleteListener Fcm_onCompleteListener;
	/**
	 * The five database nodes this screen listens to. Their listeners are attached in initialize
	 * and removed in onDestroy.
	 */
	private DatabaseReference Admin = _firebase.getReference("Ds Admin");
	private DatabaseReference AeroX_Slider = _firebase.getReference("AeroX_Slider");
	private DatabaseReference AeroX_Ic_Change = _firebase.getReference("AeroX_Ic_Change");
	private DatabaseReference AeroX_Notice = _firebase.getReference("AeroX_Notice");
	private DatabaseReference update = _firebase.getReference("update");
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// setContentView must run before initialize, because every findViewById there reads the
		// inflated aerox_home layout. initialize must in turn run before initializeLogic, which
		// styles those views and relies on the listeners initialize creates.
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.aerox_home);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	
	/**
	 * Binds the views, opens the preference files, creates the request objects and builds every
	 * listener. Each of the five database listeners is attached as soon as it is built. Firebase
	 * delivers their callbacks on the main thread, so none of them runs before onCreate returns.
	 */
	private void initialize(Bundle _savedInstanceState) {
		_fab = (FloatingActionButton) findViewById(R.id._fab);
		
		Bg4 = (LinearLayout) findViewById(R.id.Bg4);
		Bg1 = (LinearLayout) findViewById(R.id.Bg1);
		Bg2 = (LinearLayout) findViewById(R.id.Bg2);
		Navigation = (BottomNavigationView) findViewById(R.id.Navigation);
		Img1 = (ImageView) findViewById(R.id.Img1);
		Tv1 = (TextView) findViewById(R.id.Tv1);
		Bg3 = (LinearLayout) findViewById(R.id.Bg3);
		Wallet = (ImageView) findViewById(R.id.Wallet);
		ShopBg = (LinearLayout) findViewById(R.id.ShopBg);
		HomeBg = (LinearLayout) findViewById(R.id.HomeBg);
		ResultBg = (LinearLayout) findViewById(R.id.ResultBg);
		ProfileBG = (LinearLayout) findViewById(R.id.ProfileBG);
		linear18 = (LinearLayout) findViewById(R.id.linear18);
		LoadingView2 = (LinearLayout) findViewById(R.id.LoadingView2);
		FoundView1 = (LinearLayout) findViewById(R.id.FoundView1);
		MatchBG = (LinearLayout) findViewById(R.id.MatchBG);
		textview8 = (TextView) findViewById(R.id.textview8);
		textview9 = (TextView) findViewById(R.id.textview9);
		progressbar1 = (ProgressBar) findViewById(R.id.progressbar1);
		Tv27 = (TextView) findViewById(R.id.Tv27);
		listview1 = (ListView) findViewById(R.id.listview1);
		Scroll1 = (ScrollView) findViewById(R.id.Scroll1);
		Bg6 = (LinearLayout) findViewById(R.id.Bg6);
		Elevation = (LinearLayout) findViewById(R.id.Elevation);
		HomeBG = (LinearLayout) findViewById(R.id.HomeBG);
		ViewPage = (ViewPager) findViewById(R.id.ViewPage);
		DotBG = (LinearLayout) findViewById(R.id.DotBG);
		RecyclerView = (RecyclerView) findViewById(R.id.RecyclerView);
		Tv23 = (TextView) findViewById(R.id.Tv23);
		NoticeBG = (LinearLayout) findViewById(R.id.NoticeBG);
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		linear4 = (LinearLayout) findViewById(R.id.linear4);
		Bg9 = (LinearLayout) findViewById(R.id.Bg9);
		linear6 = (LinearLayout) findViewById(R.id.linear6);
		Notice = (TextView) findViewById(R.id.Notice);
		textview1 = (TextView) findViewById(R.id.textview1);
		Match1 = (LinearLayout) findViewById(R.id.Match1);
		Match2 = (LinearLayout) findViewById(R.id.Match2);
		Corner1 = (CardView) findViewById(R.id.Corner1);
		linear7 = (LinearLayout) findViewById(R.id.linear7);
		Round1 = (CardView) findViewById(R.id.Round1);
		linear8 = (LinearLayout) findViewById(R.id.linear8);
		C1 = (LinearLayout) findViewById(R.id.C1);
		IMG1 = (ImageView) findViewById(R.id.IMG1);
		Tv_Br = (TextView) findViewById(R.id.Tv_Br);
		Found1 = (TextView) findViewById(R.id.Found1);
		Corner2 = (CardView) findViewById(R.id.Corner2);
		C2 = (LinearLayout) findViewById(R.id.C2);
		Round2 = (CardView) findViewById(R.id.Round2);
		Bg8 = (LinearLayout) findViewById(R.id.Bg8);
		IMG2 = (ImageView) findViewById(R.id.IMG2);
		Tv_Cs = (TextView) findViewById(R.id.Tv_Cs);
		Found2 = (TextView) findViewById(R.id.Found2);
		Match3 = (LinearLayout) findViewById(R.id.Match3);
		Match4 = (LinearLayout) findViewById(R.id.Match4);
		Corner3 = (CardView) findViewById(R.id.Corner3);
		linear11 = (LinearLayout) findViewById(R.id.linear11);
		Round3 = (CardView) findViewById(R.id.Round3);
		linear12 = (LinearLayout) findViewById(R.id.linear12);
		IMG3 = (ImageView) findViewById(R.id.IMG3);
		Tv_Lw = (TextView) findViewById(R.id.Tv_Lw);
		Found3 = (TextView) findViewById(R.id.Found3);
		Corner4 = (CardView) findViewById(R.id.Corner4);
		linear14 = (LinearLayout) findViewById(R.id.linear14);
		Round4 = (CardView) findViewById(R.id.Round4);
		linear15 = (LinearLayout) findViewById(R.id.linear15);
		IMG4 = (ImageView) findViewById(R.id.IMG4);
		Tv_Varses = (TextView) findViewById(R.id.Tv_Varses);
		Found4 = (TextView) findViewById(R.id.Found4);
		Match5 = (LinearLayout) findViewById(R.id.Match5);
		Match6 = (LinearLayout) findViewById(R.id.Match6);
		Corner5 = (CardView) findViewById(R.id.Corner5);
		linear17 = (LinearLayout) findViewById(R.id.linear17);
		Round5 = (CardView) findViewById(R.id.Round5);
		Bg20 = (LinearLayout) findViewById(R.id.Bg20);
		IMG5 = (ImageView) findViewById(R.id.IMG5);
		Tv_Ludo = (TextView) findViewById(R.id.Tv_Ludo);
		Found5 = (TextView) findViewById(R.id.Found5);
		Corner6 = (CardView) findViewById(R.id.Corner6);
		Bg21 = (LinearLayout) findViewById(R.id.Bg21);
		Round6 = (CardView) findViewById(R.id.Round6);
		Bg23 = (LinearLayout) findViewById(R.id.Bg23);
		IMG6 = (ImageView) findViewById(R.id.IMG6);
		Tv_Free = (TextView) findViewById(R.id.Tv_Free);
		Found6 = (TextView) findViewById(R.id.Found6);
		linear28 = (LinearLayout) findViewById(R.id.linear28);
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		linear104 = (LinearLayout) findViewById(R.id.linear104);
		Bg24 = (LinearLayout) findViewById(R.id.Bg24);
		linear25 = (LinearLayout) findViewById(R.id.linear25);
		Tv10 = (TextView) findViewById(R.id.Tv10);
		hscroll1 = (HorizontalScrollView) findViewById(R.id.hscroll1);
		linear29 = (LinearLayout) findViewById(R.id.linear29);
		List1 = (LinearLayout) findViewById(R.id.List1);
		List2 = (LinearLayout) findViewById(R.id.List2);
		List3 = (LinearLayout) findViewById(R.id.List3);
		List4 = (LinearLayout) findViewById(R.id.List4);
		List5 = (LinearLayout) findViewById(R.id.List5);
		List6 = (LinearLayout) findViewById(R.id.List6);
		textview20 = (TextView) findViewById(R.id.textview20);
		textview21 = (TextView) findViewById(R.id.textview21);
		textview22 = (TextView) findViewById(R.id.textview22);
		textview23 = (TextView) findViewById(R.id.textview23);
		textview24 = (TextView) findViewById(R.id.textview24);
		Tv16 = (TextView) findViewById(R.id.Tv16);
		LoadingView = (LinearLayout) findViewById(R.id.LoadingView);
		listview11 = (ListView) findViewById(R.id.listview11);
		listview2 = (ListView) findViewById(R.id.listview2);
		listview3 = (ListView) findViewById(R.id.listview3);
		listview4 = (ListView) findViewById(R.id.listview4);
		listview5 = (ListView) findViewById(R.id.listview5);
		listview6 = (ListView) findViewById(R.id.listview6);
		linear106 = (LinearLayout) findViewById(R.id.linear106);
		Tv9 = (TextView) findViewById(R.id.Tv9);
		Load1 = (ProgressBar) findViewById(R.id.Load1);
		Bg28 = (LinearLayout) findViewById(R.id.Bg28);
		BgWallet = (LinearLayout) findViewById(R.id.BgWallet);
		BgWithdraw = (LinearLayout) findViewById(R.id.BgWithdraw);
		BgProfile = (LinearLayout) findViewById(R.id.BgProfile);
		BgAllRules = (LinearLayout) findViewById(R.id.BgAllRules);
		BgTop = (LinearLayout) findViewById(R.id.BgTop);
		BgDeveloper = (LinearLayout) findViewById(R.id.BgDeveloper);
		Bg39 = (LinearLayout) findViewById(R.id.Bg39);
		Logout = (LinearLayout) findViewById(R.id.Logout);
		circleimageview1 = (CircleImageView) findViewById(R.id.circleimageview1);
		Name = (TextView) findViewById(R.id.Name);
		TotalBg = (LinearLayout) findViewById(R.id.TotalBg);
		Bg29 = (LinearLayout) findViewById(R.id.Bg29);
		Bg30 = (LinearLayout) findViewById(R.id.Bg30);
		Bg31 = (LinearLayout) findViewById(R.id.Bg31);
		Played = (TextView) findViewById(R.id.Played);
		Tv18 = (TextView) findViewById(R.id.Tv18);
		Balance = (TextView) findViewById(R.id.Balance);
		Won = (TextView) findViewById(R.id.Won);
		Tv19 = (TextView) findViewById(R.id.Tv19);
		imageview5 = (ImageView) findViewById(R.id.imageview5);
		Tv20 = (TextView) findViewById(R.id.Tv20);
		Bg32 = (LinearLayout) findViewById(R.id.Bg32);
		imageview6 = (ImageView) findViewById(R.id.imageview6);
		Tv21 = (TextView) findViewById(R.id.Tv21);
		Bg33 = (LinearLayout) findViewById(R.id.Bg33);
		Img5 = (ImageView) findViewById(R.id.Img5);
		Tv50 = (TextView) findViewById(R.id.Tv50);
		Bg36 = (LinearLayout) findViewById(R.id.Bg36);
		Img4 = (ImageView) findViewById(R.id.Img4);
		Tv22 = (TextView) findViewById(R.id.Tv22);
		Bg34 = (LinearLayout) findViewById(R.id.Bg34);
		imageview7 = (ImageView) findViewById(R.id.imageview7);
		Img6 = (ImageView) findViewById(R.id.Img6);
		Tv24 = (TextView) findViewById(R.id.Tv24);
		Bg37 = (LinearLayout) findViewById(R.id.Bg37);
		Img7 = (ImageView) findViewById(R.id.Img7);
		Tv25 = (TextView) findViewById(R.id.Tv25);
		Bg38 = (LinearLayout) findViewById(R.id.Bg38);
		Tv26 = (TextView) findViewById(R.id.Tv26);
		// Both preference files are opened before any listener that reads them is created.
		User = getSharedPreferences("User", Activity.MODE_PRIVATE);
		MySql = new RequestNetwork(this);
		Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		FreeFire = new RequestNetwork(this);
		Ludo = new RequestNetwork(this);
		AEROX_DIALOG = new AlertDialog.Builder(this);
		AeroxNotice = getSharedPreferences("AeroxNotice", Activity.MODE_PRIVATE);
		MySQL = new RequestNetwork(this);
		view_notice = new RequestNetwork(this);
		
		// Item ids 0 to 3 come from the menu items added in initializeLogic, so each case number
		// is the id passed there. Returning true marks the tapped item as selected.
		Navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
			@Override
			public boolean onNavigationItemSelected(@NonNull MenuItem _item) {
				int _itemId = _item.getItemId();
				
				switch (_itemId) {
					
					case 0:
					// Cancelling the pending reveal stops a late timer from making ShopBg or
					// Scroll1 visible again after the user has switched tabs. Cases 0, 2 and 3 all
					// do this before changing visibility; before the first reveal there is none.
					if (AeroX_TimeR != null) {
						AeroX_TimeR.cancel();
					}
					Bg1.setVisibility(View.VISIBLE);
					ShopBg.setVisibility(View.GONE);
					HomeBg.setVisibility(View.VISIBLE);
					ResultBg.setVisibility(View.GONE);
					ProfileBG.setVisibility(View.GONE);
					break;
					
					// My Matches: shows the pane behind its loading view and schedules a reveal
					// after a short random delay. Unless a VPN is reported, it then posts a
					// statistics request for the stored email. The reply later decides whether
					// FoundView1 or MatchBG stays visible.
					case 1:
					LoadingView2.setVisibility(View.VISIBLE);
					Bg1.setVisibility(View.VISIBLE);
					HomeBg.setVisibility(View.GONE);
					ShopBg.setVisibility(View.VISIBLE);
					ResultBg.setVisibility(View.GONE);
					ProfileBG.setVisibility(View.GONE);
					
					FoundView1.setVisibility(View.VISIBLE);
					// The reveal runs on the Timer thread, so it posts its view changes through
					// runOnUiThread, since views may only be touched on the UI thread.
					AeroX_TimeR = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									
									Bg1.setVisibility(View.VISIBLE);
									LoadingView2.setVisibility(View.GONE);
									ShopBg.setVisibility(View.VISIBLE);
									MatchBG.setVisibility(View.VISIBLE);
									
								}
							});
						}
					};
					// The delay comes from SketchwareUtil.getRandom with bounds 100 and 500, and
					// Timer.schedule reads it as milliseconds.
					_timer.schedule(AeroX_TimeR, (int)(SketchwareUtil.getRandom(100, 500)));
					// When VpnDetection reports a VPN, finishAffinity closes this activity and
					// every activity below it in the task, so no request is sent.
					if(VpnDetection.IsVpnConnected(getApplicationContext())){
						finishAffinity();
					}
					else {
						Map1 = new HashMap<>();
						Map1.put("type", "statistics");
						Map1.put("email", User.getString("Email", ""));
						MySQL.setParams(Map1, 0);
						// The request URL is the stored base with "joiners.php" appended. If no
						// base is stored, the empty default leaves only the bare file name.
						MySQL.startRequestNetwork("POST", Api.getString("Api", "")
						    .concat("joiners.php"), "", _MySQL_request_listener);
						Map1.clear();
					}
					break;
					
					// Results: shows the pane under its loading view and reveals Scroll1 after a
					// random delay. It also resets the tab highlights so the first result tab
					// looks selected, but it does not change which result list is visible.
					case 2:
					if (AeroX_TimeR != null) {
						AeroX_TimeR.cancel();
					}
					LoadingView.setVisibility(View.VISIBLE);
					Bg1.setVisibility(View.VISIBLE);
					ShopBg.setVisibility(View.GONE);
					HomeBg.setVisibility(View.GONE);
					ResultBg.setVisibility(View.VISIBLE);
					ProfileBG.setVisibility(View.GONE);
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
					_timer.schedule(AeroX_TimeR, (int)(SketchwareUtil.getRandom(100, 500)));
					// The _RippleRound arguments are fill color, ripple color, corner radius in
					// pixels, stroke width in pixels and stroke color. The selected tab uses
					// #FEC107 for all three colors.
					_RippleRound(List1, "#FEC107", "#FEC107", 12, 2, "#FEC107");
					_RippleRound(List2, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
					_RippleRound(List3, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
					_RippleRound(List4, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
					_RippleRound(List5, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
					_RippleRound(List6, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
					break;
					
					// Profile: only the profile pane is made visible. Its numbers come from the
					// profile request made in onStart.
					case 3:
					if (AeroX_TimeR != null) {
						AeroX_TimeR.cancel();
					}
					Bg1.setVisibility(View.VISIBLE);
					ShopBg.setVisibility(View.GONE);
					HomeBg.setVisibility(View.GONE);
					ResultBg.setVisibility(View.GONE);
					ProfileBG.setVisibility(View.VISIBLE);
					break;
					default:
					break;
				}
				return true;
			}
		});
		
		// Screen is one Intent shared by every navigation handler in this class. setClass
		// retargets it, but extras put on it by earlier clicks stay attached.
		Wallet.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Screen.setClass(getApplicationContext(), AeroxWalletActivity.class);
				startActivity(Screen);
				overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
			}
		});
		
		// Keeps the automatic slider and the dot row in step with manual swipes.
		ViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int _param1, float _param2, int _param3) {
				
			}
			
			@Override
			public void onPageSelected(int _param1) {
				// Storing the chosen page in SlideView makes the next slider tick call
				// setCurrentItem on the page already shown before moving on. For example, after a
				// swipe to page 2 the pager stays on page 2 for one extra tick, then goes to page
				// 3.
				final int _position = _param1;
				Position = _position;
				SlideView = Position;
				// A fresh adapter rebinds every dot against the new Position, which clears the old
				// highlight and draws the new one.
				RecyclerView.setAdapter(new RecyclerViewAdapter(Slides));
				RecyclerView.smoothScrollToPosition((int)SlideView);
			}
			
			@Override
			public void onPageScrollStateChanged(int _param1) {
				
			}
		});
		
		// Each match tile opens AeroxFreefireActivity with a "Type" extra naming one match type.
		// putExtra overwrites the value that a previous tile left on the shared Screen intent.
		Match1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Screen.setClass(getApplicationContext(), AeroxFreefireActivity.class);
				Screen.putExtra("Type", "Classic");
				startActivity(Screen);
				overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
			}
		});
		
		Match2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Screen.setClass(getApplicationContext(), AeroxFreefireActivity.class);
				Screen.putExtra("Type", "Clash Squad");
				startActivity(Screen);
				overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
			}
		});
		
		Match3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Screen.setClass(getApplicationContext(), AeroxFreefireActivity.class);
				Screen.putExtra("Type", "Classic Tour");
				startActivity(Screen);
				overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
			}
		});
		
		Match4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Screen.setClass(getApplicationContext(), AeroxFreefireActivity.class);
				Screen.putExtra("Type", "Clash Squad Tour");
				startActivity(Screen);
				overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
			}
		});
		
		Match5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Screen.setClass(getApplicationContext(), AeroxFreefireActivity.class);
				Screen.putExtra("Type", "Ludo Regular");
				startActivity(Screen);
				overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
			}
		});
		
		Match6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Screen.setClass(getApplicationContext(), AeroxFreefireActivity.class);
				Screen.putExtra("Type", "Free Match");
				startActivity(Screen);
				overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
			}
		});
		
		// Result tab 1 (Classic) highlights List1, greys the other tabs and shows only listview11.
		// Tabs 2 to 6 follow the same pattern for listview2 to listview6, where listview5 holds
		// the Ludo results.
		List1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_RippleRound(List1, "#FEC107", "#FEC107", 12, 2, "#FEC107");
				_RippleRound(List2, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List3, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List4, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List5, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List6, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				listview11.setVisibility(View.VISIBLE);
				listview2.setVisibility(View.GONE);
				listview3.setVisibility(View.GONE);
				listview4.setVisibility(View.GONE);
				listview5.setVisibility(View.GONE);
				listview6.setVisibility(View.GONE);
			}
		});
		
		// Shows only listview2, the Clash Squad results.
		List2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_RippleRound(List1, "#C5CAE8", "#FEC107", 12, 2, "#757575");
				_RippleRound(List2, "#FEC107", "#9E9E9E", 12, 2, "#FEC107");
				_RippleRound(List3, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List4, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List5, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List6, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				listview11.setVisibility(View.GONE);
				listview2.setVisibility(View.VISIBLE);
				listview3.setVisibility(View.GONE);
				listview4.setVisibility(View.GONE);
				listview5.setVisibility(View.GONE);
				listview6.setVisibility(View.GONE);
			}
		});
		
		// Shows only listview3, the Classic Tour results.
		List3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_RippleRound(List1, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List2, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List3, "#FEC107", "#FEC107", 12, 2, "#FEC107");
				_RippleRound(List4, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List5, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List6, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				listview11.setVisibility(View.GONE);
				listview2.setVisibility(View.GONE);
				listview3.setVisibility(View.VISIBLE);
				listview4.setVisibility(View.GONE);
				listview5.setVisibility(View.GONE);
				listview6.setVisibility(View.GONE);
			}
		});
		
		// Shows only listview4, the Clash Squad Tour results.
		List4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_RippleRound(List1, "#C5CAE8", "#FEC107", 12, 2, "#757575");
				_RippleRound(List2, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List3, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List4, "#FEC107", "#9E9E9E", 12, 2, "#FEC107");
				_RippleRound(List5, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List6, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				listview11.setVisibility(View.GONE);
				listview2.setVisibility(View.GONE);
				listview3.setVisibility(View.GONE);
				listview4.setVisibility(View.VISIBLE);
				listview5.setVisibility(View.GONE);
				listview6.setVisibility(View.GONE);
			}
		});
		
		// Shows only listview5, which the Ludo request fills rather than _DisplayGame.
		List5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_RippleRound(List1, "#C5CAE8", "#FEC107", 12, 2, "#757575");
				_RippleRound(List2, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List3, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List4, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List5, "#FEC107", "#9E9E9E", 12, 2, "#FEC107");
				_RippleRound(List6, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				listview11.setVisibility(View.GONE);
				listview2.setVisibility(View.GONE);
				listview3.setVisibility(View.GONE);
				listview4.setVisibility(View.GONE);
				listview5.setVisibility(View.VISIBLE);
				listview6.setVisibility(View.GONE);
			}
		});
		
		// Shows only listview6, the Free Match results.
		List6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_RippleRound(List1, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List2, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List3, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List4, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List5, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List6, "#FEC107", "#FEC107", 12, 2, "#FEC107");
				listview11.setVisibility(View.GONE);
				listview2.setVisibility(View.GONE);
				listview3.setVisibility(View.GONE);
				listview4.setVisibility(View.GONE);
				listview5.setVisibility(View.GONE);
				listview6.setVisibility(View.VISIBLE);
			}
		});
		
		// The wallet tile opens the same screen as the wallet icon at the top of the home pane.
		BgWallet.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Screen.setClass(getApplicationContext(), AeroxWalletActivity.class);
				startActivity(Screen);
				overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
			}
		});
		
		BgWithdraw.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Screen.setClass(getApplicationContext(), AeroxWithdrawActivity.class);
				startActivity(Screen);
				overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
			}
		});
		
		// The profile tile uses the platform fade animations instead of the slide pair used
		// elsewhere.
		BgProfile.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Screen.setClass(getApplicationContext(), AeroxProfileActivity.class);
				startActivity(Screen);
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			}
		});
		
		BgAllRules.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Screen.setClass(getApplicationContext(), AeroxAllrulesActivity.class);
				startActivity(Screen);
				overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
			}
		});
		
		BgTop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Screen.setClass(getApplicationContext(), AeroxLeaderboardActivity.class);
				startActivity(Screen);
				overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
			}
		});
		
		BgDeveloper.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Screen.setClass(getApplicationContext(), AeroxDeveloperActivity.class);
				startActivity(Screen);
				overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
			}
		});
		
		// Logout asks for confirmation first. The dialog cannot be dismissed by tapping outside
		// it, only by one of its buttons.
		Logout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// AEROX_DIALOG is one builder shared with onBackPressed, so a title set there
				// stays on the builder and also appears on this dialog.
				AEROX_DIALOG.setMessage("Are You Sure?");
				AEROX_DIALOG.setNegativeButton("NO", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
				AEROX_DIALOG.setPositiveButton("YES", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						// LOGIN is first written as "NO" with commit. The clear below then removes
						// every key in the "User" file, LOGIN included. apply updates the
						// in-memory copy at once and writes it to disk later.
						User.edit().putString("LOGIN", "NO").commit();
						Screen.setClass(getApplicationContext(), AeroxLoginActivity.class);
						startActivity(Screen);
						SharedPreferences.Editor editor = getSharedPreferences("User", Context.MODE_PRIVATE).edit();
						editor.clear();
						editor.apply();
						overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
						// finish removes the home screen, so pressing back on the login screen
						// does not return here.
						finish();
					}
				});
				AEROX_DIALOG.setCancelable(false);
				AEROX_DIALOG.create().show();
			}
		});
		
		_fab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Support.startsWith("https://")) {
					Website.setAction(Intent.ACTION_VIEW);
					Website.setData(Uri.parse(Support));
					startActivity(Website);
				}
			}
		});
		
		// Profile reply: fills the name, played, paid and balance views, caches profile values in
		// "User", refreshes the push token, and shows a blocking dialog for a banned account. Any
		// missing key throws inside the try, and the empty catch then leaves the remaining steps
		// undone.
		_MySql_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					Map2 = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>(){}.getType());
					Name.setText(Map2.get("username").toString());
					Played.setText(Map2.get("total_play").toString());
					Won.setText("".concat(Map2.get("total_paid").toString()));
					// The shown balance is balance plus winning, cut to a whole number by the long
					// cast. For example, 120.5 and 30.75 sum to 151.25, which is shown as "BDT
					// 151".
					Balance.setText("BDT ".concat(String.valueOf((long)(Double.parseDouble(Map2.get("balance").toString()) + Double.parseDouble(Map2.get("winning").toString())))));
					// Name, Balance and Winning are overwritten on every reply. Username and
					// Number are written only when absent, so the first values stored for them
					// persist.
					User.edit().putString("Name", Map2.get("username").toString()).commit();
					if (!User.contains("Username")) {
						User.edit().putString("Username", Map2.get("username").toString()).commit();
					}
					if (!User.contains("Number")) {
						User.edit().putString("Number", Map2.get("number").toString()).commit();
					}
					User.edit().putString("Balance", Map2.get("balance").toString()).commit();
					User.edit().putString("Winning", Map2.get("winning").toString()).commit();
					// The token request is asynchronous, so its result reaches "FcmId" after this
					// method has returned.
					_FcmDeviceID();
					// Only the exact text "Ban" triggers the dialog. The dialog cannot be
					// cancelled, and its OK button closes the whole task.
					if (Map2.get("status").toString().equals("Ban")) {
						{
							AlertDialog dialog = new AlertDialog.Builder(AeroxHomeActivity.this).create();
							View inflate = getLayoutInflater().inflate(R.layout.block, null);
							dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
							dialog.setView(inflate);
							
							// These locals shadow the fields of the same names and refer to views
							// inside the block layout.
							LinearLayout Bg1 = inflate.findViewById(R.id.Bg1);
							TextView Tv1 = inflate.findViewById(R.id.Tv1);
							Button OK = inflate.findViewById(R.id.OK);
							
							// The anonymous subclass only adds a helper that sets the corner
							// radius and color and returns the drawable, so it can be built in one
							// expression. Here the result is white with a 5-pixel radius.
							Bg1.setBackground(new GradientDrawable() {
								public GradientDrawable getIns(int a, int b) {
									this.setCornerRadius(a);
									this.setColor(b);
									return this;
								}
							}.getIns((int)5, 0xFFFFFFFF));
							
							// Greets the user by first_name and last_name joined with a single
							// space.
							Tv1.setText("Dear, ".concat(Map2.get("first_name").toString().concat(" ".concat(Map2.get("last_name").toString()))));
							
							_RippleRound(OK, "#2196F3", "#BBDEFB", 10, 0, "#000000");
							
							OK.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									
									SketchwareUtil.showMessage(getApplicationContext(), "Closed");
									finishAffinity();
									
								}
							});
							dialog.setCancelable(false);
							dialog.show();
							
						}
					}
				}catch(Exception e){
					
				}
			}
			
			// Without a profile the screen does not stay open: the message is shown and every
			// activity in the task is finished.
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				SketchwareUtil.showMessage(getApplicationContext(), "NO CONNECTION !");
				finishAffinity();
			}
		};
		
		// Reads three links from the "All Link" child of the admin node. Added and changed events
		// run the same code, so the fields follow later edits. A key that is missing leaves the
		// previous value of its field in place.
		_Admin_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// Other children of the admin node are ignored.
				if (_childKey.equals("All Link")) {
					if (_childValue.containsKey("Admin Support")) {
						Support = _childValue.get("Admin Support").toString();
					}
					if (_childValue.containsKey("Join Match")) {
						Tutorial = _childValue.get("Join Match").toString();
					}
					if (_childValue.containsKey("Diamond Link")) {
						Topup = _childValue.get("Diamond Link").toString();
					}
				}
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals("All Link")) {
					if (_childValue.containsKey("Admin Support")) {
						Support = _childValue.get("Admin Support").toString();
					}
					if (_childValue.containsKey("Join Match")) {
						Tutorial = _childValue.get("Join Match").toString();
					}
					if (_childValue.containsKey("Diamond Link")) {
						Topup = _childValue.get("Diamond Link").toString();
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
		Admin.addChildEventListener(_Admin_child_listener);
		
		// Match list reply carrying "Table 1" (matches) and "Table 2" (joiners). Open matches are
		// counted per type here, and finished ones reach the result tabs through _DisplayGame.
		_FreeFire_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				// Clearing the lists first makes the counts reflect this reply only. If parsing
				// stops at a bad row, the ids collected before that row are kept and counted.
				ListString1.clear();
				ListString2.clear();
				ListString3.clear();
				ListString4.clear();
				ListString5.clear();
				ListString6.clear();
				
				try {
					// A body that is not a JSON object, or that lacks "Table 1", throws here and
					// leaves all six lists empty, so every label shows "No Matches Found".
					JSONObject all = new JSONObject(_response);
					JSONArray table1 = all.getJSONArray("Table 1");
					
					for (int i = 0; i < table1.length(); i++) {
						JSONObject t1 = table1.getJSONObject(i);
						// Only rows whose match_result is exactly "NO" are counted. A match_type
						// outside the six listed names is counted nowhere.
						if (t1.getString("match_result").equals("NO")) {
							if (t1.getString("match_type").equals("Classic")) {
								ListString1.add(t1.getString("id"));
							}
							if (t1.getString("match_type").equals("Clash Squad")) {
								ListString2.add(t1.getString("id"));
							}
							if (t1.getString("match_type").equals("Classic Tour")) {
								ListString3.add(t1.getString("id"));
							}
							if (t1.getString("match_type").equals("Clash Squad Tour")) {
								ListString4.add(t1.getString("id"));
							}
							if (t1.getString("match_type").equals("Free Match")) {
								ListString5.add(t1.getString("id"));
							}
							if (t1.getString("match_type").equals("Ludo Regular")) {
								ListString6.add(t1.getString("id"));
							}
						}
					}
				}catch(Exception e){
					
				}
				
				// Three Classic ids give "3 Matches Found", and zero ids give "No Matches Found".
				if (ListString1.size() > 0) {
					Found1.setText(String.valueOf((long)(ListString1.size())).concat(" Matches Found"));
				}
				else {
					Found1.setText("No Matches Found");
				}
				if (ListString2.size() > 0) {
					Found2.setText(String.valueOf((long)(ListString2.size())).concat(" Matches Found"));
				}
				else {
					Found2.setText("No Matches Found");
				}
				if (ListString3.size() > 0) {
					Found3.setText(String.valueOf((long)(ListString3.size())).concat(" Matches Found"));
				}
				else {
					Found3.setText("No Matches Found");
				}
				if (ListString4.size() > 0) {
					Found4.setText(String.valueOf((long)(ListString4.size())).concat(" Matches Found"));
				}
				else {
					Found4.setText("No Matches Found");
				}
				// Free Match ids (ListString5) feed Found6 and Ludo Regular ids (ListString6) feed
				// Found5, so the label number follows the layout rather than the list number.
				if (ListString5.size() > 0) {
					Found6.setText(String.valueOf((long)(ListString5.size())).concat(" Matches Found"));
				}
				else {
					Found6.setText("No Matches Found");
				}
				if (ListString6.size() > 0) {
					Found5.setText(String.valueOf((long)(ListString6.size())).concat(" Matches Found"));
				}
				else {
					Found5.setText("No Matches Found");
				}
				// ListMap3 is rebuilt before _DisplayGame sets the adapters, whose rows call
				// _JoiningStatus against it when drawn.
				_DisplayJoiner(_response, "Table 2");
				_DisplayGame(_response, "Table 1");
			}
			
			// A failed match list request closes the task in the same way as a failed profile
			// request.
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				SketchwareUtil.showMessage(getApplicationContext(), "NO CONNECTION !");
				finishAffinity();
			}
		};
		
		_Ludo_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				// The Ludo King results fill the fifth results tab.
				try {
					// Gson maps the JSON array to a list of maps, and a new adapter is set on each
					// reply. If parsing throws, the previous list and adapter stay in place.
					ListMap2 = new Gson().fromJson(_param2, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
					listview5.setAdapter(new Listview5Adapter(ListMap2));
					((BaseAdapter)listview5.getAdapter()).notifyDataSetChanged();
				}catch(Exception e){
					
				}
			}
			
			// A failed Ludo request leaves the Ludo tab as it was.
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		Fcm_onCompleteListener = new OnCompleteListener<InstanceIdResult>() {
			@Override
			public void onComplete(@NonNull Task<InstanceIdResult> task) {
				final boolean _success = task.isSuccessful();
				final String _token = task.getResult().getToken();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		// Any add, change or removal under AeroX_Slider triggers one full read of the node, and
		// the slides are rebuilt from scratch. When the listener is attached, onChildAdded fires
		// once per existing child, so a node holding 4 slides is read 4 times.
		_AeroX_Slider_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
				AeroX_Slider.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot dataSnapshot) {
						// A new list is assigned before the read, so an adapter created earlier
						// keeps its old list until the new adapters are set below.
						Slides = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							// Children of a snapshot arrive in key order, so the slides appear in
							// the order of their database keys.
							for (DataSnapshot _data : dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								Slides.add(_map);
							}
						} catch (Exception _e) {
							_e.printStackTrace();
						}
						
						// A fresh adapter is set on both views. With the default getItemPosition,
						// notifying the old pager adapter would not rebuild pages it had already
						// created.
						ViewPage.setAdapter(new ViewPageAdapter(Slides));
						RecyclerView.setAdapter(new RecyclerViewAdapter(Slides));
						// With no slides, the dot row is hidden.
						if (Slides.size() == 0) {
							RecyclerView.setVisibility(View.GONE);
						}
						else {
							RecyclerView.setVisibility(View.VISIBLE);
						}
					}
					
					@Override
					public void onCancelled(DatabaseError databaseError) {
					}
				});
				
			}
			
			// A changed slide triggers the same full rebuild as an added one.
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
				AeroX_Slider.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot dataSnapshot) {
						Slides = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								Slides.add(_map);
							}
						} catch (Exception _e) {
							_e.printStackTrace();
						}
						
						ViewPage.setAdapter(new ViewPageAdapter(Slides));
						RecyclerView.setAdapter(new RecyclerViewAdapter(Slides));
						if (Slides.size() == 0) {
							RecyclerView.setVisibility(View.GONE);
						}
						else {
							RecyclerView.setVisibility(View.VISIBLE);
						}
					}
					
					@Override
					public void onCancelled(DatabaseError databaseError) {
					}
				});
				
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			// A removal triggers the same full rebuild.
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
				AeroX_Slider.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot dataSnapshot) {
						Slides = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								Slides.add(_map);
							}
						} catch (Exception _e) {
							_e.printStackTrace();
						}
						
						ViewPage.setAdapter(new ViewPageAdapter(Slides));
						RecyclerView.setAdapter(new RecyclerViewAdapter(Slides));
						if (Slides.size() == 0) {
							RecyclerView.setVisibility(View.GONE);
						}
						else {
							RecyclerView.setVisibility(View.VISIBLE);
						}
					}
					
					@Override
					public void onCancelled(DatabaseError databaseError) {
					}
				});
				
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		AeroX_Slider.addChildEventListener(_AeroX_Slider_child_listener);
		
		// Statistics reply for My Matches. FoundView1 is hidden first and shown again only when
		// the list is empty; a non-empty list shows MatchBG.
		_MySQL_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				FoundView1.setVisibility(View.GONE);
				
				try {
					// If parsing throws, MyMacth keeps the rows of an earlier reply, or stays
					// empty on the first call, and the size check below uses that list.
					MyMacth = new Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
					listview1.setAdapter(new Listview1Adapter(MyMacth));
					((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
				}catch(Exception e){
					
				}
				if (MyMacth.size() > 0) {
					MatchBG.setVisibility(View.VISIBLE);
				}
				else {
					FoundView1.setVisibility(View.VISIBLE);
				}
			}
			
			// Unlike the profile and match list errors, this one shows a message and leaves the
			// screen open.
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				SketchwareUtil.showMessage(getApplicationContext(), "NO CONNECTION!");
			}
		};
		
		// Applies tile artwork and tile names from the AeroX_Ic_Change node. Added and changed
		// events share the same code, so edits appear while the screen is open.
		_AeroX_Ic_Change_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// The "Image" child needs keys img1 to img6. Glide loads each one into IMG1 to
				// IMG6, in that order.
				if (_childKey.equals("Image")) {
					Glide.with(getApplicationContext()).load(Uri.parse(_childValue.get("img1").toString())).into(IMG1);
					Glide.with(getApplicationContext()).load(Uri.parse(_childValue.get("img2").toString())).into(IMG2);
					Glide.with(getApplicationContext()).load(Uri.parse(_childValue.get("img3").toString())).into(IMG3);
					Glide.with(getApplicationContext()).load(Uri.parse(_childValue.get("img4").toString())).into(IMG4);
					Glide.with(getApplicationContext()).load(Uri.parse(_childValue.get("img5").toString())).into(IMG5);
					Glide.with(getApplicationContext()).load(Uri.parse(_childValue.get("img6").toString())).into(IMG6);
				}
				// The "Name" child needs keys N1 to N6, which map in order onto the six tile
				// labels.
				if (_childKey.equals("Name")) {
					Tv_Br.setText(_childValue.get("N1").toString());
					Tv_Cs.setText(_childValue.get("N2").toString());
					Tv_Lw.setText(_childValue.get("N3").toString());
					Tv_Varses.setText(_childValue.get("N4").toString());
					Tv_Ludo.setText(_childValue.get("N5").toString());
					Tv_Free.setText(_childValue.get("N6").toString());
				}
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals("Image")) {
					Glide.with(getApplicationContext()).load(Uri.parse(_childValue.get("img1").toString())).into(IMG1);
					Glide.with(getApplicationContext()).load(Uri.parse(_childValue.get("img2").toString())).into(IMG2);
					Glide.with(getApplicationContext()).load(Uri.parse(_childValue.get("img3").toString())).into(IMG3);
					Glide.with(getApplicationContext()).load(Uri.parse(_childValue.get("img4").toString())).into(IMG4);
					Glide.with(getApplicationContext()).load(Uri.parse(_childValue.get("img5").toString())).into(IMG5);
					Glide.with(getApplicationContext()).load(Uri.parse(_childValue.get("img6").toString())).into(IMG6);
				}
				if (_childKey.equals("Name")) {
					Tv_Br.setText(_childValue.get("N1").toString());
					Tv_Cs.setText(_childValue.get("N2").toString());
					Tv_Lw.setText(_childValue.get("N3").toString());
					Tv_Varses.setText(_childValue.get("N4").toString());
					Tv_Ludo.setText(_childValue.get("N5").toString());
					Tv_Free.setText(_childValue.get("N6").toString());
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
		AeroX_Ic_Change.addChildEventListener(_AeroX_Ic_Change_child_listener);
		
		// Replaces the fixed notice text set in _HomeDesign with the "Notice" value of the
		// AeroX_Notice child. Removing that child blanks the text.
		_AeroX_Notice_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals("AeroX_Notice")) {
					if (_childValue.containsKey("Notice")) {
						Notice.setText(_childValue.get("Notice").toString());
					}
				}
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals("AeroX_Notice")) {
					if (_childValue.containsKey("Notice")) {
						Notice.setText(_childValue.get("Notice").toString());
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
				// The removed snapshot still carries its last value, so the check finds "Notice"
				// and the view is cleared.
				if (_childKey.equals("AeroX_Notice")) {
					if (_childValue.containsKey("Notice")) {
						Notice.setText("");
					}
				}
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
			}
		};
		AeroX_Notice.addChildEventListener(_AeroX_Notice_child_listener);
		
		// Notice reply, requested once per creation from initializeLogic. The dialog opens only
		// when "status" is exactly "success".
		_view_notice_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				deve_rasel_01332596754 = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>(){}.getType());
				if (deve_rasel_01332596754.get("status").toString().equals("success")) {
					{
						// The dialog cannot be cancelled by back or by tapping outside it; only
						// the Close view dismisses it.
						AlertDialog Dialog = new AlertDialog.Builder(AeroxHomeActivity.this).create();
						View inflate = getLayoutInflater().inflate(R.layout.notice, null);
						Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
						Dialog.setView(inflate);
						
						LinearLayout BG = inflate.findViewById(R.id.BG);
						TextView HomeNotice = inflate.findViewById(R.id.HomeNotice);
						
						BG.setBackground(new GradientDrawable() {
							public GradientDrawable getIns(int a, int b) {
								this.setCornerRadius(a);
								this.setColor(b);
								return this;
							}
						}.getIns((int)10, 0xFFFFFFFF));
						
						HomeNotice.setText(deve_rasel_01332596754.get("notice").toString());
						
						LinearLayout Close = inflate.findViewById(R.id.Close);
						
						// Close gets a 40-pixel radius and a 2-pixel stroke in the same orange as
						// its fill.
						_RippleRound(Close, "#F67C01", "#F67C01", 40, 2, "#F67C01");
						
						Close.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								Dialog.dismiss();
							}
						});
						Dialog.setCancelable(false);
						Dialog.show();
						
					}
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		// Update prompt. For each child of the update node, the whole node is read once, and then
		// that child's recent_version is compared with the installed version.
		_update_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
				// The single read runs after the child event, and its results go into map. The
				// values used below come from the child captured in _childValue.
				update.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot dataSnapshot) {
						map = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								map.add(_map);
							}
						} catch (Exception _e) {
							_e.printStackTrace();
						}
						
						recent_version = _childValue.get("recent_version").toString();
						description = _childValue.get("description").toString();
						// Both strings are parsed as decimal numbers. For example, ver "1.2" and
						// recent_version "1.3" open the dialog, while equal values or a lower
						// remote value do not. A value with two dots, such as "1.2.3", cannot be
						// parsed and throws NumberFormatException.
						if (Double.parseDouble(ver) < Double.parseDouble(recent_version)) {
							{
								AlertDialog dialog = new AlertDialog.Builder(AeroxHomeActivity.this).create();
								View inflate = getLayoutInflater().inflate(R.layout.custom, null);
								dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
								dialog.setView(inflate);
								
								TextView now = inflate.findViewById(R.id.now);
								TextView version = inflate.findViewById(R.id.version);
								TextView whats_new = inflate.findViewById(R.id.whats_new);
								LinearLayout bg = inflate.findViewById(R.id.bg);
								
								version.setText("Version : ".concat(recent_version));
								whats_new.setText(_childValue.get("description").toString());
								
								_rippleRoundStroke(bg, "#FFFFFF", "#000000", 15, 0, "#000000");
								_rippleRoundStroke(now, "#FF9800", "#40FFFFFF", 15, 0, "#000000");
								
								// The update button opens the child's "url" but does not dismiss
								// the dialog. Because the dialog cannot be cancelled, it is still
								// showing when the user returns.
								now.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										Website.setAction(Intent.ACTION_VIEW);
										Website.setData(Uri.parse(_childValue.get("url").toString()));
										startActivity(Website);
									}
								});
								dialog.setCancelable(false);
								dialog.show();
							}
						}
					}
					
					@Override
					public void onCancelled(DatabaseError databaseError) {
					}
				});
				
			}
			
			// A changed child's value is only read here. A new recent_version is acted on the next
			// time the listener is attached and the child is reported as added.
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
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
		update.addChildEventListener(_update_child_listener);
	}
	
	/**
	 * Runs once, after initialize: starts the slider, styles the home pane, sets up the window and
	 * the navigation, then sends the notice request and reads the installed version.
	 */
	private void initializeLogic() {
		_ImagesSliders();
		_HomeDesign();
		Window window = this.getWindow();
		// Clearing the translucent flag and enabling system bar backgrounds lets the transparent
		// status bar color take effect. LIGHT_STATUS_BAR draws the status icons dark so they show
		// on a light background.
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(Color.TRANSPARENT);
		window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		// Forces the light theme for the whole application, not just this screen.
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
		// The ids 0 to 3 here are the case numbers the navigation listener switches on. All four
		// items share order 0, so they appear in the order they are added.
		Navigation.getMenu().add(0,0,0,"Play").setIcon(R.drawable.play);
		Navigation.getMenu().add(0,1,0,"My Matches").setIcon(R.drawable.my_matches);
		Navigation.getMenu().add(0,2,0,"Results").setIcon(R.drawable.results);
		Navigation.getMenu().add(0,3,0,"Profile").setIcon(R.drawable.profile);
		// Elevation is set to 5 here and to 8 a few lines below; the later value is the one that
		// stays.
		Elevation.setElevation((float)5);
		BottomNavigationView navigation = (BottomNavigationView) findViewById(R.id.Navigation);
		// A null tint list keeps the menu icons in their own drawable colors.
		navigation.setItemIconTintList(null);
		// Both gradient colors are white, so the background is a solid fill.
		int[] colors1 = {Color.parseColor("#FFFFFF"),Color.parseColor("#FFFFFF")};
		final GradientDrawable LIKET = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,colors1);
		// The eight radii are x/y pairs for top-left, top-right, bottom-right and bottom-left. So
		// {0,0,0,0,15,15,15,15} rounds only the two bottom corners, by 15 pixels each.
		LIKET.setCornerRadii(new float[]{0,0,0,0,15,15,15,15});
		LIKET.setStroke((int)0,Color.parseColor("#000000")); 
		Elevation.setElevation((float)8);
		Elevation.setBackground(LIKET);
		// fab is the same view as _fab, looked up a second time.
		FloatingActionButton fab = (FloatingActionButton) findViewById(R.id._fab);
		fab.setImageTintList(null);
		// 54dp converted to pixels and rounded to the nearest whole pixel. At density 2.0 this is
		// 108 + 0.5 = 108.5, which the cast truncates to 108.
		_fab.setMaxImageSize((int)(54 * getResources().getDisplayMetrics().density + 0.5f));
		int _fabImageSize = (int) (54 * getResources().getDisplayMetrics().density + 0.5f);
		_fab.setMaxImageSize(_fabImageSize);
		_fab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#EBDDFF")));
		_fab.setCompatElevation(15);
		// Only the first result list is visible at start, matching result tab 1.
		listview11.setVisibility(View.VISIBLE);
		listview2.setVisibility(View.GONE);
		listview3.setVisibility(View.GONE);
		listview4.setVisibility(View.GONE);
		listview5.setVisibility(View.GONE);
		listview6.setVisibility(View.GONE);
		// Both loading spinners are drawn in #48454E.
		_ProgressColors(Load1, "#48454E");
		_ProgressColors(progressbar1, "#48454E");
		// All six result tabs start in the unselected style.
		_RippleRound(List1, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(List2, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(List3, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(List4, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(List5, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(List6, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		// This GET runs once per creation, not on every onStart.
		view_notice.startRequestNetwork("GET", "https://gamehub.example/view_notice.php", "", _view_notice_request_listener);
		package_name = "nsbd.online";
		try {
			// ver stays empty if the package lookup fails, and the exception text is shown as a
			// toast.
			ver = getPackageManager().getPackageInfo(package_name, PackageManager.GET_ACTIVITIES).versionName;
		} catch (Exception e) {
			showMessage(e.toString());
		}
	}
	
	/**
	 * Asks for confirmation before leaving. super is not called, so pressing back does not close
	 * the screen on its own. Choosing YES finishes every activity in the task.
	 */
	@Override
	public void onBackPressed() {
		// AEROX_DIALOG is the same builder used for logout, so this title stays on it afterwards.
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
	
	/**
	 * Runs each time the screen becomes visible, including on return from the wallet or match
	 * screens, so the profile, match list and Ludo results are refreshed each time. A reported VPN
	 * closes the task before any request is sent.
	 */
	@Override
	public void onStart() {
		super.onStart();
		if (VpnDetection.IsVpnConnected(getApplicationContext())) {
			finishAffinity();
		}
		else {
			// Profile request with type "one" and the stored email; the reply goes to
			// _MySql_request_listener.
			Map1 = new HashMap<>();
			Map1.put("type", "one");
			Map1.put("email", User.getString("Email", ""));
			MySql.setParams(Map1, 0);
			// The path appended to the base URL is the String that this anonymous object's
			// toString builds from its byte array, using the platform default charset.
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
			// Match list request naming the "freefire" and "joiners" tables. The listener expects
			// a reply carrying "Table 1" and "Table 2".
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
			// Ludo results request with type "getdata".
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
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops the slider and any pending reveal, and lets the database drop this screen.
		_timer.cancel();
		// Each removal passes the same listener object that was added in initialize, which is what
		// detaches that registration.
		Admin.removeEventListener(_Admin_child_listener);
		AeroX_Slider.removeEventListener(_AeroX_Slider_child_listener);
		AeroX_Ic_Change.removeEventListener(_AeroX_Ic_Change_child_listener);
		AeroX_Notice.removeEventListener(_AeroX_Notice_child_listener);
		update.removeEventListener(_update_child_listener);
	}
	
	/**
	 * Styles the home pane once: sets the default notice with a marquee, gives the tiles rounded
	 * backgrounds and padding, sets the starting pane visibility, loads the fonts, fills the
	 * version label and adds ripples to the menu tiles.
	 */
	public void _HomeDesign() {
		// Fixed text shown until the AeroX_Notice node sends a replacement.
		Notice.setText("\u09af\u09c7\u0995\u09cb\u09a8 \u09aa\u09cd\u09b0\u09df\u09cb\u099c\u09a8\u09c7 \u099f\u09c7\u09b2\u09bf\u0997\u09cd\u09b0\u09be\u09ae\u09c7 \u09af\u09cb\u0997\u09be\u09af\u09cb\u0997 \u0995\u09b0\u09c1\u09a8 \u098f\u09ac\u0982 \u098f\u09a1\u09ae\u09bf\u09a8\u0995\u09c7 \u0987\u09a8\u09ac\u0995\u09cd\u09b8 \u0995\u09b0\u09c7 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8 \u09b8\u09ae\u09be\u09a7\u09be\u09a8 \u09aa\u09be\u09ac\u09c7\u09a8 \u0987\u09a8\u09b6\u09be\u0986\u09b2\u09cd\u09b2\u09be\u09b9 \u0964");
		_NoticeScrolling(Notice);
		// Each match tile gets a solid background whose corner radius is read from its CardView,
		// so the tile's fill follows the card's rounded shape.
		CardView Corner = (CardView) findViewById(R.id.Corner1);
		LinearLayout Linear = (LinearLayout) findViewById(R.id.Match1);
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
		// 4dp converted to pixels: at density 3.0 this is 12 + 0.5 = 12.5, which is truncated to
		// 12.
		final int d = (int) (4 * getResources().getDisplayMetrics().density + 0.5f);
		Match1.setPadding(d,d,d,d);
		Match2.setPadding(d,d,d,d);
		Match3.setPadding(d,d,d,d);
		Match4.setPadding(d,d,d,d);
		Match5.setPadding(d,d,d,d);
		Match6.setPadding(d,d,d,d);
		// Only the home pane stays visible at start.
		ShopBg.setVisibility(View.GONE);
		ResultBg.setVisibility(View.GONE);
		ProfileBG.setVisibility(View.GONE);
		// createFromAsset loads the font file from the app assets again on each call.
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
			// Reads the running package's own versionName through getPackageName, while
			// initializeLogic uses the fixed package_name.
			Version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
			Tv23.setText("Version: V".concat(Version));
		} catch (android.content.pm.PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// "#9E9E9E9E" has eight hex digits, which Color.parseColor reads as ARGB: an alpha of
		// 0x9E, which is 158 out of 255, over the grey 9E9E9E.
		_RippleRound(BgWallet, "#FEF7FF", "#E0E0E0", 20, 1, "#9E9E9E9E");
		_RippleRound(BgWithdraw, "#FEF7FF", "#E0E0E0", 20, 1, "#9E9E9E9E");
		_RippleRound(BgProfile, "#FEF7FF", "#E0E0E0", 20, 1, "#9E9E9E9E");
		_RippleRound(BgAllRules, "#FEF7FF", "#E0E0E0", 20, 1, "#9E9E9E9E");
		_RippleRound(BgTop, "#FEF7FF", "#E0E0E0", 20, 1, "#9E9E9E9E");
		_RippleRound(BgDeveloper, "#FEF7FF", "#E0E0E0", 20, 1, "#9E9E9E9E");
		// GradientDrawable limits a corner radius to half the shorter side, so a radius of 360
		// gives the logout button fully round ends.
		_RippleRound(Logout, "#42A5F5", "#FFFFFF", 360, 0, "#FFFFFF");
	}
	
	/**
	 * Builds a rounded, stroked fill and wraps it in a RippleDrawable. The color list holds one
	 * empty state set, which matches every state, so _pressed becomes the ripple color. Radius and
	 * stroke width are in pixels, not dp.
	 */
	public void _RippleRound(final View _view, final String _focus, final String _pressed, final double _round, final double _stroke, final String _strokeColor) {
		android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
		GG.setColor(Color.parseColor(_focus));
		GG.setCornerRadius((float)_round);
		// The leading "#" is stripped and then added back, so "757575" and "#757575" give the same
		// color.
		GG.setStroke((int)_stroke, Color.parseColor("#"+_strokeColor.replace("#", "")));
		android.content.res.ColorStateList colorStateList = new android.content.res.ColorStateList(
		new int[][]{new int[]{}},
		new int[]{Color.parseColor(_pressed)}
		);
		// With a null mask, the ripple is clipped to the shape of the content drawable.
		android.graphics.drawable.RippleDrawable rippleDrawable = new android.graphics.drawable.RippleDrawable(colorStateList, GG, null);
		_view.setBackground(rippleDrawable);
	}
	
	/**
	 * Asks Firebase Instance ID for the current token and stores it under "FcmId" with commit. An
	 * unsuccessful task leaves the stored value unchanged.
	 */
	public void _FcmDeviceID() {
		FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
			@Override
			public void onComplete(@NonNull Task<InstanceIdResult> task) {
				if (task.isSuccessful()) { 
					String newToken = task.getResult().getToken();
					User.edit().putString("FcmId", newToken).commit();
				}
			}
		});
	}
	
	/**
	 * Rebuilds ListMap3 from the "Table 2" array. A row missing type, email or match_id throws,
	 * and the rows read before it are kept.
	 */
	public void _DisplayJoiner(final String _JSON, final String _Type) {
		Map3.clear();
		ListMap3.clear();
		try {
			JSONObject _obj = new JSONObject(_JSON);
			JSONArray _arr = _obj.getJSONArray("Table 2");
			{
				for(int _idx = 0; _idx < _arr.length(); _idx++) {
					JSONObject _item = _arr.getJSONObject(_idx);
					// A fresh map for each row keeps the entries in ListMap3 independent of one
					// another.
					Map3 = new HashMap<>();
					Map3.put("type", _item.getString("type"));
					Map3.put("email", _item.getString("email"));
					Map3.put("match_id", _item.getString("match_id"));
					ListMap3.add(Map3);
				}
			}
		} catch (Exception e) {
			
		}
	}
	
	/**
	 * Rebuilds the finished-match lists from the named table. Each row whose match_result is "YES"
	 * is copied into the list for its match_type. Each copy sets a new adapter on that type's list
	 * view, so the last adapter holds the full list. Ludo Regular rows are not placed here.
	 */
	public void _DisplayGame(final String _JSONEncode, final String _TableName) {
		Aerox_Match1.clear();
		Aerox_Match2.clear();
		Aerox_Match3.clear();
		Aerox_Match4.clear();
		Aerox_Match6.clear();
		
		Aerox_List1.clear();
		Aerox_List2.clear();
		Aerox_List3.clear();
		Aerox_List4.clear();
		Aerox_List6.clear();
		
		try {
			JSONObject _obj = new JSONObject(_JSONEncode);
			JSONArray _arr = _obj.getJSONArray(_TableName);
			{
				for(int _idx = 0; _idx < _arr.length(); _idx++) {
					JSONObject _item = _arr.getJSONObject(_idx);
					// A row whose match_result is anything other than "YES" is skipped, and so is
					// a finished row whose type matches none of the five branches.
					if (_item.getString("match_result").equals("YES")) {
						if (_item.getString("match_type").equals("Classic")) {
							// The lists are cleared and reused, not replaced, so an adapter set by
							// an earlier call sees them emptied and refilled.
							Aerox_Match1 = new HashMap<>();
							Aerox_Match1.put("id", _item.getString("id"));
							Aerox_Match1.put("match_title", _item.getString("match_title"));
							Aerox_Match1.put("match_time", _item.getString("match_time"));
							Aerox_Match1.put("total_prize", _item.getString("total_prize"));
							Aerox_Match1.put("per_kill", _item.getString("per_kill"));
							Aerox_Match1.put("entry_fee", _item.getString("entry_fee"));
							Aerox_Match1.put("entry_type", _item.getString("entry_type"));
							Aerox_Match1.put("version", _item.getString("version"));
							Aerox_Match1.put("play_map", _item.getString("play_map"));
							Aerox_Match1.put("prize_details", _item.getString("prize_details"));
							Aerox_List1.add(Aerox_Match1);
							listview11.setAdapter(new Listview11Adapter(Aerox_List1));
							((BaseAdapter)listview11.getAdapter()).notifyDataSetChanged();
						}
						if (_item.getString("match_type").equals("Clash Squad")) {
							Aerox_Match2 = new HashMap<>();
							Aerox_Match2.put("id", _item.getString("id"));
							Aerox_Match2.put("match_title", _item.getString("match_title"));
							Aerox_Match2.put("match_time", _item.getString("match_time"));
							Aerox_Match2.put("total_prize", _item.getString("total_prize"));
							Aerox_Match2.put("per_kill", _item.getString("per_kill"));
							Aerox_Match2.put("entry_fee", _item.getString("entry_fee"));
							Aerox_Match2.put("entry_type", _item.getString("entry_type"));
							Aerox_Match2.put("version", _item.getString("version"));
							Aerox_Match2.put("play_map", _item.getString("play_map"));
							Aerox_Match2.put("prize_details", _item.getString("prize_details"));
							Aerox_List2.add(Aerox_Match2);
							listview2.setAdapter(new Listview2Adapter(Aerox_List2));
							((BaseAdapter)listview2.getAdapter()).notifyDataSetChanged();
						}
						if (_item.getString("match_type").equals("Classic Tour")) {
							Aerox_Match3 = new HashMap<>();
							Aerox_Match3.put("id", _item.getString("id"));
							Aerox_Match3.put("match_title", _item.getString("match_title"));
							Aerox_Match3.put("match_time", _item.getString("match_time"));
							Aerox_Match3.put("total_prize", _item.getString("total_prize"));
							Aerox_Match3.put("per_kill", _item.getString("per_kill"));
							Aerox_Match3.put("entry_fee", _item.getString("entry_fee"));
							Aerox_Match3.put("entry_type", _item.getString("entry_type"));
							Aerox_Match3.put("version", _item.getString("version"));
							Aerox_Match3.put("play_map", _item.getString("play_map"));
							Aerox_Match3.put("prize_details", _item.getString("prize_details"));
							Aerox_List3.add(Aerox_Match3);
							listview3.setAdapter(new Listview3Adapter(Aerox_List3));
							((BaseAdapter)listview3.getAdapter()).notifyDataSetChanged();
						}
						if (_item.getString("match_type").equals("Clash Squad Tour")) {
							Aerox_Match4 = new HashMap<>();
							Aerox_Match4.put("id", _item.getString("id"));
							Aerox_Match4.put("match_title", _item.getString("match_title"));
							Aerox_Match4.put("match_time", _item.getString("match_time"));
							Aerox_Match4.put("total_prize", _item.getString("total_prize"));
							Aerox_Match4.put("per_kill", _item.getString("per_kill"));
							Aerox_Match4.put("entry_fee", _item.getString("entry_fee"));
							Aerox_Match4.put("entry_type", _item.getString("entry_type"));
							Aerox_Match4.put("version", _item.getString("version"));
							Aerox_Match4.put("play_map", _item.getString("play_map"));
							Aerox_Match4.put("prize_details", _item.getString("prize_details"));
							Aerox_List4.add(Aerox_Match4);
							listview4.setAdapter(new Listview4Adapter(Aerox_List4));
							((BaseAdapter)listview4.getAdapter()).notifyDataSetChanged();
						}
						if (_item.getString("match_type").equals("Free Match")) {
							Aerox_Match6 = new HashMap<>();
							Aerox_Match6.put("id", _item.getString("id"));
							Aerox_Match6.put("match_title", _item.getString("match_title"));
							Aerox_Match6.put("match_time", _item.getString("match_time"));
							Aerox_Match6.put("total_prize", _item.getString("total_prize"));
							Aerox_Match6.put("entry_fee", _item.getString("entry_fee"));
							Aerox_Match6.put("entry_type", _item.getString("entry_type"));
							Aerox_Match6.put("version", _item.getString("version"));
							Aerox_Match6.put("play_map", _item.getString("play_map"));
							Aerox_Match6.put("prize_details", _item.getString("prize_details"));
							Aerox_List6.add(Aerox_Match6);
							listview6.setAdapter(new Listview6Adapter(Aerox_List6));
							((BaseAdapter)listview6.getAdapter()).notifyDataSetChanged();
							// per_kill is put after the adapter is set. The adapter reads the map
							// only when a row is drawn, so the key is present by then.
							Aerox_Match6.put("per_kill", _item.getString("per_kill"));
						}
					}
				}
			}
		} catch (Exception e) {
			
		}
		// Each list view is shown when its list has rows and hidden when it is empty, regardless
		// of which tab is highlighted.
		if (Aerox_List1.size() > 0) {
			listview11.setVisibility(View.VISIBLE);
		}
		else {
			listview11.setVisibility(View.GONE);
		}
		if (Aerox_List2.size() > 0) {
			listview2.setVisibility(View.VISIBLE);
		}
		else {
			listview2.setVisibility(View.GONE);
		}
		if (Aerox_List3.size() > 0) {
			listview3.setVisibility(View.VISIBLE);
		}
		else {
			listview3.setVisibility(View.GONE);
		}
		if (Aerox_List4.size() > 0) {
			listview4.setVisibility(View.VISIBLE);
		}
		else {
			listview4.setVisibility(View.GONE);
		}
		if (Aerox_List6.size() > 0) {
			listview6.setVisibility(View.VISIBLE);
		}
		else {
			listview6.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Sets Num3 to 1 and Joined to true when a "freefire" entry matches the stored email and _ID,
	 * and Joined to false otherwise.
	 */
	public void _JoiningStatus(final String _ID) {
		Num2 = 0;
		Num3 = 0;
		// Num2 advances with the loop counter, so each pass checks the row at the same index. For
		// example, with stored email a@x and _ID "7", a row (freefire, a@x, 7) sets Num3 to 1 and
		// Joined to true, while a row (ludo, a@x, 7) fails on type.
		for(int _repeat16 = 0; _repeat16 < (int)(ListMap3.size()); _repeat16++) {
			if (ListMap3.get((int)Num2).get("type").toString().equals("freefire")) {
				if (ListMap3.get((int)Num2).get("email").toString().equals(User.getString("Email", ""))) {
					if (ListMap3.get((int)Num2).get("match_id").toString().equals(_ID)) {
						Num3 = 1;
						Joined = true;
					}
				}
			}
			Num2++;
		}
		// Num3 stays 0 when no entry matched, so Joined is false for this _ID.
		if (Num3 == 0) {
			Joined = false;
		}
	}
	
	/**
	 * Clears any earlier filter, then tints the image with the parsed color.
	 */
	public void _ImageColor(final ImageView _img, final String _color) {
		_img.clearColorFilter();
		
		_img.setColorFilter(Color.parseColor(_color.toString()));
	}
	
	/**
	 * A marquee runs only on a single-line view that is also selected, so all three settings are
	 * needed.
	 */
	public void _NoticeScrolling(final TextView _view) {
		_view.setSingleLine(true);
		_view.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		_view.setSelected(true);
	}
	
	/**
	 * Same marquee setup as _NoticeScrolling.
	 */
	public void _Scrolling(final TextView _view) {
		_view.setSingleLine(true);
		_view.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		_view.setSelected(true);
	}
	
	/**
	 * Scales the view from 90% to 100% over 300 ms, pivoting at half its width and 70% of its
	 * height. fillAfter keeps the final scale after the animation ends.
	 */
	public void _clickAnimation(final View _view) {
		ScaleAnimation Rotate_Anim = new ScaleAnimation (
		0.9f, 1.0f, 
		0.9f, 1.0f,
		Animation.RELATIVE_TO_SELF, 0.5f, 
		Animation.RELATIVE_TO_SELF, 0.7f);
		Rotate_Anim.setDuration((long)300);
		Rotate_Anim.setFillAfter (true);
		_view.startAnimation(Rotate_Anim);
	}
	
	public void _ImagesSliders() {
		// Lays the dot row out horizontally. setHasFixedSize lets the RecyclerView skip
		// re-measuring itself when the adapter contents change.
		RecyclerView.setLayoutManager(new LinearLayoutManager(AeroxHomeActivity.this, LinearLayoutManager.HORIZONTAL, false));
		RecyclerView.setHasFixedSize(true);
		
		Position = 0;
		SlideView = 0;
		// Advances the slider every two seconds and wraps back to the first slide. It has its own
		// task, so the tabs that cancel AeroX_TimeR leave it turning.
		Sliding = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Trace with 3 slides: SlideView 0 shows page 0 and becomes 1, then pages
						// 1 and 2 follow. After showing page 2 it reaches 3, which equals the
						// size, so it wraps back to 0.
						ViewPage.setCurrentItem((int)(SlideView));
						SlideView++;
						if (SlideView == Slides.size()) {
							SlideView = 0;
						}
					}
				});
			}
		};
		// The first tick comes after 2000 ms and then every 2000 ms. Fixed-rate scheduling runs
		// late ticks back to back to catch up.
		_timer.scheduleAtFixedRate(Sliding, (int)(2000), (int)(2000));
	}
	
	public void _ProgressColors(final ProgressBar _progressbar, final String _color) {
		// SRC_IN keeps the drawable's shape but replaces its color, so the spinner is drawn in
		// _color.
		_progressbar.getIndeterminateDrawable().setColorFilter(Color.parseColor(_color), android.graphics.PorterDuff.Mode.SRC_IN);
	}
	
	/**
	 * Builds the same drawable as _RippleRound, under different parameter names.
	 */
	public void _Ripple(final View _view, final String _color, final String _rippleColor, final double _radius, final double _stroke, final String _strokeColor) {
		android.graphics.drawable.GradientDrawable sd = new android.graphics.drawable.GradientDrawable();
		sd.setColor(Color.parseColor(_color));
		sd.setCornerRadius((float)_radius);
		sd.setStroke((int)_stroke, Color.parseColor("#"+_strokeColor.replace("#", "")));
		android.content.res.ColorStateList clr = new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{(Color.parseColor(_rippleColor))});
		android.graphics.drawable.RippleDrawable rd = new android.graphics.drawable.RippleDrawable(clr, sd, null);
		_view.setBackground(rd);
	}
	
	/**
	 * Builds the same drawable as _RippleRound; the update dialog uses this version for its
	 * background and button.
	 */
	public void _rippleRoundStroke(final View _view, final String _focus, final String _pressed, final double _round, final double _stroke, final String _strokeClr) {
		android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
		GG.setColor(Color.parseColor(_focus));
		GG.setCornerRadius((float)_round);
		GG.setStroke( (int) _stroke ,  (Color.parseColor("#"+_strokeClr.replace("#","")))  );
		android.content.res.ColorStateList RE = new android.content.res.ColorStateList (new int[][]{new int[]{}},new int[]{  Color.parseColor(_pressed)});
		android.graphics.drawable.RippleDrawable RDD = new android.graphics.drawable.RippleDrawable(RE, GG, null);
		_view.setBackground(RDD);
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// Short toast using the application context.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// X offset of the view within its window, in pixels.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		// Y offset of the view within its window, in pixels.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		// Inclusive at both ends. For example, min 3 and max 5 give nextInt(3), which is 0 to 2,
		// plus 3, so the result is 3 to 5.
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		// Collects the positions whose checked flag is true, as doubles. ListView returns null
		// here when the choice mode is none, so the list must have a choice mode set.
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
		// Converts dp to pixels for this display: 8dp at density 2.0 gives 16.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Screen width and height are in raw pixels.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
 /**
  * Adapter for the Classic results list. Its rows come from Aerox_List1, and each map holds the
  * fields that _DisplayGame copied.
  */
 public class Listview11Adapter extends BaseAdapter {
  ArrayList<HashMap<String, Object>> _data;
  /**
   * The adapter keeps a reference to the caller's list, not a copy, so when _DisplayGame clears
   * and refills Aerox_List1 this adapter sees the change.
   */
  public Listview11Adapter(ArrayList<HashMap<String, Object>> _arr) {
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
   // A recycled row view is reused when one is given; otherwise the result layout is inflated. The
   // texts, colors and click listener below are all set again on every bind.
   if (_view == null) {
    _view = _inflater.inflate(R.layout.result, null);
   }
   
   final LinearLayout bg = (LinearLayout) _view.findViewById(R.id.BG);
   final LinearLayout Bg14 = (LinearLayout) _view.findViewById(R.id.Bg14);
   final LinearLayout bg1 = (LinearLayout) _view.findViewById(R.id.bg1);
   final LinearLayout linear2 = (LinearLayout) _view.findViewById(R.id.linear2);
   final LinearLayout linear3 = (LinearLayout) _view.findViewById(R.id.linear3);
   final ImageView Img1 = (ImageView) _view.findViewById(R.id.Img1);
   final LinearLayout linear4 = (LinearLayout) _view.findViewById(R.id.linear4);
   final LinearLayout bg69 = (LinearLayout) _view.findViewById(R.id.Bg69);
   final TextView Title = (TextView) _view.findViewById(R.id.Title);
   final TextView Time = (TextView) _view.findViewById(R.id.Time);
   final TextView textview8 = (TextView) _view.findViewById(R.id.textview8);
   final TextView MatchNumber = (TextView) _view.findViewById(R.id.MatchNumber);
   final LinearLayout linear5 = (LinearLayout) _view.findViewById(R.id.linear5);
   final LinearLayout linear6 = (LinearLayout) _view.findViewById(R.id.linear6);
   final LinearLayout linear7 = (LinearLayout) _view.findViewById(R.id.linear7);
   final TextView Tv1 = (TextView) _view.findViewById(R.id.Tv1);
   final TextView Prize = (TextView) _view.findViewById(R.id.Prize);
   final TextView textview5 = (TextView) _view.findViewById(R.id.textview5);
   final TextView Kill = (TextView) _view.findViewById(R.id.Kill);
   final TextView Tv2 = (TextView) _view.findViewById(R.id.Tv2);
   final TextView Type = (TextView) _view.findViewById(R.id.Type);
   final TextView Tv6 = (TextView) _view.findViewById(R.id.Tv6);
   final TextView Map = (TextView) _view.findViewById(R.id.Map);
   final TextView Tv5 = (TextView) _view.findViewById(R.id.Tv5);
   final TextView Fee = (TextView) _view.findViewById(R.id.Fee);
   final TextView Tv4 = (TextView) _view.findViewById(R.id.Tv4);
   final TextView Version = (TextView) _view.findViewById(R.id.Version);
   final TextView Tv10 = (TextView) _view.findViewById(R.id.Tv10);
   final LinearLayout Upload = (LinearLayout) _view.findViewById(R.id.Upload);
   final ImageView Img6 = (ImageView) _view.findViewById(R.id.Img6);
   final TextView Tv11 = (TextView) _view.findViewById(R.id.Tv11);
   final ImageView Img7 = (ImageView) _view.findViewById(R.id.Img7);
   
   // Bg14 is hidden on every Classic row.
   Bg14.setVisibility(View.GONE);
   // Runs the joined check for this row's id, which sets the shared Joined flag.
   _JoiningStatus(_data.get((int)_position).get("id").toString());
   bg1.setElevation((float)5);
   _RippleRound(bg1, "#FFFFFF", "#EEEEEE", 15, 0, "#000000");
   Title.setText(_data.get((int)_position).get("match_title").toString());
   Time.setText(_data.get((int)_position).get("match_time").toString());
   Prize.setText("৳".concat(_data.get((int)_position).get("total_prize").toString()));
   Type.setText(_data.get((int)_position).get("entry_type").toString());
   Kill.setText("৳".concat(_data.get((int)_position).get("per_kill").toString()));
   Version.setText(_data.get((int)_position).get("version").toString());
   // Row numbers are 1-based: position 0 shows "1".
   MatchNumber.setText(String.valueOf((long)(_position + (double)1)));
   // A fee that parses to zero, such as "0" or "0.00", shows as green "Free". Any other value
   // shows in black after the taka sign. A fee that is not numeric throws NumberFormatException.
   if (Double.parseDouble(_data.get((int)_position).get("entry_fee").toString()) == (double) (0)) {
    Fee.setText("Free");
    Fee.setTextColor(0xFF4CAF50);
   }
   else {
    Fee.setText("৳".concat(_data.get((int)_position).get("entry_fee").toString()));
    Fee.setTextColor(0xFF000000);
   }
   Map.setText(_data.get((int)_position).get("play_map").toString());
   // Opens AeroxPlayerActivity with the match fields as extras and Type "freefire". _position is
   // captured as final, so each listener uses its own row's data; a recycled view gets a new
   // listener on its next bind.
   bg1.setOnClickListener(new View.OnClickListener() {
    public void onClick(View _view) {
     Screen.setClass(getApplicationContext(), AeroxPlayerActivity.class);
     Screen.putExtra("Id", _data.get((int)_position).get("id").toString());
     Screen.putExtra("Type", "freefire");
     Screen.putExtra("Match Title", _data.get((int)_position).get("match_title").toString());
     Screen.putExtra("Match Time", _data.get((int)_position).get("match_time").toString());
     Screen.putExtra("Total Prize", _data.get((int)_position).get("total_prize").toString());
     Screen.putExtra("Per Kill", _data.get((int)_position).get("per_kill").toString());
     Screen.putExtra("Entry Fee", _data.get((int)_position).get("entry_fee").toString());
     Screen.putExtra("Entry Type", _data.get((int)_position).get("entry_type").toString());
     startActivity(Screen);
     overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
   });
   int _d0_cTopColor = Color.parseColor("#273238");
   int _d0_cBottomColor = Color.parseColor("#273238");
   // Only the top-right corner is rounded: the pairs are top-left, top-right, bottom-right and
   // bottom-left, and only the second pair is 16.
   float[] _d0_cRadii = new float[] {0, 0, 16, 16, 0, 0, 0, 0};
   android.graphics.drawable.GradientDrawable _0_d0_gd = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, new int[] {_d0_cTopColor, _d0_cBottomColor});
	_0_d0_gd.setCornerRadii(_d0_cRadii);
	_0_d0_gd.setStroke((int) 0, (int)  Color.parseColor("#000000"));
   bg69.setElevation((float)0);
				bg69.setBackground(_0_d0_gd);
   
   return _view;
  }
 }
 /**
  * Adapter for the My Matches statistics list: one row per entry of MyMacth, showing match_title,
  * played_on and winnings.
  */
 public class Listview1Adapter extends BaseAdapter {
  ArrayList<HashMap<String, Object>> _data;
  /**
   * Keeps a reference to the list it was given; a new statistics reply replaces both the list and
   * the adapter.
   */
  public Listview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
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
    _view = _inflater.inflate(R.layout.statistics, null);
   }
   
   final LinearLayout bg = (LinearLayout) _view.findViewById(R.id.BG);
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
   Time.setText("Played On ".concat(_data.get((int)_position).get("played_on").toString()));
   // winnings is shown twice, once after "TK " and once after "Tk ".
   No.setText("TK ".concat(_data.get((int)_position).get("winnings").toString()));
   TrxID.setText("Tk ".concat(_data.get((int)_position).get("winnings").toString()));
   // Both Position and Status show the 1-based row number.
   Position.setText(String.valueOf((long)(_position + (double)1)));
   Status.setText(String.valueOf((long)(_position + (double)1)));
   Status.setTextColor(0xFF283037);
   aerox.setTextColor(0xFF283037);
   TrxID.setTextColor(0xFF656565);
   int _d1_cTopColor = Color.parseColor("#ffffff");
   int _d1_cBottomColor = Color.parseColor("#ffffff");
   // A white card with all four corners rounded by 16 pixels.
   float[] _d1_cRadii = new float[] {16, 16, 16, 16, 16, 16, 16, 16};
   android.graphics.drawable.GradientDrawable _1_d1_gd = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, new int[] {_d1_cTopColor, _d1_cBottomColor});
	_1_d1_gd.setCornerRadii(_d1_cRadii);
	_1_d1_gd.setStroke((int) 0, (int)  Color.parseColor("#FFFFFF"));
   bg.setElevation((float)10);
				bg.setBackground(_1_d1_gd);
		int _d2_cTopColor = Color.parseColor("#273238");
   int _d2_cBottomColor = Color.parseColor("#273238");
   float[] _d2_cRadii = new float[] {0, 0, 16, 16, 0, 0, 0, 0};
   android.graphics.drawable.GradientDrawable _2_d2_gd = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, new int[] {_d2_cTopColor, _d2_cBottomColor});
	_2_d2_gd.setCornerRadii(_d2_cRadii);
	_2_d2_gd.setStroke((int) 0, (int)  Color.parseColor("#000000"));
   Bg4.setElevation((float)0);
				Bg4.setBackground(_2_d2_gd);
				Position.setTextSize((float) 15);
		Titel.setTextSize((float) 15);
		Time.setTextSize((float) 12);
		TrxID.setTextSize((float) 14);
		Status.setTextSize((float) 14);
		No.setTextSize((float) 11);
				// The fonts are loaded from assets again on every bind.
				Position.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/latoreg.ttf"), 0);
		Titel.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/xerox.ttf"), 0);
		TrxID.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/xerox.ttf"), 0);
		Time.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/appname.ttf"), 0);
		Status.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/appname.ttf"), 0);
		No.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/xerox.ttf"), 0);
   
   return _view;
  }
 }
 /**
  * Adapter for the Clash Squad results in Aerox_List2; it binds rows the same way as the Classic
  * adapter.
  */
 public class Listview2Adapter extends BaseAdapter {
  ArrayList<HashMap<String, Object>> _data;
  public Listview2Adapter(ArrayList<HashMap<String, Object>> _arr) {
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
    _view = _inflater.inflate(R.layout.result, null);
   }
   
   final LinearLayout bg = (LinearLayout) _view.findViewById(R.id.BG);
   final LinearLayout Bg14 = (LinearLayout) _view.findViewById(R.id.Bg14);
   final LinearLayout bg1 = (LinearLayout) _view.findViewById(R.id.bg1);
   final LinearLayout linear2 = (LinearLayout) _view.findViewById(R.id.linear2);
   final LinearLayout linear3 = (LinearLayout) _view.findViewById(R.id.linear3);
   final ImageView Img1 = (ImageView) _view.findViewById(R.id.Img1);
   final LinearLayout linear4 = (LinearLayout) _view.findViewById(R.id.linear4);
   final LinearLayout bg69 = (LinearLayout) _view.findViewById(R.id.Bg69);
   final TextView Title = (TextView) _view.findViewById(R.id.Title);
   final TextView Time = (TextView) _view.findViewById(R.id.Time);
   final TextView textview8 = (TextView) _view.findViewById(R.id.textview8);
   final TextView MatchNumber = (TextView) _view.findViewById(R.id.MatchNumber);
   final LinearLayout linear5 = (LinearLayout) _view.findViewById(R.id.linear5);
   final LinearLayout linear6 = (LinearLayout) _view.findViewById(R.id.linear6);
   final LinearLayout linear7 = (LinearLayout) _view.findViewById(R.id.linear7);
   final TextView Tv1 = (TextView) _view.findViewById(R.id.Tv1);
   final TextView Prize = (TextView) _view.findViewById(R.id.Prize);
   final TextView textview5 = (TextView) _view.findViewById(R.id.textview5);
   final TextView Kill = (TextView) _view.findViewById(R.id.Kill);
   final TextView Tv2 = (TextView) _view.findViewById(R.id.Tv2);
   final TextView Type = (TextView) _view.findViewById(R.id.Type);
   final TextView Tv6 = (TextView) _view.findViewById(R.id.Tv6);
   final TextView Map = (TextView) _view.findViewById(R.id.Map);
   final TextView Tv5 = (TextView) _view.findViewById(R.id.Tv5);
   final TextView Fee = (TextView) _view.findViewById(R.id.Fee);
   final TextView Tv4 = (TextView) _view.findViewById(R.id.Tv4);
   final TextView Version = (TextView) _view.findViewById(R.id.Version);
   final TextView Tv10 = (TextView) _view.findViewById(R.id.Tv10);
   final LinearLayout Upload = (LinearLayout) _view.findViewById(R.id.Upload);
   final ImageView Img6 = (ImageView) _view.findViewById(R.id.Img6);
   final TextView Tv11 = (TextView) _view.findViewById(R.id.Tv11);
   final ImageView Img7 = (ImageView) _view.findViewById(R.id.Img7);
   
   Bg14.setVisibility(View.GONE);
   // Sets the shared Joined flag for this row's id, as in the Classic adapter.
   _JoiningStatus(_data.get((int)_position).get("id").toString());
   bg1.setElevation((float)5);
   _RippleRound(bg1, "#FFFFFF", "#EEEEEE", 15, 0, "#000000");
   Title.setText(_data.get((int)_position).get("match_title").toString());
   Time.setText(_data.get((int)_position).get("match_time").toString());
   Prize.setText("৳".concat(_data.get((int)_position).get("total_prize").toString()));
   Type.setText(_data.get((int)_position).get("entry_type").toString());
   Kill.setText("৳".concat(_data.get((int)_position).get("per_kill").toString()));
   Version.setText(_data.get((int)_position).get("version").toString());
   MatchNumber.setText(String.valueOf((long)(_position + (double)1)));
   if (Double.parseDouble(_data.get((int)_position).get("entry_fee").toString()) == (double) (0)) {
    Fee.setText("Free");
    Fee.setTextColor(0xFF4CAF50);
   }
   else {
    Fee.setText("৳".concat(_data.get((int)_position).get("entry_fee").toString()));
    Fee.setTextColor(0xFF000000);
   }
   Map.setText(_data.get((int)_position).get("play_map").toString());
   bg1.setOnClickListener(new View.OnClickListener() {
    public void onClick(View _view) {
     Screen.setClass(getApplicationContext(), AeroxPlayerActivity.class);
     Screen.putExtra("Id", _data.get((int)_position).get("id").toString());
     Screen.putExtra("Type", "freefire");
     Screen.putExtra("Match Title", _data.get((int)_position).get("match_title").toString());
     Screen.putExtra("Match Time", _data.get((int)_position).get("match_time").toString());
     Screen.putExtra("Total Prize", _data.get((int)_position).get("total_prize").toString());
     Screen.putExtra("Per Kill", _data.get((int)_position).get("per_kill").toString());
     Screen.putExtra("Entry Fee", _data.get((int)_position).get("entry_fee").toString());
     Screen.putExtra("Entry Type", _data.get((int)_position).get("entry_type").toString());
     startActivity(Screen);
     overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
   });
   int _d3_cTopColor = Color.parseColor("#273238");
   int _d3_cBottomColor = Color.parseColor("#273238");
   float[] _d3_cRadii = new float[] {0, 0, 16, 16, 0, 0, 0, 0};
   android.graphics.drawable.GradientDrawable _3_d3_gd = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, new int[] {_d3_cTopColor, _d3_cBottomColor});
	_3_d3_gd.setCornerRadii(_d3_cRadii);
	_3_d3_gd.setStroke((int) 0, (int)  Color.parseColor("#000000"));
   bg69.setElevation((float)0);
				bg69.setBackground(_3_d3_gd);
   
   return _view;
  }
 }
	
    /**
     * Adapter for the Classic Tour results in Aerox_List3; it binds rows the same way as the
     * Classic adapter.
     */
    public class Listview3Adapter extends BaseAdapter {
        ArrayList<HashMap<String, Object>> _data;
        public Listview3Adapter(ArrayList<HashMap<String, Object>> _arr) {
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
                _view = _inflater.inflate(R.layout.result, null);
            }

            LinearLayout BG = _view.findViewById(R.id.BG);
            LinearLayout Bg_14 = _view.findViewById(R.id.Bg14);
            LinearLayout BG1 = _view.findViewById(R.id.bg1);
            LinearLayout linear2 = _view.findViewById(R.id.linear2);
            LinearLayout linear3 = _view.findViewById(R.id.linear3);
            ImageView Img1 = _view.findViewById(R.id.Img1);
            LinearLayout linear4 = _view.findViewById(R.id.linear4);
            LinearLayout Bg_69 = _view.findViewById(R.id.Bg69);
            TextView Title = _view.findViewById(R.id.Title);
            TextView Time = _view.findViewById(R.id.Time);
            TextView textview8 = _view.findViewById(R.id.textview8);
            TextView Match_Number = _view.findViewById(R.id.MatchNumber);
            LinearLayout linear5 = _view.findViewById(R.id.linear5);
            LinearLayout linear6 = _view.findViewById(R.id.linear6);
            LinearLayout linear7 = _view.findViewById(R.id.linear7);
            TextView Tv1 = _view.findViewById(R.id.Tv1);
            TextView Prize = _view.findViewById(R.id.Prize);
            TextView textview5 = _view.findViewById(R.id.textview5);
            TextView Kill = _view.findViewById(R.id.Kill);
            TextView Tv2 = _view.findViewById(R.id.Tv2);
            TextView Type = _view.findViewById(R.id.Type);
            TextView Tv6 = _view.findViewById(R.id.Tv6);
            TextView Map = _view.findViewById(R.id.Map);
            TextView Tv5 = _view.findViewById(R.id.Tv5);
            TextView Fee = _view.findViewById(R.id.Fee);
            TextView Tv4 = _view.findViewById(R.id.Tv4);
            TextView Version = _view.findViewById(R.id.Version);
            TextView Tv10 = _view.findViewById(R.id.Tv10);
            LinearLayout Upload = _view.findViewById(R.id.Upload);
            ImageView Img6 = _view.findViewById(R.id.Img6);
            TextView Tv11 = _view.findViewById(R.id.Tv11);
            ImageView Img7 = _view.findViewById(R.id.Img7);

            Bg_14.setVisibility(View.GONE);
            // Runs the joined check for this row's id.
            _JoiningStatus(_data.get((int)_position).get("id").toString());
            BG1.setElevation(5);
            _RippleRound(BG1, "#FFFFFF", "#EEEEEE", 15, 0, "#000000");
            Title.setText(_data.get((int)_position).get("match_title").toString());
            Time.setText(_data.get((int)_position).get("match_time").toString());
            Prize.setText("৳".concat(_data.get((int)_position).get("total_prize").toString()));
            Type.setText(_data.get((int)_position).get("entry_type").toString());
            Kill.setText("৳".concat(_data.get((int)_position).get("per_kill").toString()));
            Version.setText(_data.get((int)_position).get("version").toString());
            // 1-based number computed with int arithmetic: position 4 shows "5".
            Match_Number.setText(String.valueOf((long)(_position + 1)));
            // A fee that parses to zero shows as green "Free", and a non-numeric fee throws.
            if (Double.parseDouble(_data.get((int)_position).get("entry_fee").toString())==0) {
                Fee.setText("Free");
                Fee.setTextColor(0xFF4CAF50);
            }
            else {
                Fee.setText("৳".concat(_data.get((int)_position).get("entry_fee").toString()));
                Fee.setTextColor(0xFF000000);
            }
            Map.setText(_data.get((int)_position).get("play_map").toString());
            // Opens the player screen as "freefire" with this row's fields as extras.
            BG1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    Screen.setClass(getApplicationContext(), AeroxPlayerActivity.class);
                    Screen.putExtra("Id", _data.get((int)_position).get("id").toString());
                    Screen.putExtra("Type", "freefire");
                    Screen.putExtra("Match Title", _data.get((int)_position).get("match_title").toString());
                    Screen.putExtra("Match Time", _data.get((int)_position).get("match_time").toString());
                    Screen.putExtra("Total Prize", _data.get((int)_position).get("total_prize").toString());
                    Screen.putExtra("Per Kill", _data.get((int)_position).get("per_kill").toString());
                    Screen.putExtra("Entry Fee", _data.get((int)_position).get("entry_fee").toString());
                    Screen.putExtra("Entry Type", _data.get((int)_position).get("entry_type").toString());
                    startActivity(Screen);
                    overridePendingTransition(R.anim.slide_in,R.anim.slide_out);
                }
            });
            // Both colors are the same dark slate, so the gradient is a solid fill.
            int[] colors = {Color.parseColor("#273238"),Color.parseColor("#273238")
            };

            GradientDrawable ups = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
            ups.setCornerRadii(new float[]{0,0,16,16,0,0,0,0});
            ups.setStroke(0,Color.parseColor("#000000"));
            Bg_69.setElevation(0);
            Bg_69.setBackground(ups);

            return _view;
        }
    }

    /**
     * Adapter for the Clash Squad Tour results in Aerox_List4; it binds rows the same way as the
     * Classic Tour adapter.
     */
    public class Listview4Adapter extends BaseAdapter {
        ArrayList<HashMap<String, Object>> _data;
        public Listview4Adapter(ArrayList<HashMap<String, Object>> _arr) {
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
                _view = _inflater.inflate(R.layout.result, null);
            }

            LinearLayout BG = _view.findViewById(R.id.BG);
            LinearLayout Bg_14 = _view.findViewById(R.id.Bg14);
            LinearLayout BG1 = _view.findViewById(R.id.bg1);
            LinearLayout linear2 = _view.findViewById(R.id.linear2);
            LinearLayout linear3 = _view.findViewById(R.id.linear3);
            ImageView Img1 = _view.findViewById(R.id.Img1);
            LinearLayout linear4 = _view.findViewById(R.id.linear4);
            LinearLayout Bg_69 = _view.findViewById(R.id.Bg69);
            TextView Title = _view.findViewById(R.id.Title);
            TextView Time = _view.findViewById(R.id.Time);
            TextView textview8 = _view.findViewById(R.id.textview8);
            TextView Match_Number = _view.findViewById(R.id.MatchNumber);
            LinearLayout linear5 = _view.findViewById(R.id.linear5);
            LinearLayout linear6 = _view.findViewById(R.id.linear6);
            LinearLayout linear7 = _view.findViewById(R.id.linear7);
            TextView Tv1 = _view.findViewById(R.id.Tv1);
            TextView Prize = _view.findViewById(R.id.Prize);
            TextView textview5 = _view.findViewById(R.id.textview5);
            TextView Kill = _view.findViewById(R.id.Kill);
            TextView Tv2 = _view.findViewById(R.id.Tv2);
            TextView Type = _view.findViewById(R.id.Type);
            TextView Tv6 = _view.findViewById(R.id.Tv6);
            TextView Map = _view.findViewById(R.id.Map);
            TextView Tv5 = _view.findViewById(R.id.Tv5);
            TextView Fee = _view.findViewById(R.id.Fee);
            TextView Tv4 = _view.findViewById(R.id.Tv4);
            TextView Version = _view.findViewById(R.id.Version);
            TextView Tv10 = _view.findViewById(R.id.Tv10);
            LinearLayout Upload = _view.findViewById(R.id.Upload);
            ImageView Img6 = _view.findViewById(R.id.Img6);
            TextView Tv11 = _view.findViewById(R.id.Tv11);
            ImageView Img7 = _view.findViewById(R.id.Img7);

            Bg_14.setVisibility(View.GONE);
            // Runs the joined check for this row's id.
            _JoiningStatus(_data.get((int)_position).get("id").toString());
            BG1.setElevation(5);
            _RippleRound(BG1, "#FFFFFF", "#EEEEEE", 15, 0, "#000000");
            Title.setText(_data.get((int)_position).get("match_title").toString());
            Time.setText(_data.get((int)_position).get("match_time").toString());
            Prize.setText("৳".concat(_data.get((int)_position).get("total_prize").toString()));
            Type.setText(_data.get((int)_position).get("entry_type").toString());
            Kill.setText("৳".concat(_data.get((int)_position).get("per_kill").toString()));
            Version.setText(_data.get((int)_position).get("version").toString());
            Match_Number.setText(String.valueOf((long)(_position + 1)));
            if (Double.parseDouble(_data.get((int)_position).get("entry_fee").toString())==0) {
                Fee.setText("Free");
                Fee.setTextColor(0xFF4CAF50);
            }
            else {
                Fee.setText("৳".concat(_data.get((int)_position).get("entry_fee").toString()));
                Fee.setTextColor(0xFF000000);
            }
            Map.setText(_data.get((int)_position).get("play_map").toString());
            // Opens the player screen as "freefire" with this row's fields as extras.
            BG1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    Screen.setClass(getApplicationContext(), AeroxPlayerActivity.class);
                    Screen.putExtra("Id", _data.get((int)_position).get("id").toString());
                    Screen.putExtra("Type", "freefire");
                    Screen.putExtra("Match Title", _data.get((int)_position).get("match_title").toString());
                    Screen.putExtra("Match Time", _data.get((int)_position).get("match_time").toString());
                    Screen.putExtra("Total Prize", _data.get((int)_position).get("total_prize").toString());
                    Screen.putExtra("Per Kill", _data.get((int)_position).get("per_kill").toString());
                    Screen.putExtra("Entry Fee", _data.get((int)_position).get("entry_fee").toString());
                    Screen.putExtra("Entry Type", _data.get((int)_position).get("entry_type").toString());
                    startActivity(Screen);
                    overridePendingTransition(R.anim.slide_in,R.anim.slide_out);
                }
            });
            int[] colors = {Color.parseColor("#273238"),Color.parseColor("#273238")
            };

            GradientDrawable ups = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
            ups.setCornerRadii(new float[]{0,0,16,16,0,0,0,0});
            ups.setStroke(0,Color.parseColor("#000000"));
            Bg_69.setElevation(0);
            Bg_69.setBackground(ups);

            return _view;
        }
    }
	
	/**
	 * Pager adapter for the image slider, with one page per slide map.
	 */
	public class ViewPageAdapter extends PagerAdapter {
		
		Context _context;
		ArrayList<HashMap<String, Object>> _data;
		
		/**
		 * Uses the given context to inflate pages. The one-argument form below uses the
		 * application context instead.
		 */
		public ViewPageAdapter(Context _ctx, ArrayList<HashMap<String, Object>> _arr) {
			_context = _ctx;
			_data = _arr;
		}
		
		public ViewPageAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_context = getApplicationContext();
			_data = _arr;
		}
		
		@Override
		public CharSequence getPageTitle(int _position) {
			// Page titles read "page 0", "page 1" and so on.
			return "page ".concat(String.valueOf((long)(_position)));
		}
		
		@Override
		public Object instantiateItem(final ViewGroup _container, final int _position) {
			LayoutInflater _inflater = LayoutInflater.from(_context);
			View _view = _inflater.inflate(R.layout.slides, _container, false);
			final ImageView Image = _view.findViewById(R.id.Image);
			// Url is a field, so after several pages have been built it holds the URL of the last
			// one instantiated.
			Url = _data.get((int)_position).get("Url").toString();
			// Glide shows the loading drawable until the image arrives.
			Glide.with(getApplicationContext())
					.load(Uri.parse(Url))
					.placeholder(R.drawable.loading)
					.into(Image);
			Image.setOnClickListener(new View.OnClickListener() {
				public void onClick(View _view) {
					if (_data.get((int)_position).containsKey("Link")) {
						if (_data.get((int)_position).get("Link").toString().contains("https://")) {
							Aerox_Link.setAction(Intent.ACTION_VIEW);
							Aerox_Link.setData(Uri.parse(_data.get((int)_position).get("Link").toString()));
							startActivity(Aerox_Link);
						}
					}
				}
			});
			
			// The page must be added to the container here, because ViewPager expects
			// instantiateItem to add it.
			_container.addView(_view);
			return _view;
		}
		
		@Override
		public void destroyItem(final ViewGroup _container, final int _position, final Object _object) {
			// Removes the page view. The object passed in is the view that instantiateItem
			// returned.
			_container.removeView((View)_object);
		}
		
		@Override
		public int getCount() {
			return _data.size();
		}
		
		@Override
		public boolean isViewFromObject(final View _view, final Object _object) {
			// instantiateItem returns the page view itself, so identity is the match test.
			return _view == _object;
		}
		
		@Override
		public int getItemPosition(final Object _object) {
			// The default returns POSITION_UNCHANGED, so existing pages are kept when the adapter
			// is notified of a change.
			return super.getItemPosition(_object);
		}
	}
	
	/**
	 * One dot per slide. The dot at index Position is orange and grows from 5dp to 10dp wide;
	 * every other dot is grey and 5dp wide.
	 */
	public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public RecyclerViewAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public RecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup _parent, int _position) {
			// The row is inflated without a parent, so its layout params are set by hand.
			// onBindViewHolder later replaces them with wrap-content width and match-parent
			// height.
			View _view = getLayoutInflater().inflate(R.layout.dots,null);
			_view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			return new ViewHolder(_view);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final LinearLayout Dev = (LinearLayout) _view.findViewById(R.id.Dev);
			
			_view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
			// Position is a double, but comparing it to the int index is exact for any page count.
			if (Position == _position) {
				GradientDrawable SGD = new GradientDrawable() {
					public GradientDrawable getIns(int a, int b) {
						this.setCornerRadius(a);
						this.setColor(b);
						return this;
					}
				}.getIns((int)4,(int)0xFFFF8800);
				Dev.setBackground(SGD);
				// Width animates from 5dp to 10dp over 400 ms, which at density 2.0 is 10 to 20
				// pixels. Dev's parent in the dots layout must be a LinearLayout for the cast
				// below to hold.
				ValueAnimator animator = ValueAnimator.ofInt(5, 10);
				animator.setDuration(400);
				animator.setInterpolator(new AccelerateDecelerateInterpolator());
				animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
					public void onAnimationUpdate(ValueAnimator animation) {
						int parameterValue = (int) animation.getAnimatedValue();
						
						LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) Dev.getLayoutParams();
						layoutParams.width = (int) (parameterValue * getResources().getDisplayMetrics().density);
						Dev.setLayoutParams(layoutParams);
					}
				});
				
				animator.start();
			}
			else {
				// A 90-pixel radius on a 5dp-wide dot makes it fully round, because
				// GradientDrawable limits the radius to half the shorter side.
				GradientDrawable GD = new GradientDrawable() {
					public GradientDrawable getIns(int a, int b) {
						this.setCornerRadius(a);
						this.setColor(b);
						return this;
					}
				}.getIns((int)90,(int)0xFF9E9E9E);
				Dev.setBackground(GD);
				// An animator from 5 to 5 still sets the width, which shrinks a dot that was wider
				// while it was selected.
				ValueAnimator animator = ValueAnimator.ofInt(5, 5);
				animator.setDuration(400);
				animator.setInterpolator(new AccelerateDecelerateInterpolator());
				animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
					public void onAnimationUpdate(ValueAnimator animation) {
						int parameterValue = (int) animation.getAnimatedValue();
						
						LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) Dev.getLayoutParams();
						layoutParams.width = (int) (parameterValue * getResources().getDisplayMetrics().density);
						Dev.setLayoutParams(layoutParams);
					}
				});
				
				animator.start();
			}
			
		}
		
		@Override
		public int getItemCount() {
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder{
			public ViewHolder(View v){
				super(v);
			}
		}
	}
	
	/**
	 * Adapter for the Ludo results in ListMap2. It binds like the other result adapters but shows
	 * the Ludo icon, sets no per_kill or version, and opens the player screen with Type
	 * "ludoking".
	 */
	public class Listview5Adapter extends BaseAdapter {
		ArrayList<HashMap<String, Object>> _data;
		public Listview5Adapter(ArrayList<HashMap<String, Object>> _arr) {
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
				_view = _inflater.inflate(R.layout.result, null);
			}
			
			final LinearLayout BG = (LinearLayout) _view.findViewById(R.id.BG);
			final LinearLayout Bg14 = (LinearLayout) _view.findViewById(R.id.Bg14);
			final LinearLayout bg1 = (LinearLayout) _view.findViewById(R.id.bg1);
			final LinearLayout linear2 = (LinearLayout) _view.findViewById(R.id.linear2);
			final LinearLayout linear3 = (LinearLayout) _view.findViewById(R.id.linear3);
			final ImageView Img1 = (ImageView) _view.findViewById(R.id.Img1);
			final LinearLayout linear4 = (LinearLayout) _view.findViewById(R.id.linear4);
			final LinearLayout Bg69 = (LinearLayout) _view.findViewById(R.id.Bg69);
			final TextView Title = (TextView) _view.findViewById(R.id.Title);
			final TextView Time = (TextView) _view.findViewById(R.id.Time);
			final TextView textview8 = (TextView) _view.findViewById(R.id.textview8);
			final TextView MatchNumber = (TextView) _view.findViewById(R.id.MatchNumber);
			final LinearLayout linear5 = (LinearLayout) _view.findViewById(R.id.linear5);
			final LinearLayout linear6 = (LinearLayout) _view.findViewById(R.id.linear6);
			final LinearLayout linear7 = (LinearLayout) _view.findViewById(R.id.linear7);
			final TextView Tv1 = (TextView) _view.findViewById(R.id.Tv1);
			final TextView Prize = (TextView) _view.findViewById(R.id.Prize);
			final TextView textview5 = (TextView) _view.findViewById(R.id.textview5);
			final TextView Kill = (TextView) _view.findViewById(R.id.Kill);
			final TextView Tv2 = (TextView) _view.findViewById(R.id.Tv2);
			final TextView Type = (TextView) _view.findViewById(R.id.Type);
			final TextView Tv6 = (TextView) _view.findViewById(R.id.Tv6);
			final TextView Map = (TextView) _view.findViewById(R.id.Map);
			final TextView Tv5 = (TextView) _view.findViewById(R.id.Tv5);
			final TextView Fee = (TextView) _view.findViewById(R.id.Fee);
			final TextView Tv4 = (TextView) _view.findViewById(R.id.Tv4);
			final TextView Version = (TextView) _view.findViewById(R.id.Version);
			final TextView Tv10 = (TextView) _view.findViewById(R.id.Tv10);
			final LinearLayout Upload = (LinearLayout) _view.findViewById(R.id.Upload);
			final ImageView Img6 = (ImageView) _view.findViewById(R.id.Img6);
			final TextView Tv11 = (TextView) _view.findViewById(R.id.Tv11);
			final ImageView Img7 = (ImageView) _view.findViewById(R.id.Img7);
			
			Bg14.setVisibility(View.GONE);
			_JoiningStatus(_data.get((int)_position).get("id").toString());
			bg1.setElevation((float)5);
			// Sets the Ludo icon on every bind.
			Img1.setImageResource(R.drawable.ludo_match);
			_RippleRound(bg1, "#FFFFFF", "#EEEEEE", 15, 0, "#000000");
			Title.setText(_data.get((int)_position).get("match_title").toString());
			Time.setText(_data.get((int)_position).get("match_time").toString());
			Prize.setText("৳".concat(_data.get((int)_position).get("total_prize").toString()));
			Type.setText(_data.get((int)_position).get("entry_type").toString());
			MatchNumber.setText(String.valueOf((long)(_position + 1)));
			if (Double.parseDouble(_data.get((int)_position).get("entry_fee").toString()) == 0) {
				Fee.setText("Free");
				Fee.setTextColor(0xFF4CAF50);
			}
			else {
				Fee.setText("৳".concat(_data.get((int)_position).get("entry_fee").toString()));
				Fee.setTextColor(0xFF000000);
			}
			Map.setText(_data.get((int)_position).get("play_map").toString());
			bg1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View _view) {
					Screen.setClass(getApplicationContext(), AeroxPlayerActivity.class);
					Screen.putExtra("Id", _data.get((int)_position).get("id").toString());
					// AeroxPlayerActivity receives "ludoking" as Type. "Per Kill" is not set here,
					// so any value left on Screen by an earlier Free Fire row stays attached.
					Screen.putExtra("Type", "ludoking");
					Screen.putExtra("Match Title", _data.get((int)_position).get("match_title").toString());
					Screen.putExtra("Match Time", _data.get((int)_position).get("match_time").toString());
					Screen.putExtra("Total Prize", _data.get((int)_position).get("total_prize").toString());
					Screen.putExtra("Entry Fee", _data.get((int)_position).get("entry_fee").toString());
					Screen.putExtra("Entry Type", _data.get((int)_position).get("entry_type").toString());
					startActivity(Screen);
					overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
				}
			});
			int[] colors = {
				0xFF273238,
				0xFF273238
			};
			
			GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
			gd.setCornerRadii(new float[]{0, 0, 16, 16, 0, 0, 0, 0});
			gd.setStroke((int) 0, 0xFF000000);
			Bg69.setElevation((float)0);
			Bg69.setBackground(gd);
			
			return _view;
		}
	}
	
	/**
	 * Adapter for the Free Match results in Aerox_List6; it binds rows the same way as the Classic
	 * adapter.
	 */
	public class Listview6Adapter extends BaseAdapter {
		ArrayList<HashMap<String, Object>> _data;
		public Listview6Adapter(ArrayList<HashMap<String, Object>> _arr) {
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
				_view = _inflater.inflate(R.layout.result, null);
			}
			
			final LinearLayout BG = (LinearLayout) _view.findViewById(R.id.BG);
			final LinearLayout Bg14 = (LinearLayout) _view.findViewById(R.id.Bg14);
			final LinearLayout bg1 = (LinearLayout) _view.findViewById(R.id.bg1);
			final LinearLayout linear2 = (LinearLayout) _view.findViewById(R.id.linear2);
			final LinearLayout linear3 = (LinearLayout) _view.findViewById(R.id.linear3);
			final ImageView Img1 = (ImageView) _view.findViewById(R.id.Img1);
			final LinearLayout linear4 = (LinearLayout) _view.findViewById(R.id.linear4);
			final LinearLayout Bg69 = (LinearLayout) _view.findViewById(R.id.Bg69);
			final TextView Title = (TextView) _view.findViewById(R.id.Title);
			final TextView Time = (TextView) _view.findViewById(R.id.Time);
			final TextView textview8 = (TextView) _view.findViewById(R.id.textview8);
			final TextView MatchNumber = (TextView) _view.findViewById(R.id.MatchNumber);
			final LinearLayout linear5 = (LinearLayout) _view.findViewById(R.id.linear5);
			final LinearLayout linear6 = (LinearLayout) _view.findViewById(R.id.linear6);
			final LinearLayout linear7 = (LinearLayout) _view.findViewById(R.id.linear7);
			final TextView Tv1 = (TextView) _view.findViewById(R.id.Tv1);
			final TextView Prize = (TextView) _view.findViewById(R.id.Prize);
			final TextView textview5 = (TextView) _view.findViewById(R.id.textview5);
			final TextView Kill = (TextView) _view.findViewById(R.id.Kill);
			final TextView Tv2 = (TextView) _view.findViewById(R.id.Tv2);
			final TextView Type = (TextView) _view.findViewById(R.id.Type);
			final TextView Tv6 = (TextView) _view.findViewById(R.id.Tv6);
			final TextView Map = (TextView) _view.findViewById(R.id.Map);
			final TextView Tv5 = (TextView) _view.findViewById(R.id.Tv5);
			final TextView Fee = (TextView) _view.findViewById(R.id.Fee);
			final TextView Tv4 = (TextView) _view.findViewById(R.id.Tv4);
			final TextView Version = (TextView) _view.findViewById(R.id.Version);
			final TextView Tv10 = (TextView) _view.findViewById(R.id.Tv10);
			final LinearLayout Upload = (LinearLayout) _view.findViewById(R.id.Upload);
			final ImageView Img6 = (ImageView) _view.findViewById(R.id.Img6);
			final TextView Tv11 = (TextView) _view.findViewById(R.id.Tv11);
			final ImageView Img7 = (ImageView) _view.findViewById(R.id.Img7);
			
			Bg14.setVisibility(View.GONE);
			// Runs the joined check for this row's id.
			_JoiningStatus(_data.get((int)_position).get("id").toString());
			bg1.setElevation((float)5);
			_RippleRound(bg1, "#FFFFFF", "#EEEEEE", 15, 0, "#000000");
			Title.setText(_data.get((int)_position).get("match_title").toString());
			Time.setText(_data.get((int)_position).get("match_time").toString());
			Prize.setText("৳".concat(_data.get((int)_position).get("total_prize").toString()));
			Type.setText(_data.get((int)_position).get("entry_type").toString());
			Kill.setText("৳".concat(_data.get((int)_position).get("per_kill").toString()));
			Version.setText(_data.get((int)_position).get("version").toString());
			MatchNumber.setText(String.valueOf((long)(_position + 1)));
			if (Double.parseDouble(_data.get((int)_position).get("entry_fee").toString()) == 0) {
				Fee.setText("Free");
				Fee.setTextColor(0xFF4CAF50);
			}
			else {
				Fee.setText("৳".concat(_data.get((int)_position).get("entry_fee").toString()));
				Fee.setTextColor(0xFF000000);
			}
			Map.setText(_data.get((int)_position).get("play_map").toString());
			bg1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View _view) {
					Screen.setClass(getApplicationContext(), AeroxPlayerActivity.class);
					Screen.putExtra("Id", _data.get((int)_position).get("id").toString());
					// Free matches open the player screen as "freefire", like the other Free Fire
					// match types.
					Screen.putExtra("Type", "freefire");
					Screen.putExtra("Match Title", _data.get((int)_position).get("match_title").toString());
					Screen.putExtra("Match Time", _data.get((int)_position).get("match_time").toString());
					Screen.putExtra("Total Prize", _data.get((int)_position).get("total_prize").toString());
					Screen.putExtra("Per Kill", _data.get((int)_position).get("per_kill").toString());
					Screen.putExtra("Entry Fee", _data.get((int)_position).get("entry_fee").toString());
					Screen.putExtra("Entry Type", _data.get((int)_position).get("entry_type").toString());
					startActivity(Screen);
					overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
				}
			});
			int[] colors = {
				0xFF273238,
				0xFF273238
			};
			
			GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
			gd.setCornerRadii(new float[]{0, 0, 16, 16, 0, 0, 0, 0});
			gd.setStroke((int) 0, 0xFF000000);
			Bg69.setElevation((float)0);
			Bg69.setBackground(gd);
			
			return _view;
		}
	}
}
