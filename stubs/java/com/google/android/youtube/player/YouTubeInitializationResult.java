/*
 * Stand-in for com.google.android.youtube.player.YouTubeInitializationResult of the YouTube Android
 * Player API, a jar that no registry here serves. Written from its caller, VideoActivity, which
 * only receives it in onInitializationFailure. The stand-in player never fails to start.
 */
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS
}
