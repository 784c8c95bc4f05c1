/*
 * Drives the VAS screen opened from home through its grid and its details dialog. It waits for
 * four rows in a two-span grid, taps the fourth banner and checks the dialog's text and links,
 * then presses Visit and expects a view intent for the first listed link and a closed dialog.
 * Tapping the first banner then shows the same dialog with one link, and the close icon hides it.
 */
package com.torriren.robimynet.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.torriren.robimynet.AppTestBase;
import com.torriren.robimynet.R;


import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Job 24: home VAS opens the grid of four services; a tap shows the dialog, visit opens the first link. */
public class VASActivityTest extends AppTestBase {

    @Test
    public void gridDialogVisitAndClose() throws Exception {
        VASActivity vas = openFromHome(R.id.vas, VASActivity.class);
        RecyclerView list = vas.findViewById(R.id.watchAndPlayList);
        // Rows appear only after the list's data arrives, so the test waits on the child count
        // instead of asserting it at once.
        idleUntil(() -> list.getChildCount() == 4);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        ImageView banner = list.getChildAt(3).findViewById(R.id.imageForWatchAndPlay);
        idleUntil(() -> banner.getDrawable() != null);

        banner.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(vas.getString(R.string.vas_robi_screen_text),
                ((TextView) dialog.findViewById(R.id.detailsInfo)).getText().toString());
        // Each link is followed by a newline, so two links end with two line breaks.
        assertEquals("http://vas-four.example\nhttps://goo.gl/4qfcpN\n",
                ((TextView) dialog.findViewById(R.id.links)).getText().toString());
        ImageView logo = dialog.findViewById(R.id.imageView);
        idleUntil(() -> logo.getDrawable() != null);

        dialog.findViewById(R.id.visit).performClick();
        Intent visit = shadowOf(vas).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, visit.getAction());
        assertEquals("http://vas-four.example", visit.getDataString());
        assertFalse(dialog.isShowing());

        // The same Dialog instance is checked again, so the screen reuses one dialog across taps
        // and refills its links.
        list.getChildAt(0).findViewById(R.id.imageForWatchAndPlay).performClick();
        assertTrue(dialog.isShowing());
        assertEquals("http://vas-one.example\n", ((TextView) dialog.findViewById(R.id.links)).getText().toString());
        dialog.findViewById(R.id.closeIcon).performClick();
        assertFalse(dialog.isShowing());
    }
}
