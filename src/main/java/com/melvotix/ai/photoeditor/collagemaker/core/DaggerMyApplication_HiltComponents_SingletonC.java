/*
 * Wires the app's object graph for Hilt. A builder collects or defaults nine modules, and
 * SingletonCImpl keeps one cached provider per app-wide binding. Nested components for retained
 * activity state, activities, fragments, views, view models and services link back to that
 * singleton. SwitchingProviders build objects by integer id and fetch their dependencies through
 * the singleton's cached providers, so repositories, Retrofit services, HTTP clients, the DAO and
 * DataStoreManager are created on first use and then shared. The application gets the worker
 * factory and DataStoreManager by member injection, and some activities and fragments get only
 * DataStoreManager; view models and workers receive theirs through constructors.
 */
package com.melvotix.ai.photoeditor.collagemaker.core;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.apollographql.apollo.ApolloClient;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.melvotix.ai.photoeditor.collagemaker.core.common.DataStoreManager;
import com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.LocalFiltersDataSource;
import com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.MyWorkImageSource;
import com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.db.AppDatabase;
import com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.db.FramesDao;
import com.melvotix.ai.photoeditor.collagemaker.data.remote.api.RetrofitServiceElrino;
import com.melvotix.ai.photoeditor.collagemaker.data.remote.api.RetrofitServiceElrinoVideo;
import com.melvotix.ai.photoeditor.collagemaker.data.remote.api.RetrofitServiceBgRemover;
import com.melvotix.ai.photoeditor.collagemaker.data.remote.api.RetrofitServiceCredit;
import com.melvotix.ai.photoeditor.collagemaker.data.remote.api.RetrofitServiceInterfaceAIPhotos;
import com.melvotix.ai.photoeditor.collagemaker.data.remote.api.RetrofitServiceInterfaceXilli;
import com.melvotix.ai.photoeditor.collagemaker.data.worker.WorkerAllFrames;
import com.melvotix.ai.photoeditor.collagemaker.data.worker.WorkerAllFramesGraph;
import com.melvotix.ai.photoeditor.collagemaker.data.worker.WorkerAllFramesGraph_AssistedFactory;
import com.melvotix.ai.photoeditor.collagemaker.data.worker.WorkerAllFrames_AssistedFactory;
import com.melvotix.ai.photoeditor.collagemaker.data.worker.sticker.WorkerStickerGraph;
import com.melvotix.ai.photoeditor.collagemaker.data.worker.sticker.WorkerStickerGraph_AssistedFactory;
import com.melvotix.ai.photoeditor.collagemaker.data.worker.sticker.WorkerStickerHeaders;
import com.melvotix.ai.photoeditor.collagemaker.data.worker.sticker.WorkerStickerHeaders_AssistedFactory;
import com.melvotix.ai.photoeditor.collagemaker.di.AiPhotosModules;
import com.melvotix.ai.photoeditor.collagemaker.di.AiPhotosModules_ProvideAiPhotosRepositoryFactory;
import com.melvotix.ai.photoeditor.collagemaker.di.ElrinoQwenModule;
import com.melvotix.ai.photoeditor.collagemaker.di.ElrinoQwenModule_GetRetroInstanceFactory;
import com.melvotix.ai.photoeditor.collagemaker.di.ElrinoQwenModule_GetRetroServiceInstanceFactory;
import com.melvotix.ai.photoeditor.collagemaker.di.ElrinoQwenModule_ProvideElrinoQwenModuleFactory;
import com.melvotix.ai.photoeditor.collagemaker.di.ElrinoQwenModule_ProvidesOkHttpClientFactory;
import com.melvotix.ai.photoeditor.collagemaker.di.ElrinoQwenVideoModule;
import com.melvotix.ai.photoeditor.collagemaker.di.ElrinoQwenVideoModule_GetVideoRetroInstanceFactory;
import com.melvotix.ai.photoeditor.collagemaker.di.ElrinoQwenVideoModule_GetVideoRetroServiceInstanceFactory;
import com.melvotix.ai.photoeditor.collagemaker.di.ElrinoQwenVideoModule_ProvideElrinoQwenVideoModuleFactory;
import com.melvotix.ai.photoeditor.collagemaker.di.ElrinoQwenVideoModule_ProvidesVideoOkHttpClientFactory;
import com.melvotix.ai.photoeditor.collagemaker.di.AppModules;
import com.melvotix.ai.photoeditor.collagemaker.di.AppModules_GetAppDaoFactory;
import com.melvotix.ai.photoeditor.collagemaker.di.AppModules_GetAppDatabaseFactory;
import com.melvotix.ai.photoeditor.collagemaker.di.AppModules_GetContextFactory;
import com.melvotix.ai.photoeditor.collagemaker.di.AppModules_ProvidesCoroutineScopeFactory;
import com.melvotix.ai.photoeditor.collagemaker.di.BgRemoverModule;
import com.melvotix.ai.photoeditor.collagemaker.di.BgRemoverModule_GetRetroInstanceFactory;
import com.melvotix.ai.photoeditor.collagemaker.di.BgRemoverModule_GetRetroServiceInstanceFactory;
import com.melvotix.ai.photoeditor.collagemaker.di.BgRemoverModule_ProvideBgRemoverRepositoryFactory;
import com.melvotix.ai.photoeditor.collagemaker.di.BgRemoverModule_ProvidesOkHttpClientFactory;
import com.melvotix.ai.photoeditor.collagemaker.di.CreditSystemModule;
import com.melvotix.ai.photoeditor.collagemaker.di.CreditSystemModule_GetRetroInstanceFactory;
import com.melvotix.ai.photoeditor.collagemaker.di.CreditSystemModule_GetRetroServiceInstanceFactory;
import com.melvotix.ai.photoeditor.collagemaker.di.CreditSystemModule_ProvideCreditSystemRepositoryFactory;
import com.melvotix.ai.photoeditor.collagemaker.di.CreditSystemModule_ProvidesOkHttpClientFactory;
import com.melvotix.ai.photoeditor.collagemaker.di.Dispatchers_ProvidesDefaultDispatcherFactory;
import com.melvotix.ai.photoeditor.collagemaker.di.Dispatchers_ProvidesIoDispatcherFactory;
import com.melvotix.ai.photoeditor.collagemaker.di.Dispatchers_ProvidesMainDispatcherFactory;
import com.melvotix.ai.photoeditor.collagemaker.di.GraphQLModule_ProvideApolloFactory;
import com.melvotix.ai.photoeditor.collagemaker.di.GraphQLModule_ProvideAuthRepositoryFactory;
import com.melvotix.ai.photoeditor.collagemaker.di.GraphQLModule_ProvideGraphFrameRepositoryFactory;
import com.melvotix.ai.photoeditor.collagemaker.di.GraphQLModule_ProvideHttpCacheFactory;
import com.melvotix.ai.photoeditor.collagemaker.di.GraphQLModule_ProvideOkHttpClientFactory;
import com.melvotix.ai.photoeditor.collagemaker.di.NetworkModules;
import com.melvotix.ai.photoeditor.collagemaker.di.NetworkModules_GetAIPhotosRetroServiceInstanceFactory;
import com.melvotix.ai.photoeditor.collagemaker.di.NetworkModules_GetRetroInstanceAIPhotosFactory;
import com.melvotix.ai.photoeditor.collagemaker.di.NetworkModules_GetRetroInstanceFactory;
import com.melvotix.ai.photoeditor.collagemaker.di.NetworkModules_GetRetroServiceInstanceFactory;
import com.melvotix.ai.photoeditor.collagemaker.di.NetworkModules_ProvidesHttpLoggingInterceptorFactory;
import com.melvotix.ai.photoeditor.collagemaker.di.NetworkModules_ProvidesOkHttpClientAIPhotosFactory;
import com.melvotix.ai.photoeditor.collagemaker.di.NetworkModules_ProvidesOkHttpClientFactory;
import com.melvotix.ai.photoeditor.collagemaker.di.VirtualTryOnModule;
import com.melvotix.ai.photoeditor.collagemaker.di.XilliModules;
import com.melvotix.ai.photoeditor.collagemaker.di.XilliModules_ProvideFiltersRepositoryFactory;
import com.melvotix.ai.photoeditor.collagemaker.di.XilliModules_ProvideFramesRepositoryFactory;
import com.melvotix.ai.photoeditor.collagemaker.di.XilliModules_ProvideMyWorkRepositoryFactory;
import com.melvotix.ai.photoeditor.collagemaker.di.XilliModules_ProvideStickersRemoteRepositoryFactory;
import com.melvotix.ai.photoeditor.collagemaker.domain.repository.aiphotos.AiPhotosRepository;
import com.melvotix.ai.photoeditor.collagemaker.domain.repository.aiphotos.BgRemoverRepository;
import com.melvotix.ai.photoeditor.collagemaker.domain.repository.aiphotos.CreditRepository;
import com.melvotix.ai.photoeditor.collagemaker.domain.repository.elrino_qwen.ElrinoQwenRepository;
import com.melvotix.ai.photoeditor.collagemaker.domain.repository.elrino_qwen.ElrinoQwenVideoRepository;
import com.melvotix.ai.photoeditor.collagemaker.domain.repository.filters.FiltersRepository;
import com.melvotix.ai.photoeditor.collagemaker.domain.repository.frames.FramesRepository;
import com.melvotix.ai.photoeditor.collagemaker.domain.repository.graph_ql.AuthRepository;
import com.melvotix.ai.photoeditor.collagemaker.domain.repository.graph_ql.GraphFramesRepository;
import com.melvotix.ai.photoeditor.collagemaker.domain.repository.mywork.MyWorkRepository;
import com.melvotix.ai.photoeditor.collagemaker.domain.repository.stickers.StickersRemoteRepository;
import com.melvotix.ai.photoeditor.collagemaker.domain.usecase.aiphotos.AiPhotosUseCases;
import com.melvotix.ai.photoeditor.collagemaker.domain.usecase.elrino_qwen.ElrinoQwenUsecase;
import com.melvotix.ai.photoeditor.collagemaker.domain.usecase.elrino_qwen.ElrinoQwenVideoUsecase;
import com.melvotix.ai.photoeditor.collagemaker.domain.usecase.bgremover.BgRemoverUseCase;
import com.melvotix.ai.photoeditor.collagemaker.domain.usecase.bgremover.creditUseCase.CreditUseCase;
import com.melvotix.ai.photoeditor.collagemaker.domain.usecase.filters.FilterUseCases;
import com.melvotix.ai.photoeditor.collagemaker.domain.usecase.mywork.MyWorkUseCase;
import com.melvotix.ai.photoeditor.collagemaker.presentation.ServeyActivity;
import com.melvotix.ai.photoeditor.collagemaker.presentation.ServeyActivity_MembersInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.OnboardingActivity;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.OnboardingActivity_MembersInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.UninstallActivity;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.UninstallActivity_MembersInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.aiphotos.AiPhotosEditor;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.aiphotos.AiPhotosViewModel;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.aiphotos.AiPhotosViewModel_HiltModules;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.aiphotos.AiPhotosViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.aiphotos.AiPhotosViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.bg_remover.BGRemoverActivity;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.bg_remover.ClassicEditingActivity;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.bg_remover.ViewModelBGRemover;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.bg_remover.ViewModelBGRemover_HiltModules;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.bg_remover.ViewModelBGRemover_HiltModules_BindsModule_Binds_LazyMapKey;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.bg_remover.ViewModelBGRemover_HiltModules_KeyModule_Provide_LazyMapKey;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.collage.CollageBaseActivity;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.collage.FragmentCollageTemplates;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.collage.GridPhotoActivity;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.collage.ViewModelCollageEditor;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.collage.ViewModelCollageEditor_HiltModules;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.collage.ViewModelCollageEditor_HiltModules_BindsModule_Binds_LazyMapKey;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.collage.ViewModelCollageEditor_HiltModules_KeyModule_Provide_LazyMapKey;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.editor.EditorActivity;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.editor.ViewModelEditorActivity;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.editor.ViewModelEditorActivity_HiltModules;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.editor.ViewModelEditorActivity_HiltModules_BindsModule_Binds_LazyMapKey;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.editor.ViewModelEditorActivity_HiltModules_KeyModule_Provide_LazyMapKey;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.frames_editor.AllFramesEditorActivity;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.frames_editor.ViewModelAllFramesEditor;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.frames_editor.ViewModelAllFramesEditor_HiltModules;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.frames_editor.ViewModelAllFramesEditor_HiltModules_BindsModule_Binds_LazyMapKey;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.frames_editor.ViewModelAllFramesEditor_HiltModules_KeyModule_Provide_LazyMapKey;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.hair_style_editor.HairStyleEditor;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.home.HomeActivity;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.home.HomeActivity_MembersInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap.ActivityIAP;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap.IAPViewModel;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap.IAPViewModel_HiltModules;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap.IAPViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap.IAPViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap.ai.ActivityIAPQwenAi;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap.ai.IapCoinsActivityQwenAi;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ShareImageActivity;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ShareImageViewModel;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ShareImageViewModel_HiltModules;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ShareImageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ShareImageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.splash.SplashViewModel;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.splash.SplashViewModel_HiltModules;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.splash.SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.splash.SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.splash.StartActivity;
import com.melvotix.ai.photoeditor.collagemaker.presentation.activities.splash.StartActivity_MembersInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.daily_reward.RewardCenter2;
import com.melvotix.ai.photoeditor.collagemaker.presentation.daily_reward.RewardCenterFragment;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ElrinoPromptViewModel;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ElrinoPromptViewModel_HiltModules;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ElrinoPromptViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ElrinoPromptViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.ElrinoPromptFragment;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.ElrinoQwenFragment;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.ElrinoQwenResultFragment;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.ElrinoQwenResultViewModel;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.ElrinoQwenResultViewModel_HiltModules;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.ElrinoQwenResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.ElrinoQwenResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.ElrinoQwenViewModel;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.ElrinoQwenViewModel_HiltModules;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.ElrinoQwenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.ElrinoQwenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.FragmentImagePickerAi;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.FragmentImagePickerAi_MembersInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video.ElrinoQwenVideoViewModel;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video.ElrinoQwenVideoViewModel_HiltModules;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video.ElrinoQwenVideoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video.ElrinoQwenVideoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video.ElrinoVideoPromptFragment;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video.GeneratedVideoFragment;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video.ImgToVidPreviewFragment;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.report.ReportBottomsheetFragment;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover.FragmentAIBGRemover;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover.FragmentAIBGRemoverEraser;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover.FragmentAIBGRemoverViewModel;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover.FragmentAIBGRemoverViewModel_HiltModules;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover.FragmentAIBGRemoverViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover.FragmentAIBGRemoverViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover.FragmentBGRemoverHome;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover.FragmentEraserBGsDetail;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover.FragmentImagePickerBGRemover;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover.FragmentImagePickerBGRemover_MembersInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover.FragmentSeeAllAI;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.collage.FragmentImagePickerCollage;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.collage.FragmentImagePickerCollage_MembersInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.collage.dynamic.PuzzleCollageViewActivity;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.cropper.FragmentCropper;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.cropper.ViewModelCropper;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.cropper.ViewModelCropper_HiltModules;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.cropper.ViewModelCropper_HiltModules_BindsModule_Binds_LazyMapKey;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.cropper.ViewModelCropper_HiltModules_KeyModule_Provide_LazyMapKey;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.editor.FragmentImagePickerEditor;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.editor.FragmentImagePickerEditor_MembersInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.filters.FragmentFilters;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.filters.ViewModelFilters;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.filters.ViewModelFilters_HiltModules;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.filters.ViewModelFilters_HiltModules_BindsModule_Binds_LazyMapKey;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.filters.ViewModelFilters_HiltModules_KeyModule_Provide_LazyMapKey;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.FragmentFrames;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.FragmentFramesBottom;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.FragmentImagePickerFrames;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.FragmentImagePickerFrames_MembersInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.FramesViewModel;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.FramesViewModel_HiltModules;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.FramesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.FramesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.language.LanguageActivity;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.language.LanguageActivity_MembersInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.my_croper.MyCropeFragment;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.mywork.FragmentMyWork;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.mywork.FragmentMyWork_MembersInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.mywork.MyWorkViewModel;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.mywork.MyWorkViewModel_HiltModules;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.mywork.MyWorkViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.mywork.MyWorkViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.mywork.avatar.AvatarBottomsheetFragment;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.onboarding.OnboardViewModel;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.onboarding.OnboardViewModel_HiltModules;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.onboarding.OnboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.onboarding.OnboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.onboarding.option.OnboardOptionsFragment;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.onboarding.selection.OnboardImageSelectionFragment;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.onboarding.slider.OnboardSliderFragment1;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.onboarding.slider.OnboardSliderFragment1NewUi;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.onboarding.slider.OnboardSliderFragment2;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.onboarding.slider.OnboardSliderFragment3;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.onboarding.slider.OnboardSliderPagerFragment;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.onboarding.template.OnboardTemplateFragment;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.open_screen.OpenScreenActivity;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.open_screen.OpenScreenActivity_MembersInjector;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.preview_screen.PreviewScreenAIFragment;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.preview_screen.PreviewScreenFragment;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.rotate.RotateFragment;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.rotate.ViewModelRotate;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.rotate.ViewModelRotate_HiltModules;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.rotate.ViewModelRotate_HiltModules_BindsModule_Binds_LazyMapKey;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.rotate.ViewModelRotate_HiltModules_KeyModule_Provide_LazyMapKey;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.stickers.FragmentStickers;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.stickers.ViewModelStickers;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.stickers.ViewModelStickers_HiltModules;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.stickers.ViewModelStickers_HiltModules_BindsModule_Binds_LazyMapKey;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.stickers.ViewModelStickers_HiltModules_KeyModule_Provide_LazyMapKey;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.text.TextFragment;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.text.ViewModelTextFragment;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.text.ViewModelTextFragment_HiltModules;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.text.ViewModelTextFragment_HiltModules_BindsModule_Binds_LazyMapKey;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.text.ViewModelTextFragment_HiltModules_KeyModule_Provide_LazyMapKey;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.tools.AdjustmentFragment;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.tools.ViewModelAdjustment;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.tools.ViewModelAdjustment_HiltModules;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.tools.ViewModelAdjustment_HiltModules_BindsModule_Binds_LazyMapKey;
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.tools.ViewModelAdjustment_HiltModules_KeyModule_Provide_LazyMapKey;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Holds no state of its own. The private constructor leaves builder() as the only way in, and
 * everything built lives in the SingletonCImpl that Builder.build() returns.
 */
