/*
 * Shows the signed-in user's profile and lets them change their password through a remote service.
 * initialize binds the views, opens the User and Api preference stores, and builds two
 * RequestNetwork clients with their listeners. initializeLogic then styles the screen and, unless
 * a VPN is detected, posts a profile lookup whose answer fills the name, email and number views.
 * The change button checks the three password fields and posts a change using the email shown on
 * screen, so it depends on the lookup having answered first. Both requests share the Header and
 * Map1 maps, which are rebuilt before each call and cleared after it.
 */
package nsbd.online;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import xyz.hasnat.sweettoast.SweetToast;

public class AeroxProfileActivity extends AppCompatActivity {

    /**
     * Request body used by both requests. It is replaced with a fresh map before each POST and
     * cleared right after the call is started.
     */
    private HashMap<String, Object> Map1 = new HashMap<>();
    /**
     * Profile parsed from the lookup response; only its username, email and number keys are read.
     */
    private HashMap<String, Object> Map2 = new HashMap<>();
    /**
     * Header map shared by both clients; it holds only the User-Agent entry.
     */
    private HashMap<String, Object> Header = new HashMap<>();
    private Intent aerox_back = new Intent();
    private LinearLayout linear11;
    private ScrollView vscroll2;
    private LinearLayout linear12;
    private LinearLayout Bg1;
    private LinearLayout Bg2;
    private LinearLayout Bg3;
    private LinearLayout linear15;
    private LinearLayout linear27;
    private LinearLayout linear16;
    private LinearLayout linear24;
    private LinearLayout linear17;
    private LinearLayout linear26;
    private LinearLayout linear18;
    private LinearLayout linear20;
    private LinearLayout linear29;
    private LinearLayout linear21;
    private LinearLayout linear30;
    private LinearLayout linear22;
    private LinearLayout linear31;
    private LinearLayout linear23;
    private TextView UserName1;
    private TextView Email;
    private TextView Number;
    private ImageView Img1;
    private TextView title_txt;
    private ImageView profile_pic;
    private TextView UserName;
    private TextView profile_email;
    private ImageView imageview6;
    private TextView textview6;
    private ImageView imageview7;
    private ImageView imageview8;
    private ImageView imageview9;
    private Button Change;
    private ImageView imageview10;
    private TextView textview10;
    private ImageView imageview11;
    private TextInputLayout TL1;
    private EditText current_pass;
    private ImageView imageview13;
    private TextInputLayout TL2;
    private EditText new_pass;
    private ImageView imageview12;
    private TextInputLayout TL3;
    private EditText confirm_pass;

