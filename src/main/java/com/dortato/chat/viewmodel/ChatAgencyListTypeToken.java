/*
 * Gson type token that keeps the generic GenericResponse<List<Object>> type available at runtime
 * for parsing.
 */
package com.dortato.chat.viewmodel;

import com.google.gson.reflect.TypeToken;
import com.dortato.core.api.GenericResponse;

import java.util.List;

class ChatAgencyListTypeToken extends TypeToken<GenericResponse<List<Object>>> {}
