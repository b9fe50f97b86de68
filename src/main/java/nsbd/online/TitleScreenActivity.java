/*
 * Base for screens whose only behaviour is a back arrow. Each subclass passes its layout id
 * through a public no-argument constructor, which is what Android calls to create the activity.
 * onCreate inflates that layout and makes Img1 finish the screen with the reverse slide.
 */
package nsbd.online;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen that holds only its title and the back arrow (Img1), which closes it with the reverse
 * slide. Withdraw, Leaderboard and Developer are such screens, each with its own layout.
 */
public abstract class TitleScreenActivity extends AppCompatActivity {

	/**
	 * Every layout passed here must contain a view with the id Img1, or onCreate fails on the
	 * click setup.
	 */
	private final int layout;

	protected TitleScreenActivity(int layout) {
		this.layout = layout;
	}

	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(layout);
		findViewById(R.id.Img1).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				finish();
				overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
			}
		});
	}
}
