/*
 * Turns layout resource ids and root-view tags into data-binding objects for 116 binding layouts,
 * and turns binding-variable ids back into names. A lookup first maps the R.layout id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a dense internal id from 1 to 116. It then checks that the inflated
 * root carries a tag and routes by (id − 1) / 50 to one of three helper switches. That helper
 * confirms the exact tag string and constructs the matching BindingImpl. getLayoutId runs the
 * reverse path from a tag string to an R.layout id, and convertBrIdToString reads a fixed table of
 * 46 variable names, all tables filled once in static initializers and only read afterwards.
 */
package com.melvotix.ai.photoeditor.collagemaker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvotix.ai.photoeditor.collagemaker.databinding.ActivityAiPhotosEditorBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ActivityAllFramesEditorBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ActivityBgRemoverBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ActivityClassicEditingBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ActivityCollageEditorBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ActivityEditorBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ActivityEraserNewBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ActivityHairStyleEditorBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ActivityHomeBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ActivityIapAiBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ActivityIapAiCoinBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ActivityIapBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ActivityOnboardingBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ActivityOpenScreenBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ActivityPreview2BindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ActivityPuzzleCollageViewBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ActivityShareImageBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ActivitySplashBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ActivityTedImagePickerBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ActivityZoomOutBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.BottomsheetAvatarListBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.BottomsheetReportBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.DialogDirectorySortingBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentAdjustmentBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentAiBgRemoverBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentBgRemoverHomeBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentBgRemoverHomeNewBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentBgRemoverHomeNewTwoBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentCollageHomeBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentCropperBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentEraserBgsDetailBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentFiltersBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentFramesBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentFramesBottomBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentHomeBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentImagePickerBgremoverBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentImagePickerBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentImagePickerEditorAlbumBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentImagePickerEditorBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentImagePickerNewBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentImgPickerEditorPagerBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentMyCropeBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentMyworkLayoutBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentOnboardImageSelectionBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentOnboardOptionsBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentOnboardPuzzleBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentOnboardSlider1BindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentOnboardSlider1NewuiBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentOnboardSlider1ProBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentOnboardSlider2BindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentOnboardSlider2NewuiBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentOnboardSlider3BindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentOnboardSlider3NewuiBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentOnboardSlider3ProBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentOnboardSliderPagerBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentOnboardTemplateBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentOpenScreenBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentPreviewScreenBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentQwenResultBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentRotateBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentSettingsBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentStickersBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentSurveyBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentTextBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentTryOnInstructionBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentTryOnResultBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentTryOnUploadingBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemAlbumBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemAlbumNewBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemAvatarBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemBottomRecyclerBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemCollageBgBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemCollageHeaderBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemFilterHeaderBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemFilterPackBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemFramePackBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemFramePackBottomBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemFramePackSeeAllAiBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemGalleryCameraBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemGalleryMediaBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemHomeCategoryBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemHomeCtgSubAiBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemHomeCtgSubBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemIapNewBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemIapVirtualBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemMyworkBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemNativeAdGridLayoutBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemNativeAdGridLayoutNewBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemNativeViewPagerBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemOnboardOptionBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemOnboardTemplateBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemOutfitBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemRatioBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemRecyclerFrameBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemRecyclerFrameBottomBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemRecyclerSecondaryBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemSeeAllBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemSelectedMediaBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemSettingBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemSettingHeaderBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemShimmerFramePackBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemSocialMediaBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemStickerHeaderBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemStickerPackBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemSubscriptionPlanBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemTextMainBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ItemVideoMyworkBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutBgRemoverButtonsBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutBuyCreditBgRemoverBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutDoneButtonBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutScrollerBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutSelectedAlbumDropDownBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.LayoutTedImagePickerContentBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.MyCutomHeaderBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ToolbarEditorBgRemoverBindingImpl;
import com.melvotix.ai.photoeditor.collagemaker.databinding.ToolbarEditorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements DataBinderMapper for this module's layouts. It keeps no instance state: every member
 * reads static tables, so separate instances behave identically. Each of the three private helpers
 * holds the cases for one block of up to 50 internal ids. The public overrides come in pairs of
 * directions: getDataBinder goes from a layout id to a binding, and getLayoutId goes from a tag to
 * a layout id. convertBrIdToString serves variable names, and collectDependencies adds the mapper
 * from the library's baseAdapters package.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal ids start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does
     * not hold, and getDataBinder reads 0 as an unknown layout. The ids are compile-time
     * constants, which a switch case label requires. They run from 1 to 116 with no gaps, which
     * the block arithmetic in getDataBinder relies on. Through 113 they follow the layout names in
     * alphabetical order; the order itself has no effect on lookups.
     */
    private static final int LAYOUT_ACTIVITYAIPHOTOSEDITOR = 1;

    private static final int LAYOUT_ACTIVITYALLFRAMESEDITOR = 2;

    private static final int LAYOUT_ACTIVITYBGREMOVER = 3;

    private static final int LAYOUT_ACTIVITYCLASSICEDITING = 4;

    private static final int LAYOUT_ACTIVITYCOLLAGEEDITOR = 5;

    private static final int LAYOUT_ACTIVITYEDITOR = 6;

    private static final int LAYOUT_ACTIVITYERASERNEW = 7;

    private static final int LAYOUT_ACTIVITYHAIRSTYLEEDITOR = 8;

    private static final int LAYOUT_ACTIVITYHOME = 9;

    private static final int LAYOUT_ACTIVITYIAP = 10;

    private static final int LAYOUT_ACTIVITYIAPAI = 11;

    private static final int LAYOUT_ACTIVITYIAPAICOIN = 12;

    private static final int LAYOUT_ACTIVITYONBOARDING = 13;

    private static final int LAYOUT_ACTIVITYOPENSCREEN = 14;

    private static final int LAYOUT_ACTIVITYPREVIEW2 = 15;

    private static final int LAYOUT_ACTIVITYPUZZLECOLLAGEVIEW = 16;

    private static final int LAYOUT_ACTIVITYSHAREIMAGE = 17;

    private static final int LAYOUT_ACTIVITYSPLASH = 18;

    private static final int LAYOUT_ACTIVITYTEDIMAGEPICKER = 19;

    private static final int LAYOUT_ACTIVITYZOOMOUT = 20;

    private static final int LAYOUT_BOTTOMSHEETAVATARLIST = 21;

    private static final int LAYOUT_BOTTOMSHEETREPORT = 22;

    private static final int LAYOUT_DIALOGDIRECTORYSORTING = 23;

    private static final int LAYOUT_FRAGMENTADJUSTMENT = 24;

    private static final int LAYOUT_FRAGMENTAIBGREMOVER = 25;

    private static final int LAYOUT_FRAGMENTBGREMOVERHOME = 26;

    private static final int LAYOUT_FRAGMENTBGREMOVERHOMENEW = 27;

    private static final int LAYOUT_FRAGMENTBGREMOVERHOMENEWTWO = 28;

    private static final int LAYOUT_FRAGMENTCOLLAGEHOME = 29;

    private static final int LAYOUT_FRAGMENTCROPPER = 30;

    private static final int LAYOUT_FRAGMENTERASERBGSDETAIL = 31;

    private static final int LAYOUT_FRAGMENTFILTERS = 32;

    private static final int LAYOUT_FRAGMENTFRAMES = 33;

    private static final int LAYOUT_FRAGMENTFRAMESBOTTOM = 34;

    private static final int LAYOUT_FRAGMENTHOME = 35;

    private static final int LAYOUT_FRAGMENTIMAGEPICKER = 36;

    private static final int LAYOUT_FRAGMENTIMAGEPICKERBGREMOVER = 37;

    private static final int LAYOUT_FRAGMENTIMAGEPICKEREDITOR = 38;

    private static final int LAYOUT_FRAGMENTIMAGEPICKEREDITORALBUM = 39;

    private static final int LAYOUT_FRAGMENTIMAGEPICKERNEW = 40;

    private static final int LAYOUT_FRAGMENTIMGPICKEREDITORPAGER = 41;

    private static final int LAYOUT_FRAGMENTMYCROPE = 42;

    private static final int LAYOUT_FRAGMENTMYWORKLAYOUT = 43;

    private static final int LAYOUT_FRAGMENTONBOARDIMAGESELECTION = 44;

    private static final int LAYOUT_FRAGMENTONBOARDOPTIONS = 45;

    private static final int LAYOUT_FRAGMENTONBOARDPUZZLE = 46;

    private static final int LAYOUT_FRAGMENTONBOARDSLIDER1 = 47;

    private static final int LAYOUT_FRAGMENTONBOARDSLIDER1NEWUI = 48;

    private static final int LAYOUT_FRAGMENTONBOARDSLIDER1PRO = 49;

    /**
     * Last id of the first block, since (50 − 1) / 50 = 0, so its case is the final one of the 50
     * in internalGetViewDataBinding0.
     */
    private static final int LAYOUT_FRAGMENTONBOARDSLIDER2 = 50;

    /**
     * First id of the second block: (51 − 1) / 50 = 1 sends it to internalGetViewDataBinding1,
     * whose switch opens with this case. The other onboarding slider ids before it stay in the
     * first helper.
     */
    private static final int LAYOUT_FRAGMENTONBOARDSLIDER2NEWUI = 51;

    private static final int LAYOUT_FRAGMENTONBOARDSLIDER3 = 52;

    private static final int LAYOUT_FRAGMENTONBOARDSLIDER3NEWUI = 53;

    private static final int LAYOUT_FRAGMENTONBOARDSLIDER3PRO = 54;

    private static final int LAYOUT_FRAGMENTONBOARDSLIDERPAGER = 55;

    private static final int LAYOUT_FRAGMENTONBOARDTEMPLATE = 56;

    private static final int LAYOUT_FRAGMENTOPENSCREEN = 57;

    private static final int LAYOUT_FRAGMENTPREVIEWSCREEN = 58;

    private static final int LAYOUT_FRAGMENTQWENRESULT = 59;

    private static final int LAYOUT_FRAGMENTROTATE = 60;

    private static final int LAYOUT_FRAGMENTSETTINGS = 61;

    private static final int LAYOUT_FRAGMENTSTICKERS = 62;

    private static final int LAYOUT_FRAGMENTSURVEY = 63;

    private static final int LAYOUT_FRAGMENTTEXT = 64;

    private static final int LAYOUT_ITEMALBUM = 65;

    private static final int LAYOUT_ITEMALBUMNEW = 66;

    private static final int LAYOUT_ITEMAVATAR = 67;

    private static final int LAYOUT_ITEMBOTTOMRECYCLER = 68;

    private static final int LAYOUT_ITEMCOLLAGEBG = 69;

    private static final int LAYOUT_ITEMCOLLAGEHEADER = 70;

    private static final int LAYOUT_ITEMFILTERHEADER = 71;

    private static final int LAYOUT_ITEMFILTERPACK = 72;

    private static final int LAYOUT_ITEMFRAMEPACK = 73;

    private static final int LAYOUT_ITEMFRAMEPACKBOTTOM = 74;

    private static final int LAYOUT_ITEMFRAMEPACKSEEALLAI = 75;

    private static final int LAYOUT_ITEMGALLERYCAMERA = 76;

    private static final int LAYOUT_ITEMGALLERYMEDIA = 77;

    private static final int LAYOUT_ITEMHOMECATEGORY = 78;

    private static final int LAYOUT_ITEMHOMECTGSUB = 79;

    private static final int LAYOUT_ITEMHOMECTGSUBAI = 80;

    private static final int LAYOUT_ITEMIAPNEW = 81;

    private static final int LAYOUT_ITEMIAPVIRTUAL = 82;

    private static final int LAYOUT_ITEMMYWORK = 83;

    private static final int LAYOUT_ITEMNATIVEADGRIDLAYOUT = 84;

    private static final int LAYOUT_ITEMNATIVEADGRIDLAYOUTNEW = 85;

    private static final int LAYOUT_ITEMNATIVEVIEWPAGER = 86;

    private static final int LAYOUT_ITEMONBOARDOPTION = 87;

    private static final int LAYOUT_ITEMONBOARDTEMPLATE = 88;

    private static final int LAYOUT_ITEMOUTFIT = 89;

    private static final int LAYOUT_ITEMRATIO = 90;

    private static final int LAYOUT_ITEMRECYCLERFRAME = 91;

    private static final int LAYOUT_ITEMRECYCLERFRAMEBOTTOM = 92;

    private static final int LAYOUT_ITEMRECYCLERSECONDARY = 93;

    private static final int LAYOUT_ITEMSEEALL = 94;

    private static final int LAYOUT_ITEMSELECTEDMEDIA = 95;

    private static final int LAYOUT_ITEMSETTING = 96;

    private static final int LAYOUT_ITEMSETTINGHEADER = 97;

    private static final int LAYOUT_ITEMSHIMMERFRAMEPACK = 98;

    private static final int LAYOUT_ITEMSOCIALMEDIA = 99;

    /**
     * 99 / 50 = 1 keeps id 100 in the second block, so its case is the last one in
     * internalGetViewDataBinding1 even though 100 is a round number.
     */
    private static final int LAYOUT_ITEMSTICKERHEADER = 100;

    /**
     * 100 / 50 = 2 moves id 101 into the third block, handled by internalGetViewDataBinding2,
     * although it sits next to LAYOUT_ITEMSTICKERHEADER by name.
     */
    private static final int LAYOUT_ITEMSTICKERPACK = 101;

    private static final int LAYOUT_ITEMSUBSCRIPTIONPLAN = 102;

    private static final int LAYOUT_ITEMTEXTMAIN = 103;

    private static final int LAYOUT_ITEMVIDEOMYWORK = 104;

    private static final int LAYOUT_LAYOUTBGREMOVERBUTTONS = 105;

    private static final int LAYOUT_LAYOUTBUYCREDITBGREMOVER = 106;

    private static final int LAYOUT_LAYOUTDONEBUTTON = 107;

    private static final int LAYOUT_LAYOUTSCROLLER = 108;

    private static final int LAYOUT_LAYOUTSELECTEDALBUMDROPDOWN = 109;

    private static final int LAYOUT_LAYOUTTEDIMAGEPICKERCONTENT = 110;

    private static final int LAYOUT_MYCUTOMHEADER = 111;

    private static final int LAYOUT_TOOLBAREDITOR = 112;

    /**
     * Highest id still in alphabetical order; the three ids after it step out of that run.
     */
    private static final int LAYOUT_TOOLBAREDITORBGREMOVER = 113;

    /**
     * The three try-on layouts hold 114 to 116, after the toolbar entries instead of among the
     * other fragment names. The put list, the third helper's switch and the tag table each list
     * them last as well. All three fall in block 2, since 113 / 50, 114 / 50 and 115 / 50 each
     * give 2.
     */
    private static final int LAYOUT_FRAGMENTTRYONINSTRUCTION = 114;

    private static final int LAYOUT_FRAGMENTTRYONRESULT = 115;

    /**
     * The highest internal id. 116 equals both the number of layouts and the capacity given to
     * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys; a new layout would take 117.
     */
    private static final int LAYOUT_FRAGMENTTRYONUPLOADING = 116;

    /**
     * Maps generated R.layout ids, which are arbitrary ints, onto the dense internal ids 1–116
     * declared above. The capacity of 116 equals the number of puts in the static block, so the
     * array never grows. The table is written only in the static initializer and only read
     * afterwards. Adding a layout takes four matching edits: a constant, a put here, a case in the
     * helper for its block of 50, and a tag entry in InnerLayoutIdLookup.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(116);

    static {
        // Keys are R.layout ids and values are the internal constants. SparseIntArray keeps its
        // keys sorted and finds them by binary search, so the order of these puts has no effect on
        // later lookups. With 116 entries a get needs at most seven comparisons, since 2 to the
        // seventh is 128.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.activity_ai_photos_editor, LAYOUT_ACTIVITYAIPHOTOSEDITOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.activity_all_frames_editor, LAYOUT_ACTIVITYALLFRAMESEDITOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.activity_bg_remover, LAYOUT_ACTIVITYBGREMOVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.activity_classic_editing, LAYOUT_ACTIVITYCLASSICEDITING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.activity_collage_editor, LAYOUT_ACTIVITYCOLLAGEEDITOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.activity_editor, LAYOUT_ACTIVITYEDITOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.activity_eraser_new, LAYOUT_ACTIVITYERASERNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.activity_hair_style_editor, LAYOUT_ACTIVITYHAIRSTYLEEDITOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.activity_iap, LAYOUT_ACTIVITYIAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.activity_iap_ai, LAYOUT_ACTIVITYIAPAI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.activity_iap_ai_coin, LAYOUT_ACTIVITYIAPAICOIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.activity_open_screen, LAYOUT_ACTIVITYOPENSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.activity_preview2, LAYOUT_ACTIVITYPREVIEW2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.activity_puzzle_collage_view, LAYOUT_ACTIVITYPUZZLECOLLAGEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.activity_share_image, LAYOUT_ACTIVITYSHAREIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.activity_ted_image_picker, LAYOUT_ACTIVITYTEDIMAGEPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.activity_zoom_out, LAYOUT_ACTIVITYZOOMOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.bottomsheet_avatar_list, LAYOUT_BOTTOMSHEETAVATARLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.bottomsheet_report, LAYOUT_BOTTOMSHEETREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.dialog_directory_sorting, LAYOUT_DIALOGDIRECTORYSORTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_adjustment, LAYOUT_FRAGMENTADJUSTMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_ai_bg_remover, LAYOUT_FRAGMENTAIBGREMOVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_bg_remover_home, LAYOUT_FRAGMENTBGREMOVERHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_bg_remover_home_new, LAYOUT_FRAGMENTBGREMOVERHOMENEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_bg_remover_home_new_two, LAYOUT_FRAGMENTBGREMOVERHOMENEWTWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_collage_home, LAYOUT_FRAGMENTCOLLAGEHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_cropper, LAYOUT_FRAGMENTCROPPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_eraser_bgs_detail, LAYOUT_FRAGMENTERASERBGSDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_filters, LAYOUT_FRAGMENTFILTERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_frames, LAYOUT_FRAGMENTFRAMES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_frames_bottom, LAYOUT_FRAGMENTFRAMESBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_image_picker, LAYOUT_FRAGMENTIMAGEPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_image_picker_bgremover, LAYOUT_FRAGMENTIMAGEPICKERBGREMOVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_image_picker_editor, LAYOUT_FRAGMENTIMAGEPICKEREDITOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_image_picker_editor_album, LAYOUT_FRAGMENTIMAGEPICKEREDITORALBUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_image_picker_new, LAYOUT_FRAGMENTIMAGEPICKERNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_img_picker_editor_pager, LAYOUT_FRAGMENTIMGPICKEREDITORPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_my_crope, LAYOUT_FRAGMENTMYCROPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_mywork_layout, LAYOUT_FRAGMENTMYWORKLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_onboard_image_selection, LAYOUT_FRAGMENTONBOARDIMAGESELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_onboard_options, LAYOUT_FRAGMENTONBOARDOPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_onboard_puzzle, LAYOUT_FRAGMENTONBOARDPUZZLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_onboard_slider1, LAYOUT_FRAGMENTONBOARDSLIDER1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_onboard_slider1_newui, LAYOUT_FRAGMENTONBOARDSLIDER1NEWUI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_onboard_slider1_pro, LAYOUT_FRAGMENTONBOARDSLIDER1PRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_onboard_slider2, LAYOUT_FRAGMENTONBOARDSLIDER2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_onboard_slider2_newui, LAYOUT_FRAGMENTONBOARDSLIDER2NEWUI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_onboard_slider3, LAYOUT_FRAGMENTONBOARDSLIDER3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_onboard_slider3_newui, LAYOUT_FRAGMENTONBOARDSLIDER3NEWUI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_onboard_slider3_pro, LAYOUT_FRAGMENTONBOARDSLIDER3PRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_onboard_slider_pager, LAYOUT_FRAGMENTONBOARDSLIDERPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_onboard_template, LAYOUT_FRAGMENTONBOARDTEMPLATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_open_screen, LAYOUT_FRAGMENTOPENSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_preview_screen, LAYOUT_FRAGMENTPREVIEWSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_qwen_result, LAYOUT_FRAGMENTQWENRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_rotate, LAYOUT_FRAGMENTROTATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_stickers, LAYOUT_FRAGMENTSTICKERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_survey, LAYOUT_FRAGMENTSURVEY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_text, LAYOUT_FRAGMENTTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.item_album, LAYOUT_ITEMALBUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.item_album_new, LAYOUT_ITEMALBUMNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.item_avatar, LAYOUT_ITEMAVATAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.item_bottom_recycler, LAYOUT_ITEMBOTTOMRECYCLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.item_collage_bg, LAYOUT_ITEMCOLLAGEBG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.item_collage_header, LAYOUT_ITEMCOLLAGEHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.item_filter_header, LAYOUT_ITEMFILTERHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.item_filter_pack, LAYOUT_ITEMFILTERPACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.item_frame_pack, LAYOUT_ITEMFRAMEPACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.item_frame_pack_bottom, LAYOUT_ITEMFRAMEPACKBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.item_frame_pack_see_all_ai, LAYOUT_ITEMFRAMEPACKSEEALLAI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.item_gallery_camera, LAYOUT_ITEMGALLERYCAMERA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.item_gallery_media, LAYOUT_ITEMGALLERYMEDIA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.item_home_category, LAYOUT_ITEMHOMECATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.item_home_ctg_sub, LAYOUT_ITEMHOMECTGSUB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.item_home_ctg_sub_ai, LAYOUT_ITEMHOMECTGSUBAI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.item_iap_new, LAYOUT_ITEMIAPNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.item_iap_virtual, LAYOUT_ITEMIAPVIRTUAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.item_mywork, LAYOUT_ITEMMYWORK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.item_native_ad_grid_layout, LAYOUT_ITEMNATIVEADGRIDLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.item_native_ad_grid_layout_new, LAYOUT_ITEMNATIVEADGRIDLAYOUTNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.item_native_view_pager, LAYOUT_ITEMNATIVEVIEWPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.item_onboard_option, LAYOUT_ITEMONBOARDOPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.item_onboard_template, LAYOUT_ITEMONBOARDTEMPLATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.item_outfit, LAYOUT_ITEMOUTFIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.item_ratio, LAYOUT_ITEMRATIO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.item_recycler_frame, LAYOUT_ITEMRECYCLERFRAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.item_recycler_frame_bottom, LAYOUT_ITEMRECYCLERFRAMEBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.item_recycler_secondary, LAYOUT_ITEMRECYCLERSECONDARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.item_see_all, LAYOUT_ITEMSEEALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.item_selected_media, LAYOUT_ITEMSELECTEDMEDIA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.item_setting, LAYOUT_ITEMSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.item_setting_header, LAYOUT_ITEMSETTINGHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.item_shimmer_frame_pack, LAYOUT_ITEMSHIMMERFRAMEPACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.item_social_media, LAYOUT_ITEMSOCIALMEDIA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.item_sticker_header, LAYOUT_ITEMSTICKERHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.item_sticker_pack, LAYOUT_ITEMSTICKERPACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.item_subscription_plan, LAYOUT_ITEMSUBSCRIPTIONPLAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.item_text_main, LAYOUT_ITEMTEXTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.item_video_mywork, LAYOUT_ITEMVIDEOMYWORK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.layout_bg_remover_buttons, LAYOUT_LAYOUTBGREMOVERBUTTONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.layout_buy_credit_bg_remover, LAYOUT_LAYOUTBUYCREDITBGREMOVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.layout_done_button, LAYOUT_LAYOUTDONEBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.layout_scroller, LAYOUT_LAYOUTSCROLLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.layout_selected_album_drop_down, LAYOUT_LAYOUTSELECTEDALBUMDROPDOWN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.layout_ted_image_picker_content, LAYOUT_LAYOUTTEDIMAGEPICKERCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.my_cutom_header, LAYOUT_MYCUTOMHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.toolbar_editor, LAYOUT_TOOLBAREDITOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.toolbar_editor_bg_remover, LAYOUT_TOOLBAREDITORBGREMOVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_try_on_instruction, LAYOUT_FRAGMENTTRYONINSTRUCTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_try_on_result, LAYOUT_FRAGMENTTRYONRESULT);
        // The 116th put, matching the capacity passed to the constructor. Every constant from 1 to
        // 116 appears exactly once as a value, so each internal id can be reached from exactly one
        // R.layout id.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_try_on_uploading, LAYOUT_FRAGMENTTRYONUPLOADING);
    }

    /**
     * Builds the binding for internal ids 1 through 50. Each case accepts exactly one tag string
     * and otherwise throws, so a view whose tag names a different layout than the id never gets a
     * binding of the wrong class. getDataBinder has already rejected a null tag. The component and
     * view are handed unchanged to the BindingImpl constructor, and a new object is built on every
     * call.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
                                                              View view, int internalId, Object tag) {
        // Only 50 int values have a case here; any other id skips the whole switch and reaches the
        // null return at the end.
        switch (internalId) {
            // Example: internal id 1 with the tag "layout/activity_ai_photos_editor_0" builds
            // ActivityAiPhotosEditorBindingImpl. The same id with any other tag throws, even a
            // String that differs only in its trailing number.
            case  LAYOUT_ACTIVITYAIPHOTOSEDITOR: {
                // Calling equals on the literal rather than on tag means the test cannot raise
                // NullPointerException. It also makes a tag that is not a String, such as an
                // Integer, compare false and fall through to the throw below.
                if ("layout/activity_ai_photos_editor_0".equals(tag)) {
                    return new ActivityAiPhotosEditorBindingImpl(component, view);
                }
                // The message concatenates the received tag through its toString, so the exception
                // reports what the view actually carried. Throwing here, instead of returning
                // null, keeps a known layout with a bad tag apart from an unknown layout, which
                // getDataBinder answers with null.
                throw new IllegalArgumentException("The tag for activity_ai_photos_editor is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYALLFRAMESEDITOR: {
                if ("layout/activity_all_frames_editor_0".equals(tag)) {
                    return new ActivityAllFramesEditorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_all_frames_editor is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBGREMOVER: {
                if ("layout/activity_bg_remover_0".equals(tag)) {
                    return new ActivityBgRemoverBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bg_remover is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCLASSICEDITING: {
                if ("layout/activity_classic_editing_0".equals(tag)) {
                    return new ActivityClassicEditingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_classic_editing is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOLLAGEEDITOR: {
                if ("layout/activity_collage_editor_0".equals(tag)) {
                    return new ActivityCollageEditorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_collage_editor is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEDITOR: {
                if ("layout/activity_editor_0".equals(tag)) {
                    return new ActivityEditorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_editor is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYERASERNEW: {
                if ("layout/activity_eraser_new_0".equals(tag)) {
                    return new ActivityEraserNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_eraser_new is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYHAIRSTYLEEDITOR: {
                if ("layout/activity_hair_style_editor_0".equals(tag)) {
                    return new ActivityHairStyleEditorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_hair_style_editor is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYHOME: {
                if ("layout/activity_home_0".equals(tag)) {
                    return new ActivityHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
            }
            // Ids 10, 11 and 12 go to activity_iap, activity_iap_ai and activity_iap_ai_coin. The
            // imports list these three classes in a different order, which does not matter because
            // only the constants decide which case runs.
            case  LAYOUT_ACTIVITYIAP: {
                if ("layout/activity_iap_0".equals(tag)) {
                    return new ActivityIapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_iap is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYIAPAI: {
                if ("layout/activity_iap_ai_0".equals(tag)) {
                    return new ActivityIapAiBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_iap_ai is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYIAPAICOIN: {
                if ("layout/activity_iap_ai_coin_0".equals(tag)) {
                    return new ActivityIapAiCoinBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_iap_ai_coin is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYONBOARDING: {
                if ("layout/activity_onboarding_0".equals(tag)) {
                    return new ActivityOnboardingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYOPENSCREEN: {
                if ("layout/activity_open_screen_0".equals(tag)) {
                    return new ActivityOpenScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_open_screen is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPREVIEW2: {
                if ("layout/activity_preview2_0".equals(tag)) {
                    return new ActivityPreview2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_preview2 is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPUZZLECOLLAGEVIEW: {
                if ("layout/activity_puzzle_collage_view_0".equals(tag)) {
                    return new ActivityPuzzleCollageViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_puzzle_collage_view is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSHAREIMAGE: {
                if ("layout/activity_share_image_0".equals(tag)) {
                    return new ActivityShareImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_share_image is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSPLASH: {
                if ("layout/activity_splash_0".equals(tag)) {
                    return new ActivitySplashBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTEDIMAGEPICKER: {
                if ("layout/activity_ted_image_picker_0".equals(tag)) {
                    return new ActivityTedImagePickerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ted_image_picker is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYZOOMOUT: {
                if ("layout/activity_zoom_out_0".equals(tag)) {
                    return new ActivityZoomOutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_zoom_out is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHEETAVATARLIST: {
                if ("layout/bottomsheet_avatar_list_0".equals(tag)) {
                    return new BottomsheetAvatarListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottomsheet_avatar_list is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHEETREPORT: {
                if ("layout/bottomsheet_report_0".equals(tag)) {
                    return new BottomsheetReportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottomsheet_report is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGDIRECTORYSORTING: {
                if ("layout/dialog_directory_sorting_0".equals(tag)) {
                    return new DialogDirectorySortingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_directory_sorting is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTADJUSTMENT: {
                if ("layout/fragment_adjustment_0".equals(tag)) {
                    return new FragmentAdjustmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_adjustment is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTAIBGREMOVER: {
                if ("layout/fragment_ai_bg_remover_0".equals(tag)) {
                    return new FragmentAiBgRemoverBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ai_bg_remover is invalid. Received: " + tag);
            }
            // Ids 26 to 28 share the fragment_bg_remover_home prefix. equals compares whole
            // strings, not prefixes, so a view tagged "layout/fragment_bg_remover_home_new_0"
            // fails the id 26 test and throws. It never receives the shorter layout's binding.
            case  LAYOUT_FRAGMENTBGREMOVERHOME: {
                if ("layout/fragment_bg_remover_home_0".equals(tag)) {
                    return new FragmentBgRemoverHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bg_remover_home is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBGREMOVERHOMENEW: {
                if ("layout/fragment_bg_remover_home_new_0".equals(tag)) {
                    return new FragmentBgRemoverHomeNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bg_remover_home_new is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBGREMOVERHOMENEWTWO: {
                if ("layout/fragment_bg_remover_home_new_two_0".equals(tag)) {
                    return new FragmentBgRemoverHomeNewTwoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bg_remover_home_new_two is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCOLLAGEHOME: {
                if ("layout/fragment_collage_home_0".equals(tag)) {
                    return new FragmentCollageHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_collage_home is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCROPPER: {
                if ("layout/fragment_cropper_0".equals(tag)) {
                    return new FragmentCropperBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cropper is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTERASERBGSDETAIL: {
                if ("layout/fragment_eraser_bgs_detail_0".equals(tag)) {
                    return new FragmentEraserBgsDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_eraser_bgs_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFILTERS: {
                if ("layout/fragment_filters_0".equals(tag)) {
                    return new FragmentFiltersBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_filters is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFRAMES: {
                if ("layout/fragment_frames_0".equals(tag)) {
                    return new FragmentFramesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_frames is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFRAMESBOTTOM: {
                if ("layout/fragment_frames_bottom_0".equals(tag)) {
                    return new FragmentFramesBottomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_frames_bottom is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHOME: {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            // Ids 36 to 40 cover the fragment_image_picker family, and id 41 sorts after them
            // because "image" comes before "img". As with the other name families, each case
            // demands its own full tag, so a mismatch between the passed id and the view's tag
            // always ends in IllegalArgumentException.
            case  LAYOUT_FRAGMENTIMAGEPICKER: {
                if ("layout/fragment_image_picker_0".equals(tag)) {
                    return new FragmentImagePickerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_image_picker is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTIMAGEPICKERBGREMOVER: {
                if ("layout/fragment_image_picker_bgremover_0".equals(tag)) {
                    return new FragmentImagePickerBgremoverBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_image_picker_bgremover is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTIMAGEPICKEREDITOR: {
                if ("layout/fragment_image_picker_editor_0".equals(tag)) {
                    return new FragmentImagePickerEditorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_image_picker_editor is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTIMAGEPICKEREDITORALBUM: {
                if ("layout/fragment_image_picker_editor_album_0".equals(tag)) {
                    return new FragmentImagePickerEditorAlbumBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_image_picker_editor_album is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTIMAGEPICKERNEW: {
                if ("layout/fragment_image_picker_new_0".equals(tag)) {
                    return new FragmentImagePickerNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_image_picker_new is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTIMGPICKEREDITORPAGER: {
                if ("layout/fragment_img_picker_editor_pager_0".equals(tag)) {
                    return new FragmentImgPickerEditorPagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_img_picker_editor_pager is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMYCROPE: {
                if ("layout/fragment_my_crope_0".equals(tag)) {
                    return new FragmentMyCropeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_crope is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMYWORKLAYOUT: {
                if ("layout/fragment_mywork_layout_0".equals(tag)) {
                    return new FragmentMyworkLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mywork_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTONBOARDIMAGESELECTION: {
                if ("layout/fragment_onboard_image_selection_0".equals(tag)) {
                    return new FragmentOnboardImageSelectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_onboard_image_selection is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTONBOARDOPTIONS: {
                if ("layout/fragment_onboard_options_0".equals(tag)) {
                    return new FragmentOnboardOptionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_onboard_options is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTONBOARDPUZZLE: {
                if ("layout/fragment_onboard_puzzle_0".equals(tag)) {
                    return new FragmentOnboardPuzzleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_onboard_puzzle is invalid. Received: " + tag);
            }
            // Ids 47 to 50 open the onboarding slider group, which is split across two helpers.
            // Ids 47 to 50 live here and 51 to 55 in internalGetViewDataBinding1, because 49 / 50
            // = 0 but 50 / 50 = 1.
            case  LAYOUT_FRAGMENTONBOARDSLIDER1: {
                if ("layout/fragment_onboard_slider1_0".equals(tag)) {
                    return new FragmentOnboardSlider1BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_onboard_slider1 is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTONBOARDSLIDER1NEWUI: {
                if ("layout/fragment_onboard_slider1_newui_0".equals(tag)) {
                    return new FragmentOnboardSlider1NewuiBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_onboard_slider1_newui is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTONBOARDSLIDER1PRO: {
                if ("layout/fragment_onboard_slider1_pro_0".equals(tag)) {
                    return new FragmentOnboardSlider1ProBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_onboard_slider1_pro is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTONBOARDSLIDER2: {
                if ("layout/fragment_onboard_slider2_0".equals(tag)) {
                    return new FragmentOnboardSlider2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_onboard_slider2 is invalid. Received: " + tag);
            }
        }
        // Reached only for an id with no case above. getDataBinder sends only ids 1 to 50 here, so
        // in normal use every call returns from a case or throws.
        return null;
    }

    /**
     * Same contract as internalGetViewDataBinding0, for internal ids 51 through 100. Example: a
     * root inflated from item_ratio has internal id 90, and (90 − 1) / 50 = 89 / 50 = 1 routes it
     * here. The LAYOUT_ITEMRATIO case then builds ItemRatioBindingImpl if the tag reads
     * "layout/item_ratio_0", and throws for any other tag.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
                                                              View view, int internalId, Object tag) {
        switch (internalId) {
            // Id 51, the first of this block, because 50 / 50 = 1. The slider layouts numbered 47
            // to 50 are matched in the previous helper, so moving a slider case between helpers
            // breaks its lookup.
            case  LAYOUT_FRAGMENTONBOARDSLIDER2NEWUI: {
                if ("layout/fragment_onboard_slider2_newui_0".equals(tag)) {
                    return new FragmentOnboardSlider2NewuiBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_onboard_slider2_newui is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTONBOARDSLIDER3: {
                if ("layout/fragment_onboard_slider3_0".equals(tag)) {
                    return new FragmentOnboardSlider3BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_onboard_slider3 is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTONBOARDSLIDER3NEWUI: {
                if ("layout/fragment_onboard_slider3_newui_0".equals(tag)) {
                    return new FragmentOnboardSlider3NewuiBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_onboard_slider3_newui is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTONBOARDSLIDER3PRO: {
                if ("layout/fragment_onboard_slider3_pro_0".equals(tag)) {
                    return new FragmentOnboardSlider3ProBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_onboard_slider3_pro is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTONBOARDSLIDERPAGER: {
                if ("layout/fragment_onboard_slider_pager_0".equals(tag)) {
                    return new FragmentOnboardSliderPagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_onboard_slider_pager is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTONBOARDTEMPLATE: {
                if ("layout/fragment_onboard_template_0".equals(tag)) {
                    return new FragmentOnboardTemplateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_onboard_template is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTOPENSCREEN: {
                if ("layout/fragment_open_screen_0".equals(tag)) {
                    return new FragmentOpenScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_open_screen is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPREVIEWSCREEN: {
                if ("layout/fragment_preview_screen_0".equals(tag)) {
                    return new FragmentPreviewScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_preview_screen is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTQWENRESULT: {
                if ("layout/fragment_qwen_result_0".equals(tag)) {
                    return new FragmentQwenResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_qwen_result is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTROTATE: {
                if ("layout/fragment_rotate_0".equals(tag)) {
                    return new FragmentRotateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_rotate is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSETTINGS: {
                if ("layout/fragment_settings_0".equals(tag)) {
                    return new FragmentSettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSTICKERS: {
                if ("layout/fragment_stickers_0".equals(tag)) {
                    return new FragmentStickersBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_stickers is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSURVEY: {
                if ("layout/fragment_survey_0".equals(tag)) {
                    return new FragmentSurveyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_survey is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTEXT: {
                if ("layout/fragment_text_0".equals(tag)) {
                    return new FragmentTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_text is invalid. Received: " + tag);
            }
            // From id 65 on the cases cover item layouts. The switch treats them exactly like
            // activity and fragment layouts, since matching depends only on the internal id and
            // the tag string.
            case  LAYOUT_ITEMALBUM: {
                if ("layout/item_album_0".equals(tag)) {
                    return new ItemAlbumBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_album is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMALBUMNEW: {
                if ("layout/item_album_new_0".equals(tag)) {
                    return new ItemAlbumNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_album_new is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMAVATAR: {
                if ("layout/item_avatar_0".equals(tag)) {
                    return new ItemAvatarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_avatar is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBOTTOMRECYCLER: {
                if ("layout/item_bottom_recycler_0".equals(tag)) {
                    return new ItemBottomRecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bottom_recycler is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCOLLAGEBG: {
                if ("layout/item_collage_bg_0".equals(tag)) {
                    return new ItemCollageBgBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_collage_bg is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCOLLAGEHEADER: {
                if ("layout/item_collage_header_0".equals(tag)) {
                    return new ItemCollageHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_collage_header is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFILTERHEADER: {
                if ("layout/item_filter_header_0".equals(tag)) {
                    return new ItemFilterHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_filter_header is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFILTERPACK: {
                if ("layout/item_filter_pack_0".equals(tag)) {
                    return new ItemFilterPackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_filter_pack is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFRAMEPACK: {
                if ("layout/item_frame_pack_0".equals(tag)) {
                    return new ItemFramePackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_frame_pack is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFRAMEPACKBOTTOM: {
                if ("layout/item_frame_pack_bottom_0".equals(tag)) {
                    return new ItemFramePackBottomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_frame_pack_bottom is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFRAMEPACKSEEALLAI: {
                if ("layout/item_frame_pack_see_all_ai_0".equals(tag)) {
                    return new ItemFramePackSeeAllAiBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_frame_pack_see_all_ai is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGALLERYCAMERA: {
                if ("layout/item_gallery_camera_0".equals(tag)) {
                    return new ItemGalleryCameraBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_gallery_camera is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGALLERYMEDIA: {
                if ("layout/item_gallery_media_0".equals(tag)) {
                    return new ItemGalleryMediaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_gallery_media is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMECATEGORY: {
                if ("layout/item_home_category_0".equals(tag)) {
                    return new ItemHomeCategoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_category is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMECTGSUB: {
                if ("layout/item_home_ctg_sub_0".equals(tag)) {
                    return new ItemHomeCtgSubBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_ctg_sub is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMECTGSUBAI: {
                if ("layout/item_home_ctg_sub_ai_0".equals(tag)) {
                    return new ItemHomeCtgSubAiBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_ctg_sub_ai is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMIAPNEW: {
                if ("layout/item_iap_new_0".equals(tag)) {
                    return new ItemIapNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_iap_new is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMIAPVIRTUAL: {
                if ("layout/item_iap_virtual_0".equals(tag)) {
                    return new ItemIapVirtualBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_iap_virtual is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMYWORK: {
                if ("layout/item_mywork_0".equals(tag)) {
                    return new ItemMyworkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_mywork is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNATIVEADGRIDLAYOUT: {
                if ("layout/item_native_ad_grid_layout_0".equals(tag)) {
                    return new ItemNativeAdGridLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_native_ad_grid_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNATIVEADGRIDLAYOUTNEW: {
                if ("layout/item_native_ad_grid_layout_new_0".equals(tag)) {
                    return new ItemNativeAdGridLayoutNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_native_ad_grid_layout_new is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNATIVEVIEWPAGER: {
                if ("layout/item_native_view_pager_0".equals(tag)) {
                    return new ItemNativeViewPagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_native_view_pager is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMONBOARDOPTION: {
                if ("layout/item_onboard_option_0".equals(tag)) {
                    return new ItemOnboardOptionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_onboard_option is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMONBOARDTEMPLATE: {
                if ("layout/item_onboard_template_0".equals(tag)) {
                    return new ItemOnboardTemplateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_onboard_template is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMOUTFIT: {
                if ("layout/item_outfit_0".equals(tag)) {
                    return new ItemOutfitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_outfit is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMRATIO: {
                if ("layout/item_ratio_0".equals(tag)) {
                    return new ItemRatioBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ratio is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMRECYCLERFRAME: {
                if ("layout/item_recycler_frame_0".equals(tag)) {
                    return new ItemRecyclerFrameBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_recycler_frame is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMRECYCLERFRAMEBOTTOM: {
                if ("layout/item_recycler_frame_bottom_0".equals(tag)) {
                    return new ItemRecyclerFrameBottomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_recycler_frame_bottom is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMRECYCLERSECONDARY: {
                if ("layout/item_recycler_secondary_0".equals(tag)) {
                    return new ItemRecyclerSecondaryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_recycler_secondary is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSEEALL: {
                if ("layout/item_see_all_0".equals(tag)) {
                    return new ItemSeeAllBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_see_all is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSELECTEDMEDIA: {
                if ("layout/item_selected_media_0".equals(tag)) {
                    return new ItemSelectedMediaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_selected_media is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSETTING: {
                if ("layout/item_setting_0".equals(tag)) {
                    return new ItemSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSETTINGHEADER: {
                if ("layout/item_setting_header_0".equals(tag)) {
                    return new ItemSettingHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_setting_header is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSHIMMERFRAMEPACK: {
                if ("layout/item_shimmer_frame_pack_0".equals(tag)) {
                    return new ItemShimmerFramePackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shimmer_frame_pack is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSOCIALMEDIA: {
                if ("layout/item_social_media_0".equals(tag)) {
                    return new ItemSocialMediaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_social_media is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSTICKERHEADER: {
                if ("layout/item_sticker_header_0".equals(tag)) {
                    return new ItemStickerHeaderBindingImpl(component, view);
                }
                // Id 100 closes this block. Id 101, LAYOUT_ITEMSTICKERPACK, is matched in
                // internalGetViewDataBinding2 even though both are sticker item layouts.
                throw new IllegalArgumentException("The tag for item_sticker_header is invalid. Received: " + tag);
            }
        }
        // As in the first helper, this null is reached only when an id outside 51 to 100 arrives,
        // which getDataBinder does not send.
        return null;
    }

    /**
     * Helper for block 2: internal ids 101 through 116, from LAYOUT_ITEMSTICKERPACK to
     * LAYOUT_FRAGMENTTRYONUPLOADING. The block is only partly used. A new id 117 still lands here,
     * since (117 − 1) / 50 = 2. Id 151 would give 150 / 50 = 3 and need a fourth helper plus a
     * case 3 in getDataBinder.
     */
    private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
                                                              View view, int internalId, Object tag) {
        // Cases follow the order of the constants, the three try-on ids last. Java matches a
        // switch by value, so the order of cases inside it has no effect on which one runs.
        switch (internalId) {
            case  LAYOUT_ITEMSTICKERPACK: {
                if ("layout/item_sticker_pack_0".equals(tag)) {
                    return new ItemStickerPackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_sticker_pack is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSUBSCRIPTIONPLAN: {
                if ("layout/item_subscription_plan_0".equals(tag)) {
                    return new ItemSubscriptionPlanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_subscription_plan is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMTEXTMAIN: {
                if ("layout/item_text_main_0".equals(tag)) {
                    return new ItemTextMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_text_main is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMVIDEOMYWORK: {
                if ("layout/item_video_mywork_0".equals(tag)) {
                    return new ItemVideoMyworkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_video_mywork is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTBGREMOVERBUTTONS: {
                if ("layout/layout_bg_remover_buttons_0".equals(tag)) {
                    return new LayoutBgRemoverButtonsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_bg_remover_buttons is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTBUYCREDITBGREMOVER: {
                if ("layout/layout_buy_credit_bg_remover_0".equals(tag)) {
                    return new LayoutBuyCreditBgRemoverBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_buy_credit_bg_remover is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTDONEBUTTON: {
                if ("layout/layout_done_button_0".equals(tag)) {
                    return new LayoutDoneButtonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_done_button is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTSCROLLER: {
                if ("layout/layout_scroller_0".equals(tag)) {
                    return new LayoutScrollerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_scroller is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTSELECTEDALBUMDROPDOWN: {
                if ("layout/layout_selected_album_drop_down_0".equals(tag)) {
                    return new LayoutSelectedAlbumDropDownBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_selected_album_drop_down is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTTEDIMAGEPICKERCONTENT: {
                if ("layout/layout_ted_image_picker_content_0".equals(tag)) {
                    return new LayoutTedImagePickerContentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_ted_image_picker_content is invalid. Received: " + tag);
            }
            case  LAYOUT_MYCUTOMHEADER: {
                if ("layout/my_cutom_header_0".equals(tag)) {
                    return new MyCutomHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for my_cutom_header is invalid. Received: " + tag);
            }
            // toolbar_editor (112) and toolbar_editor_bg_remover (113) are separate cases. A root
            // tagged for one always fails the other's test, because equals needs the entire string
            // to match.
            case  LAYOUT_TOOLBAREDITOR: {
                if ("layout/toolbar_editor_0".equals(tag)) {
                    return new ToolbarEditorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_editor is invalid. Received: " + tag);
            }
            case  LAYOUT_TOOLBAREDITORBGREMOVER: {
                if ("layout/toolbar_editor_bg_remover_0".equals(tag)) {
                    return new ToolbarEditorBgRemoverBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_editor_bg_remover is invalid. Received: " + tag);
            }
            // Ids 114 to 116 follow the toolbar cases here, as they do among the constants.
            // Example: internal id 114 gives (114 − 1) / 50 = 113 / 50 = 2, which selects this
            // helper. The view's tag must then read exactly
            // "layout/fragment_try_on_instruction_0".
            case  LAYOUT_FRAGMENTTRYONINSTRUCTION: {
                if ("layout/fragment_try_on_instruction_0".equals(tag)) {
                    return new FragmentTryOnInstructionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_try_on_instruction is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTRYONRESULT: {
                if ("layout/fragment_try_on_result_0".equals(tag)) {
                    return new FragmentTryOnResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_try_on_result is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTRYONUPLOADING: {
                if ("layout/fragment_try_on_uploading_0".equals(tag)) {
                    return new FragmentTryOnUploadingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_try_on_uploading is invalid. Received: " + tag);
            }
        }
        // getDataBinder sends only ids 101–116 here, and each of them has a case above, so this
        // null is reached only if the numbering and the switch disagree.
        return null;
    }

    /**
     * Turns a layout id and its inflated root view into a binding. It returns null when the layout
     * id is not in the table, and throws RuntimeException when the view has no tag. It throws
     * IllegalArgumentException from a helper when the tag names another layout, and otherwise
     * returns a new binding. Nothing is cached, so two calls with the same view build two separate
     * objects.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id absent from the table, such as one from another module or a layout without
        // binding, reads as 0, SparseIntArray's default for a missing key.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive results are internal ids. For a result of 0 the test fails, so an unknown
        // layout skips the tag check entirely and falls through to return null without reading the
        // view's tag.
        if(localizedLayoutId > 0) {
            // The tag is read once here and passed to the helper, which compares it with the one
            // string the matching case accepts.
            final Object tag = view.getTag();
            if(tag == null) {
                // The missing tag is checked before the block switch. For a known layout a null
                // tag therefore always ends in this RuntimeException rather than a helper's
                // IllegalArgumentException, and unknown layouts never reach this check.
                throw new RuntimeException("view must have a tag");
            }
            // Splits the 1-based internal id into blocks of 50, one helper method per block. Ids
            // 1–50 give (id − 1) / 50 = 0, ids 51–100 give 1, and ids 101–116 give 2. For example,
            // id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1, and id 116 gives 115 / 50 = 2.
            // Each helper's switch must hold exactly the ids of its block. A constant renumbered
            // across a boundary reaches a helper with no matching case and comes back as null
            // instead of a binding.
            switch((localizedLayoutId - 1) / 50) {
                // Ids 1 to 50. Without the − 1, id 50 would give 50 / 50 = 1 and land in
                // internalGetViewDataBinding1, which has no case for it. The subtraction is what
                // keeps every multiple of 50 in the block that holds its case.
                case 0: {
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                }
                // Ids 51 to 100. Example: id 75, LAYOUT_ITEMFRAMEPACKSEEALLAI, gives 74 / 50 = 1,
                // and id 100 gives 99 / 50 = 1.
                case 1: {
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                }
                // Internal ids 101–116. No case exists for higher quotients, because 116 is the
                // largest internal id.
                case 2: {
                    return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached when the layout id is not in the table, and null then means this mapper has no
        // binding for it. The switch above has no default, so a quotient outside 0 to 2 would also
        // end here.
        return null;
    }

    /**
     * Overload for a layout handed over as several root views. It returns null for every input. A
     * null or empty array returns at once; otherwise the only work is the tag check on the first
     * view, which can throw. No helper is called, so this overload never builds a binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The null test runs first, so views.length is never read on a null array.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same known-layout test as the single-view overload. A result of 0 means the layout is
        // not in the table, and the view tags are then not inspected.
        if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
            // Only the first element is inspected. A null element there makes getTag throw
            // NullPointerException, and later elements are never read.
            if(views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here with null, whether the layout is known or not.
        return null;
    }

    /**
     * Reverse of the helpers' tag checks: takes a root tag string and returns the R.layout id
     * stored for it in InnerLayoutIdLookup. The first call to reach the lookup initializes that
     * nested class and runs its static block of 116 puts.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the map is touched. 0 also marks an unknown tag below, so
        // the result alone cannot tell the two cases apart.
        if (tag == null) {
            return 0;
        }
        // The lookup needs the full tag, suffix included. "layout/item_ratio" without its suffix,
        // or a tag in different letter case, misses and yields 0, since HashMap compares String
        // keys with equals.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check guards the unboxing: returning tmpVal directly as an int would throw
        // NullPointerException for a missing key.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a binding-variable id into its name using InnerBrLookup. Example: 45 gives "viewModel"
     * and 0 gives "_all". 46, or any negative id, gives null because those keys are not in the
     * table.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a missing key, and that null goes straight to the
        // caller; no default name is put in its place.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns the mappers this one depends on: exactly one, a new instance of the baseAdapters
     * DataBinderMapperImpl, created fresh on every call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single add that follows, so the list never grows.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * As a separate nested class, it builds the variable-name table only when first read, on the
     * first convertBrIdToString call. The JVM runs a nested class's static initializer once, on
     * first use, and completes it before any thread can read sKeys.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 46 equals the number of puts, keys 0 through 45 with no gaps, so the sorted key
         * array never has to grow.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(46);

        static {
            // Keys 0 to 45 follow the names in code-point order. "_all" comes first because the
            // underscore sorts before lowercase letters. For the same reason selectType precedes
            // selectedAlbum: the uppercase T sorts before the lowercase e.
            sKeys.put(0, "_all");
            sKeys.put(1, "activity");
            sKeys.put(2, "album");
            sKeys.put(3, "background");
            sKeys.put(4, "buttonBackground");
            sKeys.put(5, "buttonDrawableOnly");
            sKeys.put(6, "buttonGravity");
            sKeys.put(7, "buttonText");
            sKeys.put(8, "buttonTextColor");
            sKeys.put(9, "clickListener");
            sKeys.put(10, "duration");
            sKeys.put(11, "extras");
            sKeys.put(12, "fragment");
            sKeys.put(13, "frameHeader");
            sKeys.put(14, "framesDao");
            sKeys.put(15, "imageCountFormat");
            sKeys.put(16, "isAdLoaded");
            sKeys.put(17, "isAlbumOpened");
            sKeys.put(18, "isOpened");
            sKeys.put(19, "isSelected");
            sKeys.put(20, "itemClickListener");
            sKeys.put(21, "items");
            sKeys.put(22, "media");
            sKeys.put(23, "mediaCountText");
            sKeys.put(24, "mediaStoreImage");
            sKeys.put(25, "mediaStoreVideo");
            sKeys.put(26, "modelDrawableAssets");
            sKeys.put(27, "modelFilterPack");
            sKeys.put(28, "modelFilters");
            sKeys.put(29, "modelFramePack");
            sKeys.put(30, "modelHomeCategories");
            sKeys.put(31, "modelOnboardOption");
            sKeys.put(32, "modelRatio");
            sKeys.put(33, "modelStickerHeader");
            sKeys.put(34, "modelStickerPack");
            sKeys.put(35, "productDetails");
            sKeys.put(36, "selectType");
            sKeys.put(37, "selectedAlbum");
            sKeys.put(38, "selectedNumber");
            sKeys.put(39, "showButton");
            sKeys.put(40, "showDuration");
            sKeys.put(41, "showZoom");
            sKeys.put(42, "text");
            sKeys.put(43, "textColor");
            sKeys.put(44, "uri");
            // Key 45 is the highest, so convertBrIdToString returns null for anything above it.
            sKeys.put(45, "viewModel");
        }
    }

    /**
     * Maps root-view tag strings to R.layout ids for getLayoutId. Like InnerBrLookup, it is a
     * separate nested class, so its puts run on the first getLayoutId call rather than when the
     * outer class loads. Each key is exactly the string that one helper case accepts, so the two
     * tables must change together.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The table holds 116 entries. HashMap rounds the requested capacity of 116 up to 128;
         * with the default load factor of 0.75 that gives a resize threshold of 96. So the table
         * is rehashed once while this static block runs, when the 97th key goes in.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(116);

        static {
            // Keys use the same "layout/<name>_0" strings as the helper cases. Values are the same
            // R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so a tag can be traced to an
            // R.layout id here and then to an internal id there. Example: "layout/item_ratio_0"
            // gives R.layout.item_ratio, which maps to internal id 90.
            sKeys.put("layout/activity_ai_photos_editor_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.activity_ai_photos_editor);
            sKeys.put("layout/activity_all_frames_editor_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.activity_all_frames_editor);
            sKeys.put("layout/activity_bg_remover_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.activity_bg_remover);
            sKeys.put("layout/activity_classic_editing_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.activity_classic_editing);
            sKeys.put("layout/activity_collage_editor_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.activity_collage_editor);
            sKeys.put("layout/activity_editor_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.activity_editor);
            sKeys.put("layout/activity_eraser_new_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.activity_eraser_new);
            sKeys.put("layout/activity_hair_style_editor_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.activity_hair_style_editor);
            sKeys.put("layout/activity_home_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.activity_home);
            sKeys.put("layout/activity_iap_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.activity_iap);
            sKeys.put("layout/activity_iap_ai_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.activity_iap_ai);
            sKeys.put("layout/activity_iap_ai_coin_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.activity_iap_ai_coin);
            sKeys.put("layout/activity_onboarding_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.activity_onboarding);
            sKeys.put("layout/activity_open_screen_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.activity_open_screen);
            sKeys.put("layout/activity_preview2_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.activity_preview2);
            sKeys.put("layout/activity_puzzle_collage_view_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.activity_puzzle_collage_view);
            sKeys.put("layout/activity_share_image_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.activity_share_image);
            sKeys.put("layout/activity_splash_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.activity_splash);
            sKeys.put("layout/activity_ted_image_picker_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.activity_ted_image_picker);
            sKeys.put("layout/activity_zoom_out_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.activity_zoom_out);
            sKeys.put("layout/bottomsheet_avatar_list_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.bottomsheet_avatar_list);
            sKeys.put("layout/bottomsheet_report_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.bottomsheet_report);
            sKeys.put("layout/dialog_directory_sorting_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.dialog_directory_sorting);
            sKeys.put("layout/fragment_adjustment_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_adjustment);
            sKeys.put("layout/fragment_ai_bg_remover_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_ai_bg_remover);
            sKeys.put("layout/fragment_bg_remover_home_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_bg_remover_home);
            sKeys.put("layout/fragment_bg_remover_home_new_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_bg_remover_home_new);
            sKeys.put("layout/fragment_bg_remover_home_new_two_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_bg_remover_home_new_two);
            sKeys.put("layout/fragment_collage_home_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_collage_home);
            sKeys.put("layout/fragment_cropper_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_cropper);
            sKeys.put("layout/fragment_eraser_bgs_detail_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_eraser_bgs_detail);
            sKeys.put("layout/fragment_filters_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_filters);
            sKeys.put("layout/fragment_frames_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_frames);
            sKeys.put("layout/fragment_frames_bottom_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_frames_bottom);
            sKeys.put("layout/fragment_home_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_home);
            sKeys.put("layout/fragment_image_picker_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_image_picker);
            sKeys.put("layout/fragment_image_picker_bgremover_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_image_picker_bgremover);
            sKeys.put("layout/fragment_image_picker_editor_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_image_picker_editor);
            sKeys.put("layout/fragment_image_picker_editor_album_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_image_picker_editor_album);
            sKeys.put("layout/fragment_image_picker_new_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_image_picker_new);
            sKeys.put("layout/fragment_img_picker_editor_pager_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_img_picker_editor_pager);
            sKeys.put("layout/fragment_my_crope_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_my_crope);
            sKeys.put("layout/fragment_mywork_layout_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_mywork_layout);
            sKeys.put("layout/fragment_onboard_image_selection_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_onboard_image_selection);
            sKeys.put("layout/fragment_onboard_options_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_onboard_options);
            sKeys.put("layout/fragment_onboard_puzzle_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_onboard_puzzle);
            sKeys.put("layout/fragment_onboard_slider1_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_onboard_slider1);
            sKeys.put("layout/fragment_onboard_slider1_newui_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_onboard_slider1_newui);
            sKeys.put("layout/fragment_onboard_slider1_pro_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_onboard_slider1_pro);
            sKeys.put("layout/fragment_onboard_slider2_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_onboard_slider2);
            sKeys.put("layout/fragment_onboard_slider2_newui_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_onboard_slider2_newui);
            sKeys.put("layout/fragment_onboard_slider3_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_onboard_slider3);
            sKeys.put("layout/fragment_onboard_slider3_newui_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_onboard_slider3_newui);
            sKeys.put("layout/fragment_onboard_slider3_pro_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_onboard_slider3_pro);
            sKeys.put("layout/fragment_onboard_slider_pager_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_onboard_slider_pager);
            sKeys.put("layout/fragment_onboard_template_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_onboard_template);
            sKeys.put("layout/fragment_open_screen_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_open_screen);
            sKeys.put("layout/fragment_preview_screen_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_preview_screen);
            sKeys.put("layout/fragment_qwen_result_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_qwen_result);
            sKeys.put("layout/fragment_rotate_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_rotate);
            sKeys.put("layout/fragment_settings_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_settings);
            sKeys.put("layout/fragment_stickers_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_stickers);
            sKeys.put("layout/fragment_survey_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_survey);
            sKeys.put("layout/fragment_text_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_text);
            sKeys.put("layout/item_album_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.item_album);
            sKeys.put("layout/item_album_new_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.item_album_new);
            sKeys.put("layout/item_avatar_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.item_avatar);
            sKeys.put("layout/item_bottom_recycler_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.item_bottom_recycler);
            sKeys.put("layout/item_collage_bg_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.item_collage_bg);
            sKeys.put("layout/item_collage_header_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.item_collage_header);
            sKeys.put("layout/item_filter_header_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.item_filter_header);
            sKeys.put("layout/item_filter_pack_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.item_filter_pack);
            sKeys.put("layout/item_frame_pack_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.item_frame_pack);
            sKeys.put("layout/item_frame_pack_bottom_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.item_frame_pack_bottom);
            sKeys.put("layout/item_frame_pack_see_all_ai_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.item_frame_pack_see_all_ai);
            sKeys.put("layout/item_gallery_camera_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.item_gallery_camera);
            sKeys.put("layout/item_gallery_media_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.item_gallery_media);
            sKeys.put("layout/item_home_category_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.item_home_category);
            sKeys.put("layout/item_home_ctg_sub_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.item_home_ctg_sub);
            sKeys.put("layout/item_home_ctg_sub_ai_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.item_home_ctg_sub_ai);
            sKeys.put("layout/item_iap_new_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.item_iap_new);
            sKeys.put("layout/item_iap_virtual_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.item_iap_virtual);
            sKeys.put("layout/item_mywork_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.item_mywork);
            sKeys.put("layout/item_native_ad_grid_layout_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.item_native_ad_grid_layout);
            sKeys.put("layout/item_native_ad_grid_layout_new_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.item_native_ad_grid_layout_new);
            sKeys.put("layout/item_native_view_pager_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.item_native_view_pager);
            sKeys.put("layout/item_onboard_option_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.item_onboard_option);
            sKeys.put("layout/item_onboard_template_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.item_onboard_template);
            sKeys.put("layout/item_outfit_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.item_outfit);
            sKeys.put("layout/item_ratio_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.item_ratio);
            sKeys.put("layout/item_recycler_frame_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.item_recycler_frame);
            sKeys.put("layout/item_recycler_frame_bottom_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.item_recycler_frame_bottom);
            sKeys.put("layout/item_recycler_secondary_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.item_recycler_secondary);
            sKeys.put("layout/item_see_all_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.item_see_all);
            sKeys.put("layout/item_selected_media_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.item_selected_media);
            sKeys.put("layout/item_setting_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.item_setting);
            sKeys.put("layout/item_setting_header_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.item_setting_header);
            sKeys.put("layout/item_shimmer_frame_pack_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.item_shimmer_frame_pack);
            sKeys.put("layout/item_social_media_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.item_social_media);
            sKeys.put("layout/item_sticker_header_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.item_sticker_header);
            sKeys.put("layout/item_sticker_pack_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.item_sticker_pack);
            sKeys.put("layout/item_subscription_plan_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.item_subscription_plan);
            sKeys.put("layout/item_text_main_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.item_text_main);
            sKeys.put("layout/item_video_mywork_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.item_video_mywork);
            sKeys.put("layout/layout_bg_remover_buttons_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.layout_bg_remover_buttons);
            sKeys.put("layout/layout_buy_credit_bg_remover_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.layout_buy_credit_bg_remover);
            sKeys.put("layout/layout_done_button_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.layout_done_button);
            sKeys.put("layout/layout_scroller_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.layout_scroller);
            sKeys.put("layout/layout_selected_album_drop_down_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.layout_selected_album_drop_down);
            sKeys.put("layout/layout_ted_image_picker_content_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.layout_ted_image_picker_content);
            sKeys.put("layout/my_cutom_header_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.my_cutom_header);
            sKeys.put("layout/toolbar_editor_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.toolbar_editor);
            sKeys.put("layout/toolbar_editor_bg_remover_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.toolbar_editor_bg_remover);
            sKeys.put("layout/fragment_try_on_instruction_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_try_on_instruction);
            sKeys.put("layout/fragment_try_on_result_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_try_on_result);
            // Last of 116 puts, listed in the same order as the constants. A repeated key would
            // replace the earlier value and leave one fewer entry, so each tag appears once.
            sKeys.put("layout/fragment_try_on_uploading_0", com.melvotix.ai.photoeditor.collagemaker.R.layout.fragment_try_on_uploading);
        }
    }
}
