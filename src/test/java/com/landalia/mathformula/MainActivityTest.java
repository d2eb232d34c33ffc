package com.landalia.mathformula;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.landalia.mathformula.documents.DocumentCatalog;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	MainActivity activity = Robolectric.setupActivity(MainActivity.class);

	@Test
	public void startsWithTheMenu() {
		assertEquals("Math Formula", activity.getTitle());
		assertEquals(10, shadowOf(activity).getOptionsMenu().size());
	}

	@Test
	public void showsAText() {
		shadowOf(activity).clickMenuItem(R.id.caculus);
		assertEquals("Calculus", activity.getTitle());
		assertEquals("(x^n)' = n x^(n-1)\n(sin x)' = cos x", activity.text.getText().toString());
	}

	@Test
	public void opensAPdf() {
		shadowOf(activity).clickMenuItem(R.id.senior_math);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW + "application/pdf", intent.getAction() + intent.getType());
		File file = new File(activity.getExternalFilesDir(null), "senior_math.pdf");
		assertEquals(file.getPath(), intent.getData().getPath());
		assertTrue(file.length() > 0);
	}

	@Test
	public void leavesMissingEntriesAndAssets() {
		assertFalse(shadowOf(activity).clickMenuItem(android.R.id.home));
		assertEquals("", DocumentCatalog.getInstance(activity).readAssetAsHtml("none"));
	}
}
