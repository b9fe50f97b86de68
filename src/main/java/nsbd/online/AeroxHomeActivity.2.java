package nsbd.online;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This is the home screen after login. It has a bottom navigation with home, match, results and
 * profile panes and loads data from HTTP endpoints and several database nodes. Panes are switched
 * by toggling visibility inside one layout, not by starting activities.
 */
public class AeroxHomeActivity extends AppCompatActivity {
	
	private LinearLayout DotBG;
	private ScrollView Scroll1;
	private LinearLayout TotalBg;
	private LinearLayout BgWallet;
	private LinearLayout BgWithdraw;
	private LinearLayout BgProfile;
	private LinearLayout BgAllRules;
	private LinearLayout BgTop;
	private LinearLayout BgDeveloper;
	private LinearLayout Logout;
	private LinearLayout Bg1;
	private LinearLayout Bg2;
	private LinearLayout Bg6;
	private LinearLayout C1;
	private LinearLayout C2;
	private LinearLayout Bg3;
	private LinearLayout Bg4;
	private LinearLayout Bg9;
	private LinearLayout Bg8;
	private LinearLayout Bg20;
	private LinearLayout Bg21;
	private LinearLayout Bg23;
	private LinearLayout Bg24;
	private LinearLayout Bg28;
	private LinearLayout Bg29;
	private LinearLayout Bg30;
	private LinearLayout Bg31;
	private LinearLayout Bg32;
	private LinearLayout Bg33;
	private LinearLayout Bg34;
	private LinearLayout Bg36;
	private LinearLayout Bg37;
	private LinearLayout Bg38;
	private LinearLayout Bg39;
	private LinearLayout List1;
	private LinearLayout List2;
	private LinearLayout List3;
	private LinearLayout List4;
	private LinearLayout List5;
	private LinearLayout List6;
	private LinearLayout LoadingView2;
	private LinearLayout FoundView1;
	private LinearLayout LoadingView;
	private LinearLayout MatchBG;
	private LinearLayout ShopBg;
	private LinearLayout HomeBg;
	private LinearLayout ResultBg;
	private LinearLayout ProfileBG;
	private LinearLayout HomeBG;
	private LinearLayout Elevation;
	private LinearLayout NoticeBG;
	private LinearLayout Match1;
	private LinearLayout Match2;
	private LinearLayout Match3;
	private LinearLayout Match4;
	private LinearLayout Match5;
	private LinearLayout Match6;
	
	private CardView Round1;
	private CardView Round2;
	private CardView Round3;
	private CardView Round4;
	private CardView Corner1;
	private CardView Corner2;
	private CardView Corner3;
	private CardView Corner4;
	private CardView Corner5;
	private CardView Corner6;
	private CardView Round5;
	private CardView Round6;
	
	private HorizontalScrollView hscroll1;
	
	private BottomNavigationView Navigation;
	
	private TextView Tv1;
	private TextView Tv9;
	private TextView Tv24;
	private TextView Tv25;
	private TextView Tv26;
	private TextView Tv27;
	private TextView Tv10;
	private TextView Tv18;
	private TextView Tv19;
	private TextView Tv20;
	private TextView Tv21;
	private TextView Tv22;
	private TextView Tv23;
	private TextView Notice;
	private TextView Tv16;
	private TextView Balance;
	private TextView Won;
	private TextView Played;
	private TextView Name;
	private TextView Tv_Br;
	private TextView Found1;
	private TextView Tv_Cs;
	private TextView Found2;
	private TextView Tv_Lw;
	private TextView Found3;
	private TextView Tv_Varses;
	private TextView Found4;
	private TextView Tv_Ludo;
	private TextView Found5;
	private TextView Tv_Free;
	private TextView Found6;
	private TextView Tv50;
	
