package nsbd.online;
import android.content.Intent;
import android.graphics.Color;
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

    private String Version = "";
    private String Type = "";
    private Intent Screen = new Intent();

    private TextView Tv1;
    private TextView Tv10;
    private TextView textview8;
    private LinearLayout linear3;
    private LinearLayout linear4;
    private LinearLayout linear6;
    private LinearLayout linear7;
    private ImageView Img1;
    private ImageView Img6;
    private ImageView Img7;

    /**
     * Adapter for match rows in R.layout.result. It keeps the caller's list itself, not a copy, so
     * changes to that list show up after notifyDataSetChanged.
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
                // The id is the row position, so ids are not stable when the list is reordered or
                // items are removed.
                return _index;
        }

        @Override
        public View getView(final int _position, View _v, ViewGroup _container) {
            LayoutInflater _inflater = getLayoutInflater();
            View _view = _v;
            // Android passes in recycled rows here. Every field below is set on every call so a
            // reused row never shows the previous match's values.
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
            // This runs on every bind, including rebinds while scrolling, so it can run many times
            // for the same id.
            _JoiningStatus(_data.get((int)_position).get("id").toString());
            BG1.setElevation(5);
            _RippleRound(BG1, "#FFFFFF", "#EEEEEE", 15, 0, "#000000");
            // Each row map needs id, match_title, match_time, total_prize, entry_type, per_kill,
            // version, entry_fee and play_map. A missing key makes toString() throw
            // NullPointerException.
            Title.setText(_data.get((int)_position).get("match_title").toString());
            Time.setText(_data.get((int)_position).get("match_time").toString());
            Prize.setText("৳".concat(_data.get((int)_position).get("total_prize").toString()));
            Type.setText(_data.get((int)_position).get("entry_type").toString());
            Kill.setText("৳".concat(_data.get((int)_position).get("per_kill").toString()));
            Version.setText(_data.get((int)_position).get("version").toString());
            // The match number is one-based, so position 0 shows "1".
            Match_Number.setText(String.valueOf((long)(_position + 1)));
            // Any value that parses to zero shows "Free": "0", "0.0" and "00" all do. A
            // non-numeric fee throws NumberFormatException. A fee of "20" shows "৳20".
            if (Double.parseDouble(_data.get((int)_position).get("entry_fee").toString())==0) {
                Fee.setText("Free");
                Fee.setTextColor(0xFF4CAF50);
            }
            else {
                Fee.setText("৳".concat(_data.get((int)_position).get("entry_fee").toString()));
                // The color is reset in both branches so a recycled row that once showed "Free" in
                // green does not keep that color.
                Fee.setTextColor(0xFF000000);
            }
            Map.setText(_data.get((int)_position).get("play_map").toString());
            // The listener is replaced on each bind, and _position is captured per call, so a
            // recycled row opens the match it currently shows.
            BG1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    // Screen is one Intent field shared by every row and both adapters. Each click
                    // sets the same keys again, which replaces the previous extras. Any key added
                    // for only some rows would stay on later launches.
                    Screen.setClass(getApplicationContext(), AeroxPlayerActivity.class);
                    Screen.putExtra("Id", _data.get((int)_position).get("id").toString());
                    // "Type" is always "freefire", whatever the row's entry_type is.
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
            // Both stops are the same color, so the gradient draws as a solid fill.
            int[] colors = {Color.parseColor("#273238"),Color.parseColor("#273238")
            };

            GradientDrawable ups = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
            // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
            // bottom-left. Only the top-right corner is rounded, with a radius of 16 px.
            ups.setCornerRadii(new float[]{0,0,16,16,0,0,0,0});
            ups.setStroke(0,Color.parseColor("#000000"));
            Bg_69.setElevation(0);
            Bg_69.setBackground(ups);

            return _view;
        }
    }

    /**
     * This binds rows exactly as Listview3Adapter does. Changes to how a row looks or what a click
     * passes must be made in both adapters.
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
            // Recycled rows arrive here too. Every field below is reset on each call.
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
            // Any value that parses to zero shows "Free", and a non-numeric fee throws
            // NumberFormatException.
            if (Double.parseDouble(_data.get((int)_position).get("entry_fee").toString())==0) {
                Fee.setText("Free");
                Fee.setTextColor(0xFF4CAF50);
            }
            else {
                Fee.setText("৳".concat(_data.get((int)_position).get("entry_fee").toString()));
                Fee.setTextColor(0xFF000000);
            }
            Map.setText(_data.get((int)_position).get("play_map").toString());
            // The listener is re-bound on each call so a recycled row opens its current match.
            BG1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    // This reuses the shared Screen Intent. Each click rewrites the same set of
                    // extras.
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
            // The only rounded corner is top-right, with a radius of 16 px.
            ups.setCornerRadii(new float[]{0,0,16,16,0,0,0,0});
            ups.setStroke(0,Color.parseColor("#000000"));
            Bg_69.setElevation(0);
            Bg_69.setBackground(ups);

            return _view;
        }
    }
}
