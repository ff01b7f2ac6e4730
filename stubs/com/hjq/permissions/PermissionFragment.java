package com.hjq.permissions;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Part of the XXPermissions stand-in: a headless fragment that asks for the permissions (the
 * install permission on its settings page first, then the runtime ones in the system dialog),
 * then reports granted and denied ones to the callback and removes itself.
 */
public final class PermissionFragment extends Fragment {

    private static final int SPECIAL_REQUEST = 1031;
    private static final int RUNTIME_REQUEST = 1032;

    private List<String> permissions;
    private OnPermissionCallback callback;
    private boolean started;

    static void start(FragmentActivity activity, List<String> permissions, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callback == null) {
            // Re-created by the system after the request was lost: nobody waits for an answer.
            remove();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (started || callback == null) {
            return;
        }
        started = true;
        List<String> special = new ArrayList<>();
        for (String permission : permissions) {
            if (XXPermissions.isSpecial(permission) && !XXPermissions.isGranted(requireContext(), permission)) {
                special.add(permission);
            }
        }
        if (special.isEmpty()) {
            requestRuntime();
        } else {
            startActivityForResult(XXPermissions.settingsIntent(requireContext(), special), SPECIAL_REQUEST);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SPECIAL_REQUEST) {
            requestRuntime();
        }
    }

    private void requestRuntime() {
        List<String> runtime = new ArrayList<>();
        for (String permission : permissions) {
            if (!XXPermissions.isSpecial(permission) && !XXPermissions.isGranted(requireContext(), permission)) {
                runtime.add(permission);
            }
        }
        if (runtime.isEmpty()) {
            finish();
        } else {
            requestPermissions(runtime.toArray(new String[0]), RUNTIME_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
        super.onRequestPermissionsResult(requestCode, names, results);
        if (requestCode == RUNTIME_REQUEST) {
            finish();
        }
    }

    private void finish() {
        FragmentActivity activity = requireActivity();
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : permissions) {
            if (XXPermissions.isGranted(activity, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                // After a request, a runtime permission the system no longer explains is denied for
                // good; a special one can only ever be granted in the settings.
                never |= XXPermissions.isSpecial(permission)
                        || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission));
            }
        }
        OnPermissionCallback callback = this.callback;
        this.callback = null;
        remove();
        if (!granted.isEmpty()) {
            callback.onGranted(Collections.unmodifiableList(granted), denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(Collections.unmodifiableList(denied), never);
        }
    }

    private void remove() {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
