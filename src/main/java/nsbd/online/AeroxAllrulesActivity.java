/*
 * Shows six rule texts read from the "Ds Admin" node of a Firebase Realtime Database, one per tab
 * in a row of six. A child listener copies the strings under the "Rules" child into the fields
 * Rules1 to Rules6 whenever that child is added or changed. Tapping a tab gives it the highlighted
 * background, resets the other five, and shows a loading view. A shared Timer then swaps the
 * loading view back to the scroll view after a short random delay. onDestroy cancels the timer and
 * detaches the listener, tying both to the activity's lifetime.
 */
package nsbd.online;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class AeroxAllrulesActivity extends AppCompatActivity {
	
	/**
	 * One Timer serves every tab tap; it is cancelled in onDestroy, and a cancelled Timer cannot
	 * schedule again.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout Bg1;
	private LinearLayout linear3;
	private LinearLayout linear1;
	private HorizontalScrollView hscroll1;
	private LinearLayout LoadingView;
	private ScrollView Scroll1;
	private ImageView imageview1;
	private TextView textview1;
	private LinearLayout linear2;
	private HorizontalScrollView hscroll3;
	private LinearLayout Bg25;
	private LinearLayout List1;
	private LinearLayout List2;
	private LinearLayout List3;
	private LinearLayout List4;
	private LinearLayout List5;
	private LinearLayout List6;
	private TextView Tv11;
	private TextView Tv12;
	private TextView Tv13;
	private TextView Tv14;
	private TextView Tv15;
	private TextView Tv16;
	private ProgressBar Load1;
	private TextView Tv9;
	private LinearLayout Bg2;
	private TextView Rules;
	
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	/**
	 * Rules1 to Rules6 hold the text for tabs List1 to List6 in order. They keep their initial
	 * empty value until the listener delivers the "Rules" child, so a tab tapped before then shows
	 * that value.
	 */
	private String Rules1 = "";
	private String Rules2 = "";
	private String Rules3 = "";
	private String Rules4 = "";
	private String Rules5 = "";
	private String Rules6 = "";
	private String Rules7 = "";
	/**
	 * Only the most recently scheduled loading task is kept here; earlier ones still run when
	 * their delay ends.
	 */
	private TimerTask Xamim_Timer;
	/**
	 * Reference to the "Ds Admin" node; its direct children are watched by _Admin_child_listener.
	 */
	private DatabaseReference Admin = _firebase.getReference("Ds Admin");
	private ChildEventListener _Admin_child_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// Views must exist before initialize looks them up, so setContentView comes first.
		// initialize also attaches the database listener before initializeLogic styles the tabs.
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.aerox_allrules);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	/**
	 * Binds every view, installs one click handler per tab, and starts listening on the Admin
	 * node.
	 */
	private void initialize(Bundle _savedInstanceState) {
		Bg1 = (LinearLayout) findViewById(R.id.Bg1);
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		hscroll1 = (HorizontalScrollView) findViewById(R.id.hscroll1);
		LoadingView = (LinearLayout) findViewById(R.id.LoadingView);
		Scroll1 = (ScrollView) findViewById(R.id.Scroll1);
		imageview1 = (ImageView) findViewById(R.id.imageview1);
		textview1 = (TextView) findViewById(R.id.textview1);
		linear2 = (LinearLayout) findViewById(R.id.linear2);
		hscroll3 = (HorizontalScrollView) findViewById(R.id.hscroll3);
		Bg25 = (LinearLayout) findViewById(R.id.Bg25);
		List1 = (LinearLayout) findViewById(R.id.List1);
		List2 = (LinearLayout) findViewById(R.id.List2);
		List3 = (LinearLayout) findViewById(R.id.List3);
		List4 = (LinearLayout) findViewById(R.id.List4);
		List5 = (LinearLayout) findViewById(R.id.List5);
		List6 = (LinearLayout) findViewById(R.id.List6);
		Tv11 = (TextView) findViewById(R.id.Tv11);
		Tv12 = (TextView) findViewById(R.id.Tv12);
		Tv13 = (TextView) findViewById(R.id.Tv13);
		Tv14 = (TextView) findViewById(R.id.Tv14);
		Tv15 = (TextView) findViewById(R.id.Tv15);
		Tv16 = (TextView) findViewById(R.id.Tv16);
		Tv9 = (TextView) findViewById(R.id.Tv9);
		Load1 = (ProgressBar) findViewById(R.id.Load1);
		Bg2 = (LinearLayout) findViewById(R.id.Bg2);
		Rules = (TextView) findViewById(R.id.Rules);
		
		// Each tab handler follows the same pattern. It paints its own tab amber (#FEC107 fill,
		// ripple and stroke) and the other five in the unselected grey style. It then hides
		// Scroll1 behind LoadingView and schedules a task that reverses this. The matching rule
		// text is set at once, so it is already in place when the scroll view reappears.
		List1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_RippleRound(List1, "#FEC107", "#FEC107", 12, 2, "#FEC107");
				_RippleRound(List2, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List3, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List4, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List5, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List6, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				Bg1.setVisibility(View.VISIBLE);
				LoadingView.setVisibility(View.VISIBLE);
				Scroll1.setVisibility(View.GONE);
				Xamim_Timer = new TimerTask() {
					@Override
					public void run() {
						// TimerTask runs on the Timer's background thread, and views may only be
						// changed on the UI thread, so the visibility swap is posted there.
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
				// The delay in milliseconds comes from SketchwareUtil.getRandom with bounds 100
				// and 500, so the loading view stays up for a varying moment.
				_timer.schedule(Xamim_Timer, (int)(SketchwareUtil.getRandom((int)(100), (int)(500))));
				Rules.setText(Rules1);
			}
		});
		
		// Same as List1's handler, but highlights List2 and shows Rules2.
		List2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_RippleRound(List1, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List2, "#FEC107", "#FEC107", 12, 2, "#FEC107");
				_RippleRound(List3, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List4, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List5, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List6, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				Bg1.setVisibility(View.VISIBLE);
				LoadingView.setVisibility(View.VISIBLE);
				Scroll1.setVisibility(View.GONE);
				Xamim_Timer = new TimerTask() {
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
				_timer.schedule(Xamim_Timer, (int)(SketchwareUtil.getRandom((int)(100), (int)(500))));
				Rules.setText(Rules2);
			}
		});
		
		// Highlights List3 and shows Rules3.
		List3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_RippleRound(List1, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List2, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List3, "#FEC107", "#FEC107", 12, 2, "#FEC107");
				_RippleRound(List4, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List5, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List6, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				Bg1.setVisibility(View.VISIBLE);
				LoadingView.setVisibility(View.VISIBLE);
				Scroll1.setVisibility(View.GONE);
				Xamim_Timer = new TimerTask() {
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
				_timer.schedule(Xamim_Timer, (int)(SketchwareUtil.getRandom((int)(100), (int)(500))));
				Rules.setText(Rules3);
			}
		});
		
		// Highlights List4 and shows Rules4.
		List4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_RippleRound(List1, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List2, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List3, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List4, "#FEC107", "#FEC107", 12, 2, "#FEC107");
				_RippleRound(List5, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List6, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				Bg1.setVisibility(View.VISIBLE);
				LoadingView.setVisibility(View.VISIBLE);
				Scroll1.setVisibility(View.GONE);
				Xamim_Timer = new TimerTask() {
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
				_timer.schedule(Xamim_Timer, (int)(SketchwareUtil.getRandom((int)(100), (int)(500))));
				Rules.setText(Rules4);
			}
		});
		
		// Highlights List5 and shows Rules5.
		List5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_RippleRound(List1, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List2, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List3, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List4, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List5, "#FEC107", "#FEC107", 12, 2, "#FEC107");
				_RippleRound(List6, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				Bg1.setVisibility(View.VISIBLE);
				LoadingView.setVisibility(View.VISIBLE);
				Scroll1.setVisibility(View.GONE);
				Xamim_Timer = new TimerTask() {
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
				_timer.schedule(Xamim_Timer, (int)(SketchwareUtil.getRandom((int)(100), (int)(500))));
				Rules.setText(Rules5);
			}
		});
		
		// Highlights List6 and shows Rules6.
		List6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_RippleRound(List1, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List2, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List3, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List4, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List5, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List6, "#FEC107", "#FEC107", 12, 2, "#FEC107");
				Bg1.setVisibility(View.VISIBLE);
				LoadingView.setVisibility(View.VISIBLE);
				Scroll1.setVisibility(View.GONE);
				Xamim_Timer = new TimerTask() {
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
				_timer.schedule(Xamim_Timer, (int)(SketchwareUtil.getRandom((int)(100), (int)(500))));
				Rules.setText(Rules6);
			}
		});
		
		// Only the child keyed "Rules" is read. Its map entries are copied into the six fields by
		// fixed key names, and any other child of the Admin node is ignored.
		_Admin_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				// An anonymous GenericTypeIndicator subclass keeps the HashMap<String, Object>
				// type at runtime, so Firebase can convert the snapshot into a map despite
				// erasure.
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// For each of the six keys, a missing key leaves the field's earlier text in place
				// rather than clearing it. Values are stored through toString, so non-string
				// values appear in their string form.
				if (_childKey.equals("Rules")) {
					if (_childValue.containsKey("Classic Rules")) {
						Rules1 = _childValue.get("Classic Rules").toString();
					}
					if (_childValue.containsKey("Clash Squad Rules")) {
						Rules2 = _childValue.get("Clash Squad Rules").toString();
					}
					if (_childValue.containsKey("Classic Tour Rules")) {
						Rules3 = _childValue.get("Classic Tour Rules").toString();
					}
					if (_childValue.containsKey("Clash Squad Tour Rules")) {
						Rules4 = _childValue.get("Clash Squad Tour Rules").toString();
					}
					if (_childValue.containsKey("Ludo Regular Rules")) {
						Rules5 = _childValue.get("Ludo Regular Rules").toString();
					}
					if (_childValue.containsKey("Free Match Rules")) {
						Rules6 = _childValue.get("Free Match Rules").toString();
					}
				}
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals("Rules")) {
					if (_childValue.containsKey("Classic Rules")) {
						Rules1 = _childValue.get("Classic Rules").toString();
					}
					if (_childValue.containsKey("Clash Squad Rules")) {
						Rules2 = _childValue.get("Clash Squad Rules").toString();
					}
					if (_childValue.containsKey("Classic Tour Rules")) {
						Rules3 = _childValue.get("Classic Tour Rules").toString();
					}
					if (_childValue.containsKey("Clash Squad Tour Rules")) {
						Rules4 = _childValue.get("Clash Squad Tour Rules").toString();
					}
					if (_childValue.containsKey("Ludo Regular Rules")) {
						Rules5 = _childValue.get("Ludo Regular Rules").toString();
					}
					if (_childValue.containsKey("Free Match Rules")) {
						Rules6 = _childValue.get("Free Match Rules").toString();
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
		// From here on, onChildAdded fires once for each existing child and then for each new one,
		// which fills the fields on first load.
		Admin.addChildEventListener(_Admin_child_listener);
	}
	
	/**
	 * Makes the status bar transparent and lets the layout draw under it. LIGHT_STATUS_BAR asks
	 * for dark status bar icons. It then tints the spinner, hides the scroll bars, paints all six
	 * tabs unselected and hides LoadingView, so no tab starts highlighted.
	 */
	private void initializeLogic() {
		Window window = getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(Color.TRANSPARENT);
		window.getDecorView().setSystemUiVisibility (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		_ProgressColors(Load1, "#48454E");
		Scroll1.setVerticalScrollBarEnabled(false);
		hscroll1.setHorizontalScrollBarEnabled(false);
		hscroll3.setHorizontalScrollBarEnabled(false);
		_RippleRound(List1, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(List2, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(List3, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(List4, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(List5, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(List6, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		LoadingView.setVisibility(View.GONE);
	}
	
	@Override
	public void onBackPressed() {
		// overridePendingTransition must follow finish directly to replace the default exit
		// animation with the reverse slide pair.
		finish();
		overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
	}
	
	@Override
	public void onDestroy() {
		// Cancelling the timer discards pending loading tasks, and removing the listener stops
		// database callbacks, so neither reaches this activity's views after it is destroyed.
		super.onDestroy();
		_timer.cancel();
		Admin.removeEventListener(_Admin_child_listener);
	}
	/**
	 * Builds a rounded, stroked background with a touch ripple. _color1 fills the shape, _color2
	 * colours the ripple and _strokecolor draws the border. _round and _stroke are raw pixels, not
	 * dp; the tabs use 12 px corners and a 2 px border.
	 */
	public void _RippleRound(final View _view, final String _color1, final String _color2, final double _round, final double _stroke, final String _strokecolor) {
		 	android.graphics.drawable.GradientDrawable gg = new android.graphics.drawable.GradientDrawable();
			gg.setColor(Color.parseColor(_color1));
			gg.setCornerRadius((float)_round);
			// Stripping then re-adding '#' accepts the stroke colour with or without the prefix:
			// "757575" and "#757575" both parse to the same colour.
			gg.setStroke((int) _stroke,
			    Color.parseColor("#"+_strokecolor.replace("#", "")));
			
			// A ColorStateList with one empty state set matches every state, so the ripple uses
			// _color2 whether pressed, focused or idle.
			android.content.res.ColorStateList clr = new android.content.res.ColorStateList(
			      new int[][]{
			         new int[]{}
			      },
			      new int[] {
			          Color.parseColor(_color2)
			      });
			// The null mask argument means the ripple is clipped to the content drawable, here the
			// rounded shape gg.
			RippleDrawable ripdr = new RippleDrawable(clr,gg,null);
			_view.setBackground(ripdr);
			
		 
	}
	
	
	/**
	 * SRC_IN keeps the indeterminate drawable's shape and alpha but replaces its colour with _clr.
	 */
	public void _ProgressColors(final ProgressBar _progressbar, final String _clr) {
		_progressbar.getIndeterminateDrawable().setColorFilter(Color.parseColor(_clr), PorterDuff.Mode.SRC_IN);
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
		// Converts dp to pixels with the current display density; on a density of 2.0, 12 dp
		// becomes 24.0 px.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Width in pixels of the current display metrics.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		// Height in pixels of the current display metrics.
		return getResources().getDisplayMetrics().heightPixels;
	}
}
