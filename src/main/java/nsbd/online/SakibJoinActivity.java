/*
 * Runs the screen where a player joins a match: it shows the match details passed in the launching
 * Intent, lets the user pick Solo, Duo or Squad and type one, two or four player names, then posts
 * the join to a server and shows the result. Four sibling panels inside BG (JoinView, LoadingView,
 * ConfirmView, SuccessBG) act as steps, and every step change is animated by _TransitionManager.
 * On each start the user's profile is fetched so the join button text can reflect balance and
 * capacity, and refer_by and username are captured for the join request. Order matters:
 * _GetMatchData (via initializeLogic) must set Fee before any mode button is tapped, because those
 * handlers parse it. The join request is built from the Entry chosen earlier, and its response
 * decides whether SuccessBG or ConfirmView is shown.
 */
package nsbd.online;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import xyz.hasnat.sweettoast.SweetToast;

/**
 * A single activity that holds the whole join flow; all state lives in its fields, and the network
 * listeners change the same views the click handlers do.
 */
public class SakibJoinActivity extends AppCompatActivity {
	
	/**
	 * Only cancelled in onDestroy; no task is scheduled on it in this class.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout BG;
	private LinearLayout TopBar;
	private LinearLayout JoinView;
	private LinearLayout LoadingView;
	private LinearLayout ConfirmView;
	private LinearLayout SuccessBG;
	private ImageView Img1;
	private LinearLayout Bg1;
	private LinearLayout Bg10;
	private LinearLayout Join;
	private TextView Title1;
	private TextView Time1;
	private LinearLayout Bg2;
	private TextView Margin1;
	private LinearLayout Bg4;
	private LinearLayout Bg5;
	private LinearLayout Bg6;
	private LinearLayout Bg7;
	private LinearLayout Bg8;
	private LinearLayout Bg9;
	private TextView Prize1;
	private LinearLayout Bg3;
	private TextView Fee1;
	private TextView Tv1;
	private LinearLayout Solo;
	private LinearLayout Duo;
	private LinearLayout Squad;
	private TextView Tv2;
	private TextView Tv3;
	private TextView Tv4;
	private EditText Player1;
	private EditText Player2;
	private EditText Player3;
	private EditText Player4;
	private TextView Tv26;
	private TextView Tv9;
	private ProgressBar Load1;
	private LinearLayout Bg11;
	private TextView Title2;
	private TextView Time2;
	private LinearLayout Bg12;
	private TextView Margin2;
	private LinearLayout Bg13;
	private LinearLayout bg15;
	private TextView Prize2;
	private LinearLayout Bg14;
	private TextView Fee2;
	private TextView Tv5;
	private TextView Name1;
	private TextView Name2;
	private TextView Name3;
	private TextView Name4;
	private TextView Margin3;
	private LinearLayout Bg16;
	private LinearLayout Edit;
	private LinearLayout Confirm;
	private TextView Tv6;
	private TextView Tv7;
	private LinearLayout Bg18;
	private LinearLayout Bg17;
	private TextView Title3;
	private TextView Time3;
	private LinearLayout Bg22;
	private TextView Margin4;
	private LinearLayout Bg19;
	private LinearLayout Link;
	private LinearLayout Done;
	private ImageView Img3;
	private TextView Tv8;
	private TextView Prize3;
	private LinearLayout Bg20;
	private TextView Fee3;
	private TextView PlayerName1;
	private TextView PlayerName2;
	private TextView PlayerName3;
	private TextView PlayerName4;
	private TextView Margin5;
	private TextView Tv12;
	private ImageView Img2;
	private TextView Tv10;
	private TextView Tv11;
	
	private RequestNetwork WiFi;
	private RequestNetwork.RequestListener _WiFi_request_listener;
	/**
	 * Carries the join request built in _PlayerJoining; _MySql_request_listener handles its reply.
	 */
	private RequestNetwork MySql;
	private RequestNetwork.RequestListener _MySql_request_listener;
	/**
	 * Fetches the signed-in user's profile in onStart; _Users_request_listener parses the JSON
	 * reply.
	 */
	private RequestNetwork Users;
	private RequestNetwork.RequestListener _Users_request_listener;
	private TimerTask SAKIB_TIMER;
	
	/**
	 * Gets "Join" set to "True" after the server confirms a join.
	 */
	private SharedPreferences Finish;
	/**
	 * Supplies "Email" and "FcmId", both sent with the profile and join requests; missing keys
	 * fall back to empty strings.
	 */
	private SharedPreferences User;
	/**
	 * Holds the base URL under "Api"; each request appends its own path to it, so an empty value
	 * leaves only that path.
	 */
	private SharedPreferences Api;
	
