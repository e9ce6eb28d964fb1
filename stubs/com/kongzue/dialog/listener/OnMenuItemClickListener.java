// Stand-in for kongzue Dialog v2 (not served by the registry): told which bottom-menu entry was tapped.
package com.kongzue.dialog.listener;

public interface OnMenuItemClickListener {

    void onClick(String text, int index);
}
