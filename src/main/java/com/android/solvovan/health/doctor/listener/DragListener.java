/*
 * Reports two boolean states to a listener, one for delete and one for drag.
 */
package com.android.solvovan.health.doctor.listener;

public interface DragListener {
    void deleteState(boolean delete);

    void dragState(boolean start);
}
