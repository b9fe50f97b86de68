/*
 * Runs the login flow for a launcher screen. On first start, initializeLogic stores the backend
 * base address. It then jumps straight to home when an earlier login was saved. Otherwise the
 * Login click checks that both fields are filled and that no VPN is active, then posts type, email
 * and password to the backend. The listener stores the email and the LOGIN flag on the exact
 * success text, and toasts any other answer. initialize must run before initializeLogic, because
 * initializeLogic reads the preferences and views that initialize looks up.
 */
package nsbd.online;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;

/**
 * Launcher: opens home when the User preference LOGIN is "YES"; otherwise asks for email and
 * password and has the backend check them.
 */
public class AeroxLoginActivity extends AppCompatActivity {

	private LinearLayout Login;
	private EditText Email;
	private EditText Password;
	private TextView Tv1;
	private TextView Tv2;

	private SharedPreferences User;
	private SharedPreferences Api;
	/**
	 * Sends the login request; its answer arrives on the main thread through
	 * _MySql_request_listener.
	 */
	private RequestNetwork MySql;
	private RequestNetwork.RequestListener _MySql_request_listener;

	/**
	 * Rebuilt for each click and cleared once the request has taken its copy of the fields.
	 */
	private HashMap<String, Object> Map1 = new HashMap<>();
	/**
	 * Shared by both paths to home; setClass sets its target each time.
	 */
	private Intent Screen = new Intent();

	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.aerox_login);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}

	private void initialize(Bundle _savedInstanceState) {
		Login = findViewById(R.id.Login);
		Email = findViewById(R.id.Email);
		Password = findViewById(R.id.Password);
		Tv1 = findViewById(R.id.Tv1);
		Tv2 = findViewById(R.id.Tv2);
		User = getSharedPreferences("User", Activity.MODE_PRIVATE);
		Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		MySql = new RequestNetwork(this);

		// The listener field is read when the click happens, not here, so assigning it further
		// down in initialize is enough.
		Login.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Text is not trimmed, so a field holding only spaces counts as filled.
				if (Email.getText().toString().isEmpty() || Password.getText().toString().isEmpty()) {
					SketchwareUtil.showMessage(getApplicationContext(), "Please Fill All The Details");
				}
				else {
					// finishAffinity closes this screen and the activities below it in the task,
					// and nothing is sent.
					if (VpnDetection.IsVpnConnected(getApplicationContext())) {
						finishAffinity();
					}
					else {
						Map1 = new HashMap<>();
						Map1.put("type", "login");
						Map1.put("email", Email.getText().toString());
						Map1.put("password", Password.getText().toString());
						// The second argument is ignored by RequestNetwork.setParams.
						MySql.setParams(Map1, 0);
						// The address is the stored Api base, which initializeLogic writes before
						// any click can happen, followed by the path that the anonymous object's
						// toString returns.
						MySql.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object() {
							int Ds;
							@Override
							public String toString() {
								Ds=-1017370062;
								byte[] bs = new byte[]{(byte) (910783991 >>> 8),(byte) (1117580665 >>> 14),(byte) (-1120396941 >>> 6),(byte) (-1525634614 >>> 2),(byte) (658190804 >>> 20),(byte) (-189220657 >>> 18),(byte) (560865161 >>> 13),(byte) (-923339357 >>> 2),(byte) (-1017370062 >>> 14)};
								return(new String(bs));
							}
						}.toString()), "", _MySql_request_listener);
						// Safe to clear here, because startRequestNetwork has already encoded the
						// fields on this thread.
						Map1.clear();
					}
				}
			}
		});

		_MySql_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				// Only this exact body counts as success; any other body, such as an error text
				// from the backend, is shown as a toast.
				if (_response.equals("Login Successfully")) {
					// The email is read from the field when the answer arrives, so an edit made
					// while the request was pending is what gets stored.
					User.edit().putString("Email", Email.getText().toString()).commit();
					User.edit().putString("LOGIN", "YES").commit();
					Screen.setClass(getApplicationContext(), AeroxHomeActivity.class);
					startActivity(Screen);
					overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
					// Finishing means Back from home does not return to the login form.
					finish();
				}
				else {
					SketchwareUtil.showMessage(getApplicationContext(), _response);
				}
			}

			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// The error message is not shown; every transport failure gives the same toast.
				SketchwareUtil.showMessage(getApplicationContext(), "NO CONNECTION !");
			}
		};
	}

	private void initializeLogic() {
		// The backend's address is a setting: written once from the app's resources, then kept.
		if (!Api.contains("Api")) {
			Api.edit().putString("Api", getString(R.string.api_url)).commit();
		}
		// A saved login skips the form, and the return leaves the fonts unset because this screen
		// is already finishing.
		if (User.getString("LOGIN", "").equals("YES")) {
			Screen.setClass(getApplicationContext(), AeroxHomeActivity.class);
			startActivity(Screen);
			finish();
			return;
		}
		Tv1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 0);
		Tv2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), 0);
	}
}