	private CircleImageView circleimageview1;
	private ImageView Img1;
	private ImageView imageview5;
	private ImageView imageview6;
	private ImageView Img5;
	private ImageView Img4;
	private ImageView imageview7;
	private ImageView Img6;
	private ImageView Img7;
	private ImageView Wallet;
	private ImageView IMG1;
	private ImageView IMG2;
	private ImageView IMG3;
	private ImageView IMG4;
	private ImageView IMG5;
	private ImageView IMG6;
	
	private RecyclerView RecyclerView;
	private ListView listview1;
	
	private ViewPager ViewPage;
	
	private ProgressBar Load1;
	
	private SharedPreferences User;
	private RequestNetwork MySql;
	private SharedPreferences Api;
	private RequestNetwork FreeFire;
	private RequestNetwork Ludo;
	private AlertDialog.Builder AEROX_DIALOG;
	private SharedPreferences AeroxNotice;
	private RequestNetwork MySQL;
	
	private TimerTask AeroX_TimeR;
	
	private ChildEventListener _AeroX_Ic_Change_child_listener;
	private ChildEventListener _Admin_child_listener;
	private ChildEventListener _AeroX_Slider_child_listener;
	private ChildEventListener _AeroX_Notice_child_listener;
	private RequestNetwork.RequestListener _MySql_request_listener;
	private RequestNetwork.RequestListener _FreeFire_request_listener;
	private RequestNetwork.RequestListener _Ludo_request_listener;
	private RequestNetwork.RequestListener _MySQL_request_listener;
	private RequestNetwork.RequestListener _view_notice_request_listener;
	private ChildEventListener _update_child_listener;
	
	private FloatingActionButton _fab;
	private OnCompleteListener Fcm_onCompleteListener;
	
