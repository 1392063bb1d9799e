package com.google.ads;

/** Stand-in for the ad SDK's AdRequest (an ad service is not rebuilt): a request that asks for nothing. */
public class AdRequest {
}
