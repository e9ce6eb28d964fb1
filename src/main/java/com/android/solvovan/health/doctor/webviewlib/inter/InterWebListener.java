package com.android.solvovan.health.doctor.webviewlib.inter;

/**
 * Callbacks from the X5 web view clients to the screen that hosts the page.
 */
public interface InterWebListener {

    /**
     * Loading progress, 0 to 100.
     */
    void startProgress(int newProgress);

    /**
     * The page failed to load; type tells which error view to show.
     */
    void showErrorView(int type);

    /**
     * The page title was received.
     */
    void showTitle(String title);

    /**
     * Loading finished; hide the progress bar.
     */
    void hindProgressBar();
}
