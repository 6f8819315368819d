/*
 * Shows the scheduled alerts as a list inside a Screen, with a navigation bar on top and the list
 * in the middle. Alerts come from the activity's view model and are observed while the view
 * exists. Between onStart and onStop, a main-thread poller also resubmits them every fifteen
 * seconds so the diff can recolor rows over time. When no alerts remain, the screen navigates up.
 */
package app.ui.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.R
import app.data.model.Alert
import app.databinding.BasicNavigationBarBinding
import app.databinding.FragmentScheduledActivitiesBinding
import app.ui.activities.MainActivity
import app.utils.TimeMillis
import app.utils.extensions.scanForActivity
import app.vm.MainActivityViewModel

class ScheduledActivities : Screen() {

    private lateinit var navigationBinding: BasicNavigationBarBinding
    private lateinit var binding: FragmentScheduledActivitiesBinding
    /**
     * Resolved from the binding's context, so it is first usable only after onCreateView has set
     * binding.
     */
    private val vm: MainActivityViewModel by lazy { (binding.root.context.scanForActivity() as MainActivity).vm }
    private val alertPoller = Handler(Looper.getMainLooper())
    private val adapter: ScheduledActivitiesAdapter by lazy { ScheduledActivitiesAdapter(this, AlertDiffUtil()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState) ?: return null

        // Setup the navigation bar section of the screen
        val navigationView = inflater.inflate(R.layout.basic_navigation_bar, container, false)
        navigationBinding = DataBindingUtil.bind(navigationView)!!
        screenTop.addView(navigationView)

        // Setup the section of the screen
        val contentView = inflater.inflate(R.layout.fragment_scheduled_activities, container, false)
        binding = DataBindingUtil.bind(contentView)!!
        screenMiddle.addView(contentView)

        if (isDialog) {
            navigationBinding.navIcon.setImageResource(R.drawable.ic_clear)
            statusBar.visibility = View.GONE
        }

        setBackground()

        return view
    }

    override fun onStart() {
        super.onStart()

        navigationBinding.navigationBarTitle.text = requireContext().getString(R.string.scheduled_activity)

        navigationBinding.navigationBack.setOnClickListener { findNavController().navigateUp() }

        binding.activitesRv.adapter = adapter
        // onStart can run many times for one view, so old observers are removed first to keep a
        // single observer.
        vm.alerts.removeObservers(viewLifecycleOwner)
        // The emitted value is ignored and the list is reread through getScheduledActivities,
        // which drops null entries.
        vm.alerts.observe(viewLifecycleOwner) { alerts ->
            if (getScheduledActivities().isEmpty()) findNavController().navigateUp()
            else adapter.submitList(getScheduledActivities())
        }

        startAlertPoller()
    }

    override fun onStop() {
        stopAlertPoller()

        super.onStop()
    }

    fun getScheduledActivities() : List<Alert> {
        // Keeps only entries with a non-null value and unwraps them; a missing map gives an empty
        // list.
        return vm.alerts.value?.values?.filter { it.value != null }?.map { it.value!! } ?: emptyList()
    }

    private val runnable = object : Runnable {
        override fun run() {
            // filter and map build a new list each time, so ListAdapter diffs it even when nothing
            // else changed, letting color changes show.
            adapter.submitList(getScheduledActivities())
            alertPoller.postDelayed(this, TimeMillis.FIFTEEN_SECONDS)
        }
    }
    private fun startAlertPoller() {
        alertPoller.post(runnable)
    }

    private fun stopAlertPoller() {
        // Clears every pending post on this handler, ending the self-reposting loop so it stops
        // firing after onStop.
        alertPoller.removeCallbacksAndMessages(null)
    }
}
