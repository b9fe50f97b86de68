package nsbd.online;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.glide.slider.library.SliderLayout;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/*
 * Home screen: holds the screen's views, listeners, stored preferences and
 * data lists, and sets up the layout when created.
 */
public class AeroxHomeActivity extends AppCompatActivity  {
	
	/**
	 * Constructing a Timer starts its background thread at once. That thread comes into being with
	 * each activity instance and keeps running until the timer is cancelled.
	 */
	private Timer _timer = new Timer();
	/**
	 * This instance is taken while the activity object is built, before onCreate runs. So a
	 * default FirebaseApp must already exist at that point. The initializeApp call inside onCreate
	 * comes too late to serve this field or the references built from it.
	 */
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	private double Exit = 0;
	private double Position = 0;
	private String Support = "";
	private String Version = "";
	private HashMap<String, Object> Map1 = new HashMap<>();
	private HashMap<String, Object> Map2 = new HashMap<>();
	private double Num1 = 0;
	private HashMap<String, Object> Map3 = new HashMap<>();
	private double Num2 = 0;
	private double Num3 = 0;
	/**
	 * Inside this class, a bare Boolean in an expression names this field, not java.lang.Boolean.
	 * Static calls such as parseBoolean therefore need the full class name here.
	 */
	private boolean Boolean = false;
	private String Tutorial = "";
	private String Topup = "";
	private HashMap<String, Object> Map4 = new HashMap<>();
	private HashMap<String, Object> Header = new HashMap<>();
	private String Url = "";
	private double SlideView = 0;
	private HashMap<String, Object> Slide = new HashMap<>();
	private HashMap<String, Object> Aerox_Match1 = new HashMap<>();
	private HashMap<String, Object> Aerox_Match2 = new HashMap<>();
	private HashMap<String, Object> Aerox_Match3 = new HashMap<>();
	private HashMap<String, Object> Aerox_Match4 = new HashMap<>();
	private HashMap<String, Object> Aerox_Match6 = new HashMap<>();
	private String Type = "";
	private HashMap<String, Object> deve_rasel_01332596754 = new HashMap<>();
	private String package_name = "";
	private String recent_version = "";
	private String description = "";
	private String ver = "";
	
	private ArrayList<String> ListString1 = new ArrayList<>();
	private ArrayList<String> ListString2 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> ListMap1 = new ArrayList<>();
	private ArrayList<String> ImageUrl = new ArrayList<>();
	private ArrayList<String> Description = new ArrayList<>();
	private ArrayList<String> ActivityUrl = new ArrayList<>();
	
	private ArrayList<HashMap<String, Object>> ListMap2 = new ArrayList<>();
	
	private ArrayList<HashMap<String, Object>> ListMap3 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> ListMap4 = new ArrayList<>();
	private ArrayList<String> ListString3 = new ArrayList<>();
	private ArrayList<String> ListString4 = new ArrayList<>();
	private ArrayList<String> ListString5 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> Slides = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> MyMacth = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> Aerox_List1 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> Aerox_List2 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> Aerox_List3 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> Aerox_List4 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> Aerox_List6 = new ArrayList<>();
	private ArrayList<String> ListString6 = new ArrayList<>();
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
	private RequestNetwork.RequestListener _Ludo_request_listener;
	private Intent Screen = new Intent();
	private RequestNetwork.RequestListener _MySQL_request_listener;
	private RequestNetwork.RequestListener _MySql_request_listener;
	private FloatingActionButton _fab;
	private AlertDialog.Builder AEROX_DIALOG;
	private RequestNetwork.RequestListener _FreeFire_request_listener;
	private Intent Website = new Intent();
	/**
	 * This TimerTask field is named Timer. In expressions, Timer means this field. In type
	 * positions, such as new Timer(), it still means java.util.Timer.
	 */
	private TimerTask Timer;
	private TimerTask Sliding;
	private RequestNetwork.RequestListener _view_notice_request_listener;
	private ProgressBar progressbar1;
	private LinearLayout NoticeBG;
	private TextView Notice;
	private TimerTask AeroX_TimeR;
	private RequestNetwork MySQL;
	private RequestNetwork MySql;
	private Intent Aerox_Link = new Intent();
	private ProgressBar Load1;
	private LinearLayout List1;
	/**
	 * Like Boolean, this field hides the class name in expressions. Type positions such as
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
	private SharedPreferences Api;
	private SharedPreferences User;
	private SharedPreferences AeroxNotice;
	
	private OnCompleteListener Fcm_onCompleteListener;
	/**
	 * These references are built with the instance, so they share its timing. Each path string is
	 * the literal database key that gets read or written, space included in "Ds Admin". Renaming
	 * one here points the screen at a different node.
	 */
	private DatabaseReference Admin = _firebase.getReference("Ds Admin");
	private DatabaseReference AeroX_Slider = _firebase.getReference("AeroX_Slider");
	private DatabaseReference AeroX_Ic_Change = _firebase.getReference("AeroX_Ic_Change");
	private DatabaseReference AeroX_Notice = _firebase.getReference("AeroX_Notice");
	private DatabaseReference update = _firebase.getReference("update");
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// The superclass must be set up first; AppCompatActivity needs that before the content
		// view is set.
		super.onCreate(_savedInstanceState);
		// The views of aerox_home exist only after this call, so it has to come before initialize.
		setContentView(R.layout.aerox_home);
		// The saved state is handed over as given. It is null on a first launch and non-null when
		// the activity is recreated.
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		// This runs last, after the layout, initialize and the FirebaseApp call have all
		// completed.
		initializeLogic();
	}
	
}
