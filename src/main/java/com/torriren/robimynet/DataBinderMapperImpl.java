/*
 * Maps Android layout resource ids to the binding classes that wrap their inflated views, and maps
 * tag strings and small variable ids back to layout ids and names. A layout id is first turned
 * into a dense local number from 1 to 48 through INTERNAL_LAYOUT_ID_LOOKUP. That number selects
 * one case in getDataBinder, which checks the root view's tag string before it constructs the
 * matching binding. getLayoutId runs the other way, from a tag to the resource id through
 * InnerLayoutIdLookup, and convertBrIdToString turns a variable id into its name through
 * InnerBrLookup. Every table is static, filled once in a static block and only read afterwards,
 * and collectDependencies returns one further mapper.
 */
package com.torriren.robimynet;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.torriren.robimynet.databinding.ActivityBasicListBindingImpl;
import com.torriren.robimynet.databinding.ActivityBundleBindingImpl;
import com.torriren.robimynet.databinding.ActivityHomeBindingImpl;
import com.torriren.robimynet.databinding.ActivityInternetPackBindingImpl;
import com.torriren.robimynet.databinding.ActivityLoginOtpBindingImpl;
import com.torriren.robimynet.databinding.ActivityMainCustomPackLayoutBindingImpl;
import com.torriren.robimynet.databinding.ActivityPromoOrReferralBindingImpl;
import com.torriren.robimynet.databinding.ActivityShareDataBindingImpl;
import com.torriren.robimynet.databinding.AdapterChooseMyplanLayoutBindingImpl;
import com.torriren.robimynet.databinding.AssistantLayoutBindingImpl;
import com.torriren.robimynet.databinding.BalanceDetailsLayoutBindingImpl;
import com.torriren.robimynet.databinding.BaseAuthActivityLayoutBindingImpl;
import com.torriren.robimynet.databinding.ChooseMyplanLayoutBindingImpl;
import com.torriren.robimynet.databinding.CreateMyplanLayoutBindingImpl;
import com.torriren.robimynet.databinding.CurrentOfferLayoutBindingImpl;
import com.torriren.robimynet.databinding.CurrentOfferPagerBindingImpl;
import com.torriren.robimynet.databinding.CurrentStatusOfferAdapterBindingImpl;
import com.torriren.robimynet.databinding.CustomAddOnRecyclerBindingImpl;
import com.torriren.robimynet.databinding.CustomBottomBarBindingImpl;
import com.torriren.robimynet.databinding.CustomStatusAlertLayoutBindingImpl;
import com.torriren.robimynet.databinding.DhonnobadAreaDivisionSelectionLayoutBindingImpl;
import com.torriren.robimynet.databinding.DhonnobadLayoutBindingImpl;
import com.torriren.robimynet.databinding.FeedbackLayoutBindingImpl;
import com.torriren.robimynet.databinding.FragmentCurStatsBindingImpl;
import com.torriren.robimynet.databinding.FragmentInternetPackBindingImpl;
import com.torriren.robimynet.databinding.FragmentOfferBindingImpl;
import com.torriren.robimynet.databinding.FragmentTempCurStatsBindingImpl;
import com.torriren.robimynet.databinding.FragmentUsageStatsBindingImpl;
import com.torriren.robimynet.databinding.HomepageNotificationLayoutBindingImpl;
import com.torriren.robimynet.databinding.InternetPackDetailsBindingImpl;
import com.torriren.robimynet.databinding.LoginBindingImpl;
import com.torriren.robimynet.databinding.MyNetBindingImpl;
import com.torriren.robimynet.databinding.MyNetSummeryBindingImpl;
import com.torriren.robimynet.databinding.NotificationDetailsLayoutBindingImpl;
import com.torriren.robimynet.databinding.NotificationLayoutBindingImpl;
import com.torriren.robimynet.databinding.OfferDetailsLayoutBindingImpl;
import com.torriren.robimynet.databinding.OtpVerificationLayoutBindingImpl;
import com.torriren.robimynet.databinding.PackageDetailsLayoutBindingImpl;
import com.torriren.robimynet.databinding.PlayVersionUpdateLayoutBindingImpl;
import com.torriren.robimynet.databinding.RechargeBalanceLayoutBindingImpl;
import com.torriren.robimynet.databinding.SplashScreenLayoutBindingImpl;
import com.torriren.robimynet.databinding.SslCommerzBankPageLayoutBindingImpl;
import com.torriren.robimynet.databinding.UploadUserImageLayoutBindingImpl;
import com.torriren.robimynet.databinding.UserProfileEditLayoutBindingImpl;
import com.torriren.robimynet.databinding.UserProfileLayoutBindingImpl;
import com.torriren.robimynet.databinding.WatchAndPlayAdapterBindingImpl;
import com.torriren.robimynet.databinding.WatchAndPlayLayoutBindingImpl;
import com.torriren.robimynet.databinding.WatchNPlayDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Selects the binding object to build from a layout id. There are no instance fields, and every
 * table it reads is static, so separate instances of this class behave identically.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers run densely from 1 to 48, one per layout. 0 is never used as a local number, so
   * it can mean "not in this table", which is what SparseIntArray.get returns for a missing key.
   */
  private static final int LAYOUT_ACTIVITYBASICLIST = 1;

  private static final int LAYOUT_ACTIVITYBUNDLE = 2;

  private static final int LAYOUT_ACTIVITYHOME = 3;

  private static final int LAYOUT_ACTIVITYINTERNETPACK = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYLOGINOTP = 6;

  private static final int LAYOUT_ACTIVITYMAINCUSTOMPACKLAYOUT = 7;

  private static final int LAYOUT_ACTIVITYMYNETDETAILS = 8;

  private static final int LAYOUT_ACTIVITYMYNETPACKAGE = 9;

  private static final int LAYOUT_ACTIVITYPROMOORREFERRAL = 10;

  private static final int LAYOUT_ACTIVITYSHAREDATA = 11;

  private static final int LAYOUT_ADAPTERCHOOSEMYPLANLAYOUT = 12;

  private static final int LAYOUT_ASSISTANTLAYOUT = 13;

  private static final int LAYOUT_BALANCEDETAILSLAYOUT = 14;

  private static final int LAYOUT_BASEAUTHACTIVITYLAYOUT = 15;

  private static final int LAYOUT_CHOOSEMYPLANLAYOUT = 16;

  private static final int LAYOUT_CREATEMYPLANLAYOUT = 17;

  private static final int LAYOUT_CURRENTOFFERLAYOUT = 18;

  private static final int LAYOUT_CURRENTOFFERPAGER = 19;

  private static final int LAYOUT_CURRENTSTATUSOFFERADAPTER = 20;

  private static final int LAYOUT_CUSTOMADDONRECYCLER = 21;

  private static final int LAYOUT_CUSTOMBOTTOMBAR = 22;

  private static final int LAYOUT_CUSTOMSTATUSALERTLAYOUT = 23;

  private static final int LAYOUT_DHONNOBADAREADIVISIONSELECTIONLAYOUT = 24;

  private static final int LAYOUT_DHONNOBADLAYOUT = 25;

  private static final int LAYOUT_FEEDBACKLAYOUT = 26;

  private static final int LAYOUT_FRAGMENTCURSTATS = 27;

  private static final int LAYOUT_FRAGMENTINTERNETPACK = 28;

  private static final int LAYOUT_FRAGMENTOFFER = 29;

  private static final int LAYOUT_FRAGMENTTEMPCURSTATS = 30;

  private static final int LAYOUT_FRAGMENTUSAGESTATS = 31;

  private static final int LAYOUT_HOMEPAGENOTIFICATIONLAYOUT = 32;

  private static final int LAYOUT_INTERNETPACKSADAPTER = 33;

  private static final int LAYOUT_NOTIFICATIONDETAILSLAYOUT = 34;

  private static final int LAYOUT_NOTIFICATIONLAYOUT = 35;

  private static final int LAYOUT_OFFERDETAILSLAYOUT = 36;

  private static final int LAYOUT_OTPVERIFICATIONLAYOUT = 37;

  private static final int LAYOUT_PACKAGEDETAILSLAYOUT = 38;

  private static final int LAYOUT_PLAYVERSIONUPDATELAYOUT = 39;

  private static final int LAYOUT_RECHARGEBALANCELAYOUT = 40;

  private static final int LAYOUT_SPLASHSCREENLAYOUT = 41;

  private static final int LAYOUT_SSLCOMMERZBANKPAGELAYOUT = 42;

  private static final int LAYOUT_UPLOADUSERIMAGELAYOUT = 43;

  private static final int LAYOUT_USERPROFILEEDITLAYOUT = 44;

  private static final int LAYOUT_USERPROFILELAYOUT = 45;

  private static final int LAYOUT_WATCHANDPLAYADAPTER = 46;

  private static final int LAYOUT_WATCHANDPLAYLAYOUT = 47;

  /**
   * This is the highest local number, and it equals the count of layouts. That same count, 48, is
   * the initial capacity given to both layout tables below.
   */
  private static final int LAYOUT_WATCHNPLAYDIALOG = 48;

  /**
   * Keyed by the app's R.layout resource id and valued by a local number above. SparseIntArray
   * stores both ints without boxing, and a capacity of 48 holds every entry put in the static
   * block without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // Each put pairs one R.layout id with its constant, and that value decides which case in
    // getDataBinder runs, so the pairing must agree with the switch. For example,
    // R.layout.activity_home maps to 3, which selects the LAYOUT_ACTIVITYHOME case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimynet.R.layout.activity_basic_list, LAYOUT_ACTIVITYBASICLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimynet.R.layout.activity_bundle, LAYOUT_ACTIVITYBUNDLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimynet.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimynet.R.layout.activity_internet_pack, LAYOUT_ACTIVITYINTERNETPACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimynet.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimynet.R.layout.activity_login_otp, LAYOUT_ACTIVITYLOGINOTP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimynet.R.layout.activity_main_custom_pack_layout, LAYOUT_ACTIVITYMAINCUSTOMPACKLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimynet.R.layout.activity_mynet_details, LAYOUT_ACTIVITYMYNETDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimynet.R.layout.activity_mynet_package, LAYOUT_ACTIVITYMYNETPACKAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimynet.R.layout.activity_promo_or_referral, LAYOUT_ACTIVITYPROMOORREFERRAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimynet.R.layout.activity_share_data, LAYOUT_ACTIVITYSHAREDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimynet.R.layout.adapter_choose_myplan_layout, LAYOUT_ADAPTERCHOOSEMYPLANLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimynet.R.layout.assistant_layout, LAYOUT_ASSISTANTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimynet.R.layout.balance_details_layout, LAYOUT_BALANCEDETAILSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimynet.R.layout.base_auth_activity_layout, LAYOUT_BASEAUTHACTIVITYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimynet.R.layout.choose_myplan_layout, LAYOUT_CHOOSEMYPLANLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimynet.R.layout.create_myplan_layout, LAYOUT_CREATEMYPLANLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimynet.R.layout.current_offer_layout, LAYOUT_CURRENTOFFERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimynet.R.layout.current_offer_pager, LAYOUT_CURRENTOFFERPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimynet.R.layout.current_status_offer_adapter, LAYOUT_CURRENTSTATUSOFFERADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimynet.R.layout.custom_add_on_recycler, LAYOUT_CUSTOMADDONRECYCLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimynet.R.layout.custom_bottom_bar, LAYOUT_CUSTOMBOTTOMBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimynet.R.layout.custom_status_alert_layout, LAYOUT_CUSTOMSTATUSALERTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimynet.R.layout.dhonnobad_area_division_selection_layout, LAYOUT_DHONNOBADAREADIVISIONSELECTIONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimynet.R.layout.dhonnobad_layout, LAYOUT_DHONNOBADLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimynet.R.layout.feedback_layout, LAYOUT_FEEDBACKLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimynet.R.layout.fragment_cur_stats, LAYOUT_FRAGMENTCURSTATS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimynet.R.layout.fragment_internet_pack, LAYOUT_FRAGMENTINTERNETPACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimynet.R.layout.fragment_offer, LAYOUT_FRAGMENTOFFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimynet.R.layout.fragment_temp_cur_stats, LAYOUT_FRAGMENTTEMPCURSTATS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimynet.R.layout.fragment_usage_stats, LAYOUT_FRAGMENTUSAGESTATS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimynet.R.layout.homepage_notification_layout, LAYOUT_HOMEPAGENOTIFICATIONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimynet.R.layout.internet_packs_adapter, LAYOUT_INTERNETPACKSADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimynet.R.layout.notification_details_layout, LAYOUT_NOTIFICATIONDETAILSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimynet.R.layout.notification_layout, LAYOUT_NOTIFICATIONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimynet.R.layout.offer_details_layout, LAYOUT_OFFERDETAILSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimynet.R.layout.otp_verification_layout, LAYOUT_OTPVERIFICATIONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimynet.R.layout.package_details_layout, LAYOUT_PACKAGEDETAILSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimynet.R.layout.play_version_update_layout, LAYOUT_PLAYVERSIONUPDATELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimynet.R.layout.recharge_balance_layout, LAYOUT_RECHARGEBALANCELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimynet.R.layout.splash_screen_layout, LAYOUT_SPLASHSCREENLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimynet.R.layout.ssl_commerz_bank_page_layout, LAYOUT_SSLCOMMERZBANKPAGELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimynet.R.layout.upload_user_image_layout, LAYOUT_UPLOADUSERIMAGELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimynet.R.layout.user_profile_edit_layout, LAYOUT_USERPROFILEEDITLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimynet.R.layout.user_profile_layout, LAYOUT_USERPROFILELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimynet.R.layout.watch_and_play_adapter, LAYOUT_WATCHANDPLAYADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimynet.R.layout.watch_and_play_layout, LAYOUT_WATCHANDPLAYLAYOUT);
        // A layout added here also needs its own LAYOUT_ constant, a case in getDataBinder and a
        // key in InnerLayoutIdLookup. With the put but no case, getDataBinder would get a positive
        // number, match no case and return null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.robimynet.R.layout.watch_n_play_dialog, LAYOUT_WATCHNPLAYDIALOG);
      }

  /**
   * Builds the binding for a layout with a single root view. It returns null only when layoutId is
   * not one of the 48 ids here; for a known id, every case either returns a new binding or throws.
   * A null tag raises RuntimeException, and a tag other than the expected string raises
   * IllegalArgumentException. For example, R.layout.feedback_layout gives 26, and the tag
   * "layout/feedback_layout_0" then yields a new FeedbackLayoutBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id with no entry gets SparseIntArray's default of 0, which the next test treats as "not
    // handled here".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this table. Untagged views of
      // other layouts therefore fall through to null and do not throw.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a known layout, an untagged root is treated as an error and not as "not handled", so
        // the caller gets an exception, not null.
        throw new RuntimeException("view must have a tag");
      }
      // Every positive value stored in the lookup has a case below. As long as the table and the
      // cases agree, control never leaves the switch without returning or throwing.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASICLIST: {
          // equals is called on the literal, not on the tag. A tag of another type, such as an
          // Integer, therefore just fails the test and reaches the throw, and no
          // ClassCastException occurs.
          if ("layout/activity_basic_list_0".equals(tag)) {
            // A new binding object is constructed on every call, and nothing is cached here. Two
            // calls with the same view give two distinct objects.
            return new ActivityBasicListBindingImpl(component, view);
          }
          // String concatenation uses the tag's toString, so the exception message shows the value
          // that was actually found on the view.
          throw new IllegalArgumentException("The tag for activity_basic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUNDLE: {
          if ("layout/activity_bundle_0".equals(tag)) {
            return new ActivityBundleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bundle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          // Worked case: local number 3 is accepted only with the exact tag
          // "layout/activity_home_0". The tag for any other layout, even a valid one, throws
          // below.
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERNETPACK: {
          if ("layout/activity_internet_pack_0".equals(tag)) {
            return new ActivityInternetPackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_internet_pack is invalid. Received: " + tag);
        }
        // The activity_login layout is bound by LoginBindingImpl, a class name that does not
        // follow the layout name. Searching by layout name will not find it, so go by this case.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINOTP: {
          if ("layout/activity_login_otp_0".equals(tag)) {
            return new ActivityLoginOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINCUSTOMPACKLAYOUT: {
          if ("layout/activity_main_custom_pack_layout_0".equals(tag)) {
            return new ActivityMainCustomPackLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_custom_pack_layout is invalid. Received: " + tag);
        }
        // Local number 8: the tag "layout/activity_mynet_details_0" builds
        // MyNetSummeryBindingImpl, whose name does not follow the layout name.
        case  LAYOUT_ACTIVITYMYNETDETAILS: {
          if ("layout/activity_mynet_details_0".equals(tag)) {
            return new MyNetSummeryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mynet_details is invalid. Received: " + tag);
        }
        // Local number 9: activity_mynet_package is bound by MyNetBindingImpl. Keep this pairing
        // and the one above distinct when editing either case.
        case  LAYOUT_ACTIVITYMYNETPACKAGE: {
          if ("layout/activity_mynet_package_0".equals(tag)) {
            return new MyNetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mynet_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROMOORREFERRAL: {
          if ("layout/activity_promo_or_referral_0".equals(tag)) {
            return new ActivityPromoOrReferralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_promo_or_referral is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREDATA: {
          if ("layout/activity_share_data_0".equals(tag)) {
            return new ActivityShareDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCHOOSEMYPLANLAYOUT: {
          if ("layout/adapter_choose_myplan_layout_0".equals(tag)) {
            return new AdapterChooseMyplanLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_choose_myplan_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ASSISTANTLAYOUT: {
          if ("layout/assistant_layout_0".equals(tag)) {
            return new AssistantLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for assistant_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BALANCEDETAILSLAYOUT: {
          if ("layout/balance_details_layout_0".equals(tag)) {
            return new BalanceDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for balance_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEAUTHACTIVITYLAYOUT: {
          if ("layout/base_auth_activity_layout_0".equals(tag)) {
            return new BaseAuthActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_auth_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSEMYPLANLAYOUT: {
          if ("layout/choose_myplan_layout_0".equals(tag)) {
            return new ChooseMyplanLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_myplan_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEMYPLANLAYOUT: {
          if ("layout/create_myplan_layout_0".equals(tag)) {
            return new CreateMyplanLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_myplan_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CURRENTOFFERLAYOUT: {
          if ("layout/current_offer_layout_0".equals(tag)) {
            return new CurrentOfferLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for current_offer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CURRENTOFFERPAGER: {
          if ("layout/current_offer_pager_0".equals(tag)) {
            return new CurrentOfferPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for current_offer_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_CURRENTSTATUSOFFERADAPTER: {
          if ("layout/current_status_offer_adapter_0".equals(tag)) {
            return new CurrentStatusOfferAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for current_status_offer_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMADDONRECYCLER: {
          if ("layout/custom_add_on_recycler_0".equals(tag)) {
            return new CustomAddOnRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_add_on_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMBOTTOMBAR: {
          if ("layout/custom_bottom_bar_0".equals(tag)) {
            return new CustomBottomBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_bottom_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSTATUSALERTLAYOUT: {
          if ("layout/custom_status_alert_layout_0".equals(tag)) {
            return new CustomStatusAlertLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_status_alert_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DHONNOBADAREADIVISIONSELECTIONLAYOUT: {
          if ("layout/dhonnobad_area_division_selection_layout_0".equals(tag)) {
            return new DhonnobadAreaDivisionSelectionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dhonnobad_area_division_selection_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DHONNOBADLAYOUT: {
          if ("layout/dhonnobad_layout_0".equals(tag)) {
            return new DhonnobadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dhonnobad_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKLAYOUT: {
          if ("layout/feedback_layout_0".equals(tag)) {
            return new FeedbackLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCURSTATS: {
          if ("layout/fragment_cur_stats_0".equals(tag)) {
            return new FragmentCurStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cur_stats is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTERNETPACK: {
          if ("layout/fragment_internet_pack_0".equals(tag)) {
            return new FragmentInternetPackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_internet_pack is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFER: {
          if ("layout/fragment_offer_0".equals(tag)) {
            return new FragmentOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEMPCURSTATS: {
          if ("layout/fragment_temp_cur_stats_0".equals(tag)) {
            return new FragmentTempCurStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_temp_cur_stats is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSAGESTATS: {
          if ("layout/fragment_usage_stats_0".equals(tag)) {
            return new FragmentUsageStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_usage_stats is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPAGENOTIFICATIONLAYOUT: {
          if ("layout/homepage_notification_layout_0".equals(tag)) {
            return new HomepageNotificationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for homepage_notification_layout is invalid. Received: " + tag);
        }
        // Local number 33: the tag is checked for internet_packs_adapter, but the object built is
        // InternetPackDetailsBindingImpl. Go by this case, not by the names, when tracing which
        // binding a view gets.
        case  LAYOUT_INTERNETPACKSADAPTER: {
          if ("layout/internet_packs_adapter_0".equals(tag)) {
            return new InternetPackDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internet_packs_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONDETAILSLAYOUT: {
          if ("layout/notification_details_layout_0".equals(tag)) {
            return new NotificationDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONLAYOUT: {
          if ("layout/notification_layout_0".equals(tag)) {
            return new NotificationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFERDETAILSLAYOUT: {
          if ("layout/offer_details_layout_0".equals(tag)) {
            return new OfferDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offer_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_OTPVERIFICATIONLAYOUT: {
          if ("layout/otp_verification_layout_0".equals(tag)) {
            return new OtpVerificationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for otp_verification_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PACKAGEDETAILSLAYOUT: {
          if ("layout/package_details_layout_0".equals(tag)) {
            return new PackageDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for package_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYVERSIONUPDATELAYOUT: {
          if ("layout/play_version_update_layout_0".equals(tag)) {
            return new PlayVersionUpdateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for play_version_update_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEBALANCELAYOUT: {
          if ("layout/recharge_balance_layout_0".equals(tag)) {
            return new RechargeBalanceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_balance_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHSCREENLAYOUT: {
          if ("layout/splash_screen_layout_0".equals(tag)) {
            return new SplashScreenLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_screen_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SSLCOMMERZBANKPAGELAYOUT: {
          if ("layout/ssl_commerz_bank_page_layout_0".equals(tag)) {
            return new SslCommerzBankPageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ssl_commerz_bank_page_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_UPLOADUSERIMAGELAYOUT: {
          if ("layout/upload_user_image_layout_0".equals(tag)) {
            return new UploadUserImageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for upload_user_image_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_USERPROFILEEDITLAYOUT: {
          if ("layout/user_profile_edit_layout_0".equals(tag)) {
            return new UserProfileEditLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_profile_edit_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_USERPROFILELAYOUT: {
          if ("layout/user_profile_layout_0".equals(tag)) {
            return new UserProfileLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_profile_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WATCHANDPLAYADAPTER: {
          if ("layout/watch_and_play_adapter_0".equals(tag)) {
            return new WatchAndPlayAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for watch_and_play_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_WATCHANDPLAYLAYOUT: {
          if ("layout/watch_and_play_layout_0".equals(tag)) {
            return new WatchAndPlayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for watch_and_play_layout is invalid. Received: " + tag);
        }
        // This is the last case, number 48, matching the highest constant. Its tag literal must
        // match the InnerLayoutIdLookup key for watch_n_play_dialog character for character.
        case  LAYOUT_WATCHNPLAYDIALOG: {
          if ("layout/watch_n_play_dialog_0".equals(tag)) {
            return new WatchNPlayDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for watch_n_play_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, that is, when layoutId is not among the resource
    // ids in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for a layout given as an array of root views. It returns null for a null or empty
   * array and for an unknown id. For a known id it only checks that views[0] has a tag, throwing
   * RuntimeException if not, and then also returns null, because no layout in this table has a
   * case here. Elements after the first are never examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and length tests come before views[0] is read, so an empty array cannot cause
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method, with the same 0 meaning "not handled here".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw ends here with null.
    return null;
  }

  /**
   * Turns a root-view tag back into its R.layout id, with 0 for a null or unknown tag, the same
   * not-found value that INTERNAL_LAYOUT_ID_LOOKUP uses. For example, "layout/activity_bundle_0"
   * returns R.layout.activity_bundle. getDataBinder maps that id to 2 and accepts the same tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // An early return for null gives the same 0 that the map lookup would give. It also avoids
    // touching InnerLayoutIdLookup, and so avoids loading it.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block. The 48-entry
    // map is therefore built on the first call with a non-null tag, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds Integer values. Testing for null first prevents a NullPointerException when an
    // unknown tag would otherwise be unboxed to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a variable id, or null when the id has no entry, because
   * SparseArray.get returns null for a missing key and nothing replaces it. Ids 0 through 7 have
   * names, so 5 gives "dataModel", while 8 or any negative id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first read of InnerBrLookup.sKeys runs its static block, so the
    // names are filled only when this method is first used.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Every call creates a new list sized for one element and a new mapper from the data binding
   * library's baseAdapters package. The result is never shared between calls, and its single entry
   * is the only dependency returned.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table in its own nested class, so the table is built only when
   * convertBrIdToString first reads it. Its keys are dense from 0 to 7.
   */
  private static class InnerBrLookup {
    /**
     * The capacity is a starting size, not a limit, and SparseArray grows if more ids are put.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Keys must stay unique, because a second put with the same key replaces the earlier name
      // and leaves only the later one.
      sKeys.put(0, "_all");
      sKeys.put(1, "offer");
      sKeys.put(2, "talkTimePack");
      sKeys.put(3, "internetPack");
      sKeys.put(4, "smsPack");
      sKeys.put(5, "dataModel");
      sKeys.put(6, "myNetModel");
      sKeys.put(7, "offerModel");
    }
  }

  /**
   * Reverses the tag checks in getDataBinder. Each key is the exact tag string that a case there
   * accepts, and each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP keys on, so
   * getLayoutId's output feeds straight into getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a capacity of 48 up to 64, whose threshold at the default 0.75 load factor is
     * exactly 48. Filling all 48 entries below therefore causes no resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // Keys must match the literals in getDataBinder character for character. A tag changed in
      // only one place makes getLayoutId find an id whose case then rejects the same tag with
      // IllegalArgumentException.
      sKeys.put("layout/activity_basic_list_0", com.torriren.robimynet.R.layout.activity_basic_list);
      sKeys.put("layout/activity_bundle_0", com.torriren.robimynet.R.layout.activity_bundle);
      sKeys.put("layout/activity_home_0", com.torriren.robimynet.R.layout.activity_home);
      sKeys.put("layout/activity_internet_pack_0", com.torriren.robimynet.R.layout.activity_internet_pack);
      sKeys.put("layout/activity_login_0", com.torriren.robimynet.R.layout.activity_login);
      sKeys.put("layout/activity_login_otp_0", com.torriren.robimynet.R.layout.activity_login_otp);
      sKeys.put("layout/activity_main_custom_pack_layout_0", com.torriren.robimynet.R.layout.activity_main_custom_pack_layout);
      sKeys.put("layout/activity_mynet_details_0", com.torriren.robimynet.R.layout.activity_mynet_details);
      sKeys.put("layout/activity_mynet_package_0", com.torriren.robimynet.R.layout.activity_mynet_package);
      sKeys.put("layout/activity_promo_or_referral_0", com.torriren.robimynet.R.layout.activity_promo_or_referral);
      sKeys.put("layout/activity_share_data_0", com.torriren.robimynet.R.layout.activity_share_data);
      sKeys.put("layout/adapter_choose_myplan_layout_0", com.torriren.robimynet.R.layout.adapter_choose_myplan_layout);
      sKeys.put("layout/assistant_layout_0", com.torriren.robimynet.R.layout.assistant_layout);
      sKeys.put("layout/balance_details_layout_0", com.torriren.robimynet.R.layout.balance_details_layout);
      sKeys.put("layout/base_auth_activity_layout_0", com.torriren.robimynet.R.layout.base_auth_activity_layout);
      sKeys.put("layout/choose_myplan_layout_0", com.torriren.robimynet.R.layout.choose_myplan_layout);
      sKeys.put("layout/create_myplan_layout_0", com.torriren.robimynet.R.layout.create_myplan_layout);
      sKeys.put("layout/current_offer_layout_0", com.torriren.robimynet.R.layout.current_offer_layout);
      sKeys.put("layout/current_offer_pager_0", com.torriren.robimynet.R.layout.current_offer_pager);
      sKeys.put("layout/current_status_offer_adapter_0", com.torriren.robimynet.R.layout.current_status_offer_adapter);
      sKeys.put("layout/custom_add_on_recycler_0", com.torriren.robimynet.R.layout.custom_add_on_recycler);
      sKeys.put("layout/custom_bottom_bar_0", com.torriren.robimynet.R.layout.custom_bottom_bar);
      sKeys.put("layout/custom_status_alert_layout_0", com.torriren.robimynet.R.layout.custom_status_alert_layout);
      sKeys.put("layout/dhonnobad_area_division_selection_layout_0", com.torriren.robimynet.R.layout.dhonnobad_area_division_selection_layout);
      sKeys.put("layout/dhonnobad_layout_0", com.torriren.robimynet.R.layout.dhonnobad_layout);
      sKeys.put("layout/feedback_layout_0", com.torriren.robimynet.R.layout.feedback_layout);
      sKeys.put("layout/fragment_cur_stats_0", com.torriren.robimynet.R.layout.fragment_cur_stats);
      sKeys.put("layout/fragment_internet_pack_0", com.torriren.robimynet.R.layout.fragment_internet_pack);
      sKeys.put("layout/fragment_offer_0", com.torriren.robimynet.R.layout.fragment_offer);
      sKeys.put("layout/fragment_temp_cur_stats_0", com.torriren.robimynet.R.layout.fragment_temp_cur_stats);
      sKeys.put("layout/fragment_usage_stats_0", com.torriren.robimynet.R.layout.fragment_usage_stats);
      sKeys.put("layout/homepage_notification_layout_0", com.torriren.robimynet.R.layout.homepage_notification_layout);
      sKeys.put("layout/internet_packs_adapter_0", com.torriren.robimynet.R.layout.internet_packs_adapter);
      sKeys.put("layout/notification_details_layout_0", com.torriren.robimynet.R.layout.notification_details_layout);
      sKeys.put("layout/notification_layout_0", com.torriren.robimynet.R.layout.notification_layout);
      sKeys.put("layout/offer_details_layout_0", com.torriren.robimynet.R.layout.offer_details_layout);
      sKeys.put("layout/otp_verification_layout_0", com.torriren.robimynet.R.layout.otp_verification_layout);
      sKeys.put("layout/package_details_layout_0", com.torriren.robimynet.R.layout.package_details_layout);
      sKeys.put("layout/play_version_update_layout_0", com.torriren.robimynet.R.layout.play_version_update_layout);
      sKeys.put("layout/recharge_balance_layout_0", com.torriren.robimynet.R.layout.recharge_balance_layout);
      sKeys.put("layout/splash_screen_layout_0", com.torriren.robimynet.R.layout.splash_screen_layout);
      sKeys.put("layout/ssl_commerz_bank_page_layout_0", com.torriren.robimynet.R.layout.ssl_commerz_bank_page_layout);
      sKeys.put("layout/upload_user_image_layout_0", com.torriren.robimynet.R.layout.upload_user_image_layout);
      sKeys.put("layout/user_profile_edit_layout_0", com.torriren.robimynet.R.layout.user_profile_edit_layout);
      sKeys.put("layout/user_profile_layout_0", com.torriren.robimynet.R.layout.user_profile_layout);
      sKeys.put("layout/watch_and_play_adapter_0", com.torriren.robimynet.R.layout.watch_and_play_adapter);
      sKeys.put("layout/watch_and_play_layout_0", com.torriren.robimynet.R.layout.watch_and_play_layout);
      // This is the last of the 48 keys. Each layout appears exactly once here, once in
      // INTERNAL_LAYOUT_ID_LOOKUP and once in the switch, and the three sets must name the same
      // layouts.
      sKeys.put("layout/watch_n_play_dialog_0", com.torriren.robimynet.R.layout.watch_n_play_dialog);
    }
  }
}
