/*
 * Submits a WOTC code for a temp package document. On success it finishes the hosting screen; on
 * failure it shows the server's message. The context must be an EWotcForms, because the success
 * path casts it to finish it.
 */
package com.dortato.staffing.agency.fragments.documents.edocs.viewmodel;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.dortato.core.api.ApiCall;
import com.dortato.core.api.GenericResponse;
import com.dortato.staffing.agency.fragments.documents.edocs.EWotcForms;
import com.dortato.utils.HelperFunction;

public class WotcCodeViewModel extends BaseObservable {
    private Context context;

    public WotcCodeViewModel(Context context) {
        this.context = context;

    }

    private void handleWotcResponse(GenericResponse response) {
        if (response.getStatus()) {
            HelperFunction.getInstance().dismissProgressDialog();
            ((EWotcForms)context).finish();
        } else if (!response.getStatus()) {
            HelperFunction.getInstance().dismissProgressDialog();
            HelperFunction.getInstance().showLongToast(context, response.getMessage());
        }
    }

    public void submitWotcCode(Integer tempPackageDocId, String code) {
        HelperFunction.getInstance().showProgressDialog(context);
        // Prepares ApiCall with this context before the request is sent.
        ApiCall.getInstance().initMethod(context);
        ApiCall.getInstance().submitWOTCCode(response -> this.handleWotcResponse(response), tempPackageDocId, code);
    }
}
