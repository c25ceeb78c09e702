/*
 * A Gson type token for a GenericResponse whose data is a list of MainPackageDocs.
 */
package com.dortato.staffing.agency.fragments.documents.viewmodel;

class TempSubmittedDocsType extends com.google.gson.reflect.TypeToken<com.dortato.core.api.GenericResponse<java.util.List<com.dortato.staffing.agency.models.MainPackageDocs>>> {}
