/*
 * Captures GenericResponse<ArrayList<MainPackageDocs>> as a runtime type so Gson can parse a
 * response's data as a typed list of package documents.
 */
package com.dortato.staffing.agency.viewmodels;

import com.google.gson.reflect.TypeToken;
import com.dortato.core.api.GenericResponse;
import com.dortato.staffing.agency.models.MainPackageDocs;

import java.util.ArrayList;

public final class MainPackageDocsListTypeToken extends TypeToken<GenericResponse<ArrayList<MainPackageDocs>>> {
    MainPackageDocsListTypeToken() {
    }
}
