/*
 * Captures the full generic type of a response holding a list of Skills, so Gson can deserialize
 * the list elements as Skills.
 */
package com.dortato.staffing.recruitment.viewmodels;

import com.google.gson.reflect.TypeToken;
import com.dortato.common.profilerequest.Skills;
import com.dortato.core.api.GenericResponse;

import java.util.ArrayList;

class SkillsTypeToken extends TypeToken<GenericResponse<ArrayList<Skills>>> {
}
