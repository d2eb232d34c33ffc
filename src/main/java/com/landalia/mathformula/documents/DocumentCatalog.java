/*
 * Maps view ids to asset file names and title string resources, and turns a text asset into an
 * HTML fragment. One lazily created instance keeps the Context it was first built with and uses it
 * both to open assets and to resolve titles. Callers look up a file name by id and pass it to
 * readAssetAsHtml, and get the matching title from getTitle with the same id.
 */
package com.landalia.mathformula.documents;

import android.content.Context;

import com.landalia.mathformula.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

public final class DocumentCatalog {
	private static DocumentCatalog instance;
	/**
	 * Both maps are keyed by the same ten view ids, so an id registered in one should also be
	 * registered in the other.
	 */
	HashMap<Integer, String> fileNames;
	HashMap<Integer, Integer> titleIds;
	private Context context;
	private DocumentCatalog(Context context) {
		this.context = context;
		fileNames = new HashMap<Integer, String>();
		titleIds = new HashMap<Integer, Integer>();
		
		fileNames.put(R.id.top10, "top10.txt");
		fileNames.put(R.id.caculus, "caculus.txt");
		fileNames.put(R.id.caculus2, "caculus2.txt");
		fileNames.put(R.id.probability, "probability.txt");
		fileNames.put(R.id.mathformula, "mathformula.pdf");
		fileNames.put(R.id.mathmanual, "mathmanual.pdf");
		fileNames.put(R.id.senior_math, "senior_math.pdf");
		fileNames.put(R.id.senior_chemistry, "senior_chemistry.pdf");
		fileNames.put(R.id.senior_physics2, "senior_physics2.pdf");
		fileNames.put(R.id.junior_physics, "junior_physics.pdf");
		
		titleIds.put(R.id.top10, R.string.top10);
		titleIds.put(R.id.caculus, R.string.caculus);
		titleIds.put(R.id.caculus2, R.string.caculus2);
		titleIds.put(R.id.probability, R.string.probability);
		titleIds.put(R.id.mathformula, R.string.mathformula);
		titleIds.put(R.id.mathmanual, R.string.mathmanual);
		titleIds.put(R.id.senior_math, R.string.senior_math);
		titleIds.put(R.id.senior_chemistry, R.string.senior_chemistry);
		titleIds.put(R.id.senior_physics2, R.string.senior_physics2);
		titleIds.put(R.id.junior_physics, R.string.junior_physics);
	}
	
	/**
	 * Only the first call's context is stored; later calls return the same instance and ignore
	 * their argument.
	 */
	public static DocumentCatalog getInstance(Context context) {
		if(instance!=null)
			return instance;
		instance = new DocumentCatalog(context);
		return instance;
	}

	
	/**
	 * Returns null for an id not registered in the constructor.
	 */
	public final String getFileName(int id) {
		return fileNames.get(id);
	}
	
	public final String readAssetAsHtml(String filename) {
		StringBuilder messageBuilder = new StringBuilder();
		try {
			InputStream is = context.getAssets().open(filename);
			BufferedReader br = new BufferedReader(new InputStreamReader(is));
			String s;
			// Whitespace-only lines become a break tag and other lines are joined with no
			// separator, so the lines "a", "" and "b" give "a<br/>b".
			while ((s = br.readLine()) != null) {
				if (s.trim().length() == 0) {
					messageBuilder.append("<br/>");
				} else {
					messageBuilder.append(s);
				}
			}
			br.close();
			is.close();
		} catch (Exception e) {
			// On a read failure, whatever was read so far is returned.
		}
		return messageBuilder.toString();
	}

	public final String getTitle(int id) {
		// An unregistered id makes get return null, and unboxing it to int throws
		// NullPointerException.
		return context.getString(titleIds.get(id));
	}
}
