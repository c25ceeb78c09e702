/*
 * Captures the full generic type of a skills-list response, which erasure would otherwise lose,
 * for Gson.
 */
package com.dortato.account.userviewmodel;

import com.google.gson.reflect.TypeToken;
import com.dortato.common.profilerequest.Skills;
import com.dortato.core.api.GenericResponse;

import java.util.ArrayList;

/**
 * The empty subclass keeps its type arguments in the superclass signature.
 */
class SkillsListTypeToken extends TypeToken<GenericResponse<ArrayList<Skills>>> { }
