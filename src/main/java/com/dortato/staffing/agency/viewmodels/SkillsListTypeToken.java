/*
 * Gson type token for a generic response whose data is a list of skills.
 */
package com.dortato.staffing.agency.viewmodels;

import com.google.gson.reflect.TypeToken;
import com.dortato.common.profilerequest.Skills;
import com.dortato.core.api.GenericResponse;

import java.util.ArrayList;

class SkillsListTypeToken extends TypeToken<GenericResponse<ArrayList<Skills>>> {
}
