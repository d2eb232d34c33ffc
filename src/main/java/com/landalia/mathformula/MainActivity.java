package com.landalia.mathformula;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.*;
import android.widget.*;
import com.landalia.mathformula.documents.DocumentCatalog;
import java.io.*;

public class MainActivity extends Activity {
	TextView text;

	@Override
	protected void onCreate(Bundle state) {
		super.onCreate(state);
		ScrollView scroll = new ScrollView(this);
		scroll.addView(text = new TextView(this));
		setContentView(scroll);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		DocumentCatalog catalog = DocumentCatalog.getInstance(getApplicationContext());
		String name = catalog.getFileName(item.getItemId());
		if (name == null)
			return super.onOptionsItemSelected(item);
		setTitle(catalog.getTitle(item.getItemId()));
		if (name.endsWith(".txt"))
			text.setText(Html.fromHtml(catalog.readAssetAsHtml(name)));
		else try {
			File file = new File(getExternalFilesDir(null), name);
			InputStream in = getAssets().open(name);
			OutputStream out = new FileOutputStream(file);
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;)
				out.write(buffer, 0, n);
			out.close();
			startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "application/pdf"));
		} catch (Exception e) {
		}
		return true;
	}
}
