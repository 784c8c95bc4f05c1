/*
 * Opens the Dhonnobad screen from home, picks a division and an area through their list dialogs,
 * then searches. Dhaka and Gulshan list two programmes with names and addresses. Dhaka and
 * Dhanmondi show a not-found toast and keep the list hidden. openFromHome waits out any progress
 * dialog before pick taps rows, and pick checks that the chosen name lands in the matching text
 * view.
 */
package com.torriren.robimynet.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torriren.robimynet.AppTestBase;
import com.torriren.robimynet.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 30: home Dhonnobad; locations loaded, division and area picked, programmes listed. */
public class DhonnobadActivityTest extends AppTestBase {

    @Test
    public void pickDivisionAndAreaListsProgrammes() throws Exception {
        DhonnobadActivity dhonnobad = openFromHome();
        pick(dhonnobad, R.id.division, "Dhaka");
        pick(dhonnobad, R.id.area, "Gulshan");
        dhonnobad.findViewById(R.id.searchBtn).performClick();
        RecyclerView list = dhonnobad.findViewById(R.id.dhonnobadProgramList);
        // The list becomes visible and fills only after the search answers, so the wait covers
        // both conditions.
        idleUntil(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() == 2);
        assertEquals("Lake View Cafe", text(list.getChildAt(0), R.id.shopName));
        assertEquals("Road 12, Gulshan 1", text(list.getChildAt(0), R.id.shopAddress));
        assertEquals("Page Turner", text(list.getChildAt(1), R.id.shopName));
        assertEquals("Road 45, Gulshan 2", text(list.getChildAt(1), R.id.shopAddress));
    }

    @Test
    public void areaWithoutProgrammesShowsMessage() throws Exception {
        DhonnobadActivity dhonnobad = openFromHome();
        pick(dhonnobad, R.id.division, "Dhaka");
        pick(dhonnobad, R.id.area, "Dhanmondi");
        dhonnobad.findViewById(R.id.searchBtn).performClick();
        // Waits until the latest toast carries the not-found text before checking that the list
        // stays hidden.
        idleUntil(() -> dhonnobad.getString(R.string.item_not_found_in_this_area).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, dhonnobad.findViewById(R.id.dhonnobadProgramList).getVisibility());
    }

    private DhonnobadActivity openFromHome() throws Exception {
        DhonnobadActivity dhonnobad = openFromHome(R.id.dhonnobadPack, DhonnobadActivity.class);
        // the home page left below may show its welcome dialog meanwhile
        idleUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        return dhonnobad;
    }

    /** Opens the division or area dialog and taps the named row. */
    private void pick(DhonnobadActivity dhonnobad, int field, String name) {
        dhonnobad.findViewById(field).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView rows = dialog.findViewById(R.id.areaDivisionList);
        idleUntil(() -> rows.getChildCount() > 0);
        // Clicks every row whose text matches name, and the assertion after the loop expects that
        // click to close the dialog.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (name.equals(text(rows.getChildAt(i), R.id.dhonnobadProgramText))) {
                rows.getChildAt(i).performClick();
            }
        }
        assertFalse(dialog.isShowing());
        // The chosen name must appear in divisionText for the division field and in areaText for
        // any other field.
        assertEquals(name, text(dhonnobad.getWindow().getDecorView(), field == R.id.division ? R.id.divisionText : R.id.areaText));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
