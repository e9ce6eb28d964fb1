package com.android.solvovan.health.doctor.ui.reception

class QueryProjectThread(private val activity: ReceptionProjectActivity) : Thread(){
    override fun run() {
        super.run()

        // The query runs off the main thread; projects stays null when projectsSQLiteImpl is null.
        val projects = activity.projectsSQLiteImpl?.findAllProjects(
            activity.mUserInfoBean?.price_area,
            activity.mUserInfoBean?.brand)

        // Exceptions from refreshPage are printed, not rethrown.
        activity.runOnUiThread{
            try {
                activity.refreshPage(projects)
            } catch (e : Exception) {
                e.printStackTrace()
            }
        }
    }
}
