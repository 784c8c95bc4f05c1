/*
 * Describes the app's HTTP API as a Retrofit service, with one request per method. The annotations
 * give the verb and a path relative to the Retrofit base URL. They also say how each argument
 * travels: as a form field, a path segment, a query parameter or a multipart part. Calling a
 * method only builds a Call, and nothing is sent until the caller executes or enqueues it. The
 * response body is then converted to the declared model type. Most calls carry the same sessionId
 * and msisdn fields, while the login and OTP calls work from the msisdn alone.
 */
package com.torriren.robimynet.viewmodel.network;

import com.torriren.lib.imageupload.ProgressChange;
import com.torriren.robimynet.model.response.AddOnModel;
import com.torriren.robimynet.model.response.BasicResponseModel;
import com.torriren.robimynet.model.response.CurrentOfferModel;
import com.torriren.robimynet.model.response.CurrentStatusModel;
import com.torriren.robimynet.model.response.DhonnobadLocationResponseModel;
import com.torriren.robimynet.model.response.DhonnobadResponseModel;
import com.torriren.robimynet.model.response.LastCustomPackModel;
import com.torriren.robimynet.model.response.LoginResponse;
import com.torriren.robimynet.model.response.OfferModel;
import com.torriren.robimynet.model.response.SummaryModel;
import com.torriren.robimynet.model.response.TransactionHistoryModel;
import com.torriren.robimynet.model.response.UsageHistoryModel;
import com.torriren.robimynet.model.response.UserProfileResponseModel;
import com.torriren.robimynet.model.sslcommerz.BasicInformationModel;
import com.torriren.robimynet.model.sslcommerz.TransactionInfo;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AllNetworkCalls {
    /**
     * Auto login sends only the language and the app version code, so the request body names no
     * msisdn or sessionId.
     */
    @FormUrlEncoded
    @POST("login/auto/")
    Call<LoginResponse> getDirectLogin(@Field("lang") String language, @Field("app_version") int version_code);

    /**
     * Sends the application id, the OS and the FCM token with the msisdn. The reply is parsed into
     * the same LoginResponse type that the OTP calls use.
     */
    @FormUrlEncoded
    @POST("sessionId/get/")
    Call<LoginResponse> getSessionId(@Field("msisdn") String mobileNumber,
                                     @Field("applicationId") String applicationId,
                                     @Field("applicationOs") String applicationOs,
                                     @Field("fcmToken") String fcmToken,
                                     @Field("lang") String language);

    @FormUrlEncoded
    @POST("otp/send/")
    Call<LoginResponse> sendOTP(@Field("msisdn") String mobileNumber,
                                @Field("otpType") String otpType,
                                @Field("app_version") int version_code,
                                @Field("lang") String language);

    /**
     * Of the login-stage calls, only this one also sends a sessionId, along with the otp text and
     * its otpType.
     */
    @FormUrlEncoded
    @POST("otp/verify/")
    Call<LoginResponse> checkLoginOtp(@Field("msisdn") String mobileNumber,
                                      @Field("sessionId") String sessionId,
                                      @Field("otp") String otp,
                                      @Field("otpType") String otpType,
                                      @Field("lang") String lang);

    /**
     * packType becomes a path segment and is percent-encoded, so a slash in it cannot add a
     * segment. For example, "recharge" gives user/history/recharge/, the same path getUsageHistory
     * posts to.
     */
    @FormUrlEncoded
    @POST("user/history/{packType}/")
    Call<TransactionHistoryModel> getTransactionInformation(@Path("packType") String packType,
                                                            @Field("sessionId") String sessionId,
                                                            @Field("msisdn") String mobileNumber,
                                                            @Field("lang") String language);


    /**
     * Returns the same BasicInformationModel type as getBankList. The amount and guid are sent as
     * text, and recipientMsisdn is a separate field from the sender's msisdn.
     */
    @FormUrlEncoded
    @POST("recharge/createRecharge/")
    Call<BasicInformationModel> makeConfirmationBeforePayment(@Field("sessionId") String sessionId,
                                                              @Field("msisdn") String mobileNumber,
                                                              @Field("guid") String guid,
                                                              @Field("recipientMsisdn") String recipientMobileNumber,
                                                              @Field("amount") String amount,
                                                              @Field("lang") String lang);


    /**
     * The url argument fills the one segment after gwprocess/v3/ and is percent-encoded, so it
     * cannot carry extra path levels. The store credentials, amount, currency, transaction id,
     * customer details and the three callback URLs are all form fields of a single request.
     */
    @FormUrlEncoded
    @POST("gwprocess/v3/{url}")
    Call<BasicInformationModel> getBankList(@Path("url") String url, @Field("store_id") String storeId,
                                            @Field("store_passwd") String password,
                                            @Field("total_amount") String totalAmount,
                                            @Field("currency") String currency,
                                            @Field("tran_id") String transactionId,
                                            @Field("app_id") String appId,
                                            @Field("cus_name") String customerName,
                                            @Field("cus_email") String customerEmail,
                                            @Field("cus_phone") String customerPhoneNumber,
                                            @Field("success_url") String successUrl,
                                            @Field("fail_url") String failUrl,
                                            @Field("cancel_url") String cancelUrl);

    /**
     * A GET that passes id as a query string, so id=abc gives details?id=abc. The body comes back
     * raw as a ResponseBody, which the caller has to parse itself and close to release the
     * connection.
     */
    @GET("details")
    Call<ResponseBody> getAppLoadingValues(@Query("id") String appId);


    @FormUrlEncoded
    @POST("user/stat/summary/")
    Call<SummaryModel> getHomePageBasicInformation(@Field("sessionId") String sessionId,
                                                   @Field("msisdn") String msisdn,
                                                   @Field("lang") String lang);


    /**
     * Posts a batch_id to a .php path. The reply is kept as a raw ResponseBody, which the caller
     * must close even when it ignores the content.
     */
    @FormUrlEncoded
    @POST("user/notification/read.php")
    Call<ResponseBody> submitReadNotification(@Field("sessionId") String sessionId,
                                                    @Field("msisdn") String msisdn,
                                                    @Field("lang") String lang,
                                                    @Field("batch_id") String batchId);

    /**
     * The query names go out with exactly the capitalisation shown, sessionkey, Store_Id and
     * Store_Passwd, and the reply is parsed into TransactionInfo.
     */
    @GET("validator/api/merchantTransIDvalidationAPI.php")
    Call<TransactionInfo> sslCommerzValidate(@Query("sessionkey") String sessionKey,
                                                   @Query("Store_Id") String storeId,
                                                   @Query("Store_Passwd") String storePass);


    /**
     * Here profilePic is only a string form field. The image bytes themselves are sent by
     * uploadImageForUser as a multipart part.
     */
    @FormUrlEncoded
    @POST("user/profile/set/")
    Call<BasicResponseModel> setUserInformation(@Field("sessionId") String sessionId,
                                                @Field("msisdn") String msisdn,
                                                @Field("name") String name,
                                                @Field("email") String email,
                                                @Field("gender") String gender,
                                                @Field("birthday") String birthday,
                                                @Field("religion") String religion,
                                                @Field("profilePic") String profile,
                                                @Field("lang") String lang);

    /**
     * Sends the FCM token with the profile read, so every profile fetch also carries the current
     * push token.
     */
    @FormUrlEncoded
    @POST("user/profile/get/")
    Call<UserProfileResponseModel> getUserInformation(@Field("sessionId") String sessionId,
                                                      @Field("msisdn") String msisdn,
                                                      @Field("fcmToken") String fcmToken,
                                                      @Field("lang") String lang);

    /**
     * The category field narrows which offers come back, while activateOffer acts on a single
     * offerId.
     */
    @FormUrlEncoded
    @POST("user/offer/all/")
    Call<OfferModel> getOffer(@Field("sessionId") String sessionId,
                              @Field("msisdn") String msisdn,
                              @Field("category") String category,
                              @Field("lang") String lang);

    @FormUrlEncoded
    @POST("user/offer/activate/")
    Call<BasicResponseModel> activateOffer(@Field("sessionId") String sessionId,
                                           @Field("msisdn") String msisdn,
                                           @Field("offerId") String offerId,
                                           @Field("lang") String lang);

    @FormUrlEncoded
    @POST("user/inviteCode/match/")
    Call<BasicResponseModel> addPromoCode(@Field("sessionId") String sessionId,
                                          @Field("msisdn") String msisdn,
                                          @Field("inviteCode") String inviteCode,
                                          @Field("lang") String lang);

    @FormUrlEncoded
    @POST("user/feedback/")
    Call<BasicResponseModel> submitFeedback(@Field("sessionId") String sessionId,
                                            @Field("msisdn") String msisdn,
                                            @Field("feedbackType") String feedbackType,
                                            @Field("rating") String rating,
                                            @Field("message") String message,
                                            @Field("lang") String lang);

    /**
     * Takes no filter fields, unlike getDhonnobadProgramList, which adds region and area strings.
     */
    @FormUrlEncoded
    @POST("user/offer/dhonnobad/location/")
    Call<DhonnobadLocationResponseModel> getDhonnobadProgramLocation(@Field("sessionId") String sessionId,
                                                                     @Field("msisdn") String msisdn,
                                                                     @Field("lang") String lang);

    @FormUrlEncoded
    @POST("user/offer/dhonnobad/list/")
    Call<DhonnobadResponseModel> getDhonnobadProgramList(@Field("sessionId") String sessionId,
                                                         @Field("msisdn") String msisdn
            , @Field("region") String region
            , @Field("area") String area
            , @Field("lang") String lang);

    @FormUrlEncoded
    @POST("user/offer/currentOffer/index.php")
    Call<CurrentOfferModel> getCurrentOffer(@Field("sessionId") String sessionId,
                                            @Field("msisdn") String msisdn,
                                            @Field("lang") String lang);

    /**
     * Multipart request, so each text value must already be wrapped in a RequestBody. The image
     * part's name string closes the quoted name and appends filename="photo.jpg". The
     * Content-Disposition header therefore carries the name image and the file name photo.jpg,
     * whatever the real file was called.
     */
    @Multipart
    @POST("upload/profilePic/")
    Call<ResponseBody> uploadImageForUser(@Part("sessionId") RequestBody sessionId,
                                          @Part("msisdn") RequestBody msisdn,
                                          @Part("image\"; filename=\"photo.jpg\" ") ProgressChange image,
                                          @Part("lang") RequestBody lang);

    /**
     * Data, min, sms, validity and price all travel as strings, so the caller formats the numbers.
     * addons is a single text field, and receiverMsisdn is sent apart from the buyer's msisdn.
     */
    @FormUrlEncoded
    @POST("package/confirmPurchase/index-v2.php")
    Call<BasicResponseModel> confirmPurchase(@Field("sessionId") String sessionId,
                                                    @Field("msisdn") String mobileNumber,
                                                    @Field("plan_type") String plan_type,
                                                    @Field("addons") String addons,
                                                    @Field("data") String data,
                                                    @Field("min") String min,
                                                    @Field("sms") String sms,
                                                    @Field("validity") String validity,
                                                    @Field("talktimeType") String talktimeType,
                                                    @Field("price") String price,
                                                    @Field("receiverMsisdn") String receiverMobileNumber,
                                                    @Field("lang") String lang);

    @FormUrlEncoded
    @POST("package/initialValue/")
    Call<LastCustomPackModel> getLastCustomPack(@Field("sessionId") String sessionId,
                                                @Field("msisdn") String mobileNumber,
                                                @Field("lang") String lang);

    /**
     * The only call in this interface that sends sessionId and msisdn without a lang field.
     */
    @FormUrlEncoded
    @POST("addons/getAllAddons.php")
    Call<AddOnModel> getAddOn(@Field("sessionId") String sessionId,
                              @Field("msisdn") String msisdn);

    @FormUrlEncoded
    @POST("user/stat/current/")
    Call<CurrentStatusModel> getStatusInfo(@Field("sessionId") String sessionId,
                                           @Field("msisdn") String msisdn,
                                           @Field("lang") String lang);


    /**
     * Uses the same path that getTransactionInformation builds for packType "recharge". The two
     * calls differ only in the model the body is parsed into.
     */
    @FormUrlEncoded
    @POST("user/history/recharge/")
    Call<UsageHistoryModel> getUsageHistory(@Field("sessionId") String sessionId,
                                            @Field("msisdn") String msisdn,
                                            @Field("lang") String lang);
}
