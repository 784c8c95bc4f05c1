/*
 * Drives the post-login walkthrough with Robolectric. It marks the app's first launch, builds the
 * walkthrough and waits for its first picture to load. It then clicks continue through the three
 * pages and checks that only the last click opens the home page and finishes the walkthrough.
 */
package com.torriren.robimynet.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.torriren.robimynet.AppTestBase;
import com.torriren.robimynet.model.utility.UserInformation;

import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 8: the walkthrough after the first login. */
public class AssistantActivityTest extends AppTestBase {

    @Test
    public void continueWalksThreePagesThenOpensHome() {
        // LoginOTPActivity clears the first-launch flag before it opens the walkthrough
        UserInformation.getInstance().makeAppFirstLaunch(app);
        AssistantActivity walkthrough = Robolectric.buildActivity(AssistantActivity.class).setup().get();
        // The slider's adapter must hold exactly three pages, and the loop below counts on that
        // number.
        assertEquals(3, walkthrough.assistantLayoutBinding.slider.getAdapter().getCount());
        // Glide replaces the page's picture; it shows only when the load completes
        ImageView firstPage = (ImageView) walkthrough.assistantLayoutBinding.slider.getChildAt(0);
        idleUntil(() -> firstPage.getDrawable() instanceof GlideBitmapDrawable);
        // On pages 1 and 2, each click moves the slider one page on and starts no activity yet.
        for (int page = 1; page < 3; page++) {
            walkthrough.assistantLayoutBinding.continueBtn.performClick();
            assertEquals(page, walkthrough.assistantLayoutBinding.slider.getCurrentItem());
            assertNull(shadowOf(walkthrough).getNextStartedActivity());
        }
        // On the last page, continue leaves the walkthrough instead of paging.
        walkthrough.assistantLayoutBinding.continueBtn.performClick();
        assertEquals(HomePageActivity.class.getName(),
                shadowOf(walkthrough).getNextStartedActivity().getComponent().getClassName());
        assertTrue(walkthrough.isFinishing());
    }
}