	/**
	 * This binds every view, creates the preference files and request clients, and wires all
	 * listeners. The database listeners are attached here, so their callbacks may fire before the
	 * first request returns.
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
		// "User" holds the login state and cached profile fields. "Api" holds the base URL for
		// requests, and "AeroxNotice" is opened alongside them.
		User = getSharedPreferences("User", Activity.MODE_PRIVATE);
		MySql = new RequestNetwork(this);
		Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		FreeFire = new RequestNetwork(this);
		Ludo = new RequestNetwork(this);
		AEROX_DIALOG = new AlertDialog.Builder(this);
		AeroxNotice = getSharedPreferences("AeroxNotice", Activity.MODE_PRIVATE);
		MySQL = new RequestNetwork(this);
		view_notice = new RequestNetwork(this);
		
		Navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
			@Override
			public boolean onNavigationItemSelected(@NonNull MenuItem _item) {
				int _itemId = _item.getItemId();
				
				switch (_itemId) {
					
					// The switch matches raw item ids 0 to 3, so the navigation menu items must
					// carry exactly those ids in that order. Any other id falls to default, which
					// still returns true and marks the item selected.
					case 0:
					// Cancelling the pending reveal stops a late timer from making ShopBg or
					// Scroll1 visible again after the user has switched tabs. Cases 0, 2 and 3 all
					// do this before changing visibility.
					AeroX_TimeR.cancel();
					Bg1.setVisibility(View.VISIBLE);
					ShopBg.setVisibility(View.GONE);
					HomeBg.setVisibility(View.VISIBLE);
					ResultBg.setVisibility(View.GONE);
					ProfileBG.setVisibility(View.GONE);
					break;
					
					case 1:
					LoadingView2.setVisibility(View.VISIBLE);
					Bg1.setVisibility(View.VISIBLE);
					HomeBg.setVisibility(View.GONE);
					ShopBg.setVisibility(View.VISIBLE);
					ResultBg.setVisibility(View.GONE);
					ProfileBG.setVisibility(View.GONE);
					
					FoundView1.setVisibility(View.VISIBLE);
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
									FoundView1.setVisibility(View.GONE);
									
								}
							});
						}
					};
					// The overlay stays up until this task runs on the timer thread. It then hops
					// to the UI thread to hide LoadingView2 and show the match list. The delay
					// comes from getRandom(100, 500) and is passed as milliseconds.
					_timer.schedule(AeroX_TimeR, (int)(SketchwareUtil.getRandom(100, 500)));
					// When a VPN is reported, the whole task is closed and the statistics request
					// is never sent.
					if(VpnDetection.IsVpnConnected(getApplicationContext())){
						finishAffinity();
					}
					else {
						Map1 = new HashMap<>();
						Map1.put("type", "statistics");
						Map1.put("email", User.getString("Email", ""));
						MySQL.setParams(Map1, 0);
						// The URL is the stored "Api" base with "joiners.php" appended. If that
						// preference is missing, the base is empty and only "joiners.php" remains.
						MySQL.startRequestNetwork("POST", Api.getString("Api", "")
						    .concat("joiners.php"), "", _MySQL_request_listener);
						Map1.clear();
					}
					break;
					
					case 2:
					AeroX_TimeR.cancel();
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
					// Opening the results tab resets the tab highlight to List1.
					_RippleRound(List1, "#FEC107", "#FEC107", 12, 2, "#FEC107");
					_RippleRound(List2, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
					_RippleRound(List3, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
					_RippleRound(List4, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
					_RippleRound(List5, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
					_RippleRound(List6, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
					break;
					
					case 3:
					AeroX_TimeR.cancel();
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
		
		Wallet.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Screen.setClass(getApplicationContext(), AeroxWalletActivity.class);
				startActivity(Screen);
				overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
			}
		});
		
		ViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int _param1, float _param2, int _param3) {
				
			}
			
			@Override
			public void onPageSelected(int _param1) {
				// The selected index is stored in Position and SlideView. A fresh indicator
				// adapter is then set, so the indicator row is rebuilt on every page change before
				// it scrolls to that index.
				final int _position = _param1;
				Position = _position;
				SlideView = Position;
				RecyclerView.setAdapter(new RecyclerViewAdapter(Slides));
				RecyclerView.smoothScrollToPosition((int)SlideView);
			}
			
			@Override
			public void onPageScrollStateChanged(int _param1) {
				
			}
		});
		
		Match1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Screen.setClass(getApplicationContext(), AeroxFreefireActivity.class);
				// Each "Type" extra must equal a match_type string used when counting rows, such
				// as "Classic" or "Clash Squad". Screen is one shared intent, so the last Type put
				// here stays on it for later launches until overwritten.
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
		
		// Exactly one tab is styled with "#FEC107" as its first colour, and only its paired
		// listview is visible. List1 pairs with listview11, and List2 to List6 pair with listview2
		// to listview6.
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
		
		Logout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				AEROX_DIALOG.setMessage("Are You Sure?");
				AEROX_DIALOG.setNegativeButton("NO", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
				AEROX_DIALOG.setPositiveButton("YES", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						// LOGIN is committed synchronously before the login screen starts. The
						// clear that follows is applied asynchronously.
						User.edit().putString("LOGIN", "NO").commit();
						Screen.setClass(getApplicationContext(), AeroxLoginActivity.class);
						startActivity(Screen);
						// This clears the whole "User" file, including the LOGIN value committed
						// just above. After logout LOGIN is absent rather than "NO", so any reader
						// of it must treat a missing value as logged out.
						SharedPreferences.Editor editor = getSharedPreferences("User", Context.MODE_PRIVATE).edit();
						editor.clear();
						editor.apply();
						overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
						finish();
					}
				});
				// The logout prompt cannot be dismissed by back press, so NO is the only way out
				// without logging out.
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
		
		_MySql_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					// Every key read below must be present in the response. A missing one throws,
					// and the catch silently ends the update, leaving fields set before it already
					// changed.
					Map2 = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>(){}.getType());
					Name.setText(Map2.get("username").toString());
					Played.setText(Map2.get("total_play").toString());
					Won.setText("".concat(Map2.get("total_paid").toString()));
					// Balance plus winning is summed and then cast to long, so the fraction is
					// dropped rather than rounded. With balance "120.5" and winning "30.75" the
					// sum is 151.25 and the label shows "BDT 151". Both keys must hold numeric
					// text.
					Balance.setText("BDT ".concat(String.valueOf((long)(Double.parseDouble(Map2.get("balance").toString()) + Double.parseDouble(Map2.get("winning").toString())))));
					User.edit().putString("Name", Map2.get("username").toString()).commit();
					// Username and Number are written only when absent, so the first server value
					// sticks. Name, Balance and Winning are overwritten on every response.
					if (!User.contains("Username")) {
						User.edit().putString("Username", Map2.get("username").toString()).commit();
					}
					if (!User.contains("Number")) {
						User.edit().putString("Number", Map2.get("number").toString()).commit();
					}
					User.edit().putString("Balance", Map2.get("balance").toString()).commit();
					User.edit().putString("Winning", Map2.get("winning").toString()).commit();
					// The device id step runs before the ban check, so it also runs for banned
					// accounts.
					_FcmDeviceID();
					// A "Ban" status shows a dialog that cannot be cancelled. Its only button
					// closes the whole task.
					if (Map2.get("status").toString().equals("Ban")) {
						{
							AlertDialog dialog = new AlertDialog.Builder(AeroxHomeActivity.this).create();
							View inflate = getLayoutInflater().inflate(R.layout.block, null);
							// The window background is made transparent so only the rounded
							// drawable on the inflated layout shows.
							dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
							dialog.setView(inflate);
							
							// These locals shadow the activity fields Bg1 and Tv1. They refer to
							// views inside the inflated block layout.
							LinearLayout Bg1 = inflate.findViewById(R.id.Bg1);
							TextView Tv1 = inflate.findViewById(R.id.Tv1);
							Button OK = inflate.findViewById(R.id.OK);
							
							// An anonymous GradientDrawable subclass sets corner radius and colour
							// inline. Here the radius is 5 px and the fill is opaque white.
							Bg1.setBackground(new GradientDrawable() {
								public GradientDrawable getIns(int a, int b) {
									this.setCornerRadius(a);
									this.setColor(b);
									return this;
								}
							}.getIns((int)5, 0xFFFFFFFF));
							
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
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// Any network failure on the profile request closes every activity in the task,
				// not just this screen.
				SketchwareUtil.showMessage(getApplicationContext(), "NO CONNECTION !");
				finishAffinity();
			}
		};
		
		_Admin_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// Only the "All Link" child is read. Each of its three keys is optional, and a
				// missing key leaves the previous field value unchanged.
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
			
			// This mirrors onChildAdded, so edits to "All Link" in the database take effect while
			// the screen is open.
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
		
		_FreeFire_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				// All six lists are cleared before parsing, so a repeated response replaces the
				// counts instead of adding to them. If parsing fails partway, the lists keep the
				// rows read so far, and those partial counts are still shown below.
				ListString1.clear();
				ListString2.clear();
				ListString3.clear();
				ListString4.clear();
				ListString5.clear();
				ListString6.clear();
				
				try {
					JSONObject all = new JSONObject(_response);
					JSONArray table1 = all.getJSONArray("Table 1");
					
					for (int i = 0; i < table1.length(); i++) {
						JSONObject t1 = table1.getJSONObject(i);
						// Only rows whose match_result is exactly "NO" are counted. match_type is
						// compared case-sensitively, and rows with any other type are skipped.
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
				
				// A list of three ids shows "3 Matches Found". An empty list shows "No Matches
				// Found".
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
				if (ListString5.size() > 0) {
					Found6.setText(String.valueOf((long)(ListString5.size())).concat(" Matches Found"));
				}
				else {
					Found6.setText("No Matches Found");
				}
				// ListString6 holds "Ludo Regular" rows and feeds Found5, while ListString5 holds
				// "Free Match" rows and feeds Found6. This follows the card order:
				// Match5/Tv_Ludo/Found5 is the Ludo card and Match6/Tv_Free/Found6 is the
				// free-match card. Keep the pairing if the lists or cards are reordered.
				if (ListString6.size() > 0) {
					Found5.setText(String.valueOf((long)(ListString6.size())).concat(" Matches Found"));
				}
				else {
					Found5.setText("No Matches Found");
				}
				// The same raw response is passed on. Table 2 goes to the joiner display and Table
				// 1 to the game display.
				_DisplayJoiner(_response, "Table 2");
				_DisplayGame(_response, "Table 1");
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				SketchwareUtil.showMessage(getApplicationContext(), "NO CONNECTION !");
				// A failure on the match request also closes the whole task.
				finishAffinity();
			}
		};
		
		_Ludo_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		Fcm_onCompleteListener = new OnCompleteListener<InstanceIdResult>() {
			@Override
			public void onComplete(@NonNull Task<InstanceIdResult> task) {
				final boolean _success = task.isSuccessful();
				// getResult is read before isSuccessful is checked. The three values are computed
				// and not used further here.
				final String _token = task.getResult().getToken();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		_AeroX_Slider_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
				// Every child event refetches the entire slider node and rebuilds both adapters.
				// On first attach onChildAdded fires once per existing child, so N slides trigger
				// N full reads, and the last one to finish wins.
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
						// With no slides, the indicator row is hidden. The pager still gets an
						// empty adapter.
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
		
		_MySQL_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				// FoundView1 is hidden first and shown again below only when the list is empty.
				// MatchBG is shown when it has rows.
				FoundView1.setVisibility(View.GONE);
				
				try {
					// The response must be a JSON array of objects. Listview1 shows these rows and
					// is separate from listview11 in the results tab.
					MyMacth = new Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
					listview1.setAdapter(new Listview1Adapter(MyMacth));
					((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
				}catch(Exception e){
					
				}
				if (ListMap1.size() > 0) {
					MatchBG.setVisibility(View.VISIBLE);
				}
				else {
					FoundView1.setVisibility(View.VISIBLE);
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// Unlike the profile and match requests, a failure here only shows a toast, and
				// the screen stays open.
				SketchwareUtil.showMessage(getApplicationContext(), "NO CONNECTION!");
			}
		};
		
		_AeroX_Ic_Change_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// The "Image" child must hold img1 through img6, and the "Name" child N1 through
				// N6. A missing key throws inside the callback. The suffix numbers follow the card
				// order, so 5 is the Ludo card and 6 is the free card.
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
		
		_AeroX_Notice_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// Only the "AeroX_Notice" child with a "Notice" key changes the banner text. Other
				// children are ignored.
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
				if (_childKey.equals("AeroX_Notice")) {
					if (_childValue.containsKey("Notice")) {
						Notice.setText(_childValue.get("Notice").toString());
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
		
		_view_notice_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				// The response must be a JSON object with "status". When status is "success", it
				// must also have "notice".
				deve_rasel_01332596754 = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>(){}.getType());
				if (deve_rasel_01332596754.get("status").toString().equals("success")) {
					{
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
						
						_RippleRound(Close, "#F67C01", "#F67C01", 40, 2, "#F67C01");
						
						Close.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								Dialog.dismiss();
							}
						});
						// The notice dialog cannot be dismissed by back press or an outside tap.
						// Only the Close view dismisses it.
						Dialog.setCancelable(false);
						Dialog.show();
						
					}
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		// Only onChildAdded acts, so a recent_version changed while the screen is open is seen
		// only on the next attach.
		_update_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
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
						
						// The version and text come from the added child, not from the snapshot
						// just fetched. That child must have recent_version, description and url.
						recent_version = _childValue.get("recent_version").toString();
						description = _childValue.get("description").toString();
						// Both versions are compared as decimal numbers, not as dotted segments.
						// With ver "1.2" and recent_version "1.10" the values are 1.2 and 1.1, so
						// no update dialog is shown. Both strings must parse as doubles.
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
								
								// Tapping now opens the url but does not dismiss the dialog. Since
								// it cannot be cancelled, it is still showing when the user
								// returns.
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
	
}
