/*
 * Checks the generated data bindings under Robolectric. The first test looks up each listed
 * layout's id by reflection on R.layout and inflates it through DataBindingUtil under the app
 * theme. It then checks the runtime binding class's simple name and that every View-typed field is
 * non-null. The second test binds a MyNetModel to the pack layout and checks that later model
 * setters reach the bound text views.
 */
package com.torriren.robimynet.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.torriren.robimynet.R;
import com.torriren.robimynet.model.basic.MyNetModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * Every layout of DataBinderMapperImpl inflates through DataBindingUtil into the binding class the
 * mapper names, with every view field filled: fails when a layout and its binding class disagree.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    /**
     * Pairs of a layout resource name and the expected simple name of its binding class. The class
     * name can't be derived from the layout name, for example activity_login maps to
     * LoginBindingImpl. A layout name with no R.layout field makes getField throw and fails the
     * test.
     */
    private static final String[][] LAYOUTS = {
            {"activity_basic_list", "ActivityBasicListBindingImpl"},
            {"activity_bundle", "ActivityBundleBindingImpl"},
            {"activity_home", "ActivityHomeBindingImpl"},
            {"activity_internet_pack", "ActivityInternetPackBindingImpl"},
            {"activity_login", "LoginBindingImpl"},
            {"activity_login_otp", "ActivityLoginOtpBindingImpl"},
            {"activity_main_custom_pack_layout", "ActivityMainCustomPackLayoutBindingImpl"},
            {"activity_mynet_details", "MyNetSummeryBindingImpl"},
            {"activity_mynet_package", "MyNetBindingImpl"},
            {"activity_promo_or_referral", "ActivityPromoOrReferralBindingImpl"},
            {"activity_share_data", "ActivityShareDataBindingImpl"},
            {"adapter_choose_myplan_layout", "AdapterChooseMyplanLayoutBindingImpl"},
            {"assistant_layout", "AssistantLayoutBindingImpl"},
            {"balance_details_layout", "BalanceDetailsLayoutBindingImpl"},
            {"base_auth_activity_layout", "BaseAuthActivityLayoutBindingImpl"},
            {"choose_myplan_layout", "ChooseMyplanLayoutBindingImpl"},
            {"create_myplan_layout", "CreateMyplanLayoutBindingImpl"},
            {"current_offer_layout", "CurrentOfferLayoutBindingImpl"},
            {"current_offer_pager", "CurrentOfferPagerBindingImpl"},
            {"current_status_offer_adapter", "CurrentStatusOfferAdapterBindingImpl"},
            {"custom_add_on_recycler", "CustomAddOnRecyclerBindingImpl"},
            {"custom_bottom_bar", "CustomBottomBarBindingImpl"},
            {"custom_status_alert_layout", "CustomStatusAlertLayoutBindingImpl"},
            {"dhonnobad_area_division_selection_layout", "DhonnobadAreaDivisionSelectionLayoutBindingImpl"},
            {"dhonnobad_layout", "DhonnobadLayoutBindingImpl"},
            {"feedback_layout", "FeedbackLayoutBindingImpl"},
            {"fragment_cur_stats", "FragmentCurStatsBindingImpl"},
            {"fragment_internet_pack", "FragmentInternetPackBindingImpl"},
            {"fragment_offer", "FragmentOfferBindingImpl"},
            {"fragment_temp_cur_stats", "FragmentTempCurStatsBindingImpl"},
            {"fragment_usage_stats", "FragmentUsageStatsBindingImpl"},
            {"homepage_notification_layout", "HomepageNotificationLayoutBindingImpl"},
            {"internet_packs_adapter", "InternetPackDetailsBindingImpl"},
            {"notification_details_layout", "NotificationDetailsLayoutBindingImpl"},
            {"notification_layout", "NotificationLayoutBindingImpl"},
            {"offer_details_layout", "OfferDetailsLayoutBindingImpl"},
            {"otp_verification_layout", "OtpVerificationLayoutBindingImpl"},
            {"package_details_layout", "PackageDetailsLayoutBindingImpl"},
            {"play_version_update_layout", "PlayVersionUpdateLayoutBindingImpl"},
            {"recharge_balance_layout", "RechargeBalanceLayoutBindingImpl"},
            {"splash_screen_layout", "SplashScreenLayoutBindingImpl"},
            {"ssl_commerz_bank_page_layout", "SslCommerzBankPageLayoutBindingImpl"},
            {"upload_user_image_layout", "UploadUserImageLayoutBindingImpl"},
            {"user_profile_edit_layout", "UserProfileEditLayoutBindingImpl"},
            {"user_profile_layout", "UserProfileLayoutBindingImpl"},
            {"watch_and_play_adapter", "WatchAndPlayAdapterBindingImpl"},
            {"watch_and_play_layout", "WatchAndPlayLayoutBindingImpl"},
            {"watch_n_play_dialog", "WatchNPlayDialogBindingImpl"},
    };

    @Test
    public void everyLayoutBindsEveryView() throws Exception {
        // The theme wrapper makes the views inflate with AppTheme rather than the bare application
        // context.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        for (String[] layout : LAYOUTS) {
            // R.layout ids are static fields, so they are read with a null target.
            int id = R.layout.class.getField(layout[0]).getInt(null);
            // No parent and no attach, so each layout builds as a standalone tree.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
            // A layout the mapper has no binding for gives null here; the message names the
            // layout.
            assertNotNull(layout[0], binding);
            // Compares the runtime class, which is the Impl subclass rather than the declared
            // binding type.
            assertEquals(layout[0], layout[1], binding.getClass().getSimpleName());
            // Climbs from the Impl up to ViewDataBinding, stopping before it. View fields can be
            // declared in the generated parent binding as well as in the Impl, and
            // ViewDataBinding's own fields are left out.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    // Matches View and every View subclass. Fields of other types, such as nested
                    // bindings, are not checked.
                    if (View.class.isAssignableFrom(field.getType())) {
                        // Needed because some generated fields are private.
                        field.setAccessible(true);
                        // A null field is reported as layout.field, naming the view that did not
                        // bind.
                        assertNotNull(layout[0] + "." + field.getName(), field.get(binding));
                    }
                }
            }
        }
    }

    @Test
    public void packSettersRedrawTheBoundFields() {
        MyNetBinding binding = DataBindingUtil.inflate(LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.AppTheme)), R.layout.activity_mynet_package, null, false);
        MyNetModel model = new MyNetModel();
        // Binding first and flushing draws the initial values, so the setters below test change
        // notification, not first binding.
        binding.setMyNetModel(model);
        binding.executePendingBindings();
        model.setInternetPack("512");
        model.setTalkTimePack("100");
        model.setSmsPack("50");
        // Only setters that notify the binding get their new values pushed by this second flush.
        binding.executePendingBindings();
        // Joins the three texts so one assertion checks all of them, in the order internet, talk
        // time, SMS.
        assertEquals("512 100 50", binding.internetPackValue.getText() + " " + binding.talkTimePackValue.getText()
                + " " + binding.smsPackValue.getText());
    }
}
