/*
 * Stand-in for the MVPArms framework (com.jess.arms), which no registry serves: only the members
 * this app calls, written from its callers.
 */
package com.jess.arms.http.imageloader;

/**
 * Handed to every presenter; the app loads its images with Glide directly and calls nothing here.
 */
public final class ImageLoader {
}
