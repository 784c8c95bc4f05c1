/*
 * Fetches the location list once at creation, lets the user pick a division and then an area from
 * it in a shared dialog, and searches for programs in that pair. The location response is kept in
 * a field. The division picker lists each location's region in order. The area picker lists the
 * areas of the location at the chosen division's index. Two position fields, -1 when unset, gate
 * searching and area picking. Choosing a division resets the area. A search sends the division and
 * area names shown on screen and fills the program list with the result.
 */
package com.torriren.robimynet.view.activity;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.torriren.robimynet.R;
import com.torriren.robimynet.databinding.DhonnobadAreaDivisionSelectionLayoutBinding;
import com.torriren.robimynet.databinding.DhonnobadLayoutBinding;
import com.torriren.robimynet.model.response.DhonnobadLocationModel;
import com.torriren.robimynet.model.response.DhonnobadLocationResponseModel;
import com.torriren.robimynet.model.response.DhonnobadResponseModel;
import com.torriren.robimynet.model.utility.ShareInfo;
import com.torriren.robimynet.model.utility.UserInformation;
import com.torriren.robimynet.view.adapter.recycler.DhonnobadProgramAdapter;
import com.torriren.robimynet.view.adapter.recycler.DhonnobadProgramAreaDivisionAdapter;
import com.torriren.robimynet.viewmodel.network.ApiClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DhonnobadActivity extends BaseAuthActivity implements View.OnClickListener {

    private static final String TAG = "Dhonnobad";
    /**
     * -1 means nothing is chosen. divisionPosition is an index into the location list, so the area
     * picker reads that location's areas, and onClick refuses to search or open the area picker
     * while the needed position is still -1.
     */
    private int divisionPosition = -1, areaPosition = -1;
    private DhonnobadLayoutBinding dhonnobadLayoutBinding;
    private DhonnobadAreaDivisionSelectionLayoutBinding selectionLayoutBinding;
    /**
     * Stays null until the location request returns status "success"; the division click checks it
     * and shows division_empty instead of opening the picker.
     */
    private DhonnobadLocationResponseModel dhonnobadLocationResponseModel;
    private DhonnobadProgramAdapter programAdapter;
    /**
     * A single dialog serves both pickers: each open swaps in a new adapter and title on the same
     * selection layout before calling show().
     */
    private Dialog dialog;
    private DhonnobadProgramAreaDivisionAdapter dhonnobadProgramAreaDivisionAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent so its root stands alone and can be returned from getRootView;
        // the location request starts right after, before any picker can be opened.
        dhonnobadLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dhonnobad_layout, null, false);
        getDhonnobadProgramLocation();
    }

    @Override
    protected View getRootView() {
        return dhonnobadLayoutBinding.getRoot();
    }

    @Override
    protected void viewRelatedTask() {

        //Listener finding
        dhonnobadLayoutBinding.searchBtn.setOnClickListener(this);
        dhonnobadLayoutBinding.division.setOnClickListener(this);
        dhonnobadLayoutBinding.area.setOnClickListener(this);

        // A GridLayoutManager with a span of 1 lays items out in one column, like a vertical list;
        // nested scrolling is turned off so the list does not scroll on its own.
        dhonnobadLayoutBinding.dhonnobadProgramList.setLayoutManager(new GridLayoutManager(this, 1));
        dhonnobadLayoutBinding.dhonnobadProgramList.setNestedScrollingEnabled(false);

        selectionLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dhonnobad_area_division_selection_layout, null, false);
        selectionLayoutBinding.areaDivisionList.setLayoutManager(new GridLayoutManager(this, 1));

        dialog = new Dialog(this);
        // The transparent background leaves only the selection layout's own look visible. Android
        // needs window features requested before content is set, so the no-title request must
        // precede setContentView.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(selectionLayoutBinding.getRoot());
        ViewGroup.LayoutParams lp = selectionLayoutBinding.mainLayout.getLayoutParams();
        // The dialog width is the screen width minus the form padding, so the dialog keeps a
        // margin. The dimension comes back in pixels already.
        lp.width = displayMetrics.widthPixels - (int) getResources().getDimension(R.dimen.formBasicPadding);
        selectionLayoutBinding.mainLayout.requestLayout();

    }


    //Getting dhonnobad program location
    private void getDhonnobadProgramLocation() {

        // The progress dialog stays up until one of the callbacks below dismisses it, which both
        // do on every path.
        ShareInfo.getInstance().showProgressDialog(this, getString(R.string.loading), false);

        ApiClient.callRetrofit(this).getDhonnobadProgramLocation(UserInformation.getInstance().getSession(this),
                UserInformation.getInstance().getMobileNumber(this), UserInformation.getInstance().getLang(this)).enqueue(new Callback<DhonnobadLocationResponseModel>() {
            @Override
            public void onResponse(Call<DhonnobadLocationResponseModel> call, Response<DhonnobadLocationResponseModel> response) {
                // Four outcomes: a 2xx response with status "success" stores the model,
                // "unauthorized" sends the user to login, any other status shows the server's
                // message, and a non-2xx response shows server_error.
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("success")) {
                        dhonnobadLocationResponseModel = response.body();
                    } else if (response.body().getStatus().equals("unauthorized")) {
                        goToLoginPage();
                    } else showToast(response.body().getMessage());
                } else {
                    showToast(getString(R.string.server_error));
                }
                ShareInfo.getInstance().dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<DhonnobadLocationResponseModel> call, Throwable t) {
                showToast(getString(R.string.connectivity_error));
                ShareInfo.getInstance().dismissProgressDialog();
            }
        });

    }

    //Getting dhonnobad program list
    private void getDhonnobadProgramList(String division, String area) {

        // While a search runs, the spinner shows and old results are hidden; every callback path
        // hides the spinner, and only a non-empty result makes the list visible again.
        dhonnobadLayoutBinding.loading.setVisibility(View.VISIBLE);
        dhonnobadLayoutBinding.dhonnobadProgramList.setVisibility(View.GONE);

        ApiClient.callRetrofit(this).getDhonnobadProgramList(UserInformation.getInstance().getSession(this),
                UserInformation.getInstance().getMobileNumber(this), division, area, UserInformation.getInstance().getLang(this)).enqueue(new Callback<DhonnobadResponseModel>() {
            @Override
            public void onResponse(Call<DhonnobadResponseModel> call, Response<DhonnobadResponseModel> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("success")) {

                        // An empty result shows item_not_found_in_this_area and leaves the list
                        // hidden, so no stale programs remain on screen.
                        if (response.body().getDhonnobadModel().size() > 0) {

                            // A fresh adapter is built for every search and replaces the previous
                            // one, so results never pile up across searches.
                            programAdapter = new DhonnobadProgramAdapter(DhonnobadActivity.this, response.body().getDhonnobadModel()) {
                                @Override
                                public void setOnItemClickListener(int position) {

                                }
                            };

                            dhonnobadLayoutBinding.dhonnobadProgramList.setAdapter(programAdapter);
                            dhonnobadLayoutBinding.dhonnobadProgramList.setVisibility(View.VISIBLE);

                        } else {
                            showToast(getString(R.string.item_not_found_in_this_area));
                            dhonnobadLayoutBinding.dhonnobadProgramList.setVisibility(View.GONE);
                        }

                    } else {
                        if (response.body().getStatus().equals("unauthorized")) {
                            goToLoginPage();
                        } else {
                            showToast(response.body().getMessage());
                            dhonnobadLayoutBinding.dhonnobadProgramList.setVisibility(View.GONE);
                        }
                    }
                } else {
                    showToast(getString(R.string.something_wrong));
                    dhonnobadLayoutBinding.dhonnobadProgramList.setVisibility(View.GONE);
                }
                dhonnobadLayoutBinding.loading.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<DhonnobadResponseModel> call, Throwable t) {
                showToast(getString(R.string.connectivity_error));
                dhonnobadLayoutBinding.loading.setVisibility(View.GONE);
                dhonnobadLayoutBinding.dhonnobadProgramList.setVisibility(View.GONE);
            }
        });

    }


    @Override
    public void onClick(View v) {
        // Division is checked before area, so with neither chosen the user is told to select a
        // division first.
        if (v == dhonnobadLayoutBinding.searchBtn) {
            if (divisionPosition == -1) {
                showToast(getString(R.string.select_division));
            } else if (areaPosition == -1) {
                showToast(getString(R.string.select_area));
            } else {
                // The names sent are the texts that the picker callbacks wrote into these fields,
                // not the stored positions.
                getDhonnobadProgramList(dhonnobadLayoutBinding.divisionText.getText().toString(), dhonnobadLayoutBinding.areaText.getText().toString());
            }
        } else if (v == dhonnobadLayoutBinding.division) {
            if (dhonnobadLocationResponseModel != null) {

                ArrayList<String> divisionList = new ArrayList<>();
                // Regions are added in the same order as the location list, so a clicked position
                // is also the index of that location, which the area picker relies on.
                for (DhonnobadLocationModel model : dhonnobadLocationResponseModel.getLocation()) {
                    divisionList.add(model.getRegion());
                }

                dhonnobadProgramAreaDivisionAdapter = new DhonnobadProgramAreaDivisionAdapter(this, divisionList, "division") {
                    @Override
                    public void setOnItemClickListener(int position, String type, String name) {
                        // The area is cleared because the old areaPosition belonged to the
                        // previous division's area list; a new area must be picked before
                        // searching.
                        divisionPosition = position;
                        dhonnobadLayoutBinding.divisionText.setText(name);

                        areaPosition = -1;
                        dhonnobadLayoutBinding.areaText.setText("");

                        if (dialog != null) dialog.dismiss();
                    }
                };
                selectionLayoutBinding.topTitle.setText(getString(R.string.select_division));
                selectionLayoutBinding.areaDivisionList.setAdapter(dhonnobadProgramAreaDivisionAdapter);
                dialog.show();
            } else {
                showToast(getString(R.string.division_empty));
            }
        } else if (v == dhonnobadLayoutBinding.area) {
            // divisionPosition can only be set from the division picker, which opens only after
            // the location model has loaded, so the model is present once this check passes.
            if (divisionPosition == -1) {
                showToast(getString(R.string.select_division_first));
            } else {
                dhonnobadProgramAreaDivisionAdapter = new DhonnobadProgramAreaDivisionAdapter(this, dhonnobadLocationResponseModel.getLocation().get(divisionPosition).getArea(), "division") {
                    @Override
                    public void setOnItemClickListener(int position, String type, String name) {
                        areaPosition = position;
                        dhonnobadLayoutBinding.areaText.setText(name);
                        if (dialog != null) dialog.dismiss();
                    }
                };
                selectionLayoutBinding.topTitle.setText(getString(R.string.select_area));
                selectionLayoutBinding.areaDivisionList.setAdapter(dhonnobadProgramAreaDivisionAdapter);
                dialog.show();
            }
        }
    }
}
