package nsbd.online;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class AeroxHomeActivity extends AppCompatActivity {
 private double Position = 0;
 private String Version = "";
 private String Type = "";
 /**
  * One Intent is shared by every row click in both result adapters. Each click sets the target
  * class and the same eight extras again, and putExtra replaces a key's old value, so a launch
  * carries only the clicked row's values while every key is rewritten on each click.
  */
 private Intent Screen = new Intent();


 /**
  * Binds match rows into R.layout.result. Listview2Adapter has the same body for the same layout,
  * so a change meant for both must be made in each.
  */
 public class Listview11Adapter extends BaseAdapter {
  ArrayList<HashMap<String, Object>> _data;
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
   // The id is the index, so it does not stay with a row when the list is reordered or rows are
   // removed.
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
   
   // This is hidden on every bind rather than only at inflate, since a recycled view may come from
   // any earlier row.
   Bg14.setVisibility(View.GONE);
   // This runs on every bind, so scrolling back to a row calls it again with the same id.
   _JoiningStatus(_data.get((int)_position).get("id").toString());
   bg1.setElevation((float)5);
   _RippleRound(bg1, "#FFFFFF", "#EEEEEE", 15, 0, "#000000");
   Title.setText(_data.get((int)_position).get("match_title").toString());
   Time.setText(_data.get((int)_position).get("match_time").toString());
   Prize.setText("৳".concat(_data.get((int)_position).get("total_prize").toString()));
   Type.setText(_data.get((int)_position).get("entry_type").toString());
   Kill.setText("৳".concat(_data.get((int)_position).get("per_kill").toString()));
   Version.setText(_data.get((int)_position).get("version").toString());
   // Row numbers start at one. Position 0 gives 0 + 1.0 = 1.0, and the cast to long makes the text
   // "1" rather than "1.0".
   MatchNumber.setText(String.valueOf((long)(_position + (double)1)));
   // Any numeric form of zero, such as "0" or "0.00", shows as Free. A fee that is not a number
   // throws NumberFormatException and the row fails to bind. Both branches set the colour because
   // a recycled row keeps the colour of the row it last showed.
   if (Double.parseDouble(_data.get((int)_position).get("entry_fee").toString()) == (double) (0)) {
    Fee.setText("Free");
    Fee.setTextColor(0xFF4CAF50);
   }
   else {
    Fee.setText("৳".concat(_data.get((int)_position).get("entry_fee").toString()));
    Fee.setTextColor(0xFF000000);
   }
   Map.setText(_data.get((int)_position).get("play_map").toString());
   // The listener reads _data again at click time with the bound position, so it sends the values
   // the list holds then. Type is always "freefire".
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
   // Radii come as x,y pairs for top-left, top-right, bottom-right and bottom-left, so only the
   // top-right corner is rounded, by 16 px. Equal top and bottom colours give a flat fill, and a
   // zero-width stroke draws no border.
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
  * Binds winnings rows into R.layout.statistics. Each map must hold match_title, played_on and
  * winnings, or toString() throws NullPointerException.
  */
 public class Listview1Adapter extends BaseAdapter {
  ArrayList<HashMap<String, Object>> _data;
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
   // No and TrxID both show the winnings amount, with "TK " and "Tk " prefixes.
   No.setText("TK ".concat(_data.get((int)_position).get("winnings").toString()));
   TrxID.setText("Tk ".concat(_data.get((int)_position).get("winnings").toString()));
   // Position and Status both show the same rank, which starts at one, e.g. position 2 shows "3".
   Position.setText(String.valueOf((long)(_position + (double)1)));
   Status.setText(String.valueOf((long)(_position + (double)1)));
   Status.setTextColor(0xFF283037);
   aerox.setTextColor(0xFF283037);
   TrxID.setTextColor(0xFF656565);
   int _d1_cTopColor = Color.parseColor("#ffffff");
   int _d1_cBottomColor = Color.parseColor("#ffffff");
   // All eight radii are 16, so every corner is rounded. The elevation of 10 set below casts its
   // shadow along this rounded outline.
   float[] _d1_cRadii = new float[] {16, 16, 16, 16, 16, 16, 16, 16};
   android.graphics.drawable.GradientDrawable _1_d1_gd = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, new int[] {_d1_cTopColor, _d1_cBottomColor});
	_1_d1_gd.setCornerRadii(_d1_cRadii);
	_1_d1_gd.setStroke((int) 0, (int)  Color.parseColor("#FFFFFF"));
   bg.setElevation((float)10);
				bg.setBackground(_1_d1_gd);
		int _d2_cTopColor = Color.parseColor("#273238");
   int _d2_cBottomColor = Color.parseColor("#273238");
   // Only the top-right corner is rounded, the same strip shape as on result rows.
   float[] _d2_cRadii = new float[] {0, 0, 16, 16, 0, 0, 0, 0};
   android.graphics.drawable.GradientDrawable _2_d2_gd = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, new int[] {_d2_cTopColor, _d2_cBottomColor});
	_2_d2_gd.setCornerRadii(_d2_cRadii);
	_2_d2_gd.setStroke((int) 0, (int)  Color.parseColor("#000000"));
   Bg4.setElevation((float)0);
				Bg4.setBackground(_2_d2_gd);
				// These sizes are in sp, so they follow the user's font scale setting.
				Position.setTextSize((float) 15);
		Titel.setTextSize((float) 15);
		Time.setTextSize((float) 12);
		TrxID.setTextSize((float) 14);
		Status.setTextSize((float) 14);
		No.setTextSize((float) 11);
				// A new Typeface is read from assets on every bind, and a missing font file makes
				// createFromAsset throw. Style 0 is Typeface.NORMAL.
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
  * The row code is the same as in Listview11Adapter but kept in its own copy, so edits here do not
  * reach the other adapter.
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
   _JoiningStatus(_data.get((int)_position).get("id").toString());
   bg1.setElevation((float)5);
   _RippleRound(bg1, "#FFFFFF", "#EEEEEE", 15, 0, "#000000");
   Title.setText(_data.get((int)_position).get("match_title").toString());
   Time.setText(_data.get((int)_position).get("match_time").toString());
   Prize.setText("৳".concat(_data.get((int)_position).get("total_prize").toString()));
   Type.setText(_data.get((int)_position).get("entry_type").toString());
   Kill.setText("৳".concat(_data.get((int)_position).get("per_kill").toString()));
   Version.setText(_data.get((int)_position).get("version").toString());
   // Row numbers start at one here too, so position 4 shows "5".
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
private LinearLayout Bg1;
private LinearLayout Bg2;
private LinearLayout Bg3;
private LinearLayout Bg4;
private ImageView Img1;
private LinearLayout linear3;
private LinearLayout linear4;
private LinearLayout linear6;
private LinearLayout linear7;
private TextView Tv1;
private ImageView Img6;
private TextView Tv10;
private ImageView Img7;
private TextView textview8;

}
