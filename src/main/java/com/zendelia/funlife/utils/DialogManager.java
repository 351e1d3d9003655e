/*
 * A process-wide queue that shows dialogs one at a time, highest priority first. Nothing appears
 * until setCanShowDialog(true) or reOpen is called. Each shown dialog's dismiss listener clears
 * current and chains to showNext. count is published with LiveData setValue, so these methods
 * belong on the main thread.
 */
package com.zendelia.funlife.utils;

import android.app.Dialog;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹窗队列：按优先级从高到低逐个弹出，前一个关闭后再弹下一个。
 * count 为尚未关闭的弹窗个数，为 0 时表示队列已全部关闭。
 */
public class DialogManager {
    private static DialogManager instance;

    private final List<DialogItem> dialogs = new ArrayList<>();
    private final MutableLiveData<Integer> count = new MutableLiveData<>();
    private Dialog current;
    /** 为 false 时只入队不弹出 */
    private boolean canShowDialog = false;

    public static synchronized DialogManager getInstance() {
        if (instance == null) {
            instance = new DialogManager();
        }
        return instance;
    }

    public MutableLiveData<Integer> getCount() {
        return count;
    }

    public boolean getCanShowDialog() {
        return canShowDialog;
    }

    public void setCanShowDialog(boolean canShowDialog) {
        this.canShowDialog = canShowDialog;
        showNext();
    }

    public void addDialog(Dialog dialog, int priority) {
        if (dialog == null) {
            return;
        }
        int index = 0;
        // Keeps the list sorted from high to low priority and in arrival order among equal
        // priorities. With [5, 3, 3], a new 3 goes to index 3 and a new 4 to index 1.
        while (index < dialogs.size() && dialogs.get(index).priority >= priority) {
            index++;
        }
        dialogs.add(index, new DialogItem(dialog, priority));
        updateCount();
        showNext();
    }

    /** 重新开始弹出队列中的弹窗 */
    public void reOpen() {
        canShowDialog = true;
        showNext();
    }

    /** 清空队列，停止弹出 */
    public void clear() {
        dialogs.clear();
        // A dialog that is still showing is not dismissed. When it closes later, its listener
        // finds current changed, and showNext stops because canShowDialog is false.
        current = null;
        canShowDialog = false;
        updateCount();
    }

    private void showNext() {
        // Only one dialog is out at a time: a non-null current blocks further dialogs until its
        // dismiss listener fires.
        if (!canShowDialog || current != null || dialogs.isEmpty()) {
            return;
        }
        // Moving the head from the list into current leaves dialogs.size() plus current unchanged,
        // so count needs no update here.
        final Dialog dialog = dialogs.remove(0).dialog;
        current = dialog;
        dialog.setOnDismissListener(d -> {
            // After clear() or a later showNext, current may be another dialog or null, and it is
            // then left untouched.
            if (current == dialog) {
                current = null;
            }
            updateCount();
            showNext();
        });
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // show() 可能不弹出（页面已销毁等），此时接着弹下一个
        if (!dialog.isShowing() && current == dialog) {
            current = null;
            updateCount();
            showNext();
        }
    }

    private void updateCount() {
        count.setValue(dialogs.size() + (current == null ? 0 : 1));
    }

    private static class DialogItem {
        final Dialog dialog;
        final int priority;

        DialogItem(Dialog dialog, int priority) {
            this.dialog = dialog;
            this.priority = priority;
        }
    }
}
