package solmenix.laser.pointer.brokenscreen.timebomb;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches one text file and stores its '&'-separated parts in Splash_link or Exit_link, depending
 * on isGotoMenuState.
 */
public class ReadTextFile extends AsyncTask<String, Integer, Void> {

	public String text = "";

	public Activity context;

	public TextView txtview;
	public ProgressDialog pd;
	
	public boolean  isGotoMenuState;
	public boolean failed;
	public ImageView _mImg_view;
	
	public AppActivity mStart;

	   

	public ReadTextFile(AppActivity activity,  boolean isGotoMenuState,ImageView v)
	{
		
		_mImg_view=v;
		mStart=activity;
		this.isGotoMenuState=isGotoMenuState;
	}

	protected Void doInBackground(String... params) {
		HttpURLConnection connection = null;
		try {
			URL url = new URL(params[0]);
			connection = (HttpURLConnection) url
					.openConnection();
		
			InputStream is = connection.getInputStream();
			BufferedReader reader = new BufferedReader(
					new InputStreamReader(is));
			String line = "";
			while ((line = reader.readLine()) != null) {
				// Lines are joined without a separator, so "a&b" followed by "c" becomes "a&bc".
				text += line;
			}
			reader.close();
		} catch (Exception e) {
			e.printStackTrace();
			failed = true;

			if (pd != null) {
				pd.dismiss();
			}

		} finally {
			// Also closes the stream under the reader when the read failed.
			if (connection != null) {
				connection.disconnect();
			}
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {

		// Runs on the UI thread. split drops trailing empty parts, so "x&y&" gives [x, y]. A
		// failed read keeps the links of an earlier read; with none, what it read is stored, and
		// nothing read yields one empty entry.
		if (failed && !(isGotoMenuState ? Constant.Splash_link : Constant.Exit_link).isEmpty())
			return;
		String[] lines = text.split("&");
		 
		
		
		 if(isGotoMenuState)
		 {
		        Constant.Splash_link.clear();
				for (int i = 0; i < lines.length; i++) {
					Constant.Splash_link.add( lines[i]);
				}
		 }
		 else
		 {
			 Constant.Exit_link.clear();
			 for (int i = 0; i < lines.length; i++) {
					Constant.Exit_link.add( lines[i]);
				}
			
			 
		 }


	}

}
