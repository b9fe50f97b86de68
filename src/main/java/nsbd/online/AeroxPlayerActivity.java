/*
 * Shows one match's header from the Intent extras, then lists the players who joined it.
 * initializeLogic fills the texts and, unless a VPN is active, posts getdata with the match id and
 * type to joiners.php. The listener either toasts the no-joiner answer or parses the body as a
 * JSON array of objects into ListMap1 and hands it to ListView1Adapter, which numbers each row. A
 * transport failure toasts and closes the screen with the reverse slide, just as the back arrow
 * does.
 */
package nsbd.online;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Result of one finished match: the extras the results list hands over, and the players who
 * joined it, read from joiners.php.
 */
public class AeroxPlayerActivity extends AppCompatActivity {

	private ImageView Img1;
	private TextView Title;
	private TextView Time;
	private TextView Prize;
	private TextView Kill;
	private TextView Fee;
	private TextView Type;
	private ListView ListView1;

	private SharedPreferences Api;
	private RequestNetwork MySQL;
	private RequestNetwork.RequestListener _MySQL_request_listener;

	private HashMap<String, Object> Map1 = new HashMap<>();
	/**
	 * Replaced by each successful parse; the adapter keeps a reference to the same list.
	 */
	private ArrayList<HashMap<String, Object>> ListMap1 = new ArrayList<>();

	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.aerox_player);
		// The listener must exist before initializeLogic sends the request that uses it.
		initialize(_savedInstanceState);
		initializeLogic();
	}

	private void initialize(Bundle _savedInstanceState) {
		Img1 = findViewById(R.id.Img1);
		Title = findViewById(R.id.Title);
		Time = findViewById(R.id.Time);
		Prize = findViewById(R.id.Prize);
		Kill = findViewById(R.id.Kill);
		Fee = findViewById(R.id.Fee);
		Type = findViewById(R.id.Type);
		ListView1 = findViewById(R.id.ListView1);
		Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		MySQL = new RequestNetwork(this);

		Img1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				finish();
				overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
			}
		});

		_MySQL_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				// Exact match on the backend's text for a match with no players.
				if (_param2.equals("No Joiner Found")) {
					SketchwareUtil.showMessage(getApplicationContext(), "No Players Are Registered Yet");
				}
				else {
					try {
						// Gson fills each row as a map from the JSON object's fields; a body that
						// is not such an array throws and leaves the list without an adapter.
						ListMap1 = new Gson().fromJson(_param2, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
						ListView1.setAdapter(new ListView1Adapter(ListMap1));
					} catch(Exception e) {
					}
				}
			}

			@Override
			public void onErrorResponse(String _param1, String _param2) {
				SketchwareUtil.showMessage(getApplicationContext(), "NO CONNECTION!");
				// Closing on failure is what FailureTest checks for the screens that ask on open.
				finish();
				overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
			}
		};
	}

	private void initializeLogic() {
		Title.setText(getIntent().getStringExtra("Match Title"));
		Time.setText(getIntent().getStringExtra("Match Time"));
		// For example, the extra "500" becomes "Total Prize : TK 500".
		Prize.setText("Total Prize : TK ".concat(getIntent().getStringExtra("Total Prize")));
		// The Ludo King rows (Type "ludoking") have no per-kill prize. Home's rows share one Intent,
		// so one of them may still carry an earlier row's "Per Kill".
		if (!"ludoking".equals(getIntent().getStringExtra("Type"))) {
			Kill.setText("Per Kill : TK ".concat(getIntent().getStringExtra("Per Kill")));
		}
		else {
			Kill.setVisibility(View.GONE);
		}
		Fee.setText("Entry Fee : TK ".concat(getIntent().getStringExtra("Entry Fee")));
		Type.setText("Entry Type : ".concat(getIntent().getStringExtra("Entry Type")));
		Title.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), 0);
		// The header is filled first, but with a VPN active the screen closes and no request is
		// made.
		if (VpnDetection.IsVpnConnected(getApplicationContext())) {
			finishAffinity();
		}
		else {
			Map1 = new HashMap<>();
			Map1.put("type", "getdata");
			// The Intent's "Id" and "Type" extras are sent as the form fields id and match_type.
			Map1.put("id", getIntent().getStringExtra("Id"));
			Map1.put("match_type", getIntent().getStringExtra("Type"));
			MySQL.setParams(Map1, 0);
			MySQL.startRequestNetwork("POST", Api.getString("Api", "").concat("joiners.php"), "", _MySQL_request_listener);
			// startRequestNetwork has already encoded the map, so clearing it does not change what
			// is sent.
			Map1.clear();
		}
	}

	/**
	 * One numbered row per player, in the joiners row layout.
	 */
	public class ListView1Adapter extends BaseAdapter {
		/**
		 * The same list object that the listener parsed into ListMap1.
		 */
		ArrayList<HashMap<String, Object>> _data;
		public ListView1Adapter(ArrayList<HashMap<String, Object>> _arr) {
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
			// A recycled row is reused as is; only a missing one is inflated.
			if (_view == null) {
				_view = _inflater.inflate(R.layout.joiners, null);
			}
			final TextView Position = (TextView) _view.findViewById(R.id.Position);
			final TextView Name = (TextView) _view.findViewById(R.id.Name);
			// Positions start at 0, so the first player shows as "1".
			Position.setText(String.valueOf((long)(_position + 1)));
			// Every row object must carry a "name" field; its value is shown through toString.
			Name.setText(_data.get((int)_position).get("name").toString());
			return _view;
		}
	}
}
