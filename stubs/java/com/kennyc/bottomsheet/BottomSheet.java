/*
 * Stand-in for kennyc BottomSheet (not served by the registry): a dialog listing the activities
 * that handle an intent; picking one starts it with that intent.
 */
package com.kennyc.bottomsheet;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the apps as a plain list in a centred AlertDialog, unlike the library's sheet that slides
 * up from the bottom of the screen.
 */
public class BottomSheet extends AlertDialog {

    private BottomSheet(Context context, Intent intent, String title, List<ResolveInfo> apps) {
        super(context);
        PackageManager packageManager = context.getPackageManager();
        List<CharSequence> labels = new ArrayList<>();
        for (ResolveInfo app : apps) {
            labels.add(app.loadLabel(packageManager));
        }
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, labels));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent picked = new Intent(intent);
            picked.setComponent(new ComponentName(apps.get(position).activityInfo.packageName,
                    apps.get(position).activityInfo.name));
            context.startActivity(picked);
            dismiss();
        });
        setTitle(title);
        setView(listView);
    }

    /**
     * Returns null when no activity handles the intent.
     */
    public static BottomSheet createShareBottomSheet(Context context, Intent intent, String title) {
        List<ResolveInfo> apps = context.getPackageManager().queryIntentActivities(intent, 0);
        return apps.isEmpty() ? null : new BottomSheet(context, intent, title, apps);
    }
}
