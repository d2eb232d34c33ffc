/*
 * Builds an options menu whose titles come from DocumentCatalog by item id. On selection it either
 * renders a .txt asset as HTML in a scrolling TextView, or copies the asset into external files
 * storage and opens it with a PDF viewer intent. onCreateOptionsMenu must run before
 * onOptionsItemSelected, because it sets the shared catalog field.
 */
package com.landalia.mathformula;

import android.app.*;
import android.content.*;
import android.net.*;
import android.text.*;
import android.view.*;
import android.widget.*;
import com.landalia.mathformula.documents.*;
import java.io.*;
import java.nio.channels.*;

public class MainActivity extends Activity {
	DocumentCatalog catalog;
	TextView text;

	public boolean onCreateOptionsMenu(Menu menu) {
		catalog = DocumentCatalog.getInstance(getApplicationContext());
		getMenuInflater().inflate(R.menu.main, menu);
		for (int i = 0; i < menu.size(); i++)
			menu.getItem(i).setTitle(catalog.getTitle(menu.getItem(i).getItemId()));
		return super.onCreateOptionsMenu(menu);
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		String name = catalog.getFileName(item.getItemId());
		// Ids with no catalog file name fall through to the framework's default handling.
		if (name == null)
			return super.onOptionsItemSelected(item);
		setTitle(catalog.getTitle(item.getItemId()));
		if (name.endsWith(".txt")) {
			ScrollView scroll = new ScrollView(this);
			scroll.addView(text = new TextView(this));
			text.setText(Html.fromHtml(catalog.readAssetAsHtml(name)));
			setContentView(scroll);
		} else try {
			File file = new File(getExternalFilesDir(null), name);
			FileOutputStream out = new FileOutputStream(file);
			// Passing Long.MAX_VALUE as the count copies the whole asset, since transferFrom stops
			// at the end of the stream.
			out.getChannel().transferFrom(Channels.newChannel(getAssets().open(name)), 0, Long.MAX_VALUE);
			out.close();
			startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "application/pdf"));
		} catch (Exception e) {
		}
		return true;
	}
}
