/*
 * Shows the wallet and links to payment and history. Balance and Winning are read from the User
 * preferences once, in initializeLogic, so a value changed while this screen is in the background
 * appears only after it is created again. AddMoney and Transactions start their screens above this
 * one without finishing it, so Back returns here. The back arrow closes the wallet with the
 * reverse slide.
 */
package nsbd.online;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Wallet: the balance and winnings that the home screen keeps in the User preferences, with the
 * ways to add money and to see the transactions.
 */
public class AeroxWalletActivity extends AppCompatActivity {

	private ImageView Img1;
	private TextView Balance;
	private TextView Winning;
	private LinearLayout AddMoney;
	private LinearLayout Transactions;

	private SharedPreferences User;
	/**
	 * Shared by both buttons; each click sets its own target class before starting.
	 */
	private Intent Screen = new Intent();

	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.aerox_wallet);
		initialize(_savedInstanceState);
		initializeLogic();
	}

	private void initialize(Bundle _savedInstanceState) {
		Img1 = findViewById(R.id.Img1);
		Balance = findViewById(R.id.Balance);
		Winning = findViewById(R.id.Winning);
		AddMoney = findViewById(R.id.AddMoney);
		Transactions = findViewById(R.id.Transactions);
		User = getSharedPreferences("User", Activity.MODE_PRIVATE);

		Img1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				finish();
				overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
			}
		});

		AddMoney.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The wallet stays in the back stack under the payment screen.
				Screen.setClass(getApplicationContext(), AeroxPaymentActivity.class);
				startActivity(Screen);
				overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
			}
		});

		Transactions.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Screen.setClass(getApplicationContext(), AeroxHistoryActivity.class);
				startActivity(Screen);
				overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
			}
		});
	}

	private void initializeLogic() {
		// The stored strings are shown unchanged: "250" becomes "BDT 250", and a missing key gives
		// "BDT 0".
		Balance.setText("BDT ".concat(User.getString("Balance", "0")));
		Winning.setText("BDT ".concat(User.getString("Winning", "0")));
	}
}
