/*
 * Opens the feedback screen from home, checks that rating 5 starts highlighted, taps rating 3,
 * submits a message, and then checks both the next screen and what the stub server stored.
 * assertHighlighted reads each rating image's colour filter to tell whether it is highlighted.
 */
package com.torriren.robimynet.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.torriren.robimynet.AppTestBase;
import com.torriren.robimynet.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 29: drawer feedback; rating 5 preselected, another one tapped, message sent, back home. */
public class FeedbackActivityTest extends AppTestBase {

    @Test
    public void ratingAndMessageSentThenHome() throws Exception {
        FeedbackActivity feedback = openFromHome(R.id.nav_feedback, FeedbackActivity.class);
        assertHighlighted(feedback, R.id.ratting5, true);
        assertHighlighted(feedback, R.id.ratting3, false);
        // Tapping 3 must move the tint: 3 gains it and 5 loses it, so only one rating is
        // highlighted at a time.
        feedback.findViewById(R.id.ratting3).performClick();
        assertHighlighted(feedback, R.id.ratting3, true);
        assertHighlighted(feedback, R.id.ratting5, false);

        ((EditText) feedback.findViewById(R.id.rattingMessage)).setText("Works well");
        feedback.findViewById(R.id.submitFeedback).performClick();
        // The success toast marks the end of the submission, and only after it is the start of the
        // home screen checked.
        idleUntil(() -> feedback.getString(R.string.feedback_submited).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(HomePageActivity.class.getName(),
                shadowOf(feedback).getNextStartedActivity().getComponent().getClassName());
        // Exactly one entry reaches the server. It carries the signed-in number, the type general
        // and the rating as the string 3.
        assertEquals(1, server.feedback.size());
        JsonObject kept = server.feedback.get(0);
        assertEquals(NUMBER, kept.get("msisdn").getAsString());
        assertEquals("general", kept.get("feedbackType").getAsString());
        assertEquals("3", kept.get("rating").getAsString());
        assertEquals("Works well", kept.get("message").getAsString());
    }

    /**
     * Compares against a fresh SRC_ATOP filter by colour and mode: the primary colour when
     * highlighted, black otherwise.
     */
    private void assertHighlighted(FeedbackActivity activity, int id, boolean highlighted) {
        int colour = activity.getResources().getColor(highlighted ? R.color.colorPrimary : R.color.colorBlack);
        assertEquals(new PorterDuffColorFilter(colour, PorterDuff.Mode.SRC_ATOP),
                ((ImageView) activity.findViewById(id)).getColorFilter());
    }
}
