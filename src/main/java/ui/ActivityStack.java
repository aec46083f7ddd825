/*
 * A final, static LinkedList of Activity objects that any code can read or change.
 */
package ui;

import android.app.Activity;

import java.util.LinkedList;

import org.jetbrains.annotations.NotNull;

/**
 * 存放Activity的列表
 */
public final class ActivityStack {
    @NotNull
    public static final LinkedList<Activity> activities = new LinkedList<>();
}
