package com.startapp.android.publish;

/**
 * Stand-in for the StartApp SDK's ad base class.
 */
public class Ad {
}