public final class DaggerMyApplication_HiltComponents_SingletonC {
  private DaggerMyApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh Builder on each call. Two builders share nothing, so two built graphs would
   * each hold their own database handle, HTTP clients and DataStoreManager.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances before the singleton component exists. Every field starts null.
   * build() replaces each null with a module made by its no-argument constructor, except
   * applicationContextModule, which has no default and must be supplied.
   */
  public static final class Builder {
    private AiPhotosModules aiPhotosModules;

    private ElrinoQwenModule elrinoQwenModule;

    private ElrinoQwenVideoModule elrinoQwenVideoModule;

    private AppModules appModules;

    private CreditSystemModule creditSystemModule;

    private BgRemoverModule bgRemoverModule;

    private NetworkModules networkModules;

    private XilliModules xilliModules;

    /**
     * The only module build() insists on. It is the source of the application context and the
     * Application object that many recipes below read.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * The argument is null-checked and then dropped. No recipe in this graph reads
     * VirtualTryOnModule, so nothing is stored and passing one changes nothing. A null argument
     * still throws NullPointerException from checkNotNull.
     */
    @Deprecated
    public Builder virtualTryOnModule(VirtualTryOnModule virtualTryOnModule) {
      Preconditions.checkNotNull(virtualTryOnModule);
      return this;
    }

    /**
     * Each setter rejects null with NullPointerException at the call rather than at build(). A
     * later call to the same setter overwrites the earlier module, so the last one given wins.
     */
    public Builder aiPhotosModules(AiPhotosModules aiPhotosModules) {
      this.aiPhotosModules = Preconditions.checkNotNull(aiPhotosModules);
      return this;
    }

    /**
     * Backs the Elrino image chain, ids 32 to 35 in the singleton switch.
     */
    public Builder elrinoQwenModule(ElrinoQwenModule elrinoQwenModule) {
      this.elrinoQwenModule = Preconditions.checkNotNull(elrinoQwenModule);
      return this;
    }

    /**
     * Backs the Elrino video chain, ids 28 to 31. Its client also reads the Chucker interceptor
     * from the credit module.
     */
    public Builder elrinoQwenVideoModule(ElrinoQwenVideoModule elrinoQwenVideoModule) {
      this.elrinoQwenVideoModule = Preconditions.checkNotNull(elrinoQwenVideoModule);
      return this;
    }

    /**
     * Backs the DAO (1), the database (2), the Context binding (8) and the CoroutineScope (16). A
     * custom AppModules therefore changes where local storage and the shared scope come from.
     */
    public Builder appModules(AppModules appModules) {
      this.appModules = Preconditions.checkNotNull(appModules);
      return this;
    }

    /**
     * Backs the credit chain, ids 23 to 27. This includes the Chucker interceptor (27), which the
     * video client (31) also reads, so a custom module here affects two chains.
     */
    public Builder creditSystemModule(CreditSystemModule creditSystemModule) {
      this.creditSystemModule = Preconditions.checkNotNull(creditSystemModule);
      return this;
    }

    /**
     * Backs the background-remover chain, ids 36 to 39.
     */
    public Builder bgRemoverModule(BgRemoverModule bgRemoverModule) {
      this.bgRemoverModule = Preconditions.checkNotNull(bgRemoverModule);
      return this;
    }

    /**
     * One NetworkModules instance serves the shared logging interceptor (6), the default Retrofit
     * chain (11 to 13) and the AI-photos chain (20 to 22). A module given here changes all three
     * at once.
     */
    public Builder networkModules(NetworkModules networkModules) {
      this.networkModules = Preconditions.checkNotNull(networkModules);
      return this;
    }

    /**
     * Backs the frames (10), stickers (18), MyWork (40) and filters (43) repositories. That mixes
     * two network-backed and two local repositories.
     */
    public Builder xilliModules(XilliModules xilliModules) {
      this.xilliModules = Preconditions.checkNotNull(xilliModules);
      return this;
    }

