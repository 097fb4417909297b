/*
 * Binds one inflated screen layout to typed fields, so callers read views from fields instead of
 * searching the view tree. Callers start with either inflate overload or with bind. inflate builds
 * the hierarchy from the activity_main layout and passes its root to bind. bind looks up each of
 * the seventeen child views by id and stops at the first one that is absent. Every reference is
 * final and set once by the private constructor, and getRoot hands the root back for display or
 * for adding to a container.
 */
package com.n.silent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.n.silent.R;

/**
 * activity_main 布局的视图绑定类。
 * <p>
 * 提供了对各类 UI 视图节点进行强类型绑定的字段。
 */
// 采用 Android 官方的 ViewBinding 方案，可以取代以往繁琐的 findViewById 写法，
// 在编译时就生成所有 UI 控件的引用字段。
public final class ActivityMainBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; its CoordinatorLayout type comes from the
     * cast at the end of bind.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * The NonNull contract on this and the other public fields holds because bind only builds an
     * instance after every lookup has returned a view.
     */
    @NonNull
    public final MaterialButton btnActionMute;

    @NonNull
    public final MaterialButton btnActionSound;

    @NonNull
    public final MaterialButton btnCopyPcMute;

    @NonNull
    public final MaterialButton btnCopyPcSound;

    @NonNull
    public final MaterialButton btnHelpDevOptions;

    @NonNull
    public final MaterialButton btnOpenAdbApp;

    @NonNull
    public final MaterialButton btnOpenDeveloperOptions;

    @NonNull
    public final MaterialButton btnRefresh;

    @NonNull
    public final MaterialButton btnStep3Refresh;

    @NonNull
    public final MaterialButton btnTestCamera;

    @NonNull
    public final ConstraintLayout cardStatus;

    @NonNull
    public final ImageView ivStatusIcon;

    @NonNull
    public final TextView tvAppVersion;

    @NonNull
    public final TextView tvRawValue;

    @NonNull
    public final TextView tvStatusBadge;

    @NonNull
    public final TextView tvStatusDesc;

    @NonNull
    public final TextView tvStatusMain;

    /**
     * Only bind calls this constructor, so no instance can exist with a missing view; it assigns
     * the values without checking them.
     */
    private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MaterialButton btnActionMute,
            @NonNull MaterialButton btnActionSound,
            @NonNull MaterialButton btnCopyPcMute,
            @NonNull MaterialButton btnCopyPcSound,
            @NonNull MaterialButton btnHelpDevOptions,
            @NonNull MaterialButton btnOpenAdbApp,
            @NonNull MaterialButton btnOpenDeveloperOptions,
            @NonNull MaterialButton btnRefresh,
            @NonNull MaterialButton btnStep3Refresh,
            @NonNull MaterialButton btnTestCamera,
            @NonNull ConstraintLayout cardStatus,
            @NonNull ImageView ivStatusIcon,
            @NonNull TextView tvAppVersion,
            @NonNull TextView tvRawValue,
            @NonNull TextView tvStatusBadge,
            @NonNull TextView tvStatusDesc,
            @NonNull TextView tvStatusMain) {
        this.rootView = rootView;
        this.btnActionMute = btnActionMute;
        this.btnActionSound = btnActionSound;
        this.btnCopyPcMute = btnCopyPcMute;
        this.btnCopyPcSound = btnCopyPcSound;
        this.btnHelpDevOptions = btnHelpDevOptions;
        this.btnOpenAdbApp = btnOpenAdbApp;
        this.btnOpenDeveloperOptions = btnOpenDeveloperOptions;
        this.btnRefresh = btnRefresh;
        this.btnStep3Refresh = btnStep3Refresh;
        this.btnTestCamera = btnTestCamera;
        this.cardStatus = cardStatus;
        this.ivStatusIcon = ivStatusIcon;
        this.tvAppVersion = tvAppVersion;
        this.tvRawValue = tvRawValue;
        this.tvStatusBadge = tvStatusBadge;
        this.tvStatusDesc = tvStatusDesc;
        this.tvStatusMain = tvStatusMain;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the same root object on every call, so repeated calls do not rebuild or re-find
        // anything.
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout_* attributes on the layout's root element have no parent
        // to resolve against, so the root gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the root gets LayoutParams matching that container, while
        // attaching is always left to the explicit addView step below.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // A true flag requires a non-null parent; passing null with true fails with a
        // NullPointerException at addView.
        if (attachToParent) {
            // Attaching happens before bind, so if bind then throws for a missing view, the root
            // has already been added to the parent.
            parent.addView(root);
        }
        // Both inflate overloads end here, so the missing-view checks apply the same way to every
        // path.
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // 任一必需的视图缺失时，抛出带有该视图资源名的异常。
        int id;
        // The labeled block lets any failed lookup jump straight past the return to the throw,
        // with id recording which view was absent.
        missingId: {
            // Each lookup assumes the view with this id has the declared type; a view of another
            // type fails here with a ClassCastException instead of the missing-view message.
            MaterialButton btnActionMute = ViewBindings.findChildViewById(rootView,
                    R.id.btnActionMute);
            // The checks run in field order and stop at the first null, so only one view is
            // reported. If both btnRefresh and tvStatusMain are absent, id ends up holding
            // R.id.btnRefresh and the message names only that view.
            if (btnActionMute == null) {
                id = R.id.btnActionMute;
                break missingId;
            }

            MaterialButton btnActionSound = ViewBindings.findChildViewById(rootView,
                    R.id.btnActionSound);
            if (btnActionSound == null) {
                id = R.id.btnActionSound;
                break missingId;
            }

            MaterialButton btnCopyPcMute = ViewBindings.findChildViewById(rootView,
                    R.id.btnCopyPcMute);
            if (btnCopyPcMute == null) {
                id = R.id.btnCopyPcMute;
                break missingId;
            }

            MaterialButton btnCopyPcSound = ViewBindings.findChildViewById(rootView,
                    R.id.btnCopyPcSound);
            if (btnCopyPcSound == null) {
                id = R.id.btnCopyPcSound;
                break missingId;
            }

            MaterialButton btnHelpDevOptions = ViewBindings.findChildViewById(rootView,
                    R.id.btnHelpDevOptions);
            if (btnHelpDevOptions == null) {
                id = R.id.btnHelpDevOptions;
                break missingId;
            }

            MaterialButton btnOpenAdbApp = ViewBindings.findChildViewById(rootView,
                    R.id.btnOpenAdbApp);
            if (btnOpenAdbApp == null) {
                id = R.id.btnOpenAdbApp;
                break missingId;
            }

            MaterialButton btnOpenDeveloperOptions = ViewBindings.findChildViewById(rootView,
                    R.id.btnOpenDeveloperOptions);
            if (btnOpenDeveloperOptions == null) {
                id = R.id.btnOpenDeveloperOptions;
                break missingId;
            }

            MaterialButton btnRefresh = ViewBindings.findChildViewById(rootView,
                    R.id.btnRefresh);
            if (btnRefresh == null) {
                id = R.id.btnRefresh;
                break missingId;
            }

            MaterialButton btnStep3Refresh = ViewBindings.findChildViewById(rootView,
                    R.id.btnStep3Refresh);
            if (btnStep3Refresh == null) {
                id = R.id.btnStep3Refresh;
                break missingId;
            }

            MaterialButton btnTestCamera = ViewBindings.findChildViewById(rootView,
                    R.id.btnTestCamera);
            if (btnTestCamera == null) {
                id = R.id.btnTestCamera;
                break missingId;
            }

            // Container views go through the same check as buttons; a layout without this id fails
            // here even though the button lookups above all succeeded.
            ConstraintLayout cardStatus = ViewBindings.findChildViewById(rootView,
                    R.id.cardStatus);
            if (cardStatus == null) {
                id = R.id.cardStatus;
                break missingId;
            }

            // The image and text lookups follow the same pattern; adding a view to the binding
            // needs a new lookup block here, a field, a constructor parameter and an assignment,
            // all in matching order.
            ImageView ivStatusIcon = ViewBindings.findChildViewById(rootView,
                    R.id.ivStatusIcon);
            if (ivStatusIcon == null) {
                id = R.id.ivStatusIcon;
                break missingId;
            }

            TextView tvAppVersion = ViewBindings.findChildViewById(rootView,
                    R.id.tvAppVersion);
            if (tvAppVersion == null) {
                id = R.id.tvAppVersion;
                break missingId;
            }

            TextView tvRawValue = ViewBindings.findChildViewById(rootView,
                    R.id.tvRawValue);
            if (tvRawValue == null) {
                id = R.id.tvRawValue;
                break missingId;
            }

            TextView tvStatusBadge = ViewBindings.findChildViewById(rootView,
                    R.id.tvStatusBadge);
            if (tvStatusBadge == null) {
                id = R.id.tvStatusBadge;
                break missingId;
            }

            TextView tvStatusDesc = ViewBindings.findChildViewById(rootView,
                    R.id.tvStatusDesc);
            if (tvStatusDesc == null) {
                id = R.id.tvStatusDesc;
                break missingId;
            }

            TextView tvStatusMain = ViewBindings.findChildViewById(rootView,
                    R.id.tvStatusMain);
            if (tvStatusMain == null) {
                id = R.id.tvStatusMain;
                break missingId;
            }

            // The cast requires the root passed to bind to be a CoordinatorLayout. A different
            // root type only fails with a ClassCastException here, after all seventeen lookups
            // have succeeded.
            return new ActivityMainBinding((CoordinatorLayout) rootView, btnActionMute, btnActionSound,
                    btnCopyPcMute, btnCopyPcSound, btnHelpDevOptions, btnOpenAdbApp, btnOpenDeveloperOptions,
                    btnRefresh, btnStep3Refresh, btnTestCamera, cardStatus, ivStatusIcon, tvAppVersion,
                    tvRawValue, tvStatusBadge, tvStatusDesc, tvStatusMain);
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the missing view rather than a bare integer; it is reached only through a break above.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
