/*
 * Loads a bank's payment page in a WebView for the gateway session that the caller passes in. It
 * waits for the page that matches the configured success URL, asks the gateway to validate the
 * session, and returns the result through setResult. The caller gets RESULT_OK with a
 * "transactionInfo" extra only when validation answers with a 2xx reply; back presses, HTTP errors
 * and network failures all return RESULT_CANCELED with a null extra.
 */
package com.torriren.robimynet.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torriren.robimynet.R;
import com.torriren.robimynet.databinding.SslCommerzBankPageLayoutBinding;
import com.torriren.robimynet.model.sslcommerz.TransactionInfo;
import com.torriren.robimynet.model.utility.ShareInfo;
import com.torriren.robimynet.viewmodel.network.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SSLCommerzBankPageActivity extends AppCompatActivity {

    SslCommerzBankPageLayoutBinding bankPageLayoutBinding;
    /**
     * The three intent extras; the page URL is gatewayUrl and bankName joined, and sessionKey is
     * sent for validation.
     */
    private String gatewayUrl;
    private String bankName;
    private String sessionKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bankPageLayoutBinding = DataBindingUtil.setContentView(this, R.layout.ssl_commerz_bank_page_layout);

        try {
            Bundle bundle  = getIntent().getExtras();
            // getExtras returns null when the intent has no extras; that throws here and ends in
            // onBackPressed.
            this.gatewayUrl = bundle.getString("gatewayUrl");
            this.sessionKey = bundle.getString("sessionKey");
            this.bankName = bundle.getString("bankName");
        }catch (Exception ex){
            // onBackPressed sets a cancelled result and finishes; onCreate still continues to
            // viewRelatedTask afterwards.
            onBackPressed();
        }

        viewRelatedTask();
    }

    private void viewRelatedTask(){

        WebViewClient webViewClient = new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation loads in this same WebView, and returning true stops Android
                // from handing the link to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url)
            {
                // Exact string comparison, so a success URL that differs in any character, such as
                // extra query text, does not start validation.
                if(url.equals(ShareInfo.getInstance().getFinalSuccessUrl())){
                    getDataForTransaction();
                }
            }

            @SuppressLint("NewApi")
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // Passes the error to the default WebViewClient handling, which cancels the load.
                super.onReceivedSslError(view, handler, error);
            }
        };


        bankPageLayoutBinding.bankPage.getSettings().setLoadsImagesAutomatically(true);
        // JavaScript is turned on so that the gateway page can run its scripts.
        bankPageLayoutBinding.bankPage.getSettings().setJavaScriptEnabled(true);
        bankPageLayoutBinding.bankPage.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        bankPageLayoutBinding.bankPage.setWebViewClient(webViewClient);
        // The page URL is the two strings joined directly, with no separator added.
        bankPageLayoutBinding.bankPage.loadUrl(this.gatewayUrl+this.bankName);

        bankPageLayoutBinding.bankPage.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // WebView reports progress from 0 to 100, which is passed straight to the progress
                // bar.
                bankPageLayoutBinding.bankPageProgress.setProgress(progress);
            }
        });

    }

    private void getDataForTransaction(){
        ShareInfo.getInstance().showProgressDialog(SSLCommerzBankPageActivity.this, SSLCommerzBankPageActivity.this.getString(R.string.loading), false);
        // Uses a Retrofit client aimed at the gateway API base from ShareInfo, not the app's usual
        // client. The store id and password travel with the session key.
        ApiClient.callRetrofit(SSLCommerzBankPageActivity.this,ShareInfo.getInstance().getSSLCommerzApi(), ApiClient.getRequestId(SSLCommerzBankPageActivity.this))
                .sslCommerzValidate(sessionKey,
                ShareInfo.getInstance().getSSLCommerzStoreId(),
                ShareInfo.getInstance().getSSLCommerzStorePassword())
                .enqueue(new Callback<TransactionInfo>() {
                    @Override
                    public void onResponse(Call<TransactionInfo> call, Response<TransactionInfo> response) {
                        if(response.isSuccessful()){
                            // Any 2xx reply counts as success, and its parsed body is returned as
                            // it is.
                            goToPreviousPage(false, response.body());
                        }else{
                            goToPreviousPage(true, null);
                        }
                        ShareInfo.getInstance().dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(Call<TransactionInfo> call, Throwable t) {
                        goToPreviousPage(true, null);
                        ShareInfo.getInstance().dismissProgressDialog();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Records a cancelled result and finishes before the default back handling runs.
        goToPreviousPage(true, null);
        super.onBackPressed();
    }

    private void goToPreviousPage(boolean canceled, TransactionInfo transactionInfo) {
        Intent intent = new Intent();
        // The extra is always set, with null on cancel. TransactionInfo has to be Parcelable or
        // Serializable for this putExtra overload to compile.
        intent.putExtra("transactionInfo", transactionInfo);
        if(canceled) {
            setResult(Activity.RESULT_CANCELED, intent);
        }
        else {
            setResult(Activity.RESULT_OK, intent);
        }
        // finish ends this screen, and the caller then receives the result set just above.
        finish();
    }
}
