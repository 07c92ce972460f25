/*
 * Checks Google Play for an app update as soon as it is constructed, and starts an immediate or
 * flexible update flow depending on the update's priority and how many days the installed version
 * has been stale. The host activity must forward its onResume, onActivityResult and onDestroy
 * calls here. Flexible downloads report progress through onStateUpdate, which is registered in
 * init and unregistered in onDestroy. Once a download finishes, a snackbar offers a restart that
 * completes the install. currentType, set by startUpdate, decides what onResume checks for.
 */
package com.torleren.cepatkerja.app.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.torleren.cepatkerja.app.R

class InAppUpdate(private var parentActivity: Activity) : InstallStateUpdatedListener {

    private var appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(parentActivity)
    /**
     * Holds an AppUpdateType value. Starting at AppUpdateType.FLEXIBLE, onResume can offer a
     * downloaded update even if this instance never started a flow.
     */
    private var currentType = AppUpdateType.FLEXIBLE
    /**
     * Passed to startUpdateFlowForResult and matched in onActivityResult, so that only results
     * from this update flow are handled there.
     */
    private val MY_REQUEST_CODE = 500

    init {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->

            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {

                // Higher priorities need fewer stale days before pushing harder. For example,
                // priority 4 with 4 stale days fails the 5-day immediate check but passes the
                // 3-day flexible one, while 2 stale days starts nothing. For priorities 2 to 4,
                // null staleness starts no flow. Priority 5 never falls back to flexible.
                if (appUpdateInfo.updatePriority() == 5) {

                    //if allowed, do immediate
                    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        startUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE)
                    }

                } else if (appUpdateInfo.updatePriority() == 4) {

                    //5 days old +, do immediate
                    val stalenessDays = appUpdateInfo.clientVersionStalenessDays()
                    if (stalenessDays != null && stalenessDays >= 5 && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        startUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE)
                    }
                    //3 days old +, do flexible
                    else if (stalenessDays != null && stalenessDays >= 3 && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                        startUpdate(appUpdateInfo, AppUpdateType.FLEXIBLE)
                    }

                } else if (appUpdateInfo.updatePriority() == 3) {

                    //a months old +, do immediate
                    val stalenessDays = appUpdateInfo.clientVersionStalenessDays()
                    if (stalenessDays != null && stalenessDays >= 30 && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        startUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE)
                    }
                    //2 weeks old +, do flexible
                    else if (stalenessDays != null && stalenessDays >= 15 && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                        startUpdate(appUpdateInfo, AppUpdateType.FLEXIBLE)
                    }

                } else if (appUpdateInfo.updatePriority() == 2) {

                    //3 months old +, do immediate
                    val stalenessDays = appUpdateInfo.clientVersionStalenessDays()
                    if (stalenessDays != null && stalenessDays >= 90 && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        startUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE)
                    }
                    //a month old +, do flexible
                    else if (stalenessDays != null && stalenessDays >= 30 && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                        startUpdate(appUpdateInfo, AppUpdateType.FLEXIBLE)
                    }

                } else if (appUpdateInfo.updatePriority() == 1) {

                    //pake flexible it only
                    startUpdate(appUpdateInfo, AppUpdateType.FLEXIBLE)
                } else {

                    //else, do flexible
                    startUpdate(appUpdateInfo, AppUpdateType.FLEXIBLE)
                }
            }
        }
        // Registered whether or not an update was found, so that install state changes for
        // flexible downloads reach onStateUpdate.
        appUpdateManager.registerListener(this)
    }

    //do update
    private fun startUpdate(appUpdateInfo: AppUpdateInfo, updateType: Int) {
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            updateType,
            parentActivity,
            MY_REQUEST_CODE
        )
        // Recorded after the flow starts, so that onResume knows whether to look for a finished
        // download or a paused immediate update.
        currentType = updateType
    }

    fun onResume() {
        // With a flexible flow, a download that finished while the activity was in the background
        // is announced here. With an immediate flow that is still in progress, the flow is started
        // again, so the user goes back to the full-screen update.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->

            if (currentType == AppUpdateType.FLEXIBLE) {
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    flexibleUpdateDownloadCompleted()
                }
            } else if (currentType == AppUpdateType.IMMEDIATE) {
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    startUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE)
                }
            }
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == MY_REQUEST_CODE) {
            // A non-OK result, such as the user cancelling, is only logged, and no retry is made
            // here.
            if (resultCode != Activity.RESULT_OK) {
                Log.e("ERROR", "Update flow failed! Result code: $resultCode")
            }
        }
    }

    override fun onStateUpdate(state: InstallState) {
        // (State.installStatus van de Flexible Update)
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            flexibleUpdateDownloadCompleted()
        }
    }

    private fun flexibleUpdateDownloadCompleted() {

        // Needs a view with id fragment_container in the activity's layout. LENGTH_INDEFINITE
        // keeps the message on screen until the action is tapped or the snackbar is dismissed.
        val snackbar = Snackbar.make(
            parentActivity.findViewById(R.id.fragment_container),
            "An update has just been downloaded.",
            Snackbar.LENGTH_INDEFINITE
        )
        // completeUpdate installs the downloaded update, which restarts the app.
        snackbar.setAction("RESTART") { view: View? ->
            appUpdateManager.completeUpdate()
        }
        snackbar.setActionTextColor(Color.WHITE)
        snackbar.show()
    }

    fun onDestroy(){
        // Pairs with registerListener in init, so install state callbacks stop after the activity
        // is destroyed.
        appUpdateManager.unregisterListener(this)
    }
}
