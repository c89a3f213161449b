package com.playhaven.android;

/**
 * Stand-in for the PlayHaven (Upsight) SDK's error.
 */
public class PlayHavenException extends Exception {
}
