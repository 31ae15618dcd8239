/*
 * Declares the application's dependency-injection graph as a tree of Dagger components tied to
 * Android lifetimes. SingletonC is the root, with ServiceC and ActivityRetainedC as its children.
 * ActivityC and ViewModelC are children of ActivityRetainedC, FragmentC and ViewC are children of
 * ActivityC, and ViewWithFragmentC is a child of FragmentC. Each parent-child link is made by a
 * small builder module listed in the parent's modules, whose single @Binds method exposes the
 * child's Builder under the matching builder interface. The parent also implements the entry point
 * that hands out that builder, so a child can only be built from an existing parent instance and
 * sees its ancestors' bindings, never the reverse.
 */
package com.melvotix.ai.photoeditor.collagemaker.core;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.melvotix.ai.photoeditor.collagemaker.data.worker.WorkerAllFramesGraph_HiltModule;
import com.melvotix.ai.photoeditor.collagemaker.data.worker.WorkerAllFrames_HiltModule;
import com.melvotix.ai.photoeditor.collagemaker.data.worker.sticker.WorkerStickerGraph_HiltModule;
import com.melvotix.ai.photoeditor.collagemaker.data.worker.sticker.WorkerStickerHeaders_HiltModule;
import com.melvotix.ai.photoeditor.collagemaker.di.AiPhotosModules;
import com.melvotix.ai.photoeditor.collagemaker.di.ElrinoQwenModule;
import com.melvotix.ai.photoeditor.collagemaker.di.ElrinoQwenVideoModule;
import com.melvotix.ai.photoeditor.collagemaker.di.AppModules;
import com.melvotix.ai.photoeditor.collagemaker.di.BgRemoverModule;
import com.melvotix.ai.photoeditor.collagemaker.di.CreditSystemModule;
import com.melvotix.ai.photoeditor.collagemaker.di.DataStoreModule;
import com.melvotix.ai.photoeditor.collagemaker.di.Dispatchers;
import com.melvotix.ai.photoeditor.collagemaker.di.GraphQLModule;
import com.melvotix.ai.photoeditor.collagemaker.di.NetworkModules;
import com.melvotix.ai.photoeditor.collagemaker.di.VirtualTryOnModule;
import com.melvotix.ai.photoeditor.collagemaker.di.XilliModules;
import com.melvotix.ai.photoeditor.collagemaker.presentation.ServeyActivity_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.OnboardingActivity_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.UninstallActivity_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.aiphotos.AiPhotosEditor_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.aiphotos.AiPhotosViewModel_HiltModules;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.bg_remover.BGRemoverActivity_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.bg_remover.ClassicEditingActivity_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.bg_remover.ViewModelBGRemover_HiltModules;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.collage.CollageBaseActivity_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.collage.FragmentCollageTemplates_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.collage.GridPhotoActivity_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.collage.ViewModelCollageEditor_HiltModules;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.editor.EditorActivity_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.editor.ViewModelEditorActivity_HiltModules;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.frames_editor.AllFramesEditorActivity_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.frames_editor.ViewModelAllFramesEditor_HiltModules;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.hair_style_editor.HairStyleEditor_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.home.HomeActivity_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap.ActivityIAP_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap.IAPViewModel_HiltModules;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap.ai.ActivityIAPQwenAi_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap.ai.IapCoinsActivityQwenAi_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ShareImageActivity_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ShareImageViewModel_HiltModules;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.splash.SplashViewModel_HiltModules;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.splash.StartActivity_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.daily_reward.RewardCenter2_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.daily_reward.RewardCenterFragment_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ElrinoPromptViewModel_HiltModules;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.ElrinoPromptFragment_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.ElrinoQwenFragment_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.ElrinoQwenResultFragment_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.ElrinoQwenResultViewModel_HiltModules;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.ElrinoQwenViewModel_HiltModules;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.FragmentImagePickerAi_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video.ElrinoQwenVideoViewModel_HiltModules;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video.ElrinoVideoPromptFragment_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video.GeneratedVideoFragment_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video.ImgToVidPreviewFragment_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.report.ReportBottomsheetFragment_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover.FragmentAIBGRemoverEraser_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover.FragmentAIBGRemoverViewModel_HiltModules;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover.FragmentAIBGRemover_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover.FragmentBGRemoverHome_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover.FragmentEraserBGsDetail_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover.FragmentImagePickerBGRemover_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover.FragmentSeeAllAI_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.collage.FragmentImagePickerCollage_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.collage.dynamic.PuzzleCollageViewActivity_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.cropper.FragmentCropper_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.cropper.ViewModelCropper_HiltModules;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.editor.FragmentImagePickerEditor_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.filters.FragmentFilters_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.filters.ViewModelFilters_HiltModules;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.FragmentFramesBottom_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.FragmentFrames_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.FragmentImagePickerFrames_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.FramesViewModel_HiltModules;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.language.LanguageActivity_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.my_croper.MyCropeFragment_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.mywork.FragmentMyWork_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.mywork.MyWorkViewModel_HiltModules;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.mywork.avatar.AvatarBottomsheetFragment_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.onboarding.OnboardViewModel_HiltModules;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.onboarding.option.OnboardOptionsFragment_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.onboarding.selection.OnboardImageSelectionFragment_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.onboarding.slider.OnboardSliderFragment1NewUi_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.onboarding.slider.OnboardSliderFragment1_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.onboarding.slider.OnboardSliderFragment2_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.onboarding.slider.OnboardSliderFragment3_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.onboarding.slider.OnboardSliderPagerFragment_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.onboarding.template.OnboardTemplateFragment_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.open_screen.OpenScreenActivity_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.preview_screen.PreviewScreenAIFragment_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.preview_screen.PreviewScreenFragment_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.rotate.RotateFragment_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.rotate.ViewModelRotate_HiltModules;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.stickers.FragmentStickers_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.stickers.ViewModelStickers_HiltModules;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.text.TextFragment_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.text.ViewModelTextFragment_HiltModules;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.tools.AdjustmentFragment_GeneratedInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.tools.ViewModelAdjustment_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * A collection of Hilt components that this application depends on.
 */
