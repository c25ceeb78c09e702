/*
 * Backs one row in a list of package documents: it exposes the document name and row position and,
 * on click, opens the form screen that matches the document's form type. The agency id sent along
 * comes from NOTIFICATION_AGENCY_ID when hosted in DocumentActivity and from AGENCY_ID otherwise.
 * The opened screen also receives the temp package doc id and its version.
 */
package com.dortato.staffing.agency.viewmodels;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.dortato.staffing.agency.activity.DocumentActivity;
import com.dortato.staffing.agency.fragments.documents.edocs.I92020Form;
import com.dortato.staffing.agency.fragments.documents.edocs.W42020Form;
import com.dortato.staffing.agency.fragments.documents.edocs.apartner.APartnerJobForm;
import com.dortato.staffing.agency.fragments.documents.edocs.apartner.ApplicantStatementActivity;
import com.dortato.staffing.agency.fragments.documents.edocs.apartner.BackgroundAuthorizationDocumentActivity;
import com.dortato.staffing.agency.fragments.documents.edocs.apartner.DisclosureDocumentActivity;
import com.dortato.staffing.agency.fragments.documents.edocs.apartner.EmpDirectDepositFormActivity;
import com.dortato.staffing.agency.models.TempPackageDoc;
import com.dortato.utils.HelperFunction;

public class PackageDocItemViewModel extends BaseObservable {
    private Context context;

    private TempPackageDoc tempPackageDoc;
    private int position;
    /**
     * When true, a click opens nothing.
     */
    private Boolean isDisabled;

    public PackageDocItemViewModel(Context context, TempPackageDoc tempPackageDoc, int position, Boolean isDisabled) {
        this.tempPackageDoc = tempPackageDoc;
        this.position = position;
        this.context = context;
        this.isDisabled = isDisabled;

    }

    public String getDocumentName() {
        return tempPackageDoc.getDocumentName();
    }

    public int getPosition() {
        return position;
    }

    public void onItemClick(View view) {
        Intent intent = null;
        Integer agencyId;

        if (context instanceof DocumentActivity){
            agencyId = HelperFunction.getInstance().getIntegerFromUserDefaults(context,"NOTIFICATION_AGENCY_ID");
        }
        else{
            agencyId = HelperFunction.getInstance().getIntegerFromUserDefaults(context,"AGENCY_ID");
        }
        // Form types 1 to 7 each select one screen; for example formType 3 on an enabled row opens
        // ApplicantStatementActivity. A disabled row or any other type leaves intent null and the
        // click does nothing, though the agency id has already been read.
        if (!isDisabled) {
            if (tempPackageDoc.getFormType() == 1)
                intent = new Intent(context, W42020Form.class);
            else if (tempPackageDoc.getFormType() == 2)
                intent = new Intent(context, I92020Form.class);
            else if (tempPackageDoc.getFormType() == 3)
                intent = new Intent(context, ApplicantStatementActivity.class);
            else if (tempPackageDoc.getFormType() == 4)
                intent = new Intent(context, BackgroundAuthorizationDocumentActivity.class);
            else if (tempPackageDoc.getFormType() == 5)
                intent = new Intent(context, EmpDirectDepositFormActivity.class);
            else if (tempPackageDoc.getFormType() == 6)
                intent = new Intent(context, DisclosureDocumentActivity.class);
            else if (tempPackageDoc.getFormType() == 7)
                intent = new Intent(context, APartnerJobForm.class);

        }
        if(intent != null){
            // versionCode carries the document's version from getVersion, not an app version.
            intent.putExtra("agencyId",agencyId);
            intent.putExtra("tempPackageDocId",tempPackageDoc.getTempPackageDocId());
            intent.putExtra("versionCode",tempPackageDoc.getVersion());
            context.startActivity(intent);
        }

    }
}
