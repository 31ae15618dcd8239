/*
 * Groups category and tag strings for the collage screens with two helpers that swap a fragment
 * into a container and push the change onto the back stack. Both helpers tag the fragment by its
 * class name. Any exception silently cancels the swap.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.modules.collage.utils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class AppUtilsCollage {

	public static final String AppAccessType = "1";
	public static final String editedImagePath = "editedImagePath";
	public static String packsResponseExtras = "packsResponseExtras";
	public static String[] parentCategoryNames = {"Single", "Double"};
	public static String parentNameExtra = "parentName";
	public static String TAG_PAID = "Paid";
	public static String TAG_FREE = "Free";
	public static String TAG_REWARDED = "Rewarded";
	public static String TAG_OFFLINE = "Offline";
	/**
	 * Frames holds the same value as Single, so an equality check cannot tell the two apart.
	 */
	public static String Frames = "Single";
	public static String PIP = "Pip";
	public static String CollageBGs = "bgcollage";
	public static String Filter = "Filter";
	public static String Single = "Single";
	public static String Double = "Double";
	public static String Mask = "Mask";
	public static String Pixel = "Pixel";
	public static String Overlay = "Overlay";


	// Reuses an existing fragment with the same tag if one is already present
	public static void addFragment(int frameLayoutID, AppCompatActivity activity, Fragment fragmentName) {
		// A second call with a fresh instance of the same class finds the first instance by tag
		// and shows that instance instead.
		try {
			String tag = fragmentName.getClass().getName();
			FragmentManager manager = activity.getSupportFragmentManager();
			Fragment currentFragment = manager.findFragmentByTag(tag);
			FragmentTransaction transaction = manager.beginTransaction();
			if (currentFragment == null) {
				transaction.replace(frameLayoutID, fragmentName, tag);
			} else {
				transaction.replace(frameLayoutID, currentFragment, tag);
			}
			// Pushing under the tag lets a back press undo the replace.
			transaction.addToBackStack(tag);
			transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
			// commit only schedules the transaction. If it throws, e.g. after the activity saved
			// its state, the catch drops the error.
			transaction.commit();
		} catch (Exception ignored) {

		}
	}

	/**
	 * This helper always shows the given instance, even when one of the same class is already
	 * tagged.
	 */
	public static void addNewFragment(int frameLayoutID, AppCompatActivity activity, Fragment fragmentName) {
		try {
			String tag = fragmentName.getClass().getName();
			FragmentManager manager = activity.getSupportFragmentManager();
			FragmentTransaction transaction = manager.beginTransaction();
			transaction.replace(frameLayoutID, fragmentName, tag);
			transaction.addToBackStack(tag);
			transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
			transaction.commit();
		} catch (Exception ignored) {

		}
	}
}