public final class MyApplication_HiltComponents {
  /**
   * Private and empty, so the outer class is never instantiated. It only groups the nested
   * component, builder and module types, which Dagger reads through their annotations rather than
   * through any instance of this class.
   */
  private MyApplication_HiltComponents() {}

  /**
   * A component whose lifetime is the life of the application.
   */
  @Singleton
  @Component(
      modules = {
          AiPhotosModules.class,
          ElrinoQwenModule.class,
          ElrinoQwenVideoModule.class,
          AppModules.class,
          ApplicationContextModule.class,
          BgRemoverModule.class,
          CreditSystemModule.class,
          DataStoreModule.class,
          Dispatchers.class,
          GraphQLModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          MyApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          MyApplication_HiltComponents.ServiceCBuilderModule.class,
          NetworkModules.class,
          VirtualTryOnModule.class,
          WorkerAllFramesGraph_HiltModule.class,
          WorkerAllFrames_HiltModule.class,
          WorkerStickerGraph_HiltModule.class,
          WorkerStickerHeaders_HiltModule.class,
          XilliModules.class
      }
  )
  public abstract static class SingletonC implements MyApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Listed in SingletonC's modules, and that listing is what makes ActivityRetainedC a child of
   * the singleton component. The subcomponents attribute tells Dagger to implement
   * ActivityRetainedC.Builder inside SingletonC and make it injectable there. ActivityRetainedC
   * can therefore resolve anything installed through application-wide modules such as
   * NetworkModules or DataStoreModule. Singleton bindings cannot depend on anything
   * ActivityRetainedC installs, such as the view model key modules. Moving this module to another
   * component's list would re-parent the whole activity, view model, fragment and view subtree
   * below it.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  abstract static class ActivityRetainedCBuilderModule {
    /**
     * Makes a request for ActivityRetainedComponentBuilder resolve to a fresh
     * ActivityRetainedC.Builder. SingletonC hands it out through the
     * ActivityRetainedComponentBuilderEntryPoint it implements, so this binding and that entry
     * point must stay in the same component. The binding is only legal because
     * ActivityRetainedC.Builder extends ActivityRetainedComponentBuilder. Dagger supplies the
     * method body, so nothing calls or overrides this method by hand.
     */
    @Binds
    abstract ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);

  }

  /**
   * Installed in ActivityRetainedC rather than SingletonC, so every ActivityC is built from an
   * ActivityRetainedC instance. It can resolve bindings from that instance, such as those from the
   * lifecycle and SavedStateHandle wrapper modules, as well as everything from SingletonC. The
   * activities whose injector interfaces ActivityC implements receive their members from this
   * component. An activity missing from that interface list would have no injector here.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  abstract static class ActivityCBuilderModule {
    /**
     * Binds ActivityComponentBuilder to ActivityC.Builder, which extends it. The builder is
     * reached through ActivityComponentManager.ActivityComponentBuilderEntryPoint, implemented by
     * ActivityRetainedC, the same component that lists this module. If the module moved while the
     * entry point stayed, the entry point would ask ActivityRetainedC for a builder it can no
     * longer provide.
     */
    @Binds
    abstract ActivityComponentBuilder bind(ActivityC.Builder builder);

  }

  /**
   * Also installed in ActivityRetainedC, which makes ViewModelC a sibling of ActivityC, not its
   * child. A view model can therefore use retained and singleton bindings, but never activity-,
   * fragment- or view-level ones. ViewModelC's BindsModule list mirrors the KeyModule list in
   * ActivityRetainedC: both name the same 22 view models in the same order. Keep the two lists in
   * step whenever a view model is added or removed, because each view model contributes one module
   * to each component.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  abstract static class ViewModelCBuilderModule {
    /**
     * Binds ViewModelComponentBuilder to ViewModelC.Builder. The binding lives in
     * ActivityRetainedC, so ActivityC and FragmentC can reach it as descendants, and their
     * view-model factory entry points can build a ViewModelC from activity or fragment code.
     * Because the new ViewModelC's parent is still ActivityRetainedC, none of its bindings come
     * from the ActivityC or FragmentC that asked for it.
     */
    @Binds
    abstract ViewModelComponentBuilder bind(ViewModelC.Builder builder);

  }

  /**
   * Installed in SingletonC, so ServiceC hangs directly off the root and is unrelated to the
   * activity branch. A service's component can never see activity, view model, fragment or view
   * bindings. ServiceC lists no modules of its own, so everything it can provide comes from
   * SingletonC's modules.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  abstract static class ServiceCBuilderModule {
    /**
     * Binds ServiceComponentBuilder to ServiceC.Builder, which extends it. SingletonC hands the
     * builder out through ServiceComponentManager.ServiceComponentBuilderEntryPoint, the entry
     * point it implements alongside this module. Each request yields a new builder, so every
     * service instance gets its own ServiceC under the one shared SingletonC.
     */
    @Binds
    abstract ServiceComponentBuilder bind(ServiceC.Builder builder);

  }

  /**
   * Installed in ActivityC, so ViewC is a child of the activity component. A view created in an
   * activity can resolve activity, retained and singleton bindings, but not fragment bindings,
   * because FragmentC is a sibling of ViewC. ViewC declares no modules, so every binding it offers
   * is inherited from those ancestors.
   */
  @dagger.Module(subcomponents = ViewC.class)
  abstract static class ViewCBuilderModule {
    /**
     * Binds ViewComponentBuilder to ViewC.Builder. It is reached through
     * ViewComponentManager.ViewComponentBuilderEntryPoint, implemented by ActivityC, the component
     * that also lists this module. Building a ViewC therefore needs the hosting activity's
     * ActivityC to exist first.
     */
    @Binds
    abstract ViewComponentBuilder bind(ViewC.Builder builder);

  }

  /**
   * Listed in FragmentC's Subcomponent annotation, which makes ViewWithFragmentC the deepest
   * component in the tree. A lookup from it walks FragmentC, then ActivityC, then
   * ActivityRetainedC, then SingletonC. For example, a view inside a fragment can receive a
   * binding installed through AppModules in SingletonC, or one installed at the activity or
   * fragment level, while ViewC can reach only the activity level and above.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  abstract static class ViewWithFragmentCBuilderModule {
    /**
     * Binds ViewWithFragmentComponentBuilder to ViewWithFragmentC.Builder, which extends it.
     * FragmentC hands it out through
     * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint. That entry point and this
     * module both sit on FragmentC, so the builder is only reachable once a fragment's component
     * has been created.
     */
    @Binds
    abstract ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);

  }

  /**
   * Installed in ActivityC, so each FragmentC is created beneath the ActivityC of its host
   * activity. The fragments whose injector interfaces FragmentC implements can use fragment,
   * activity, retained and singleton bindings. FragmentC also implements
   * DefaultViewModelFactories.FragmentEntryPoint, and ViewModelC's builder is visible to it
   * through ActivityRetainedC. Moving this module to ActivityRetainedC would cut fragments off
   * from activity-level bindings.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  abstract static class FragmentCBuilderModule {
    /**
     * Binds FragmentComponentBuilder to FragmentC.Builder. It is fetched through
     * FragmentComponentManager.FragmentComponentBuilderEntryPoint, which ActivityC implements next
     * to listing this module. The order is therefore fixed: SingletonC, then ActivityRetainedC,
     * then ActivityC, and only then can a FragmentC be built for a fragment of that activity.
     */
    @Binds
    abstract FragmentComponentBuilder bind(FragmentC.Builder builder);

  }

  /**
   * A component whose lifetime is the life of the service.
   */
  @Subcomponent
  public abstract static class ServiceC implements
      ServiceComponent,
      GeneratedComponent {
    /**
     * Builder for ServiceC subcomponents.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {}
  }

  /**
   * A component whose lifetime is the life of the activity retained.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          MyApplication_HiltComponents.ActivityCBuilderModule.class,
          MyApplication_HiltComponents.ViewModelCBuilderModule.class,
          AiPhotosViewModel_HiltModules.KeyModule.class,
          ElrinoPromptViewModel_HiltModules.KeyModule.class,
          ElrinoQwenResultViewModel_HiltModules.KeyModule.class,
          ElrinoQwenVideoViewModel_HiltModules.KeyModule.class,
          ElrinoQwenViewModel_HiltModules.KeyModule.class,
          FragmentAIBGRemoverViewModel_HiltModules.KeyModule.class,
          FramesViewModel_HiltModules.KeyModule.class,
          IAPViewModel_HiltModules.KeyModule.class,
          MyWorkViewModel_HiltModules.KeyModule.class,
          OnboardViewModel_HiltModules.KeyModule.class,
          ShareImageViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          ViewModelAdjustment_HiltModules.KeyModule.class,
          ViewModelAllFramesEditor_HiltModules.KeyModule.class,
          ViewModelBGRemover_HiltModules.KeyModule.class,
          ViewModelCollageEditor_HiltModules.KeyModule.class,
          ViewModelCropper_HiltModules.KeyModule.class,
          ViewModelEditorActivity_HiltModules.KeyModule.class,
          ViewModelFilters_HiltModules.KeyModule.class,
          ViewModelRotate_HiltModules.KeyModule.class,
          ViewModelStickers_HiltModules.KeyModule.class,
          ViewModelTextFragment_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements
      ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Builder for ActivityRetainedC subcomponents.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {}
  }

  /**
   * A component whose lifetime is the life of the activity.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          MyApplication_HiltComponents.FragmentCBuilderModule.class,
          MyApplication_HiltComponents.ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements
      ServeyActivity_GeneratedInjector,
      OnboardingActivity_GeneratedInjector,
      UninstallActivity_GeneratedInjector,
      AiPhotosEditor_GeneratedInjector,
      BGRemoverActivity_GeneratedInjector,
      ClassicEditingActivity_GeneratedInjector,
      CollageBaseActivity_GeneratedInjector,
      GridPhotoActivity_GeneratedInjector,
      EditorActivity_GeneratedInjector,
      AllFramesEditorActivity_GeneratedInjector,
      HairStyleEditor_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      ActivityIAP_GeneratedInjector,
      ActivityIAPQwenAi_GeneratedInjector,
      IapCoinsActivityQwenAi_GeneratedInjector,
      ShareImageActivity_GeneratedInjector,
      StartActivity_GeneratedInjector,
      PuzzleCollageViewActivity_GeneratedInjector,
      LanguageActivity_GeneratedInjector,
      OpenScreenActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Builder for ActivityC subcomponents.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {}
  }

  /**
   * A component whose lifetime is the life of the ViewModel scoped.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          AiPhotosViewModel_HiltModules.BindsModule.class,
          ElrinoPromptViewModel_HiltModules.BindsModule.class,
          ElrinoQwenResultViewModel_HiltModules.BindsModule.class,
          ElrinoQwenVideoViewModel_HiltModules.BindsModule.class,
          ElrinoQwenViewModel_HiltModules.BindsModule.class,
          FragmentAIBGRemoverViewModel_HiltModules.BindsModule.class,
          FramesViewModel_HiltModules.BindsModule.class,
          IAPViewModel_HiltModules.BindsModule.class,
          MyWorkViewModel_HiltModules.BindsModule.class,
          OnboardViewModel_HiltModules.BindsModule.class,
          ShareImageViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          ViewModelAdjustment_HiltModules.BindsModule.class,
          ViewModelAllFramesEditor_HiltModules.BindsModule.class,
          ViewModelBGRemover_HiltModules.BindsModule.class,
          ViewModelCollageEditor_HiltModules.BindsModule.class,
          ViewModelCropper_HiltModules.BindsModule.class,
          ViewModelEditorActivity_HiltModules.BindsModule.class,
          ViewModelFilters_HiltModules.BindsModule.class,
          ViewModelRotate_HiltModules.BindsModule.class,
          ViewModelStickers_HiltModules.BindsModule.class,
          ViewModelTextFragment_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements
      ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * Builder for ViewModelC subcomponents.
     */
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {}
  }

  /**
   * A component whose lifetime is the life of the view.
   */
  @Subcomponent
  public abstract static class ViewC implements
      ViewComponent,
      GeneratedComponent {
    /**
     * Builder for ViewC subcomponents.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {}
  }

  /**
   * A component whose lifetime is the life of the view with a fragment.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements
      ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Builder for ViewWithFragmentC subcomponents.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {}
  }

  /**
   * A component whose lifetime is the life of the fragment.
   */
  @Subcomponent(modules = MyApplication_HiltComponents.ViewWithFragmentCBuilderModule.class)
  public abstract static class FragmentC implements
      FragmentCollageTemplates_GeneratedInjector,
      RewardCenter2_GeneratedInjector,
      RewardCenterFragment_GeneratedInjector,
      ElrinoPromptFragment_GeneratedInjector,
      ElrinoQwenFragment_GeneratedInjector,
      ElrinoQwenResultFragment_GeneratedInjector,
      FragmentImagePickerAi_GeneratedInjector,
      ElrinoVideoPromptFragment_GeneratedInjector,
      GeneratedVideoFragment_GeneratedInjector,
      ImgToVidPreviewFragment_GeneratedInjector,
      ReportBottomsheetFragment_GeneratedInjector,
      FragmentAIBGRemoverEraser_GeneratedInjector,
      FragmentAIBGRemover_GeneratedInjector,
      FragmentBGRemoverHome_GeneratedInjector,
      FragmentEraserBGsDetail_GeneratedInjector,
      FragmentImagePickerBGRemover_GeneratedInjector,
      FragmentSeeAllAI_GeneratedInjector,
      FragmentImagePickerCollage_GeneratedInjector,
      FragmentCropper_GeneratedInjector,
      FragmentImagePickerEditor_GeneratedInjector,
      FragmentFilters_GeneratedInjector,
      FragmentFramesBottom_GeneratedInjector,
      FragmentFrames_GeneratedInjector,
      FragmentImagePickerFrames_GeneratedInjector,
      MyCropeFragment_GeneratedInjector,
      FragmentMyWork_GeneratedInjector,
      AvatarBottomsheetFragment_GeneratedInjector,
      OnboardOptionsFragment_GeneratedInjector,
      OnboardImageSelectionFragment_GeneratedInjector,
      OnboardSliderFragment1NewUi_GeneratedInjector,
      OnboardSliderFragment1_GeneratedInjector,
      OnboardSliderFragment2_GeneratedInjector,
      OnboardSliderFragment3_GeneratedInjector,
      OnboardSliderPagerFragment_GeneratedInjector,
      OnboardTemplateFragment_GeneratedInjector,
      PreviewScreenAIFragment_GeneratedInjector,
      PreviewScreenFragment_GeneratedInjector,
      RotateFragment_GeneratedInjector,
      FragmentStickers_GeneratedInjector,
      TextFragment_GeneratedInjector,
      AdjustmentFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Builder for FragmentC subcomponents.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {}
  }
}
