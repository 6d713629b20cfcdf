package com.zenlavik.mobileinfo;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

public class MainActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		ShowMobileInfo();
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}
	
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Now, we through up our reference intent with a browser package specified
        // so this should launch the normal Android browser with our target page
        Intent fIntent = new Intent(Intent.ACTION_VIEW,Uri.parse("http://www.site.example/article.asp?id=3351"));
        // Naming the browser class means any other browser is never used; if that package is
        // absent, the item does nothing.
        fIntent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
        try {
            startActivity(fIntent);
        } catch (ActivityNotFoundException e) {
        }
     // Every menu item opens the same page, because the item is never checked.
     return false;
	}
	
	/**
	 * Runs only from onCreate, so the boxes show values as of activity creation and are not
	 * refreshed.
	 */
	public void ShowMobileInfo()
	{
		// 取得本机识别码
		TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
		// Both calls need READ_PHONE_STATE and may return null, for example with no SIM inserted.
		String imei = telephonyManager.getDeviceId();
		String imsi = telephonyManager.getSubscriberId();

		WifiManager wifiManager = (WifiManager) getSystemService(WIFI_SERVICE);
		WifiInfo wifiInfo = wifiManager.getConnectionInfo();
		String mac = wifiInfo.getMacAddress();

		String android_id = Settings.Secure.getString(this.getContentResolver(),
				Settings.Secure.ANDROID_ID);
		
		String manufacturer = Build.MANUFACTURER;  
		String model = Build.MODEL;
		
		// 取得各文本框（EditText）并显示信息
		EditText box_imei = findViewById(R.id.box_imei);
		box_imei.setText(imei);

		EditText box_imsi = findViewById(R.id.box_imsi);
		box_imsi.setText(imsi);

		EditText box_wifi = findViewById(R.id.box_mac);
		box_wifi.setText(mac);

		EditText box_androidid = findViewById(R.id.box_androidid);
		box_androidid.setText(android_id);
		
		EditText box_manufacturer = findViewById(R.id.box_manufacturer);
		box_manufacturer.setText(manufacturer);
		
		EditText box_model = findViewById(R.id.box_model);
		box_model.setText(model);
	}
	
}
