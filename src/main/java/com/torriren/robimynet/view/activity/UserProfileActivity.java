/*
 * Shows the signed-in user's profile and lets them edit it through a form dialog, fill it from
 * Facebook, or upload a new picture. onCreate inflates the profile layout and starts a server
 * fetch whose result is stored through UserInformation and then drawn by updateProfileUi.
 * viewRelatedTask builds the edit form and the picture sheet, then fills the form from that stored
 * profile. Form saves and Facebook imports both end in setUserInformationFromFb, which posts the
 * fields, overwrites the stored profile on success and redraws the screen. Picking a picture goes
 * through imageProfile, then imageGetListener, then uploadImage, with the chosen file kept in
 * userImageFile between these steps.
 */
package com.torriren.robimynet.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.PopupMenu;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.torriren.lib.imageupload.ProgressChange;
import com.torriren.robimynet.R;
import com.torriren.robimynet.databinding.UploadUserImageLayoutBinding;
import com.torriren.robimynet.databinding.UserProfileEditLayoutBinding;
import com.torriren.robimynet.databinding.UserProfileLayoutBinding;
import com.torriren.robimynet.model.response.BasicResponseModel;
import com.torriren.robimynet.model.response.UserInfoModel;
import com.torriren.robimynet.model.response.UserProfileResponseModel;
import com.torriren.robimynet.model.utility.ShareInfo;
import com.torriren.robimynet.model.utility.UserInformation;
import com.torriren.robimynet.viewmodel.listener.ImageGetListener;
import com.torriren.robimynet.viewmodel.network.ApiClient;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserProfileActivity extends BaseImageActivity implements View.OnClickListener{
    private static final String TAG = "UserProfile";
    private UserProfileLayoutBinding profileLayoutBinding;
    private UserProfileEditLayoutBinding editLayoutBinding;
    private Dialog editPageDialog, imageDialog;
    /**
     * Each array is used twice: as the spinner adapter data and as the lookup list that turns a
     * stored value back into a spinner position.
     */
    private String[] genderList, religionList;
    private UploadUserImageLayoutBinding imageUploadBinding;
    /**
     * Stays null until imageGetListener receives a picked image. uploadImage sends whatever file
     * is held here.
     */
    private File userImageFile = null;
    /**
     * onActivityResult hands a result to callbackManager only when it carries this request code
     * and RESULT_OK.
     */
    private static final int FACEBOOK_REQUEST_CODE = 64206;
    private CallbackManager callbackManager;
    private ProfileTracker mProfileTracker;
    /**
     * Set in the Facebook login callback, either directly or from the ProfileTracker. getData
     * later reads it for the picture URI.
     */
    private Profile profile;
    /**
     * When true, the edit dialog opens as soon as the views are set up, and cancelling it leads to
     * the home page instead of back to this screen.
     */
    private boolean isFirstTime = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        profileLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(UserProfileActivity.this),R.layout.user_profile_layout,null,false);
        callbackManager = CallbackManager.Factory.create();
        genderList = getResources().getStringArray(R.array.gender);
        religionList = getResources().getStringArray(R.array.religion);
        // The fetch runs asynchronously, so the profile screen and the form can be built before
        // any user data has arrived.
        getUserInformation();
        // getExtras() returns null when the intent has no extras. The resulting exception is
        // caught, which leaves isFirstTime false.
        try {
            isFirstTime = getIntent().getExtras().getBoolean("isFirstTime");
        }catch (Exception e){

        }

    }

    @Override
    protected View getRootView(){
        return profileLayoutBinding.getRoot();
    }

    @Override
    protected void viewRelatedTask(){
        // Both bindings must be inflated before configureDialog, because it uses the root of each
        // one as a dialog's content.
        imageUploadBinding = DataBindingUtil.inflate(LayoutInflater.from(UserProfileActivity.this),R.layout.upload_user_image_layout,null,false);
        imageUploadBinding.cancelUpload.setOnClickListener(this);
        imageUploadBinding.uploadImage.setOnClickListener(this);
        editLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(UserProfileActivity.this),R.layout.user_profile_edit_layout,null,false);
        ArrayAdapter genderAdapter = new ArrayAdapter(this,R.layout.spinner_adapter_layout,genderList);
        editLayoutBinding.genderList.setAdapter(genderAdapter);
        ArrayAdapter religionAdapter = new ArrayAdapter(this,R.layout.spinner_adapter_layout,religionList);
        editLayoutBinding.religionList.setAdapter(religionAdapter);
        configureDialog();
        // Fills the form from the profile stored by an earlier fetch. When nothing is stored yet,
        // the form keeps its layout defaults.
        UserInfoModel userInfoModel = UserInformation.getInstance().getUserProfileInformation(UserProfileActivity.this);
        if (userInfoModel != null){
            editLayoutBinding.userFullName.setText(userInfoModel.getName());
            editLayoutBinding.userEmailAddress.setText(userInfoModel.getEmail());
            // The stored birthday has three "-" parts in year-month-day order, empty ones ("--")
            // when it was saved without a date. Day, month and year are filled from index 2, 1
            // and 0, so "1990-03-14" gives 14, 03 and 1990.
            editLayoutBinding.userDobDate.setText(userInfoModel.getBirthday().split("-", -1)[2]);
            editLayoutBinding.userDobMonth.setText(userInfoModel.getBirthday().split("-", -1)[1]);
            editLayoutBinding.userDobYear.setText(userInfoModel.getBirthday().split("-", -1)[0]);
            // indexOf looks up the stored text in the same array that backs the spinner, so the
            // selection matches the saved entry. It yields -1 when the value is not in the list.
            editLayoutBinding.genderList.setSelection(Arrays.asList(genderList).indexOf(userInfoModel.getGender()));
            editLayoutBinding.religionList.setSelection(Arrays.asList(religionList).indexOf(userInfoModel.getReligion()));
        }
        profileLayoutBinding.editProfile.setOnClickListener(UserProfileActivity.this);
        editLayoutBinding.cancel.setOnClickListener(UserProfileActivity.this);
        editLayoutBinding.ok.setOnClickListener(UserProfileActivity.this);
        profileLayoutBinding.userImage.setOnClickListener(UserProfileActivity.this);
        editLayoutBinding.connectWithFacebook.setOnClickListener(UserProfileActivity.this);
        if (isFirstTime){
            // Makes the form as wide as the screen minus the formBasicPadding dimension, truncated
            // to whole pixels. For example, a 1080-pixel screen with a padding of 48.0 gives a
            // width of 1032.
            editLayoutBinding.mainLayout.getLayoutParams().width = displayMetrics.widthPixels - new Float(getResources().getDimension(R.dimen.formBasicPadding)).intValue();
            editLayoutBinding.mainLayout.requestLayout();
            editPageDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FACEBOOK_REQUEST_CODE && resultCode == RESULT_OK){
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Both dialogs are untitled, have a transparent window background and cannot be cancelled.
     * They close only through their own buttons or through code such as the save and upload
     * success paths.
     */
    private void configureDialog(){
        editPageDialog = new Dialog(UserProfileActivity.this);
        editPageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        editPageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        editPageDialog.setCancelable(false);
        editPageDialog.setContentView(editLayoutBinding.getRoot());
        imageDialog = new BottomSheetDialog(UserProfileActivity.this);
        imageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        imageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        imageDialog.setCancelable(false);
        imageDialog.setContentView(imageUploadBinding.getRoot());
    }

    @Override
    public void onClick(View v) {
        if (v == profileLayoutBinding.editProfile){
            // The width is set again on every open, in the same way as the first-run path in
            // viewRelatedTask.
            editLayoutBinding.mainLayout.getLayoutParams().width = displayMetrics.widthPixels - new Float(getResources().getDimension(R.dimen.formBasicPadding)).intValue();
            editLayoutBinding.mainLayout.requestLayout();
            editPageDialog.show();
        }else if (v == editLayoutBinding.cancel){
            editPageDialog.dismiss();
            // On the first run, cancelling the form goes to the home page instead of returning to
            // this screen.
            if (isFirstTime) {
                goToHomePage();
            }
        }else if (v == editLayoutBinding.ok){
            // An empty date box becomes null, so that an all-empty birthday can be told apart from
            // a partly filled one.
            Integer dob_date = null;
            if (!editLayoutBinding.userDobDate.getText().toString().isEmpty()){
                dob_date = Integer.parseInt(editLayoutBinding.userDobDate.getText().toString());
            }
            Integer dob_month = null;
            if (!editLayoutBinding.userDobMonth.getText().toString().isEmpty()){
                dob_month = Integer.parseInt(editLayoutBinding.userDobMonth.getText().toString());
            }
            Integer dob_year = null;
            if (!editLayoutBinding.userDobYear.getText().toString().isEmpty()){
                dob_year = Integer.parseInt(editLayoutBinding.userDobYear.getText().toString());
            }
            // Checks run in a fixed order and stop at the first failure. The email is checked only
            // when it is non-empty. An entirely empty birthday is saved as is, and otherwise day,
            // month and year are checked in turn. For example, 5, 13 and 1990 stop at the month
            // error.
            if (!editLayoutBinding.userEmailAddress.getText().toString().isEmpty() && !ShareInfo.isValidEmail(editLayoutBinding.userEmailAddress.getText().toString())){
                editLayoutBinding.userEmailAddress.setError(getString(R.string.email_invalid));
            }else if (dob_date == null && dob_month == null && dob_year == null){
                // setUserInformation then joins the empty boxes into "--", the no-date form
                // described in viewRelatedTask.
                setUserInformation();
            }else if (dob_date == null || dob_date <= 0 || dob_date > 31){
                editLayoutBinding.userDobDate.setError(getString(R.string.dob_date_invalid));
            }else if (dob_month == null || dob_month <= 0 || dob_month > 12){
                editLayoutBinding.userDobMonth.setError(getString(R.string.dob_month_invalid));
            }else if (editLayoutBinding.userDobYear.getText().toString().length() < 4 || dob_year > Calendar.getInstance().get(Calendar.YEAR)){
                showToast(getString(R.string.dob_year_invalid));
                editLayoutBinding.userDobYear.setError(getString(R.string.dob_year_invalid));
            }else{
                setUserInformation();
            }
        }else if (v == profileLayoutBinding.userImage){
            imageProfile(profileLayoutBinding.userImage);
        }else if (v == imageUploadBinding.cancelUpload){
            if (imageDialog != null){
                imageDialog.dismiss();
            }
        }else if (v == imageUploadBinding.uploadImage){
            uploadImage();
        }else if (v == editLayoutBinding.connectWithFacebook){
            // Asks for the listed read permissions. The login result comes back through
            // onActivityResult, which passes it to callbackManager and so reaches the callback
            // registered next.
            LoginManager.getInstance().logInWithReadPermissions(UserProfileActivity.this, Arrays.asList("user_friends", "email", "public_profile", "user_birthday", "user_religion_politics"));
            LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    // Right after login the current profile may still be null. In that case a
                    // ProfileTracker waits for it, stops itself after the first change and only
                    // then calls getData.
                    profile = Profile.getCurrentProfile();
                    if (profile == null) {
                        mProfileTracker = new ProfileTracker() {
                            @Override
                            protected void onCurrentProfileChanged(Profile oldProfile, Profile newProfile) {
                                profile = newProfile;
                                mProfileTracker.stopTracking();
                                getData(profile.getName(),loginResult);
                            }
                        };
                    } else {
                        getData(profile.getName(),loginResult);
                    }
                }

                @Override
                public void onCancel() {
                    Log.e(TAG, "onCancel: " );
                }

                @Override
                public void onError(FacebookException error) {
                    Log.e(TAG, "onError: " + new Gson().toJson(error));
                }
            });
        }
    }

    private void getData(String name, LoginResult loginResult) {
        // Requests the "me" object with the fields set below. Each field missing from the reply
        // becomes an empty string before it is reformatted and sent.
        GraphRequest graphRequest = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
                try {
                    Log.e(TAG, "onCompleted: " + response.getRawResponse());
                    String email = response.getJSONObject().has("email")?response.getJSONObject().getString("email"):"";
                    String gender = response.getJSONObject().has("gender")?response.getJSONObject().getString("gender"):"";
                    String dob = response.getJSONObject().has("birthday")?response.getJSONObject().getString("birthday"):"";
                    String religion = response.getJSONObject().has("religion")?response.getJSONObject().getString("religion"):"";
                    if (dob != null){
                        // MM/dd/yyyy -> yyyy-MM-dd
                        String[] parts = dob.split("/");
                        // Any birthday without exactly three "/" parts, such as an empty one, is
                        // replaced by the birthday currently shown on the profile screen. A full
                        // one such as 03/14/1990 becomes 1990-03-14.
                        if (parts.length == 3){
                            dob = parts[2] + "-" + parts[0] + "-" + parts[1];
                        }else{
                            dob = profileLayoutBinding.userDob.getText().toString();
                        }
                    }
                    if (religion != null) {
                        // Removes the literal " ()" substring wherever it appears in the religion
                        // text.
                        religion = religion.replace(" ()", "");
                    }
                    if (gender == null) {
                        gender = "";
                    }
                    // The edit form is closed before the upload, since the Facebook data is sent
                    // directly and not copied into the form.
                    if (editPageDialog != null && editPageDialog.isShowing()){
                        editPageDialog.dismiss();
                    }
                    // Uses the profile kept from the login callback to ask for a 300 by 300
                    // picture URI. That URI is sent as the image, so a successful save also
                    // replaces the stored picture.
                    setUserInformationFromFb(name,email,gender,dob,religion,profile.getProfilePictureUri(300,300).toString());
                } catch (JSONException e) {
                    Log.e(TAG, "onCompleted: " +  e.getMessage());
                }
            }
        });

        Bundle params = new Bundle();
        params.putString("fields", "email,id,name,gender,religion,birthday,political");
        graphRequest.setParameters(params);
        graphRequest.executeAsync();
    }

    private void imageProfile(View view) {
        PopupMenu popup = new PopupMenu(UserProfileActivity.this, view);
        Menu menu = popup.getMenu();
        popup.getMenuInflater().inflate(R.menu.camera_option_selector, menu);
        // Recolours the titles of the first two menu items with a span. This assumes the
        // camera_option_selector menu has at least two items.
        SpannableString firstItemTitle =new SpannableString(menu.getItem(0).getTitle());
        firstItemTitle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorBlackLight)), 0, firstItemTitle.length(), 0);
        menu.getItem(0).setTitle(firstItemTitle);
        SpannableString secondItemTitle =new SpannableString(menu.getItem(1).getTitle());
        secondItemTitle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorBlackLight)), 0, secondItemTitle.length(), 0);
        menu.getItem(1).setTitle(secondItemTitle);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Both choices pass imageGetListener, so either source ends with the bottom sheet
                // showing the chosen image.
                if (item.getItemId() == R.id.fromCamera){
                    getImageFromCamera(imageGetListener);
                }else if (item.getItemId() == R.id.fromLocalStorage){
                    getImageFromGallery(imageGetListener);
                }
                // Returning true marks the click as handled for every item, including items that
                // match neither ID.
                return true;
            }
        });
        popup.show();
    }

    private void uploadImage() {
        imageUploadBinding.imageUploadProgress.setVisibility(View.VISIBLE);
        // Session, mobile number and language are sent as text parts. The picture is wrapped in
        // ProgressChange, which reports upload progress back through the callbacks below.
        RequestBody session = RequestBody.create(MediaType.parse("multipart/form-data"), UserInformation.getInstance().getSession(UserProfileActivity.this).toString());
        RequestBody mobileNumber = RequestBody.create(MediaType.parse("multipart/form-data"), UserInformation.getInstance().getMobileNumber(UserProfileActivity.this).toString());
        RequestBody lang = RequestBody.create(MediaType.parse("multipart/form-data"),UserInformation.getInstance().getLang(UserProfileActivity.this).toString());
        ApiClient.callRetrofit(UserProfileActivity.this).uploadImageForUser(session,mobileNumber,new ProgressChange(userImageFile,new ProgressChange.UploadCallbacks() {
            @Override
            public void onProgressUpdate(int percentage) {
                int currentPercentage = percentage;
                // A reported 99 is shown as 100, so the bar can appear full before the server has
                // answered.
                if (currentPercentage == 99){
                    currentPercentage = 100;
                }
                imageUploadBinding.imageUploadProgress.setProgress(currentPercentage);
            }

            @Override
            public void onFinish() {
                Log.e(TAG, "onFinish: "  );
            }

            @Override
            public void onError() {

            }
        }),lang).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()){
                            // Any HTTP success fills the bar, even when the JSON status below
                            // turns out to be an error.
                            imageUploadBinding.imageUploadProgress.setProgress(100);
                            try {
                                // The body is read as raw JSON rather than as a model, so status,
                                // filePath and message are fetched by name.
                                JSONObject responseObject = new JSONObject(response.body().string());
                                final String status = responseObject.getString("status");
                                // Only a success carries a file path.
                                final String filePath = responseObject.optString("filePath");
                                if (status.equals("success")){
                                    // The picture load, dismissing the sheet and the toast are
                                    // posted to the UI thread.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Picasso.with(UserProfileActivity.this).load(filePath).into(profileLayoutBinding.userImage);
                                            if (imageDialog != null){
                                                imageDialog.dismiss();
                                            }
                                            showToast(getString(R.string.profile_picture_updated_successfully));
                                        }
                                    });
                                }else if (status.equals("unauthorized")){
                                    // An unauthorized status sends the user to the login page,
                                    // matching the handling of the other server calls in this
                                    // class.
                                    goToLoginPage();
                                }else{
                                    showToast(responseObject.getString("message"));
                                }
                            }catch (Exception e){

                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        showToast(getString(R.string.connectivity_error));
                    }
                });
    }

    private void getUserInformation(){
        // The blocking progress dialog is dismissed at the end of both callbacks, whatever the
        // outcome.
        ShareInfo.getInstance().showProgressDialog(UserProfileActivity.this,getString(R.string.loading),false);
        ApiClient.callRetrofit(UserProfileActivity.this).getUserInformation(UserInformation.getInstance().getSession(UserProfileActivity.this),
                UserInformation.getInstance().getMobileNumber(UserProfileActivity.this),
                FirebaseInstanceId.getInstance().getToken(),
                UserInformation.getInstance().getLang(UserProfileActivity.this)).enqueue(new Callback<UserProfileResponseModel>() {
            @Override
            public void onResponse(Call<UserProfileResponseModel> call, Response<UserProfileResponseModel> response) {
                if (response.isSuccessful()){
                    // On success, the user object is stored as JSON before updateProfileUi runs,
                    // because that method reads only the stored copy.
                    if (response.body().getStatus().equals("success")){
                        UserInformation.getInstance().insertUserProfileInformation(UserProfileActivity.this,new Gson().toJson(response.body().getUser()));
                        updateProfileUi();
                    }else if (response.body().getStatus().equals("unauthorized")){
                        goToLoginPage();
                    }else{
                        showToast(response.body().getMessage());
                    }
                }else{
                    // On an HTTP error, a previously stored profile is shown instead. Without one,
                    // the screen shows an error and leaves through onBackPressed.
                    if (UserInformation.getInstance().getUserProfileInformation(UserProfileActivity.this) != null){
                        updateProfileUi();
                    }else {
                        showToast(getString(R.string.server_error));
                        onBackPressed();
                    }
                }
                ShareInfo.getInstance().dismissProgressDialog();
            }
            @Override
            public void onFailure(Call<UserProfileResponseModel> call, Throwable t) {
                // On a network failure, a stored profile is shown if there is one. Otherwise only
                // a toast appears and the screen stays open.
                if (UserInformation.getInstance().getUserProfileInformation(UserProfileActivity.this) != null){
                    updateProfileUi();
                }else {
                    showToast(getString(R.string.connectivity_error));
                }
                ShareInfo.getInstance().dismissProgressDialog();
            }
        });
    }

    private void setUserInformation() {
        // Sends the form through the same path as the Facebook import. The birthday is joined as
        // year-month-day from the raw box text, so 14, 3 and 1990 give "1990-3-14". An empty image
        // means the stored picture is kept.
        setUserInformationFromFb(editLayoutBinding.userFullName.getText().toString(),
                editLayoutBinding.userEmailAddress.getText().toString(),
                editLayoutBinding.genderList.getSelectedItem().toString(),
                editLayoutBinding.userDobYear.getText()+"-"+editLayoutBinding.userDobMonth.getText()+"-"+editLayoutBinding.userDobDate.getText(),
                editLayoutBinding.religionList.getSelectedItem().toString(),
                "");
    }

    /**
     * Shared save path for the form and for Facebook. Null fields are stored as empty strings. An
     * empty img leaves the stored profile picture unchanged, while a non-empty one replaces it.
     */
    private void setUserInformationFromFb(final String fullname,final String email,final String gender,final String dob,final String religion,final String img){
        ShareInfo.getInstance().showProgressDialog(UserProfileActivity.this,getString(R.string.loading),false);
        ApiClient.callRetrofit(UserProfileActivity.this).setUserInformation(UserInformation.getInstance().getSession(UserProfileActivity.this),
                UserInformation.getInstance().getMobileNumber(UserProfileActivity.this),
                fullname,
                email,
                gender,
                dob,
                religion,
                img,
                UserInformation.getInstance().getLang(UserProfileActivity.this)).enqueue(new Callback<BasicResponseModel>() {
            @Override
            public void onResponse(Call<BasicResponseModel> call, Response<BasicResponseModel> response) {
                if (response.isSuccessful()){
                    if (response.body().getStatus().equals("success")){
                        showToast(getString(R.string.profile_update_successfully));
                        // The fields are overwritten in the profile that getUserInformation
                        // stored and written back as JSON. When none was stored, there is no
                        // copy to update.
                        UserInfoModel userInfoModel =  UserInformation.getInstance().getUserProfileInformation(UserProfileActivity.this);
                        if (userInfoModel != null){
                            userInfoModel.setName(fullname!=null?fullname:"");
                            userInfoModel.setEmail(email!=null?email:"");
                            userInfoModel.setGender(gender!=null?gender:"");
                            userInfoModel.setBirthday(dob!=null?dob:"");
                            userInfoModel.setReligion(religion!=null?religion:"");
                            if (!img.isEmpty()){
                                userInfoModel.setProfilePic(img);
                            }
                            UserInformation.getInstance().insertUserProfileInformation(UserProfileActivity.this,new Gson().toJson(userInfoModel));
                        }
                        // Redrawing reads the stored profile again, so the screen shows the values
                        // that were just written. Without a stored profile, updateProfileUi leaves
                        // the screen.
                        updateProfileUi();
                        editPageDialog.dismiss();
                    }else if (response.body().getStatus().equals("unauthorized")){
                        goToLoginPage();
                    }else {
                        showToast(response.body().getMessage());
                    }
                }else{
                    showToast(getString(R.string.profile_update_error));
                }
                ShareInfo.getInstance().dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BasicResponseModel> call, Throwable t) {
                showToast(getString(R.string.connectivity_error));
                ShareInfo.getInstance().dismissProgressDialog();
            }
        });
    }


    private void updateProfileUi(){
        // Draws every field from the stored profile. When none is stored, the screen is left
        // through onBackPressed.
        UserInfoModel userInfoModel = UserInformation.getInstance().getUserProfileInformation(UserProfileActivity.this);
        if (userInfoModel != null){
            profileLayoutBinding.userName.setText(userInfoModel.getName().toString());
            // The number is stored without a leading plus sign, so one is added for display.
            profileLayoutBinding.userPhoneNumber.setText("+"+userInfoModel.getMsisdn().toString());
            // Only the text before the first space of the joining date is shown, so a date-time
            // value is reduced to its date part.
            profileLayoutBinding.memberSince.setText(getString(R.string.member_since) + "  "+ userInfoModel.getJoiningDate().split(" ")[0]);
            profileLayoutBinding.userType.setText(userInfoModel.getUserType().toString());
            profileLayoutBinding.userEmailAddress.setText(userInfoModel.getEmail().toString());
            profileLayoutBinding.userGender.setText(userInfoModel.getGender().toString());
            profileLayoutBinding.userDob.setText(userInfoModel.getBirthday().toString());
            profileLayoutBinding.userReligion.setText(userInfoModel.getReligion().toString());
            try {
                Picasso.with(UserProfileActivity.this).load(userInfoModel.getProfilePic().toString()).into(profileLayoutBinding.userImage);
            }catch (Exception e){

            }
        }else {
            onBackPressed();
        }
    }


    /**
     * Receives the image from the camera or gallery helpers. It resets the progress bar to hidden
     * and zero, previews the bitmap, opens the upload sheet and keeps the file for uploadImage.
     */
    ImageGetListener imageGetListener = new ImageGetListener() {
        @Override
        public void successfullyGetImage(File imageFile, Bitmap bitmap) {
            imageUploadBinding.imageUploadProgress.setVisibility(View.INVISIBLE);
            imageUploadBinding.imageUploadProgress.setProgress(0);
            imageUploadBinding.profileImage.setImageBitmap(bitmap);
            imageDialog.show();
            userImageFile = imageFile;
        }

        @Override
        public void failToGetImage(String message) {
            showToast(message);
        }
    };
}
