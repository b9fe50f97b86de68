package nsbd.online;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

public class AeroxHomeActivity extends AppCompatActivity {
	
	private ImageView Img1;
	private ImageView Img6;
	private ImageView Img7;
	private TextView Tv1;
	private TextView Tv10;
	private TextView textview8;
	private LinearLayout linear3;
	private LinearLayout linear4;
	private LinearLayout linear6;
	private LinearLayout linear7;
	private RecyclerView RecyclerView;
	
	private double Position = 0;
	private String Version = "";
	private String Url = "";
	private String Type = "";
	
	private Intent Screen = new Intent();
	private Intent Aerox_Link = new Intent();
	
	
	/**
	 * Pager adapter for the image slides. Each entry needs a "Url" and may carry a "Link", which
	 * is opened on tap.
	 */
	public class ViewPageAdapter extends PagerAdapter {
		
		Context _context;
		ArrayList<HashMap<String, Object>> _data;
		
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
			// Titles are zero-based, so the first page is "page 0".
			return "page ".concat(String.valueOf((long)(_position)));
		}
		
		@Override
		public Object instantiateItem(final ViewGroup _container, final int _position) {
			LayoutInflater _inflater = LayoutInflater.from(_context);
			View _view = _inflater.inflate(R.layout.slides, _container, false);
			final ImageView Image = _view.findViewById(R.id.Image);
			// Overwrites the activity-wide Url field. The pager builds neighbouring pages ahead of
			// time, so this holds the URL of the page built last, not necessarily the one on
			// screen.
			Url = _data.get((int)_position).get("Url").toString();
			// With the application context, Glide ties the load to the app's lifecycle rather than
			// this activity's.
			Glide.with(getApplicationContext())
					.load(Uri.parse(Url))
					.placeholder(R.drawable.loading)
					.into(Image);
			Image.setOnClickListener(new View.OnClickListener() {
				public void onClick(View _view) {
					if (_data.get((int)_position).containsKey("Link")) {
						if (_data.get((int)_position).get("Link").toString().contains("https://")) {
							// Aerox_Link is reused across taps, so the action and data are set
							// again before every launch.
							Aerox_Link.setAction(Intent.ACTION_VIEW);
							Aerox_Link.setData(Uri.parse(_data.get((int)_position).get("Link").toString()));
							startActivity(Aerox_Link);
						}
					}
				}
			});
			
			// PagerAdapter requires the page to be added to the container here. The view itself is
			// the returned key, which is why isViewFromObject compares by identity.
			_container.addView(_view);
			return _view;
		}
		
		@Override
		public void destroyItem(final ViewGroup _container, final int _position, final Object _object) {
			// Removes the same view that instantiateItem added and returned as the key.
			_container.removeView((View)_object);
		}
		
		@Override
		public int getCount() {
			return _data.size();
		}
		
		@Override
		public boolean isViewFromObject(final View _view, final Object _object) {
			return _view == _object;
		}
		
