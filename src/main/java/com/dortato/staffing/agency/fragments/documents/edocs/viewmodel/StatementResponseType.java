/*
 * Captures the type GenericResponse<EmployeeName> so Gson can parse a response's data as
 * EmployeeName.
 */
package com.dortato.staffing.agency.fragments.documents.edocs.viewmodel;

import com.google.gson.reflect.TypeToken;
import com.dortato.core.api.GenericResponse;

import app.forms.EmployeeName;

class StatementResponseType
    extends TypeToken<GenericResponse<EmployeeName>> {
}
