/*
 * Screen shown before AppActivity, asking the user to accept the policy. Acceptance sets
 * Constant.isFirst, which is written to private preferences on pause and read back in onCreate and
 * onResume. Once the flag is true, onCreate forwards straight to AppActivity and finishes. The
 * policy link text opens PolicyActivity.
 */
package solmenix.laser.pointer.brokenscreen.timebomb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

public class PolicyMain extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN); // hide
																// status bar
		setContentView(R.layout.policy_activity);
		// The flag must be restored before the check below, because the static value resets to
		// false when the process restarts.
		resume();

		if (Constant.isFirst) {
			Intent intent = new Intent(PolicyMain.this,
					AppActivity.class);
			startActivity(intent);
			finish();

		}
	
		TextView txtLostpassword = findViewById(R.id.txtLostpassword);
		txtLostpassword.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(PolicyMain.this,
						PolicyActivity.class);
				startActivity(intent);
			}
		});

		Button btn1 = findViewById(R.id.btnFoo);
		btn1.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// The flag is set before finish; the onPause that follows then writes it to
				// preferences.
				Constant.isFirst = true;
				Intent intent = new Intent(PolicyMain.this,
						AppActivity.class);
				startActivity(intent);
				finish();

			}
		});

	}

	void pause() {

		SharedPreferences sharedData = getSharedPreferences("XX",
				Context.MODE_PRIVATE);
		Editor data = sharedData.edit();
		data.putBoolean("statescan", Constant.isFirst);
		// commit writes synchronously, so the flag is stored before onPause returns.
		data.commit();

	}

	@Override
	public void onPause() {
		pause();
		super.onPause();
	}

	@Override
	public void onResume() {
		resume();
		super.onResume();
	}
	void resume() {
		SharedPreferences sharedData = getSharedPreferences("XX",
				Context.MODE_PRIVATE);
		// The current static value is the default, so the flag keeps its value until a save has
		// happened.
		Constant.isFirst = sharedData.getBoolean("statescan",
				Constant.isFirst);

	}
}
