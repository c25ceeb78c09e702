package com.dortato.account.userviewmodel;

import com.google.gson.reflect.TypeToken;
import com.dortato.common.profilerequest.Skills;
import com.dortato.core.api.GenericResponse;

import java.util.ArrayList;

/**
 * Keeps the element type at runtime for the skills list saved to the database.
 */
public final class SplashViewModel$getSkills$1$responseData$1 extends TypeToken<GenericResponse<ArrayList<Skills>>> {
   SplashViewModel$getSkills$1$responseData$1() {}
}
