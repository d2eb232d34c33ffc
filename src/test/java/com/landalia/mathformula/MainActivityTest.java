/*
 * Robolectric tests that set up a fresh activity for each test and drive its options menu through
 * the shadow. They check the menu titles, the rendered text of a .txt entry, the PDF view intent
 * with its copied file, and that an unmapped id is left unhandled.
 */
package com.landalia.mathformula;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.*;

import java.io.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	MainActivity activity = Robolectric.setupActivity(MainActivity.class);

	@Test
	public void startsWithTheMenu() {
		assertEquals("Math Formula", activity.getTitle());
		assertEquals("Junior Physics", shadowOf(activity).getOptionsMenu().getItem(9).getTitle());
	}

	@Test
	public void showsAText() {
		shadowOf(activity).clickMenuItem(R.id.caculus);
		assertEquals("Calculus", activity.getTitle());
		assertEquals("(x^2)' = 2x\n(sin x)' = cos x", activity.text.getText() + "");
	}

	@Test
	public void opensAPdf() {
		shadowOf(activity).clickMenuItem(R.id.mathmanual);
		File file = new File(activity.getExternalFilesDir(null), "mathmanual.pdf");
		// toUri(0) renders the file URI followed by an #Intent fragment that carries the MIME
		// type.
		String view = "file://" + file + "#Intent;type=application/pdf;end";
		assertEquals(view, shadowOf(activity).getNextStartedActivity().toUri(0));
		assertTrue(file.length() > 0);
	}

	@Test
	public void leavesMissingEntriesAndAssets() {
		assertFalse(shadowOf(activity).clickMenuItem(0));
		// The test expects a missing asset to yield an empty string rather than an exception.
		assertEquals("", activity.catalog.readAssetAsHtml("none"));
	}
}