	/**
	 * Created lazily on first use by _Loading and reused afterwards, so show and dismiss always
	 * act on the same dialog.
	 */
	private ProgressDialog prog;
	/**
	 * Selected mode, "Solo", "Duo" or "Squad"; it stays empty until a mode button is tapped, and
	 * both Join and Confirm reject any other value.
	 */
	private String Entry = "";
	private String Played = "";
	/**
	 * Balance plus winnings, truncated to a whole number when the profile arrives.
	 */
	private String Balance = "";
	private String Winning = "";
	private String Group = "";
	/**
	 * Per-player entry fee as a whole-number string, set by _GetMatchData from the "Entry Fee"
	 * extra; the mode handlers multiply it.
	 */
	private String Fee = "";
	private String FcmID = "";
	private double Pos = 0;
	private String Numbers = "";
	private String UpperCase = "";
	/**
	 * Request parameters, replaced by a fresh map before each request is built.
	 */
	private HashMap<String, Object> Map1 = new HashMap<>();
	/**
	 * Filled from the profile reply and sent as refer_code and username in the join request; they
	 * stay empty if the profile has not arrived yet.
	 */
	private String refer_by = "";
	private String username = "";
	private String Title = "";
	private String Time = "";
	private HashMap<String, Object> SAKIB69x_USER = new HashMap<>();
	/**
	 * Total fee for the selected mode (Fee times 1, 2 or 4), shown as the paid amount after a
	 * successful join.
	 */
	private String EntryFee = "";
	private String Prize = "";
	private String Joined = "";
	private String Need = "";
	private ArrayList<String> Choice = new ArrayList<>();
	private Intent SAKIB_NEW_ACTIVITY = new Intent();
	private Intent SAKIB_LINK = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.sakib_join);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		// Match setup in initializeLogic waits until the storage permission is settled; when
		// already granted it runs at once.
		int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
		if (permissionCheck == PackageManager.PERMISSION_DENIED) {
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
			1000);
		}
		else {
			initializeLogic();
		}
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Runs setup for request code 1000 whether the permission was granted or denied, so the
		// screen is always populated.
		if (requestCode == 1000) {
			initializeLogic();
		}
	}
	
	/**
	 * Binds every view, creates the three network clients and the three preference files, and
	 * wires all click and network listeners; nothing is sent from here.
	 */
	private void initialize(Bundle _savedInstanceState) {
		BG = (LinearLayout) findViewById(R.id.BG);
		TopBar = (LinearLayout) findViewById(R.id.TopBar);
		JoinView = (LinearLayout) findViewById(R.id.JoinView);
		LoadingView = (LinearLayout) findViewById(R.id.LoadingView);
		ConfirmView = (LinearLayout) findViewById(R.id.ConfirmView);
		SuccessBG = (LinearLayout) findViewById(R.id.SuccessBG);
		Img1 = (ImageView) findViewById(R.id.Img1);
		Bg1 = (LinearLayout) findViewById(R.id.Bg1);
		Bg10 = (LinearLayout) findViewById(R.id.Bg10);
		Join = (LinearLayout) findViewById(R.id.Join);
		Title1 = (TextView) findViewById(R.id.Title1);
		Time1 = (TextView) findViewById(R.id.Time1);
		Bg2 = (LinearLayout) findViewById(R.id.Bg2);
		Margin1 = (TextView) findViewById(R.id.Margin1);
		Bg4 = (LinearLayout) findViewById(R.id.Bg4);
		Bg5 = (LinearLayout) findViewById(R.id.Bg5);
		Bg6 = (LinearLayout) findViewById(R.id.Bg6);
		Bg7 = (LinearLayout) findViewById(R.id.Bg7);
		Bg8 = (LinearLayout) findViewById(R.id.Bg8);
		Bg9 = (LinearLayout) findViewById(R.id.Bg9);
		Prize1 = (TextView) findViewById(R.id.Prize1);
		Bg3 = (LinearLayout) findViewById(R.id.Bg3);
		Fee1 = (TextView) findViewById(R.id.Fee1);
		Tv1 = (TextView) findViewById(R.id.Tv1);
		Solo = (LinearLayout) findViewById(R.id.Solo);
		Duo = (LinearLayout) findViewById(R.id.Duo);
		Squad = (LinearLayout) findViewById(R.id.Squad);
		Tv2 = (TextView) findViewById(R.id.Tv2);
		Tv3 = (TextView) findViewById(R.id.Tv3);
		Tv4 = (TextView) findViewById(R.id.Tv4);
		Player1 = (EditText) findViewById(R.id.Player1);
		Player2 = (EditText) findViewById(R.id.Player2);
		Player3 = (EditText) findViewById(R.id.Player3);
		Player4 = (EditText) findViewById(R.id.Player4);
		Tv26 = (TextView) findViewById(R.id.Tv26);
		Tv9 = (TextView) findViewById(R.id.Tv9);
		Load1 = (ProgressBar) findViewById(R.id.Load1);
		Bg11 = (LinearLayout) findViewById(R.id.Bg11);
		Title2 = (TextView) findViewById(R.id.Title2);
		Time2 = (TextView) findViewById(R.id.Time2);
		Bg12 = (LinearLayout) findViewById(R.id.Bg12);
		Margin2 = (TextView) findViewById(R.id.Margin2);
		Bg13 = (LinearLayout) findViewById(R.id.Bg13);
		bg15 = (LinearLayout) findViewById(R.id.bg15);
		Prize2 = (TextView) findViewById(R.id.Prize2);
		Bg14 = (LinearLayout) findViewById(R.id.Bg14);
		Fee2 = (TextView) findViewById(R.id.Fee2);
		Tv5 = (TextView) findViewById(R.id.Tv5);
		Name1 = (TextView) findViewById(R.id.Name1);
		Name2 = (TextView) findViewById(R.id.Name2);
		Name3 = (TextView) findViewById(R.id.Name3);
		Name4 = (TextView) findViewById(R.id.Name4);
		Margin3 = (TextView) findViewById(R.id.Margin3);
		Bg16 = (LinearLayout) findViewById(R.id.Bg16);
		Edit = (LinearLayout) findViewById(R.id.Edit);
		Confirm = (LinearLayout) findViewById(R.id.Confirm);
		Tv6 = (TextView) findViewById(R.id.Tv6);
		Tv7 = (TextView) findViewById(R.id.Tv7);
		Bg18 = (LinearLayout) findViewById(R.id.Bg18);
		Bg17 = (LinearLayout) findViewById(R.id.Bg17);
		Title3 = (TextView) findViewById(R.id.Title3);
		Time3 = (TextView) findViewById(R.id.Time3);
		Bg22 = (LinearLayout) findViewById(R.id.Bg22);
		Margin4 = (TextView) findViewById(R.id.Margin4);
		Bg19 = (LinearLayout) findViewById(R.id.Bg19);
		Link = (LinearLayout) findViewById(R.id.Link);
		Done = (LinearLayout) findViewById(R.id.Done);
		Img3 = (ImageView) findViewById(R.id.Img3);
		Tv8 = (TextView) findViewById(R.id.Tv8);
		Prize3 = (TextView) findViewById(R.id.Prize3);
		Bg20 = (LinearLayout) findViewById(R.id.Bg20);
		Fee3 = (TextView) findViewById(R.id.Fee3);
		PlayerName1 = (TextView) findViewById(R.id.PlayerName1);
		PlayerName2 = (TextView) findViewById(R.id.PlayerName2);
		PlayerName3 = (TextView) findViewById(R.id.PlayerName3);
		PlayerName4 = (TextView) findViewById(R.id.PlayerName4);
		Margin5 = (TextView) findViewById(R.id.Margin5);
		Tv12 = (TextView) findViewById(R.id.Tv12);
		Img2 = (ImageView) findViewById(R.id.Img2);
		Tv10 = (TextView) findViewById(R.id.Tv10);
		Tv11 = (TextView) findViewById(R.id.Tv11);
		// Three separate clients, so each request type keeps its own listener.
		WiFi = new RequestNetwork(this);
		MySql = new RequestNetwork(this);
		Users = new RequestNetwork(this);
		Finish = getSharedPreferences("Finish", Activity.MODE_PRIVATE);
		User = getSharedPreferences("User", Activity.MODE_PRIVATE);
		Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		
		Img1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Back arrow: from the confirm step it returns to the form; from any other step it
				// leaves to AeroxFreefireActivity, forwarding the "Match Type" extra as "Type",
				// and closes this screen.
				if (ConfirmView.getVisibility() == View.VISIBLE) {
					_TransitionManager(BG, 300);
					JoinView.setVisibility(View.VISIBLE);
					LoadingView.setVisibility(View.GONE);
					ConfirmView.setVisibility(View.GONE);
					SuccessBG.setVisibility(View.GONE);
				}
				else {
					SAKIB_NEW_ACTIVITY.setClass(getApplicationContext(), AeroxFreefireActivity.class);
					SAKIB_NEW_ACTIVITY.putExtra("Type", getIntent().getStringExtra("Match Type"));
					startActivity(SAKIB_NEW_ACTIVITY);
					finish();
				}
			}
		});
		
		Join.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Validation checks fields in order and stops at the first empty one, so only that
				// field shows the error, e.g. Duo with Player1 filled and Player2 empty marks only
				// Player2.
				if (Entry.equals("Solo")) {
					if (Player1.getText().toString().equals("")) {
						Player1.setError("This Field Is Required");
					}
					else {
						_TransitionManager(BG, 300);
						SuccessBG.setVisibility(View.GONE);
						JoinView.setVisibility(View.GONE);
						LoadingView.setVisibility(View.GONE);
						ConfirmView.setVisibility(View.VISIBLE);
						// Names go into both the confirm panel (Name*) and the success panel
						// (PlayerName*), so the success screen needs no further filling later.
						Name1.setText("Player 1 : ".concat(Player1.getText().toString()));
						PlayerName1.setText("Player 1 : ".concat(Player1.getText().toString()));
						Name1.setVisibility(View.VISIBLE);
						Name2.setVisibility(View.GONE);
						Name3.setVisibility(View.GONE);
						Name4.setVisibility(View.GONE);
						PlayerName1.setVisibility(View.VISIBLE);
						PlayerName2.setVisibility(View.GONE);
						PlayerName3.setVisibility(View.GONE);
						PlayerName4.setVisibility(View.GONE);
					}
				}
				else {
					if (Entry.equals("Duo")) {
						if (Player1.getText().toString().equals("")) {
							Player1.setError("This Field Is Required");
						}
						else {
							if (Player2.getText().toString().equals("")) {
								Player2.setError("This Field Is Required");
							}
							else {
								_TransitionManager(BG, 300);
								SuccessBG.setVisibility(View.GONE);
								JoinView.setVisibility(View.GONE);
								LoadingView.setVisibility(View.GONE);
								ConfirmView.setVisibility(View.VISIBLE);
								Name1.setText("Player 1 : ".concat(Player1.getText().toString()));
								Name2.setText("Player 2 : ".concat(Player2.getText().toString()));
								PlayerName1.setText("Player 1 : ".concat(Player1.getText().toString()));
								PlayerName2.setText("Player 2 : ".concat(Player2.getText().toString()));
								Name1.setVisibility(View.VISIBLE);
								Name2.setVisibility(View.VISIBLE);
								Name3.setVisibility(View.GONE);
								Name4.setVisibility(View.GONE);
								PlayerName1.setVisibility(View.VISIBLE);
								PlayerName2.setVisibility(View.VISIBLE);
								PlayerName3.setVisibility(View.GONE);
								PlayerName4.setVisibility(View.GONE);
							}
						}
					}
					else {
						if (Entry.equals("Squad")) {
							if (Player1.getText().toString().equals("")) {
								Player1.setError("This Field Is Required");
							}
							else {
								if (Player2.getText().toString().equals("")) {
									Player2.setError("This Field Is Required");
								}
								else {
									if (Player3.getText().toString().equals("")) {
										Player3.setError("This Field Is Required");
									}
									else {
										if (Player4.getText().toString().equals("")) {
											Player4.setError("This Field Is Required");
										}
										else {
											_TransitionManager(BG, 300);
											SuccessBG.setVisibility(View.GONE);
											JoinView.setVisibility(View.GONE);
											LoadingView.setVisibility(View.GONE);
											ConfirmView.setVisibility(View.VISIBLE);
											SuccessBG.setVisibility(View.GONE);
											Name1.setText("Player 1 : ".concat(Player1.getText().toString()));
											Name2.setText("Player 2 : ".concat(Player2.getText().toString()));
											Name3.setText("Player 3 : ".concat(Player3.getText().toString()));
											Name4.setText("Player 4 : ".concat(Player4.getText().toString()));
											PlayerName1.setText("Player 1 : ".concat(Player1.getText().toString()));
											PlayerName2.setText("Player 2 : ".concat(Player2.getText().toString()));
											PlayerName3.setText("Player 3 : ".concat(Player3.getText().toString()));
											PlayerName4.setText("Player 4 : ".concat(Player4.getText().toString()));
											Name1.setVisibility(View.VISIBLE);
											Name2.setVisibility(View.VISIBLE);
											Name3.setVisibility(View.VISIBLE);
											Name4.setVisibility(View.VISIBLE);
											PlayerName1.setVisibility(View.VISIBLE);
											PlayerName2.setVisibility(View.VISIBLE);
											PlayerName3.setVisibility(View.VISIBLE);
											PlayerName4.setVisibility(View.VISIBLE);
										}
									}
								}
							}
						}
						else {
							// Reached when no mode has been tapped yet, because Entry is still
							// empty.
							SketchwareUtil.showMessage(getApplicationContext(), "Choose A Valid Option");
						}
					}
				}
			}
		});
		
		Solo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Entry = "Solo";
				// Throws NumberFormatException if Fee is still empty, which happens only when
				// _GetMatchData has not run.
				EntryFee = String.valueOf((long)(Double.parseDouble(Fee)));
				Bg6.setVisibility(View.VISIBLE);
				Bg7.setVisibility(View.GONE);
				Bg8.setVisibility(View.GONE);
				Bg9.setVisibility(View.GONE);
				// The tapped mode gets a filled yellow background with no stroke, and the other
				// two go back to the outlined style, so only one looks selected.
				_RippleRound(Solo, "#FEC107", "#FEC107", 12, 0, "#757575");
				_RippleRound(Duo, "#CFCAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(Squad, "#CFCAE8", "#9E9E9E", 12, 2, "#757575");
			}
		});
		
		Duo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Entry = "Duo";
				// Example: Fee "50" gives 50.0 * 2 = 100.0, stored as "100"; Squad would give
				// "200".
				EntryFee = String.valueOf((long)(Double.parseDouble(Fee) * 2));
				Bg6.setVisibility(View.VISIBLE);
				Bg7.setVisibility(View.VISIBLE);
				Bg8.setVisibility(View.GONE);
				Bg9.setVisibility(View.GONE);
				_RippleRound(Duo, "#FEC107", "#FEC107", 12, 0, "#757575");
				_RippleRound(Solo, "#CFCAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(Squad, "#CFCAE8", "#9E9E9E", 12, 2, "#757575");
			}
		});
		
		Squad.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Entry = "Squad";
				EntryFee = String.valueOf((long)(Double.parseDouble(Fee) * 4));
				Bg6.setVisibility(View.VISIBLE);
				Bg7.setVisibility(View.VISIBLE);
				Bg8.setVisibility(View.VISIBLE);
				Bg9.setVisibility(View.VISIBLE);
				_RippleRound(Squad, "#FEC107", "#FEC107", 12, 0, "#757575");
				_RippleRound(Duo, "#CFCAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(Solo, "#CFCAE8", "#9E9E9E", 12, 2, "#757575");
			}
		});
		
		Edit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Goes back to the form without touching SuccessBG, which is already hidden
				// whenever ConfirmView is showing.
				_TransitionManager(BG, 300);
				JoinView.setVisibility(View.VISIBLE);
				LoadingView.setVisibility(View.GONE);
				ConfirmView.setVisibility(View.GONE);
			}
		});
		
		Confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Maps the mode to the player count that _PlayerJoining branches on: 1, 2 or 4.
				if (Entry.equals("Solo")) {
					_PlayerJoining(1);
				}
				else {
					if (Entry.equals("Duo")) {
						_PlayerJoining(2);
					}
					else {
						if (Entry.equals("Squad")) {
							_PlayerJoining(4);
						}
						else {
							SketchwareUtil.showMessage(getApplicationContext(), "Choose A Valid Option");
						}
					}
				}
			}
		});
		
		Link.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Group.startsWith("https://");
			}
		});
		
		Done.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				finish();
			}
		});
		
		_WiFi_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
			}
		};
		
		_MySql_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				// The reply body is compared as plain text, not parsed as JSON.
				final String _response = _param2;
				_Loading(false, "Confirming Your Joining....");
				_TransitionManager(BG, 300);
				// Only this exact text counts as success; any other body is treated as a refusal
				// and shown to the user as-is.
				if (_response.equals("Join Successfully")) {
					SweetToast.success(getApplicationContext(), "Successfully Joined!");
					// commit writes synchronously, so the flag is saved before the success panel
					// appears.
					Finish.edit().putString("Join", "True").commit();
					SuccessBG.setVisibility(View.VISIBLE);
					// Uses EntryFee from the last mode tap, e.g. "Paid : 100" for Duo at a fee of
					// 50.
					Fee3.setText("Paid : ".concat(EntryFee));
					TopBar.setVisibility(View.GONE);
					LoadingView.setVisibility(View.GONE);
					JoinView.setVisibility(View.GONE);
					TopBar.setVisibility(View.GONE);
				}
				else {
					// A refusal brings back the top bar and the confirm step that _PlayerJoining
					// hid, so the user can edit or retry.
					TopBar.setVisibility(View.VISIBLE);
					ConfirmView.setVisibility(View.VISIBLE);
					JoinView.setVisibility(View.GONE);
					LoadingView.setVisibility(View.GONE);
					SuccessBG.setVisibility(View.GONE);
					SketchwareUtil.showMessage(getApplicationContext(), _response);
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// As for a refused join, the loader goes and the confirm view comes back.
				_Loading(false, "Confirming Your Joining....");
				_TransitionManager(BG, 300);
				TopBar.setVisibility(View.VISIBLE);
				ConfirmView.setVisibility(View.VISIBLE);
				SketchwareUtil.showMessage(getApplicationContext(), "NO CONNECTION !");
			}
		};
		
		_Users_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				try {
					// Gson turns JSON numbers into Double, so values read back as text such as
					// "50.0", which is why they go through parseDouble below.
					SAKIB69x_USER = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>(){}.getType());
					// These two keys are read without a containsKey check; if either is missing,
					// toString on null throws, the empty catch swallows it, and none of the later
					// fields are set.
					refer_by = SAKIB69x_USER.get("refer_by").toString();
					username = SAKIB69x_USER.get("username").toString();
					if (SAKIB69x_USER.containsKey("total_play")) {
						Played = SAKIB69x_USER.get("total_play").toString();
					}
					if (SAKIB69x_USER.containsKey("balance")) {
						// Also reads "winning" even though only "balance" is checked; example:
						// balance 30.0 and winning 20.5 sum to 50.5 and truncate to "50".
						Balance = String.valueOf((long)(Double.parseDouble(SAKIB69x_USER.get("balance").toString()) + Double.parseDouble(SAKIB69x_USER.get("winning").toString())));
					}
					if (SAKIB69x_USER.containsKey("winning")) {
						Winning = SAKIB69x_USER.get("winning").toString();
					}
					if (SAKIB69x_USER.containsKey("fcm_key")) {
						FcmID = SAKIB69x_USER.get("fcm_key").toString();
					}
					if (SAKIB69x_USER.containsKey("balance")) {
						// "> fee - 1" means at least the fee for whole numbers: balance 50 with
						// fee "50" gives 50 > 49, so joining is offered. The single per-player fee
						// is compared, not the mode total.
						if (Double.parseDouble(SAKIB69x_USER.get("balance").toString()) > Double.parseDouble(getIntent().getStringExtra("Entry Fee")) - 1) {
							// Example: Total Player 48 and Total Joiner 48 give 48 > 47, still
							// JOIN NOW; at 49 joiners, 48 > 48 is false and MATCH FULL is shown.
							if (Double.parseDouble(getIntent().getStringExtra("Total Player")) > Double.parseDouble(getIntent().getStringExtra("Total Joiner")) - 1) {
								Tv26.setText("JOIN NOW");
							}
							else {
								Tv26.setText("MATCH FULL");
							}
						}
						else {
							Tv26.setText("ADD MONEY");
						}
					}
				}
				catch (Exception e) {
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
			}
		};
	}
	
	/**
	 * Fills in the match data first, then styles the window, panels and buttons, and sets the form
	 * as the visible step.
	 */
	private void initializeLogic() {
		_GetMatchData();
		// Lets the layout draw under a transparent status bar with dark status icons.
		Window w = getWindow(); w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS); w.setStatusBarColor(Color.TRANSPARENT); w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
		Tv9.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 0);
		_ProgressColors(Load1, "#48454E");
		LoadingView.setVisibility(View.GONE);
		ConfirmView.setVisibility(View.GONE);
		JoinView.setVisibility(View.VISIBLE);
		SuccessBG.setVisibility(View.GONE);
		// Both gradient colours are white, so the result is a plain white card with 16 px corners
		// and no stroke.
		int[] colors = {
			Color.parseColor("#FFFFFF"),
			Color.parseColor("#FFFFFF")
		};
		GradientDrawable LEGACY = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,colors);
		LEGACY.setCornerRadii(new float[]{
			16, 16,
			16,16,
			16, 16 ,
			16,16
		});
		LEGACY.setStroke((int)0,
		Color.parseColor("#000000"));
		Bg1.setElevation((float)8);
		Bg1.setBackground(LEGACY);
		int[] colors2 = {
			Color.parseColor("#FFFFFF"),
			Color.parseColor("#FFFFFF")
		};
		GradientDrawable LINGER = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,colors2);
		LINGER.setCornerRadii(new float[]{
			16, 16,
			16,16,
			16, 16 ,
			16,16
		});
		LINGER.setStroke((int)0,
		Color.parseColor("#000000"));
		Bg11.setElevation((float)8);
		Bg11.setBackground(LINGER);
		_RippleRound(Solo, "#CFCAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(Duo, "#CFCAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(Squad, "#CFCAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(Join, "#674FA3", "#FFFFFF", 360, 0, "#FFFFFF");
		_RippleRound(Edit, "#674FA3", "#FFFFFF", 360, 0, "#FFFFFF");
		_RippleRound(Confirm, "#674FA3", "#FFFFFF", 360, 0, "#FFFFFF");
		Title1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), 0);
		Time1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 0);
		Prize1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 0);
		Fee1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 0);
		Tv1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), 0);
		Title2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), 0);
		Time2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 0);
		Prize2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 0);
		Fee2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 0);
		Tv5.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), 0);
		Name1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 0);
		Name2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 0);
		Name3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 0);
		Name4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 0);
		// Divider text is shrunk before the fill loop below measures it, so the measured widths
		// use this small size.
		Margin1.setTextSize((float)7);
		Margin2.setTextSize((float)7);
		Margin3.setTextSize((float)7);
		Margin4.setTextSize((float)7);
		Margin5.setTextSize((float)7);
		int[] colors3 = {
			Color.parseColor("#FFFFFF"),
			Color.parseColor("#FFFFFF")
		};
		GradientDrawable LEAVE = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,colors3);
		LEAVE.setCornerRadii(new float[]{
			13, 13,
			13,13,
			13, 13 ,
			13,13
		});
		LEAVE.setStroke((int)0,
		Color.parseColor("#000000"));
		Bg18.setElevation((float)8);
		Bg18.setBackground(LEAVE);
		Title3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), 0);
		Tv8.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 0);
		Time3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 0);
		Prize3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 0);
		Fee3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 0);
		PlayerName1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 0);
		PlayerName2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 0);
		PlayerName3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 0);
		PlayerName4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 0);
		Tv9.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 0);
		Tv10.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), 0);
		_RippleRound(Link, "#F67C01", "#FFFFFF", 360, 0, "#FFFFFF");
		_RippleRound(Done, "#674FA3", "#FFFFFF", 360, 0, "#FFFFFF");
		// Local helper whose getIns sets radius, stroke and fill on itself and returns itself, so
		// it can be passed straight to setBackground.
		class Shape extends GradientDrawable {
			public GradientDrawable getIns(int a, int b, int c, int d) {
				this.setCornerRadius(a);
				this.setStroke(b, c);
				this.setColor(d);
				return this;
			}
		}
		
		// Name field backgrounds: 12 px corners, a 2 px grey stroke and white fill; the ints are
		// ARGB colours.
		Shape PETTERS = new Shape(); Bg6.setBackground(PETTERS.getIns((int)12, (int)2, 0xFF9E9E9E, 0xFFFFFFFF));
		Shape ELIJAH = new Shape(); Bg7.setBackground(ELIJAH.getIns((int)12, (int)2, 0xFF9E9E9E, 0xFFFFFFFF));
		Shape SULLIVAN = new Shape(); Bg8.setBackground(SULLIVAN.getIns((int)12, (int)2, 0xFF9E9E9E, 0xFFFFFFFF));
		Shape CARSON = new Shape(); Bg9.setBackground(CARSON.getIns((int)12, (int)2, 0xFF9E9E9E, 0xFFFFFFFF));
		// All name fields start hidden; the mode buttons reveal 1, 2 or 4 of them.
		Bg6.setVisibility(View.GONE);
		Bg7.setVisibility(View.GONE);
		Bg8.setVisibility(View.GONE);
		Bg9.setVisibility(View.GONE);
		final TextView tv1x = (TextView)findViewById(R.id.Margin1);
		final TextView tv2x = (TextView)findViewById(R.id.Margin2);
		final TextView tv3x = (TextView)findViewById(R.id.Margin3);
		final TextView tv4x = (TextView)findViewById(R.id.Margin4);
		final TextView tv5x = (TextView)findViewById(R.id.Margin5);
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Screen width in pixels is the target that each divider line has to reach.
		final int width = dm.widthPixels;
		TextView[] viewsx = new TextView[]{tv1x, tv2x, tv3x, tv4x, tv5x};
		// Fill each divider line with a repeated pattern until it spans the screen width
		for(int i = 0; i < viewsx.length; i++){
			final TextView trs = viewsx[i];
			StringBuilder sb = new StringBuilder();
			do {
				sb.append("-_-_-");
				trs.setText(sb + "" );
				// measure(0, 0) uses unspecified specs, which gives the text's natural width;
				// do-while ensures at least one pattern is added even on a zero width.
				trs.measure(0, 0);
			} while(trs.getMeasuredWidth() < width);
			// Keeps the filled line from wrapping onto a second row.
			trs.setSingleLine(true);
		}
	}
	
	@Override
	public void onBackPressed() {
		// Same step logic as the back arrow, except that from the form or the success step it just
		// closes instead of opening another screen.
		if (ConfirmView.getVisibility() == View.VISIBLE) {
			_TransitionManager(BG, 300);
			JoinView.setVisibility(View.VISIBLE);
			LoadingView.setVisibility(View.GONE);
			ConfirmView.setVisibility(View.GONE);
			SuccessBG.setVisibility(View.GONE);
		}
		else {
			if (SuccessBG.getVisibility() == View.VISIBLE) {
				finish();
			}
			else {
				finish();
			}
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops any work scheduled on the timer once the activity is gone.
		_timer.cancel();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// On a detected VPN, finishAffinity closes this activity and the ones below it in the task
		// instead of continuing.
		if (VpnDetection.IsVpnConnected(getApplicationContext())) {
			finishAffinity();
		}
		else {
			// Runs on every start, including returning to this screen, so the balance and the join
			// button text are refreshed each time.
			Map1 = new HashMap<>();
			Map1.put("type", "one");
			Map1.put("email", User.getString("Email", ""));
			Users.setParams(Map1, 0);
			// The path appended to the Api base URL comes from the inline object's toString, which
			// turns its byte array into a String.
			Users.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object(){ int key; public String toString() { key = -1017370062; byte[]x = {(byte)(910783991 >>> 8),(byte)(1117580665 >>> 14),(byte)(-1120396941 >>> 6),(byte)(-1525634614 >>> 2),(byte)(658190804 >>> 20),(byte)(-189220657 >>> 18),(byte)(560865161 >>> 13),(byte)(-923339357 >>> 2),(byte)(-1017370062 >>> 14)}; return new String(x);}}.toString()), "", _Users_request_listener);
			Map1.clear();
		}
	}
	/**
	 * Gives a view a rounded, filled, stroked background wrapped in a ripple; _round is the corner
	 * radius in pixels and _stroke the stroke width.
	 */
	public void _RippleRound(final View _view, final String _c1, final String _c2, final double _round, final double _stroke, final String _strokeColor) {
		android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
		GG.setColor(Color.parseColor(_c1));
		GG.setCornerRadius((float)_round);
		// The "#" is removed and added back, so "757575" and "#757575" both parse to the same
		// colour.
		GG.setStroke((int)_stroke, Color.parseColor("#"+_strokeColor.replace("#", "")));
		// An empty state set matches every state, so _c2 is the ripple colour in all states; the
		// null mask lets the ripple follow the content.
		android.graphics.drawable.RippleDrawable RE = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(_c2)}), GG, null);
		_view.setBackground(RE);
	}
	
	
	/**
	 * Tints the indeterminate spinner drawable with one colour; SRC_IN keeps its shape and
	 * replaces its colour.
	 */
	public void _ProgressColors(final ProgressBar _loadingbar, final String _color) {
		_loadingbar.getIndeterminateDrawable().setColorFilter(Color.parseColor( _color ), PorterDuff.Mode.SRC_IN);
	}
	
	
	/**
	 * true shows the shared non-cancellable dialog with the given message; false dismisses it and
	 * does nothing if it was never created.
	 */
	public void _Loading(final boolean _state, final String _msg) {
		if (_state) {
			// Cannot be cancelled by back or an outside touch, so the user waits for the network
			// listener to dismiss it.
			if (prog == null) {
				            prog = new ProgressDialog(this);            prog.setMax(100);            prog.setIndeterminate(true);            prog.setCancelable(false);            prog.setCanceledOnTouchOutside(false);
			}
			            prog.setMessage(_msg);            prog.show();
			// Tint the dialog's built-in progress spinner
			   try {
			       int progressId = getResources().getIdentifier("progress", "id", "android");
			       android.widget.ProgressBar progressBar = prog.findViewById(progressId);
			       if (progressBar != null) {
			           progressBar.getIndeterminateDrawable().setColorFilter(
			               Color.parseColor("#147368"), PorterDuff.Mode.SRC_IN
			           );
			       }
			   } catch (Exception ignore) {
			   }
		}
		else {
			// The message argument is not used when hiding.
			if (prog != null) {
				                                prog.dismiss();
			}
		}
	}
	
	
	/**
	 * The cast needs a LinearLayout, which BG is. Call it before changing visibilities: it records
	 * the current layout and animates the changes made after it over _duration milliseconds.
	 */
	public void _TransitionManager(final View _layout, final double _duration) {
		LinearLayout R = (LinearLayout)_layout;
		    AutoTransition AT = new AutoTransition();
		    AT.setDuration((long) _duration);
		    // Changes made below this call during the same frame are what get animated.
		    TransitionManager.beginDelayedTransition(R, AT);
	}
	
	
	/**
	 * Builds and posts the join request for 1, 2 or 4 players. The loader is shown and every
	 * panel, including the top bar, is hidden until _MySql_request_listener decides which one to
	 * restore.
	 */
	public void _PlayerJoining(final double _entry) {
		if (VpnDetection.IsVpnConnected(getApplicationContext())) {
			finishAffinity();
		}
		else {
			_Loading(true, "Confirming Your Joining....");
			_TransitionManager(BG, 300);
			ConfirmView.setVisibility(View.GONE);
			SuccessBG.setVisibility(View.GONE);
			JoinView.setVisibility(View.GONE);
			TopBar.setVisibility(View.GONE);
			// Exact comparison works because the callers pass only the literals 1, 2 and 4.
			if (_entry == 1) {
				Map1 = new HashMap<>();
				Map1.put("type", "solo");
				Map1.put("entry", "1");
				Map1.put("name", Player1.getText().toString());
				Map1.put("email", User.getString("Email", ""));
				Map1.put("match_id", getIntent().getStringExtra("Id"));
				Map1.put("fcm_key", User.getString("FcmId", ""));
				// Solo sends the raw extra, e.g. "50.0" as received, while Duo and Squad send a
				// truncated whole-number product.
				Map1.put("entry_fee", getIntent().getStringExtra("Entry Fee"));
				Map1.put("refer_code", refer_by);
				Map1.put("refer_type", "refer");
				Map1.put("username", username);
				MySql.setParams(Map1, 0);
				MySql.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object(){ int key; public String toString() { key = -2142369476; byte[]x = {(byte)(872648017 >>> 5),(byte)(1814238079 >>> 3),(byte)(-1563180165 >>> 17),(byte)(-105372627 >>> 18),(byte)(1744736883 >>> 24),(byte)(839660114 >>> 13),(byte)(916940559 >>> 23),(byte)(-1699556770 >>> 15),(byte)(1100289794 >>> 7),(byte)(1012494487 >>> 8),(byte)(1830698077 >>> 21),(byte)(-2142369476 >>> 13)}; return new String(x);}}.toString()), "", _MySql_request_listener);
				Map1.clear();
			}
			if (_entry == 2) {
				Map1 = new HashMap<>();
				Map1.put("type", "duo");
				Map1.put("entry", "2");
				Map1.put("name", Player1.getText().toString());
				Map1.put("name2", Player2.getText().toString());
				Map1.put("email", User.getString("Email", ""));
				Map1.put("match_id", getIntent().getStringExtra("Id"));
				Map1.put("fcm_key", User.getString("FcmId", ""));
				// Example: Entry Fee "50" gives 50.0 * 2 = 100.0, sent as "100"; Squad sends
				// "200".
				Map1.put("entry_fee", String.valueOf((long)(Double.parseDouble(getIntent().getStringExtra("Entry Fee")) * 2)));
				Map1.put("refer_code", refer_by);
				Map1.put("refer_type", "refer");
				Map1.put("username", username);
				MySql.setParams(Map1, 0);
				MySql.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object(){ int key; public String toString() { key = -2142369476; byte[]x = {(byte)(872648017 >>> 5),(byte)(1814238079 >>> 3),(byte)(-1563180165 >>> 17),(byte)(-105372627 >>> 18),(byte)(1744736883 >>> 24),(byte)(839660114 >>> 13),(byte)(916940559 >>> 23),(byte)(-1699556770 >>> 15),(byte)(1100289794 >>> 7),(byte)(1012494487 >>> 8),(byte)(1830698077 >>> 21),(byte)(-2142369476 >>> 13)}; return new String(x);}}.toString()), "", _MySql_request_listener);
				Map1.clear();
			}
			if (_entry == 4) {
				Map1 = new HashMap<>();
				Map1.put("type", "squad");
				Map1.put("entry", "4");
				Map1.put("name", Player1.getText().toString());
				Map1.put("name2", Player2.getText().toString());
				Map1.put("name3", Player3.getText().toString());
				Map1.put("name4", Player4.getText().toString());
				Map1.put("email", User.getString("Email", ""));
				Map1.put("match_id", getIntent().getStringExtra("Id"));
				Map1.put("fcm_key", User.getString("FcmId", ""));
				Map1.put("entry_fee", String.valueOf((long)(Double.parseDouble(getIntent().getStringExtra("Entry Fee")) * 4)));
				Map1.put("refer_code", refer_by);
				Map1.put("refer_type", "refer");
				Map1.put("username", username);
				MySql.setParams(Map1, 0);
				MySql.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object(){ int key; public String toString() { key = -2142369476; byte[]x = {(byte)(872648017 >>> 5),(byte)(1814238079 >>> 3),(byte)(-1563180165 >>> 17),(byte)(-105372627 >>> 18),(byte)(1744736883 >>> 24),(byte)(839660114 >>> 13),(byte)(916940559 >>> 23),(byte)(-1699556770 >>> 15),(byte)(1100289794 >>> 7),(byte)(1012494487 >>> 8),(byte)(1830698077 >>> 21),(byte)(-2142369476 >>> 13)}; return new String(x);}}.toString()), "", _MySql_request_listener);
				Map1.clear();
			}
		}
	}
	
	
	/**
	 * Copies match details from the Intent extras into fields and labels, shows the modes the
	 * match allows and disables Join when the match is full. Every extra used here has to be
	 * present, since equals and parseDouble are called on the returned values.
	 */
	public void _GetMatchData() {
		// Truncates the fee, e.g. "49.9" becomes "49"; the mode handlers rely on this field.
		Fee = String.valueOf((long)(Double.parseDouble(getIntent().getStringExtra("Entry Fee"))));
		Prize = getIntent().getStringExtra("Total Prize");
		Joined = getIntent().getStringExtra("Player Join");
		Need = getIntent().getStringExtra("Player Need");
		Title = getIntent().getStringExtra("Match Title");
		Time = getIntent().getStringExtra("Match Time");
		Title1.setText(Title);
		Title2.setText(Title);
		Title3.setText(Title);
		Time1.setText(Time);
		Time2.setText(Time);
		Time3.setText(Time);
		// Each entry type also allows the smaller modes: Duo shows Solo and Duo, Squad shows all
		// three.
		if (getIntent().getStringExtra("Entry Type").equals("Solo")) {
			Solo.setVisibility(View.VISIBLE);
			Duo.setVisibility(View.GONE);
			Squad.setVisibility(View.GONE);
		}
		if (getIntent().getStringExtra("Entry Type").equals("Duo")) {
			Solo.setVisibility(View.VISIBLE);
			Duo.setVisibility(View.VISIBLE);
			Squad.setVisibility(View.GONE);
		}
		if (getIntent().getStringExtra("Entry Type").equals("Squad")) {
			Solo.setVisibility(View.VISIBLE);
			Duo.setVisibility(View.VISIBLE);
			Squad.setVisibility(View.VISIBLE);
		}
		// Full when joined is at least needed, e.g. 48 joined of 48 needed; Join then gets a flat
		// grey background and ignores taps.
		if (Double.parseDouble(getIntent().getStringExtra("Player Join")) > Double.parseDouble(getIntent().getStringExtra("Player Need")) || Double.parseDouble(getIntent().getStringExtra("Player Need")) == Double.parseDouble(getIntent().getStringExtra("Player Join"))) {
			class Shape extends GradientDrawable {
				public GradientDrawable getIns(int a, int b) {
					this.setCornerRadius(a);
					this.setColor(b);
					return this;
				}
			}
			
			// A fully rounded grey pill with no stroke, replacing the purple ripple so the button
			// looks disabled.
			Shape TOTO = new Shape(); Join.setBackground(TOTO.getIns((int)360, 0xFFE3DCE4 ));
			Tv26.setText("MATCH IS FULL");
			Tv26.setTextColor(0xFF9B969C);
			Join.setEnabled(false);
		}
		// When this runs from initializeLogic no mode has been tapped, so Entry is empty and none
		// of these branches set Fee3; the join response sets it later.
		if (Entry.equals("Solo")) {
			Fee3.setText("Paid : ".concat(getIntent().getStringExtra("Entry Fee")));
		}
		if (Entry.equals("Duo")) {
			Fee3.setText("Paid : ".concat(String.valueOf((long)(Double.parseDouble(getIntent().getStringExtra("Entry Fee")) * 2))));
		}
		if (Entry.equals("Squad")) {
			Fee3.setText("Paid : ".concat(String.valueOf((long)(Double.parseDouble(getIntent().getStringExtra("Entry Fee")) * 4))));
		}
		// These labels show the raw extra text, unlike the truncated Fee field.
		Fee1.setText("Entry Fee : ".concat(getIntent().getStringExtra("Entry Fee")));
		Fee2.setText("Entry Fee : ".concat(getIntent().getStringExtra("Entry Fee")));
		Prize1.setText("Win Prize : ".concat(getIntent().getStringExtra("Total Prize")));
		Prize2.setText("Win Prize : ".concat(getIntent().getStringExtra("Total Prize")));
		Prize3.setText("Total Win Prize : ".concat(getIntent().getStringExtra("Total Prize")));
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
	
	/**
	 * Inclusive on both ends: min 1 and max 6 give nextInt(6) + 1, so values 1 to 6.
	 */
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
	
	/**
	 * Converts a dp value to pixels using the current display density.
	 */
	@Deprecated
	public float getDip(int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
}
