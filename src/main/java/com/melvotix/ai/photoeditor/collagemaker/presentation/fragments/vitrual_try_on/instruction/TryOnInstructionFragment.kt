/*
 * Shows the try-on photo guide: two four-column grids of good and bad sample photos, plus a
 * "remember" text. DressPickerFragment.isPickHumanImage() picks which sample set is shown. The
 * same check also picks the DataStore key that a tap on tvRemember sets to true. The activity
 * cached in onAttach is used by onViewCreated to create the lazy adapters and fill them. Hilt
 * injects dataStoreManager.
 */
package com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.vitrual_try_on.instruction

import androidx.fragment.app.Fragment
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.melvotix.ai.photoeditor.collagemaker.R
import com.melvotix.ai.photoeditor.collagemaker.core.common.Constants
import com.melvotix.ai.photoeditor.collagemaker.core.common.DataStoreManager
import com.melvotix.ai.photoeditor.collagemaker.databinding.FragmentTryOnInstructionBinding
import com.melvotix.ai.photoeditor.collagemaker.domain.model.virtual_try_on.Outfit
import com.melvotix.ai.photoeditor.collagemaker.presentation.fragments.vitrual_try_on.outfit.DressPickerFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates the Hilt_TryOnInstructionFragment base, which injects dataStoreManager when the
 * fragment attaches, before any click can use it.
 */
@AndroidEntryPoint(Fragment::class)
class TryOnInstructionFragment : Hilt_TryOnInstructionFragment() {


    private var binding: FragmentTryOnInstructionBinding? = null
    private var mActivity: FragmentActivity? = null

    @Inject
    lateinit var dataStoreManager: DataStoreManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTryOnInstructionBinding.inflate(inflater, container, false)

        // The fragment itself, not its view, is the lifecycle owner here, so binding observers
        // follow the fragment's lifecycle.
        binding?.setLifecycleOwner(this)
        return binding?.root
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity?.let { activity ->
            binding?.goodBanner?.tvGood?.text = getString(R.string.try_on_good)
            binding?.goodBanner?.tvDesc?.text = getString(R.string.good_desc)

            // The bad banner uses the same layout as the good banner, so its texts and its icon
            // are replaced with the bad-case text and the red cross.
            binding?.badBanner?.tvGood?.text = getString(R.string.try_on_bad)
            binding?.badBanner?.tvDesc?.text = getString(R.string.bad_desc)
            binding?.badBanner?.tick?.setImageDrawable(
                ContextCompat.getDrawable(
                    activity, R.drawable.ic_cross_red
                )
            )

            // This is the first access to goodAdapter and badAdapter, so they are created now,
            // while mActivity is set.
            setUpAdapters(activity)

            clickListeners()
        }
    }


    // Created once on first access; stays null if the fragment was not attached then
    private val goodAdapter: TryOnInstructionAdapter? by lazy {
        mActivity?.let { mActivity ->
            TryOnInstructionAdapter(mActivity, ArrayList(), true)
        }
    }
    /**
     * Built the same way as goodAdapter, but with cross badges.
     */
    private val badAdapter: TryOnInstructionAdapter? by lazy {
        mActivity?.let { mActivity ->
            TryOnInstructionAdapter(mActivity, ArrayList(), false)
        }
    }

    private fun setUpAdapters(activity: FragmentActivity) {
        val listGood = ArrayList<Outfit>()
        val listBad = ArrayList<Outfit>()
        // True gives the human sample set (trygood1–4, trybad1–4); false gives trygood5–8 with
        // trybad1, 5, 6 and 4.
        if (DressPickerFragment.isPickHumanImage()) {
            listGood.add(Outfit(R.drawable.trygood1))
            listGood.add(Outfit(R.drawable.trygood2))
            listGood.add(Outfit(R.drawable.trygood3))
            listGood.add(Outfit(R.drawable.trygood4))

            listBad.add(Outfit(R.drawable.trybad1))
            listBad.add(Outfit(R.drawable.trybad2))
            listBad.add(Outfit(R.drawable.trybad3))
            listBad.add(Outfit(R.drawable.trybad4))
        } else {
            listGood.add(Outfit(R.drawable.trygood5))
            listGood.add(Outfit(R.drawable.trygood6))
            listGood.add(Outfit(R.drawable.trygood7))
            listGood.add(Outfit(R.drawable.trygood8))

            listBad.add(Outfit(R.drawable.trybad1))
            listBad.add(Outfit(R.drawable.trybad5))
            listBad.add(Outfit(R.drawable.trybad6))
            listBad.add(Outfit(R.drawable.trybad4))
        }
        // The list is filled before the adapter is attached, so the RecyclerView reads all four
        // items when the adapter is set.
        goodAdapter?.updateList(listGood)
        // Four spans with four items put each sample set on a single row.
        binding?.rvGoodPhotos?.layoutManager = GridLayoutManager(activity, 4)
        binding?.rvGoodPhotos?.adapter = goodAdapter

        badAdapter?.updateList(listBad)
        binding?.rvBadPhotos?.layoutManager = GridLayoutManager(activity, 4)
        binding?.rvBadPhotos?.adapter = badAdapter
    }

    private fun clickListeners() {
        binding?.btnTryOn?.let {
            it.setOnClickListener {
            }
        }
        binding?.tvRemember?.setOnClickListener {
            // This key matches the sample set chosen in setUpAdapters, so the flag saved is for
            // whichever mode the guide showed.
            val key =
                if (DressPickerFragment.isPickHumanImage()) Constants.IS_TRY_ON_REMEMBERED_HUMAN else Constants.IS_TRY_ON_REMEMBERED_DRESS
            // Saves true under that key through the injected DataStoreManager; tapping again
            // writes the same value.
            dataStoreManager.writeDataStoreValue(key, true)
        }
    }


}
