package com.facebook;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * Test stand-in for Facebook's Graph API host (graph.facebook.com), which can't be reached from here.
 * Under Robolectric it replaces GraphRequest.executeBatchAndWait, where every Graph request of the
 * served SDK ends (the app's own "me" request after a sign-in, and the SDK's app settings, feature
 * flags and events): "me" with a user's access token answers that user's id, as the host does; any
 * other request gets a "not reachable" error, which the SDK treats as being offline. Nothing leaves
 * the machine. Named in src/test/resources/robolectric.properties, so every test and the start
 * command use it; {@link testsupport.FacebookLoginScreen} hands out the access token.
 */
@Implements(className = "com.facebook.GraphRequest$Companion", isInAndroidSdk = false)
public class ShadowGraphApi {

    @Implementation
    public List<GraphResponse> executeBatchAndWait(GraphRequestBatch requests) {
        List<GraphResponse> responses = new ArrayList<>();
        for (GraphRequest request : requests.getRequests()) {
            AccessToken token = request.getAccessToken();
            if ("me".equals(request.getGraphPath()) && token != null) {
                try {
                    responses.add(new GraphResponse(request, null, "", new JSONObject().put("id", token.getUserId())));
                    continue;
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
            responses.add(new GraphResponse(request, null,
                    new FacebookRequestError(null, new FacebookException("graph." + FacebookSdk.getFacebookDomain() + " is not reachable here"))));
        }
        GraphRequest.Companion.runCallbacks$facebook_core_release(requests, responses);
        return responses;
    }
}