    /**
     * Required. If this setter was never called, build() throws IllegalStateException. The
     * database, DataStoreManager and most view models reach the app through this module.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Fills in defaults and then hands all nine modules to SingletonCImpl. Calling build() twice
     * on one Builder reuses the same module objects but yields two components with separate
     * singletons, because the cached providers live in each SingletonCImpl.
     */
    public MyApplication_HiltComponents.SingletonC build() {
      if (aiPhotosModules == null) {
        this.aiPhotosModules = new AiPhotosModules();
      }
      if (elrinoQwenModule == null) {
        this.elrinoQwenModule = new ElrinoQwenModule();
      }
      if (elrinoQwenVideoModule == null) {
        this.elrinoQwenVideoModule = new ElrinoQwenVideoModule();
      }
      if (appModules == null) {
        this.appModules = new AppModules();
      }
      // The requirement check sits between the default assignments. If it fails, the first four
      // defaults have already been written to the builder, but no component is created.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (bgRemoverModule == null) {
        this.bgRemoverModule = new BgRemoverModule();
      }
      if (creditSystemModule == null) {
        this.creditSystemModule = new CreditSystemModule();
      }
      if (networkModules == null) {
        this.networkModules = new NetworkModules();
      }
      if (xilliModules == null) {
        this.xilliModules = new XilliModules();
      }
      // The nine modules go in by position. Their types all differ, so any reordering shows up as
      // a compile error rather than a miswired graph.
      return new SingletonCImpl(aiPhotosModules, elrinoQwenModule, elrinoQwenVideoModule, appModules, applicationContextModule, bgRemoverModule, creditSystemModule, networkModules, xilliModules);
    }
  }

  /**
   * Application-wide component and root of every child scope. It keeps the modules for recipes
   * that run later and holds one provider field per singleton binding. Each child builder receives
   * this instance, which is how lower scopes reach the shared repositories and clients.
   */
  private static final class SingletonCImpl extends MyApplication_HiltComponents.SingletonC {
    /**
     * Modules are kept as fields, not just passed to initialize, because recipes call module
     * methods at get() time. That can be long after construction, whenever a binding is first
     * requested.
     */
    private final ApplicationContextModule applicationContextModule;

    private final XilliModules xilliModules;

    private final NetworkModules networkModules;

    private final AppModules appModules;

    private final AiPhotosModules aiPhotosModules;

    private final ElrinoQwenVideoModule elrinoQwenVideoModule;

    private final ElrinoQwenModule elrinoQwenModule;

    private final CreditSystemModule creditSystemModule;

    private final BgRemoverModule bgRemoverModule;

    /**
     * Self-reference handed to each SwitchingProvider and child builder. It is the same object as
     * this, so providers read the fields of this very component.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Provider fields are written once during construction and never reassigned. The four worker
     * assisted-factory providers (ids 0, 9, 14, 17) cache with SingleCheck; the rest use
     * DoubleCheck.
     */
    private Provider<WorkerAllFramesGraph_AssistedFactory> workerAllFramesGraph_AssistedFactoryProvider;

    private Provider<WorkerAllFrames_AssistedFactory> workerAllFrames_AssistedFactoryProvider;

    /**
     * Database handle, id 2. Only the DAO recipe (1) reads it, so the database object is built on
     * the first DAO request and not before.
     */
    private Provider<AppDatabase> getAppDatabaseProvider;

    /**
     * DAO, id 1. All four worker factories read it, as do the ElrinoPrompt, Frames, Filters and
     * Stickers view models, so they all share one instance.
     */
    private Provider<FramesDao> getAppDaoProvider;

    /**
     * Context binding from AppModules, id 8. The GraphQL client and cache and the MyWork and
     * filters data sources read it. The database and DataStoreManager recipes bypass it and take
     * the context directly from ApplicationContextModule.
     */
    private Provider<Context> getContextProvider;

    /**
     * Client for the Apollo chain, id 5. There are seven OkHttpClient providers (ids 5, 13, 22,
     * 26, 31, 35, 39), each in its own field. Each chain therefore builds and keeps its own
     * client.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Apollo client, id 4. It is shared by GraphFramesRepository (3) and AuthRepository (42), so
     * whichever is requested first builds the GraphQL stack for both.
     */
    private Provider<ApolloClient> provideApolloProvider;

    /**
     * Single CoroutineScope, id 16, built on the default dispatcher. The only reader here is
     * DataStoreManager.
     */
    private Provider<CoroutineScope> providesCoroutineScopeProvider;

    /**
     * HTTP cache built from the Context binding, id 7. Only the GraphQL client (5) reads it.
     */
    private Provider<Cache> provideHttpCacheProvider;

    /**
     * GraphFramesRepository, id 3. It is read by the WorkerAllFramesGraph and WorkerStickerGraph
     * factories when they create workers.
     */
    private Provider<GraphFramesRepository> provideGraphFrameRepositoryProvider;

    /**
     * One interceptor instance, id 6, shared by six clients: 5, 13, 22, 31, 35 and 39. The credit
     * client (26) is the only one built without it.
     */
    private Provider<HttpLoggingInterceptor> providesHttpLoggingInterceptorProvider;

    /**
     * Service of the default Retrofit chain, id 11. The frames (10) and stickers (18) repositories
     * are both built over this one instance.
     */
    private Provider<RetrofitServiceInterfaceXilli> getRetroServiceInstanceProvider;

    private Provider<Retrofit> getRetroInstanceProvider;

    /**
     * Client 13 of the default chain. It takes only the logging interceptor, with no cache or
     * Context.
     */
    private Provider<OkHttpClient> providesOkHttpClientProvider;

    /**
     * FramesRepository, id 10. It is read by the WorkerAllFrames factory.
     */
    private Provider<FramesRepository> provideFramesRepositoryProvider;

    /**
     * Single DataStoreManager, id 15. It is shared by the application, seven activities, six
     * fragments, three view models and both sticker workers. Its first request also builds the
     * scope of id 16.
     */
    private Provider<DataStoreManager> dataStoreManagerProvider;

    /**
     * Factory for WorkerStickerGraph, id 14. Its create() pulls DataStoreManager as well as the
     * GraphQL repository.
     */
    private Provider<WorkerStickerGraph_AssistedFactory> workerStickerGraph_AssistedFactoryProvider;

    /**
     * StickersRemoteRepository, id 18. It is read by the WorkerStickerHeaders factory.
     */
    private Provider<StickersRemoteRepository> provideStickersRemoteRepositoryProvider;

    private Provider<WorkerStickerHeaders_AssistedFactory> workerStickerHeaders_AssistedFactoryProvider;

    /**
     * AiPhotosRepository, id 19. It sits at the top of the AI-photos chain and is read through
     * aiPhotosUseCases().
     */
    private Provider<AiPhotosRepository> provideAiPhotosRepositoryProvider;

    private Provider<RetrofitServiceInterfaceAIPhotos> getAIPhotosRetroServiceInstanceProvider;

    private Provider<Retrofit> getRetroInstanceAIPhotosProvider;

    /**
     * Client 22 of the AI-photos chain. Like client 13, it takes only the shared logging
     * interceptor.
     */
    private Provider<OkHttpClient> providesOkHttpClientAIPhotosProvider;

    private Provider<CreditRepository> provideCreditSystemRepositoryProvider;

    /**
     * Chucker interceptor, id 27. Both the credit client (26) and the video client (31) read it,
     * so they share one instance.
     */
    private Provider<ChuckerInterceptor> providesChuckInterceptorProvider;

    /**
     * The suffixes 2, 3 and 4 on provider names tell same-named module methods apart: 2 is the
     * credit chain, 3 the Elrino image chain, 4 the background-remover chain.
     */
    private Provider<RetrofitServiceCredit> getRetroServiceInstanceProvider2;

    private Provider<Retrofit> getRetroInstanceProvider2;

    private Provider<OkHttpClient> providesOkHttpClientProvider2;

    /**
     * Video repository, id 28. It is read through elrinoQwenVideoUsecase().
     */
    private Provider<ElrinoQwenVideoRepository> provideElrinoQwenVideoModuleProvider;

    private Provider<RetrofitServiceElrinoVideo> getVideoRetroServiceInstanceProvider;

    private Provider<Retrofit> getVideoRetroInstanceProvider;

    private Provider<OkHttpClient> providesVideoOkHttpClientProvider;

    /**
     * Elrino image repository, id 32. It is read through elrinoQwenUsecase() by two view models.
     */
    private Provider<ElrinoQwenRepository> provideElrinoQwenModuleProvider;

    private Provider<RetrofitServiceElrino> getRetroServiceInstanceProvider3;

    private Provider<Retrofit> getRetroInstanceProvider3;

    private Provider<OkHttpClient> providesOkHttpClientProvider3;

    /**
     * Background-remover repository, id 36. It is read through bgRemoverUseCase().
     */
    private Provider<BgRemoverRepository> provideBgRemoverRepositoryProvider;

    private Provider<RetrofitServiceBgRemover> getRetroServiceInstanceProvider4;

    private Provider<Retrofit> getRetroInstanceProvider4;

    private Provider<OkHttpClient> providesOkHttpClientProvider4;

    /**
     * MyWork repository, id 40. It rests on a local image source instead of a network chain.
     */
    private Provider<MyWorkRepository> provideMyWorkRepositoryProvider;

    private Provider<MyWorkImageSource> myWorkImageSourceProvider;

    /**
     * AuthRepository, id 42. Only SplashViewModel consumes it, and it receives this provider
     * itself rather than an instance.
     */
    private Provider<AuthRepository> provideAuthRepositoryProvider;

    private Provider<FiltersRepository> provideFiltersRepositoryProvider;

    /**
     * Local filters source, id 44. It is the only input of FiltersRepository apart from the
     * dispatcher.
     */
    private Provider<LocalFiltersDataSource> localFiltersDataSourceProvider;

    /**
     * Stores the modules before assigning providers, because SwitchingProvider.get() reads them
     * through singletonCImpl. No provider is called during construction, so nothing in the graph
     * is built until the first get().
     */
    private SingletonCImpl(AiPhotosModules aiPhotosModulesParam,
        ElrinoQwenModule elrinoQwenModuleParam, ElrinoQwenVideoModule elrinoQwenVideoModuleParam,
        AppModules appModulesParam, ApplicationContextModule applicationContextModuleParam,
        BgRemoverModule bgRemoverModuleParam, CreditSystemModule creditSystemModuleParam,
        NetworkModules networkModulesParam, XilliModules xilliModulesParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.xilliModules = xilliModulesParam;
      this.networkModules = networkModulesParam;
      this.appModules = appModulesParam;
      this.aiPhotosModules = aiPhotosModulesParam;
      this.elrinoQwenVideoModule = elrinoQwenVideoModuleParam;
      this.elrinoQwenModule = elrinoQwenModuleParam;
      this.creditSystemModule = creditSystemModuleParam;
      this.bgRemoverModule = bgRemoverModuleParam;
      // The provider setup is split across two methods. Both must finish before this object is
      // used: a get() that reached a still-unassigned field would throw NullPointerException.
      initialize(aiPhotosModulesParam, elrinoQwenModuleParam, elrinoQwenVideoModuleParam, appModulesParam, applicationContextModuleParam, bgRemoverModuleParam, creditSystemModuleParam, networkModulesParam, xilliModulesParam);
      initialize2(aiPhotosModulesParam, elrinoQwenModuleParam, elrinoQwenVideoModuleParam, appModulesParam, applicationContextModuleParam, bgRemoverModuleParam, creditSystemModuleParam, networkModulesParam, xilliModulesParam);

    }

    /**
     * Wraps each SwitchingProvider in a caching provider. Assignment order does not matter for
     * correctness, because a provider reads other fields only when get() runs, after both methods
     * are done. DoubleCheck builds at most one instance even when threads race, and a recipe that
     * throws caches nothing, so the next get() retries.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AiPhotosModules aiPhotosModulesParam,
        final ElrinoQwenModule elrinoQwenModuleParam,
        final ElrinoQwenVideoModule elrinoQwenVideoModuleParam, final AppModules appModulesParam,
        final ApplicationContextModule applicationContextModuleParam,
        final BgRemoverModule bgRemoverModuleParam, final CreditSystemModule creditSystemModuleParam,
        final NetworkModules networkModulesParam, final XilliModules xilliModulesParam) {
      // Ids are switch keys inside SwitchingProvider.get(), not a build order. The database is id
      // 2, while the DAO that reads it is id 1 and is assigned on the next line.
      this.getAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 2));
      this.getAppDaoProvider = DoubleCheck.provider(new SwitchingProvider<FramesDao>(singletonCImpl, 1));
      this.providesHttpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 6));
      this.getContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(singletonCImpl, 8));
      this.provideHttpCacheProvider = DoubleCheck.provider(new SwitchingProvider<Cache>(singletonCImpl, 7));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 5));
      this.provideApolloProvider = DoubleCheck.provider(new SwitchingProvider<ApolloClient>(singletonCImpl, 4));
      this.provideGraphFrameRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GraphFramesRepository>(singletonCImpl, 3));
      // SingleCheck caches without locking, so two threads racing on the first get() may each
      // create a factory. These factories keep nothing but the singletonCImpl reference, so either
      // one creates workers the same way.
      this.workerAllFramesGraph_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<WorkerAllFramesGraph_AssistedFactory>(singletonCImpl, 0));
      this.providesOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 13));
      this.getRetroInstanceProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 12));
      this.getRetroServiceInstanceProvider = DoubleCheck.provider(new SwitchingProvider<RetrofitServiceInterfaceXilli>(singletonCImpl, 11));
      this.provideFramesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FramesRepository>(singletonCImpl, 10));
      this.workerAllFrames_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<WorkerAllFrames_AssistedFactory>(singletonCImpl, 9));
      // Scope before DataStoreManager here only by position. The manager's recipe (15) fetches the
      // scope at get() time either way.
      this.providesCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 16));
      this.dataStoreManagerProvider = DoubleCheck.provider(new SwitchingProvider<DataStoreManager>(singletonCImpl, 15));
      // Sticker-worker factories come after the DataStoreManager field so the block reads in
      // dependency order. Correctness does not depend on it.
      this.workerStickerGraph_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<WorkerStickerGraph_AssistedFactory>(singletonCImpl, 14));
      this.provideStickersRemoteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<StickersRemoteRepository>(singletonCImpl, 18));
      this.workerStickerHeaders_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<WorkerStickerHeaders_AssistedFactory>(singletonCImpl, 17));
      // The AI-photos chain, 22 up to 19: client, Retrofit, service, repository. Each reads the
      // next one down through its field at get() time.
      this.providesOkHttpClientAIPhotosProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 22));
      this.getRetroInstanceAIPhotosProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 21));
      this.getAIPhotosRetroServiceInstanceProvider = DoubleCheck.provider(new SwitchingProvider<RetrofitServiceInterfaceAIPhotos>(singletonCImpl, 20));
      this.provideAiPhotosRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AiPhotosRepository>(singletonCImpl, 19));
      this.providesChuckInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<ChuckerInterceptor>(singletonCImpl, 27));
      // Only a field assignment. The client's get() cannot run before initialize2 completes, so
      // its Chucker dependency (27) and the rest of its chain are in place by the time anything
      // asks for it.
      this.providesOkHttpClientProvider2 = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 26));
    }

    /**
     * Assigns the rest: the credit Retrofit, service and repository, the video, Elrino and
     * background-remover chains, the MyWork and filters repositories and AuthRepository. The
     * credit chain spans both methods, because id 26 is set in initialize while 25, 24 and 23 are
     * set here.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final AiPhotosModules aiPhotosModulesParam,
        final ElrinoQwenModule elrinoQwenModuleParam,
        final ElrinoQwenVideoModule elrinoQwenVideoModuleParam, final AppModules appModulesParam,
        final ApplicationContextModule applicationContextModuleParam,
        final BgRemoverModule bgRemoverModuleParam, final CreditSystemModule creditSystemModuleParam,
        final NetworkModules networkModulesParam, final XilliModules xilliModulesParam) {
      this.getRetroInstanceProvider2 = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 25));
      this.getRetroServiceInstanceProvider2 = DoubleCheck.provider(new SwitchingProvider<RetrofitServiceCredit>(singletonCImpl, 24));
      this.provideCreditSystemRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CreditRepository>(singletonCImpl, 23));
      // The video client (31) reads the logging interceptor (6) and the Chucker interceptor (27),
      // both assigned in initialize. Its first get() therefore reuses those shared instances
      // instead of making new ones.
      this.providesVideoOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 31));
      this.getVideoRetroInstanceProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 30));
      this.getVideoRetroServiceInstanceProvider = DoubleCheck.provider(new SwitchingProvider<RetrofitServiceElrinoVideo>(singletonCImpl, 29));
      this.provideElrinoQwenVideoModuleProvider = DoubleCheck.provider(new SwitchingProvider<ElrinoQwenVideoRepository>(singletonCImpl, 28));
      // The Elrino image chain (35 to 32) is separate from the video chain. The two share only the
      // logging interceptor, so each has its own client, Retrofit and service.
      this.providesOkHttpClientProvider3 = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 35));
      this.getRetroInstanceProvider3 = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 34));
      this.getRetroServiceInstanceProvider3 = DoubleCheck.provider(new SwitchingProvider<RetrofitServiceElrino>(singletonCImpl, 33));
      this.provideElrinoQwenModuleProvider = DoubleCheck.provider(new SwitchingProvider<ElrinoQwenRepository>(singletonCImpl, 32));
      // The background-remover chain, 39 to 36, has the same four-step shape as the others. Its
      // client carries only the logging interceptor.
      this.providesOkHttpClientProvider4 = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 39));
      this.getRetroInstanceProvider4 = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 38));
      this.getRetroServiceInstanceProvider4 = DoubleCheck.provider(new SwitchingProvider<RetrofitServiceBgRemover>(singletonCImpl, 37));
      this.provideBgRemoverRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BgRemoverRepository>(singletonCImpl, 36));
      // The MyWork source reads the Context binding (8) assigned in initialize. Building the
      // MyWork repository therefore never touches the network stack.
      this.myWorkImageSourceProvider = DoubleCheck.provider(new SwitchingProvider<MyWorkImageSource>(singletonCImpl, 41));
      this.provideMyWorkRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MyWorkRepository>(singletonCImpl, 40));
      // AuthRepository reuses the Apollo client (4). If GraphFramesRepository was requested
      // earlier, the whole GraphQL stack is already cached when this is first built.
      this.provideAuthRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AuthRepository>(singletonCImpl, 42));
      this.localFiltersDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<LocalFiltersDataSource>(singletonCImpl, 44));
      // The filters repository depends on the local source (44) and the IO dispatcher only.
      this.provideFiltersRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FiltersRepository>(singletonCImpl, 43));
    }

    /**
     * Called with the application instance. It delegates to injectMyApplication2, which sets the
     * worker factory and DataStoreManager fields.
     */
    @Override
    public void injectMyApplication(MyApplication myApplication) {
      injectMyApplication2(myApplication);
    }

    /**
     * An empty set contributes no value for the fragment getContext fix flag, so Hilt falls back
     * to its default behavior.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Every call returns a new builder. The retained component it builds is new too, while the
     * singleton it points at stays shared.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Service components are built from the singleton directly, with no retained or activity
     * component in between.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * hiltWorkerFactory() is called on each injection rather than cached in a field. The map it
     * receives holds the cached assisted-factory providers, so workers are built from the same
     * shared repositories every time.
     */
    private MyApplication injectMyApplication2(MyApplication instance) {
      MyApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      MyApplication_MembersInjector.injectDataStoreManager(instance, dataStoreManagerProvider.get());
      return instance;
    }

    /**
     * Keys are fully qualified worker class names as strings. HiltWorkerFactory looks up the class
     * name it is asked for, and a name that is not a key gets no worker from this factory, so
     * renaming or moving a worker class needs a matching key. The raw casts fit each specific
     * provider type to the map's wildcard value. ImmutableMap.of throws IllegalArgumentException
     * on a duplicate key.
     */
    Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.melvotix.ai.photoeditor.collagemaker.data.worker.WorkerAllFramesGraph", (javax.inject.Provider) workerAllFramesGraph_AssistedFactoryProvider, "com.melvotix.ai.photoeditor.collagemaker.data.worker.WorkerAllFrames", (javax.inject.Provider) workerAllFrames_AssistedFactoryProvider, "com.melvotix.ai.photoeditor.collagemaker.data.worker.sticker.WorkerStickerGraph", (javax.inject.Provider) workerStickerGraph_AssistedFactoryProvider, "com.melvotix.ai.photoeditor.collagemaker.data.worker.sticker.WorkerStickerHeaders", (javax.inject.Provider) workerStickerHeaders_AssistedFactoryProvider);
    }

    /**
     * Example: a request for WorkerAllFrames hits provider 9. Its factory's create() builds the
     * worker with the DAO (1, which first builds 2) and FramesRepository (10, which goes through
     * 11, 12 and 13 down to the interceptor 6).
     */
    HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    /**
     * One class serves every singleton binding, and id selects the recipe in get(). It does not
     * cache anything itself; caching comes from the DoubleCheck or SingleCheck wrapper, so calling
     * get() on a bare instance builds a new object each time.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case fetches its dependencies through the outer cached providers, so dependencies
        // are built recursively on first use. Example: the first GraphFramesRepository request (3)
        // asks Apollo (4), which asks client 5. The client asks the interceptor (6), the cache (7,
        // which asks Context 8) and Context 8 again, which is by then cached.
        switch (id) {
          case 0: // com.melvotix.ai.photoeditor.collagemaker.data.worker.WorkerAllFramesGraph_AssistedFactory
          // Returns a factory, not a worker. Each create() builds a new WorkerAllFramesGraph and
          // resolves the DAO and GraphFramesRepository at that moment; the context and worker
          // parameters come from the caller on each run.
          return (T) new WorkerAllFramesGraph_AssistedFactory() {
            @Override
            public WorkerAllFramesGraph create(Context context, WorkerParameters workerParams) {
              // The IO dispatcher comes from a static method call here and in every other recipe
              // that takes it, rather than from a cached field.
              return new WorkerAllFramesGraph(context, workerParams, singletonCImpl.getAppDaoProvider.get(), singletonCImpl.provideGraphFrameRepositoryProvider.get(), Dispatchers_ProvidesIoDispatcherFactory.providesIoDispatcher());
            }
          };

          case 1: // com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.db.FramesDao
          // Reads the database through its cached provider, so the first DAO request also builds
          // the database (2). Later DAO requests get the DoubleCheck-cached DAO without calling
          // the module again.
          return (T) AppModules_GetAppDaoFactory.getAppDao(singletonCImpl.appModules, singletonCImpl.getAppDatabaseProvider.get());

          case 2: // com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.db.AppDatabase
          // Takes the application context straight from ApplicationContextModule, not from the
          // Context binding (8). The database therefore does not depend on AppModules.getContext.
          return (T) AppModules_GetAppDatabaseFactory.getAppDatabase(singletonCImpl.appModules, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // com.melvotix.ai.photoeditor.collagemaker.domain.repository.graph_ql.GraphFramesRepository
          return (T) GraphQLModule_ProvideGraphFrameRepositoryFactory.provideGraphFrameRepository(singletonCImpl.provideApolloProvider.get(), Dispatchers_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 4: // com.apollographql.apollo.ApolloClient
          return (T) GraphQLModule_ProvideApolloFactory.provideApollo(singletonCImpl.provideOkHttpClientProvider.get());

          case 5: // okhttp3.OkHttpClient
          // Three inputs for the GraphQL client: the shared logging interceptor, the HTTP cache
          // (7) and the Context (8).
          return (T) GraphQLModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.providesHttpLoggingInterceptorProvider.get(), singletonCImpl.provideHttpCacheProvider.get(), singletonCImpl.getContextProvider.get());

          case 6: // okhttp3.logging.HttpLoggingInterceptor
          // The interceptor is built from NetworkModules even though the GraphQL, video, Elrino
          // and background-remover clients also use it. Replacing NetworkModules changes logging
          // for all six clients.
          return (T) NetworkModules_ProvidesHttpLoggingInterceptorFactory.providesHttpLoggingInterceptor(singletonCImpl.networkModules);

          case 7: // okhttp3.Cache
          // The cache needs the Context (8). Because that binding is DoubleCheck-cached, the cache
          // and the client reading it get the same Context object.
          return (T) GraphQLModule_ProvideHttpCacheFactory.provideHttpCache(singletonCImpl.getContextProvider.get());

          case 8: // android.content.Context
          // AppModules receives the application context and returns the Context binding used by
          // ids 5, 7, 41 and 44.
          return (T) AppModules_GetContextFactory.getContext(singletonCImpl.appModules, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // com.melvotix.ai.photoeditor.collagemaker.data.worker.WorkerAllFrames_AssistedFactory
          // Same pattern as case 0. This factory creates WorkerAllFrames over FramesRepository
          // from the default Retrofit chain instead of the GraphQL repository.
          return (T) new WorkerAllFrames_AssistedFactory() {
            @Override
            public WorkerAllFrames create(Context context, WorkerParameters workerParams) {
              return new WorkerAllFrames(context, workerParams, singletonCImpl.getAppDaoProvider.get(), singletonCImpl.provideFramesRepositoryProvider.get(), Dispatchers_ProvidesIoDispatcherFactory.providesIoDispatcher());
            }
          };

          case 10: // com.melvotix.ai.photoeditor.collagemaker.domain.repository.frames.FramesRepository
          // FramesRepository and StickersRemoteRepository (18) are built over the same
          // RetrofitServiceInterfaceXilli instance. The first of them to be built creates chain 11
          // to 13 for both.
          return (T) XilliModules_ProvideFramesRepositoryFactory.provideFramesRepository(singletonCImpl.xilliModules, singletonCImpl.getRetroServiceInstanceProvider.get(), Dispatchers_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 11: // com.melvotix.ai.photoeditor.collagemaker.data.remote.api.RetrofitServiceInterfaceXilli
          return (T) NetworkModules_GetRetroServiceInstanceFactory.getRetroServiceInstance(singletonCImpl.networkModules, singletonCImpl.getRetroInstanceProvider.get());

          case 12: // retrofit2.Retrofit
          // Retrofit 12 wraps client 13. It is the only Retrofit built by
          // NetworkModules.getRetroInstance, and 21 comes from a separate module method.
          return (T) NetworkModules_GetRetroInstanceFactory.getRetroInstance(singletonCImpl.networkModules, singletonCImpl.providesOkHttpClientProvider.get());

          case 13: // okhttp3.OkHttpClient
          // Client 13 reads only the logging interceptor. Unlike client 5, it gets no cache or
          // Context.
          return (T) NetworkModules_ProvidesOkHttpClientFactory.providesOkHttpClient(singletonCImpl.networkModules, singletonCImpl.providesHttpLoggingInterceptorProvider.get());

          case 14: // com.melvotix.ai.photoeditor.collagemaker.data.worker.sticker.WorkerStickerGraph_AssistedFactory
          // Each create() call builds a new WorkerStickerGraph. A first call also builds the
          // GraphQL chain (3 to 8) and DataStoreManager with its scope (15 and 16) if they are not
          // cached yet.
          return (T) new WorkerStickerGraph_AssistedFactory() {
            @Override
            public WorkerStickerGraph create(Context context, WorkerParameters workerParams) {
              return new WorkerStickerGraph(context, workerParams, singletonCImpl.getAppDaoProvider.get(), singletonCImpl.provideGraphFrameRepositoryProvider.get(), Dispatchers_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.dataStoreManagerProvider.get());
            }
          };

          case 15: // com.melvotix.ai.photoeditor.collagemaker.core.common.DataStoreManager
          // DataStoreManager is constructed directly, with the application context and the shared
          // scope. Its cache means every holder writes through one manager.
          return (T) new DataStoreManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesCoroutineScopeProvider.get());

          case 16: // kotlinx.coroutines.CoroutineScope
          // The scope is made once from the default dispatcher. It is DoubleCheck-cached, and its
          // only reader is the single DataStoreManager.
          return (T) AppModules_ProvidesCoroutineScopeFactory.providesCoroutineScope(singletonCImpl.appModules, Dispatchers_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher());

          case 17: // com.melvotix.ai.photoeditor.collagemaker.data.worker.sticker.WorkerStickerHeaders_AssistedFactory
          // The headers worker differs from the graph worker: it takes StickersRemoteRepository
          // (18) rather than GraphFramesRepository. Creating one therefore builds the default
          // Retrofit chain, not the GraphQL one.
          return (T) new WorkerStickerHeaders_AssistedFactory() {
            @Override
            public WorkerStickerHeaders create(Context context, WorkerParameters workerParams) {
              return new WorkerStickerHeaders(context, workerParams, singletonCImpl.getAppDaoProvider.get(), singletonCImpl.provideStickersRemoteRepositoryProvider.get(), Dispatchers_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.dataStoreManagerProvider.get());
            }
          };

          case 18: // com.melvotix.ai.photoeditor.collagemaker.domain.repository.stickers.StickersRemoteRepository
          return (T) XilliModules_ProvideStickersRemoteRepositoryFactory.provideStickersRemoteRepository(singletonCImpl.xilliModules, singletonCImpl.getRetroServiceInstanceProvider.get(), Dispatchers_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 19: // com.melvotix.ai.photoeditor.collagemaker.domain.repository.aiphotos.AiPhotosRepository
          // Top of the AI-photos chain. The first request builds 20, 21 and 22, and reuses 6 if it
          // is already cached.
          return (T) AiPhotosModules_ProvideAiPhotosRepositoryFactory.provideAiPhotosRepository(singletonCImpl.aiPhotosModules, singletonCImpl.getAIPhotosRetroServiceInstanceProvider.get(), Dispatchers_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 20: // com.melvotix.ai.photoeditor.collagemaker.data.remote.api.RetrofitServiceInterfaceAIPhotos
          return (T) NetworkModules_GetAIPhotosRetroServiceInstanceFactory.getAIPhotosRetroServiceInstance(singletonCImpl.networkModules, singletonCImpl.getRetroInstanceAIPhotosProvider.get());

          case 21: // retrofit2.Retrofit
          // Retrofit 21 wraps the AI-photos client 22. It is separate from Retrofit 12, so the two
          // chains never share a client.
          return (T) NetworkModules_GetRetroInstanceAIPhotosFactory.getRetroInstanceAIPhotos(singletonCImpl.networkModules, singletonCImpl.providesOkHttpClientAIPhotosProvider.get());

          case 22: // okhttp3.OkHttpClient
          return (T) NetworkModules_ProvidesOkHttpClientAIPhotosFactory.providesOkHttpClientAIPhotos(singletonCImpl.networkModules, singletonCImpl.providesHttpLoggingInterceptorProvider.get());

          case 23: // com.melvotix.ai.photoeditor.collagemaker.domain.repository.aiphotos.CreditRepository
          // Top of the credit chain. The first request builds 24, 25, 26 and 27 in turn.
          return (T) CreditSystemModule_ProvideCreditSystemRepositoryFactory.provideCreditSystemRepository(singletonCImpl.creditSystemModule, singletonCImpl.getRetroServiceInstanceProvider2.get(), Dispatchers_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 24: // com.melvotix.ai.photoeditor.collagemaker.data.remote.api.RetrofitServiceCredit
          return (T) CreditSystemModule_GetRetroServiceInstanceFactory.getRetroServiceInstance(singletonCImpl.creditSystemModule, singletonCImpl.getRetroInstanceProvider2.get());

          case 25: // retrofit2.Retrofit
          return (T) CreditSystemModule_GetRetroInstanceFactory.getRetroInstance(singletonCImpl.creditSystemModule, singletonCImpl.providesOkHttpClientProvider2.get());

          case 26: // okhttp3.OkHttpClient
          // The credit client takes only the Chucker interceptor, with no logging interceptor. It
          // is the only client of the seven built that way.
          return (T) CreditSystemModule_ProvidesOkHttpClientFactory.providesOkHttpClient(singletonCImpl.creditSystemModule, singletonCImpl.providesChuckInterceptorProvider.get());

          case 27: // com.chuckerteam.chucker.api.ChuckerInterceptor
          // Calls the instance method on the stored module directly, with no factory class in
          // between. A CreditSystemModule passed to the builder therefore decides what this
          // returns.
          return (T) singletonCImpl.creditSystemModule.providesChuckInterceptor();

          case 28: // com.melvotix.ai.photoeditor.collagemaker.domain.repository.elrino_qwen.ElrinoQwenVideoRepository
          // Top of the video chain, 28 to 31. It is reached through elrinoQwenVideoUsecase().
          return (T) ElrinoQwenVideoModule_ProvideElrinoQwenVideoModuleFactory.provideElrinoQwenVideoModule(singletonCImpl.elrinoQwenVideoModule, singletonCImpl.getVideoRetroServiceInstanceProvider.get(), Dispatchers_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 29: // com.melvotix.ai.photoeditor.collagemaker.data.remote.api.RetrofitServiceElrinoVideo
          return (T) ElrinoQwenVideoModule_GetVideoRetroServiceInstanceFactory.getVideoRetroServiceInstance(singletonCImpl.elrinoQwenVideoModule, singletonCImpl.getVideoRetroInstanceProvider.get());

          case 30: // retrofit2.Retrofit
          return (T) ElrinoQwenVideoModule_GetVideoRetroInstanceFactory.getVideoRetroInstance(singletonCImpl.elrinoQwenVideoModule, singletonCImpl.providesVideoOkHttpClientProvider.get());

          case 31: // okhttp3.OkHttpClient
          // The video client is the only one that takes two interceptors: logging (6) and Chucker
          // (27).
          return (T) ElrinoQwenVideoModule_ProvidesVideoOkHttpClientFactory.providesVideoOkHttpClient(singletonCImpl.elrinoQwenVideoModule, singletonCImpl.providesHttpLoggingInterceptorProvider.get(), singletonCImpl.providesChuckInterceptorProvider.get());

          case 32: // com.melvotix.ai.photoeditor.collagemaker.domain.repository.elrino_qwen.ElrinoQwenRepository
          // Top of the Elrino image chain, 32 to 35. It is reached through elrinoQwenUsecase()
          // from two view models.
          return (T) ElrinoQwenModule_ProvideElrinoQwenModuleFactory.provideElrinoQwenModule(singletonCImpl.elrinoQwenModule, singletonCImpl.getRetroServiceInstanceProvider3.get(), Dispatchers_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 33: // com.melvotix.ai.photoeditor.collagemaker.data.remote.api.RetrofitServiceElrino
          return (T) ElrinoQwenModule_GetRetroServiceInstanceFactory.getRetroServiceInstance(singletonCImpl.elrinoQwenModule, singletonCImpl.getRetroInstanceProvider3.get());

          case 34: // retrofit2.Retrofit
          return (T) ElrinoQwenModule_GetRetroInstanceFactory.getRetroInstance(singletonCImpl.elrinoQwenModule, singletonCImpl.providesOkHttpClientProvider3.get());

          case 35: // okhttp3.OkHttpClient
          // Client 35 carries only the logging interceptor, like clients 13, 22 and 39.
          return (T) ElrinoQwenModule_ProvidesOkHttpClientFactory.providesOkHttpClient(singletonCImpl.elrinoQwenModule, singletonCImpl.providesHttpLoggingInterceptorProvider.get());

          case 36: // com.melvotix.ai.photoeditor.collagemaker.domain.repository.aiphotos.BgRemoverRepository
          // Top of the background-remover chain, 36 to 39.
          return (T) BgRemoverModule_ProvideBgRemoverRepositoryFactory.provideBgRemoverRepository(singletonCImpl.bgRemoverModule, singletonCImpl.getRetroServiceInstanceProvider4.get(), Dispatchers_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 37: // com.melvotix.ai.photoeditor.collagemaker.data.remote.api.RetrofitServiceBgRemover
          return (T) BgRemoverModule_GetRetroServiceInstanceFactory.getRetroServiceInstance(singletonCImpl.bgRemoverModule, singletonCImpl.getRetroInstanceProvider4.get());

          case 38: // retrofit2.Retrofit
          return (T) BgRemoverModule_GetRetroInstanceFactory.getRetroInstance(singletonCImpl.bgRemoverModule, singletonCImpl.providesOkHttpClientProvider4.get());

          case 39: // okhttp3.OkHttpClient
          return (T) BgRemoverModule_ProvidesOkHttpClientFactory.providesOkHttpClient(singletonCImpl.bgRemoverModule, singletonCImpl.providesHttpLoggingInterceptorProvider.get());

          case 40: // com.melvotix.ai.photoeditor.collagemaker.domain.repository.mywork.MyWorkRepository
          // The repository is built over the local image source (41). The MyWork path therefore
          // needs no network objects.
          return (T) XilliModules_ProvideMyWorkRepositoryFactory.provideMyWorkRepository(singletonCImpl.xilliModules, singletonCImpl.myWorkImageSourceProvider.get(), Dispatchers_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 41: // com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.MyWorkImageSource
          // Constructed directly with the Context binding (8), not through a module method.
          return (T) new MyWorkImageSource(singletonCImpl.getContextProvider.get());

          case 42: // com.melvotix.ai.photoeditor.collagemaker.domain.repository.graph_ql.AuthRepository
          // Shares the Apollo client (4) with GraphFramesRepository, so both send through one
          // client, cache and interceptor.
          return (T) GraphQLModule_ProvideAuthRepositoryFactory.provideAuthRepository(singletonCImpl.provideApolloProvider.get(), Dispatchers_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 43: // com.melvotix.ai.photoeditor.collagemaker.domain.repository.filters.FiltersRepository
          // Argument order differs from the other Xilli recipes: the dispatcher comes before the
          // data source.
          return (T) XilliModules_ProvideFiltersRepositoryFactory.provideFiltersRepository(singletonCImpl.xilliModules, Dispatchers_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.localFiltersDataSourceProvider.get());

          case 44: // com.melvotix.ai.photoeditor.collagemaker.data.local.datasource.LocalFiltersDataSource
          // Constructed directly with the Context binding (8), like MyWorkImageSource.
          return (T) new LocalFiltersDataSource(singletonCImpl.getContextProvider.get());

          // Reached only if a provider is created with an id outside 0 to 44. The AssertionError
          // carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds the component that outlives activity recreation. The holder is mandatory, and build()
   * throws IllegalStateException without it.
   */
  private static final class ActivityRetainedCBuilder implements MyApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Parent of activity and view-model components. A view model and the activity that requested it
   * therefore sit under the same retained instance.
   */
  private static final class ActivityRetainedCImpl extends MyApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // The lifecycle is DoubleCheck-cached per retained component. Repeated calls on one instance
      // return the same object, while a new retained component gets its own.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a fresh activity builder tied to this retained component and to the
      // shared singleton.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Holds a single recipe, id 0. It keeps both parent references even though that recipe needs
     * neither.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          // A static factory call with no inputs, so the result depends on nothing in this graph.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 is a wiring error and throws with that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds a per-activity component. activity() must be called first, or build() throws
   * IllegalStateException.
   */
  private static final class ActivityCBuilder implements MyApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Per-activity component. It defines no bindings of its own: it supplies the view-model factory
   * pieces and builders for fragment and view components, and its inject methods set nothing but
   * DataStoreManager.
   */
  private static final class ActivityCImpl extends MyApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Pairs the set of Hilt view model keys with a new ViewModelCBuilder for this retained
     * component, and both are rebuilt on each call. Hilt checks a requested view model class
     * against the keys and uses the builder to create the ViewModelC holding its provider.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Maps each view model class to true, keyed by class name. LazyClassKeyMap resolves a Class
     * lookup through its name, so building the map needs no Class objects. The expected size of 22
     * matches the entries, and each key must also appear in ViewModelCImpl.getHiltViewModelMap, or
     * a listed class would have no provider.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(22).put(AiPhotosViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AiPhotosViewModel_HiltModules.KeyModule.provide()).put(ElrinoPromptViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ElrinoPromptViewModel_HiltModules.KeyModule.provide()).put(ElrinoQwenResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ElrinoQwenResultViewModel_HiltModules.KeyModule.provide()).put(ElrinoQwenVideoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ElrinoQwenVideoViewModel_HiltModules.KeyModule.provide()).put(ElrinoQwenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ElrinoQwenViewModel_HiltModules.KeyModule.provide()).put(FragmentAIBGRemoverViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FragmentAIBGRemoverViewModel_HiltModules.KeyModule.provide()).put(FramesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FramesViewModel_HiltModules.KeyModule.provide()).put(IAPViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, IAPViewModel_HiltModules.KeyModule.provide()).put(MyWorkViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MyWorkViewModel_HiltModules.KeyModule.provide()).put(OnboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OnboardViewModel_HiltModules.KeyModule.provide()).put(ShareImageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ShareImageViewModel_HiltModules.KeyModule.provide()).put(SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SplashViewModel_HiltModules.KeyModule.provide()).put(ViewModelAdjustment_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ViewModelAdjustment_HiltModules.KeyModule.provide()).put(ViewModelAllFramesEditor_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ViewModelAllFramesEditor_HiltModules.KeyModule.provide()).put(ViewModelBGRemover_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ViewModelBGRemover_HiltModules.KeyModule.provide()).put(ViewModelCollageEditor_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ViewModelCollageEditor_HiltModules.KeyModule.provide()).put(ViewModelCropper_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ViewModelCropper_HiltModules.KeyModule.provide()).put(ViewModelEditorActivity_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ViewModelEditorActivity_HiltModules.KeyModule.provide()).put(ViewModelFilters_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ViewModelFilters_HiltModules.KeyModule.provide()).put(ViewModelRotate_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ViewModelRotate_HiltModules.KeyModule.provide()).put(ViewModelStickers_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ViewModelStickers_HiltModules.KeyModule.provide()).put(ViewModelTextFragment_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ViewModelTextFragment_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder on each call. Every ViewModelC it builds gets fresh providers over
      // the same singletons.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each fragment gets its own component under this activity component and shares its retained
      // and singleton parents.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views attached directly to the activity get a component without a fragment parent.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Empty inject method: this activity has nothing set by member injection here. The override
     * still has to exist because the component type declares one per activity class, and the same
     * holds for the other empty methods below.
     */
    @Override
    public void injectAiPhotosEditor(AiPhotosEditor aiPhotosEditor) {
    }

    @Override
    public void injectEditorActivity(EditorActivity editorActivity) {
    }

    @Override
    public void injectCollageBaseActivity(CollageBaseActivity collageBaseActivity) {
    }

    @Override
    public void injectGridPhotoActivity(GridPhotoActivity gridPhotoActivity) {
    }

    @Override
    public void injectAllFramesEditorActivity(AllFramesEditorActivity allFramesEditorActivity) {
    }

    @Override
    public void injectBGRemoverActivity(BGRemoverActivity bGRemoverActivity) {
    }

    @Override
    public void injectClassicEditingActivity(ClassicEditingActivity classicEditingActivity) {
    }

    @Override
    public void injectActivityIAP(ActivityIAP activityIAP) {
    }

    @Override
    public void injectActivityIAPQwenAi(ActivityIAPQwenAi activityIAPQwenAi) {
    }

    @Override
    public void injectIapCoinsActivityQwenAi(IapCoinsActivityQwenAi iapCoinsActivityQwenAi) {
    }

    @Override
    public void injectHairStyleEditor(HairStyleEditor hairStyleEditor) {
    }

    @Override
    public void injectPuzzleCollageViewActivity(PuzzleCollageViewActivity puzzleCollageViewActivity) {
    }

    @Override
    public void injectShareImageActivity(ShareImageActivity shareImageActivity) {
    }

    /**
     * Seven activities get member injection: Servey, Onboarding, Uninstall, Home, Start, Language
     * and OpenScreen. Each delegate sets only the shared DataStoreManager.
     */
    @Override
    public void injectServeyActivity(ServeyActivity serveyActivity) {
      injectServeyActivity2(serveyActivity);
    }

    @Override
    public void injectOnboardingActivity(OnboardingActivity onboardingActivity) {
      injectOnboardingActivity2(onboardingActivity);
    }

    @Override
    public void injectUninstallActivity(UninstallActivity uninstallActivity) {
      injectUninstallActivity2(uninstallActivity);
    }

    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
      injectHomeActivity2(homeActivity);
    }

    @Override
    public void injectStartActivity(StartActivity startActivity) {
      injectStartActivity2(startActivity);
    }

    @Override
    public void injectLanguageActivity(LanguageActivity languageActivity) {
      injectLanguageActivity2(languageActivity);
    }

    @Override
    public void injectOpenScreenActivity(OpenScreenActivity openScreenActivity) {
      injectOpenScreenActivity2(openScreenActivity);
    }

    /**
     * These helpers return the instance they were given. The public inject methods ignore that
     * return value.
     */
    private ServeyActivity injectServeyActivity2(ServeyActivity instance) {
      // Reads the cached DataStoreManager, so every activity receives the same manager instance
      // and its shared scope.
      ServeyActivity_MembersInjector.injectDataStoreManager(instance, singletonCImpl.dataStoreManagerProvider.get());
      return instance;
    }

    private OnboardingActivity injectOnboardingActivity2(OnboardingActivity instance) {
      OnboardingActivity_MembersInjector.injectDataStoreManager(instance, singletonCImpl.dataStoreManagerProvider.get());
      return instance;
    }

    private UninstallActivity injectUninstallActivity2(UninstallActivity instance) {
      UninstallActivity_MembersInjector.injectDataStoreManager(instance, singletonCImpl.dataStoreManagerProvider.get());
      return instance;
    }

    private HomeActivity injectHomeActivity2(HomeActivity instance) {
      HomeActivity_MembersInjector.injectDataStoreManager(instance, singletonCImpl.dataStoreManagerProvider.get());
      return instance;
    }

    private StartActivity injectStartActivity2(StartActivity instance) {
      StartActivity_MembersInjector.injectDataStoreManager(instance, singletonCImpl.dataStoreManagerProvider.get());
      return instance;
    }

    private LanguageActivity injectLanguageActivity2(LanguageActivity instance) {
      LanguageActivity_MembersInjector.injectDataStoreManager(instance, singletonCImpl.dataStoreManagerProvider.get());
      return instance;
    }

    private OpenScreenActivity injectOpenScreenActivity2(OpenScreenActivity instance) {
      OpenScreenActivity_MembersInjector.injectDataStoreManager(instance, singletonCImpl.dataStoreManagerProvider.get());
      return instance;
    }
  }

  /**
   * Builds a per-fragment component. The fragment is mandatory, and build() throws
   * IllegalStateException without it.
   */
  private static final class FragmentCBuilder implements MyApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Per-fragment component with no bindings of its own. Its fragments reach view models through
   * the activity's factory pieces, and views under them get a ViewWithFragmentC.
   */
  private static final class FragmentCImpl extends MyApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity component, so fragment view models use the same key set as the
     * host activity and a builder bound to the same retained component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // New builder per call. It carries all four ancestors, so a view under a fragment links to
      // the fragment, activity, retained and singleton scopes.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Empty inject method. Like the other empty fragment methods below, it exists because the
     * component type declares one per fragment class, and it sets nothing.
     */
    @Override
    public void injectFragmentCollageTemplates(FragmentCollageTemplates fragmentCollageTemplates) {
    }

    @Override
    public void injectAvatarBottomsheetFragment(AvatarBottomsheetFragment avatarBottomsheetFragment) {
    }

    @Override
    public void injectRewardCenterFragment(RewardCenterFragment rewardCenterFragment) {
    }

    @Override
    public void injectRewardCenter2(RewardCenter2 rewardCenter2) {
    }

    @Override
    public void injectReportBottomsheetFragment(ReportBottomsheetFragment reportBottomsheetFragment) {
    }

    @Override
    public void injectPreviewScreenFragment(PreviewScreenFragment previewScreenFragment) {
    }

    @Override
    public void injectPreviewScreenAIFragment(PreviewScreenAIFragment previewScreenAIFragment) {
    }

    /**
     * Six fragments get member injection: the five image pickers and FragmentMyWork. Each receives
     * only the shared DataStoreManager.
     */
    @Override
    public void injectFragmentImagePickerCollage(FragmentImagePickerCollage fragmentImagePickerCollage) {
      injectFragmentImagePickerCollage2(fragmentImagePickerCollage);
    }

    @Override
    public void injectFragmentImagePickerFrames(FragmentImagePickerFrames fragmentImagePickerFrames) {
      injectFragmentImagePickerFrames2(fragmentImagePickerFrames);
    }

    @Override
    public void injectFragmentImagePickerAi(FragmentImagePickerAi fragmentImagePickerAi) {
      injectFragmentImagePickerAi2(fragmentImagePickerAi);
    }

    @Override
    public void injectFragmentImagePickerEditor(FragmentImagePickerEditor fragmentImagePickerEditor) {
      injectFragmentImagePickerEditor2(fragmentImagePickerEditor);
    }

    @Override
    public void injectFragmentImagePickerBGRemover(FragmentImagePickerBGRemover fragmentImagePickerBGRemover) {
      injectFragmentImagePickerBGRemover2(fragmentImagePickerBGRemover);
    }

    @Override
    public void injectFragmentAIBGRemover(FragmentAIBGRemover fragmentAIBGRemover) {
    }

    @Override
    public void injectFragmentAIBGRemoverEraser(FragmentAIBGRemoverEraser fragmentAIBGRemoverEraser) {
    }

    @Override
    public void injectFragmentBGRemoverHome(FragmentBGRemoverHome fragmentBGRemoverHome) {
    }

    @Override
    public void injectFragmentEraserBGsDetail(FragmentEraserBGsDetail fragmentEraserBGsDetail) {
    }

    @Override
    public void injectFragmentSeeAllAI(FragmentSeeAllAI fragmentSeeAllAI) {
    }

    @Override
    public void injectFragmentMyWork(FragmentMyWork fragmentMyWork) {
      injectFragmentMyWork2(fragmentMyWork);
    }

    @Override
    public void injectRotateFragment(RotateFragment rotateFragment) {
    }

    @Override
    public void injectFragmentCropper(FragmentCropper fragmentCropper) {
    }

    @Override
    public void injectFragmentFilters(FragmentFilters fragmentFilters) {
    }

    @Override
    public void injectFragmentFrames(FragmentFrames fragmentFrames) {
    }

    @Override
    public void injectFragmentFramesBottom(FragmentFramesBottom fragmentFramesBottom) {
    }

    @Override
    public void injectFragmentStickers(FragmentStickers fragmentStickers) {
    }

    @Override
    public void injectTextFragment(TextFragment textFragment) {
    }

    @Override
    public void injectOnboardSliderPagerFragment(OnboardSliderPagerFragment onboardSliderPagerFragment) {
    }

    @Override
    public void injectOnboardOptionsFragment(OnboardOptionsFragment onboardOptionsFragment) {
    }

    @Override
    public void injectOnboardImageSelectionFragment(OnboardImageSelectionFragment onboardImageSelectionFragment) {
    }

    @Override
    public void injectOnboardSliderFragment1(OnboardSliderFragment1 onboardSliderFragment1) {
    }

    @Override
    public void injectOnboardSliderFragment1NewUi(OnboardSliderFragment1NewUi onboardSliderFragment1NewUi) {
    }

    @Override
    public void injectOnboardSliderFragment2(OnboardSliderFragment2 onboardSliderFragment2) {
    }

    @Override
    public void injectOnboardSliderFragment3(OnboardSliderFragment3 onboardSliderFragment3) {
    }

    @Override
    public void injectOnboardTemplateFragment(OnboardTemplateFragment onboardTemplateFragment) {
    }

    @Override
    public void injectMyCropeFragment(MyCropeFragment myCropeFragment) {
    }

    @Override
    public void injectAdjustmentFragment(AdjustmentFragment adjustmentFragment) {
    }

    @Override
    public void injectElrinoPromptFragment(ElrinoPromptFragment elrinoPromptFragment) {
    }

    @Override
    public void injectElrinoVideoPromptFragment(ElrinoVideoPromptFragment elrinoVideoPromptFragment) {
    }

    @Override
    public void injectElrinoQwenFragment(ElrinoQwenFragment elrinoQwenFragment) {
    }

    @Override
    public void injectElrinoQwenResultFragment(ElrinoQwenResultFragment elrinoQwenResultFragment) {
    }

    @Override
    public void injectGeneratedVideoFragment(GeneratedVideoFragment generatedVideoFragment) {
    }

    @Override
    public void injectImgToVidPreviewFragment(ImgToVidPreviewFragment imgToVidPreviewFragment) {
    }

    /**
     * Same pattern as the activity helpers: sets DataStoreManager from the singleton cache and
     * returns the instance.
     */
    private FragmentImagePickerAi injectFragmentImagePickerAi2(FragmentImagePickerAi instance) {
      FragmentImagePickerAi_MembersInjector.injectDataStoreManager(instance, singletonCImpl.dataStoreManagerProvider.get());
      return instance;
    }

    private FragmentImagePickerBGRemover injectFragmentImagePickerBGRemover2(
        FragmentImagePickerBGRemover instance) {
      FragmentImagePickerBGRemover_MembersInjector.injectDataStoreManager(instance, singletonCImpl.dataStoreManagerProvider.get());
      return instance;
    }

    private FragmentImagePickerCollage injectFragmentImagePickerCollage2(
        FragmentImagePickerCollage instance) {
      FragmentImagePickerCollage_MembersInjector.injectDataStoreManager(instance, singletonCImpl.dataStoreManagerProvider.get());
      return instance;
    }

    private FragmentImagePickerEditor injectFragmentImagePickerEditor2(
        FragmentImagePickerEditor instance) {
      FragmentImagePickerEditor_MembersInjector.injectDataStoreManager(instance, singletonCImpl.dataStoreManagerProvider.get());
      return instance;
    }

    private FragmentImagePickerFrames injectFragmentImagePickerFrames2(
        FragmentImagePickerFrames instance) {
      FragmentImagePickerFrames_MembersInjector.injectDataStoreManager(instance, singletonCImpl.dataStoreManagerProvider.get());
      return instance;
    }

    private FragmentMyWork injectFragmentMyWork2(FragmentMyWork instance) {
      FragmentMyWork_MembersInjector.injectDataStoreManager(instance, singletonCImpl.dataStoreManagerProvider.get());
      return instance;
    }
  }

  /**
   * The view is mandatory, and build() throws IllegalStateException without it.
   */
  private static final class ViewWithFragmentCBuilder implements MyApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Keeps references to its four ancestors and defines no bindings or inject methods of its own.
   */
  private static final class ViewWithFragmentCImpl extends MyApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Builds view components for views attached straight to an activity. A view must be given before
   * build().
   */
  private static final class ViewCBuilder implements MyApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Keeps references to its three ancestors and defines no bindings or inject methods of its own.
   */
  private static final class ViewCImpl extends MyApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Both the SavedStateHandle and the ViewModelLifecycle are mandatory. build() checks them in
   * that order and throws IllegalStateException for the first one missing.
   */
  private static final class ViewModelCBuilder implements MyApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * View-model component. Its providers are bare SwitchingProviders without DoubleCheck, so each
   * get() constructs a new view model. The use-case methods also build a new use case per call,
   * each over a singleton repository.
   */
  private static final class ViewModelCImpl extends MyApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * One provider per view model class, 22 in all, matching the 22 keys in
     * ActivityCImpl.getViewModelKeys.
     */
    private Provider<AiPhotosViewModel> aiPhotosViewModelProvider;

    private Provider<ElrinoPromptViewModel> elrinoPromptViewModelProvider;

    private Provider<ElrinoQwenResultViewModel> elrinoQwenResultViewModelProvider;

    private Provider<ElrinoQwenVideoViewModel> elrinoQwenVideoViewModelProvider;

    private Provider<ElrinoQwenViewModel> elrinoQwenViewModelProvider;

    private Provider<FragmentAIBGRemoverViewModel> fragmentAIBGRemoverViewModelProvider;

    private Provider<FramesViewModel> framesViewModelProvider;

    private Provider<IAPViewModel> iAPViewModelProvider;

    private Provider<MyWorkViewModel> myWorkViewModelProvider;

    private Provider<OnboardViewModel> onboardViewModelProvider;

    private Provider<ShareImageViewModel> shareImageViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<ViewModelAdjustment> viewModelAdjustmentProvider;

    private Provider<ViewModelAllFramesEditor> viewModelAllFramesEditorProvider;

    private Provider<ViewModelBGRemover> viewModelBGRemoverProvider;

    private Provider<ViewModelCollageEditor> viewModelCollageEditorProvider;

    private Provider<ViewModelCropper> viewModelCropperProvider;

    private Provider<ViewModelEditorActivity> viewModelEditorActivityProvider;

    private Provider<ViewModelFilters> viewModelFiltersProvider;

    private Provider<ViewModelRotate> viewModelRotateProvider;

    private Provider<ViewModelStickers> viewModelStickersProvider;

    private Provider<ViewModelTextFragment> viewModelTextFragmentProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // The handle and lifecycle are passed to initialize only. No recipe in this component reads
      // them.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * New use case per call over the singleton AiPhotosRepository. Two view models built here get
     * different use case objects but the same repository.
     */
    private AiPhotosUseCases aiPhotosUseCases() {
      return new AiPhotosUseCases(singletonCImpl.provideAiPhotosRepositoryProvider.get());
    }

    /**
     * Seven recipes call this: 1, 2, 4, 5, 6, 7 and 14. Each gets its own CreditUseCase over the
     * one CreditRepository, so the credit chain 23 to 27 is built once, whichever view model asks
     * first.
     */
    private CreditUseCase creditUseCase() {
      return new CreditUseCase(singletonCImpl.provideCreditSystemRepositoryProvider.get());
    }

    private ElrinoQwenVideoUsecase elrinoQwenVideoUsecase() {
      return new ElrinoQwenVideoUsecase(singletonCImpl.provideElrinoQwenVideoModuleProvider.get());
    }

    /**
     * Called by recipes 3 and 4. Both wrap the same Elrino image repository, and only the use case
     * wrappers differ.
     */
    private ElrinoQwenUsecase elrinoQwenUsecase() {
      return new ElrinoQwenUsecase(singletonCImpl.provideElrinoQwenModuleProvider.get());
    }

    /**
     * Used only by FragmentAIBGRemoverViewModel (5). Its first call builds the background-remover
     * chain.
     */
    private BgRemoverUseCase bgRemoverUseCase() {
      return new BgRemoverUseCase(singletonCImpl.provideBgRemoverRepositoryProvider.get());
    }

    /**
     * Used only by MyWorkViewModel (8). It wraps the repository over the local image source.
     */
    private MyWorkUseCase myWorkUseCase() {
      return new MyWorkUseCase(singletonCImpl.provideMyWorkRepositoryProvider.get());
    }

    /**
     * Used only by ViewModelFilters (18). It wraps the repository over the local filters source.
     */
    private FilterUseCases filterUseCases() {
      return new FilterUseCases(singletonCImpl.provideFiltersRepositoryProvider.get());
    }

    /**
     * Assigns the 22 providers, with ids 0 to 21 in the order the maps list the classes. Recipes
     * reach use cases through viewModelCImpl, which is this same instance.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.aiPhotosViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.elrinoPromptViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.elrinoQwenResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.elrinoQwenVideoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.elrinoQwenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.fragmentAIBGRemoverViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.framesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.iAPViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.myWorkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.onboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.shareImageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.viewModelAdjustmentProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.viewModelAllFramesEditorProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.viewModelBGRemoverProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.viewModelCollageEditorProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.viewModelCropperProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.viewModelEditorActivityProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.viewModelFiltersProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.viewModelRotateProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.viewModelStickersProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.viewModelTextFragmentProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
    }

    /**
     * Maps each view model class name to its provider; Hilt picks the entry for the requested
     * class and calls get(). The raw Provider casts fit each specific provider to the ViewModel
     * value type. Example: ViewModelFilters finds provider 18, which builds it with the DAO (1,
     * and 2 on first use) and new FilterUseCases over FiltersRepository (43, which builds 44).
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(22).put(AiPhotosViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) aiPhotosViewModelProvider)).put(ElrinoPromptViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) elrinoPromptViewModelProvider)).put(ElrinoQwenResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) elrinoQwenResultViewModelProvider)).put(ElrinoQwenVideoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) elrinoQwenVideoViewModelProvider)).put(ElrinoQwenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) elrinoQwenViewModelProvider)).put(FragmentAIBGRemoverViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) fragmentAIBGRemoverViewModelProvider)).put(FramesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) framesViewModelProvider)).put(IAPViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) iAPViewModelProvider)).put(MyWorkViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) myWorkViewModelProvider)).put(OnboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) onboardViewModelProvider)).put(ShareImageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) shareImageViewModelProvider)).put(SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) splashViewModelProvider)).put(ViewModelAdjustment_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) viewModelAdjustmentProvider)).put(ViewModelAllFramesEditor_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) viewModelAllFramesEditorProvider)).put(ViewModelBGRemover_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) viewModelBGRemoverProvider)).put(ViewModelCollageEditor_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) viewModelCollageEditorProvider)).put(ViewModelCropper_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) viewModelCropperProvider)).put(ViewModelEditorActivity_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) viewModelEditorActivityProvider)).put(ViewModelFilters_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) viewModelFiltersProvider)).put(ViewModelRotate_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) viewModelRotateProvider)).put(ViewModelStickers_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) viewModelStickersProvider)).put(ViewModelTextFragment_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) viewModelTextFragmentProvider)).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Empty: no view model in this graph is created through an assisted factory.
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Recipe holder for view models, with the same id scheme as the singleton version. Nothing
     * wraps it, so every get() runs the recipe again.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case constructs a view model directly and mixes singleton bindings, fresh use cases
        // and static dispatcher calls.
        switch (id) {
          case 0: // com.melvotix.ai.photoeditor.collagemaker.presentation.activities.aiphotos.AiPhotosViewModel 
          // Takes only the AI-photos use case. Its first creation builds the AI-photos chain 19 to
          // 22 if that chain is not cached yet.
          return (T) new AiPhotosViewModel(viewModelCImpl.aiPhotosUseCases());

          case 1: // com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ElrinoPromptViewModel 
          // Takes the DAO, the IO dispatcher, the Application and a fresh CreditUseCase. The first
          // creation may build the database and the credit chain.
          return (T) new ElrinoPromptViewModel(singletonCImpl.getAppDaoProvider.get(), Dispatchers_ProvidesIoDispatcherFactory.providesIoDispatcher(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.creditUseCase());

          case 2: // com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.ElrinoQwenResultViewModel 
          // Only a CreditUseCase. It shares the credit repository with the other six credit
          // consumers.
          return (T) new ElrinoQwenResultViewModel(viewModelCImpl.creditUseCase());

          case 3: // com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.elrino_image_to_video.ElrinoQwenVideoViewModel 
          // Both the video and image Elrino use cases are built. Creating this view model the first
          // time builds both network chains, the video one (28 to 31) and the image one (32 to
          // 35).
          return (T) new ElrinoQwenVideoViewModel(viewModelCImpl.elrinoQwenVideoUsecase(), viewModelCImpl.elrinoQwenUsecase());

          case 4: // com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.ai.ElrinoQwenViewModel 
          // Takes a fresh ElrinoQwenUsecase and a fresh CreditUseCase. Each wraps a singleton
          // repository already shared with the video and credit view models.
          return (T) new ElrinoQwenViewModel(viewModelCImpl.elrinoQwenUsecase(), viewModelCImpl.creditUseCase());

          case 5: // com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.bg_remover.FragmentAIBGRemoverViewModel 
          // Combines the background-remover and credit use cases. Its first creation may build
          // both chains 36 to 39 and 23 to 27.
          return (T) new FragmentAIBGRemoverViewModel(viewModelCImpl.bgRemoverUseCase(), viewModelCImpl.creditUseCase());

          case 6: // com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.frames.FramesViewModel 
          // Same four argument kinds as ElrinoPromptViewModel, in the same order: DAO, dispatcher,
          // Application, credit.
          return (T) new FramesViewModel(singletonCImpl.getAppDaoProvider.get(), Dispatchers_ProvidesIoDispatcherFactory.providesIoDispatcher(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.creditUseCase());

          case 7: // com.melvotix.ai.photoeditor.collagemaker.presentation.activities.iap.IAPViewModel 
          // Only a CreditUseCase. The in-app-purchase view model shares the credit repository with
          // the editors.
          return (T) new IAPViewModel(viewModelCImpl.creditUseCase());

          case 8: // com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.mywork.MyWorkViewModel 
          // Takes the Application, a fresh MyWorkUseCase and the shared DataStoreManager.
          return (T) new MyWorkViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.myWorkUseCase(), singletonCImpl.dataStoreManagerProvider.get());

          case 9: // com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.onboarding.OnboardViewModel 
          // Its only dependency is the shared DataStoreManager.
          return (T) new OnboardViewModel(singletonCImpl.dataStoreManagerProvider.get());

          case 10: // com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share.ShareImageViewModel 
          // The only view model that takes the main dispatcher as well as the IO one.
          return (T) new ShareImageViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), Dispatchers_ProvidesIoDispatcherFactory.providesIoDispatcher(), Dispatchers_ProvidesMainDispatcherFactory.providesMainDispatcher());

          case 11: // com.melvotix.ai.photoeditor.collagemaker.presentation.activities.splash.SplashViewModel 
          // SplashViewModel receives the AuthRepository provider rather than an instance. The
          // repository and the Apollo chain (42, 4, 5, 6, 7, 8) are therefore built only when the
          // view model calls get(). The provider is the DoubleCheck one, so later calls return the
          // same repository.
          return (T) new SplashViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideAuthRepositoryProvider);

          case 12: // com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.tools.ViewModelAdjustment 
          // No repositories here: the Application and the IO dispatcher only. Its creation
          // triggers no network chain.
          return (T) new ViewModelAdjustment(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), Dispatchers_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 13: // com.melvotix.ai.photoeditor.collagemaker.presentation.activities.frames_editor.ViewModelAllFramesEditor 
          // Dispatcher first, then the Application, the reverse of ViewModelAdjustment's order.
          return (T) new ViewModelAllFramesEditor(Dispatchers_ProvidesIoDispatcherFactory.providesIoDispatcher(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 14: // com.melvotix.ai.photoeditor.collagemaker.presentation.activities.bg_remover.ViewModelBGRemover 
          // Takes the credit use case but not the background-remover use case. The
          // background-remover chain is reached only through FragmentAIBGRemoverViewModel.
          return (T) new ViewModelBGRemover(Dispatchers_ProvidesIoDispatcherFactory.providesIoDispatcher(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.creditUseCase());

          case 15: // com.melvotix.ai.photoeditor.collagemaker.presentation.activities.collage.ViewModelCollageEditor 
          // Same argument pair and order as ViewModelAllFramesEditor.
          return (T) new ViewModelCollageEditor(Dispatchers_ProvidesIoDispatcherFactory.providesIoDispatcher(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 16: // com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.cropper.ViewModelCropper 
          return (T) new ViewModelCropper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), Dispatchers_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 17: // com.melvotix.ai.photoeditor.collagemaker.presentation.activities.editor.ViewModelEditorActivity 
          return (T) new ViewModelEditorActivity(Dispatchers_ProvidesIoDispatcherFactory.providesIoDispatcher(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 18: // com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.filters.ViewModelFilters 
          // Takes no Application: only the DAO and a fresh FilterUseCases.
          return (T) new ViewModelFilters(singletonCImpl.getAppDaoProvider.get(), viewModelCImpl.filterUseCases());

          case 19: // com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.rotate.ViewModelRotate 
          return (T) new ViewModelRotate(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), Dispatchers_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 20: // com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.stickers.ViewModelStickers 
          // Takes the DAO, the dispatcher, the Application and the shared DataStoreManager. It is
          // one of three view models that read DataStoreManager.
          return (T) new ViewModelStickers(singletonCImpl.getAppDaoProvider.get(), Dispatchers_ProvidesIoDispatcherFactory.providesIoDispatcher(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.dataStoreManagerProvider.get());

          case 21: // com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.text.ViewModelTextFragment 
          return (T) new ViewModelTextFragment(Dispatchers_ProvidesIoDispatcherFactory.providesIoDispatcher(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          // Any id outside 0 to 21 throws with that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds a per-service component straight from the singleton. A service must be given, or
   * build() throws IllegalStateException.
   */
  private static final class ServiceCBuilder implements MyApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Defines no bindings and no inject methods. It keeps only the singleton reference and a
   * self-reference.
   */
  private static final class ServiceCImpl extends MyApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }
}
