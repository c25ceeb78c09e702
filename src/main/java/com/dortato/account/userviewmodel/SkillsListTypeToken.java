package com.dortato.account.userviewmodel;

import com.google.gson.reflect.TypeToken;
import com.dortato.common.profilerequest.Skills;
import com.dortato.core.api.GenericResponse;

import java.util.ArrayList;

class SkillsListTypeToken extends TypeToken<GenericResponse<ArrayList<Skills>>> { }