		@Override
		public int getItemPosition(final Object _object) {
			// The default returns POSITION_UNCHANGED, so notifyDataSetChanged does not rebuild
			// pages that already exist.
			return super.getItemPosition(_object);
		}
	}
	
	
	/**
	 * Indicator dots: the item whose index equals Position is drawn as the selected dot.
	 */
	public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public RecyclerViewAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public RecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup _parent, int _position) {
			// Inflated without a parent, so the root's XML layout params are lost and are set here
			// explicitly.
			View _view = getLayoutInflater().inflate(R.layout.dots,null);
			_view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			return new ViewHolder(_view);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final LinearLayout Dev = (LinearLayout) _view.findViewById(R.id.Dev);
			
			// Replaces the params from onCreateViewHolder on every bind: width wraps the dot,
			// height fills the row.
			_view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
			// Position is a double compared with an int index, so only whole values ever match a
			// dot.
			if (Position == _position) {
				// The anonymous subclass lets radius and colour be set inside one expression.
				GradientDrawable SGD = new GradientDrawable() {
					public GradientDrawable getIns(int a, int b) {
						this.setCornerRadius(a);
						this.setColor(b);
						return this;
					}
				}.getIns((int)4,(int)0xFFFF8800);
				Dev.setBackground(SGD);
				// The selected dot grows from 5 to 10 dp over 400 ms.
				ValueAnimator animator = ValueAnimator.ofInt(5, 10);
				animator.setDuration(400);
				animator.setInterpolator(new AccelerateDecelerateInterpolator());
				animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
					public void onAnimationUpdate(ValueAnimator animation) {
						int parameterValue = (int) animation.getAnimatedValue();
						
						// This cast needs Dev's parent in R.layout.dots to be a LinearLayout;
						// otherwise it throws ClassCastException.
						LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) Dev.getLayoutParams();
						// Converts dp to pixels, e.g. 10 dp at density 2.0 gives a width of 20 px.
						layoutParams.width = (int) (parameterValue * getResources().getDisplayMetrics().density);
						Dev.setLayoutParams(layoutParams);
					}
				});
				
				animator.start();
			}
			else {
				GradientDrawable GD = new GradientDrawable() {
					public GradientDrawable getIns(int a, int b) {
						this.setCornerRadius(a);
						this.setColor(b);
						return this;
					}
				}.getIns((int)90,(int)0xFF9E9E9E);
				Dev.setBackground(GD);
				// Animating from 5 to 5 just pins the width at 5 dp. This resets a recycled view
				// that was last bound as the selected dot.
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
	 * Rows for ludoking matches. Every entry needs "id", "match_title", "match_time",
	 * "total_prize", "entry_type", "entry_fee" and "play_map". A missing key throws
	 * NullPointerException at toString.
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
			// Recycled rows are reused as they are, so every field shown must be set on each call.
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
			
			// Hidden on every call so a recycled row never keeps it visible.
			Bg14.setVisibility(View.GONE);
			// getView runs again whenever a row scrolls back into view, so this call repeats each
			// time.
			_JoiningStatus(_data.get((int)_position).get("id").toString());
			bg1.setElevation((float)5);
			Img1.setImageResource(R.drawable.ludo_match);
			// Corner radius 15 and stroke width 0 give a white card with a grey ripple and no
			// border.
			_RippleRound(bg1, "#FFFFFF", "#EEEEEE", 15, 0, "#000000");
			Title.setText(_data.get((int)_position).get("match_title").toString());
			Time.setText(_data.get((int)_position).get("match_time").toString());
			Prize.setText("৳".concat(_data.get((int)_position).get("total_prize").toString()));
			Type.setText(_data.get((int)_position).get("entry_type").toString());
			// The match number is the one-based list index, not the "id".
			MatchNumber.setText(String.valueOf((long)(_position + 1)));
			// "entry_fee" must parse as a number or this throws NumberFormatException. Any zero
			// value, "0" or "0.00", shows as "Free".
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
					// Screen is shared by both adapters and keeps extras from earlier taps unless
					// they are overwritten. This adapter sets no "Per Kill".
					Screen.setClass(getApplicationContext(), AeroxPlayerActivity.class);
					Screen.putExtra("Id", _data.get((int)_position).get("id").toString());
					Screen.putExtra("Type", "ludoking");
					Screen.putExtra("Match Title", _data.get((int)_position).get("match_title").toString());
					Screen.putExtra("Match Time", _data.get((int)_position).get("match_time").toString());
					Screen.putExtra("Total Prize", _data.get((int)_position).get("total_prize").toString());
					Screen.putExtra("Entry Fee", _data.get((int)_position).get("entry_fee").toString());
					Screen.putExtra("Entry Type", _data.get((int)_position).get("entry_type").toString());
					startActivity(Screen);
					// Must follow startActivity directly to replace the default transition.
					overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
				}
			});
			// Both gradient stops are the same colour, so the fill is flat.
			int[] colors = {
				0xFF273238,
				0xFF273238
			};
			
			GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
			// The radii come in pairs for top-left, top-right, bottom-right and bottom-left. Only
			// the top-right corner is rounded, by 16 px.
			gd.setCornerRadii(new float[]{0, 0, 16, 16, 0, 0, 0, 0});
			// A width of 0 draws no border.
			gd.setStroke((int) 0, 0xFF000000);
			Bg69.setElevation((float)0);
			Bg69.setBackground(gd);
			
			return _view;
		}
	}
	
	
	/**
	 * Rows for freefire matches. These need every key used for ludoking plus "per_kill" and
	 * "version".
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
			_JoiningStatus(_data.get((int)_position).get("id").toString());
			bg1.setElevation((float)5);
			_RippleRound(bg1, "#FFFFFF", "#EEEEEE", 15, 0, "#000000");
			Title.setText(_data.get((int)_position).get("match_title").toString());
			Time.setText(_data.get((int)_position).get("match_time").toString());
			Prize.setText("৳".concat(_data.get((int)_position).get("total_prize").toString()));
			Type.setText(_data.get((int)_position).get("entry_type").toString());
			// "per_kill" gets the same taka prefix as the prize.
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
					// "freefire" is the only difference from the ludoking launch besides the extra
					// "Per Kill".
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
