/*
 * Holds shared constants for the collage module: folder and file names, request codes, intent and
 * bundle keys, remote endpoint strings, asset paths and two static maps. The asset paths are built
 * at class load by joining a root and an effects prefix. The maps start empty and are shared by
 * every caller through static access.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.modules.collage.utils;

import android.Manifest;

import java.util.HashMap;

public class AppConstantsCollage {
	public static final String FolderName = "Effects Photo Editor";
	public static final String AppName = "Effects Photo Editor";
	public static final String SHARED_PROVIDER_AUTHORITY = "com.xilli.collagemaker.photoeffects.photoeditor.myfileprovider";
	public static final String[] subFolder = {"Effects Photo Editor", "Editor", "Temp", "Effects"};
	//request codes
	public static final int RC_PICK_IMAGES = 100;
	/**
	 * Request codes hold distinct values (100, 104, 105, 123), so a result or permission callback
	 * can tell which request it answers.
	 */
	public static final int RC_PICK_IMAGES_FEATURES = 104;
	public static final int COLLAGE_REPLACE_IMAGES = 105;
	public static final int STORAGE_PERM = 123;
	//share text
	public static final String shareAppUrl = "\ud83d\udc8c WOW! I found a great Photo Effects App.\nTap to edit your Photo\u2763\ufe0f\n\ud83d\udc47\ud83d\udc47\ud83d\udc47\ud83d\udc47\ud83d\udc47\ud83d\udc47\napps.example/share";
	//storage permission
	public static final String[] STORAGE_PERMISSIONS = {
			Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE,
	};
	public static final String shareFromEditor = "shareFromEditor";
	public static final String savedImagePath = "savedImagePath";
	/**
	 * Unlike the final arrays above, this field is not final, so any class can reassign it at
	 * runtime.
	 */
	public static String[] crossPromotionalLinks = new String[]{
			"https://play.google.com/store/apps/details?id=com.example.backgroundremover.naturephotoframe&referrer=utm_source=CollageMaker_MainMenu",
			"https://play.google.com/store/apps/details?id=com.example.hd.android.wallpapersmaker&referrer=utm_source=CollageMaker_MainMenu"
	};
	//webservice links
	public static String promo_api_ads_link = "https://apps.example/promoapps/api/user_api/39";
	public static String effectsUrl = "https://apps.example/catalog/api/getEffects";
	public static String MARKETING_API_URL = "https://apps.example/catalog/api/getAds";
	public static String MARKETING_API_RSPNS = "https://apps.example/catalog/api/sendResponse";
	//image utilities
	public static String WEBP = ".webp";
	public static String PNG = ".png";
	public static String JPG = ".jpg";
	public static final int imageQuality = 600;
	//paths
	public static String assets_root_path = "file:///android_asset/";
	/**
	 * This is declared before the paths below because static fields initialise in textual order,
	 * and each derived path reads effectsPath when the class loads.
	 */
	public static String effectsPath = "effects/";
	/**
	 * Thumbnail paths carry no trailing slash, e.g. "effects/filters/filter_thumbs", while
	 * mask_path, overlays_path and pixel_path end in one. A caller joining a file name must add
	 * the separator itself for the thumbnail paths.
	 */
	public static String filter_Thumbs_path = effectsPath + "filters/filter_thumbs";
	public static String mask_Thumbs_path = effectsPath + "masks/mask_thumbs";
	public static String mask_path = effectsPath + "masks/masks/";
	public static String overlay_Thumbs_path = effectsPath + "overlay/overlay_thumbs";
	public static String overlays_path = effectsPath + "overlay/overlays/";
	public static String pixel_Thumbs_path = effectsPath + "pixel/pixel_thumbs";
	public static String pixel_path = effectsPath + "pixel/pixel/";
	public static String featureEditor = "featureEditor";
	public static String featureSticker = "featureSticker";
	public static String featureCollage = "featureCollage";
	public static String effectsExtra = "effectsExtra";
	public static String openDirectEffects = "openDirectEffects";
	public static String openEffectsFromEditor = "openEffectsFromEditor";
	public static String effectNameExtra = "effectNameExtra";
	public static String effectMonetizationFree = "free";
	public static String effectMonetizationPremium = "premium";
	public static String tagImagePath = assets_root_path + effectsPath + "tag/free.png";
	/**
	 * Both maps are static and non-final, so their entries are shared by every user of the class
	 * for the life of the process.
	 */
	public static HashMap<String, String> filtersMonetizeHashmap = new HashMap<>();
	public static HashMap<String, Boolean> apiStatusHashmap = new HashMap<>();
	//bundle keys
	public static final String blenderAddedImagePath = "blenderAddedImagePath";
	public static final String editedImagePath = "editedImagePath";
	public static final String effectImagePath = "effectImagePath";
	public static final String editedImageUri = "editedImageUri";
	public static final String mainImagePath = "mainImagePath";
	public static final String mainFeatureName = "mainFeatureName";
}
