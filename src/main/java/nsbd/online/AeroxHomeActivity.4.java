package nsbd.online;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Home screen that sorts match JSON into one list per match type and runs an auto-advancing image
 * slider.
 */
public class AeroxHomeActivity extends AppCompatActivity {
	
	private Timer _timer = new Timer();
	
	private double Position = 0;
	private HashMap<String, Object> Map3 = new HashMap<>();
	private double Num2 = 0;
	private double Num3 = 0;
	private boolean Boolean = false;
	
	private ArrayList<HashMap<String, Object>> ListMap3 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> Slides = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> Aerox_List1 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> Aerox_List2 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> Aerox_List3 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> Aerox_List4 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> Aerox_List6 = new ArrayList<>();
	private RecyclerView RecyclerView;
	private ListView listview1;
	private ListView listview2;
	private ListView listview3;
	private ListView listview4;
	private ListView listview6;
	private ListView listview11;
	private ViewPager ViewPage;
	
	/**
	 * Ticks on the thread of _timer, not the UI thread, so it touches views only through
	 * runOnUiThread.
	 */
	private TimerTask AeroX_TimeR;
	private double SlideView = 0;
	private SharedPreferences User;
	
	private HashMap<String, Object> Aerox_Match1 = new HashMap<>();
	private HashMap<String, Object> Aerox_Match2 = new HashMap<>();
	private HashMap<String, Object> Aerox_Match3 = new HashMap<>();
	private HashMap<String, Object> Aerox_Match4 = new HashMap<>();
	private HashMap<String, Object> Aerox_Match6 = new HashMap<>();
	
	/**
	 * Rebuilds ListMap3 from the "Table 2" array. A parse error stops the loop and keeps the rows
	 * read before it.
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
					// A fresh map per row keeps each entry in ListMap3 separate.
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
	 * Splits rows of _TableName into five lists by match_type. Only rows whose match_result is
	 * exactly "YES" are kept.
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
			// A missing key in any row throws, which skips all later rows. Visibility below is
			// still updated from what was read.
			JSONArray _arr = _obj.getJSONArray(_TableName);
			{
				for(int _idx = 0; _idx < _arr.length(); _idx++) {
					JSONObject _item = _arr.getJSONObject(_idx);
					if (_item.getString("match_result").equals("YES")) {
						// Type names match exactly and case-sensitively, so "Classic" does not
						// catch "Classic Tour".
						if (_item.getString("match_type").equals("Classic")) {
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
							// A new adapter is set for every added row; each one wraps the same
							// list.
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
							// The map is the same object already held by Aerox_List6, so this key
							// still reaches the adapter's data.
							Aerox_Match6.put("per_kill", _item.getString("per_kill"));
						}
					}
				}
			}
		} catch (Exception e) {
			
		}
		// Empty lists are hidden, so a type with no open matches takes no space.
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
	 * Sets Num3 to 1 and Boolean to true when a "freefire" entry matches the stored email and _ID.
	 */
	public void _JoiningStatus(final String _ID) {
		Num2 = 0;
		Num3 = 0;
		// Num2 rises with the loop counter, so it is always the current index and ends equal to
		// ListMap3.size().
		for(int _repeat16 = 0; _repeat16 < (int)(ListMap3.size()); _repeat16++) {
			if (ListMap3.get((int)Num2).get("type").toString().equals("freefire")) {
				if (ListMap3.get((int)Num2).get("email").toString().equals(User.getString("Email", ""))) {
					if (ListMap3.get((int)Num2).get("match_id").toString().equals(_ID)) {
						Num3 = 1;
						Boolean = true;
					}
				}
			}
			Num2++;
		}
		// Num2 is 0 here only for an empty ListMap3. A non-empty list with no match leaves Boolean
		// at its previous value.
		if (Num2 == 0) {
			Boolean = false;
		}
	}
	
	
	public void _ImageColor(final ImageView _img, final String _color) {
		_img.clearColorFilter();
		
		// Color.parseColor throws IllegalArgumentException on text it cannot read, such as "red1"
		// or "#12".
		_img.setColorFilter(Color.parseColor(_color.toString()));
	}
	
	
	/**
	 * A marquee scrolls only on a single-line view that is selected, hence all three calls.
	 */
	public void _NoticeScrolling(final TextView _view) {
		_view.setSingleLine(true);
		_view.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		_view.setSelected(true);
	}
	
	
	public void _Scrolling(final TextView _view) {
		_view.setSingleLine(true);
		_view.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		_view.setSelected(true);
	}
	
	
	public void _clickAnimation(final View _view) {
		// Grows from 90% to full size around the horizontal centre and 70% of the height.
		ScaleAnimation Rotate_Anim = new ScaleAnimation (
		0.9f, 1.0f, 
		0.9f, 1.0f,
		Animation.RELATIVE_TO_SELF, 0.5f, 
		Animation.RELATIVE_TO_SELF, 0.7f);
		Rotate_Anim.setDuration((long)300);
		// Keeps the end state, full size, after the animation.
		Rotate_Anim.setFillAfter (true);
		_view.startAnimation(Rotate_Anim);
	}
	

	public void _ImagesSliders() {
		RecyclerView.setLayoutManager(new LinearLayoutManager(AeroxHomeActivity.this, LinearLayoutManager.HORIZONTAL, false));
		RecyclerView.setHasFixedSize(true);
		
		Position = 0;
		SlideView = 0;
		// Advances the slider every two seconds and wraps back to the first slide.
		AeroX_TimeR = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Counter walks 0, 1, 2, 0 … for three slides. The page is set before the
						// increment, so the current value is shown first.
						ViewPage.setCurrentItem((int)(SlideView));
						SlideView++;
						if (SlideView == Slides.size()) {
							SlideView = 0;
						}
					}
				});
			}
		};
		// First tick after 2000 ms, then every 2000 ms. Each call schedules one more task on the
		// same timer.
		_timer.scheduleAtFixedRate(AeroX_TimeR, (int)(2000), (int)(2000));
	}
	

	public void _ProgressColors(final ProgressBar _progressbar, final String _color) {
		_progressbar.getIndeterminateDrawable().setColorFilter(Color.parseColor(_color), android.graphics.PorterDuff.Mode.SRC_IN);
	}
	
	
	public void _Ripple(final View _view, final String _color, final String _rippleColor, final double _radius, final double _stroke, final String _strokeColor) {
		android.graphics.drawable.GradientDrawable sd = new android.graphics.drawable.GradientDrawable();
		sd.setColor(Color.parseColor(_color));
		sd.setCornerRadius((float)_radius);
		// Accepts the stroke color with or without '#'. "FF0000" and "#FF0000" both become
		// "#FF0000".
		sd.setStroke((int)_stroke, Color.parseColor("#"+_strokeColor.replace("#", "")));
		// One empty state set matches every state, so the ripple color applies in all states.
		android.content.res.ColorStateList clr = new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{(Color.parseColor(_rippleColor))});
		android.graphics.drawable.RippleDrawable rd = new android.graphics.drawable.RippleDrawable(clr, sd, null);
		_view.setBackground(rd);
	}
	
	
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
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// Coordinates are relative to the window, not the screen.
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
		// Both ends are inclusive. 1 and 6 give nextInt(6) + 1, so 1 to 6. _max below _min makes
		// the bound non-positive and nextInt throws.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// The array can hold false entries for unchecked rows, so only true values are collected.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Scales by display density. 16 dp at density 2.0 gives 32 px.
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