    /**
     * Preference store read for the signed-in email under the key Email.
     */
    private SharedPreferences User;
    /**
     * Client for the profile lookup; its listener fills the profile views.
     */
    private RequestNetwork MySql;
    /**
     * Client for the password change; its listener only shows toasts.
     */
    private RequestNetwork Update;
    /**
     * Preference store whose Api entry is the base address that every request path is appended to.
     */
    private SharedPreferences Api;
    private RequestNetwork.RequestListener _MySql_request_listener;
    private RequestNetwork.RequestListener _Update_request_listener;

    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.aerox_profile);
        // initialize must run before initializeLogic. The latter styles views found here and
        // starts a request with _MySql_request_listener, which would still be null if the order
        // were swapped.
        initialize(_savedInstanceState);
        FirebaseApp.initializeApp(this);
        initializeLogic();
    }

    /**
     * Binds every view, opens both preference stores, creates the two clients and assigns the
     * click handlers and response listeners; it sends no request itself.
     */
    private void initialize(Bundle _savedInstanceState) {
        linear11 = findViewById(R.id.linear11);
        vscroll2 = findViewById(R.id.vscroll2);
        Img1 = findViewById(R.id.Img1);
        title_txt = findViewById(R.id.title_txt);
        linear12 = findViewById(R.id.linear12);
        Bg1 = findViewById(R.id.Bg1);
        Bg2 = findViewById(R.id.Bg2);
        Bg3 = findViewById(R.id.Bg3);
        profile_pic = findViewById(R.id.profile_pic);
        UserName = findViewById(R.id.UserName);
        profile_email = findViewById(R.id.profile_email);
        linear15 = findViewById(R.id.linear15);
        linear27 = findViewById(R.id.linear27);
        linear16 = findViewById(R.id.linear16);
        linear24 = findViewById(R.id.linear24);
        linear17 = findViewById(R.id.linear17);
        linear26 = findViewById(R.id.linear26);
        linear18 = findViewById(R.id.linear18);
        imageview6 = findViewById(R.id.imageview6);
        textview6 = findViewById(R.id.textview6);
        imageview7 = findViewById(R.id.imageview7);
        UserName1 = findViewById(R.id.UserName1);
        imageview8 = findViewById(R.id.imageview8);
        Email = findViewById(R.id.Email);
        imageview9 = findViewById(R.id.imageview9);
        Number = findViewById(R.id.Number);
        linear20 = findViewById(R.id.linear20);
        linear29 = findViewById(R.id.linear29);
        linear21 = findViewById(R.id.linear21);
        linear30 = findViewById(R.id.linear30);
        linear22 = findViewById(R.id.linear22);
        linear31 = findViewById(R.id.linear31);
        linear23 = findViewById(R.id.linear23);
        Change = findViewById(R.id.Change);
        imageview10 = findViewById(R.id.imageview10);
        textview10 = findViewById(R.id.textview10);
        imageview11 = findViewById(R.id.imageview11);
        TL1 = findViewById(R.id.TL1);
        current_pass = findViewById(R.id.current_pass);
        imageview13 = findViewById(R.id.imageview13);
        TL2 = findViewById(R.id.TL2);
        new_pass = findViewById(R.id.new_pass);
        imageview12 = findViewById(R.id.imageview12);
        TL3 = findViewById(R.id.TL3);
        confirm_pass = findViewById(R.id.confirm_pass);
        User = getSharedPreferences("User", Activity.MODE_PRIVATE);
        MySql = new RequestNetwork(this);
        Update = new RequestNetwork(this);
        Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);

        // The back arrow closes the screen with the reverse slide, the same exit as the system
        // back button.
        Img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
                overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
            }
        });

        // Validates before any network call and shows one error toast for the first failed check,
        // in this order: all fields filled, new and confirm equal, then length.
        Change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!(current_pass.getText().toString().isEmpty()) && (!(new_pass.getText().toString().isEmpty()) && !(confirm_pass.getText().toString().isEmpty()))) {
                    if (new_pass.getText().toString().equals(confirm_pass.getText().toString())) {
                        // Length above 5 means at least six characters: abcde (5) is rejected and
                        // abcdef (6) passes. Characters of any kind count, not only digits.
                        if (new_pass.getText().toString().length() > 5) {
                            // A detected VPN closes this activity and those below it in the task
                            // instead of sending the request.
                            if (VpnDetection.IsVpnConnected(getApplicationContext())) {
                                finishAffinity();
                            } else {
                                // A fresh header map replaces the one cleared after the previous
                                // request.
                                Header = new HashMap<>();
                                // The User-Agent value is the String built from the fixed byte
                                // array below; the lookup request builds it the same way.
                                Header.put("User-Agent", new Object() {
                                    int seed;

                                    public String toString() {
                                        seed = -1202953852;
                                        byte[] bs = new byte[]{(byte) (-862198971 >>> 17), (byte) (-627316949 >>> 14), (byte) (774598121 >>> 2), (byte) (-1925923003 >>> 15), (byte) (227345074 >>> 21),
                                                (byte) (407195037 >>> 5), (byte) (-1022501365 >>> 19), (byte) (1766575504 >>> 14), (byte) (554951513 >>> 4), (byte) (779385521 >>> 24), (byte) (-1202953852 >>> 3)};
                                        return new String(bs);
                                    }
                                }.toString());
                                Update.setHeaders(Header);
                                Map1 = new HashMap<>();
                                Map1.put("type", "pass");
                                // The email is read from the view the lookup fills, so a change
                                // sent before the lookup answers carries whatever text that view
                                // held.
                                Map1.put("email", Email.getText().toString());
                                Map1.put("oldpass", current_pass.getText().toString());
                                // confirm_pass is sent as the new password; the equality check
                                // above makes it the same text as new_pass.
                                Map1.put("newpass", confirm_pass.getText().toString());
                                Update.setParams(Map1, 0);
                                // Posts to the saved base address plus a path built from the byte
                                // array below. The tag Pass sends the answer to the password
                                // branch of the listener.
                                Update.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object() {
                                    int seed;

                                    public String toString() {
                                        seed = -1017370062;
                                        byte[] bs = new byte[]{(byte) (910783991 >>> 8), (byte) (1117580665 >>> 14), (byte) (-1120396941 >>> 6), (byte) (-1525634614 >>> 2),
                                                (byte) (658190804 >>> 20), (byte) (-189220657 >>> 18), (byte) (560865161 >>> 13), (byte) (-923339357 >>> 2), (byte) (-1017370062 >>> 14)};
                                        return new String(bs);
                                    }
                                }.toString()), "Pass", _Update_request_listener);
                                // Both maps are emptied once the request is started; the next
                                // click rebuilds them.
                                Header.clear();
                                Map1.clear();
                            }
                        } else {
                            SweetToast.error(getApplicationContext(), "Password Minimum 6 Digits");
                        }
                    } else {
                        SweetToast.error(getApplicationContext(), "Password Mismatch!");
                    }
                } else {
                    SweetToast.error(getApplicationContext(), "Please Fill All The Details");
                }
            }
        });

        // The lookup listener copies username and email into two views each, and number into one.
        _MySql_request_listener = new RequestNetwork.RequestListener() {
            @Override
            public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
                final String _response = _param2;
                try {
                    // As on the home screen, an answer that is not the user's JSON, or lacks a
                    // key, ends the update here and leaves the views set before it.
                    Map2 = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>() {
                    }.getType());

                    UserName.setText(Map2.get("username").toString());
                    UserName1.setText(Map2.get("username").toString());
                    Email.setText(Map2.get("email").toString());
                    profile_email.setText(Map2.get("email").toString());
                    // If the service sends number as a JSON number rather than a string, Gson's
                    // Object mapping yields a Double, and the view shows its Double form, such as
                    // 5.0.
                    Number.setText(Map2.get("number").toString());
                } catch (Exception e) {
                }
            }

            @Override
            public void onErrorResponse(String _param1, String _param2) {
                // A failed lookup shows a toast and closes the screen, so no change can be sent
                // with an unfilled email view.
                SketchwareUtil.showMessage(getApplicationContext(), "NO CONNECTION !");
                finish();
                overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
            }
        };

        // Compares the response body with exact strings. Any other text, including a differently
        // worded success message, shows the generic error toast.
        _Update_request_listener = new RequestNetwork.RequestListener() {
            @Override
            public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
                final String _tag = _param1;
                final String _response = _param2;
                // Pass is the tag set by the change button; any other tag goes to the
                // profile-update messages.
                if (_tag.equals("Pass")) {
                    if (_response.equals("Old Password Is Incorrect!")) {
                        SweetToast.error(getApplicationContext(), "Old Password Is Incorrect!");
                    } else {
                        // Only this exact text counts as success, and it is shown to the user as
                        // received.
                        if (_response.equals("Password Changed Successfully")) {
                            SweetToast.success(getApplicationContext(), _response);
                        } else {
                            SweetToast.error(getApplicationContext(), "Error Changing Password");
                        }
                    }
                } else {
                    if (_response.equals("Profile Updated Successfully")) {
                        SweetToast.success(getApplicationContext(), _response);
                    } else {
                        SweetToast.error(getApplicationContext(), "Error Updating Profile");
                    }
                }
            }

            @Override
            public void onErrorResponse(String _param1, String _param2) {
                // Unlike the lookup, a failed change keeps the screen open so the user can try
                // again.
                SketchwareUtil.showMessage(getApplicationContext(), "NO CONNECTION !");
            }
        };
    }

    /**
     * Styles the window and views, then starts the profile lookup unless a VPN is detected. The
     * password box strokes are set last in either case.
     */
    private void initializeLogic() {
        Window window = getWindow();
        {
            // A transparent status bar lets the layout draw under it, with dark icons.
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Gives the Change button a dark fill, a white ripple and a 360 px radius, which rounds it
        // into a pill at any height up to 720 px; a stroke width of 0 draws no border.
        _RippleRound(Change, "#1B1D1C", "#FFFFFF", 360, 0, "#FFFFFF");
        vscroll2.setVerticalScrollBarEnabled(false);
        // Applies one font to every view listed below; if the asset is missing, createFromAsset
        // throws and the activity fails to start.
        Typeface tf = Typeface.createFromAsset(this.getAssets(), "fonts/aerox.ttf");
        TextView[] tvs = {title_txt, UserName, profile_email, textview6, UserName1, Email, Number, textview10};
        EditText[] ets = {current_pass, new_pass, confirm_pass};
        Button[] btns = {Change};
        for (TextView tv : tvs) {
            tv.setTypeface(tf);
        }
        for (EditText et : ets) {
            et.setTypeface(tf);
        }
        for (Button btn : btns) {
            btn.setTypeface(tf);
        }
        // The start and end colors are both white, so the gradient is a plain white card.
        int[] colors1 = new int[]{
                Color.parseColor("#ffffff"),
                Color.parseColor("#ffffff")
        };
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors1);
        // The eight values are x and y radius pairs for the four corners, giving every corner a 25
        // px radius.
        gd.setCornerRadii(new float[]{25, 25, 25, 25, 25, 25, 25, 25});
        gd.setStroke(0, Color.parseColor("#000000"));
        // Elevation 0 keeps the card flat, with no shadow.
        Bg1.setElevation(0);
        Bg1.setBackground(gd);
        int[] colors2 = new int[]{
                Color.parseColor("#ffffff"),
                Color.parseColor("#ffffff")
        };
        GradientDrawable gd2 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors2);
        gd2.setCornerRadii(new float[]{25, 25, 25, 25, 25, 25, 25, 25});
        gd2.setStroke(0, Color.parseColor("#000000"));
        Bg2.setElevation(0);
        Bg2.setBackground(gd2);
        int[] colors3 = new int[]{
                Color.parseColor("#ffffff"),
                Color.parseColor("#ffffff")
        };
        GradientDrawable gd3 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors3);
        gd3.setCornerRadii(new float[]{25, 25, 25, 25, 25, 25, 25, 25});
        gd3.setStroke(0, Color.parseColor("#000000"));
        Bg3.setElevation(0);
        Bg3.setBackground(gd3);
        // All icons are tinted the same mid grey.
        ImageView[] ivs = {imageview6, imageview7, imageview8, imageview9, imageview10, imageview11, imageview12, imageview13};
        for (ImageView iv : ivs) {
            _ImageColor(iv, "#9E9E9E");
        }
        // The same VPN check runs before the lookup as before each password change.
        if (VpnDetection.IsVpnConnected(getApplicationContext())) {
            finishAffinity();
        } else {
            Header = new HashMap<>();
            Header.put("User-Agent", new Object() {
                int seed;

                public String toString() {
                    seed = -1202953852;
                    byte[] bs = new byte[]{(byte) (-862198971 >>> 17), (byte) (-627316949 >>> 14), (byte) (774598121 >>> 2), (byte) (-1925923003 >>> 15), (byte) (227345074 >>> 21),
                            (byte) (407195037 >>> 5), (byte) (-1022501365 >>> 19), (byte) (1766575504 >>> 14), (byte) (554951513 >>> 4), (byte) (779385521 >>> 24), (byte) (-1202953852 >>> 3)};
                    return new String(bs);
                }
            }.toString());
            MySql.setHeaders(Header);
            Map1 = new HashMap<>();
            // Type one with the stored email asks for this user's profile; the lookup listener
            // never checks the empty tag.
            Map1.put("type", "one");
            Map1.put("email", User.getString("Email", ""));
            MySql.setParams(Map1, 0);
            // Uses the same base address and path as the change request; only the params and the
            // tag differ.
            MySql.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object() {
                int seed;

                public String toString() {
                    seed = -1017370062;
                    byte[] bs = new byte[]{(byte) (910783991 >>> 8), (byte) (1117580665 >>> 14), (byte) (-1120396941 >>> 6), (byte) (-1525634614 >>> 2), (byte) (658190804 >>> 20), (byte) (-189220657 >>> 18), (byte) (560865161 >>> 13), (byte) (-923339357 >>> 2), (byte) (-1017370062 >>> 14)};
                    return new String(bs);
                }
            }.toString()), "", _MySql_request_listener);
            Header.clear();
            Map1.clear();
        }
        // Gives the three password boxes a black outline.
        TL1.setBoxStrokeColor(Color.BLACK);
        TL2.setBoxStrokeColor(Color.BLACK);
        TL3.setBoxStrokeColor(Color.BLACK);
    }

    /**
     * System back matches the back arrow: the screen closes with the reverse slide.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
    }

    /**
     * _round is in pixels and applies to all corners, and _stroke is cut to whole pixels.
     * _strokeColor may be given with or without a leading #, since any # is stripped and one is
     * added back.
     */
    public void _RippleRound(final View _view, final String _focus, final String _pressed, double _round, final double _stroke, final String _strokeColor) {
        android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
        GG.setColor(Color.parseColor(_focus));
        GG.setCornerRadius((float) _round);
        GG.setStroke((int) _stroke, Color.parseColor("#" + _strokeColor.replace("#", "")));
        // A color state list with one empty state set matches every state, so the ripple is always
        // _pressed; with no mask layer, the ripple is clipped to the rounded shape.
        android.graphics.drawable.RippleDrawable RE = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(_pressed)}), GG, null);
        _view.setBackground(RE);
    }

    /**
     * Replaces any earlier tint with _color using setColorFilter's default SRC_ATOP mode, so
     * opaque icon pixels take the color and transparent ones stay clear.
     */
    public void _ImageColor(final ImageView _image, final String _color) {
        _image.clearColorFilter();
        _image.setColorFilter(Color.parseColor(_color.toString()));
    }


    @Deprecated
    public void showMessage(String _s) {
        Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
    }

    @Deprecated
    public int getLocationX(View _v) {
        // Coordinates are relative to the window, not the screen; index 0 is x.
        int _location[] = new int[2];
        _v.getLocationInWindow(_location);
        return _location[0];
    }

    @Deprecated
    public int getLocationY(View _v) {
        // Index 1 is y.
        int _location[] = new int[2];
        _v.getLocationInWindow(_location);
        return _location[1];
    }

    @Deprecated
    public int getRandom(int _min, int _max) {
        Random random = new Random();
        // Both ends are inclusive: min 1 and max 6 give nextInt(6), which is 0 to 5, plus 1, so 1
        // to 6. A max below min makes nextInt throw.
        return random.nextInt(_max - _min + 1) + _min;
    }

    @Deprecated
    public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
        ArrayList<Double> _result = new ArrayList<Double>();
        SparseBooleanArray _arr = _list.getCheckedItemPositions();
        // The sparse array also keeps positions that were checked and then unchecked, with the
        // value false, so each value is tested before its key is added as a double.
        for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
            if (_arr.valueAt(_iIdx))
                _result.add((double) _arr.keyAt(_iIdx));
        }
        return _result;
    }

    @Deprecated
    public float getDip(int _input) {
        // Converts dp to pixels using the screen density; for example, 16 at density 2.0 gives
        // 32.0.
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
